/*
 * A Callable whose type code picks one of five jobs on a ConfigCache: copy a value from the editor
 * into the store (0), report whether the store holds anything (1), test whether the listeners
 * delegate's result is a Result (2), copy a value from the store back into the editor and reset
 * the store (3), or, for any other code, check for a key in the store's data preferences. Each job
 * first builds a label string from per-character arithmetic and passes the cache and that label to
 * t70.k_2.v0. The two copy jobs hold the shared ConfigCache.lock, so they never overlap with each
 * other. Every key is built at call time from seeded random sources.
 */
package app.connection;

import android.content.SharedPreferences;

import ba0.u_2;

import java.util.concurrent.Callable;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import delegates.ActivityDelegate;
import delegates.Result;

import preferences.Callbacks;

import storage.KeyValueStore;
import storage.ResettableHolder;

public final class CacheTask implements Callable {
    /**
     * Selects the branch in call(). Values 0 to 3 pick fixed jobs, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int type;
    public final ConfigCache cache;

    public CacheTask(ConfigCache cache, int type) {
        this.type = type;
        this.cache = cache;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                {
                    ConfigCache configCache = this.cache;
                    // Each seed is XORed with a constant and cut to 16 bits, so base and offset
                    // lie in -32768..32767 before they are widened back to int in the loop.
                    short base = (short) (PcgRandom.getInt() ^ 0xffffa001);
                    short offset = (short) (PcgRandom.getInt() ^ 0xfffff3cb);
                    // The array has one slot per char of the source string. index counts the
                    // filled slots, and only that prefix becomes the label.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int value = codec.measure(ch);
                        int sum = base;
                        int carry = index;
                        // Adds index to sum without using +. XOR keeps the bits that do not carry,
                        // and AND shifted left carries the rest, until no carry remains. For sum 5
                        // and carry 3, the (sum, carry) pairs go (6,2), (4,4), (0,8), (8,0),
                        // giving 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The same carry loop adds the measured character value, so sum ends as
                        // base + index + value, with int wraparound.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        // The offset is subtracted after both additions, so transform receives
                        // base + index + value - offset.
                        codes[index] = codec.transform(sum - offset);
                        // (i & 1) + (i | 1) equals i + 1, because a & b plus a | b always equals a
                        // + b. For i = 2 it gives 0 + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    t70.k_2.v0(configCache, new String(codes, 0, index));
                    // Copy the value from the editor into the store, then remove it from the editor.
                    synchronized (ConfigCache.lock) {
                        String storedValue = (String) configCache.editor.get(ByteStreams.decodeStringWithKey("",
                                (short) (MersenneRandom.nextInt() ^ 0xffff9e08), (short) (MersenneRandom.nextInt() ^ 0xffff9bd8)));
                        // A missing value throws IllegalStateException before anything is written,
                        // so the store and the editor both stay unchanged.
                        if (storedValue == null) {
                            throw new IllegalStateException(CheckUtils.decodeString("",
                                    (short) (SlotStore.getIntHashSeed() ^ 0xffffa55f)));
                        }
                        ResettableHolder store = configCache.store;
                        int keySeed = MersenneRandom.nextInt();
                        // (s | c) & (~s | ~c) is s XOR c, so this key seed is keySeed XOR a
                        // constant, cut to 16 bits.
                        String key = AppBootstrap.decodeShiftedString("", (short) ((keySeed | 0xffffb82e) & (~keySeed | ~-18386)));
                        ((Callbacks) store).put(key, storedValue);
                        KeyValueStore editor = configCache.editor;
                        int baseSeed = SeedSourceD.getInt();
                        short keyBase = (short) (~-22868 & baseSeed | ~baseSeed & ~0x5953);
                        int offsetSeed = SeedSourceD.getInt();
                        short keyOffset = (short) (~-10236 & offsetSeed | ~offsetSeed & ~0x27fb);
                        int[] keyCodes = new int["".length()];
                        CharCursor keyCursor = new CharCursor("");
                        int keyIndex = 0;
                        while (keyCursor.hasNext()) {
                            int ch = keyCursor.nextChar();
                            CharCodec codec = CharCodec.forCode(ch);
                            // (keyBase & keyIndex) + (keyBase | keyIndex) is keyBase + keyIndex,
                            // so each code is value - keyBase - keyIndex - keyOffset.
                            keyCodes[keyIndex] = codec.transform(codec.measure(ch) - ((keyBase & keyIndex) + (keyBase | keyIndex)) - keyOffset);
                            keyIndex++;
                        }
                        // The removal runs only after the put into the store has returned. If put
                        // throws, the value stays in the editor.
                        editor.remove(new String(keyCodes, 0, keyIndex));
                    }
                    return u_2.a;
                }
            case 1:
                {
                    short first = (short) (SeedSourceF.getInt() ^ 0xfffff483);
                    int seed = SeedSourceF.getInt();
                    // ~-30348 is 0x768b, so the second argument is ~(seed ^ 0x768b), cut to 16
                    // bits. first is taken from the earlier SeedSourceF call.
                    String label = SignatureUtils.decodeWith("", first, (short) (~-30348 & seed | ~seed & ~0x768b));
                    ConfigCache configCache = this.cache;
                    t70.k_2.v0(configCache, label);
                    // The result is true only when the store, viewed as Callbacks, is not empty.
                    // ConfigCache.hasData runs this branch.
                    return !((Callbacks) configCache.store).isEmpty();
                }
            case 2:
                {
                    short base = (short) (SeedSourceF.getInt() ^ 0xffffcece);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int value = codec.measure(ch);
                        // The mask cycles through ShortTable.table by position. index is never
                        // negative, so the remainder is always a valid slot.
                        short mask = ShortTable.table[index % ShortTable.table.length];
                        int sum = base;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (mask | sum) & (~mask | ~sum) is mask XOR sum, so each code is value -
                        // (mask ^ (base + index)).
                        codes[index] = codec.transform(value - ((mask | sum) & (~mask | ~sum)));
                        // Adds 1 to index with the carry loop. For index 3, the (index, increment)
                        // pairs go (2,2), (0,4), (4,0), giving 4.
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    String label = new String(codes, 0, index);
                    ConfigCache configCache = this.cache;
                    t70.k_2.v0(configCache, label);
                    // instanceof is false for null, so a delegate with no result gives false
                    // rather than an exception.
                    return ((ActivityDelegate) configCache.listeners).getResult() instanceof Result;
                }
            case 3:
                {
                    ConfigCache configCache = this.cache;
                    int seed = SeedSourceF.getInt();
                    // 0xffffff91 is -111 as an int, so (seed | 0xffffff91) & (~seed | ~-111) is
                    // seed XOR -111.
                    short base = (short) ((seed | 0xffffff91) & (~seed | ~-111));
                    short step = (short) (SeedSourceF.getInt() ^ 0xffffd810);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        // * binds tighter than ^, so each code is value + ((index * step) ^ base).
                        codes[index] = codec.transform((index * step ^ base) + codec.measure(ch));
                        index++;
                    }
                    t70.k_2.v0(configCache, new String(codes, 0, index));
                    // Copy the value from the store into the editor, remove it from the store, and always reset the store.
                    synchronized (ConfigCache.lock) {
                        // The try makes the finally reset run on every exit, including the
                        // IllegalStateException for a missing value.
                        try {
                            ResettableHolder store = configCache.store;
                            int keySeed = SeedProvider.getSeedInt();
                            String key = FileUtils2.decodeString("", (short) ((keySeed | 0x54fc) & (~keySeed | ~21756)));
                            String storedValue = (String) ((Callbacks) store).get(key);
                            // When the store has no value, nothing is copied, but the finally
                            // block still invokes onDone and clears the store.
                            if (storedValue == null) {
                                int errorSeed;
                                throw new IllegalStateException(NetProbe.decodeShifted("",
                                        (short) (~31592 & (errorSeed = SeedProvider.getSeedInt()) | ~errorSeed & 0x7b68)));
                            }
                            // The value is written to the editor before the store entry is
                            // removed. If put throws, the removal is skipped, but the finally
                            // still clears the store.
                            configCache.editor.put(SignatureUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffb626)), storedValue);
                            ResettableHolder target = configCache.store;
                            int baseSeed = MersenneRandom.nextInt();
                            // 0xffffd24d is -11699, so this is baseSeed XOR that constant, cut to
                            // 16 bits.
                            short keyBase = (short) ((baseSeed | 0xffffd24d) & (~baseSeed | ~-11699));
                            short keyOffset = (short) (MersenneRandom.nextInt() ^ 0xffffef49);
                            int[] keyCodes = new int["".length()];
                            CharCursor keyCursor = new CharCursor("");
                            int keyIndex = 0;
                            while (keyCursor.hasNext()) {
                                int ch = keyCursor.nextChar();
                                CharCodec codec = CharCodec.forCode(ch);
                                int value = codec.measure(ch);
                                int sum = keyBase;
                                int carry = keyIndex;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                // (sum & keyOffset) + (sum | keyOffset) is sum + keyOffset, giving
                                // keyBase + keyIndex + value + keyOffset.
                                keyCodes[keyIndex] = codec.transform((sum & keyOffset) + (sum | keyOffset));
                                int increment = 1;
                                while (increment != 0) {
                                    int next = keyIndex ^ increment;
                                    increment = (keyIndex & increment) << 1;
                                    keyIndex = next;
                                }
                            }
                            String removedKey = new String(keyCodes, 0, keyIndex);
                            ((Callbacks) target).remove(removedKey);
                        } finally {
                            ((Callbacks) configCache.store).onDone.invoke();
                            ((Callbacks) configCache.store).clear();
                        }
                    }
                    return u_2.a;
                }
            default:
                {
                    int baseSeed = PcgRandom.getInt();
                    // 0xffffabea is -21526, so base is the seed XOR that constant. step on the
                    // next lines is built the same way with 0xffffe2d2.
                    short base = (short) ((baseSeed | 0xffffabea) & (~baseSeed | ~-21526));
                    int stepSeed = PcgRandom.getInt();
                    short step = (short) ((stepSeed | 0xffffe2d2) & (~stepSeed | ~-7470));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int value = codec.measure(ch);
                        int shift = index * step;
                        // (~base & shift) | (~shift & base) is base XOR shift, so each code is
                        // value - (base ^ (index * step)).
                        codes[index] = codec.transform(value - (~base & shift | ~shift & base));
                        index = (index & 1) + (index | 1);
                    }
                    String label = new String(codes, 0, index);
                    ConfigCache configCache = this.cache;
                    t70.k_2.v0(configCache, label);
                    Callbacks callbacks = (Callbacks) configCache.store;
                    boolean present;
                    // An empty store returns false straight away, without reading the data
                    // preferences.
                    if (callbacks.isEmpty()) {
                        present = false;
                    } else {
                        SharedPreferences preferences = callbacks.dataPreferences;
                        int keyBaseSeed = SeedProvider.getSeedInt();
                        // 0x42ec is 17132, so this is keyBaseSeed XOR 0x42ec. keyStep uses 0x5bf5,
                        // which is 23541.
                        short keyBase = (short) ((keyBaseSeed | 0x42ec) & (~keyBaseSeed | ~17132));
                        int keyStepSeed = SeedProvider.getSeedInt();
                        short keyStep = (short) ((keyStepSeed | 0x5bf5) & (~keyStepSeed | ~23541));
                        int[] keyCodes = new int["".length()];
                        CharCursor keyCursor = new CharCursor("");
                        int keyIndex = 0;
                        while (keyCursor.hasNext()) {
                            int ch = keyCursor.nextChar();
                            CharCodec codec = CharCodec.forCode(ch);
                            int value = codec.measure(ch);
                            short mask = ShortTable.table[keyIndex % ShortTable.table.length];
                            // shift is index * keyStep + keyBase, then XORed with the table mask,
                            // so each code is value - (mask ^ shift).
                            int shift = keyIndex * keyStep + keyBase;
                            keyCodes[keyIndex] = codec.transform(value - ((mask | shift) & (~mask | ~shift)));
                            keyIndex = (keyIndex & 1) + (keyIndex | 1);
                        }
                        // SharedPreferences.contains is true whenever the key exists, whatever
                        // value it holds.
                        present = preferences.contains(new String(keyCodes, 0, keyIndex));
                    }
                    return present;
                }
        }
    }
}
