/*
 * Describes one task around a NamedRef payload through the Described methods. write checks that
 * context is non-null, emits a field name, and then writes the payload inside one JSON object
 * using ConfigHandler.INSTANCE. options returns WrapperCodec.INSTANCE paired with false. key comes
 * from a shared Settings2, and label and name return text decoded at call time from seed-derived
 * keys. equals compares only the payload.
 */
package app.model22;

import app.codec11.ConfigHandler;
import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Described;
import app.api.Options2;
import app.codec9.WrapperCodec;
import app.context4.Settings2;
import json.JsonWriter;
import app.model27.NamedRef;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeySeed;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.state.Header;
import app.util3.Objects2;

public final class Task implements Described {

    /**
     * Shared Settings2 built from 14 and 0. key() returns its string form, so every Task reports
     * the same key whatever its payload.
     */
    public static final Settings2 DEFAULT_KEY = new Settings2(14, 0);

    public final NamedRef payload;

    public Task(NamedRef payload) {
        this.payload = payload;
    }

    @Override
    public void write(JsonWriter writer, Context2 context) {
        // decode the parameter name used in the null check
        short key = (short) (RandomSource.seed() ^ 0xffff8804);
        // Builds the parameter name for the null check. Each character code is lowered by key plus
        // its index.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
            length++;
        }
        // context must be non-null. The check runs before anything reaches the writer, so a null
        // context fails without writing any output.
        Objects2.checkNotNullParameter(context, new String(codes, 0, length));
        // The field name is written first, so the object that follows becomes its value.
        writer.name(ByteCodec.decodePair("", (short) (SeedProvider.seed() ^ 0x4d8b),
                (short) (SeedProvider.seed() ^ 0x6b10)));
        Codec encoder = ConfigHandler.INSTANCE;
        Header header = Defaults.HEADER;
        // beginObject and endObject bracket the payload, so the encoder writes its fields inside a
        // single object. payload itself is not null-checked here.
        writer.beginObject();
        encoder.encode(writer, context, payload);
        writer.endObject();
    }

    @Override
    public Options2 options() {
        WrapperCodec encoder = WrapperCodec.INSTANCE;
        Header header = Defaults.HEADER;
        return new Options2(encoder, false);
    }

    @Override
    public String key() {
        return DEFAULT_KEY.asString();
    }

    @Override
    public String label() {
        return CheckUtils.decode("", (short) (KeySeed.seed() ^ 0xffffaf7b));
    }

    @Override
    public String name() {
        return ReflectiveUtils.decode("", (short) (SeedSourceF.seed() ^ 0xfffff67f));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Task)) return false;
        Task task = (Task) o;
        if (!Objects2.areEqual(payload, task.payload)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return payload.hashCode();
    }

    @Override
    public String toString() {
        short key = (short) (RandomSource.seed() ^ 0xffffb34a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Prefix characters are raised by key XOR index. The payload is appended after them,
            // and a decoded suffix closes the text.
            codes[length] = codec.fromCode((key ^ length) + codec.toCode(ch));
            length++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, length));
        sb.append(payload);
        sb.append(ByteStreams.decode("", (short) (SeedProvider.seed() ^ 0x4ae)));
        return sb.toString();
    }
}
