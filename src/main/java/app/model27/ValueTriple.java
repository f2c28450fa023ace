/*
 * Holds three o0_2 values, where first and third come from the caller and the constructor fixes
 * second to DefaultPolicy.INSTANCE. equals checks first, second and third in order, and hashCode
 * folds the same three with multiplier 31, so equal triples hash alike. toString writes a decoded
 * leading label, the three fields separated by decoded labels, and decoded closing text, with
 * every label derived from seed-based keys on each call.
 */
package app.model27;

import app.api.ConstantValue;
import app.api.DefaultPolicy;
import app.account5.FormatHelper;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import com.launchdarkly.sdk.android.o0_2;

/** Model class storing first, second, and third values. */
public final class ValueTriple {
    public final o0_2 first;
    public final o0_2 second;
    public final o0_2 third;

    public ValueTriple(ConstantValue first, ConstantValue third) {
        // second is not a constructor argument, so every instance shares it and only first and
        // third differ between objects.
        final DefaultPolicy second = DefaultPolicy.INSTANCE;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueTriple)) {
            return false;
        }
        final ValueTriple otherTriple = (ValueTriple) other;
        o0_2 otherFirst = otherTriple.first;
        if (!Objects2.areEqual(this.first, otherFirst)) {
            return false;
        }
        if (!Objects2.areEqual(this.second, otherTriple.second)) {
            return false;
        }
        return Objects2.areEqual(this.third, otherTriple.third);
    }

    @Override
    public final int hashCode() {
        int hash = this.first.hashCode() * 31;
        hash = FormatHelper.accumulateHash(this.second, hash, 31);
        return this.third.hashCode() + hash;
    }

    @Override
    public final String toString() {
        short key = (short) (PcgRandom.getInt() ^ 0xfffff4f4);
        short offset = (short) (PcgRandom.getInt() ^ 0xffffa200);
        // decode the leading label
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the closing text below, this label adds key, index and offset to each code
            // point, so key 5 and offset 3 at index 2 take 100 to 110.
            codes[length] = codec.encode(key + length + codec.decode(ch) + offset);
            length++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, length)).append(this.first)
                .append(NetProbe.decodeShifted("", (short) (SeedProvider.getSeedInt() ^ 0x2e4a))).append(this.second)
                .append(ProbeUtil.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x83c))).append(this.third);
        short tailKey = (short) (MersenneRandom.nextInt() ^ 0xffffe3cd);
        short tailOffset = (short) (MersenneRandom.nextInt() ^ 0xfffff78e);
        // decode the closing text
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailLength = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Key plus index is subtracted here and the offset added back, so key 5 and offset 3
            // at index 0 turn 100 into 98.
            tailCodes[tailLength] = codec.encode(codec.decode(ch) - (tailKey + tailLength) + tailOffset);
            tailLength++;
        }
        return builder.append(new String(tailCodes, 0, tailLength)).toString();
    }
}
