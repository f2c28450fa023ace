/*
 * Generates fresh 256-bit secret key material with the JCA KeyGenerator and returns its raw
 * encoding. The class otherwise only holds the store, encoder, decoder and KeyHolder it is built
 * with. generateKey is static and reads none of those fields.
 */
package app.crypto3;

import java.security.Key;

import javax.crypto.KeyGenerator;

import cipher.CipherEngine;
import codec.Decoder;
import codec.Encoder;
import decoding.ArrayChecker;
import app.reflect2.CheckUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import encoding.StringCodec;
import app.util3.Objects2;

public final class KeyProvisioner {
    public final CipherEngine store;
    public final Encoder cipher;
    public final Decoder codec;
    public final KeyHolder keyHolder;

    public KeyProvisioner(CipherEngine store, StringCodec cipher, StringCodec codec, KeyHolder keyHolder) {
        this.store = store;
        this.cipher = cipher;
        this.codec = codec;
        this.keyHolder = keyHolder;
    }

    public static byte[] generateKey() {
        try {
            int seedInt = SeedProvider.getSeedInt();
            int seedInt1 = SeedProvider.getSeedInt();
            // The algorithm name is derived from two seed values at call time. getInstance throws
            // NoSuchAlgorithmException if no provider supports it, and the catch below rethrows
            // that unchanged.
            KeyGenerator keyGenerator = KeyGenerator.getInstance(ArrayChecker.decodeString("",
                    (short) (~17551 & seedInt | ~seedInt & 0x448f),
                    (short) ((seedInt1 | 0x43ec) & (~seedInt1 | ~17388))));
            // Asks for a 256-bit key; a size the algorithm does not accept makes init throw
            // InvalidParameterException.
            keyGenerator.init(256);
            Key key = keyGenerator.generateKey();
            int seedInt2 = SeedProvider.getSeedInt();
            Objects2.checkNotNullValue(key, CheckUtils.decodeString("", (short) ((seedInt2 | 0x868) & (~seedInt2 | ~2152))));

            // getEncoded may return null for a key without an encoding, so the result is checked
            // before it is returned.
            byte[] encodedKey = key.getEncoded();
            int seedInt3 = SeedProvider.getSeedInt();
            Objects2.checkNotNullValue(encodedKey, ReflectiveUtils.decodeString("", (short) ((seedInt3 | 0x6505) & (~seedInt3 | ~25861))));
            return encodedKey;
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the caller as the original exception without
            // wrapping, even though the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
