/*
 * Serializes a CardStatusInfo as its string value and reads it back by matching the value of each
 * constant. write validates the writer with a string built inline, then the context and the value
 * with strings from decoder helpers, and emits cardStatusInfo.value. read builds a scope name
 * inline and passes it to ComposeUtils.getCheckedName together with a second decoded string. It
 * returns the first constant whose value matches the result, or UNKNOWN when none does.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.util3.Objects2;
import app.model27.CardStatusInfo;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import json.JsonReader;
import json.JsonWriter;

public final class StatusCodec implements Codec {
    public static final StatusCodec INSTANCE = new StatusCodec();

    @Override
    public void write(JsonWriter jsonwriter, Context2 context2, Object obj) {
        // A non-CardStatusInfo argument throws ClassCastException before any check runs.
        CardStatusInfo cardStatusInfo = (CardStatusInfo) obj;
        // Strings are rebuilt from masked character codes at runtime
        int seed = SeedSourceD.seed();
        short key = (short) ((seed | 0xffffec7b) & (~seed | ~-4997));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is lowered by index XOR key: with key 5 at index 3, the amount is 6.
            codes[length] = codec.charOf(codec.codeOf(ch) - (length ^ key));
            length++;
        }
        Objects2.validate(jsonwriter, new String(codes, 0, length));
        seed = SlotStore.seed();
        Objects2.validate(context2, NetProbe.unmask("", (short) (~-12743 & seed | ~seed & ~0x31c6)));
        seed = SeedSourceF.seed();
        // The value is checked just before its value field is written.
        Objects2.validate(cardStatusInfo, IntegrityChecker.decode("", (short) (~-4397 & seed | ~seed & ~0x112c)));
        jsonwriter.stringValue(cardStatusInfo.value);
    }

    @Override
    public Object read(JsonReader jsonreader, Context2 context2) {
        // The key is a single seed read XORed with a fixed mask and cut to 16 bits.
        short key = (short) (SeedSourceD.seed() ^ 0xffffdc39);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // The shift is 2*key + index: with key 5, the index-2 character rises by 12.
            codes[length] = codec.charOf(key + key + length + code);
            length++;
        }
        String scopeName = new String(codes, 0, length);
        int seed = PcgRandom.seed();
        String checkedName = ComposeUtils.getCheckedName(jsonreader, scopeName, context2,
                ByteStreams.decodeWithKeys("", (short) (~-16518 & seed | ~seed & ~0x4085),
                (short) (PcgRandom.seed() ^ 0xffffae8f)));
        CardStatusInfo cardStatusInfo = null;
        // The first matching constant is kept and the break ends the scan, so a duplicate value
        // resolves to the constant declared earlier.
        for (CardStatusInfo cardStatusInfo2 : CardStatusInfo.values()) {
            if (Objects2.matches(cardStatusInfo2.value, checkedName)) {
                cardStatusInfo = cardStatusInfo2;
                break;
            }
        }
        // When nothing matches, the method falls back to UNKNOWN, so it never returns null.
        if (cardStatusInfo == null) {
            cardStatusInfo = CardStatusInfo.UNKNOWN;
        }
        return cardStatusInfo;
    }
}
