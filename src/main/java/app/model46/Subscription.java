/*
 * A serialisable subscription made of a required topic, an optional label and a ValueSextet
 * payload, exposed to the api layer as a Component. The constructor rejects a null topic. writeTo
 * emits three named entries in a fixed order: topic and label through Defaults.STRING, then
 * payload through EventAdapter between the writer's g and f calls. The content type, the name, the
 * null-check messages and the entry names are all text computed at call time, while getTypeName
 * comes from the shared DEFAULT_LIMIT descriptor. equals and hashCode both cover all three fields.
 */
package app.model46;

import app.codec3.EventAdapter;
import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec.CredentialAdapter;
import app.compose.screens.StringTables;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.OffsetDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextCipher;
import nk.Descriptor;
import json.e_2;
import app.settings.ValueSextet;
import app.util3.Objects2;

public final class Subscription implements Component {

    public final String topic;
    public final String label;
    public final ValueSextet payload;

    /**
     * Builds the null-check message before testing topic, so the loop runs even when topic is
     * valid; label and payload are stored without any check.
     */
    public Subscription(final String topic, final String label, final ValueSextet payload) {
        // The parameter name for the null check is stored obfuscated.
        final short first = (short) (SeedSourceF.seed() ^ 0xfffff372);
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int value = codec.toValue(ch);
            final short tableKey = ShortTable.VALUES[length % ShortTable.VALUES.length];
            // Subtracts (first + index) XOR the table entry that is chosen cyclically by index,
            // then maps the result back to a code point.
            codes[length] = codec.fromValue(value - ((first + length) ^ tableKey));
            length++;
        }
        // After this check topic is non-null, which hashCode relies on when it calls
        // topic.hashCode directly.
        Objects2.requireNonNull(topic, new String(codes, 0, length));
        this.topic = topic;
        this.label = label;
        this.payload = payload;
    }

    @Override
    public Options2 adapter() {
        // Returns a new Options2 wrapping the shared CredentialAdapter.INSTANCE with the flag set
        // to false.
        return new Options2(CredentialAdapter.INSTANCE, false);
    }

    @Override
    public void writeTo(final e_2 writer, final Context2 context) {
        short first = (short) (MersenneRandom.nextInt() ^ 0xffff88e8);
        short second = (short) (MersenneRandom.nextInt() ^ 0xffffe16d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int value = codec.toValue(ch);
            codes[length] = codec.fromValue(value - (first + length) + second);
            length++;
        }
        Objects2.requireNonNull(context, new String(codes, 0, length));

        first = (short) (MersenneRandom.nextInt() ^ 0xffffdecd);
        second = (short) (MersenneRandom.nextInt() ^ 0xffff8846);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            // Adds first and the index, then subtracts second, which mirrors the block above that
            // subtracts (first + index) and adds second.
            codes[length] = codec.fromValue(first + length + codec.toValue(ch) - second);
            length++;
        }
        writer.F(new String(codes, 0, length));
        Defaults.STRING.write(writer, context, topic);

        first = (short) (SeedSourceD.seed() ^ 0xffffd270);
        second = (short) (SeedSourceD.seed() ^ 0xffffa532);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int value = codec.toValue(ch);
            final short tableKey = ShortTable.VALUES[length % ShortTable.VALUES.length];
            // Applies the same table-and-two-key offset as the first separator in
            // Preferences.toString, with different constants.
            codes[length] = codec.fromValue((tableKey ^ (first + first + length * second)) + value);
            length++;
        }
        writer.F(new String(codes, 0, length));
        Defaults.STRING.write(writer, context, label);
        // The third entry name uses a key derived from SlotStore.getIntHashSeed instead of a
        // random source.
        writer.F(ShiftDecoder.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ 0xffffc738)));
        writer.g();
        // payload is passed through unchecked, so whether a null payload is accepted depends
        // entirely on EventAdapter.
        EventAdapter.INSTANCE.write(writer, context, payload);
        writer.f();
    }

    @Override
    public String getContentType() {
        // Computes the text on every call from two successive RandomSource2 keys rather than
        // caching it.
        return ByteCodec.decodeWithSeeds("", (short) (RandomSource2.nextInt() ^ 0xffffca0c),
                (short) (RandomSource2.nextInt() ^ 0xfffffed8));
    }

    @Override
    public String getTypeName() {
        // Every instance reports the id of the one static descriptor, so all subscriptions share
        // the same type name.
        return DEFAULT_LIMIT.id();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Subscription)) {
            return false;
        }
        final Subscription other = (Subscription) o;
        return Objects2.equal(this.topic, other.topic)
            && Objects2.equal(this.label, other.label)
            && Objects2.equal(this.payload, other.payload);
    }

    @Override
    public int hashCode() {
        // Combines the topic hash times 31 with label through StringTables.combine and then adds
        // the payload hash; payload is dereferenced directly, so a null payload throws here even
        // though the constructor accepts one.
        int h = topic.hashCode() * 31;
        h = StringTables.combine(label, h, 31);
        h = h + payload.hashCode();
        return h;
    }

    @Override
    public String name() {
        // Computed again on each call: three times first plus the index is subtracted from each
        // character value.
        final short first = (short) (MersenneRandom.nextInt() ^ 0xfffff151);
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int value = codec.toValue(ch);
            codes[length] = codec.fromValue(value - (first + first + first + length));
            length++;
        }
        return new String(codes, 0, length);
    }

    @Override
    public String toString() {
        // Alternates text and fields: topic and label follow helper-decoded text, and payload
        // follows text computed inline.
        final StringBuilder builder = new StringBuilder(
                TextCipher.decode("", (short) (SeedSourceF.seed() ^ 0xffffc610)))
            .append(topic)
            .append(OffsetDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xfffffd38)))
            .append(label);

        short first = (short) (SeedSourceD.seed() ^ 0xffffe567);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int value = codec.toValue(ch);
            codes[length] = codec.fromValue(first + length + value);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(payload);

        first = (short) (SlotStore.getIntHashSeed() ^ 0xffffa917);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            // Adds twice first plus the index, where first is taken from SlotStore.getIntHashSeed.
            codes[length] = codec.fromValue(first + first + length + codec.toValue(ch));
            length++;
        }
        return builder.append(new String(codes, 0, length)).toString();
    }

    /**
     * A single shared instance is created when the class loads and serves only getTypeName.
     */
    public static final Descriptor DEFAULT_LIMIT = new Descriptor(16, 0);
}
