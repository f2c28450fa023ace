/*
 * A BaseSpec that holds optional lower and upper bounds, an always-null step, inclusive and
 * ordered flags, and a policy node that getParent exposes. The constructor's mask replaces
 * selected arguments with null or false before storing them both in the base and here. Equality
 * compares the bounds and step through t70.k_2.m0, the flags by value and the policy by identity,
 * while hashCode folds all six fields with 31. toString alternates seven seeded labels with the
 * six field values.
 */
package app.option;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

public final class OptionSpec extends BaseSpec {
    public final Integer lower;
    public final Integer step;
    public final Integer upper;
    public final boolean inclusive;
    public final boolean ordered;
    public final Node policy;

    /**
     * Mask bits: 1 nulls lower, 2 nulls upper, 8 forces inclusive false, 0x10 forces ordered
     * false, 0x20 nulls policy; bit 4 has no effect here. Example: mask 0x21 (33) keeps upper,
     * inclusive and ordered but stores null lower and policy. The base always gets mask 16 and
     * never the policy.
     */
    public OptionSpec(Integer lower, Integer upper, boolean inclusive, boolean ordered, Node policy, int defaultsMask) {
        super((defaultsMask & 1) != 0 ? null : lower, (defaultsMask & 2) != 0 ? null : upper, (defaultsMask & 8) != 0 ? false : inclusive, (defaultsMask & 16) != 0 ? false : ordered, 16);
        this.lower = (defaultsMask & 1) != 0 ? null : lower;
        this.upper = (defaultsMask & 2) != 0 ? null : upper;
        // step is never set from an argument, so in equals and hashCode it only ever compares null
        // to null and adds 0.
        this.step = null;
        // The flags are masked in place here, while lower and upper are masked inline, with the
        // same effect.
        if ((defaultsMask & 8) != 0) {
            inclusive = false;
        }
        this.inclusive = inclusive;
        if ((defaultsMask & 0x10) != 0) {
            ordered = false;
        }
        this.ordered = ordered;
        this.policy = (defaultsMask & 0x20) != 0 ? null : policy;
    }

    @Override
    public final Node getParent() {
        // The parent is the policy as stored, so it is null whenever bit 0x20 was set.
        return this.policy;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OptionSpec)) {
            return false;
        }
        object = (OptionSpec)object;
        if (!t70.k_2.m0(this.lower, ((OptionSpec)object).lower)) {
            return false;
        }
        if (!t70.k_2.m0(this.upper, ((OptionSpec)object).upper)) {
            return false;
        }
        if (!t70.k_2.m0(this.step, ((OptionSpec)object).step)) {
            return false;
        }
        if (this.inclusive != ((OptionSpec)object).inclusive) {
            return false;
        }
        if (this.ordered != ((OptionSpec)object).ordered) {
            return false;
        }
        // Unlike the other fields, policy matches only on identity, so two equal but distinct
        // nodes make the specs unequal; distinct specs sharing one node still hash alike.
        return this.policy == ((OptionSpec)object).policy;
    }

    @Override
    public final int hashCode() {
        // Example: lower 1, upper 2, step null, inclusive true, ordered false, policy null: 31,
        // then (31+2)*31 = 1023, 1023*31 = 31713, (31713+1)*31 = 983134, 983134*31 = 30477154,
        // plus 0 gives 30477154. Larger values wrap around in int arithmetic.
        int result = (this.lower == null ? 0 : this.lower.hashCode()) * 31;
        result = (result + (this.upper == null ? 0 : this.upper.hashCode())) * 31;
        result = (result + (this.step == null ? 0 : this.step.hashCode())) * 31;
        result = (result + (this.inclusive ? 1 : 0)) * 31;
        result = (result + (this.ordered ? 1 : 0)) * 31;
        return result + (this.policy == null ? 0 : this.policy.hashCode());
    }

    @Override
    public final String toString() {
        // Each block rebuilds one label from a literal with its own key, then appends the next
        // field. The keys come from different seed sources, so the labels do not share a key.
        StringBuilder builder;
        {
            short key = (short) (PcgRandom.getInt() ^ -14737);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec codec = CharCodec.of(code);
                chars[length] = codec.encode(codec.decode(code) - (key + length));
                length++;
            }
            builder = new StringBuilder(new String(chars, 0, length)).append(this.lower);
        }
        {
            short key = (short) (RandomSource.nextInt2() ^ -17462);
            short offset = (short) (RandomSource.nextInt2() ^ -25244);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec codec = CharCodec.of(code);
                chars[length] = codec.encode(codec.decode(code) - (key + length) - offset);
                length++;
            }
            builder.append(new String(chars, 0, length)).append(this.upper);
        }
        {
            short key = (short) (SeedProvider.getSeedInt() ^ 32244);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec codec = CharCodec.of(code);
                // The key is added three times, as key + key + key, before the position is added.
                chars[length] = codec.encode(codec.decode(code) - (key + key + key + length));
                length++;
            }
            builder.append(new String(chars, 0, length)).append(this.step);
        }
        {
            short key = (short) (MersenneRandom.nextInt() ^ -5302);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec codec = CharCodec.of(code);
                chars[length] = codec.encode(codec.decode(code) - (length ^ key));
                length++;
            }
            builder.append(new String(chars, 0, length)).append(this.inclusive);
        }
        {
            short key = (short) (SeedProvider.getSeedInt() ^ 0x894);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec codec = CharCodec.of(code);
                chars[length] = codec.encode((length ^ key) + codec.decode(code));
                length++;
            }
            builder.append(new String(chars, 0, length)).append(this.ordered);
        }
        {
            short key = (short) (SlotStore.getIntHashSeed() ^ -21192);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec codec = CharCodec.of(code);
                chars[length] = codec.encode(key + length + codec.decode(code));
                length++;
            }
            builder.append(new String(chars, 0, length)).append(this.policy);
        }
        // A closing label follows the policy; its shift is twice the key plus the position.
        short key = (short) (SlotStore.getIntHashSeed() ^ -16490);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            chars[length] = codec.encode(key + key + length + codec.decode(code));
            length++;
        }
        return builder.append(new String(chars, 0, length)).toString();
    }
}
