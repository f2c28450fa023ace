/*
 * Converts a ConnectionInfo to and from a JSON object through the Codec interface, with one shared
 * INSTANCE. read asks the reader which of the nine FIELD_NAMES comes next, decodes that value with
 * the codec for its slot into a local, and builds the record once selectName yields anything
 * outside 0 to 8. write emits the nine fields in the same slot order. Each field is preceded by a
 * name computed at call time, either by a static decode helper or by an inline code-point loop,
 * with keys taken from static calls XORed with constants.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.codec11.EnumCodec;
import app.codec11.KindCodec3;
import app.codec11.RecordSerializerA;
import app.model22.ConnectionInfo;
import app.model27.AccountEvent;
import app.model27.Badge2;
import app.model27.CardFulfillment;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.NoiseSource;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.StringDecoder;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ConfigAdapter implements Codec {
    public static final ConfigAdapter INSTANCE = new ConfigAdapter();
    /**
     * Positions matter: the index selectName returns is matched against cases 0 to 8 in read, so
     * this list must stay aligned with that switch.
     */
    public static final List FIELD_NAMES = Lists.of("", "", "", "", "", "", "", "", "");

    @Override
    public Object read(JsonReader reader, Context2 context) {
        // Java evaluates the message argument before guard runs, so the decode call and its
        // SaltSource.next() call happen on every read, whatever the reader is.
        Objects2.guard(reader, StringDecoder.decode("", (short) (SaltSource.next() ^ 0xffffe18e)));
        Objects2.guard(context, IntegrityChecker.decodeString("", (short) (SeedSourceD.nextValue() ^ 0xffff8874), (short) (SeedSourceD.nextValue() ^ 0xfffffcdb)));
        // Every slot starts as null, so a field absent from the input reaches the ConnectionInfo
        // constructor as null; enabled is a boxed Boolean for the same reason.
        ConnectionInfo value = null;
        String title = null;
        String subtitle = null;
        Badge2 kind = null;
        String url = null;
        Boolean enabled = null;
        AccountEvent mode = null;
        CardFulfillment policy = null;
        String label = null;
        String token = null;
        while (true) {
            // A name seen twice is simply reassigned, so the last occurrence wins; any index
            // outside 0 to 8 ends the object in the default branch.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0 -> title = (String) Defaults.STRING.read(reader, context);
                case 1 -> subtitle = (String) Defaults.TEXT.read(reader, context);
                // mode and policy follow the same pattern: a nullable-wrapped codec whose result
                // is cast to the field's model type, so a codec producing another type makes the
                // cast throw ClassCastException.
                case 2 -> kind = (Badge2) Defaults.nullable(KindCodec3.INSTANCE).read(reader, context);
                case 3 -> url = (String) Defaults.STRING.read(reader, context);
                case 4 -> enabled = (Boolean) Defaults.BOOLEAN.read(reader, context);
                case 5 -> mode = (AccountEvent) Defaults.nullable(EnumCodec.INSTANCE).read(reader, context);
                case 6 -> policy = (CardFulfillment) Defaults.nullable(RecordSerializerA.INSTANCE).read(reader, context);
                case 7 -> label = (String) Defaults.STRING.read(reader, context);
                case 8 -> token = (String) Defaults.STRING.read(reader, context);
                default -> {
                    // subtitle is the only slot checked before construction; every other field may
                    // remain null.
                    Objects2.requireNonNull(subtitle);
                    value = new ConnectionInfo(title, subtitle, kind, url, enabled, mode, policy, label, token);
                    return value;
                }
            }
        }
    }

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        // The cast throws ClassCastException for a value that is not a ConnectionInfo, before any
        // guard runs or anything is written.
        ConnectionInfo v = (ConnectionInfo) value;
        Objects2.guard(writer, ArchiveUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffe9c0), (short) (MersenneRandom.nextInt() ^ -14891)));
        Objects2.guard(context, NetProbe.decodeShifted("", (short) (RandomSource.nextInt2() ^ 0xfffffc8a)));
        Objects2.guard(v, ProbeUtil.decodeString("", (short) (PcgRandom.getInt() ^ -27139)));
        writer.name(SignatureUtils.decodeWith("", (short) (PcgRandom.getInt() ^ 0xfffff9ff), (short) (PcgRandom.getInt() ^ 0xffff82e3)));
        Defaults.STRING.write(writer, context, v.title);
        writer.name(ByteOps.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0xffff8d94), (short) (MersenneRandom.nextInt() ^ 0xfffff691)));
        Defaults.TEXT.write(writer, context, v.subtitle);
        writer.name(ByteStreams.decodeStringWithKey("", (short) (SeedSourceD.nextValue() ^ 0xffffd9ff), (short) (SeedSourceD.nextValue() ^ 0xffffc24e)));
        Defaults.nullable(KindCodec3.INSTANCE).write(writer, context, v.kind);
        // Each code point is shifted back by the key plus its position
        short urlKey = (short) (NoiseSource.next() ^ 0xffffc093);
        // The buffer has one slot per char of the source, and new String(int[], 0, urlLength) then
        // uses only the filled prefix.
        int[] urlChars = new int["".length()];
        CharCursor urlCursor = new CharCursor("");
        int urlLength = 0;
        while (urlCursor.hasNext()) {
            int ch = urlCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // toCode and fromCode move the character into and out of the code space chosen by
            // CharCodec.of, and the shift is applied there; with urlKey 10 the code point at index
            // 3 is lowered by 13. The sum is int arithmetic, so it does not wrap at 16 bits.
            urlChars[urlLength] = codec.fromCode(codec.toCode(ch) - (urlKey + urlLength));
            urlLength++;
        }
        writer.name(new String(urlChars, 0, urlLength));
        Defaults.STRING.write(writer, context, v.url);
        // Each code point is shifted back by the key plus its position, then by a fixed offset
        short enabledKey = (short) (SeedProvider.next() ^ 0x46fa);
        // enabledOffset is the second SeedProvider.next() call, right after enabledKey; with key 4
        // and offset 2, index 1 drops by 7.
        short enabledOffset = (short) (SeedProvider.next() ^ 0x3611);
        int[] enabledChars = new int["".length()];
        CharCursor enabledCursor = new CharCursor("");
        int enabledLength = 0;
        while (enabledCursor.hasNext()) {
            int ch = enabledCursor.next();
            CharCodec codec = CharCodec.of(ch);
            enabledChars[enabledLength] = codec.fromCode(codec.toCode(ch) - (enabledKey + enabledLength) - enabledOffset);
            enabledLength++;
        }
        writer.name(new String(enabledChars, 0, enabledLength));
        Defaults.BOOLEAN.write(writer, context, v.enabled);
        writer.name(CheckUtils.decodeString("", (short) (SeedProvider.next() ^ 0x3f09)));
        Defaults.nullable(EnumCodec.INSTANCE).write(writer, context, v.mode);
        writer.name(ReflectiveUtils.decodeString("", (short) (NoiseSource.next() ^ 0xffffbf7f)));
        Defaults.nullable(RecordSerializerA.INSTANCE).write(writer, context, v.policy);
        writer.name(NetProbe.decodeText("", (short) (RandomSource.nextInt2() ^ 0xffffa26c)));
        Defaults.STRING.write(writer, context, v.label);
        // Each code point is shifted forward by the key plus its position
        short tokenKey = (short) (SeedSourceD.nextValue() ^ -11494);
        int[] tokenChars = new int["".length()];
        CharCursor tokenCursor = new CharCursor("");
        int tokenLength = 0;
        while (tokenCursor.hasNext()) {
            int ch = tokenCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the url and enabled loops, this one adds: with tokenKey 6, index 0 rises by 6
            // and index 2 by 8.
            tokenChars[tokenLength] = codec.fromCode(tokenKey + tokenLength + codec.toCode(ch));
            tokenLength++;
        }
        writer.name(new String(tokenChars, 0, tokenLength));
        Defaults.STRING.write(writer, context, v.token);
    }
}
