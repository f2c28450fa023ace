/*
 * Card state that pairs a base header with a label and a top-nav title. The constructor decodes
 * the label itself instead of taking it as an argument. equals and hashCode cover all three
 * fields. toString decodes a prefix and separators and places them between base, label and header.
 */
package app.onboarding2;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

import app.util3.Codec;

public final class JazzOnboardingState extends CardStateHolder {
    public final BalanceHeader base;
    public final String label;
    public final JazzOnboardingTopNavTitle header;

    public JazzOnboardingState(LabeledConfig base, JazzOnboardingTopNavTitle header) {
        super();
        this.base = base;
        int seed = RandomSource.getInt();
        // key is RandomSource's value mixed bitwise with a constant; each label character is then
        // shifted down by key + pos.
        short key = (short) ((seed | 0xffffdd41) & (~seed | ~-8895));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        // decode the stored label
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            // Uses the same carry-based addition as elsewhere, so shift ends as key + pos; key 5
            // and pos 3 give 8.
            int shift = key;
            int carry = pos;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[pos] = codec.fromInt(value - shift);
            // Advances pos by one, since (pos & 1) + (pos | 1) equals pos + 1 for even and odd pos
            // alike.
            pos = (pos & 1) + (pos | 1);
        }
        this.label = new String(codes, 0, pos);
        this.header = header;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JazzOnboardingState)) return false;
        JazzOnboardingState that = (JazzOnboardingState) other;
        return Codec.areEqual(this.base, that.base) && Codec.areEqual(this.label, that.label) && Codec.areEqual(this.header, that.header);
    }

    public int hashCode() {
        // base and header are dereferenced without null checks, so hashing needs both to be set;
        // combineHash folds the label into the running result with multiplier 31.
        int result = this.base.hashCode() * 31;
        result = StringTables.combineHash(this.label, result, 31);
        result = result + this.header.hashCode();
        return result;
    }

    public String toString() {
        int seed = SeedSourceF.getInt();
        short key = (short) (~-12599 & seed | ~seed & ~0x3136);
        int stepSeed = SeedSourceF.getInt();
        short step = (short) ((stepSeed | 0xfffff1b2) & (~stepSeed | ~-3662));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        // decode the stored prefix
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            int shift = key;
            int carry = pos;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Each prefix code is the input minus (key + pos) minus step; for example, input 100
            // with key 5, pos 3 and step 2 gives 90.
            codes[pos] = codec.fromInt(value - shift - step);
            pos++;
        }
        String prefix = new String(codes, 0, pos);
        // The text reads prefix, base, decoded separator, label, decoded separator, header, and
        // then the decoded end text.
        StringBuilder builder = new StringBuilder(prefix).append(this.base);
        int labelSeed = SlotStore.getIntHashSeed();
        StringBuilder withHeader = builder.append(CheckUtils.decodeString("", (short) (~-16548 & labelSeed | ~labelSeed & ~0x40a3)))
                .append(this.label).append(ReflectiveUtils.decode("", (short) (SeedSourceF.getInt() ^ 0xffffdff6))).append(this.header);
        int endSeed = MersenneRandom.getInt();
        return withHeader.append(NetProbe.decode("\n", (short) ((endSeed | 0xffff85b0) & (~endSeed | ~-31312)))).toString();
    }
}
