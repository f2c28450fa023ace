/*
 * Builds the encrypted preference store behind SecureStoreImpl. It checks the key spec from
 * l4.e_2.a and creates the AES key in the Android Keystore under that spec's alias if none exists.
 * It then loads two keysets kept in the app's shared preferences, whose builders point at an
 * android-keystore URI for that alias. Primitives taken from these keysets go with the
 * "prefs_user" file into l4.d_2. That object is wrapped as PrefsStore, then PendingFlagStore, then
 * SecureStoreImpl. Any failed spec check throws IllegalArgumentException before the keystore is
 * opened.
 */
package securestorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import h9.m_2;

import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import app.prefs.PrefsStore;

import repository.Storage;

import app.util3.k_2;

public final class SecureStoreFactory {
    public static SecureStoreImpl create(Context context, Storage storage) throws Throwable {
        k_2.v0(context, "context");
        k_2.v0(storage, "userPreferencesRepository");
        Context applicationContext = context.getApplicationContext();
        k_2.u0(applicationContext, "getApplicationContext(...)");
        KeyGenParameterSpec spec = l4.e_2.a;
        // The checks accept only 256-bit keys, GCM as the sole block mode and NoPadding as the
        // sole padding.
        if (spec.getKeySize() != 256) {
            String message = "invalid key size, want 256 bits got " + spec.getKeySize() + " bits";
            throw new IllegalArgumentException(message);
        }
        if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
            String message = "invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes());
            throw new IllegalArgumentException(message);
        }
        // 3 is PURPOSE_ENCRYPT (1) | PURPOSE_DECRYPT (2), so encrypt-only or decrypt-only specs
        // are rejected.
        if (spec.getPurposes() != 3) {
            String message = "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes();
            throw new IllegalArgumentException(message);
        }
        if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
            String message = "invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings());
            throw new IllegalArgumentException(message);
        }
        // User authentication is allowed only with a validity window; a duration of 0 or -1 means
        // authentication per operation and is rejected.
        if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
            throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
        }
        String keystoreAlias = spec.getKeystoreAlias();
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // AndroidKeyStore must be loaded, with no input, before its aliases can be queried.
        keyStore.load(null);
        // A key that already exists under this alias is reused as is, so later spec changes do not
        // alter it.
        if (!keyStore.containsAlias(keystoreAlias)) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(spec);
            keyGenerator.generateKey();
        }
        String masterKeyAlias = spec.getKeystoreAlias();
        l4.b_2 keyScheme = l4.b_2.c;
        l4.c_2 valueScheme = l4.c_2.c;
        // reading the field initializes its class
        int configMarker = k9.a_2.a;
        m_2.e(new i9.f_2(9), true);
        m_2.f(new k9.c_2());
        i9.a_2.a();
        l9.a_2 keyManagerBuilder = new l9.a_2(0);
        keyManagerBuilder.f = keyScheme.b;
        // The key and value keysets use separate preference names, so each is stored and loaded on
        // its own.
        keyManagerBuilder.f(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
        keyManagerBuilder.e("android-keystore://" + masterKeyAlias);
        l9.b_2 keyManager = keyManagerBuilder.a();
        h9.d_2 keyKeyset;
        synchronized (keyManager) {
            keyKeyset = keyManager.a.i();
        }
        l9.a_2 valueManagerBuilder = new l9.a_2(0);
        valueManagerBuilder.f = valueScheme.b;
        valueManagerBuilder.f(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
        valueManagerBuilder.e("android-keystore://" + masterKeyAlias);
        l9.b_2 valueManager = valueManagerBuilder.a();
        h9.d_2 valueKeyset;
        synchronized (valueManager) {
            valueKeyset = valueManager.a.i();
        }
        h9.c_2 deterministicAead = (h9.c_2) keyKeyset.l(h9.c_2.class);
        h9.a_2 aead = (h9.a_2) valueKeyset.l(h9.a_2.class);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("prefs_user", 0);
        l4.d_2 encryptedPreferences = new l4.d_2(sharedPreferences, aead, deterministicAead);
        return new SecureStoreImpl(new PendingFlagStore(new PrefsStore(encryptedPreferences), storage));
    }
}
