/*
 * Encrypts and decrypts text with AES and carries the ciphertext as Base64 strings. Each operation
 * has three overloads: one with no key uses a process-wide key that is generated once and cached
 * in a static field. Another takes a Base64 key string and decodes it into raw key bytes. Both
 * delegate to the SecretKey overload, which does the cipher work. Text goes to UTF-8 bytes,
 * through the cipher, then to Base64, and decryption reverses those steps.
 */
package uni.UNI8EFADFE.utils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密解密工具类
 */
public class AESUtils {
    private static final String AES = "AES";

    private static String secret = "YOUR_AES_SECRET";
    /**
     * Null until the first getSecretKey call, and kept only in memory, so text encrypted with it
     * can be decrypted only within the same process run.
     */
    private static SecretKey secretKey = null;

    /**
     * 获取密钥（首次调用时随机生成并缓存）
     */
    public static SecretKey getSecretKey() throws NoSuchAlgorithmException {
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance(AES);
        // Only a random source is given, so the provider's default key size applies.
        keyGenerator.init(new SecureRandom());
        secretKey = keyGenerator.generateKey();
        return secretKey;
    }

    /**
     * 使用随机密钥加密
     */
    public static String encrypt(String content)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
        return encrypt(content, getSecretKey());
    }

    /**
     * 使用指定密钥加密
     */
    public static String encrypt(String content, String keyString)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
        return encrypt(content, toSecretKey(keyString));
    }

    /**
     * 使用指定密钥加密
     */
    public static String encrypt(String content, SecretKey key)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Text is turned into UTF-8 bytes before encryption, and a null content throws
        // NullPointerException here.
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return base64Encrypt(encrypted);
    }

    /**
     * 使用随机密钥解密
     */
    public static String decrypt(String content)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        return decrypt(content, getSecretKey());
    }

    /**
     * 使用指定密钥解密
     */
    public static String decrypt(String content, String keyString)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        return decrypt(content, toSecretKey(keyString));
    }

    /**
     * 使用指定密钥解密
     */
    public static String decrypt(String content, SecretKey key)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The Base64 layer is removed before the cipher runs, which is the reverse of the order
        // used in encrypt.
        byte[] decrypted = cipher.doFinal(base64Decrypt(content));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    /**
     * Base64编码
     */
    private static String base64Encrypt(byte[] bytes) {
        // Uses the basic Base64 alphabet with padding and no line breaks, so the output is a
        // single line that base64Decrypt accepts.
        byte[] encode = Base64.getEncoder().encode(bytes);
        return new String(encode, StandardCharsets.UTF_8);
    }

    /**
     * Base64解码
     */
    private static byte[] base64Decrypt(String content) {
        // The basic decoder throws IllegalArgumentException on line breaks or on characters
        // outside the Base64 alphabet.
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        return Base64.getDecoder().decode(bytes);
    }

    private static SecretKey toSecretKey(String keyString) {
        // The decoded length must be 16, 24 or 32 bytes. For example, a 24-character string ending
        // in "==" decodes to 16 bytes and gives AES-128, while other lengths fail later in
        // cipher.init with InvalidKeyException.
        byte[] decode = Base64.getDecoder().decode(keyString);
        return new SecretKeySpec(decode, 0, decode.length, AES);
    }

    private static String toSecretString(SecretKey key) {
        byte[] secretBytes = key.getEncoded();
        return Base64.getEncoder().encodeToString(secretBytes);
    }
}
