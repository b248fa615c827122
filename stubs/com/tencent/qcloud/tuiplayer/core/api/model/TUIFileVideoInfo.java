// Stand-in for Tencent TUIPlayer (not on Maven Central): the file-info type the player observer names.
package com.tencent.qcloud.tuiplayer.core.api.model;

/** Information about a vod file fetched by file id. The stand-in plays urls only, so none is ever delivered. */
public class TUIFileVideoInfo {
}
