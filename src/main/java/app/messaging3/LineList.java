/*
 * Holds a list of items as one options-screen state. Equality, hashing and the string form all
 * depend only on that list.
 */
package app.messaging3;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.FieldDecoder;
import codec.SaltSource;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import items.ItemList;
import app.compose.screens.StringTables;

public final class LineList extends OptionsBaseState {
    /**
     * Holds the constructor argument itself, so this shares the caller's list object.
     */
    public final List lines;

    public LineList(ItemList itemList) {
        // Decodes the obfuscated parameter name used in the null check below.
        short key = (short) (SaltSource.seed() ^ 0xffffd194);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
            index++;
        }
        // Rejects a null itemList before the field is set. This lets hashCode call lines.hashCode
        // without guarding against null.
        Objects2.checkParameterNotNull(itemList, new String(codes, 0, index));
        this.lines = itemList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineList)) {
            return false;
        }
        // Two instances are equal when Objects2.areEqual accepts their lists, whatever other state
        // the base class has.
        return Objects2.areEqual(this.lines, ((LineList) obj).lines);
    }

    public int hashCode() {
        return this.lines.hashCode();
    }

    public String toString() {
        // Decodes the obfuscated prefix character by character.
        short key = (short) (SaltSource.seed() ^ 0xfffff181);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode((key ^ index) + codec.toCode(ch));
            index++;
        }
        // codes is sized to the input length, and index counts the characters actually written, so
        // new String(codes, 0, index) takes only the filled part.
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        List list = this.lines;
        // The list's string form follows the prefix, and a decoded closing text ends the result.
        return StringTables.appendListAndString(sb, list, FieldDecoder.decode(" ", (short) (SeedProvider.seed() ^ 0xffffecd6)));
    }
}
