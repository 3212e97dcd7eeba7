// Stand-in for the app's back-end server (stubs/server): the ciphers of the wire protocol.
// Same algorithms as the app's net/api Aes, BLL and RSAEncrypt: AES with a 16-character text key,
// RSA with PKCS#1 v1.5 padding, standard Base64 (line breaks ignored when reading).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {
    static final String AES_TRANSFORMATION = "AES/ECB/PKCS5Padding";
    static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final KeyPair keyPair;

    Crypto() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024, RANDOM);
        keyPair = generator.generateKeyPair();
    }

    /** The public key as the app takes it: Base64 of its X.509 encoding. */
    String publicKeyText() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    /** The AES key a request's appkey carries (encrypted by the app with the public key). */
    String openAppKey(String appkey) throws GeneralSecurityException {
        return new String(rsa(Cipher.DECRYPT_MODE, keyPair.getPrivate(), decode(appkey)), StandardCharsets.UTF_8);
    }

    /** An answer's appkey: its AES key encrypted with the private key, which the app opens with the public one. */
    String sealAppKey(String aesKey) throws GeneralSecurityException {
        return Base64.getEncoder().encodeToString(
                rsa(Cipher.ENCRYPT_MODE, keyPair.getPrivate(), aesKey.getBytes(StandardCharsets.UTF_8)));
    }

    static String newAesKey() {
        StringBuilder key = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            key.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return key.toString();
    }

    static String aesEncrypt(String text, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(key));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String aesDecrypt(String base64, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, aesKey(key));
        return new String(cipher.doFinal(decode(base64)), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec aesKey(String key) {
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }

    private static byte[] rsa(int mode, java.security.Key key, byte[] input) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
        cipher.init(mode, key);
        return cipher.doFinal(input);
    }

    private static byte[] decode(String base64) {
        return Base64.getMimeDecoder().decode(base64.trim());
    }
}
