package uni.UNI8EFADFE.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.spec.SecretKeySpec;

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

    /**
     * The older screens' encoding: AES under a key made for the request, the first 16 hex
     * characters of the MD5 of api_aes_key + timestamp + version + guid. The callers send the guid
     * in clear in front of the text, so a receiver that holds the shared key and knows the
     * timestamp and version makes the same key.
     */
    public static String main(String timestamp, String version, String json, String guid) throws Exception {
        byte[] key = AppUtils.getMd5(key() + timestamp + version + guid).substring(0, 16).getBytes(StandardCharsets.UTF_8);
        return AESUtils.encrypt(json, new SecretKeySpec(key, "AES"));
    }

    static String key() {
        return AppStatus.application.getString(R.string.api_aes_key);
    }
}
