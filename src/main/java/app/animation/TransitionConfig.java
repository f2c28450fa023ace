/*
 * Groups an AnimationConfig, an IdleState style, a Marker offset, an Elevation shape, a TimingSpec
 * and a SpringConfig, with scaleX and scaleY fixed at zero. equals checks the fields in
 * declaration order through Float.compare and Checks.areEqual and stops at the first mismatch.
 * hashCode chains every field with a multiply-by-31-and-add step; several of these additions are
 * written as carry loops or as (a & b) + (a | b), both of which equal plain addition. toString
 * interleaves the field values with label pieces decoded by several helpers, each keyed from its
 * own seed source.
 */
package app.animation;

import app.account3.ComposeUtils;
import app.image.Checks;
import app.hash.HashMixer;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharMapper;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.StringCipher;
import app.reflect2.StringMask;
import app.shape.ShapeSpec;
import app.timing.TimingSpec;

public final class TransitionConfig {
    /**
     * The scale fields are not constructor parameters and are always 0.
     */
    public final float scaleX;
    public final float scaleY;
    public final AnimationConfig source;
    public final ComposeUtils style;
    public final Marker offset;
    /**
     * The field is typed ShapeSpec, but only an Elevation can be passed in, and hashCode depends
     * on that by casting back to Elevation.
     */
    public final ShapeSpec shape;
    public final TimingSpec timing;

    public final SpringConfig spring;

    /**
     * No argument is checked here, but hashCode calls hashCode on source, style, offset, timing
     * and spring, so a null in any of them makes hashCode throw NullPointerException.
     */
    public TransitionConfig(AnimationConfig source, IdleState style, Marker offset, Elevation shape, TimingSpec timing, SpringConfig spring) {
        this.scaleX = 0.0f;
        this.scaleY = 0.0f;
        this.source = source;
        this.style = style;
        this.offset = offset;
        this.shape = shape;
        this.timing = timing;
        this.spring = spring;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionConfig)) {
            return false;
        }
        TransitionConfig transitionConfig = (TransitionConfig) other;
        if (Float.compare(this.scaleX, transitionConfig.scaleX) != 0) {
            return false;
        }
        if (Float.compare(this.scaleY, transitionConfig.scaleY) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.source, transitionConfig.source)) {
            return false;
        }
        if (!Checks.areEqual(this.style, transitionConfig.style)) {
            return false;
        }
        if (!Checks.areEqual(this.offset, transitionConfig.offset)) {
            return false;
        }
        if (!Checks.areEqual(this.shape, transitionConfig.shape)) {
            return false;
        }
        if (!Checks.areEqual(this.timing, transitionConfig.timing)) {
            return false;
        }
        if (!Checks.areEqual(this.spring, transitionConfig.spring)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.scaleX) * 31;
        int mixed = HashMixer.mix(this.scaleY, result, 31);
        // The hash so far becomes (source hash + mixed) * 31.
        int sourceHash = (this.source.hashCode() + mixed) * 31;
        int hashCode = this.style.hashCode();
        // Adds the previous hash bit by bit.
        while (sourceHash != 0) {
            // Each pass keeps the XOR as the partial sum and moves the carries up one bit; style
            // hash 5 plus 3 goes 6 with carry 2, 4 with carry 4, 0 with carry 8, and ends at 8.
            int partial = hashCode ^ sourceHash;
            sourceHash = (hashCode & sourceHash) << 1;
            hashCode = partial;
        }
        // The chain is multiplied by 31 again, and the next loop adds the offset hash in the same
        // way.
        int styleHash = hashCode * 31;
        int hashCode2 = this.offset.hashCode();
        while (styleHash != 0) {
            int partial = hashCode2 ^ styleHash;
            styleHash = (hashCode2 & styleHash) << 1;
            hashCode2 = partial;
        }
        // The radius is mixed in directly through the cast, which relies on the constructor
        // accepting only an Elevation.
        int mixed2 = HashMixer.mix(((Elevation) this.shape).radius, hashCode2 * 31, 31);
        int hashCode3 = this.timing.hashCode();
        // (a & b) + (a | b) is a + b, so this is (timing hash + mixed2) * 31.
        int timingHash = ((hashCode3 & mixed2) + (hashCode3 | mixed2)) * 31;
        int hashCode4 = this.spring.hashCode();
        // The spring hash is added last, using the same addition identity.
        return (hashCode4 & timingHash) + (hashCode4 | timingHash);
    }

    @Override
    public final String toString() {
        // The label texts are stored encoded and decoded here.
        int seed;
        StringBuilder builder = new StringBuilder(ByteCodec.decodeIndexed("",
                (short) (((seed = RandomSource.getInt()) | 0xfffffd53) & (~seed | ~-685)))).append(this.scaleX);
        int seed2 = PcgRandom.getInt();
        short key = (short) (~-27342 & seed2 | ~seed2 & ~0x6acd);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // The table value is picked cyclically by position.
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            // The carry loop makes sum equal to key + index, which is XORed with the table value
            // and subtracted from the code point.
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(value - (~sum & tableValue | ~tableValue & sum));
            index++;
        }
        StringBuilder builder2 = builder.append(new String(codes, 0, index)).append(this.scaleY)
                .append(SignatureUtils.decodeKeyed("", (short) (RandomSource2.getInt() ^ 0xffffb22a), (short) (RandomSource2.getInt() ^ 0xffff8566)))
                .append(this.source);
        int seed3 = SeedSourceF.getInt();
        short key2 = (short) ((seed3 | 0xfffff198) & (~seed3 | ~-3688));
        int seed4 = SeedSourceF.getInt();
        short key3 = (short) ((seed4 | 0xffff814a) & (~seed4 | ~-32438));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // sum starts at key2, the first loop adds index2 and the second adds the code value,
            // so the net shift per code point is key2 + index2 - key3.
            int sum = key2;
            int carry = index2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes2[index2] = codec.fromValue(sum - key3);
            index2++;
        }
        StringBuilder builder3 = builder2.append(new String(codes2, 0, index2)).append(this.style);
        short key4 = (short) (KeySource.getInt() ^ 0xffffeaea);
        int seed5 = KeySource.getInt();
        StringBuilder builder4 = builder3.append(StringCipher.decode("", key4,
                (short) (~-22089 & seed5 | ~seed5 & ~0x5648))).append(this.offset);
        int seed6 = PcgRandom.getInt();
        StringBuilder builder5 = builder4.append(CharMapper.decode("",
                (short) ((seed6 | 0xffffabf9) & (~seed6 | ~-21511)))).append(this.shape);
        int seed7 = SeedSourceF.getInt();
        int seed8 = SeedSourceF.getInt();
        StringBuilder builder6 = builder5.append(StringMask.decode("",
                (short) ((seed7 | 0xffffe608) & (~seed7 | ~-6648)), (short) (~-832 & seed8 | ~seed8 & ~0x33f))).append(this.timing)
                .append(ShiftDecoder.decode("", (short) (RandomSource.getInt() ^ 0xffffbfd9))).append(this.spring);
        short key5 = (short) (SeedSourceF.getInt() ^ 0xffffc93f);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point of the closing piece is shifted down by key5 XOR its position.
            codes3[index3] = codec.fromValue(codec.toValue(ch) - (key5 ^ index3));
            index3++;
        }
        return builder6.append(new String(codes3, 0, index3)).toString();
    }
}
