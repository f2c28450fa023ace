/*
 * Wraps a possibly null AccountRef as a BaseKey that compares and hashes by that reference's
 * value. toString starts a builder with a decoded prefix, decodes a suffix in a local loop, and
 * passes the builder, the value and the suffix to a helper that forms the final text.
 */
package app.state;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ObjectWrapper extends BaseKey {

    public final AccountRef value;

    public ObjectWrapper(AccountRef value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectWrapper)) {
            return false;
        }
        ObjectWrapper that = (ObjectWrapper) other;
        if (!Objects2.equalValues(value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef value = this.value;
        // A null value hashes to 0, which is consistent with equals treating two null values as
        // equal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // The prefix is decoded first, so its SeedSourceD read happens before the SlotStore reads
        // below.
        StringBuilder builder = new StringBuilder(LibraryLocator.decryptString("", (short) (-21859 ^ SeedSourceD.nextValue())));
        AccountRef value = this.value;
        short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffffa530);
        short factor = (short) (SlotStore.getIntHashSeed() ^ 0xffffac42);
        // Decode the encoded suffix character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.toValue(ch);
            int offset = index * factor;
            // (o | s) & (~o | ~s) is o XOR s, so each code is lowered by (index * factor) XOR
            // shift. At index 0 it is lowered by shift alone.
            codes[index] = codec.toChar(decoded - ((offset | shift) & (~offset | ~shift)));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        return StringTables.appendObjectAndString(builder, value, new String(codes, 0, index));
    }
}
