/*
 * Gets its key pair in one of two ways: from a password and salt through PBKDF2, or from the
 * string form through parseKeys. encrypt draws a fresh IV from the shared static SecureRandom that
 * prepareRandom sets up on first use. It then returns IV, MAC and cipher text together.
 * decryptString recomputes the MAC with the same private helper and decrypts only when it matches.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-CBC encryption with a random IV, authenticated by HMAC-SHA256 over IV and cipher text. */
public final class CryptoUtil {
    private static final String CIPHER = "AES/CBC/PKCS5Padding";
    private static final String HMAC = "HmacSHA256";
    /**
     * 16 bytes gives AES-128. The HMAC key is 32 bytes, and every IV is one 16-byte AES block.
     */
    private static final int AES_KEY_BYTES = 16;
    private static final int HMAC_KEY_BYTES = 32;
    private static final int IV_BYTES = 16;
    private static final int PBKDF2_ITERATIONS = 10000;

    private static SecureRandom random;

    private CryptoUtil() {
    }

    /** Sets up the random source that IVs are drawn from; fails where the platform has none. */
    public static synchronized void prepareRandom() throws GeneralSecurityException {
        // The method is synchronized and this check runs first, so only one generator is created
        // and it is reused by every later encrypt.
        if (random == null) {
            random = SecureRandom.getInstance("SHA1PRNG");
        }
    }

    /** Derives both keys from a password and a base64 salt with PBKDF2. */
    public static CryptoKey generateKeyFromPassword(String password, String base64Salt) throws GeneralSecurityException {
        byte[] salt = Base64.decode(base64Salt, Base64.NO_WRAP);
        // Asks PBKDF2 for (16 + 32) * 8 = 384 bits, enough output for both keys.
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, PBKDF2_ITERATIONS, (AES_KEY_BYTES + HMAC_KEY_BYTES) * 8);
        byte[] bytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        // Bytes 0 to 15 of the derived 48 become the AES key, and bytes 16 to 47 become the HMAC
        // key.
        return toKeys(bytes, 0, bytes, AES_KEY_BYTES);
    }

    /** Reads the "aesKey:hmacKey" form of {@link CryptoKey#toString()}. */
    public static CryptoKey parseKeys(String keys) throws GeneralSecurityException {
        String[] parts = keys.split(":");
        if (parts.length != 2) {
            throw new InvalidKeyException("Keys must be aesKey:hmacKey");
        }
        byte[] aes = Base64.decode(parts[0], Base64.NO_WRAP);
        byte[] hmac = Base64.decode(parts[1], Base64.NO_WRAP);
        // toKeys reads fixed lengths, so a short part would throw there and a long one would be
        // cut silently. This check refuses both.
        if (aes.length != AES_KEY_BYTES || hmac.length != HMAC_KEY_BYTES) {
            throw new InvalidKeyException("Wrong key length");
        }
        return toKeys(aes, 0, hmac, 0);
    }

    public static CipherText encrypt(String plainText, CryptoKey keys) throws UnsupportedEncodingException, GeneralSecurityException {
        // Ensures random is set before use, so encrypt works without an earlier prepareRandom
        // call.
        prepareRandom();
        byte[] iv = new byte[IV_BYTES];
        // A new IV on every call makes the same plain text encrypt to different cipher text.
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, keys.aesKey, new IvParameterSpec(iv));
        byte[] cipherText = cipher.doFinal(plainText.getBytes("UTF-8"));
        return new CipherText(iv, mac(iv, cipherText, keys), cipherText);
    }

    /** Checks the HMAC before decrypting: a changed IV, MAC or cipher text is refused. */
    public static String decryptString(CipherText cipherText, CryptoKey keys) throws UnsupportedEncodingException, GeneralSecurityException {
        // MessageDigest.isEqual compares the full arrays. Decryption is never tried on an
        // unverified text, so a bad key or altered bytes fail here rather than inside the cipher.
        if (!MessageDigest.isEqual(mac(cipherText.iv, cipherText.cipherText, keys), cipherText.mac)) {
            throw new GeneralSecurityException("MAC check failed: the cipher text was changed or the key is wrong");
        }
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, keys.aesKey, new IvParameterSpec(cipherText.iv));
        return new String(cipher.doFinal(cipherText.cipherText), "UTF-8");
    }

    private static byte[] mac(byte[] iv, byte[] cipherText, CryptoKey keys) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(HMAC);
        mac.init(keys.hmacKey);
        // The IV is fed before the cipher text. encrypt and decryptString both use this helper, so
        // the order always matches.
        mac.update(iv);
        return mac.doFinal(cipherText);
    }

    private static CryptoKey toKeys(byte[] aes, int aesOffset, byte[] hmac, int hmacOffset) {
        // Each SecretKeySpec takes a fixed-length slice starting at its offset. This lets one
        // derived buffer serve as both keys.
        return new CryptoKey(new SecretKeySpec(aes, aesOffset, AES_KEY_BYTES, "AES"),
                new SecretKeySpec(hmac, hmacOffset, HMAC_KEY_BYTES, HMAC));
    }
}
