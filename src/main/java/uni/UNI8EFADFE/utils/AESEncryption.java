package uni.UNI8EFADFE.utils;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.AppStatus;

/**
 * Encodes a request body for the API: AES (AESUtils) under the key the app shares with the
 * server, the setting api_aes_key.
 */
public class AESEncryption {

    public static String main(String json) throws Exception {
        return AESUtils.encrypt(json, key());
    }

    static String key() {
        return AppStatus.application.getString(R.string.api_aes_key);
    }
}
