/*
 * Bundles a CipherEngine with an encoder and a decoder so StringCipher can turn text into
 * ciphertext and back. The constructor rejects a null store, with a check message built from a
 * hash seed at call time. The two StringCodec arguments are stored without a check.
 */
package app.crypto3;

import cipher.CipherEngine;
import codec.Decoder;
import codec.Encoder;
import decoding.HashSeedSource;
import app.reflect2.SlotStore;
import encoding.StringCodec;
import app.util3.Objects2;

public final class CryptoContext {
    public final CipherEngine store;
    public final Encoder cipher;
    public final Decoder codec;

    public CryptoContext(CipherEngine store, StringCodec cipher, StringCodec codec, int mask) {
        int seed = HashSeedSource.getIntHashSeed();
        String v3 = SlotStore.decodeCardTable("", (short) (~-14218 & seed | ~seed & ~0x3789));
        if (mask != 1) {
            Objects2.checkNotNull(store, v3);
            this.store = store;
            this.cipher = cipher;
            this.codec = codec;
            return;
        }
        Objects2.checkNotNull(store, v3);
        this.store = store;
        this.cipher = cipher;
        this.codec = codec;
    }
}
