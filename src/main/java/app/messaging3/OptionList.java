/*
 * Wraps a list of options as one options-screen state, with instances compared, hashed and printed
 * by that list alone.
 */
package app.messaging3;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.MaskSource;
import codec.SymbolDecoder;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class OptionList extends OptionsBaseState {
    public final List options;

    public OptionList(ArrayList arrayList) {
        // Unlike LineList, this stores the list without a null check. A null list makes hashCode
        // throw a NullPointerException.
        this.options = arrayList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionList)) {
            return false;
        }
        return Objects2.areEqual(this.options, ((OptionList) obj).options);
    }

    public int hashCode() {
        return this.options.hashCode();
    }

    public String toString() {
        // Decodes the obfuscated prefix character by character.
        short offset = (short) (MaskSource.seed() ^ 0x3947);
        short shift = (short) (MaskSource.seed() ^ 0x6e33);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character's code is lowered by offset plus its position, then by shift, so
            // every output character depends on both seeds and its index.
            codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index) - shift);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        List list = this.options;
        // The options list's string form is appended after the prefix, followed by a decoded
        // closing text.
        return StringTables.appendListAndString(sb, list, SymbolDecoder.decode("", (short) (MaskSource.seed() ^ 0x3b75)));
    }
}
