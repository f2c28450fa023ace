/*
 * Settings key made of two flags, a required CardRef and a FlaggedText config. equals compares the
 * enabled flag, the key by reference, the config by value and then the strict flag. hashCode folds
 * the four fields with multiplier 31 in the same order. toString writes a decoded label before
 * each field and a decoded suffix after the last one, decoding each label with its own
 * position-dependent loop or helper.
 */
package app.state;

import app.cards6.CardRef;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class SettingsEntry extends BaseKey {

    public final boolean enabled;
    public final CardRef key;
    public final FlaggedText config;
    public final boolean strict;

    public SettingsEntry(boolean enabled, CardRef key, FlaggedText config, boolean strict) {
        super();
        // Only key is checked for null, and the check comes before any field is set. config is not
        // checked, yet hashCode calls config.hashCode(), so a null config is accepted here and in
        // equals but fails on hashing.
        Objects2.checkNotNull(key, AppBootstrap.decodeStringTable("", (short) (0xffff9aae ^ PcgRandom.getInt()), (short) (PcgRandom.getInt() ^ 0xffffdba9)));
        this.enabled = enabled;
        this.key = key;
        this.config = config;
        this.strict = strict;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsEntry)) {
            return false;
        }
        SettingsEntry that = (SettingsEntry) other;
        boolean enabled = this.enabled;
        boolean enabled2 = that.enabled;
        if (enabled != enabled2) {
            return false;
        }
        // Keys are compared by reference, not with equals, so two distinct CardRef objects never
        // match even if their contents are equal.
        if (this.key != that.key) {
            return false;
        }
        if (!Objects2.equalValues(this.config, that.config)) {
            return false;
        }
        return this.strict == that.strict;
    }

    @Override
    public final int hashCode() {
        boolean enabled = this.enabled;
        int flag = enabled ? 1 : 0;
        int base = flag;
        // This branch keeps base at 1 when the flag is set and at 0 otherwise, so hash below is 31
        // or 0.
        if (flag != 0) {
            base = 1;
        }
        int hash = base * 31;
        int sum = this.key.hashCode();
        // Add the two values bit by bit.
        while (hash != 0) {
            int partial = sum ^ hash;
            int carry = (sum & hash) << 1;
            sum = partial;
            hash = carry;
        }
        int hash2 = this.config.hashCode();
        // Continuing that example with config hash 2: (2 + 36 * 31) * 31 = 1118 * 31 = 34658.
        int result = (hash2 + (sum * 31)) * 31;
        int strictFlag = this.strict ? 1 : 0;
        // strict adds 1 when set, so the example ends at 34659, or 34658 if strict is false.
        return result + (strictFlag != 0 ? 1 : strictFlag);
    }

    @Override
    public final String toString() {
        short shift = (short) (RandomSource2.nextInt() ^ 0xffffe689);
        short factor = (short) (RandomSource2.nextInt() ^ 0xffffa943);
        // Decode the encoded prefix character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // The multiply binds before ^, so mask is (index * factor) XOR shift, and the next
            // line adds it to the code because (a & b) + (a | b) equals a + b.
            int mask = index * factor ^ shift;
            codes[index] = codec.toChar((mask & value) + (mask | value));
            index = (index & 1) + (index | 1);
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        boolean enabled = this.enabled;
        StringBuilder sb2 = sb.append(enabled);
        String str = FileUtils2.decodeString("", (short) (0xffffe507 ^ PcgRandom.getInt()));
        StringBuilder sb3 = sb2.append(str);
        CardRef key = this.key;
        StringBuilder keyBuilder = sb3.append(key);
        StringBuilder sb4 = keyBuilder.append(SignatureUtils.decodeString("", (short) (SeedSourceF.nextSeed() ^ 0xffffdc30)));
        FlaggedText config = this.config;
        StringBuilder configBuilder = sb4.append(config);
        short shift2 = (short) (SeedProvider.getSeedInt() ^ 0x2d8e);
        int seed = SeedProvider.getSeedInt();
        // The constant is the complement of 16533's complement mask, so this picks seed bits
        // outside it and its bits outside seed, which is seed XOR the constant.
        short offset2 = (short) (~16533 & seed | ~seed & 0x4095);
        // Decode the encoded separator character by character.
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            int base = shift2 + index2;
            // Each code becomes value + shift2 + index2 + offset2.
            codes2[index2] = codec.toChar((base & value) + (base | value) + offset2);
            int carry = 1;
            while (carry != 0) {
                int sum = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = sum;
            }
        }
        String str2 = new String(codes2, 0, index2);
        StringBuilder sb5 = configBuilder.append(str2);
        boolean strict = this.strict;
        int seed2 = SeedSourceF.nextSeed();
        // (s | m) & (~s | ~m) is s XOR m, where m is the int form of -30320, cut to a short.
        short shift3 = (short) ((seed2 | 0xffff8990) & (~seed2 | ~-30320));
        // Decode the encoded suffix character by character.
        int[] codes3 = new int["\r".length()];
        CharCursor cursor3 = new CharCursor("\r");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // The loop doubles shift3, and the code is lowered by 2 * shift3 + index3.
            int doubled = shift3;
            int addend = shift3;
            while (addend != 0) {
                int sum = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = sum;
            }
            codes3[index3] = codec.toChar(value - (doubled + index3));
            index3 = (index3 & 1) + (index3 | 1);
        }
        // The helper receives the builder holding everything up to the config separator, together
        // with the strict flag and the decoded suffix.
        return com.launchdarkly.sdk.android.j_2.o(sb5, strict, new String(codes3, 0, index3));
    }
}
