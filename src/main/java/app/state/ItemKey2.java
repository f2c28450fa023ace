/*
 * Key that wraps one AccountRef item under ParamKey. Equality goes through Objects2.areEqual on
 * the item, and the hash is the item's own hash. toString starts a builder with keyed text and
 * builds a suffix by shifting each character of a source string. It then hands the builder, the
 * item and the suffix to StringTables.appendAndBuild.
 */
package app.state;

import annotation.values.AccountRef;
import annotation.values.RequestOptions;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NoiseSource;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class ItemKey2 extends ParamKey {
    public final AccountRef item;

    public ItemKey2(RequestOptions item) {
        // The RequestOptions argument is stored in the AccountRef field as given.
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemKey2)) {
            return false;
        }
        ItemKey2 that = (ItemKey2) other;
        return Objects2.areEqual(this.item, that.item);
    }

    @Override
    public final int hashCode() {
        // This calls item.hashCode() directly, so a null item throws NullPointerException here
        // even though equals accepts it.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        StringBuilder builder = new StringBuilder(LibraryLocator.decryptString("",
                (short) (~-19471 & seed | ~seed & ~0x4c0e)));
        AccountRef item = this.item;
        int seed2 = NoiseSource.nextInt();
        // key equals seed2 ^ 0xffff86ed, by the identity that (a|b)&(~a|~b) is a XOR b.
        short key = (short) ((seed2 | 0xffff86ed) & (~seed2 | ~-30995));
        short step = (short) (NoiseSource.nextInt() ^ 0xffffe5fc);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measure = codec.measure(code);
            int offset = index * step;
            // Each code point is measured, reduced by offset XOR key with offset = index*step,
            // then transformed back. For example, index 2 with step 3 gives offset 6 and subtracts
            // 6 ^ key.
            decoded[index] = codec.transform(measure - ((offset | key) & (~offset | ~key)));
            index++;
        }
        return StringTables.appendAndBuild(builder, item, new String(decoded, 0, index));
    }
}
