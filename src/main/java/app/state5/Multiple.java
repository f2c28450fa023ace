/*
 * Failure case carrying a list of items, with equality and hashing delegated to that list.
 * toString joins a decoded prefix, the list and a decoded suffix through StringTables.
 */
package app.state5;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.BitMixer;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ProbeUtil;
import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class Multiple extends FailureEventFactory {
    public final List items;

    public Multiple(ArrayList arrayList) {
        // The caller's ArrayList is stored without a copy, so changes made through it show in
        // equality, hashing and text.
        this.items = arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Multiple)) {
            return false;
        }
        Multiple other = (Multiple) obj;
        // hashCode below reads the same list, keeping equal instances' hashes tied to their items.
        if (Objects2.deepEquals(this.items, other.items)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        int seed;
        // The prefix comes from ProbeUtil.decodeString with one short derived from RandomSource.
        StringBuilder sb = new StringBuilder(ProbeUtil.decodeString("",
                (short) (((seed = RandomSource.nextInt2()) | 0xffffa255) & (~seed | ~-23979))));
        List list = this.items;
        int seed2 = SeedProvider.getSeedInt();
        short shift = (short) (~16132 & seed2 | ~seed2 & 0x3f04);
        int seed3 = SeedProvider.getSeedInt();
        short offset = (short) (~23792 & seed3 | ~seed3 & 0x5cf0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            BitMixer mixer = BitMixer.forCode(code);
            // Each suffix character is lowered by the seed-derived shift plus its position, then
            // raised by the separate offset, both taken from SeedProvider.
            codes[index] = mixer.transform(mixer.measure(code) - (shift + index) + offset);
            index++;
        }
        return StringTables.appendListAndString(sb, list, new String(codes, 0, index));
    }
}
