package unnamed;

import android.util.Base64;

import javax.crypto.SecretKey;

/** The AES key and the HMAC key of one secret; its string form is "aesKey:hmacKey" in base64. */
public final class CryptoKey {
    public final SecretKey aesKey;
    public final SecretKey hmacKey;

    public CryptoKey(SecretKey aesKey, SecretKey hmacKey) {
        this.aesKey = aesKey;
        this.hmacKey = hmacKey;
    }

    @Override
    public String toString() {
        return Base64.encodeToString(aesKey.getEncoded(), Base64.NO_WRAP) + ":"
                + Base64.encodeToString(hmacKey.getEncoded(), Base64.NO_WRAP);
    }
}
