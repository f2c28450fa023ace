/*
 * Holds one AccountRef as a TextBase value. Equality goes through Objects2.areEqual on the group,
 * and the hash is the group's own hash, or 0 when the group is null. toString starts a builder
 * with text from NetProbe.decodeText, rebuilds a trailing string by adding a position-based key to
 * each code point, and hands the builder, the group and that string to
 * StringTables.appendObjectAndString.
 */
package app.pin2;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class GroupRef extends TextBase {
    public final AccountRef group;

    public GroupRef(AccountRef accountRef) {
        super();
        this.group = accountRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupRef)) {
            return false;
        }
        GroupRef other = (GroupRef) obj;
        // The ternary returns exactly the result of areEqual.
        return !Objects2.areEqual(group, other.group) ? false : true;
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = group;
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(NetProbe.decodeText("",
                (short) (~-25615 & (seed = SeedSourceF.nextValue()) | ~seed & ~0x640e)));
        AccountRef accountRef = group;
        int seed1 = PcgRandom.getInt();
        short key = (short) ((seed1 | 0xffffa784) & (~seed1 | ~-22652));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.decode(code);
            // (key & i) + (key | i) equals key + i; for key 6 and i 3 that is 2 + 7 = 9, and the
            // inner loop then adds the code point's value to it.
            int shift = (key & i) + (key | i);
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            decoded[i] = codec.encode(shift);
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        // The builder, the group and the rebuilt suffix are passed on, and that helper's result is
        // the returned text.
        return StringTables.appendObjectAndString(builder, accountRef, new String(decoded, 0, i));
    }
}
