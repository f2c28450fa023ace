/*
 * Key wrapping one AccountRef payload, which may be null. equals compares it through t70.k_2.m0,
 * hashCode depends only on it, and toString places it between a decoded prefix and a decoded
 * suffix.
 */
package app.transfer.completion;

import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.SignatureUtils;
import app.reflect2.KeySource;

import app.compose.screens.StringTables;

import annotation.values.AccountRef;

public final class PayloadKey extends Key2 {
    public final AccountRef payload;

    public PayloadKey(final AccountRef payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(final Object o) {
        if(this == o) return true;
        if(!(o instanceof PayloadKey)) return false;
        final PayloadKey payloadKey = (PayloadKey) o;
        if(!t70.k_2.m0(this.payload, payloadKey.payload)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final AccountRef payloadRef = this.payload;
        // A null payload hashes to 0 instead of being dereferenced.
        return payloadRef == null ? 0 : payloadRef.hashCode();
    }

    @Override
    public final String toString() {
        final short prefixKey;
        do {
            int seed = PcgRandom.getInt();
            // The prefix key is the seed XORed with 0xfffff3dd, cut to 16 bits.
            prefixKey = (short) ((seed | 0xfffff3dd) & (~seed | ~-3107));
        } while(false);
        final StringBuilder sb = new StringBuilder(FileUtils2.decodeString("", prefixKey));
        final AccountRef value = this.payload;
        final String key = "\t";
        final short suffixKey;
        do {
            int seed = KeySource.nextInt();
            suffixKey = (short) ((seed | 0xffffdbdc) & (~seed | ~-9252));
        } while(false);
        final String encodedString = SignatureUtils.decodeString(key, suffixKey);
        // The builder, the payload and the suffix go to StringTables.appendObjectAndString, whose
        // result is returned.
        return StringTables.appendObjectAndString(sb, value, encodedString);
    }

}
