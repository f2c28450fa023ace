/*
 * Text entry that pairs required text with an optional CipherWrapper and exposes the text through
 * getText. Equality compares both fields null-safely; the hash starts from the text and folds in
 * the wrapper's cipher hash, or 0 without a wrapper. toString joins the two fields between three
 * pieces, each built by shifting code points of a source string with keys from PcgRandom or
 * RandomSource2.
 */
package app.state;

import app.auth7.CipherWrapper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Objects2;

// TextEntry: A text entry with an optional CipherWrapper.
public final class TextEntry extends TextEntryBase {                      // Text-based entry.

    public final String text;                       // Store text content.

    /**
     * May be null: equals uses Objects2.areEqual and hashCode maps a null wrapper to 0.
     */
    public final CipherWrapper spec;                 // Store optional cipher wrapper.

    public TextEntry(String text, CipherWrapper spec) {             // Create text entry.
        super();                                                    // Construct base
        int seed = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        // Text must be non-null, which getText callers and hashCode rely on.
        Objects2.checkNotNullParameter(text, CheckUtils.decodeWithKeys("", (short) (~-23760 & seed | ~seed & ~0x5ccf),
                (short) ((seed2 | 0xffffc6fa) & (~seed2 | ~-14598))));           //   Guard.
        this.text = text;                           //   Store text.
        this.spec = spec;                               //   Store wrapper.
    }

    @Override                                       // Implement text accessor.
    public String getText() {                       // Return
        return this.text;                       //   Return
    }

    @Override                                       // Compare structurally.
    public boolean equals(Object o) {               // Compare.
        if (this == o) return true;                 // Identity.
        if (!(o instanceof TextEntry)) return false;            // Type check.
        TextEntry that = (TextEntry) o;                  // Cast.
        if (!Objects2.areEqual(this.text, that.text)) return false; // Compare text.
        return Objects2.areEqual(this.spec, that.spec); // Compare wrapper.
    }

    @Override                                       // Hash structurally.
    public int hashCode() {                         // Hash.
        int result = text.hashCode();               // Text hash.
        // Hashes the wrapper's cipher field rather than the wrapper, so a non-null spec needs a
        // non-null cipher; example: text hash 10 and cipher hash 4 give 31*10+4 = 314.
        result = 31 * result + (spec == null ? 0 : spec.cipher.hashCode()); // Mix wrapper hash.
        return result;                              // Return.
    }

    @Override                                       // Stringify entry.
    public String toString() {                      // Stringify.
        int seed = RandomSource2.nextInt();
        // Per bit, key takes one constant's bit where seed has a 1 and the other's where it has a
        // 0, keeping 16 bits.
        short key = (short) ((seed | 0xffffc287) & (~seed | ~-15737));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds twice the key plus the position: key 2 at index 3 raises a value by 7.
            codes[index] = codec.fromValue(key + key + index + codec.toValue(ch));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(this.text);

        short key2 = (short) (PcgRandom.getInt() ^ 0xffff8464);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // A ShortTable entry, cycled by position, is XORed with twice key2 plus the position;
            // entry 5 with key2 1 at index 0 gives 5^2 = 7, added to the value.
            int mask = ShortTable.VALUES[index2 % ShortTable.VALUES.length] ^ (key2 + key2 + index2);
            codes2[index2] = codec.fromValue(mask + value);
            index2++;
        }
        builder.append(new String(codes2, 0, index2)).append(this.spec);

        short key3 = (short) (PcgRandom.getInt() ^ 0xfffff1a3);
        int seed3 = PcgRandom.getInt();
        short key4 = (short) ((seed3 | 0xffffa95c) & (~seed3 | ~-22180));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds key3 plus key4 plus the position, two independently seeded keys, so key3 2 and
            // key4 3 at index 1 add 6.
            codes3[index3] = codec.fromValue(key3 + index3 + codec.toValue(ch) + key4);
            index3++;
        }
        return builder.append(new String(codes3, 0, index3)).toString();
    }

}
