/*
 * Component that serializes one Pair2 owner. createState uses the EnvelopeAdapter singleton, and
 * writeTo uses the PairAdapter codec. writeTo computes two strings with inline cursor loops: the
 * first goes into the context and the second becomes the JSON field name. PairAdapter then writes
 * the owner, with the same context, between array markers. getKind, name and toString derive text
 * the same way, each with its own key formula. getMeta returns the fixed Revision, and equals and
 * hashCode read only the owner.
 */
package app.model22;

import app.api.Codec;
import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec11.PairAdapter;
import app.codec9.EnvelopeAdapter;
import app.context4.Revision;
import app.model27.Pair2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.MersenneRandom;
import app.reflect2.Flags;
import app.state.Header;
import app.util3.Objects2;
import json.JsonWriter;

public final class ItemEntry implements Component {

    /**
     * One Revision shared by every instance; getMeta returns its value().
     */
    public static final Revision META = new Revision(9, 0);

    /**
     * The only state: writeTo serializes it, and equals and hashCode compare nothing else.
     */
    public final Pair2 owner;

    public ItemEntry(final Pair2 owner) {
        this.owner = owner;
    }

    @Override
    public final Options2 createState() {
        // Each call builds a new Options2 around the EnvelopeAdapter singleton, with the flag set
        // to false.
        final EnvelopeAdapter adapter = EnvelopeAdapter.INSTANCE;
        final Header header = Defaults.header;
        return new Options2(adapter, false);
    }

    @Override
    public final void writeTo(final JsonWriter out, final Context2 ctx) {
        // Decode the parameter name checked against the context.
        final short nameBase = (short) (SlotStore.getIntHashSeed() ^ 0xb84a);
        // Both keys are read from SlotStore.getIntHashSeed() at call time. Each character becomes
        // decoded + nameBase + nameOffset + i.
        final short nameOffset = (short) (SlotStore.getIntHashSeed() ^ 0x9513);
        final int[] nameChars = new int["".length()];
        final CharCursor nameCursor = new CharCursor("");
        int i = 0;
        while (nameCursor.hasNext()) {
            final int c = nameCursor.next();
            final CharCodec codec = CharCodec.of(c);
            final int decoded = codec.decode(c);
            nameChars[i] = codec.encode(nameBase + i + decoded + nameOffset);
            i++;
        }
        // The context is updated before anything is written, and this same ctx is later passed to
        // PairAdapter.
        Objects2.putString(ctx, new String(nameChars, 0, i));
        // Decode the field name written to the output.
        final short fieldBase = (short) (Flags.getInt() ^ 0xaadc);
        final int[] fieldChars = new int["".length()];
        final CharCursor fieldCursor = new CharCursor("");
        int j = 0;
        while (fieldCursor.hasNext()) {
            final int c = fieldCursor.next();
            final CharCodec codec = CharCodec.of(c);
            final int decoded = codec.decode(c);
            // Subtracts 2*fieldBase + j. With fieldBase f, position 3 moves down by 2f + 3.
            fieldChars[j] = codec.encode(decoded - (fieldBase + fieldBase + j));
            j++;
        }
        out.name(new String(fieldChars, 0, j));
        final Codec adapter = PairAdapter.INSTANCE;
        final Header header = Defaults.header;
        out.endArray();
        // PairAdapter writes the owner; the field name written just above labels it.
        adapter.write(out, ctx, this.owner);
        out.beginArray();
    }

    @Override
    public final String getKind() {
        final short base = (short) (PcgRandom.getInt() ^ 0xb4e0);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            final int c = cursor.next();
            final CharCodec codec = CharCodec.of(c);
            // Subtracts KEYS[i mod length] XOR (base + i). The key table wraps once i reaches its
            // length.
            chars[i] = codec.encode(codec.decode(c) - (ShortTable.KEYS[i % ShortTable.KEYS.length] ^ (base + i)));
            i++;
        }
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
        if (!(o instanceof ItemEntry)) {
            return false;
        }
        final ItemEntry that = (ItemEntry) o;
        if (!Objects2.equal(this.owner, that.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // owner.hashCode() is called directly, so a non-null owner is needed. The result matches
        // equals, which also uses only the owner.
        return this.owner.hashCode();
    }

    @Override
    public final String name() {
        final short base = (short) (Flags.getInt() ^ 0xd6ed);
        final short offset = (short) (Flags.getInt() ^ 0xe72c);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            final int c = cursor.next();
            final CharCodec codec = CharCodec.of(c);
            // Net shift is offset - base - i. With base b and offset o, the character at position
            // 2 moves by o - b - 2.
            chars[i] = codec.encode(codec.decode(c) - (base + i) + offset);
            i++;
        }
        return new String(chars, 0, i);
    }

    @Override
    public final String toString() {
        // Decode the leading text.
        final short prefixBase = (short) (MersenneRandom.nextInt() ^ 0xcc61);
        final short prefixOffset = (short) (MersenneRandom.nextInt() ^ ~0x26fe);
        final int[] prefixChars = new int["".length()];
        final CharCursor prefixCursor = new CharCursor("");
        int i = 0;
        while (prefixCursor.hasNext()) {
            final int c = prefixCursor.next();
            final CharCodec codec = CharCodec.of(c);
            final int decoded = codec.decode(c);
            // Adds prefixBase + i - prefixOffset. Both keys come from MersenneRandom.nextInt(),
            // each read separately.
            prefixChars[i] = codec.encode(prefixBase + i + decoded - prefixOffset);
            i++;
        }
        final StringBuilder builder = new StringBuilder(new String(prefixChars, 0, i)).append(this.owner);
        // Decode the closing text using the shared key table.
        final short suffixBase = (short) (PcgRandom.getInt() ^ 0x9e0e);
        final short suffixStep = (short) (PcgRandom.getInt() ^ 0xfd3a);
        final int[] suffixChars = new int["".length()];
        final CharCursor suffixCursor = new CharCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            final int c = suffixCursor.next();
            final CharCodec codec = CharCodec.of(c);
            final int decoded = codec.decode(c);
            // The key cycles through ShortTable.KEYS by j modulo its length, as in IndexedRef.
            final short key = ShortTable.KEYS[j % ShortTable.KEYS.length];
            // Each character becomes decoded + (key XOR (2*suffixBase + j*suffixStep)).
            suffixChars[j] = codec.encode((key ^ (suffixBase + suffixBase + j * suffixStep)) + decoded);
            j++;
        }
        return builder.append(new String(suffixChars, 0, j)).toString();
    }

}
