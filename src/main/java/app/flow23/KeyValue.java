/*
 * An immutable pair of non-null strings with value-based equality. The constructor rejects a null
 * key or value, naming each in the check message built from seed-derived keys. `equals` and
 * `hashCode` both depend on the two fields, so equal pairs hash alike. `toString` joins decoded
 * fragments around the key and value.
 */
package app.flow23;

import com.google.android.gms.internal.measurement.f3_2;

import textcodec.ArgDecoder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import textcodec.FragmentDecoder;
import textcodec.KeyDecoder;
import textcodec.MessageDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class KeyValue extends f3_2 {
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        super();
        short keyMessageKey = (short) (PcgRandom.seed() ^ 0xffffdd8f);
        int keyMessageSeed = PcgRandom.seed();
        // Throws if `key` is null; the message text comes from a decoder keyed by one seed and a
        // second derived value.
        Objects2.checkNotNullParameter(key, ArgDecoder.decode("", keyMessageKey, (short) (~-26544 & keyMessageSeed | ~keyMessageSeed & ~0x67af)));
        // decodes the parameter name used in the null check message
        int valueSeed = SeedProvider.seed();
        // The per-character shift for the value's message is derived from this seed.
        short valueKey = (short) (~-4815 & valueSeed | ~valueSeed & ~0x12ce);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // `(a & a) + (a | a)` is `a + a`, so `doubled` is twice `valueKey`.
            int doubled = (valueKey & valueKey) + (valueKey | valueKey);
            // `(x & y) + (x | y)` equals `x + y`, so each code point is lowered by `3 * valueKey +
            // index`; for example, with key 2 at index 1 it drops by 7.
            valueCodes[valueLength] = codec.encode(decoded - ((doubled & valueKey) + (doubled | valueKey) + valueLength));
            // Equivalent to `valueLength + 1`, because `(n & 1) + (n | 1)` is `n + 1`.
            valueLength = (valueLength & 1) + (valueLength | 1);
        }
        // Only the first `valueLength` codes form the message, matching the number of characters
        // written.
        Objects2.checkNotNullParameter(value, new String(valueCodes, 0, valueLength));
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut. The `instanceof` test below also returns `false` for null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValue)) {
            return false;
        }
        KeyValue keyValue = (KeyValue) other;
        String otherKey = keyValue.key;
        if (!Objects2.areEqual(this.key, otherKey)) {
            return false;
        }
        if (!Objects2.areEqual(value, keyValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is `31 * key.hashCode() + value.hashCode()`, with wrap-around on overflow; for
        // example, key hash 1 and value hash 2 give 33.
        int keyHash = key.hashCode() * 31;
        return value.hashCode() + keyHash;
    }

    @Override
    public final String toString() {
        int prefixSeed;
        StringBuilder builder = new StringBuilder(MessageDecoder.decode("",
                (short) (((prefixSeed = SeedProvider.seed()) | 0xffffec0a) & (~prefixSeed | ~-5110)))).append(key);
        int separatorSeed = RandomSource2.seed();
        StringBuilder withSeparator = builder.append(FragmentDecoder.decode("",
                (short) ((separatorSeed | 0xffffd915) & (~separatorSeed | ~-9963))));
        String value = this.value;
        int suffixSeed = SeedProvider.seed();
        // The builder, the value and a decoded suffix go to `androidx.activity.b_2.n`, whose
        // return value is the string returned.
        return androidx.activity.b_2.n(withSeparator, value, KeyDecoder.decodeSingle("", (short) (~-24225 & suffixSeed | ~suffixSeed & ~0x5ea0)));
    }
}
