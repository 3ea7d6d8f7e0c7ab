/*
 * Wraps CryptoUtil so callers can encrypt and decrypt strings and obtain keys through plain static
 * calls. decryptMe parses a payload into a CipherText and decrypts it with a CryptoKey, while
 * encryptMe goes the other way and returns the ciphertext's string form. mySaltGenrated yields a
 * random salt as Base64 text. passKey either derives keys from a password and salt or generates
 * fresh random ones, then rebuilds them through their string form. The encrypt, decrypt and salt
 * methods turn checked crypto failures into RuntimeException, but passKey returns null instead.
 */
package engg.hub.ad.structural.design;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import unnamed.CipherText;
import unnamed.CryptoKey;
import unnamed.CryptoUtil;

public class AES {


    /**
     * Decrypting with keys from passKey(true, ...) works only when the same password and salt are
     * given as when the payload was encrypted. Checked failures are rethrown unchecked, so a
     * failure propagates up through the caller.
     */
    public static String decryptMe(String encryptedPayload, CryptoKey keys) {
        CipherText cipherText;

        cipherText = new CipherText(encryptedPayload);

        String plaintext;
        try {
            plaintext = CryptoUtil.decryptString(cipherText, keys);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }

        return plaintext;


    }


    public static String encryptMe(String payload, CryptoKey keys) {
        CipherText cipherText = null;
        try {
            cipherText = CryptoUtil.encrypt(payload, keys);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
        String encryptedPayload = cipherText.toString();
        return encryptedPayload;
    }


    /**
     * 128 random bytes encode to 172 Base64 characters: 43 groups of four, with the last group
     * padded. NO_WRAP keeps the text on a single line with no line breaks.
     */
    public static String mySaltGenrated() {
        String encodedSalt = null;
        try {
            CryptoUtil.prepareRandom();
            SecureRandom rand = new SecureRandom();
            final byte[] SALT = new byte[128];
            rand.nextBytes(SALT);
            encodedSalt = Base64.encodeToString(SALT, Base64.NO_WRAP);

        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
        return encodedSalt;
    }


    /**
     * With genrated false, tempPas and savedSalt are ignored and every call yields new random
     * keys. Both branches return null on a GeneralSecurityException rather than throwing.
     */
    public static CryptoKey passKey(boolean genrated, String tempPas, String savedSalt) {
        CryptoKey keys;
        try {
            if (genrated) {
                keys = CryptoUtil.generateKeyFromPassword(tempPas, savedSalt);
            } else {
                CryptoUtil.prepareRandom();
                KeyGenerator aesKeyGen = KeyGenerator.getInstance("AES");
                // Produces a 128-bit AES key.
                final int AES_KEY_SIZE = 128;
                aesKeyGen.init(AES_KEY_SIZE);
                SecretKey aesKey = aesKeyGen.generateKey();
                CryptoUtil.prepareRandom();
                SecureRandom rand = new SecureRandom();
                final byte[] SALT = new byte[32];
                rand.nextBytes(SALT);
                // The 32 random bytes give a 256-bit key for HmacSHA256.
                SecretKeySpec hmacKey = new SecretKeySpec(SALT, "HmacSHA256");
                keys = new CryptoKey(aesKey, hmacKey);
            }
        } catch (GeneralSecurityException e) {
            return null;
        }

        // The keys are rebuilt from their string form; null on failure
        String savedKeys = keys.toString();

        try {
            keys = CryptoUtil.parseKeys(savedKeys);
            return keys;
        } catch (GeneralSecurityException e) {
            return null;
        }

    }
}
