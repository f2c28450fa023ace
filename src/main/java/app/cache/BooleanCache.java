/*
 * Keeps a boolean as the presence of one entry in a KeyValueStore. When true, setValue puts a
 * decoded marker string under a decoded key, and when false it removes that key. clear removes an
 * entry, and getValue reports whether the stored entry equals another decoded string. Every key
 * and marker is rebuilt on each call from a seed and a constant, so the store field is the only
 * state, and unlike the sibling caches no method here locks.
 */
package app.cache;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect2.KeySource;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

import app.util3.Objects2;

import state.MutableState;
import store.KeyValueStore;

public final class BooleanCache implements MutableState {
    public final KeyValueStore store;

    public BooleanCache(KeyValueStore store) {
        this.store = store;
    }

    @Override
    public final void setValue(Object value) {
        // Unboxing cast: a null or non-Boolean value throws here before the store is touched.
        boolean enabled = (Boolean) value;
        int seed = SlotStore.getIntHashSeed();
        // The key is computed once before the branch, so put and remove in this call act on the
        // same entry.
        String key = NetProbe.decodeText("", (short) (~-22248 & seed | ~seed & ~0x56e7));
        KeyValueStore store = this.store;
        if (enabled) {
            int flagSeed = SeedSourceF.nextInt();
            short base = (short) (~-23292 & flagSeed | ~flagSeed & ~0x5afb);
            // Decodes the obfuscated stored flag value at run time.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                int measured = codec.measure(ch);
                // (base & index) + (base | index) equals base + index; the inner loop then adds
                // measured by repeated XOR and shifted carry, so each code is base + index +
                // measured before transform.
                int shifted = (base & index) + (base | index);
                while (measured != 0) {
                    int sum = shifted ^ measured;
                    measured = (shifted & measured) << 1;
                    shifted = sum;
                }

                codes[index] = codec.transform(shifted);
                // The same identity makes this index + 1, so index ends equal to the number of
                // codes written.
                index = (index & 1) + (index | 1);
            }

            store.put(key, new String(codes, 0, index));
        } else {
            store.remove(key);
        }
    }

    @Override
    public final void clear() {
        KeyValueStore store = this.store;
        int seedInt = SeedProvider.getSeedInt();
        // clear derives its key independently of the other two methods, through another seed
        // source and decoder, and removes only that one entry.
        String str = LibraryLocator.decryptString("", (short) ((seedInt | 0x12f4) & (~seedInt | ~4852)));

        store.remove(str);
    }

    @Override
    public final Object getValue() {
        KeyValueStore store = this.store;
        int seed = KeySource.nextInt();
        // (seed | C) & (~seed | ~C) is seed XOR C, cut to a short; step is formed the same way
        // from a second seed.
        short base = (short) ((seed | 0xfffffa76) & (~seed | ~-1418));
        int stepSeed = KeySource.nextInt();
        short step = (short) ((stepSeed | 0xffff98d9) & (~stepSeed | ~-26407));
        // Decodes the obfuscated store key at run time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int offset = index * step;
            // ~x & y | ~y & x is XOR, so each code is measured minus (base XOR index * step), an
            // offset that changes with position.
            codes[index] = codec.transform(measured - (~base & offset | ~offset & base));
            index = (index & 1) + (index | 1);
        }

        Object stored = store.get(new String(codes, 0, index));
        int firstSeed = SlotStore.getIntHashSeed();
        int secondSeed = SlotStore.getIntHashSeed();

        // The result is the equality test against the decoded marker, not the stored string
        // itself.
        return Objects2.areEqual(stored,
                AppBootstrap.decodeStringTable("", (short) ((firstSeed | 0xffffb13a) & (~firstSeed | ~-20166)),
                        (short) ((secondSeed | 0xffffc17a) & (~secondSeed | ~-16006))));
    }
}
