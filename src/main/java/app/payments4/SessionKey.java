/*
 * Setting that holds a config, a long timeout, an IntTriple source and an enabled flag. All four
 * take part in equals, hashCode and toString. At construction only source goes through the null
 * check, whose message is built by a decode loop keyed from SeedSourceD. toString appends each
 * field after its own label. The labels come from decode helpers and an inline loop, keyed by
 * fresh draws from PcgRandom, SeedSourceD, SeedProvider and MersenneRandom.
 */
package app.payments4;

import app.key.Duration;
import app.key.KeyQuint;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.ui.geometry.IntTriple;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class SessionKey extends StyleHolder {
    /**
     * This field is declared as Duration while the constructor takes a KeyQuint, so KeyQuint must
     * be a subtype of Duration for the assignment to compile.
     */
    public final Duration config;
    public final long timeout;
    public final IntTriple source;
    public final boolean enabled;

    public SessionKey(KeyQuint config, long timeout, IntTriple source, boolean enabled) {
        // the null check message is decoded at runtime
        short key = (short) (SeedSourceD.nextValue() ^ 0xffffc7eb);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character value gains the key XORed with its index. For example, key 6 and i 3
            // add 5.
            chars[i] = codec.fromValue((key ^ i) + codec.toValue(ch));
            i++;
        }
        // source is the only argument passed to the null check; config, timeout and enabled are
        // stored as given.
        Objects2.requireNonNull(source, new String(chars, 0, i));
        this.config = config;
        this.timeout = timeout;
        this.source = source;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionKey)) return false;
        SessionKey another = (SessionKey) o;
        if (!Objects2.areEqual(this.config, another.config)) {
            return false;
        }
        if (this.timeout != another.timeout) {
            return false;
        }
        if (!Objects2.areEqual(this.source, another.source)) {
            return false;
        }
        if (this.enabled != another.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = config.hashCode();
        // StringTables.hashMixLong folds timeout into the running hash, starting from 31 times the
        // config hash.
        result = StringTables.hashMixLong(timeout, 31 * result, 31);
        // The source hash is added before the multiplication by 31, and enabled then adds 1 or 0.
        // For example, a mixed value of 2, a source hash of 3 and enabled true give 31*5+1 = 156.
        result = 31 * (result + source.hashCode());
        result = result + (enabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(ByteStreams.decodeString("",
                (short) (~-21309 & (seed = PcgRandom.nextValue()) | ~seed & ~0x533c))).append(config);

        // label text is decoded at runtime
        short key = (short) (SeedSourceD.nextValue() ^ 0xffffdf2c);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            chars[i] = codec.fromValue(key + key + i + value);
            i++;
        }
        StringBuilder builder1 = builder.append(new String(chars, 0, i)).append(timeout);

        int seed1 = SeedProvider.nextValue();
        int seed2 = SeedProvider.nextValue();
        StringBuilder builder2 = builder1.append(IntegrityChecker.decodeString("",
                (short) (~23118 & seed1 | ~seed1 & 0x5a4e), (short) (~1484 & seed2 | ~seed2 & 0x5cc))).append(source);

        int seed3 = PcgRandom.nextValue();
        int seed4 = PcgRandom.nextValue();
        StringBuilder builder3 = builder2.append(AppBootstrap.decodeStringTable("",
                (short) ((seed3 | 0xffffca6e) & (~seed3 | ~-13714)), (short) (~-26586 & seed4 | ~seed4 & ~0x67d9))).append(enabled);

        int seed5 = MersenneRandom.nextValue();
        return builder3.append(CheckUtils.decodeWithKeys("", (short) (~-30246 & seed5 | ~seed5 & ~0x7625),
                (short) (MersenneRandom.nextValue() ^ 0xffffdafa))).toString();
    }
}
