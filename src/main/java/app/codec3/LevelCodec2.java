/*
 * Maps a Level to and from its wire name as a JSON string. write passes the writer, the context
 * and the value to Objects2.writeValue with strings built at run time, then writes the level's
 * wireName as a string value. read gets a name from ComposeUtils.getCheckedName and scans
 * Level.values() for the first entry whose wireName matches, falling back to Level.UNKNOWN.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.KeySource;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.settings.Level;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class LevelCodec2 implements Codec {
    public static final LevelCodec2 INSTANCE = new LevelCodec2();

    @Override
    public final void write(JsonWriter jsonWriter, Context2 ctx, Object value) {
        short s1 = (short) (SlotStore.getIntHashSeed() ^ 0xffff9f64);
        int branch = SlotStore.getIntHashSeed();
        Objects2.writeValue(jsonWriter, CheckUtils.decodeWithKeys("", s1, (short) ((branch | 0xffff92f0) & (~branch | ~-27920))));
        int mask2 = KeySource.nextInt();
        Objects2.writeValue(ctx, FileUtils2.decodeString("", (short) (~-7622 & mask2 | ~mask2 & ~0x1dc5)));
        // The cast to Level comes before the write, so a non-Level value fails before anything
        // reaches stringValue.
        Objects2.writeValue((Level) value, SignatureUtils.decodeString("", (short) (KeySource.nextInt() ^ 0xffffdf8f)));
        jsonWriter.stringValue(((Level) value).wireName);
    }

    @Override
    public final Object read(JsonReader jsonReader, Context2 ctx) {
        short s1 = (short) (SeedSourceD.getIntD() ^ 0xffffb41f);
        int stuff2 = SeedSourceD.getIntD();
        short s2 = (short) (~-20725 & stuff2 | ~stuff2 & ~0x50f4);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int cur7 = cursor.next();
            CharCodec codec = CharCodec.forCode(cur7);
            int measured = codec.measure(cur7);
            // The carry loop makes xx = s1 + j, and the two (a & b) + (a | b) forms add measured
            // and then s2, giving measured + s1 + j + s2.
            int xx = s1;
            int carry = j;
            while (carry != 0) {
                int sum = xx ^ carry;
                carry = (xx & carry) << 1;
                xx = sum;
            }
            int yy = (xx & measured) + (xx | measured);
            chars[j] = codec.transform((yy & s2) + (yy | s2));
            int one = 1;
            while (one != 0) {
                int sum = j ^ one;
                one = (j & one) << 1;
                j = sum;
            }
        }

        String key = new String(chars, 0, j);
        int sum = SeedProvider.getSeedInt();
        // getCheckedName receives the reader, the computed key, the context and a decoded string,
        // and its result is the wire name matched below.
        String checked = ComposeUtils.getCheckedName(jsonReader, key, ctx, NetProbe.decodeShifted("", (short) ((sum | 0x2ab6) & (~sum | ~10934))));
        Level[] levels = Level.values();
        int count = levels.length;
        int i = 0;
        // The scan is linear, so the first Level whose wireName equals the checked name wins and
        // duplicate wire names resolve to the earlier constant; with no match, level is null and
        // UNKNOWN is returned, so unknown names never fail here.
        while (true) {
            Level level;
            if (i < count) {
                level = levels[i];
                if (!Objects2.areEqual(level.wireName, checked)) {
                    // (i & 1) + (i | 1) is i + 1.
                    i = (i & 1) + (i | 1);
                    continue;
                }
            } else {
                level = null;
            }
            return level == null ? Level.UNKNOWN : level;
        }
    }
}
