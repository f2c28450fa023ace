/*
 * Value holder for a String whose equality and hashing depend only on that text. The constructor
 * passes the text through Objects2.checkNotNull with a message decoded at run time before storing
 * it. toString wraps the text between a decoded prefix and a decoded suffix, joining the three
 * through a helper.
 */
package app.value2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class StringValue extends ConfigValue {
    public final String text;

    public StringValue(String str) {
        // Decode the message for the null check.
        int seed = SeedProvider.seed();
        short key = (short) ((seed | 0x5a9a) & (~seed | ~23194));
        int seed1 = SeedProvider.seed();
        short step = (short) ((seed1 | 0x5388) & (~seed1 | ~21384));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // Table keys cycle by position. With a four-entry KEYS table, the fifth character
            // reuses KEYS[0].
            short tableKey = ShortTable.KEYS[i % ShortTable.KEYS.length];
            int offset = i * step;
            // Each character is shifted down by the table key XOR (index times step plus key). For
            // index 0, that is the table key XOR key.
            codes[i] = codec.fromValue(value - (tableKey ^ (offset + key)));
            i++;
        }
        Objects2.checkNotNull(str, new String(codes, 0, i));
        this.text = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringValue)) {
            return false;
        }
        // Only the text is compared. Two instances holding equal strings are equal.
        if (!Objects2.areEqual(this.text, ((StringValue) other).text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // There is no null branch here, unlike BooleanValue, so this relies on the text having
        // been stored non-null.
        return this.text.hashCode();
    }

    public final String toString() {
        // Decode the prefix.
        int seed = SeedSourceF.seed();
        short key = (short) (~-10751 & seed | ~seed & ~0x29fe);
        short step = (short) (SeedSourceF.seed() ^ 0xffff8736);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int offset = i * step;
            // Each prefix character is shifted up by (index times step) XOR key. At index 0 the
            // offset is 0, so the first character is shifted by key alone.
            int mask = offset ^ key;
            codes[i] = codec.fromValue(mask + value);
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix);
        String text = this.text;
        // Decode the suffix.
        short key2 = (short) (SeedProvider.seed() ^ 0x7e50);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // Each suffix character is shifted up by three times key2 plus its index.
            int shift = key2 + key2 + key2;
            codes2[j] = codec.fromValue(shift + j + value);
            j++;
        }
        return androidx.activity.b_2.n(builder, text, new String(codes2, 0, j));
    }
}
