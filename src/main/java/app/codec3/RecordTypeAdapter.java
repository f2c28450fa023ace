/*
 * Writes a SettingsSnapshot as a sequence of named JSON properties and refuses to read one. Each
 * property name comes from a decoding step keyed by a short derived from one of several seed
 * sources, either an inline CharCursor/CharCodec loop or a static decode helper. The weight, mode,
 * policy, label, option and title values are written on every call. primaryKey, secondaryKey, tag,
 * hint, region, extra, note, source, target and owner are written only when the field is a
 * ConstantValue, each through a nullable wrapper around its codec. One decoded string, valueName,
 * is passed to Objects2.assign for both the entity and its mode.
 */
package app.codec3;

import app.api.ConstantValue;
import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.KeyedTextDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.RandomSource;
import app.compose.util2.ComposeUtils;
import app.settings.Mode;
import app.settings.SettingsSnapshot;
import app.state.Header;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

import com.launchdarkly.sdk.android.o0_2;

public final class RecordTypeAdapter implements Codec {
    /**
     * Shared instance; the class holds no other fields, so one instance serves all callers.
     */
    public static final RecordTypeAdapter INSTANCE = new RecordTypeAdapter();

    // Property names are decoded from obfuscated literals at runtime.
    @Override
    public void write(JsonWriter writer, Context2 context, Object entity) {
        int seed1 = PcgRandom.getInt();
        // (s | k) & (~s | ~k) equals s ^ k; the same pattern, and its ~k & s | ~s & k twin, recurs
        // for most keys below.
        Objects2.assign(writer, AppBootstrap.decodeShiftedString("", (short) ((seed1 | -5132) & (~seed1 | ~-5132))));
        int seed2 = MersenneRandom.nextInt();
        short key1 = (short) (seed2 ^ -24293);
        short key2 = (short) (MersenneRandom.nextInt() ^ -17909);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (a & b) + (a | b) equals a + b, so the amount subtracted is key1 + position + key2;
            // for key1 = 3, position 2 and key2 = 1 that is 6.
            codes1[length1] = codec.transform((codec.measure(code) - ((key1 & length1) + (key1 | length1))) - key2);
            length1++;
        }
        Objects2.assign(context, new java.lang.String(codes1, 0, length1));
        int seed3 = SeedProvider.getSeedInt();
        short key3 = (short) (seed3 ^ 20995);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // doubledKey is 2 * key3 and tripledKey is 3 * key3 through the same identity; key3 =
            // 5 gives 10 and then 15.
            int doubledKey = (key3 & key3) + (key3 | key3);
            int tripledKey = (doubledKey & key3) + (doubledKey | key3);
            codes2[length2] = codec.transform(codec.measure(code) - ((tripledKey & length2) + (tripledKey | length2)));
            // (n & 1) + (n | 1) is n + 1, so the index still advances by one.
            length2 = (length2 & 1) + (length2 | 1);
        }
        // Kept in a local because the same string is assigned against the mode further down.
        String valueName = new java.lang.String(codes2, 0, length2);
        Objects2.assign(entity, valueName);
        short key4 = (short) (SeedSourceF.getSeed() ^ -27168);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            codes3[length3] = codec.transform(codec.measure(code) - (key4 ^ length3));
            length3++;
        }
        writer.name(new java.lang.String(codes3, 0, length3));
        // The entity is cast to SettingsSnapshot throughout; weight is always written, through the
        // shared base codec.
        Defaults.baseCodec.write(writer, context, ((SettingsSnapshot) entity).weight);
        o0_2 primaryKey = ((SettingsSnapshot) entity).primaryKey;
        // Optional fields are emitted only when they are ConstantValue instances; any other value,
        // including null, skips both the name and the value.
        if (primaryKey instanceof ConstantValue) {
            int seed4 = RandomSource2.nextInt();
            writer.name(NetProbe.decodeText("", (short) ((seed4 | -30804) & (~seed4 | ~-30804))));
            // primaryKey goes through LevelCodec2 via wrap and nullable, while secondaryKey and
            // most later optional fields use the plain objectCodec.
            Defaults.nullable(Defaults.wrap(LevelCodec2.INSTANCE)).write(writer, context, (ConstantValue) primaryKey);
        }
        o0_2 secondaryKey = ((SettingsSnapshot) entity).secondaryKey;
        if (secondaryKey instanceof ConstantValue) {
            int seed5 = RandomSource2.nextInt();
            writer.name(IntegrityChecker.decodeString("", (short) (~-23592 & seed5 | ~seed5 & ~23591)));
            Defaults.nullable(Defaults.objectCodec).write(writer, context, (ConstantValue) secondaryKey);
        }
        int seed6 = SeedSourceF.getSeed();
        short key5 = (short) ((seed6 | -2579) & (~seed6 | ~-2579));
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int length4 = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int doubledKey = key5 + key5;
            codes4[length4] = codec.transform(doubledKey + length4 + codec.measure(code));
            length4++;
        }
        writer.name(new java.lang.String(codes4, 0, length4));
        Mode mode = ((SettingsSnapshot) entity).mode;
        // Receives the same valueName string that was assigned against the entity earlier.
        Objects2.assign(mode, valueName);
        // mode is emitted as its wireName string, the same form EnumTypeAdapter writes for a Mode.
        writer.stringValue(mode.wireName);
        int seed7 = MersenneRandom.nextInt();
        int seed8 = MersenneRandom.nextInt();
        writer.name(ByteCodec.decodeString("", (short) (~-6067 & seed7 | ~seed7 & ~6066), (short) (~-30230 & seed8 | ~seed8 & ~30229)));
        Codec eventCodec = EventCodec.INSTANCE;
        // The policy value sits between an endArray call before it and a beginArray call after it;
        // option below is bracketed the same way, reusing this EventCodec reference.
        writer.endArray();
        eventCodec.write(writer, context, ((SettingsSnapshot) entity).policy);
        writer.beginArray();
        short key6 = (short) (MersenneRandom.nextInt() ^ -15928);
        int seed9 = MersenneRandom.nextInt();
        short key7 = (short) (~-5017 & seed9 | ~seed9 & ~5016);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int length5 = 0;
        while (cursor5.hasNext()) {
            int code = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The shift for position i is table[i % table.length] XOR (key7 * i + key6); at i = 2
            // with a table longer than 2, that mixes table[2] with 2 * key7 + key6.
            codes5[length5] = codec.transform((codec.measure(code) - (ShortTable.table[length5 % ShortTable.table.length] ^ (key7 * length5 + key6))));
            length5++;
        }
        writer.name(new java.lang.String(codes5, 0, length5));
        Header header = Defaults.header;
        // Defaults.header serializes both label here and title further down.
        header.write(writer, context, ((SettingsSnapshot) entity).label);
        o0_2 tag = ((SettingsSnapshot) entity).tag;
        if (tag instanceof ConstantValue) {
            short key8 = (short) (SeedProvider.getSeedInt() ^ 16930);
            int seed10 = SeedProvider.getSeedInt();
            short key9 = (short) (~18856 & seed10 | ~seed10 & 18856);
            int[] codes6 = new int["".length()];
            CharCursor cursor6 = new CharCursor("");
            int length6 = 0;
            while (cursor6.hasNext()) {
                int code = cursor6.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                int scaled = length6 * key9;
                // The added term is (i * key9) XOR key8, written in the (a | b) & (~a | ~b) form.
                codes6[length6] = codec.transform(codec.measure(code) + ((scaled | key8) & (~scaled | ~key8)));
                length6 = (length6 & 1) + (length6 | 1);
            }
            writer.name(new java.lang.String(codes6, 0, length6));
            Defaults.nullable(Defaults.objectCodec).write(writer, context, (ConstantValue) tag);
        }
        o0_2 hint = ((SettingsSnapshot) entity).hint;
        if (hint instanceof ConstantValue) {
            int seed11 = SeedSourceF.getSeed();
            // hint uses KeyCodec and source uses SourceCodec; every other optional field except
            // primaryKey goes through objectCodec.
            writer.name(FileUtils2.decodeString("", (short) ((seed11 | -5360) & (~seed11 | ~-5360))));
            Defaults.nullable(Defaults.wrap(KeyCodec.INSTANCE)).write(writer, context, (ConstantValue) hint);
        }
        o0_2 region = ((SettingsSnapshot) entity).region;
        if (region instanceof ConstantValue) {
            writer.name(SignatureUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ -23792)));
            Defaults.nullable(Defaults.objectCodec).write(writer, context, (ConstantValue) region);
        }
        o0_2 extra = ((SettingsSnapshot) entity).extra;
        if (extra instanceof ConstantValue) {
            short key10 = (short) (RandomSource2.nextInt() ^ -1960);
            int seed12 = RandomSource2.nextInt();
            short key11 = (short) ((seed12 | -26929) & (~seed12 | ~-26929));
            int[] codes7 = new int["".length()];
            CharCursor cursor7 = new CharCursor("");
            int length7 = 0;
            while (cursor7.hasNext()) {
                int code = cursor7.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                // (key10 & i) + (key10 | i) is key10 + i, so the codec input is key10 + i +
                // measured code + key11.
                codes7[length7] = codec.transform((key10 & length7) + (key10 | length7) + codec.measure(code) + key11);
                length7++;
            }
            writer.name(new java.lang.String(codes7, 0, length7));
            Defaults.nullable(Defaults.objectCodec).write(writer, context, (ConstantValue) extra);
        }
        int seed13 = RandomSource2.nextInt();
        // This name labels the option value written right after the endArray call.
        writer.name(NetProbe.decodeShifted("", (short) ((seed13 | -26945) & (~seed13 | ~-26945))));
        writer.endArray();
        eventCodec.write(writer, context, ((SettingsSnapshot) entity).option);
        writer.beginArray();
        int seed14 = SeedSourceF.getSeed();
        writer.name(ProbeUtil.decodeString("", (short) (seed14 ^ -6806)));
        header.write(writer, context, ((SettingsSnapshot) entity).title);
        o0_2 note = ((SettingsSnapshot) entity).note;
        if (note instanceof ConstantValue) {
            int seed15 = SeedProvider.getSeedInt();
            short key12 = (short) (seed15 ^ 17931);
            short key13 = (short) (SeedProvider.getSeedInt() ^ 17764);
            int[] codes8 = new int["".length()];
            CharCursor cursor8 = new CharCursor("");
            int length8 = 0;
            while (cursor8.hasNext()) {
                int code = cursor8.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                // The codec input is the measured code minus (key12 + i), plus key13.
                codes8[length8] = codec.transform((codec.measure(code) - (key12 + length8)) + key13);
                length8++;
            }
            writer.name(new java.lang.String(codes8, 0, length8));
            Defaults.nullable(Defaults.objectCodec).write(writer, context, (ConstantValue) note);
        }
        o0_2 source = ((SettingsSnapshot) entity).source;
        if (source instanceof ConstantValue) {
            int seed16 = SeedProvider.getSeedInt();
            short key14 = (short) ((seed16 | 19245) & (~seed16 | ~19245));
            int seed17 = SeedProvider.getSeedInt();
            short key15 = (short) (~8249 & seed17 | ~seed17 & 8249);
            int[] codes9 = new int["".length()];
            CharCursor cursor9 = new CharCursor("");
            int length9 = 0;
            while (cursor9.hasNext()) {
                int code = cursor9.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                // The codec input is key14 + i + measured code - key15, with the index advanced
                // through the (n & 1) + (n | 1) form.
                codes9[length9] = codec.transform((key14 + length9 + codec.measure(code)) - key15);
                length9 = (length9 & 1) + (length9 | 1);
            }
            writer.name(new java.lang.String(codes9, 0, length9));
            Defaults.nullable(Defaults.wrap(SourceCodec.INSTANCE)).write(writer, context, (ConstantValue) source);
        }
        o0_2 target = ((SettingsSnapshot) entity).target;
        if (target instanceof ConstantValue) {
            int seed18 = RandomSource.nextInt2();
            // This name decoder takes two keys, both drawn from RandomSource.nextInt2.
            writer.name(IntegrityChecker.decodeStringWithKey("", (short) ((seed18 | -15706) & (~seed18 | ~-15706)), (short) (RandomSource.nextInt2() ^ -20770)));
            Defaults.nullable(Defaults.objectCodec).write(writer, context, (ConstantValue) target);
        }
        o0_2 owner = ((SettingsSnapshot) entity).owner;
        if (owner instanceof ConstantValue) {
            int seed19 = SeedSourceF.getSeed();
            short key16 = (short) ((seed19 | -24461) & (~seed19 | ~-24461));
            int[] codes10 = new int["".length()];
            CharCursor cursor10 = new CharCursor("");
            int length10 = 0;
            while (cursor10.hasNext()) {
                int code = cursor10.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                // The shift grows by one per position: key16 at index 0, key16 + 1 at index 1, and
                // so on.
                codes10[length10] = codec.transform(codec.measure(code) - (key16 + length10));
                length10++;
            }
            writer.name(new java.lang.String(codes10, 0, length10));
            Defaults.nullable(Defaults.objectCodec).write(writer, context, (ConstantValue) owner);
        }
    }

    // Reading is not supported; always throws.
    @Override
    public java.lang.Object read(JsonReader reader, Context2 ctx) {
        short key1 = (short) (MersenneRandom.nextInt() ^ -29913);
        int seed1 = MersenneRandom.nextInt();
        // KeyedTextDecoder takes two keys, both from MersenneRandom, to produce the first message
        // string.
        java.lang.String text1 = KeyedTextDecoder.decode("", key1, (short) ((seed1 | -7114) & (~seed1 | ~-7114)));
        int seed2 = MersenneRandom.nextInt();
        short key2 = (short) (~-13664 & seed2 | ~seed2 & ~13663);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // tripledKey is 3 * key2, and the subtracted amount is tripledKey + i by the (a & b) +
            // (a | b) identity.
            int tripledKey = key2 + key2 + key2;
            codes1[length1] = codec.transform(codec.measure(code) - ((tripledKey & length1) + (tripledKey | length1)));
            length1++;
        }
        java.lang.String text2 = new java.lang.String(codes1, 0, length1);
        int seed3 = SeedProvider.getSeedInt();
        short key3 = (short) ((seed3 | 19003) & (~seed3 | ~19003));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            codes2[length2] = codec.transform(codec.measure(code) - (key3 ^ length2));
            length2++;
        }
        // checkedStateException receives the reader, the context and the three decoded strings,
        // and the exception it returns is what read throws.
        throw ComposeUtils.checkedStateException(reader, text1, ctx, text2, new java.lang.String(codes2, 0, length2));
    }
}
