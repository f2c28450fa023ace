/*
 * Holds one configuration entry as an immutable value: a key, a default value string and three
 * flags (enabled, tracking, persisted). equals compares all five fields, and hashCode folds the
 * same five fields into an int with the usual multiply-by-31 scheme, so equal snapshots hash
 * alike. toString builds a labelled text by interleaving the fields with label fragments, each
 * produced at run time by a decode helper from a short key mixed with a seed value.
 */
package app.config9;

import com.launchdarkly.sdk.android.j_2;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ConfigSnapshot
extends ConfigState {
    public final String key;
    public final String defaultValue;
    public final boolean enabled;
    public final boolean trackingEnabled;
    public final boolean persisted;

    public ConfigSnapshot(String key, String defaultValue, boolean enabled, boolean trackingEnabled, boolean persisted) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.enabled = enabled;
        this.trackingEnabled = trackingEnabled;
        this.persisted = persisted;
    }

    /**
     * Returns true at once for the same reference and false for any object that is not a
     * ConfigSnapshot. Otherwise the two strings are compared through Objects2.areEqual and the
     * three flags with ==, stopping at the first difference.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConfigSnapshot)) {
            return false;
        }
        ConfigSnapshot configSnapshot = (ConfigSnapshot)object;
        if (!Objects2.areEqual(this.key, configSnapshot.key)) {
            return false;
        }
        if (!Objects2.areEqual(this.defaultValue, configSnapshot.defaultValue)) {
            return false;
        }
        if (this.enabled != configSnapshot.enabled) {
            return false;
        }
        if (this.trackingEnabled != configSnapshot.trackingEnabled) {
            return false;
        }
        return this.persisted == configSnapshot.persisted;
    }

    /**
     * key is dereferenced directly, so a snapshot with a null key throws NullPointerException here
     * even though equals would still accept it.
     */
    @Override
    public final int hashCode() {
        int hash = this.key.hashCode() * 31;
        // Passes defaultValue, the running hash and the multiplier 31 to
        // StringTables.hashMixString, and the result becomes the next running hash.
        int mixed = StringTables.hashMixString(this.defaultValue, hash, 31);
        int increment = 1;
        int enabledBit = this.enabled ? 1 : 0;
        if (enabledBit != 0) {
            enabledBit = 1;
        }
        // (a & b) + (a | b) always equals a + b, so this adds the enabled bit and then multiplies
        // by 31; for mixed = 10 and enabled = true, 0 + 11 = 11, and 11 * 31 = 341.
        int hash1 = ((mixed & enabledBit) + (mixed | enabledBit)) * 31;
        int trackingBit = this.trackingEnabled ? 1 : 0;
        if (trackingBit != 0) {
            trackingBit = 1;
        }
        int hash2 = ((hash1 & trackingBit) + (hash1 | trackingBit)) * 31;
        int persistedBit = this.persisted ? 1 : 0;
        // increment stays 1 when persisted is true and becomes 0 otherwise, so the loop below adds
        // exactly the persisted bit and the final step has no further multiply by 31.
        if (persistedBit == 0) {
            increment = persistedBit;
        }
        // adds the persisted bit to the running hash
        while (increment != 0) {
            // XOR gives the sum without carries and the shifted AND gives the carries; the loop
            // repeats until no carry is left. For hash2 = 6 and increment = 1, the sum is 7 and
            // the carry is 0, so 7 is returned.
            int sum = hash2 ^ increment;
            increment = (hash2 & increment) << 1;
            hash2 = sum;
        }
        return hash2;
    }

    /**
     * Fields are appended in declaration order, and each one is preceded by a label fragment
     * decoded from a short key derived from a different seed source.
     */
    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeShiftedString("", (short)(~29768 & seed | ~seed & 0x7448))).append(this.key);
        int seed1 = SeedSourceF.nextInt();
        StringBuilder builder1 = builder.append(ByteCodec.decodeString("", (short)(~-15280 & seed1 | ~seed1 & ~0x3BAF), (short)(SeedSourceF.nextInt() ^ 0xFFFFC9CB))).append(this.defaultValue)
                .append(CheckUtils.decodeString("", (short)(MersenneRandom.nextInt() ^ 0xFFFFE4E9)))
                .append(this.enabled)
                .append(ReflectiveUtils.decodeString("", (short)(SlotStore.getIntHashSeed() ^ 0xFFFF83B8))).append(this.trackingEnabled);
        int seed2 = MersenneRandom.nextInt();
        StringBuilder builder2 = builder1.append(NetProbe.decodeText("", (short)(~-20333 & seed2 | ~seed2 & ~0x4F6C)));
        boolean persisted = this.persisted;
        int seed3 = SeedSourceD.nextInt();
        // The builder, the persisted flag and the closing fragment are handed to j_2.o, whose
        // result is returned as the text.
        return j_2.o(builder2, persisted, ByteStreams.decodeString("", (short)(~-11847 & seed3 | ~seed3 & ~0x2E46)));
    }
}
