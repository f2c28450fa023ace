/*
 * Epsilon is an immutable value holding a config entry, four card sessions and an owner. copyWith
 * produces a variant with a different owner. equals compares all six fields in declaration order.
 * hashCode folds them with a multiplier of 31 through StringTables.hashStep. toString interleaves
 * the fields with labels decoded at call time.
 */
package login.flow;

import annotation.values.AccountRef;
import app.clause.CardSession;
import app.message.IndexedEntry;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class Epsilon {

    public final IndexedEntry config;
    public final CardSession primary;
    public final CardSession secondary;
    public final CardSession tertiary;
    public final CardSession quaternary;
    public final AccountRef owner;

    public Epsilon(IndexedEntry config, CardSession primary, CardSession secondary, CardSession tertiary, CardSession quaternary, AccountRef owner) {
        this.config = config;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.owner = owner;
    }

    /**
     * The config and all four session references are reused as they are, and only the owner is
     * replaced. The source object is left unchanged.
     */
    public static Epsilon copyWith(Epsilon source, AccountRef newOwner) {
        IndexedEntry config = source.config;
        CardSession primary = source.primary;
        CardSession secondary = source.secondary;
        CardSession tertiary = source.tertiary;
        CardSession quaternary = source.quaternary;
        return new Epsilon(config, primary, secondary, tertiary, quaternary, newOwner);
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Epsilon)) return false;
        Epsilon that = (Epsilon) other;
        // Comparison stops at the first field that differs.
        if (!Objects2.equal(this.config, that.config)) return false;
        if (!Objects2.equal(this.primary, that.primary)) return false;
        if (!Objects2.equal(this.secondary, that.secondary)) return false;
        if (!Objects2.equal(this.tertiary, that.tertiary)) return false;
        if (!Objects2.equal(this.quaternary, that.quaternary)) return false;
        return Objects2.equal(this.owner, that.owner);
    }

    @Override public final int hashCode() {
        // config is hashed directly, so it must not be null. The four sessions go through
        // hashStep, and the owner is added last, with null counting as 0.
        int result = config.hashCode() * 31;
        result = StringTables.hashStep(primary, result, 31);
        result = StringTables.hashStep(secondary, result, 31);
        result = StringTables.hashStep(tertiary, result, 31);
        result = StringTables.hashStep(quaternary, result, 31);
        return result + (owner == null ? 0 : owner.hashCode());
    }

    @Override public final String toString() {
        // The opening label and the label before primary each come from a different decoder and
        // seed source.
        StringBuilder builder = new StringBuilder(NetProbe.decodeText("", (short) (SeedSourceF.value() ^ 0xffffdcf4)))
                .append(config)
                .append(ByteStreams.decodeString("", (short) ~(SeedSourceD.value() ^ 0x5c3d)))
                .append(primary);
        short key = (short) (SeedSourceD.value() ^ 0xfffff0fe);
        // Decode the embedded separator character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each decoded code gains twice the key plus its index. At i = 2 it gains 2 * key + 2.
            codes[i] = codec.encode(key + key + i + codec.decode(ch));
            i++;
        }
        // The remaining labels sit between secondary, tertiary and quaternary. Each one is decoded
        // with keys drawn from its own seed source.
        builder.append(new String(codes, 0, i))
                .append(secondary)
                .append(CheckUtils.decodeString("", (short) (SeedSourceD.value() ^ 0xffffc534), (short) ~(SeedSourceD.value() ^ 0x72e3)))
                .append(tertiary)
                .append(AppBootstrap.decodeStringTable("", (short) (SlotStore.value() ^ 0xfffff0a9), (short) ~(SlotStore.value() ^ 0x68a9)))
                .append(quaternary)
                .append(FileUtils2.decodeWithKeys("", (short) (RandomSource2.value() ^ 0xffffad2a), (short) ~(RandomSource2.value() ^ 0x2a95)));
        // finish receives the builder, the owner and a decoded closing label.
        return StringTables.finish(builder, owner, IntegrityChecker.decodeString("", (short) (PcgRandom.value() ^ 0xffffc77f)));
    }
}
