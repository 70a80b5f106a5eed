/*
 * Seals and unseals byte arrays with an AES key kept in the Android keystore under a caller-chosen
 * alias. Both directions share the single KeyStore loaded in the constructor. encrypt creates the
 * key on first use for an alias. decrypt reads the key back from the same alias and splits the
 * sealed array into IV and ciphertext. deleteKey removes the alias so that the next encrypt
 * generates a new key.
 */
package app.dbkey;

import android.security.keystore.KeyGenParameterSpec;

import kotlin.Result;

import i5.k_2;

import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

// AndroidKeyStore-backed AES-GCM; the sealed form is the 12-byte IV followed by the ciphertext.
public final class CryptoHelper {

    public final KeyStore keyStore;

    public CryptoHelper() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore provider must be loaded before any entry can be read; it takes
            // no stream or password, so null is passed.
            keyStore.load(null);
            this.keyStore = keyStore;
        } catch (Throwable crypto) {
            // Checked keystore exceptions leave the constructor unwrapped through the generic
            // rethrow helper.
            throw rethrow(crypto);
        }
    }

    // Returns null when the input is too short, no key exists under the alias, or decryption fails.
    public byte[] decrypt(String keyAlias, byte[] stored) {
        Object plaintext;
        // The first 12 bytes are the IV, so an array of 12 bytes or fewer holds no ciphertext at
        // all. For example, 40 bytes split into a 12-byte IV and 28 bytes of ciphertext.
        if (stored.length <= 12) {
            return null;
        }
        try {
            byte[] iv = k_2.L0(stored, 0, 12);
            byte[] ciphertext = k_2.L0(stored, 12, stored.length);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            KeyStore keyStore = this.keyStore;
            KeyStore.Entry entry = keyStore.getEntry(keyAlias, null);
            // An entry of any other kind under the alias is treated as missing.
            KeyStore.SecretKeyEntry secretKeyEntry = entry instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry) entry : null;
            if (secretKeyEntry == null) {
                return null;
            }
            SecretKey secretKey = secretKeyEntry.getSecretKey();
            if (secretKey == null) {
                return null;
            }
            // Mode 2 is Cipher.DECRYPT_MODE; the 128-bit tag length must match what encryption
            // produced, or doFinal throws and the catch branch takes over.
            cipher.init(2, secretKey, new GCMParameterSpec(128, iv));
            plaintext = cipher.doFinal(ciphertext);
        } catch (Throwable err) {
            plaintext = h5.a_2.b(err);
        }
        // Only a kotlin Result.Failure value becomes null; otherwise this is the plaintext from
        // doFinal.
        return (byte[]) (plaintext instanceof Result.Failure ? null : plaintext);
    }

    // Removes the key stored under the alias, if any; failures are ignored.
    public void deleteKey(String keyAlias) {
        KeyStore keyStore = this.keyStore;
        try {
            if (keyStore.containsAlias(keyAlias)) {
                keyStore.deleteEntry(keyAlias);
            }
        } catch (Throwable err) {
            h5.a_2.b(err);
        }
    }

    // Creates the AES key under the alias on first use; returns the IV followed by the ciphertext.
    public byte[] encrypt(String keyAlias, byte[] plaintext) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            KeyStore keyStore = this.keyStore;
            KeyStore.Entry entry = keyStore.getEntry(keyAlias, null);
            KeyStore.SecretKeyEntry secretKeyEntry = entry instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry) entry : null;
            SecretKey key;
            if (secretKeyEntry != null) {
                key = secretKeyEntry.getSecretKey();
            } else {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                // Purpose 3 is encrypt plus decrypt. Block mode and padding must match the
                // "AES/GCM/NoPadding" transformation used by both methods, or init fails.
                keyGenerator.init(new KeyGenParameterSpec.Builder(keyAlias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
                key = keyGenerator.generateKey();
            }
            // Mode 1 is Cipher.ENCRYPT_MODE with no IV supplied, so the provider picks a fresh IV
            // for each call, read back on the next line.
            cipher.init(1, key);
            byte[] iv = cipher.getIV();
            byte[] ciphertext = cipher.doFinal(plaintext);
            int ivLength = iv.length;
            int ctLength = ciphertext.length;
            // The output is the IV followed by the ciphertext. For example, a 4-byte plaintext
            // gives 20 bytes of ciphertext (data plus the 16-byte tag); with a 12-byte IV the
            // output is 32 bytes, with the IV at 0–11 and the ciphertext at 12–31.
            byte[] out = Arrays.copyOf(iv, ivLength + ctLength);
            System.arraycopy(ciphertext, 0, out, ivLength, ctLength);
            return out;
        } catch (Throwable crypto) {
            throw rethrow(crypto);
        }
    }

    /**
     * The cast to an erased type parameter throws the original exception unchanged. The
     * RuntimeException return type only lets callers write "throw rethrow(...)"; the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
