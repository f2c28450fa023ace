/*
 * Holder is an Event2 that carries one required AccountRef, and equals and hashCode are both based
 * on that reference. toString decodes a prefix and a suffix with two separate position-dependent
 * loops and joins them around the connection through StringTables.appendAndBuild.
 */
package app.invest;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;
import annotation.values.AccountRef;
import app.util3.Objects2;

public final class Holder extends Event2 {

    /**
     * Both equality and the hash code are based on this reference alone.
     */
    public final AccountRef connection;

    public Holder(AccountRef accountRef) {
        int nextInt = RandomSource2.nextInt();
        // The argument is checked for null before the field is assigned; the message for this
        // check is decoded from the key values built from RandomSource2.
        Objects2.checkParameterNotNull(accountRef, CheckUtils.decodeWithKeys("", (short) (~(nextInt ^ 0x449e)), (short) (RandomSource2.nextInt() ^ 0xffffdb4b)));
        this.connection = accountRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Holder)) return false;
        Holder holder = (Holder) obj;
        if (!Objects2.areEqual(this.connection, holder.connection)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode uses the connection's hash, which matches equals because equals also compares
        // only the connection.
        return this.connection.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.getSeed();
        // s is the 16-bit complement of the seed XORed with 0x0e0c, and it serves as the base
        // offset for the prefix.
        short s = (short) (~(seed ^ 0x0e0c));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Character-wise decoding of the obfuscated literal.
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int i2 = s + s;
            // The offset is 3s plus the position, added to the measured code; for example, with s
            // = 2 and i = 1 the value added to measure is 7.
            iArr[i] = forCode.transform(i2 + s + i + measure);
            i = (i & 1) + (i | 1);
        }
        StringBuilder sb = new StringBuilder(new String(iArr, 0, i));
        short nextInt = (short) (RandomSource.nextInt2() ^ 0xffffcf5d);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i3 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int measure2 = forCode2.measure(nextChar2);
            // The modulo makes the table indices cycle, so text longer than ShortTable.table still
            // gets a table entry for every position.
            short s2 = ShortTable.table[i3 % ShortTable.table.length];
            int i4 = nextInt + nextInt;
            // (a & b) + (a | b) equals a + b, so i5 is twice nextInt plus the position.
            int i5 = (i4 & i3) + (i4 | i3);
            // ((~i5 & s2) | (~s2 & i5)) equals i5 ^ s2, so each character is the table entry XORed
            // with the offset, plus the measured code.
            iArr2[i3] = forCode2.transform((((i5 ^ -1) & s2) | ((s2 ^ -1) & i5)) + measure2);
            i3++;
        }
        // The decoded prefix, then the connection, then the decoded suffix are combined into the
        // final text.
        return StringTables.appendAndBuild(sb, this.connection, new String(iArr2, 0, i3));
    }
}
