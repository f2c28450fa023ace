/*
 * Holds one mutable value for a SettingsStore. Reads return the stored value, and writes replace
 * it unless the owning store's dirty flag is set. Both accessors first pass the property
 * reference, with a built message, to Objects2.checkNotNull, and neither reads its first Object
 * argument. toString delegates to describe, which puts a built string before the value and ends
 * with ')'.
 */
package app.settings3;

import app.properties.PropertyRef;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

import app.compose.util2.ComposeUtils;

import app.util3.Objects2;

public final class Cell {
    /**
     * The owning store, whose dirty flag setValue reads on every write.
     */
    public final SettingsStore owner;
    public Object value;

    public Cell(Object obj, SettingsStore settingsStore) {
        this.owner = settingsStore;
        this.value = obj;
    }

    public final Object getValue(Object obj, PropertyRef property) {
        int i4 = SeedSourceD.getSeed();
        short p6 = (short) (~-30730 & i4 | ~i4 & ~0x7809);
        int[] t = new int["".length()];
        int i = 0;
        CharCursor it = new CharCursor("");
        while (it.hasNext()) {
            int h = it.nextChar();
            CharCodec a = CharCodec.getByChar(h);
            // Shifts each code down by the index XORed with the key p6.
            t[i] = a.obtainOneChar(a.measure(h) - (~i & p6 | ~p6 & i));
            i++;
        }

        String s = new String(t, 0, i);
        Objects2.checkNotNull(property, s);

        return this.value;
    }

    public final void setValue(Object obj, PropertyRef property, Object obj2) {
        int i4 = SeedSourceD.getSeed();
        Objects2.checkNotNull(property, NetProbe.decode("", (short) ((i4 | 0xffffec11) & (~i4 | ~-5103))));

        // Writes are refused while the owner is dirty: the value stays unchanged and an
        // IllegalStateException is thrown instead.
        if (this.owner.dirty) {
            throw new IllegalStateException(ByteStreams.decodeString("",
                    (short) (SlotStore.getIntHashSeed() ^ 0xffffa979)));
        }
        this.value = obj2;
    }

    public final String describe() {
        int i2 = SeedSourceF.getSeed();
        short v2 = (short) (~-4911 & i2 | ~i2 & ~0x132e);
        int[] fr = new int["".length()];

        CharCursor it = new CharCursor("");
        int b = 0;
        while (it.hasNext()) {
            int m = it.nextChar();
            CharCodec a = CharCodec.getByChar(m);
            int b2 = a.measure(m);
            // l starts at twice v2, and the carry loop adds the index b to it, e.g. v2 of 3 and b
            // of 2 give 6 + 2 = 8.
            int l = v2 + v2;
            int b3 = b;

            while (b3 != 0) {
                int b4 = l ^ b3;
                b3 = (l & b3) << 1;
                l = b4;
            }

            fr[b] = a.obtainOneChar(l + b2);
            // Adds one to b through XOR and carry, like b++.
            int one = 1;
            while (one != 0) {
                int next = b ^ one;
                one = (b & one) << 1;
                b = next;
            }
        }
        // The built string seeds the builder; the value and a closing ')' follow it.
        return ComposeUtils.appendObjectChar(new StringBuilder(new String(fr, 0, b)),
                this.value, ')');
    }

    @Override
    public final String toString() {
        return describe();
    }
}
