/*
 * Holds an immutable name, type and enabled flag, and gives them value semantics: equals and
 * hashCode both read exactly these three fields. toString builds its text by alternating label
 * strings with the field values. Each label comes either from a decoder helper or from an inline
 * loop that shifts every character's code by an amount derived from a seed source and the
 * character's position.
 */
package app.model22;

import app.model27.TypeKind;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ConfigEntry {

    public final String name;
    public final TypeKind type;
    public final Boolean enabled;

    public ConfigEntry(
        String name,
        TypeKind type,
        Boolean enabled) {
        this.name = name;
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigEntry)) {
            return false;
        }
        ConfigEntry otherObject = (ConfigEntry) other;
        if (!Objects2.areEqual(name, otherObject.name)) {
            return false;
        }
        // type is compared by reference, not through Objects2.areEqual, so two entries match only
        // when they hold the same TypeKind instance.
        if (type != otherObject.type) {
            return false;
        }
        if (!Objects2.areEqual(enabled, otherObject.enabled)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, and a null field adds 0; for example
        // name "a", type null and enabled TRUE give 97, then 31*97 = 3007, then 31*3007 + 1231 =
        // 94448.
        int result = name == null ? 0 : name.hashCode();
        result = 31 * result + (type == null ? 0 : type.hashCode());
        result = 31 * result + (enabled == null ? 0 : enabled.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The field labels are stored obfuscated and decoded here at runtime.
        short prefixSeed = (short) (PcgRandom.getInt() ^ 0xFFFF84B9);
        short prefixStep = (short) (PcgRandom.getInt() ^ 0xFFFF9836);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Multiplication binds tighter than XOR, so the shift for position i is (i * step) ^
            // seed; the result is stored as a code point for the String(int[], int, int)
            // constructor below, which uses only the filled prefix.
            prefixCodes[prefixLength] = codec.fromCode((prefixLength * prefixStep ^ prefixSeed) + codec.toCode(ch));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(name);
        builder.append(FileUtils2.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xFFFFE981))).append(type);

        short enabledSeed = (short) (SeedSourceF.seed() ^ 0xFFFFB7D0);
        int[] enabledCodes = new int["".length()];
        CharCursor enabledCursor = new CharCursor("");
        int enabledLength = 0;
        while (enabledCursor.hasNext()) {
            int ch = enabledCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            short mask = ShortTable.VALUES[enabledLength % ShortTable.VALUES.length];
            // The mask cycles through ShortTable.VALUES by position (for example, position 5 with
            // a four-entry table uses entry 1) and is XORed with twice the seed plus the position.
            enabledCodes[enabledLength] = codec.fromCode(((enabledSeed + enabledSeed + enabledLength) ^ mask) + codec.toCode(ch));
            enabledLength++;
        }
        builder.append(new String(enabledCodes, 0, enabledLength)).append(enabled);

        short suffixSeed = (short) (MersenneRandom.nextInt() ^ 0xFFFFAF28);
        short suffixOffset = (short) (MersenneRandom.nextInt() ^ 0xFFFF95A8);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Here the shift is a plain sum of seed, offset and position, with no table or XOR.
            suffixCodes[suffixLength] = codec.fromCode(suffixSeed + suffixLength + codec.toCode(ch) + suffixOffset);
            suffixLength++;
        }
        return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
    
}
