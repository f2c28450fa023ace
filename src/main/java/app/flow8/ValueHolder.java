/*
 * Immutable toast model holding an AccountRef built from a MapValue. equals defers to
 * Objects2.equal on the held value, and hashCode is 0 for null or else the value's own hash.
 * toString starts with a decoded prefix and hands the builder, the value and a decoded suffix to a
 * StringTables helper.
 */
package app.flow8;

import annotation.values.AccountRef;
import annotation.values.MapValue;
import app.compose.screens.StringTables;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class ValueHolder extends ToastModel {
    public final AccountRef value;

    public ValueHolder(MapValue value) {
        // The constructor accepts only MapValue while the field is typed AccountRef, so MapValue
        // must be an AccountRef subtype.
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueHolder)) {
            return false;
        }
        ValueHolder t = (ValueHolder) other;
        if (!Objects2.equal(this.value, t.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.value;
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.nextSeed();
        StringBuilder builder = new StringBuilder(NetProbe.decodeShifted("", (short) (seed ^ 0xfffff5f0)));
        int seed2 = RandomSource2.nextInt();
        return StringTables.appendObjectAndString(builder, this.value,
                ProbeUtil.decodeString("", (short) (seed2 ^ 0xfffffa89)));
    }
}
