/*
 * Wraps a string as an OkHttp request body: start labels it text/plain and body labels it
 * application/json, each encoded as UTF-8.
 */
package uni.UNI8EFADFE.model;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Requestbody {

    public static RequestBody start(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    public static RequestBody body(String text){
        return RequestBody.create(MediaType.parse("application/json"), text);
    }

}
