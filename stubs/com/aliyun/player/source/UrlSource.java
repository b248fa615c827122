// Stand-in for the Aliyun player SDK (not on Maven Central): a media source given by url.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
