package unnamed;

import android.util.Base64;

/** AES-CBC cipher text with its IV and HMAC; its string form is "iv:mac:ciphertext" in base64. */
public final class CipherText {
    public final byte[] iv;
    public final byte[] mac;
    public final byte[] cipherText;

    public CipherText(byte[] iv, byte[] mac, byte[] cipherText) {
        this.iv = iv;
        this.mac = mac;
        this.cipherText = cipherText;
    }

    /** Reads the string form; a string that is not three base64 parts is refused. */
    public CipherText(String encoded) {
        String[] parts = encoded.trim().split(":");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Cipher text must be iv:mac:ciphertext");
        }
        this.iv = Base64.decode(parts[0], Base64.NO_WRAP);
        this.mac = Base64.decode(parts[1], Base64.NO_WRAP);
        this.cipherText = Base64.decode(parts[2], Base64.NO_WRAP);
    }

    @Override
    public String toString() {
        return Base64.encodeToString(iv, Base64.NO_WRAP) + ":"
                + Base64.encodeToString(mac, Base64.NO_WRAP) + ":"
                + Base64.encodeToString(cipherText, Base64.NO_WRAP);
    }
}
