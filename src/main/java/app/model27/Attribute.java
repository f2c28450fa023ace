/*
 * Holds a name plus four policy-valued slots and gives them value semantics. The constructor
 * checks the name and puts the caller's ExplicitPolicy in the third slot. It puts the shared
 * DefaultPolicy.INSTANCE in the other three slots, and every field is final after that. equals and
 * hashCode cover the same five fields. toString renders all five between labels that it builds at
 * call time from seed-derived keys.
 */
package app.model27;

import app.account5.FormatHelper;
import app.api.DefaultPolicy;
import app.api.ExplicitPolicy;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Attribute {
    public final com.launchdarkly.sdk.android.o0_2 first;
    public final com.launchdarkly.sdk.android.o0_2 fourth;
    public final String name;
    public final com.launchdarkly.sdk.android.o0_2 second;
    public final com.launchdarkly.sdk.android.o0_2 third;

    public Attribute(String name, ExplicitPolicy value) {
        DefaultPolicy policy = DefaultPolicy.INSTANCE;
        // The seed is read before the null check because the check's message string is built from
        // it.
        int seed = SlotStore.getIntHashSeed();
        Objects2.requireNonNull(name, AppBootstrap.decodeShiftedString("", (short) (~-20894 & seed | ~seed & ~0x519d)));
        this.name = name;
        // first, second and fourth are chained assignments, so all three hold the same
        // DefaultPolicy.INSTANCE reference; among the four policy slots only third depends on the
        // caller.
        this.first = policy;
        this.second = this.first;
        this.third = value;
        this.fourth = this.second;
    }

    public final boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attribute)) {
            return false;
        }
        Attribute other = (Attribute) obj;
        // Fields are compared in declaration order and the first mismatch returns false; result
        // becomes true only when all five match.
        if (!Objects2.equal(this.name, other.name)) {
            return false;
        }
        if (!Objects2.equal(this.first, other.first)) {
            return false;
        }
        if (!Objects2.equal(this.second, other.second)) {
            return false;
        }
        if (!Objects2.equal(this.third, other.third)) {
            return false;
        }
        if (!Objects2.equal(this.fourth, other.fourth)) {
            return false;
        }
        result = true;
        return result;
    }

    public final int hashCode() {
        // The name hash is scaled by 31, then folded through FormatHelper.combine with first, then
        // second, then third, each with multiplier 31. The hash of fourth is added last, outside
        // any combine call.
        return this.fourth.hashCode() + FormatHelper.combine(this.third,
                FormatHelper.combine(this.second, FormatHelper.combine(this.first, this.name.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // Field labels are decoded at runtime.
        short shift = (short) (RandomSource2.nextInt() ^ 0xffffd1b7);
        int seed = RandomSource2.nextInt();
        short offset = (short) (~-11076 & seed | ~seed & ~0x2b43);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCodecId(codePoint);
            chars[length] = codec.encode(codec.decode(codePoint) - (shift + length) - offset);
            length++;
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, length));
        sb.append(this.name);
        // The labels between fields come from several different decoders, each keyed by a short
        // mixed from a freshly read seed value.
        int seed1 = SeedSourceD.getSeedValue();
        sb.append(CheckUtils.decodeString("", (short) (~-3047 & seed1 | ~seed1 & ~0xbe6)));
        sb.append(this.first);
        int seed2 = PcgRandom.getInt();
        short key2 = (short) (~-13870 & seed2 | ~seed2 & ~0x362d);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            CharCodec codec = CharCodec.forCodecId(codePoint);
            // Unlike the first loop, this one XORs the key with the index instead of adding them,
            // so at index 3 the amount subtracted is key2 ^ 3.
            chars2[length2] = codec.encode(codec.decode(codePoint) - (key2 ^ length2));
            length2++;
        }
        sb.append(new String(chars2, 0, length2));
        sb.append(this.second);
        int seed3 = MersenneRandom.nextInt();
        sb.append(NetProbe.decode("", (short) ((seed3 | 0xffff9baa) & (~seed3 | ~-25686))));
        sb.append(this.third);
        short key3 = (short) (SeedSourceF.getSeedValue() ^ 0xffff8cdc);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.nextChar();
            CharCodec codec = CharCodec.forCodecId(codePoint);
            int decoded = codec.decode(codePoint);
            // This loop adds rather than subtracts: index 1 gets key3 + 1 added on top of the
            // decoded value.
            chars3[length3] = codec.encode(key3 + length3 + decoded);
            length3++;
        }
        sb.append(new String(chars3, 0, length3));
        sb.append(this.fourth);
        int seed4 = SeedSourceF.getSeedValue();
        // The closing text comes after fourth, so the result ends with a label rather than with a
        // field value.
        sb.append(LibraryLocator.decryptString("", (short) (~-26857 & seed4 | ~seed4 & ~0x68e8)));
        return sb.toString();
    }
}
