/*
 * Converts a ConnectionSettings object to JSON, and only in that direction. write visits the
 * fields in a fixed order. For each field holding a ConstantValue, it writes a name and then the
 * value through a codec chosen for that field. Each name is computed at run time, either by a
 * helper decoder class or by shifting the code points of a source string with keys from the cipher
 * sources. read builds three strings the same way and passes them to ComposeUtils.readError, whose
 * result is thrown, so decoding this type never yields a value.
 */
package app.codec11;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.api.ObjectCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.FieldDecoder;
import cipher.KeyDecoder;
import cipher.KeySource;
import cipher.LabelDecoder;
import cipher.MaskSource;
import cipher.NameDecoder;
import cipher.NonceSource;
import cipher.OffsetSource;
import app.reflect2.SeedProvider;
import cipher.ShiftSource;
import app.reflect2.ShortTable;
import cipher.TokenDecoder;
import com.launchdarkly.sdk.android.o0_2;
import app.compose.util2.ComposeUtils;
import json.JsonReader;
import json.JsonWriter;
import app.model27.ConnectionSettings;

/**
 * Holds no fields; the Object passed to write must be a ConnectionSettings or the cast throws
 * ClassCastException.
 */
public final class ContextSerializer implements Codec {
    /**
     * Shared singleton; with no instance state, one object can serve every call.
     */
    public static final ContextSerializer INSTANCE = new ContextSerializer();

    @Override
    public void write(JsonWriter writer, Context2 context, Object obj) {
        ConnectionSettings connectionSettings = (ConnectionSettings) obj;
        // Only fields that hold a value are written.
        o0_2 apiKey = connectionSettings.apiKey;
        // A field whose o0_2 value is not a ConstantValue gets neither name nor value, so its key
        // is left out of the object entirely.
        boolean hasApiKey = apiKey instanceof ConstantValue;
        // Fetched once: apiKey and clientId are each written through a new ObjectCodec wrapped
        // around this same KeySerializer.
        KeySerializer keySerializer = KeySerializer.INSTANCE;
        if (hasApiKey) {
            // The name has to go out before the value. It comes from NameDecoder with a key
            // derived from KeySource, so it is computed on every call rather than stored.
            writer.name(NameDecoder.decode("", (short) (KeySource.get() ^ 0xffffc390)));
            // The value is written by wrapping the element codec in Defaults.nullable and then
            // Defaults.present; these wrappers are rebuilt on each write.
            Defaults.present(Defaults.nullable(new ObjectCodec(keySerializer, false))).write(writer, context, (ConstantValue) apiKey);
        }
        // The order of these blocks fixes the key order of the written object, so reordering them
        // changes the output.
        o0_2 clientId = connectionSettings.clientId;
        if (clientId instanceof ConstantValue) {
            // Both keys come from KeySource, XORed with different constants and then truncated to
            // short.
            short key = (short) (KeySource.get() ^ 0xffffdc40);
            short offset = (short) (KeySource.get() ^ 0xffffb5e6);
            // The array is sized by the source's UTF-16 length. Each code point takes at least one
            // unit, so index cannot pass that size, and the String constructor keeps only the
            // first index entries.
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // Each code point is turned into a number by its CharCodec, shifted by key, its
                // position and offset, and mapped back by the same codec, so later characters get
                // a larger shift.
                chars[index] = codec.encode(key + index + codec.decode(c) + offset);
                index++;
            }
            // The array holds code points, so new String(int[], int, int) is used rather than a
            // char-based constructor.
            writer.name(new String(chars, 0, index));
            Defaults.present(Defaults.nullable(new ObjectCodec(keySerializer, false))).write(writer, context, (ConstantValue) clientId);
        }
        o0_2 endpoint = connectionSettings.endpoint;
        if (endpoint instanceof ConstantValue) {
            short key = (short) (MaskSource.get() ^ 0xffffe5c2);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // Here the shift is subtracted: twice the key plus the position.
                chars[index] = codec.encode(codec.decode(c) - (key + key + index));
                index++;
            }
            writer.name(new String(chars, 0, index));
            // endpoint uses the shared Defaults.nullablePrimitive codec instead of one built from
            // a serializer.
            Defaults.present(Defaults.nullablePrimitive).write(writer, context, (ConstantValue) endpoint);
        }
        o0_2 appName = connectionSettings.appName;
        if (appName instanceof ConstantValue) {
            short key = (short) (OffsetSource.get() ^ 0x3546);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                int decoded = codec.decode(c);
                // The mask cycles through ShortTable.values by position modulo its length, so a
                // source longer than the table reuses it from the start.
                short mask = ShortTable.values[index % ShortTable.values.length];
                // The amount subtracted is key plus position, XORed with that mask.
                chars[index] = codec.encode(decoded - ((key + index) ^ mask));
                index++;
            }
            writer.name(new String(chars, 0, index));
            Defaults.present(Defaults.nullable(AppNameSerializer.INSTANCE)).write(writer, context, (ConstantValue) appName);
        }
        o0_2 appVersion = connectionSettings.appVersion;
        if (appVersion instanceof ConstantValue) {
            short key = (short) (KeySource.get() ^ 0xffffab9a);
            short offset = (short) (KeySource.get() ^ 0xffffc56b);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // The net shift is offset minus the sum of key and position.
                chars[index] = codec.encode(codec.decode(c) - (key + index) + offset);
                index++;
            }
            writer.name(new String(chars, 0, index));
            Defaults.present(Defaults.nullable(AppVersionSerializer.INSTANCE)).write(writer, context, (ConstantValue) appVersion);
        }
        o0_2 bundleId = connectionSettings.bundleId;
        if (bundleId instanceof ConstantValue) {
            // KeyDecoder takes two keys, both derived from ShiftSource.
            writer.name(KeyDecoder.decode("", (short) (ShiftSource.get() ^ 0xfffff841), (short) (ShiftSource.get() ^ 0xffff8ecf)));
            Defaults.present(Defaults.nullable(BundleIdSerializer.INSTANCE)).write(writer, context, (ConstantValue) bundleId);
        }
        o0_2 buildNumber = connectionSettings.buildNumber;
        if (buildNumber instanceof ConstantValue) {
            writer.name(LabelDecoder.decode("", (short) (SeedProvider.get() ^ 0xffffbb7a), (short) (SeedProvider.get() ^ 0xffff90c8)));
            // buildNumber and locale share Defaults.nullableScalar, while deviceModel and
            // osVersion share Defaults.nullableValue.
            Defaults.present(Defaults.nullableScalar).write(writer, context, (ConstantValue) buildNumber);
        }
        o0_2 deviceModel = connectionSettings.deviceModel;
        if (deviceModel instanceof ConstantValue) {
            writer.name(FieldDecoder.decode("", (short) (NonceSource.get() ^ 0xffff8e4b)));
            Defaults.present(Defaults.nullableValue).write(writer, context, (ConstantValue) deviceModel);
        }
        o0_2 osVersion = connectionSettings.osVersion;
        if (osVersion instanceof ConstantValue) {
            short key = (short) (ShiftSource.get() ^ 0xffffeaeb);
            short offset = (short) (ShiftSource.get() ^ 0xffff9fff);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // Both key plus position and offset are subtracted from each code point.
                chars[index] = codec.encode(codec.decode(c) - (key + index) - offset);
                index++;
            }
            writer.name(new String(chars, 0, index));
            Defaults.present(Defaults.nullableValue).write(writer, context, (ConstantValue) osVersion);
        }
        o0_2 locale = connectionSettings.locale;
        if (locale instanceof ConstantValue) {
            short key = (short) (ShiftSource.get() ^ 0xffff8a23);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // The shift is three times the key plus the position; the shorts are promoted to
                // int, so the sum does not wrap at short range.
                chars[index] = codec.encode(codec.decode(c) - (key + key + key + index));
                index++;
            }
            writer.name(new String(chars, 0, index));
            Defaults.present(Defaults.nullableScalar).write(writer, context, (ConstantValue) locale);
        }
        o0_2 timezone = connectionSettings.timezone;
        if (timezone instanceof ConstantValue) {
            short key = (short) (SeedProvider.get() ^ 0xffffb953);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // The shift is key XOR position rather than a sum, so it does not grow steadily
                // with the position.
                chars[index] = codec.encode(codec.decode(c) - (key ^ index));
                index++;
            }
            writer.name(new String(chars, 0, index));
            Defaults.present(Defaults.nullable(TimezoneSerializer.INSTANCE)).write(writer, context, (ConstantValue) timezone);
        }
        o0_2 sessionId = connectionSettings.sessionId;
        if (sessionId instanceof ConstantValue) {
            writer.name(TokenDecoder.decode("", (short) (OffsetSource.get() ^ 0x5711)));
            Defaults.present(Defaults.nullable(SessionIdSerializer.INSTANCE)).write(writer, context, (ConstantValue) sessionId);
        }
    }

    @Override
    public Object read(JsonReader jsonReader, Context2 context) {
        // Three strings are built before the error is raised, each with its own key source and
        // shift formula.
        short key = (short) (KeySource.get() ^ 0xffffae18);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            chars[index] = codec.encode(key + index + codec.decode(c));
            index++;
        }
        String firstText = new String(chars, 0, index);
        short seed = (short) (SeedProvider.get() ^ 0xfffffb76);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.next();
            CharCodec codec = CharCodec.of(c);
            chars2[index2] = codec.encode(seed + seed + index2 + codec.decode(c));
            index2++;
        }
        String secondText = new String(chars2, 0, index2);
        // The third shift is salt XOR (position times step); the product is computed as int and
        // can exceed short range before the XOR.
        short salt = (short) (NonceSource.get() ^ 0xffffe8f9);
        short step = (short) (NonceSource.get() ^ 0xffff92e3);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int c = cursor3.next();
            CharCodec codec = CharCodec.of(c);
            chars3[index3] = codec.encode(codec.decode(c) - (salt ^ (index3 * step)));
            index3++;
        }
        // This type is only written; reading it always fails.
        throw ComposeUtils.readError(jsonReader, firstText, context, secondText, new String(chars3, 0, index3));
    }
}
