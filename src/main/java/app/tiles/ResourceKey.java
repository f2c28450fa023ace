/*
 * Immutable two-string key, a scope plus a name, with value equality. Both parts are null-checked
 * at construction, each with a message decoded at runtime from seed-derived keys, and equals and
 * hashCode compare both parts.
 */
package app.tiles;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class ResourceKey extends f3_2 {

    public final String scope;
    public final String name;

    public ResourceKey(
        String scope,
        String name) {
        super();
        Objects2.checkNotNull(scope, AppBootstrap.decodeString("", (short) (SeedSourceF.seed() ^ 0xffffe053)));
        short m = (short) (MersenneRandom.nextInt() ^ 0xffffb056);
        int m1 = MersenneRandom.nextInt();
        short s = (short) (~-25579 & m1 | ~m1 & ~0x63ea);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Builds the name-check message one character at a time. The inner loop adds the index i
        // to m with carry propagation, and that sum plus s is subtracted from the character's
        // measured value.
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int i2 = m;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            iArr[i] = forCode.transform((forCode.measure(nextChar) - i2) - s);
            // The same carry loop with a constant 1 advances i by one.
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i ^ i5;
                i5 = (i & i5) << 1;
                i = i6;
            }
        }
        Objects2.checkNotNull(name, new String(iArr, 0, i));
        this.scope = scope;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceKey)) return false;
        ResourceKey otherResourceKey = (ResourceKey) o;
        String s = otherResourceKey.scope;
        if (!Objects2.areEqual(this.scope, s)) return false;
        return Objects2.areEqual(this.name, ((ResourceKey) o).name);
    }

    @Override
    public int hashCode() {
        // Scope is weighted by 31 and name is added, so a scope hash of 2 and a name hash of 5
        // give 67. Both fields are dereferenced here, which relies on the constructor's null
        // checks.
        return this.name.hashCode() + (this.scope.hashCode() * 31);
    }

    @Override
    public String toString() {
        int seed = SeedSourceD.seed();
        // Output joins a decoded opening fragment, the scope, a decoded separator, the name and a
        // decoded closing fragment.
        StringBuilder sb = new StringBuilder(CheckUtils.decodeString("", (short) ((seed | 0xffffc11f) & (~seed | ~-16097)))).append(this.scope);
        short separatorKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffb159);
        StringBuilder sb2 = sb.append(ReflectiveUtils.decodeString("", separatorKey));
        int seed2 = SeedSourceD.seed();
        String suffix = NetProbe.decodeText("", (short) ((seed2 | 0xffffe8a2) & (~seed2 | ~-5982)));
        return androidx.activity.b_2.n(sb2, this.name, suffix);
    }
}
