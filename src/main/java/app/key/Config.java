/*
 * Config is an immutable value made of an owner descriptor and four Anchor2 slots, with
 * field-by-field equality, a matching hash built with the multiplier 31, and a labelled text form.
 * The mask constructor feeds the five-argument one: bit 8 drops the tertiary section, and the
 * fallback is null on that path. equals, hashCode and toString each read all five fields, so a new
 * field must be added to all three to keep equal objects hashing alike.
 */
package app.key;

import app.account5.FormatHelper;
import app.clause.Anchor2;
import app.clause.Decor;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.core2.Descriptor;
import app.lang.Objects;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;

public final class Config extends ActivityDelegate {
    public final Descriptor owner;
    public final Anchor2 primary;
    public final Anchor2 secondary;
    public final Anchor2 tertiary;
    public final Anchor2 fallback;

    /**
     * Example: mask 8 (binary 1000) makes (mask & 8) != 0 true, so tertiary becomes null, while
     * mask 7 keeps it. The delegated call moves owner to the last argument position.
     */
    public Config(Descriptor owner, TextSpecBase primary, Decor secondary, Section tertiary, int mask) {
        this(primary, secondary, (mask & 8) != 0 ? null : tertiary, null, owner);
    }

    /**
     * Stores the references exactly as passed, with no null checks, so any field may be null.
     */
    public Config(TextSpecBase primary, Decor secondary, Anchor2 tertiary, Anchor2 fallback, Descriptor owner) {
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.fallback = fallback;
    }

    /**
     * Equal only when all five fields match pairwise through Objects.valuesEqual, in declaration
     * order; the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Config)) {
            return false;
        }
        Config config = (Config) other;
        if (!Objects.valuesEqual(this.owner, config.owner)) {
            return false;
        }
        if (!Objects.valuesEqual(this.primary, config.primary)) {
            return false;
        }
        if (!Objects.valuesEqual(this.secondary, config.secondary)) {
            return false;
        }
        if (!Objects.valuesEqual(this.tertiary, config.tertiary)) {
            return false;
        }
        if (!Objects.valuesEqual(this.fallback, config.fallback)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as hash*31 + fieldHash. A null owner, tertiary or
     * fallback counts as 0, and primary and secondary are mixed in through
     * StringTables.hashMixHashable. Example tail: hash2 = 4, tertiary hash 3, fallback null gives
     * (4+3)*31 + 0 = 217.
     */
    public int hashCode() {
        Descriptor owner = this.owner;
        int hashCode = owner == null ? 0 : owner.hashCode();
        int hash = StringTables.hashMixHashable(this.primary, hashCode * 31, 31);
        int hash2 = StringTables.hashMixHashable(this.secondary, hash, 31);
        Anchor2 tertiary = this.tertiary;
        int hashCode2 = tertiary == null ? 0 : tertiary.hashCode();
        int hash3 = (hash2 + hashCode2) * 31;
        Anchor2 fallback = this.fallback;
        int hashCode3 = fallback == null ? 0 : fallback.hashCode();
        return hash3 + hashCode3;
    }

    public String toString() {
        // The text alternates decoded label segments with field values in declaration order:
        // owner, primary, secondary, tertiary, then fallback through FormatHelper.finish.
        StringBuilder sb = new StringBuilder(NetProbe.decodeVariant("", (short) (SeedProvider.seed() ^ 15752)));
        sb.append(this.owner);

        sb.append(ProbeUtil.decode("", (short) (SeedSourceF.seed() ^ -29692)));
        sb.append(this.primary);

        short key = (short) (SeedSourceF.seed() ^ 0xffffc8d3);
        int seed = SeedSourceF.seed();
        sb.append(SignatureUtils.decode("", key, (short) (seed ^ -10164)));
        sb.append(this.secondary);

        // decode the labels placed before the last two field values
        short key2 = (short) (SlotStore.seed() ^ 0xffffe7fb);
        short offset2 = (short) (SlotStore.seed() ^ 0xffffe49c);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each code point is shifted by key2 plus its position minus offset2, so equal characters
        // at different positions map to different outputs. chars is sized from the source length,
        // which bounds index.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[index] = codec.write(key2 + index + codec.read(codePoint) - offset2);
            index++;
        }
        sb.append(new String(chars, 0, index));
        sb.append(this.tertiary);

        short key3 = (short) (SeedSourceF.seed() ^ -20996);
        short step3 = (short) (SeedSourceF.seed() ^ -15408);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.read(codePoint);
            // The mask cycles through ShortTable.values by index modulo the table length, so a
            // source longer than the table reuses entries instead of running past the end.
            short mask = ShortTable.values[index2 % ShortTable.values.length];
            chars2[index2] = codec.write(((key3 + key3 + index2 * step3) ^ mask) + value);
            index2++;
        }
        sb.append(new String(chars2, 0, index2));

        Anchor2 fallback = this.fallback;

        int seed2 = RandomSource2.seed();
        // FormatHelper.finish receives the builder, the fallback field and a closing segment, and
        // its result is returned as the whole string.
        return FormatHelper.finish(sb, fallback, AppBootstrap.decode("", (short) (seed2 ^ -22611)));
    }
}
