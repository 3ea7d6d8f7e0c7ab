/*
 * Checks the app's AES helper in four ways: a round trip with both a password-derived key and a
 * random key, refusal of altered cipher text, refusal of the wrong key, and fresh 128-byte salts.
 * It also checks that opening the home menu leaves the decrypted server addresses in GetDetail's
 * static fields.
 */
package engg.hub.ad.structural.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import org.junit.Test;

import unnamed.CryptoKey;

public class ContentTest extends AppFlow {

    @Test
    public void aesGivesTextBackAndRefusesChangedCipherText() {
        CryptoKey password = AES.passKey(true, MyApplication.ONESIGNAL_APP_ID, AES.mySaltGenrated());
        CryptoKey random = AES.passKey(false, null, null);
        for (CryptoKey key : new CryptoKey[]{password, random}) {
            String cipherText = AES.encryptMe("http://127.0.0.1:8089/page/", key);
            assertEquals("http://127.0.0.1:8089/page/", AES.decryptMe(cipherText, key));
            // Changes the character three from the end, inside the last base64 part and clear of
            // any trailing '=' padding. Swapping A and B keeps the length but alters the cipher
            // text, so decryption is expected to throw.
            char last = cipherText.charAt(cipherText.length() - 3);
            String changed = cipherText.substring(0, cipherText.length() - 3) + (last == 'A' ? 'B' : 'A') + cipherText.substring(cipherText.length() - 2);
            assertThrows(RuntimeException.class, () -> AES.decryptMe(changed, key));
        }
        // Text encrypted under the password key must not decrypt under the random key.
        assertThrows(RuntimeException.class, () -> AES.decryptMe(AES.encryptMe("text", password), random));
    }

    @Test
    public void saltIsNewEachCall() {
        String salt = AES.mySaltGenrated();
        assertEquals(128, Base64.decode(salt, Base64.NO_WRAP).length);
        assertNotEquals(salt, AES.mySaltGenrated());
    }

    @Test
    public void homeMenuDecryptsTheServerUrls() {
        homeMenu();
        assertEquals("http://127.0.0.1:8089/page/", GetDetail.LinkMe);
        assertEquals("http://127.0.0.1:8089/categories", GetDetail.CATEGORY);
        assertEquals("http://127.0.0.1:8089/topics", GetDetail.DESCRIPTION);
        assertEquals("http://127.0.0.1:8089/apps", GetDetail.AD_LIST);
    }
}
