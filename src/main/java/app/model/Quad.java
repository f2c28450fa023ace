/*
 * Groups four TextSpecBase values with value equality, a hash and a text form. The constructor
 * takes Section for the first three arguments and TextSpecBase for the fourth, so building through
 * it requires Section to be assignable to TextSpecBase. toString opens with a subtractive code
 * point loop, appends each field after a decoded piece, and closes with a suffix from an XOR-keyed
 * loop.
 */
package app.model;

import app.account5.FormatHelper;

import app.clause.Section;
import app.clause.TextSpecBase;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

public final class Quad {

    public final TextSpecBase first;
    public final TextSpecBase second;
    public final TextSpecBase third;
    public final TextSpecBase fourth;

    public Quad(Section first, Section second, Section third, TextSpecBase fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object o) {
        if(this==o) return true;
        if(!(o instanceof Quad)) return false;
        Quad that = (Quad)o;
        // Fields are compared in declaration order with Objects2.areEqual, and the first mismatch
        // returns false.
        if(!Objects2.areEqual(this.first,that.first)) return false;
        if(!Objects2.areEqual(this.second,that.second)) return false;
        if(!Objects2.areEqual(this.third,that.third)) return false;
        if(!Objects2.areEqual(this.fourth,that.fourth)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The first field is dereferenced directly and throws NullPointerException when null. The
        // second and third fields are folded in through FormatHelper.combineHash.
        int hash = this.first.hashCode() * 31;
        hash = FormatHelper.combineHash(this.second, hash, 31);
        hash = FormatHelper.combineHash(this.third, hash, 31);
        // A null fourth field adds 0, so two quads that differ only by a null fourth and a fourth
        // whose hash is 0 collide.
        int fourthHash = this.fourth == null ? 0 : this.fourth.hashCode();
        return hash + fourthHash;
    }

    @Override
    public final String toString() {  
        short key = (short) (MersenneRandom.seed() ^ -29487);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each value is lowered by the key plus its position; with key 10, index 2 and value
            // 50 the result is 38.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codePoints, 0, index)).append(this.first)
                .append(ReflectiveUtils.decodeWithKeys("", (short) (SeedSourceF.seed() ^ -19488),
                        (short) (SeedSourceF.seed() ^ -26683))).append(this.second)
                .append(CheckUtils.decode("", (short) (SeedSourceF.seed() ^ -2609))).append(this.third)
                .append(ByteCodec.decode("", (short) (SeedSourceF.seed() ^ 0xffffd185))).append(this.fourth);
        // This key comes from SeedProvider rather than the SeedSourceF helpers used for the middle
        // pieces, so changing one seed source leaves the others unaffected.
        short suffixKey = (short) (SeedProvider.seed() ^ 0x36d1);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // The position is XORed into the key instead of added, so it flips key bits; with key
            // 8, index 3 gives 11, but index 8 gives 0.
            suffixChars[suffixIndex] = codec.fromValue((suffixKey ^ suffixIndex) + codec.toValue(codePoint));
            suffixIndex++;
        }
        // The suffix goes after the fourth field, which completes the text.
        return builder.append(new String(suffixChars, 0, suffixIndex)).toString();
    }
}
