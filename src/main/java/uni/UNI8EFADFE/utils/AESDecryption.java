package uni.UNI8EFADFE.utils;

/**
 * Decodes an API reply encoded as AESEncryption encodes a request.
 */
public class AESDecryption {

    public static String main(String body) throws Exception {
        return AESUtils.decrypt(body.trim(), AESEncryption.key());
    }
}
