package uni.UNI8EFADFE.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.AppStatus;

/**
 * Encrypts a request token with the server's RSA public key, the setting api_rsa_public_key
 * (Base64 of the X.509 key), held beside api_aes_key.
 */
public class RSAEncryption {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** PKCS#1 v1.5 padding takes 11 bytes of every block. */
    private static final int PADDING_SIZE = 11;

    /**
     * The input (a random code followed by AES text) is longer than one RSA block, so it is
     * encrypted block by block. The cipher blocks are joined and returned as one Base64 string
     * without line breaks.
     */
    public static String main(String content) throws Exception {
        byte[] keyBytes = Base64.decode(AppStatus.application.getString(R.string.api_rsa_public_key), Base64.DEFAULT);
        RSAPublicKey publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        // With a 2048-bit key a block holds 256 - 11 = 245 bytes, so 600 bytes make 3 blocks.
        int blockSize = (publicKey.getModulus().bitLength() + 7) / 8 - PADDING_SIZE;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
