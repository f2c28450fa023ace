/*
 * An immutable value of a PendingRequest, a Mode and a ListingFilter, plus an EntryGroup slot that
 * the constructor always sets to null. toString joins labels decoded at runtime with each field in
 * order. hashCode and equals cover the same four fields, treating the fourth as nullable.
 */
package app.session12;

import codec.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySeed;
import codec.OffsetSource;
import codec.SaltSource;
import codec.ShiftSource;
import codec.StringCipher;
import codec.StringDecoder;
import codec.TextDecoder;

import app.account3.ComposeUtils;

import modes.Mode;

import app.key.PendingRequest;

import app.util3.k_2;

public final class ExtendedStateBundle extends ComposeUtils {
    public final EntryGroup fourth;
    public final PendingRequest first;
    public final Mode second;
    public final ListingFilter third;

    public ExtendedStateBundle(PendingRequest request, Mode mode, ListingFilter filterArgs) {
        this.first = request;
        this.second = mode;
        this.third = filterArgs;
        // Because fourth is only ever set to null here, its hash slot adds 0 and its text prints
        // as null.
        this.fourth = null;
    }

    @Override
    public final String toString() {
        // Each label comes from a decoder given a literal and a key made by XORing a seed value
        // with a constant. The result is cast to short, so only the low 16 bits count.
        StringBuilder builder = new StringBuilder(StringDecoder.decode("",
                (short) (BaseSeed.value() ^ 0xffff98c0))).append(this.first);
        builder.append(TextDecoder.decode("", (short) (SaltSource.value() ^ 0xffffedb3))).append(this.second);
        // text decoded at runtime
        short thirdKey = (short) (OffsetSource.value() ^ 0x4d4d);
        // For this label, each code has key plus position subtracted and the offset added, so
        // position 2 loses thirdKey + 2 before thirdOffset is added back.
        short thirdOffset = (short) (OffsetSource.value() ^ 0x6968);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            thirdCodes[thirdLength] = codec.fromCode(code - (thirdKey + thirdLength) + thirdOffset);
            thirdLength++;
        }
        builder.append(new String(thirdCodes, 0, thirdLength)).append(this.third);
        // This label runs the other way: key plus position is added and the offset is subtracted.
        short fourthKey = (short) (ShiftSource.value() ^ 0xffff8479);
        short fourthOffset = (short) (ShiftSource.value() ^ 0xffffe62c);
        int[] fourthCodes = new int["".length()];
        CharCursor fourthCursor = new CharCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
            int ch = fourthCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            fourthCodes[fourthLength] = codec.fromCode(fourthKey + fourthLength + code - fourthOffset);
            fourthLength++;
        }
        builder.append(new String(fourthCodes, 0, fourthLength)).append(this.fourth);
        short closingKey = (short) (KeySeed.value() ^ 0xffff828d);
        return builder.append(StringCipher.decodePair("", closingKey,
                (short) (KeySeed.value() ^ 0xffffdcb9))).toString();
    }

    @Override
    public final int hashCode() {
        EntryGroup group = this.fourth;
        // The hash is ((h1 * 31 + h2) * 31 + h3) * 31 + h4, with h4 = 0 when fourth is null.
        // first, second and third must be non-null, or hashCode throws NullPointerException.
        return (((((this.first.hashCode() * 31) + this.second.hashCode()) * 31) + this.third.hashCode()) * 31) + (group == null ? 0 : group.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtendedStateBundle)) {
            return false;
        }
        ExtendedStateBundle other = (ExtendedStateBundle) obj;
        // Fields are compared in constructor order, stopping at the first mismatch. The same four
        // fields feed hashCode, so equal objects hash alike.
        if (!k_2.m0(this.first, other.first) || !k_2.m0(this.second, other.second) || !k_2.m0(this.third, other.third)) {
            return false;
        }
        return k_2.m0(this.fourth, other.fourth);
    }
}
