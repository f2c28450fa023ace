/*
 * Pairs a label with a nullable flag and gives them value equality over both fields. toString
 * brackets the two values with computed texts.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TagEntry {
    public final String label;
    public final Boolean enabled;

    public TagEntry(String label, Boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TagEntry)) return false;
        TagEntry that = (TagEntry) other;
        if (!Objects2.areEqual(this.label, that.label)) return false;
        if (!Objects2.areEqual(this.enabled, that.enabled)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, label "a" hashes to 97. With enabled null the result is 31 * 97 = 3007, and
        // with enabled true it is 3007 + 1231 = 4238.
        int result = label.hashCode();
        result = 31 * result + (enabled == null ? 0 : enabled.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffff9c75))).append(label);
        // decode the obfuscated separator text
        short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffffb122);
        short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffe37f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each separator code is the character's code plus shift, offset and its position. For
            // example, position 2 adds shift + offset + 2.
            codes[length] = codec.fromCode(shift + length + codec.toCode(ch) + offset);
            length++;
        }
        // The flag follows the separator, and a helper-built closing text ends the string.
        return builder.append(new String(codes, 0, length)).append(enabled).append(NetProbe.decodeShifted("", (short) (SeedProvider.getSeedInt() ^ 0x680c))).toString();
    }
}
