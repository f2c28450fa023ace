/*
 * KeyPair2 holds a user and a secret string. The constructor passes each to
 * Objects2.requireNonNull with a message text built at call time. equals compares both fields, and
 * hashCode combines them as 31 times the user hash plus the secret hash through a bitwise add
 * loop. toString mixes decoded text with user, then hands the builder, secret and a closing text
 * to androidx.activity.b_2.n.
 */
package app.session15;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class KeyPair2 {
    public final String user;
    public final String secret;

    public KeyPair2(final String user, final String secret) {
        int seed = PcgRandom.getInt();
        // user is checked first; the secret's message is built only after this call.
        Objects2.requireNonNull(user, LibraryLocator.decryptString("", (short) ((seed | 0xffffdc16) & (~seed | ~-9194))));
        int seed1 = SeedSourceF.nextValue();
        // This is seed1 XOR 0xffffdbbc in the OR/AND form, since -9284 is 0xffffdbbc; the cast
        // keeps 16 bits.
        short mask = (short) ((seed1 | 0xffffdbbc) & (~seed1 | ~-9284));
        int seed2 = SeedSourceF.nextValue();
        short step = (short) (~-29423 & seed2 | ~seed2 & ~0x72ee);
        // Decodes the text one code point at a time.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int shifted = index * step;
            // The bracketed term is shifted XOR mask, subtracted from the measure; with step 3 at
            // index 2, shifted is 6, so mask 1 gives 7 and a measure of 80 becomes 73.
            codePoints[index] = codec.transform(measured - (~mask & shifted | ~shifted & mask));
            index++;
        }
        String message = new String(codePoints, 0, index);
        // secret is checked only after its message text is fully built.
        Objects2.requireNonNull(secret, message);
        // Both fields are assigned after both checks.
        this.user = user;
        this.secret = secret;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
           return true;
        }
        if (!(o instanceof KeyPair2)) {
           return false;
        }
        KeyPair2 other = (KeyPair2) o;
        if (!Objects2.equal(this.user, other.user)) {
           return false;
        }
        if (!Objects2.equal(secret, other.secret)) {
           return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h0 = this.user.hashCode();
        int h1 = secret.hashCode();
        int shifted = (31*h0);
        // Adds the two hashes with an explicit carry loop.
        for (int carry = shifted; carry != 0; ) {
            int sum = h1 ^ carry; carry = (h1 & carry) << 1; h1 = sum;
        }
        return h1;
    }

    @Override
    public final String toString() {
        // offset and step come from separate RandomSource2 draws.
        short offset = (short) (RandomSource2.nextInt() ^ 0xffffdc21);
        int seed = RandomSource2.nextInt();
        short step = (short) ((seed | 0xffffc5dd) & (~seed | ~-14883));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // The index modulo the table length selects the entry, cycling through the table.
            short tableMask = ShortTable.table[index % ShortTable.table.length];
            int shifted = index * step + offset;
            codePoints[index] = codec.transform(measured - (~shifted & tableMask | ~tableMask & shifted));
            index++;
        }
        String prefix = new String(codePoints, 0, index);
        StringBuilder sb = new StringBuilder(prefix).append(user);
        short offset2 = (short) (RandomSource2.nextInt() ^ 0xffffa96f);
        int seed1 = RandomSource2.nextInt();
        short step2 = (short) (~-4644 & seed1 | ~seed1 & ~0x1223);
        int[] codePoints2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int shifted = index2 * step2;
            // mixed is shifted XOR offset2, written with AND, OR and NOT.
            int mixed = ~offset2 & shifted | ~shifted & offset2;
            codePoints2[index2] = codec.transform(mixed + measured);
            index2++;
        }
        StringBuilder sb1 = sb.append(new String(codePoints2, 0, index2));
        String secret = this.secret;
        int seed2 = RandomSource2.nextInt();
        // The builder already holds prefix, user and middle text; the method returns whatever
        // androidx.activity.b_2.n yields for it, the secret and a closing decoded text.
        return androidx.activity.b_2.n(sb1, secret, FileUtils2.decodeString("", (short) ((seed2 | 0xffff8d5d) & (~seed2 | ~-29347))));
    }

}
