/*
 * Holds a key and value pair of strings as an o0_2 value. The constructor checks key, then value,
 * through Objects2.checkNotNull, each with a message generated at that moment, before assigning
 * either field. Equality compares key then value, hashCode mixes both, and toString renders them
 * between generated opening, separator and closing texts.
 */
package app.data2;

import com.launchdarkly.sdk.android.o0_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class PairValue extends o0_2 {
    public final String key;
    public final String value;

    public PairValue(String key, String value) {
        // Decode the obfuscated check message.
        int keySeed = RandomSource2.nextInt();
        // keyBase is the seed mixed with a constant and cut to a short; each message code is
        // shifted up by twice keyBase plus its index.
        short keyBase = (short) (~-27758 & keySeed | ~keySeed & ~0x6c6d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.charOf(keyBase + keyBase + length + codec.codeOf(ch));
            length++;
        }
        // Both checks run before either field is assigned.
        Objects2.checkNotNull(key, new String(codes, 0, length));
        int valueSeed = SeedSourceF.seed();
        // The value message comes from IntegrityChecker.decodeString with two SeedSourceF-derived
        // keys, not from an inline loop like the key message.
        Objects2.checkNotNull(value, IntegrityChecker.decodeString("", (short) ((valueSeed | 0xffffa8b7) & (~valueSeed | ~-22345)), (short) (SeedSourceF.seed() ^ 0xffffc159)));
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairValue)) {
            return false;
        }
        PairValue model = (PairValue) obj;
        String str = model.key;
        // Keys are compared first; values are compared only when the keys match.
        if (!Objects2.areEqual(this.key, str)) {
            return false;
        }
        if (!Objects2.areEqual(this.value, model.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 31 times the key hash plus the value hash. Key hash 2 and value hash 5 give 67,
        // while the swapped pair gives 157, so the order of the fields matters.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Decode the obfuscated opening text.
        int prefixSeed = SeedSourceD.seed();
        // prefixBase and prefixStep come from two separate SeedSourceD draws.
        short prefixBase = (short) (~-1887 & prefixSeed | ~prefixSeed & ~0x75e);
        short prefixStep = (short) (SeedSourceD.seed() ^ 0xffffb488);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // The mask cycles through ShortTable.keys by index and wraps at the table length.
            short mask = ShortTable.keys[prefixLength % ShortTable.keys.length];
            // The offset is index times step plus base; base 4 and step 3 give 4, 7, 10 for
            // indexes 0, 1, 2. It is XORed with the mask and subtracted from the code.
            int offset = prefixLength * prefixStep + prefixBase;
            prefixCodes[prefixLength] = codec.charOf(code - (offset ^ mask));
            prefixLength++;
        }
        StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(this.key);
        int separatorSeed = SeedSourceF.seed();
        // The separator between key and value comes from CheckUtils.decode with two
        // SeedSourceF-derived keys.
        sb.append(CheckUtils.decode("",
                (short) ((separatorSeed | 0xffffb460) & (~separatorSeed | ~-19360)), (short) (SeedSourceF.seed() ^ 0xffff85e3)));
        String value = this.value;
        // Decode the obfuscated closing text.
        short suffixKey = (short) (MersenneRandom.nextInt() ^ 0xffffc944);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // The closing text adds three times the key plus the index to each code.
            suffixCodes[suffixLength] = codec.charOf(suffixKey + suffixKey + suffixKey + suffixLength + code);
            suffixLength++;
        }
        return androidx.activity.b_2.n(sb, value, new String(suffixCodes, 0, suffixLength));
    }
}
