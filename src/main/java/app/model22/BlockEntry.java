/*
 * Serializes one Tag owner as a named JSON entry and exposes it as a Component. writeTo first
 * stores a computed string in the context. It then writes a computed field name and passes the
 * owner, with that same context, to the PairHandler codec between array markers. getKind, name and
 * toString build text with a character cursor, shifting each character by keys read at call time
 * from helper sources. Equality and hashing depend only on the owner.
 */
package app.model22;

import app.api.Codec;
import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec11.PairHandler;
import app.codec9.WrapperAdapter;
import app.context4.Revision;
import app.model27.Tag;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Flags;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.reflect2.MersenneRandom;
import app.state.Header;
import app.util3.Objects2;
import json.JsonWriter;

public final class BlockEntry implements Component {

    /**
     * Shared by every instance; getMeta returns its value().
     */
    public static final Revision META = new Revision(11, 0);

    public final Tag owner;

    /**
     * The owner is the only state: writeTo serializes it, and equals and hashCode read nothing
     * else.
     */
    public BlockEntry(final Tag owner) {
        this.owner = owner;
    }

    @Override
    public final Options2 createState() {
        // Each call builds a new Options2 around the WrapperAdapter singleton, with the flag set
        // to false.
        final WrapperAdapter adapter = WrapperAdapter.INSTANCE;
        final Header header = Defaults.header;
        return new Options2(adapter, false);
    }

    @Override
    public final void writeTo(final JsonWriter out, final Context2 ctx) {
        // The context is written before any output, so the string is already in ctx when
        // PairHandler receives ctx below. Its key mixes Flags.getInt() with a constant.
        Objects2.putString(ctx, AppBootstrap.decodeShiftedString("", ((short) (Flags.getInt() ^ ~0x4a67))));
        // Both keys for the field name come from SlotStore.getIntHashSeed(), each read separately.
        out.name(ByteCodec.decodeString("", ((short) (SlotStore.getIntHashSeed() ^ 0xd756)), ((short) (SlotStore.getIntHashSeed() ^ ~0x72e8))));
        final Codec adapter = PairHandler.INSTANCE;
        final Header header = Defaults.header;
        out.endArray();
        adapter.write(out, ctx, this.owner);
        out.beginArray();
    }

    @Override
    public final String getKind() {
        // For position i, the decoded value is lowered by 3*base + i before re-encoding. With base
        // b, positions 0, 1 and 2 move down by 3b, 3b+1 and 3b+2.
        final short base = (short) (MersenneRandom.nextInt() ^ 0xf50d);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            final int c = cursor.next();
            // The same codec instance decodes the character and encodes the shifted value.
            final CharCodec codec = CharCodec.of(c);
            final int decoded = codec.decode(c);
            chars[i] = codec.encode(decoded - (base + base + base + i));
            i++;
        }
        // i counts the filled slots, so only those become part of the returned String.
        return new String(chars, 0, i);
    }

    @Override
    public final String getMeta() {
        return META.value();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlockEntry)) {
            return false;
        }
        final BlockEntry that = (BlockEntry) o;
        if (!Objects2.equal(this.owner, that.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // owner.hashCode() is called directly, so hashing needs a non-null owner. Equal owners
        // give equal hashes, which matches equals.
        return this.owner.hashCode();
    }

    @Override
    public final String name() {
        final short base = (short) (PcgRandom.getInt() ^ ~0x5436);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            final int c = cursor.next();
            final CharCodec codec = CharCodec.of(c);
            // This shift is base XOR i, not a sum. With base b, positions 0, 1 and 2 subtract b,
            // b^1 and b^2.
            chars[i] = codec.encode(codec.decode(c) - (base ^ i));
            i++;
        }
        return new String(chars, 0, i);
    }

    @Override
    public final String toString() {
        // The owner's text sits between a prefix from NetProbe and a suffix from ByteStreams, and
        // each is keyed from a different source.
        return new StringBuilder(NetProbe.decodeText("", ((short) (Flags.getInt() ^ 0xd77e)))).append(this.owner).append(ByteStreams.decodeString("", ((short) (SeedProvider.getSeedInt() ^ 0x7f81)))).toString();
    }

}
