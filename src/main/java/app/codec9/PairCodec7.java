/*
 * Converts a NamedValue2 to a JSON object with two named fields and back. write null-checks its
 * three arguments. It then writes the key through the general object codec and the suffix through
 * the string codec, each after a field name built at the time of the call. read calls selectName
 * against FIELD_NAMES and stores the value for each recognized index. It builds the pair when an
 * index other than 0 or 1 comes back, and at that point a key must have been seen. The class has
 * no instance fields, so the single shared INSTANCE carries no state between calls.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.NamedValue2;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class PairCodec7 implements Codec {
    public static final PairCodec7 INSTANCE = new PairCodec7();
    /**
     * The position in this list is the index that selectName returns, and the switch in read
     * depends on it: slot 0 fills key and slot 1 fills suffix, so reordering the list swaps the
     * fields.
     */
    public static final List FIELD_NAMES = Lists.listOf("", "");

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        NamedValue2 pair = (NamedValue2) value;
        Objects2.checkNotNullParameter((Object) writer, SignatureUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xFFFF8A03)));
        Objects2.checkNotNullParameter(context, ArchiveUtils.decodeString("", (short) ~(PcgRandom.getInt() ^ 0x5366), (short) ~(PcgRandom.getInt() ^ 0x208)));
        // The parameter name for the value check is decoded at run time.
        short pairBase = (short) (SeedSourceD.getIntValue() ^ 0xFFFF83A3);
        // The buffer is sized from the source string's length, and only the first pairLength
        // slots, the ones the cursor loop actually filled, go into the resulting String.
        int[] pairCodes = new int["".length()];
        CharCursor pairCursor = new CharCursor("");
        int pairLength = 0;
        while (pairCursor.hasNext()) {
            int ch = pairCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is shifted down by twice pairBase plus its position. With a pairBase of 3,
            // the character at index 2 moves down by 3 + 3 + 2 = 8.
            pairCodes[pairLength] = codec.charOf(codec.codeOf(ch) - (pairBase + pairBase + pairLength));
            pairLength++;
        }
        Objects2.checkNotNullParameter(pair, new String(pairCodes, 0, pairLength));
        writer.name(ProbeUtil.decodeString("", (short) ~(SeedSourceF.getIntValue() ^ 0x49DE)));
        // The key is written with the general object codec, while read casts what that codec
        // returns to String.
        Defaults.OBJECT.write(writer, context, pair.key);
        writer.name(SignatureUtils.decodeWith("", (short) (SlotStore.getIntHashSeed() ^ 0xFFFFCFBB), (short) (SlotStore.getIntHashSeed() ^ 0xFFFFD641)));
        Defaults.STRING.write(writer, context, pair.suffix);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        Objects2.checkNotNullParameter((Object) reader, ByteOps.decodeChars("", (short) (SeedProvider.getSeedInt() ^ 0x6396), (short) (SeedProvider.getSeedInt() ^ 0x557A)));
        Objects2.checkNotNullParameter(context, ByteStreams.decodeStringWithKey("", (short) ~(SeedSourceF.getIntValue() ^ 0xDD2), (short) (SeedSourceF.getIntValue() ^ 0xFFFFD226)));
        String key = null;
        String suffix = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            switch (index) {
                case 0:
                    key = (String) Defaults.OBJECT.read(reader, context);
                    break;
                case 1:
                    suffix = (String) Defaults.STRING.read(reader, context);
                    break;
                default:
                    // Only the key is mandatory when the loop ends. A suffix that never appeared
                    // stays null in the new pair.
                    Objects2.checkNotNull(key);
                    return new NamedValue2(key, suffix);
            }
        }
    }
}
