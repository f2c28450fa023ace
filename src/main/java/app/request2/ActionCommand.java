/*
 * A result item that carries an optional navigation command. Equality and hashing depend only on
 * that one reference, and a null reference hashes to 0. toString puts the command between two
 * labels that are built one character at a time.
 */
package app.request2;

import annotation.values.AccountRef;

import annotation.values.MapValue;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class ActionCommand extends MaturityItem {

    /**
     * This is null when ActionResolver handles OtherOption, so equals, hashCode and toString all
     * accept a null value.
     */
    public final AccountRef navCommand;

    public ActionCommand(MapValue navCommand) {
        this.navCommand = navCommand;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionCommand)) return false;
        return Objects2.areEqual(navCommand, ((ActionCommand) other).navCommand);
    }

    @Override
    public int hashCode() {
        AccountRef ref = navCommand;
        return ref != null ? ref.hashCode() : 0;
    }

    @Override
    public String toString() {
        short key = (short) (RandomSource2.nextInt() ^ 0xffffebdd);
        int seed = RandomSource2.nextInt();
        // Because 0xffff9d76 equals -25226, (seed | C) & (~seed | ~C) is just seed XOR C. The
        // shift is therefore seed XOR 0xffff9d76.
        short shift = (short) ((seed | 0xffff9d76) & (~seed | ~-25226));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int raw = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            int measured = codec.measure(raw);
            // Each output code is key + idx + measured - shift, and it is passed back through the
            // same codec that measured it.
            codes[idx] = codec.transform(key + idx + measured - shift);
            idx++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, idx));
        AccountRef ref = navCommand;

        short key1 = (short) (RandomSource2.nextInt() ^ 0xffffda1a);
        short step = (short) (RandomSource2.nextInt() ^ 0xffffa466);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int idx1 = 0;
        while (cursor1.hasNext()) {
            int raw = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            int measured = codec.measure(raw);
            short mask = ShortTable.VALUES[idx1 % ShortTable.VALUES.length];
            int offset = key1 + key1 + idx1 * step;
            // This label uses a table mask XORed with 2*key1 + idx1*step, and then adds the
            // measured value.
            codes1[idx1] = codec.transform((mask ^ offset) + measured);
            idx1++;
        }
        // StringTables.appendToString is given the builder holding the first label, the command,
        // and the closing label.
        return StringTables.appendToString(builder, ref, new String(codes1, 0, idx1));
    }
}
