/*
 * Title for the onboarding top navigation bar, made of a decoded text and a string resource id.
 * The constructor builds the text by running each stored character through carry-based additions
 * and points titleRes at a fixed resource. equals and hashCode compare both fields, and toString
 * decodes a prefix and separators around them. JazzOnboardingState, JazzOnboardingViewState and
 * the analytics job hold or read this object.
 */
package app.onboarding2;

import com.selvenia.android.R;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.util3.Codec;

public final class JazzOnboardingTopNavTitle {
    public final String text;
    public final int titleRes;

    public JazzOnboardingTopNavTitle() {
        super();
        int seed = SeedSourceD.getInt();
        // key is SeedSourceD's value mixed bitwise with a constant.
        short key = (short) (~-2722 & seed | ~seed & ~0xaa1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        // decode the stored text
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            // mask starts at key, and the three carry loops then add key, key and pos, so mask
            // ends as 3 * key + pos; key 2 and pos 1 give 7.
            int mask = key;
            int firstCarry = key;
            while (firstCarry != 0) {
                int sum = mask ^ firstCarry;
                firstCarry = (mask & firstCarry) << 1;
                mask = sum;
            }
            int secondCarry = key;
            while (secondCarry != 0) {
                int sum = mask ^ secondCarry;
                secondCarry = (mask & secondCarry) << 1;
                mask = sum;
            }
            int posCarry = pos;
            while (posCarry != 0) {
                int sum = mask ^ posCarry;
                posCarry = (mask & posCarry) << 1;
                mask = sum;
            }
            // The character's value is added last, so each output code is value + 3 * key + pos.
            while (value != 0) {
                int sum = mask ^ value;
                value = (mask & value) << 1;
                mask = sum;
            }
            codes[pos] = codec.fromInt(mask);
            // Advances by one: (pos & 1) + (pos | 1) is pos + 1 for any pos.
            pos = (pos & 1) + (pos | 1);
        }
        this.text = new String(codes, 0, pos);
        // titleRes always names the same string resource, whatever text was decoded.
        this.titleRes = R.string.onboarding_jazz_top_nav_title;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JazzOnboardingTopNavTitle)) return false;
        JazzOnboardingTopNavTitle that = (JazzOnboardingTopNavTitle) other;
        return Codec.areEqual(this.text, that.text) && this.titleRes == that.titleRes;
    }

    public int hashCode() {
        // text is dereferenced directly, so hashing needs a non-null text; titleRes is folded in
        // with multiplier 31.
        int result = this.text.hashCode();
        result = result * 31 + Integer.hashCode(this.titleRes);
        return result;
    }

    public String toString() {
        int seed = PcgRandom.getInt();
        short key = (short) (~-22344 & seed | ~seed & ~0x5747);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        // decode the stored prefix
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            short tableValue = ShortTable.TABLE[pos % ShortTable.TABLE.length];
            // (key & key) + (key | key) is 2 * key, and the next line adds pos the same way before
            // the xor with the table entry.
            int doubled = (key & key) + (key | key);
            int mask = tableValue ^ (doubled & pos) + (doubled | pos);
            // (mask & value) + (mask | value) equals mask + value.
            codes[pos] = codec.fromInt((mask & value) + (mask | value));
            pos = (pos & 1) + (pos | 1);
        }
        String prefix = new String(codes, 0, pos);
        // The text reads prefix, text, decoded separator, titleRes as a number, and then the
        // decoded end text.
        StringBuilder builder = new StringBuilder(prefix).append(this.text);
        int firstSeed = PcgRandom.getInt();
        int secondSeed = PcgRandom.getInt();
        StringBuilder withTitle = builder.append(ArchiveUtils.decodeKeyed("",
                (short) ((firstSeed | 0xffffa5da) & (~firstSeed | ~-23078)), (short) ((secondSeed | 0xffffa8db) & (~secondSeed | ~-22309))))
                .append(this.titleRes);
        int endSeed = PcgRandom.getInt();
        return withTitle.append(NetProbe.decodeText("", (short) (~-14817 & endSeed | ~endSeed & ~0x39e0))).toString();
    }
}
