/*
 * Wraps a Session as a value type. The constructor refuses null, equals and hashCode delegate to
 * the session, and toString puts the session's text between two labels computed at runtime.
 */
package app.events;

import app.core4.Session;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ValueHolder {
    public final Session session;

    public ValueHolder(Session session) {
        // decode obfuscated text
        short offset = (short) (MersenneRandom.nextInt() ^ -20279);
        short step = (short) (MersenneRandom.nextInt() ^ 0xffff92af);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The mask cycles through ShortTable.KEYS by index modulo the table length, so a text
            // longer than the table reuses masks from the start.
            short mask = ShortTable.KEYS[n % ShortTable.KEYS.length];
            // Adds ((2·offset + n·step) XOR mask) to each code. Example: offset 1, step 2 and
            // index 3 give 2 + 6 = 8 before the XOR.
            codes[n] = codec.charOf(((offset + offset + n * step) ^ mask) + codec.codeOf(ch));
            n++;
        }
        // The check comes before the assignment, so session is never stored as null; hashCode
        // relies on this.
        Objects2.checkNotNull(session, new String(codes, 0, n));
        this.session = session;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValueHolder)) return false;
        ValueHolder other = (ValueHolder) o;
        return Objects2.areEqual(session, other.session);
    }

    @Override
    public int hashCode() {
        return session.hashCode();
    }

    @Override
    public String toString() {
        // decode obfuscated text
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffff8eca);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is lowered by the key plus its index.
            codes[n] = codec.charOf(codec.codeOf(ch) - (key + n));
            n++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, n)).append(session);

        short key2 = (short) (SeedSourceF.seed() ^ -17418);
        short key3 = (short) (SeedSourceF.seed() ^ -2597);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // The closing label subtracts key2 plus the index, then key3, from each code; the two
            // keys come from separate SeedSourceF calls.
            codes2[n2] = codec.charOf(codec.codeOf(ch) - (key2 + n2) - key3);
            n2++;
        }
        return builder.append(new String(codes2, 0, n2)).toString();
    }
}
