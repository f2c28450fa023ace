/*
 * FormState is an immutable snapshot of a login form: two Binding fields plus enabled, visible and
 * focused flags. copy works as a copy-with-defaults: for each bit set in mask it takes the field
 * from the given state instead of the argument. It then writes decoded text into both bindings and
 * returns a new state. equals compares the bindings through Codec.Objects2.sameValue and the flags
 * directly. hashCode uses a multiply-by-31 scheme, and toString interleaves decoded labels with
 * each field.
 */
package app.login;

import app.bind.Binding;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoderB;
import app.util3.Codec;

public final class FormState {
    public final Binding first;
    public final Binding second;
    public final boolean enabled;
    public final boolean visible;
    public final boolean focused;

    public FormState(Binding first, Binding second, boolean enabled, boolean visible, boolean focused) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.visible = visible;
        this.focused = focused;
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 select first, second, enabled, visible and focused, in that
     * order. For example, mask 5 keeps first and enabled from formState and takes the other three
     * from the arguments. setText changes the chosen Binding objects themselves, so when bit 1 or
     * 2 is set, the bindings of formState are changed too.
     */
    public static FormState copy(FormState formState, Binding first, Binding second, boolean enabled, boolean visible, boolean focused, int mask) {
        // Bits set in the mask take the current value of the given state
        if ((mask & 1) != 0) {
            first = formState.first;
        }
        // mask + 2 - (mask | 2) equals mask & 2, so this tests bit 2.
        if (mask + 2 - (mask | 2) != 0) {
            second = formState.second;
        }
        // -1 - x is ~x, so this is ~(~mask | ~4), which by De Morgan is mask & 4.
        if (-1 - (-1 - mask | -1 - 4) != 0) {
            enabled = formState.enabled;
        }
        if ((mask & 8) != 0) {
            visible = formState.visible;
        }
        // The same De Morgan form as above, here testing bit 16.
        if (-1 - (-1 - mask | -1 - 16) != 0) {
            focused = formState.focused;
        }
        // This makes a null formState fail with NullPointerException here, even when mask is zero
        // and no field was read from it.
        formState.getClass();
        int seed = SeedSource.getSeedInt();
        // s is seed XOR 0x60a4 and s1 is seed1 XOR 0x2949. The two SeedSource reads keep this
        // order.
        short s = (short) (~24740 & seed | ~seed & 0x60a4);
        int seed1 = SeedSource.getSeedInt();
        short s1 = (short) ((seed1 | 0x2949) & (~seed1 | ~10569));
        // Decode the obfuscated text
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // Unlike the other loops, this one also walks ShortTable.KEYS by position, wrapping
            // with the modulo.
            short tableKey = ShortTable.KEYS[index % ShortTable.KEYS.length];
            int scaled = index * s1;
            // key is index*s1 + s, and the next line subtracts key XOR tableKey from the measured
            // value.
            int key = (scaled & s) + (scaled | s);
            decoded[index] = codec.transform(measured - (~key & tableKey | ~tableKey & key));
            index++;
        }
        // Both bindings get their text before the new state is built, so the returned state refers
        // to the updated bindings.
        Codec.Objects2.setText(first, new String(decoded, 0, index));
        // RandomSource.nextInt2 is read twice, in argument order, for the two keys.
        Codec.Objects2.setText(second, CheckUtils.decodeWithKeys("", (short) (RandomSource.nextInt2() ^ 0xffff8331), (short) (RandomSource.nextInt2() ^ 0xffffaa0e)));
        return new FormState(first, second, enabled, visible, focused);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormState)) {
            return false;
        }
        FormState formState = (FormState) other;
        if (!Codec.Objects2.sameValue(first, formState.first)) {
            return false;
        }
        if (!Codec.Objects2.sameValue(second, formState.second)) {
            return false;
        }
        if (enabled != formState.enabled) {
            return false;
        }
        if (visible != formState.visible) {
            return false;
        } else if (focused != formState.focused) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // (secondHash & result) + (secondHash | result) is secondHash + result, so the hash is
        // (((h1*31 + h2)*31 + e)*31 + v)*31 + f, with each flag counted as 1 or 0. Both bindings
        // have hashCode called directly, so they must be non-null here.
        int result = first.hashCode() * 31;
        int secondHash = second.hashCode();
        result = (((secondHash & result) + (secondHash | result)) * 31 + (enabled ? 1 : 0)) * 31;
        result = (result + (visible ? 1 : 0)) * 31;
        return result + (focused ? 1 : 0);
    }

    @Override
    public final String toString() {
        int seed = KeySource.nextInt();
        // s is seed XOR -29.
        short s = (short) ((seed | 0xffffffe3) & (~seed | ~-29));
        // Decode the obfuscated text; sums are done by carry propagation
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // The first carry loop gives s + s and the second adds s again. Then index and
            // measured are added, so each output is 3*s + index + measured; e.g. s = 1, index 2,
            // measured 100 gives 105.
            int sum = s;
            int carry = s;
            // XOR keeps the sum without carries and the shifted AND moves the carries left. The
            // loop stops when no carry remains and wraps on overflow like int addition.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int addend = s;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            int total = sum + index;
            while (measured != 0) {
                int next = total ^ measured;
                measured = (total & measured) << 1;
                total = next;
            }
            decoded[index] = codec.transform(total);
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(decoded, 0, index);
        // Labels and fields go in the order first, second, enabled, visible, focused. Each seed is
        // read just before its label is appended, so the reads on SeedSourceD, SlotStore and
        // PcgRandom follow that order.
        StringBuilder builder = new StringBuilder(prefix).append(first);
        int seed1 = SeedSourceD.nextValue();
        StringBuilder builder1 = builder.append(SignatureUtils.decodeString("",
                (short) ((seed1 | 0xffffbfc7) & (~seed1 | ~-16441)))).append(second);
        int seed2 = SeedSourceD.nextValue();
        short s2 = (short) ((seed2 | 0xffffad4f) & (~seed2 | ~-21169));
        int seed3 = SeedSourceD.nextValue();
        short s3 = (short) (~-32529 & seed3 | ~seed3 & ~0x7f10);
        int[] decoded1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // total is s2 + index1 + measured, and the carry loop then adds s3.
            int total = (s2 & index1) + (s2 | index1) + codec.measure(codePoint);
            int carry = s3;
            while (carry != 0) {
                int next = total ^ carry;
                carry = (total & carry) << 1;
                total = next;
            }
            decoded1[index1] = codec.transform(total);
            index1 = (index1 & 1) + (index1 | 1);
        }
        StringBuilder builder2 = builder1.append(new String(decoded1, 0, index1)).append(enabled);
        int seed4 = SlotStore.getIntHashSeed();
        short s4 = (short) ((seed4 | 0xffff9db8) & (~seed4 | ~-25160));
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // doubled is 2*s4, so each code point is reduced by 2*s4 + index2.
            int doubled = (s4 & s4) + (s4 | s4);
            decoded2[index2] = codec.transform(measured - ((doubled & index2) + (doubled | index2)));
            index2++;
        }
        StringBuilder builder3 = builder2.append(new String(decoded2, 0, index2)).append(visible);
        int seed5 = SlotStore.getIntHashSeed();
        StringBuilder builder4 = builder3.append(StringDecoderB.decodeString("",
                (short) ((seed5 | 0xfffff534) & (~seed5 | ~-2764))));
        boolean focused = this.focused;
        int seed6 = PcgRandom.nextInt();
        int seed7 = PcgRandom.nextInt();
        // The builder, the focused flag and the last label go to an external helper, whose result
        // is the returned string.
        return com.launchdarkly.sdk.android.j_2.o(builder4, focused,
                SignatureUtils.decodeWithKeys("", (short) ((seed6 | 0xffff922c) & (~seed6 | ~-28116)), (short) (~-14863 & seed7 | ~seed7 & ~0x3a0e)));
    }
}
