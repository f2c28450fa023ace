/*
 * Serializes a Mode constant as a JSON string holding its wireName, and reads such a string back
 * into a Mode. Before writing, write derives three strings. Each comes from a short key built from
 * a seed and a CharCursor/CharCodec loop, and each is passed to Objects2.assign with the writer,
 * the context and the entity in turn. read builds two strings the same way and hands them, with
 * the reader and context, to ComposeUtils.getCheckedName to obtain the wire name. It then scans
 * Mode.values() for the constant whose wireName matches.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.compose.util2.ComposeUtils;
import app.settings.Mode;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class EnumTypeAdapter implements Codec {
    /**
     * Single shared instance; the class keeps no other fields, so every caller can reuse it.
     */
    public static final EnumTypeAdapter INSTANCE = new EnumTypeAdapter();

    @Override
    public void write(JsonWriter writer, Context2 context, Object entity) {
        int seed1 = SeedProvider.getSeedInt();
        // The mask form ~k & s | ~s & k equals s ^ k, so key1 is seed1 XOR 9824 narrowed to a
        // short.
        short key1 = (short) (~9824 & seed1 | ~seed1 & 9824);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each output code is the codec's transform of (key1 XOR position) plus the measured
            // input code, so equal input codes at different positions map to different outputs.
            codes1[length1] = codec.transform((key1 ^ length1) + codec.measure(code));
            // (n & 1) + (n | 1) equals n + 1, because a & b plus a | b is a + b; for n = 2 this
            // gives 0 + 3 = 3.
            length1 = (length1 & 1) + (length1 | 1);
        }
        Objects2.assign(writer, new java.lang.String(codes1, 0, length1));
        int seed2 = SeedSourceD.getSeed();
        // ~24976 is -24977, so this is again seed2 XOR -24977 narrowed to a short.
        short key2 = (short) (~-24977 & seed2 | ~seed2 & ~24976);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            codes2[length2] = codec.transform(key2 + length2 + codec.measure(code));
            length2++;
        }
        Objects2.assign(context, new java.lang.String(codes2, 0, length2));
        int seed3 = SeedProvider.getSeedInt();
        short key3 = (short) (~4314 & seed3 | ~seed3 & 4314);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int doubledKey = key3 + key3;
            codes3[length3] = codec.transform(doubledKey + length3 + codec.measure(code));
            length3++;
        }
        Objects2.assign(((Mode) entity), new java.lang.String(codes3, 0, length3));
        // The entity is cast to Mode, so any other type throws ClassCastException here; only
        // wireName reaches the output.
        writer.stringValue(((Mode) entity).wireName);
    }

    @Override
    public java.lang.Object read(JsonReader reader, Context2 ctx) {
        int seed1 = SlotStore.getIntHashSeed();
        // (s | k) & (~s | ~k) is another form of s ^ k, used for both key1 and key2.
        short key1 = (short) ((seed1 | -26828) & (~seed1 | ~-26828));
        int seed2 = SlotStore.getIntHashSeed();
        short key2 = (short) ((seed2 | -18620) & (~seed2 | ~-18620));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int scaled = length1 * key2;
            codes1[length1] = codec.transform(codec.measure(code) - (~key1 & scaled | ~scaled & key1));
            length1 = (length1 & 1) + (length1 | 1);
        }
        java.lang.String text1 = new java.lang.String(codes1, 0, length1);
        short key3 = (short) (MersenneRandom.nextInt() ^ -25990);
        int seed3 = MersenneRandom.nextInt();
        short key4 = (short) (~-16396 & seed3 | ~seed3 & ~16395);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The table index wraps with modulo, so positions past the table length reuse its
            // entries from the start.
            short tableValue = ShortTable.table[length2 % ShortTable.table.length];
            int mixed = length2 * key4 + key3;
            codes2[length2] = codec.transform(codec.measure(code) - (tableValue ^ mixed));
            length2++;
        }
        // The name returned by getCheckedName, not a raw token, is what the scan below compares
        // against.
        java.lang.String wireName = ComposeUtils.getCheckedName(reader, text1, ctx, new java.lang.String(codes2, 0, length2));
        Mode[] modes = Mode.values();
        int count = modes.length;
        int index = 0;
        // Linear scan in declaration order: the first constant whose wireName matches wins, so
        // duplicate wire names resolve to the earlier constant, and running past the end sets mode
        // to null.
        while (true) {
            Mode mode;
            if (index < count) {
                mode = modes[index];
                if (!Objects2.matches(mode.wireName, wireName)) {
                    index++;
                    continue;
                }
            } else {
                mode = null;
            }
            // Unmatched wire names fall back to a default constant.
            return mode == null ? Mode.FALLBACK : mode;
        }
    }
}
