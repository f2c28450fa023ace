/*
 * Value object wrapping one token string, checked with Objects2.requireNonNull before the field is
 * set. Equality and hash follow the string alone. toString joins a built prefix, the raw token and
 * a built suffix through b_2.n. The texts are produced character by character from keys mixed from
 * SeedSourceF, RandomSource2 and RandomSource values, using sums written as carry loops.
 */
package app.navigation2;

import app.remote.Base;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Token extends Base {
    public final String token;

    public Token(String token) {
        super();
        int seed = SeedSourceF.nextSeed();
        // Two keys derived from two successive SeedSourceF values.
        short rand1 = (short) ((seed | 0xffffa62e) & (~seed | ~-22994));
        int seed2 = SeedSourceF.nextSeed();
        short rand2 = (short) ((seed2 | 0xfffff531) & (~seed2 | ~-2767));
        int[] charray = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int b = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CharCodec handler = CharCodec.forCode(next);
            int clean = handler.measure(next);
            short element2 = ShortTable.table[b % ShortTable.table.length];
            int elementIndex = b * rand2;
            // (x & r) + (x | r) equals x + r, so offset is b * rand2 + rand1.
            int offset = (elementIndex & rand1) + (elementIndex | rand1);
            // The OR/AND form is an XOR, so each character is lowered by the ShortTable entry XOR
            // offset.
            charray[b] = handler.transform(clean - ((element2 | offset) & (~element2 | ~offset)));
            int shift = 1;
            // Adds 1 to b through carry propagation, moving to the next slot.
            while (shift != 0) {
                int xorResult = b ^ shift;
                shift = (b & shift) << 1;
                b = xorResult;
            }
        }
        String decrypted = new String(charray, 0, b);
        // Runs before the assignment, so a null token fails here and no instance is created.
        Objects2.requireNonNull(token, decrypted);
        this.token = token;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Token)) {
            return false;
        } else {
            Token otherToken = (Token)other;
            return !Objects2.areEqual(this.token, otherToken.token) ? false : true;
        }
    }

    public final int hashCode() {
        // Consistent with equals, which compares the same string.
        return this.token.hashCode();
    }

    public final String toString() {
        int seed = RandomSource2.nextInt();
        short rand1 = (short) ((~(-2305) & seed) | (~seed & ~0x900));
        int seed2 = RandomSource2.nextInt();
        short rand2 = (short) ((~(-25064) & seed2) | (~seed2 & ~0x61e7));
        int[] charray = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int b = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CharCodec handler = CharCodec.forCode(next);
            int clean = handler.measure(next);
            int elementIndex = b * rand2;
            // element starts as b * rand2 XOR rand1 and the loop below adds clean to it.
            int element = elementIndex ^ rand1;
            // Carry-propagating addition: for element 3 and clean 5 the passes give 6 with carry
            // 2, 4 with carry 4, 0 with carry 8, and then 8.
            while (clean != 0) {
                int xorResult = element ^ clean;
                clean = (element & clean) << 1;
                element = xorResult;
            }
            charray[b] = handler.transform(element);
            b++;
        }
        String decrypted = new String(charray, 0, b);
        StringBuilder sb = new StringBuilder(decrypted);
        String tokenStr = this.token;
        short rand3 = (short) (RandomSource.nextInt2() ^ 0xffffdffa);
        int[] charray2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int b2 = 0;
        while (cursor2.hasNext()) {
            int next = cursor2.nextChar();
            CharCodec handler = CharCodec.forCode(next);
            int clean = handler.measure(next);
            // (r & r) + (r | r) is 2 * rand3, and the loop adds rand3 once more, so b1 is 3 *
            // rand3; for rand3 = 2 it gives 4 and then 6.
            int b1 = (rand3 & rand3) + (rand3 | rand3);
            int shift = rand3;
            while (shift != 0) {
                int xorResult = b1 ^ shift;
                shift = (b1 & shift) << 1;
                b1 = xorResult;
            }
            // The character becomes its measure plus 3 * rand3 plus its position b2.
            charray2[b2] = handler.transform((b1 & b2) + (b1 | b2) + clean);
            int step = 1;
            while (step != 0) {
                int xorResult = b2 ^ step;
                step = (b2 & step) << 1;
                b2 = xorResult;
            }
        }
        String decrypted2 = new String(charray2, 0, b2);
        // b_2.n joins the builder, the raw token and the suffix; its result is returned as is.
        return androidx.activity.b_2.n(sb, tokenStr, decrypted2);
    }
}
