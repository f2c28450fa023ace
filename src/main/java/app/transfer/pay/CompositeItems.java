/*
 * An immutable item that holds a list, an optional Filter2, a flag and an optional text spec.
 * equals and hashCode cover all four fields in the same order: items, meta, enabled, listener.
 * toString joins the fields with separators that are decoded at call time. Each separator comes
 * from a different helper or inline loop, and each one's 16-bit keys are made by XORing a seed
 * with a fixed constant.
 */
package app.transfer.pay;

import java.util.List;

import app.clause.TextSpec;
import app.clause.TextSpecBase;
import app.noop.Filter2;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import app.util3.Objects2;

public final class CompositeItems extends AbstractItem {
    public final boolean enabled;
    public final TextSpecBase listener;
    public final Filter2 meta;
    public final List items;

    /**
     * Stores the given references directly, so later changes to the caller's list show through
     * this item.
     */
    public CompositeItems(List items, Filter2 meta, boolean enabled, TextSpec listener) {
        this.items = items;
        this.meta = meta;
        this.enabled = enabled;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeItems)) {
            return false;
        }
        CompositeItems compositeItems = (CompositeItems) obj;
        // Objects2.equal compares the two reference fields first; the flag and the listener are
        // checked only if those match.
        if (!Objects2.equal(this.items, compositeItems.items) || !Objects2.equal(this.meta, compositeItems.meta)) {
            return false;
        }
        return this.enabled == compositeItems.enabled && Objects2.equal(this.listener, compositeItems.listener);
    }

    @Override
    public final int hashCode() {
        // The hash is ((items*31 + meta)*31 + enabled)*31 + listener, where a null field counts as
        // 0; for example, items hash 2, null meta, enabled true and null listener give (62*31 +
        // 1)*31 = 59613.
        int hashCode = this.items.hashCode() * 31;
        Filter2 filter = this.meta;
        int hashCode2 = (hashCode + (filter == null ? 0 : filter.hashCode())) * 31;
        boolean flag = this.enabled;
        int flagHash = flag ? 1 : 0;
        int combined = hashCode2 + flagHash;
        TextSpecBase textSpecBase = this.listener;
        return combined * 31 + (textSpecBase != null ? textSpecBase.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int firstSeed = PcgRandom.getInt();
        // (s | C) & (~s | ~C) is s ^ C, so this key is firstSeed ^ 0xffffcada cut to a short; the
        // same pattern makes the later keys too.
        short firstKey = (short) ((firstSeed | 0xffffcada) & (~firstSeed | ~(-13606)));
        int secondSeed = PcgRandom.getInt();
        short secondKey = (short) ((secondSeed | 0xffffa99a) & (~secondSeed | ~(-22118)));
        // The text so far is the decoded prefix, then items, then a separator decoded with a
        // single XORed key, then meta.
        StringBuilder append = new StringBuilder(StringDecoder.decodeString("", firstKey, secondKey)).append(this.items)
                .append(CheckUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffff8418))).append(this.meta);
        int keySeed = SeedSourceD.nextValue();
        short key = (short) ((keySeed | 0xffffd113) & (~keySeed | ~(-12013)));
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int at = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(at);
            // Each output code is the measured value minus (key ^ index); for example, key 6 at
            // index 3 with measure 20 gives 20 - 5 = 15.
            chars[index] = codec.transform(codec.measure(at) - (key ^ index));
            // increments the index with xor and carry
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        // The decoded middle separator goes before the enabled flag.
        StringBuilder append2 = append.append(new String(chars, 0, index)).append(this.enabled);
        int maskSeed = PcgRandom.getInt();
        short mask = (short) ((maskSeed | 0xffffd7a3) & (~maskSeed | ~(-10333)));
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int at = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(at);
            int charIndex = codec.measure(at);
            // The and/or form here is mask ^ suffixIndex.
            int mixed = (mask | suffixIndex) & (~mask | ~suffixIndex);
            // (a & b) + (a | b) equals a + b, so the code is (mask ^ suffixIndex) plus the
            // measured value.
            suffixChars[suffixIndex] = codec.transform((mixed & charIndex) + (mixed | charIndex));
            suffixIndex++;
        }
        StringBuilder append3 = append2.append(new String(suffixChars, 0, suffixIndex)).append(this.listener);
        int tailSeed = SlotStore.getIntHashSeed();
        // Each bit of this key is 1 where tailSeed matches 0x817, which makes it ~(tailSeed ^
        // 0x817); the decoded tail closes the text.
        return append3.append(ByteStreams.decodeString("", (short) (~(-2072) & tailSeed | ~tailSeed & ~0x817))).toString();
    }
}
