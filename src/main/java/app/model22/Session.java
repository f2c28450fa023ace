/*
 * Session wraps a ConnectionSettings and fills the Described contract: config, JSON writing, type
 * name, key and name. write checks the context, writes a decoded field name, and then has
 * ContextSerializer write the source inside a new JSON object. getTypeName, name and toString
 * decode their text on each call, with keys drawn from seed sources, so repeated calls advance
 * those sources. getKey returns the text of the shared DEFAULT_LIMIT, so every Session yields the
 * same key.
 */
package app.model22;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Described;
import app.api.Options2;
import app.codec9.NestedPayloadCodec;
import app.codec11.ContextSerializer;
import app.context4.Settings2;
import app.model27.ConnectionSettings;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.state.Header;
import app.util3.Objects2;
import json.JsonWriter;

public final class Session implements Described {

    /**
     * This single static Settings2 built from 7 and 0 is shared by all instances and is what
     * getKey reads.
     */
    public static final Settings2 DEFAULT_LIMIT = new Settings2(7, 0);
    public final ConnectionSettings source;

    public Session(ConnectionSettings source) {
        this.source = source;
    }

    @Override
    public Options2 getConfig() {
        NestedPayloadCodec codec = NestedPayloadCodec.INSTANCE;
        Header header = Defaults.header;
        // Each call builds a new Options2 that pairs NestedPayloadCodec.INSTANCE with false.
        return new Options2(codec, false);
    }

    // Each loop below decodes an obfuscated string literal.
    @Override
    public void write(JsonWriter writer, Context2 context) {
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff9c4c);
        short offset = (short) (MersenneRandom.nextInt() ^ 0xfffffb17);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The key and the position are added to the decoded character, and the second key is
            // added as an offset just before encoding.
            int shifted = key + n + codec.decode(ch);
            chars[n] = codec.encode(shifted + offset);
            n++;
        }
        // The context check runs before anything is written, so if it fails the writer has
        // received nothing from this method.
        Objects2.checkNotNullParameter(context, new String(chars, 0, n));

        short key2 = (short) (SeedSourceD.nextSeed() ^ 0xfffff9a7);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int shift = key2 + key2;
            // Unlike the other loops, this one subtracts the shift (twice key2 plus the position)
            // from the decoded character.
            chars2[n2] = codec.encode(codec.decode(ch) - (shift + n2));
            n2++;
        }
        writer.name(new String(chars2, 0, n2));
        Codec serializer = ContextSerializer.INSTANCE;
        Header header = Defaults.header;
        // The name goes out before beginObject so that the nested object becomes its value. The
        // serializer writes the source between the begin and end calls, which must stay paired.
        writer.beginObject();
        serializer.write(writer, context, source);
        writer.endObject();
    }

    @Override
    public String getTypeName() {
        short key = (short) (RandomSource2.nextInt() ^ 0xffff8331);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.table[n % ShortTable.table.length];
            int shift = key + n;
            // The position-shifted key is XORed with the table entry and subtracted from the
            // decoded character.
            chars[n] = codec.encode(decoded - (shift ^ mask));
            n++;
        }
        return new String(chars, 0, n);
    }

    @Override
    public String getKey() {
        // The result depends only on the shared static setting, never on source.
        return DEFAULT_LIMIT.text();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Session)) return false;

        Session otherSession = (Session) other;

        if (!Objects2.safeEquals(this.source, otherSession.source)) return false;

        return true;
    }

    public int hashCode() {
        // source.hashCode is called directly, so hashCode requires a non-null source, whereas
        // equals compares through Objects2.safeEquals.
        return source.hashCode();
    }

    @Override
    public String name() {
        short key = (short) ~(MersenneRandom.nextInt() ^ 0x1c4a);
        short offset = (short) (MersenneRandom.nextInt() ^ 0xffffa948);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // The position-shifted key is subtracted and the offset is added back.
            chars[n] = codec.encode(decoded - (key + n) + offset);
            n++;
        }
        return new String(chars, 0, n);
    }

    public String toString() {
        short key = (short) (SeedProvider.getSeedInt() ^ 0x1480);
        short offset = (short) (SeedProvider.getSeedInt() ^ 0x522b);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int shift = key + n;
            // Here the order is reversed: the shifted key is added and the offset is subtracted.
            chars[n] = codec.encode(shift + decoded - offset);
            n++;
        }
        StringBuilder builder = new StringBuilder(new String(chars, 0, n)).append(this.source);

        short key2 = (short) (RandomSource.nextInt2() ^ 0xffffe6f1);
        short step = (short) (RandomSource.nextInt2() ^ 0xfffff016);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.table[n2 % ShortTable.table.length];
            // Twice key2 plus the position times the step is XORed with the table entry, which the
            // modulo index keeps in range.
            int shift = key2 + key2 + n2 * step;
            chars2[n2] = codec.encode((mask ^ shift) + decoded);
            n2++;
        }
        return builder.append(new String(chars2, 0, n2)).toString();
    }
}
