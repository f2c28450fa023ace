/*
 * Options-screen state holding one AccountRef, which may be null. Equality, hashing and printing
 * use only that reference.
 */
package app.messaging3;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.EntropySource;
import codec.PhraseDecoder;
import codec.SeedSource;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class SingleSelection extends OptionsBaseState {
    public final AccountRef option;

    public SingleSelection(AccountRef accountRef) {
        // No null check, so a null option is allowed and hashCode maps it to 0.
        this.option = accountRef;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleSelection)) {
            return false;
        }
        // Equality is decided by Objects2.areEqual on the two options alone.
        return Objects2.areEqual(this.option, ((SingleSelection) obj).option);
    }

    public int hashCode() {
        AccountRef accountRef = this.option;
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    public String toString() {
        // Decodes the obfuscated prefix character by character.
        short key = (short) (EntropySource.seed() ^ 0xffffa1b9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character's code is raised by twice the key plus its index.
            codes[index] = codec.fromCode(key + key + index + codec.toCode(ch));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        AccountRef accountRef = this.option;
        short first = (short) (SeedSource.seed() ^ 0xffff8095);
        short second = (short) (SeedSource.seed() ^ 0xffff8e58);
        // Appends the option's string form and a decoded closing text after the prefix. The null
        // case is handled by appendObjectAndString.
        return StringTables.appendObjectAndString(sb, accountRef, PhraseDecoder.decodeKeyed("", first, second));
    }
}
