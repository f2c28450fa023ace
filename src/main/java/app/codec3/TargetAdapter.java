/*
 * Converts TargetType values to and from JSON strings through each constant's key field. Encoding
 * writes the key. Decoding builds two strings at run time with per-character loops keyed from
 * SeedProvider and PcgRandom. These go with the reader to ComposeUtils.getCheckedName, and the
 * method returns the first TargetType whose key equals the checked name, or TargetType.DEFAULT.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.settings.TargetType;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Target type adapter.
 */
public final class TargetAdapter implements Codec {
    public static final TargetAdapter INSTANCE = new TargetAdapter();

    @Override
    public void encode(JsonWriter writer, Context2 context, Object value) {
        TargetType target = (TargetType) value;
        writer.stringValue(target.key);
    }

    @Override
    public Object decode(JsonReader reader, Context2 context) {
        int seed = SeedProvider.getSeedInt();
        // Because 21109 is 0x5275, this form is seed XOR 0x5275 truncated to 16 bits; for seed 0
        // it yields 0x5275.
        short k1 = (short) ((seed | 0x5275) & (~seed | ~21109));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.VALUES[n % ShortTable.VALUES.length];
            // The key plus position is XORed with a mask that cycles through ShortTable.VALUES by
            // index modulo its length, and the result is subtracted from the code.
            codes[n] = codec.fromCode(code - ((k1 + n) ^ mask));
            n++;
        }
        String decoded = new String(codes, 0, n);

        int seed2 = PcgRandom.getInt();
        // As an int, -23251 is 0xffffa52d, so this is seed2 XOR 0xffffa52d; only the low 16 bits
        // survive the cast.
        short k2 = (short) ((seed2 | 0xffffa52d) & (~seed2 | ~-23251));
        int seed3 = PcgRandom.getInt();
        // ~-28970 is 0x7129, so this keeps the bits where seed3 agrees with 0x7129, the complement
        // of seed3 XOR 0x7129; seed3 0 gives (short) 0x8ed6.
        short k3 = (short) (~-28970 & seed3 | ~seed3 & ~0x7129);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int m = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // k2 plus the position is subtracted and k3 added, so k3 gives a constant shift and
            // only k2 varies with position.
            codes2[m] = codec.fromCode(code - (k2 + m) + k3);
            m++;
        }

        String checked = ComposeUtils.getCheckedName(reader,
                decoded,
                context,
                new String(codes2, 0, m));

        // Constants are checked in declaration order, so the earliest matching key wins, and input
        // matching no key yields the default.
        for (TargetType item : TargetType.values()) {
            if (Objects2.matches(item.key, checked)) {
                return item;
            }
        }
        return TargetType.DEFAULT;
    }
}
