/*
 * Entry is an immutable pair of name and value strings. Before assigning either field, the
 * constructor passes each argument to Objects2.checkNotNull along with a message it has just
 * decoded. equals compares name first and then value, and the hash combines both. toString joins a
 * decoded prefix, the name, a decoded separator and the value, then hands the builder, value and
 * closing text to b_2.n.
 */
package app.model3;

import androidx.activity.b_2;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.StringTable;
import app.util3.Objects2;

public final class Entry {
    public final String name;
    public final String value;

    public Entry(final String name, final String value) {
        // The key is narrowed to a short after XOR with MersenneRandom.nextInt, so it can be
        // negative.
        final short nameKey = (short) (MersenneRandom.nextInt() ^ -5068);
        final int[] nameChars = new int["".length()];
        final CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        // Decode the message for a missing name.
        while (nameCursor.hasNext()) {
            final int ch = nameCursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Rebuilds the missing-name message by subtracting nameKey XOR index from each code
            // point. At index 0 the shift is nameKey itself, and at index 1 it is nameKey with its
            // lowest bit flipped.
            nameChars[nameIndex] = codec.fromCode(codec.toCode(ch) - (nameKey ^ nameIndex));
            nameIndex++;
        }
        // Both messages are decoded on every construction, whether or not the arguments are
        // present. The name check runs before any work on the value message.
        Objects2.checkNotNull(name, new String(nameChars, 0, nameIndex));
        final short valueKey = (short) (SeedSourceF.getInt() ^ -13869);
        final int[] valueChars = new int["".length()];
        final CharCursor valueCursor = new CharCursor("");
        int valueIndex = 0;
        // Decode the message for a missing value.
        while (valueCursor.hasNext()) {
            final int ch = valueCursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Unlike the name message, this one adds valueKey XOR index to each code point instead
            // of subtracting it.
            valueChars[valueIndex] = codec.fromCode((valueKey ^ valueIndex) + codec.toCode(ch));
            valueIndex++;
        }
        Objects2.checkNotNull(value, new String(valueChars, 0, valueIndex));
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Entry)) {
            return false;
        }
        final Entry other = (Entry) o;
        if (!Objects2.equal(this.name, other.name)) {
            return false;
        }
        if (!Objects2.equal(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the name hash by 31 and adds the value hash, with int overflow wrapping
        // silently. For a name hash of 1 and a value hash of 2 the result is 33. Both fields are
        // dereferenced, so each must be non-null here.
        return this.name.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(ByteStreams.decodeString(""
                , (short) (SeedSourceF.getInt() ^ -26153)));
        sb.append(this.name);
        final short key = (short) (SeedProvider.getSeedInt() ^ 31623);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the separator character by character.
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Adds key + key + index to each separator code point; with key k, index 2 adds 2k +
            // 2.
            chars[index] = codec.fromCode(key + key + index + codec.toCode(ch));
            index++;
        }
        sb.append(new String(chars, 0, index));
        // b_2.n receives the builder, the value and a closing text that StringTable decodes with
        // two keys, and toString returns its result unchanged.
        return b_2.n(sb, this.value, StringTable.decodeString(""
                , (short) (SeedSourceD.getInt() ^ -23390), (short) (SeedSourceD.getInt() ^ -7741)));
    }
}
