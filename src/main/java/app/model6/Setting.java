/*
 * Holds a source anchor, a tag, an enabled flag and a level as a value with field-wise equality
 * and a 31-based hash. copy builds a new instance, taking each field either from an existing one
 * or from the arguments according to a bit mask, and null-checks the chosen source and tag before
 * construction. toString appends a label before each field in declaration order and finishes with
 * a closing piece, each piece produced by its own position-keyed loop over a code-point cursor.
 */
package app.model6;

import app.clause.Anchor2;
import app.common.DataClassSupport;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Setting extends SettingBase {
    public final Anchor2 source;
    public final String tag;
    public final boolean enabled;
    public final int level;

    public Setting(Anchor2 source, String tag, boolean enabled, int level) {
        this.source = source;
        this.tag = tag;
        this.enabled = enabled;
        this.level = level;
    }

    /**
     * Bit 1 keeps self.source and bit 2 keeps self.tag; when either is clear, null takes its place
     * and is what gets null-checked. Bits 4 and 8 choose self.enabled and self.level over the
     * arguments, so flags 12 ignores both arguments.
     */
    public static Setting copy(Setting self, boolean enabled, int level, int flags) {
        Anchor2 srcVal = (flags & 1) != 0 ? self.source : null;
        String tagVal = (flags & 2) != 0 ? self.tag : null;
        boolean enabledVal = (flags & 4) != 0 ? self.enabled : enabled;
        int levelVal = (flags & 8) != 0 ? self.level : level;
        int sourceSeed = SlotStore.seed();
        // The label for this check comes from FileUtils2.decode with a key mixed from a seed and a
        // constant.
        Objects2.checkNotNullParameter(srcVal, FileUtils2.decode("", (short) (~-30531 & sourceSeed | ~sourceSeed & ~0x7742)));
        // decode an obfuscated string
        int tagSeed = MersenneRandom.seed();
        // ~-18435 is 0x4802, so this is (K & s) | (~K & ~s), the bitwise complement of s ^ K, cut
        // to a short.
        short tagKey = (short) (~-18435 & tagSeed | ~tagSeed & ~0x4802);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The modulo wraps the table index, so positions past the table's end reuse its
            // entries cyclically; with 4 entries, position 5 reads entry 1.
            short mask = ShortTable.values[tagIndex % ShortTable.values.length];
            // (k & k) + (k | k) is k + k, so offset = 2 * tagKey + tagIndex; with tagKey 3 at
            // position 2 it is 8.
            int offset = (tagKey & tagKey) + (tagKey | tagKey) + tagIndex;
            // (m | o) & (~m | ~o) is m ^ o, and that XOR is added to the code.
            tagCodes[tagIndex] = codec.fromCode(((mask | offset) & (~mask | ~offset)) + code);
            tagIndex = (tagIndex & 1) + (tagIndex | 1);
        }
        // The tag check runs after the source check, and the instance is built only after both
        // calls return.
        Objects2.checkNotNullParameter(tagVal, new String(tagCodes, 0, tagIndex));
        return new Setting(srcVal, tagVal, enabledVal, levelVal);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Setting)) return false;
        Setting that = (Setting) o;
        // Fields are compared in declaration order and the first mismatch returns false; the
        // object fields go through Objects2.areEqual, the primitives through ==.
        if (!Objects2.areEqual(this.source, that.source)) return false;
        if (!Objects2.areEqual(tag, that.tag)) return false;
        if (enabled != that.enabled) return false;
        return level == that.level;
    }

    @Override public int hashCode() {
        // source.hashCode() is called directly, so a null source throws NullPointerException here,
        // while equals hands source to Objects2.areEqual instead.
        int r = source.hashCode() * 31;
        r = DataClassSupport.hashStep(tag, r, 31);
        // Adds 1 for true and 0 for false before multiplying by 31; with r = 10 and enabled true
        // this gives 341.
        r = (r + (enabled ? 1 : 0)) * 31;
        // level is added last with no further multiply, closing the 31-based sum over the four
        // fields.
        return Integer.hashCode(level) + r;
    }

    @Override
    public String toString() {
        // decode an obfuscated string
        int keySeed = SeedSourceD.seed();
        short key = (short) ((keySeed | 0xffffb025) & (~keySeed | ~-20443));
        int stepSeed = SeedSourceD.seed();
        // ~-13538 is 0x34e1, so this is (K & s) | (~K & ~s), the complement of s ^ K.
        short step = (short) (~-13538 & stepSeed | ~stepSeed & ~0x34e1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (key & index) + (key | index) equals key + index, so each code becomes code + key +
            // index + step.
            codes[index] = codec.fromCode((key & index) + (key | index) + codec.toCode(ch) + step);
            int increment = 1;
            // Adds increment to index using XOR for the partial sum and an AND-shift for the
            // carry; from index 5 the passes give 4, then 6, and stop once the carry is 0.
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        // Each label is appended right before its field, giving the order label, source, label,
        // tag, label, enabled, label, level, closing text.
        StringBuilder sb = new StringBuilder(new String(codes, 0, index)).append(source);

        // decode an obfuscated string
        short tagKey = (short) (SeedProvider.seed() ^ 0x7d12);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // doubled and carry both start at tagKey, so the carry loop leaves doubled equal to 2
            // * tagKey.
            int doubled = tagKey;
            int carry = tagKey;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // Subtracts 2 * tagKey + tagIndex; with tagKey 4 at position 1 the code drops by 9.
            tagCodes[tagIndex] = codec.fromCode(code - (doubled + tagIndex));
            int increment = 1;
            while (increment != 0) {
                int sum = tagIndex ^ increment;
                increment = (tagIndex & increment) << 1;
                tagIndex = sum;
            }
        }
        StringBuilder sb2 = sb.append(new String(tagCodes, 0, tagIndex)).append(tag);

        // decode an obfuscated string
        int enabledSeed = SeedProvider.seed();
        short enabledKey = (short) ((enabledSeed | 0x5c4d) & (~enabledSeed | ~23629));
        int[] enabledCodes = new int["".length()];
        CharCursor enabledCursor = new CharCursor("");
        int enabledIndex = 0;
        while (enabledCursor.hasNext()) {
            int ch = enabledCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[enabledIndex % ShortTable.values.length];
            int offset = enabledKey;
            int carry = enabledIndex;
            // The carry loop leaves offset = enabledKey + enabledIndex; the next assignment
            // subtracts that sum XORed with the wrapped table entry.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            enabledCodes[enabledIndex] = codec.fromCode(code - ((mask | offset) & (~mask | ~offset)));
            enabledIndex++;
        }
        StringBuilder sb3 = sb2.append(new String(enabledCodes, 0, enabledIndex)).append(enabled);

        // decode an obfuscated string
        short levelKey = (short) (PcgRandom.seed() ^ 0xfffffbb4);
        int levelSeed = PcgRandom.seed();
        // ~-5940 is 0x1733, so levelStep is the complement of levelSeed ^ 0x1733, cut to a short.
        short levelStep = (short) (~-5940 & levelSeed | ~levelSeed & ~0x1733);
        int[] levelCodes = new int["".length()];
        CharCursor levelCursor = new CharCursor("");
        int levelIndex = 0;
        while (levelCursor.hasNext()) {
            int ch = levelCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = levelKey;
            int carry = levelIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // shifted is code minus levelKey + levelIndex; the next line adds levelStep through
            // the (a & b) + (a | b) identity.
            int shifted = code - offset;
            levelCodes[levelIndex] = codec.fromCode((shifted & levelStep) + (shifted | levelStep));
            int increment = 1;
            while (increment != 0) {
                int sum = levelIndex ^ increment;
                increment = (levelIndex & increment) << 1;
                levelIndex = sum;
            }
        }
        StringBuilder sb4 = sb3.append(new String(levelCodes, 0, levelIndex)).append(level);

        // decode an obfuscated string
        short closeKey = (short) (RandomSource.seed() ^ 0xffffdfef);
        int closeSeed = RandomSource.seed();
        short closeStep = (short) ((closeSeed | 0xffffb5f2) & (~closeSeed | ~-18958));
        int[] closeCodes = new int["".length()];
        CharCursor closeCursor = new CharCursor("");
        int closeIndex = 0;
        while (closeCursor.hasNext()) {
            int ch = closeCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = closeKey;
            int carry = closeIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // offset is closeKey + closeIndex, so each code becomes code + closeKey + closeIndex -
            // closeStep.
            closeCodes[closeIndex] = codec.fromCode(offset + code - closeStep);
            closeIndex = (closeIndex & 1) + (closeIndex | 1);
        }
        // The closing text is the final piece appended before the builder becomes the result.
        return sb4.append(new String(closeCodes, 0, closeIndex)).toString();
    }
}
