package app.otp;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ListWrapper extends ConfigValue {
    public final List items;

    public ListWrapper(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListWrapper)) {
            return false;
        }
        ListWrapper other = (ListWrapper) obj;
        if (!Objects2.equal(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(IntegrityChecker.decode("",
                (short) (((seed = SeedSourceD.seed()) | 0xffffec93) & (~seed | ~-4973)), (short) (SeedSourceD.seed() ^ 0xffffa322)));
        List items = this.items;
        int seed1 = SeedProvider.seed();
        short key = (short) ((seed1 | 0x3b45) & (~seed1 | ~15173));
        short key1 = (short) (SeedProvider.seed() ^ 0x7707);
        int[] codes = new int["\t".length()];
        CharCursor cursor = new CharCursor("\t");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int step = index * key1;
            int shift = (step & key) + (step | key);
            codes[index] = codec.fromCode(code - ((mask | shift) & (~mask | ~shift)));
            index = (index & 1) + (index | 1);
        }
        return StringTables.appendListAndString(builder, items, new String(codes, 0, index));
    }
}
