/*
 * Maps a Throwable to EmptyResult.INSTANCE. apply builds a name from two seeds, casts the input to
 * Throwable, passes both to t70.k_2.v0 and returns the shared EmptyResult. Both switch branches
 * run the same steps, so key does not change the outcome. An input that is not a Throwable throws
 * ClassCastException.
 */
package app.connection;

import app.context4.Settings2;
import app.model19.EmptyResult;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class ErrorLogger implements h90.f_2 {
    public final int key;
    public final Settings2 logger;

    public ErrorLogger(Settings2 settings2, int key) {
        this.key = key;
        this.logger = settings2;
    }

    @Override
    public final Object apply(Object input) {
        EmptyResult emptyResult = EmptyResult.INSTANCE;
        int seed = SeedSourceF.getSeed();
        // The seed XORed with -6277, truncated to short.
        short base = (short) ((seed | 0xffffe77b) & (~seed | ~-6277));
        int secondSeed = SeedSourceF.getSeed();
        // The second seed XORed with -22410, truncated to short.
        short factor = (short) ((secondSeed | 0xffffa876) & (~secondSeed | ~-22410));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // decodes the parameter name used by the null check
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            // Equals 2 × base, because the AND and OR of a value with itself are both that value.
            int doubled = (base & base) + (base | base);
            int scaled = index * factor;
            // Equals doubled + index × factor. For base 10, factor 3 and index 2: 20 + 6 = 26.
            int offset = (doubled & scaled) + (doubled | scaled);
            // XOR of the table entry and offset; measured is then added by the carry loop.
            int mixed = (tableValue | offset) & (~tableValue | ~offset);
            while (measured != 0) {
                int partial = mixed ^ measured;
                measured = (mixed & measured) << 1;
                mixed = partial;
            }
            codePoints[index] = codec.transform(mixed);
            // Increments index by one; the final index gives the length of the String.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        String name = new String(codePoints, 0, index);
        int key = this.key;
        // Either branch returns the same EmptyResult instance.
        switch (key) {
            case 0:
                {
                    Throwable error = (Throwable) input;
                    t70.k_2.v0(error, name);
                    return emptyResult;
                }
            default:
                {
                    Throwable error = (Throwable) input;
                    t70.k_2.v0(error, name);
                    return emptyResult;
                }
        }
    }
}
