package uni.UNI8EFADFE.utils;

import java.security.SecureRandom;

/**
 * Makes the random per-request code (guid) sent in front of encrypted payloads, also used to make
 * device ids and WeChat request states unique. The code has a fixed length so the receiver can
 * split it off the ciphertext that follows it.
 */
public class RandomCodeGenerator {
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int CODE_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 16 random letters and digits.
     */
    public static String generateRandomCode() {
        StringBuilder code = new StringBuilder(CODE_LENGTH);
        for (int i = 0; i < CODE_LENGTH; i++) {
            code.append(CHARACTERS.charAt(RANDOM.nextInt(CHARACTERS.length())));
        }
        return code.toString();
    }
}
