/*
 * Holds an immutable record of three flags, a required label, an optional hint and a count, with
 * equals and hashCode over all six fields. toString writes the fields in declaration order. Each
 * field follows a separator that is built at run time from a masked literal, using keys taken from
 * seed sources.
 */
package app.data4;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharMapper;
import app.reflect2.KeyCipher;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceC;
import app.reflect2.SeedSourceE;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.StringMask;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class Config {
    public final boolean enabled;
    public final boolean visible;
    public final boolean locked;
    public final String label;
    public final String hint;
    public final Long count;

    /**
     * Only label goes through the not-null check; count may be null and then hashes to 0.
     */
    public Config(boolean enabled2, boolean visible2, boolean locked2, String label2, String hint2, Long count2) {
        // The two short keys for the check's message are taken from the seed provider each time a
        // Config is built.
        short key = (short) ~(SeedProvider.getSeedInt() ^ 0x7dfd);
        short key1 = (short) ~(SeedProvider.getSeedInt() ^ 0x6caa);
        Objects2.checkNotNull(label2, ByteCodec.decodeString("", key, key1));
        this.enabled = enabled2;
        this.visible = visible2;
        this.locked = locked2;
        this.label = label2;
        this.hint = hint2;
        this.count = count2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Config)) {
            return false;
        }
        Config config = (Config) other;
        // The three boolean comparisons come first and short-circuit before the three reference
        // comparisons.
        return this.enabled == config.enabled && this.visible == config.visible && this.locked == config.locked && Objects2.areEqual(this.label, config.label) && Objects2.areEqual(this.hint, config.hint) && Objects2.areEqual(this.count, config.count);
    }

    @Override
    public final int hashCode() {
        int i = this.enabled ? 1 : 0;
        // Folds the flags as base-31 digits: all three true gives (1*31 + 1)*31 + 1 = 993 and all
        // false gives 0; the result is multiplied by 31 again before label is mixed in.
        int flags = ((i * 31) + (this.visible ? 1 : 0)) * 31 + (this.locked ? 1 : 0);
        int hashMixString = StringTables.hashMixString(this.label, flags * 31, 31);
        int hashMixString2 = StringTables.hashMixString(this.hint, hashMixString, 31);
        Long l = this.count;
        // A null count adds 0, and the count hash is added after the hint mix without a further
        // multiply by 31.
        int i5 = l == null ? 0 : l.hashCode();
        return hashMixString2 + i5;
    }

    @Override
    public final String toString() {
        // The opening text comes from KeyCipher with a key from SeedSourceC, and enabled follows
        // it.
        StringBuilder builder = new StringBuilder(KeyCipher.decode("",
                (short) (SeedSourceC.seed() ^ 0xffffbc3a))).append(this.enabled);

        // each separator is decoded from a masked literal
        short key = (short) (PcgRandom.getInt() ^ 0xffffc9db);
        // Each code point is turned into a value by its CharMapper, lowered by i xor key and
        // mapped back. The array is sized to the literal's length, and only its first i entries
        // become the string.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[i] = mapper.fromValue(mapper.toValue(codePoint) - (i ^ key));
            i++;
        }
        StringBuilder builder1 = builder.append(new String(codePoints, 0, i)).append(this.visible);

        StringBuilder builder2 = builder1.append(StringMask.unmask("",
                (short) ~(SeedSourceF.seed() ^ 0x766b))).append(this.locked);
        StringBuilder builder3 = builder2.append(CharCodec.unmask("", (short) (MersenneRandom.nextInt() ^ 0xfffff4f3)))
                .append(this.label);

        // This separator uses a key from SlotStore, and each value is raised by twice key1 plus
        // its position.
        short key1 = (short) (SlotStore.getIntHashSeed() ^ 0xffffe5b4);
        int[] codePoints1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            codePoints1[i1] = mapper.fromValue(key1 + key1 + i1 + value);
            i1++;
        }
        StringBuilder builder4 = builder3.append(new String(codePoints1, 0, i1)).append(this.hint);

        // mask and step come from two separate PcgRandom calls; each value is lowered by mask xor
        // (i2 * step).
        short mask = (short) ~(PcgRandom.getInt() ^ 0x20af);
        short step = (short) ~(PcgRandom.getInt() ^ 0x1d89);
        int[] codePoints2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            codePoints2[i2] = mapper.fromValue(value - (mask ^ (i2 * step)));
            i2++;
        }
        StringBuilder builder5 = builder4.append(new String(codePoints2, 0, i2)).append(this.count);

        // The closing text comes from a string table with two keys from SeedSourceE; count is
        // appended before it through append(Object), so a null count shows as "null".
        short first = (short) (SeedSourceE.seed() ^ 0x5100);
        return builder5.append(AppBootstrap.decodeStringTable("", first, (short) (SeedSourceE.seed() ^ 0x22ee)))
                .toString();
    }
}
