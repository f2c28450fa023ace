/*
 * ViewRef is a Ref that wraps an AccountRef target, and it is compared and hashed on that target
 * alone. toString decodes an opening piece through IntegrityChecker and a closing piece character
 * by character. It then passes the builder, the target and the closing piece to
 * StringTables.appendObjectAndString and returns that result.
 */
package app.autopay.internal;

import annotation.values.AccountRef;
import annotation.values.ResponseOptions;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class ViewRef extends Ref {

    public final AccountRef target;

    public ViewRef(ResponseOptions target) {
        // The argument is stored as the target without a null check.
        this.target = target;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ViewRef)) return false;
        ViewRef other = (ViewRef) object;
        return Objects2.equal(target, other.target);
    }

    @Override
    public int hashCode() {
        int result = target.hashCode();
        return result;
    }

    @Override
    public String toString() {
        int seed1 = SlotStore.getIntHashSeed();
        int seed2 = SlotStore.getIntHashSeed();
        // Each of the two keys for the opening piece is the low 16 bits of a mix of its own
        // SlotStore seed.
        StringBuilder builder = new StringBuilder(IntegrityChecker.decodeString("",
                (short) ((seed1 | 0xffffd516) & (~seed1 | ~-10986)),
                (short) ((seed2 | 0xffffe7fb) & (~seed2 | ~-6149))));
        AccountRef target = this.target;

        // decode the closing text piece
        int seed3 = SeedSourceD.getSeed();
        short base = (short) ((seed3 | 0xffffb394) & (~seed3 | ~-19564));
        int seed4 = SeedSourceD.getSeed();
        // base and step are the low 16 bits of mixes of two separate seeds.
        short step = (short) (~-568 & seed4 | ~seed4 & ~0x237);
        int[] content = new int["".length()];
        CharCursor reader1 = new CharCursor("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int char0 = reader1.nextChar();
            CharCodec codec1 = CharCodec.forCode(char0);
            int measured = codec1.measure(char0);
            short mask = ShortTable.table[index1 % ShortTable.table.length];
            // The key grows by step at each position, so at index 2 it is base plus twice step; it
            // is XORed with the cycling table mask and the result is subtracted from the measured
            // character.
            int key = index1 * step + base;
            content[index1] = codec1.transform(measured - (mask ^ key));
            index1++;
        }
        return StringTables.appendObjectAndString(builder, target, new String(content, 0, index1));
    }
}
