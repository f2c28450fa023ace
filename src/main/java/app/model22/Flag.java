/*
 * Flag is an immutable holder for a nullable Boolean, and its equality and hash depend on that
 * value alone. toString builds its text as a decoded prefix, then the value, then a decoded
 * suffix. Each decoded piece gets its key from a separate seed source, so every call to toString
 * draws new values from SeedSourceD and RandomSource.
 */
package app.model22;

import app.api.Valued;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Flag implements Valued {

    public final Boolean value;

    public Flag(Boolean value) {
        this.value = value;
    }

    // The loop below decodes an obfuscated string literal.
    public String toString() {
        int seed = SeedSourceD.nextSeed();
        // The prefix key is the seed XORed with a constant, complemented, and then narrowed to a
        // short before FileUtils2.decodeString uses it.
        StringBuilder builder = new StringBuilder(FileUtils2.decodeString("", (short) ~(seed ^ 0x45ed)));
        builder.append(this.value);
        short key = (short) (RandomSource.nextInt2() ^ 0xfffffa51);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // Each output code point adds a position-dependent shift to the decoded input: the
            // table entry at n modulo the table length, XORed with twice the key plus n. Wrapping
            // with modulo keeps any input length inside the table.
            chars[n] = codec.encode((ShortTable.table[n % ShortTable.table.length] ^ (key + key + n)) + decoded);
            n++;
        }
        builder.append(new String(chars, 0, n));
        return builder.toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Flag)) return false;

        Flag otherFlag = (Flag) other;

        // equals compares the same single field that hashCode uses, which keeps the two
        // consistent.
        if (!Objects2.safeEquals(this.value, otherFlag.value)) return false;

        return true;
    }

    public int hashCode() {
        // A null value hashes to 0, so a Flag holding null still gives a fixed hash.
        int result = value != null ? value.hashCode() : 0;
        return result;
    }
}
