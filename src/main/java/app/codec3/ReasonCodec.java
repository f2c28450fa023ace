/*
 * Converts a Reason to its wire name as a JSON string and back. write passes the writer, the
 * context and the value to Objects2.writeValue with strings built at run time, then emits
 * wireName. read gets a name from ComposeUtils.getCheckedName and returns the first Reason whose
 * wireName equals it, or Reason.LISTENER when none does.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.settings.Reason;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ReasonCodec implements Codec {
    public static final ReasonCodec INSTANCE = new ReasonCodec();

    @Override
    public final void write(JsonWriter jsonWriter, Context2 ctx, Object value) {
        int rnd = PcgRandom.getInt();
        int scope = PcgRandom.getInt();
        Objects2.writeValue(jsonWriter,
                ByteOps.decodeChars("", (short) ((rnd | 0xffff9bd7) & (~rnd | ~-25641)),
                (short) (~-29265 & scope | ~scope & ~0x7250)));
        int seed = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        Objects2.writeValue(ctx,
                ByteStreams.decodeStringWithKey("", (short) ((seed | 0xffffc4e0) & (~seed | ~-15136)),
                (short) ((seed2 | 0xffff8ad7) & (~seed2 | ~-29993))));
        int bits = RandomSource.nextInt2();
        Objects2.writeValue((Reason) value, AppBootstrap.decodeShiftedString("", (short) ((bits | 0xfffff62c) & (~bits | ~-2516))));
        // Only wireName is written, so reading a value back depends on the scan in read finding
        // that name.
        jsonWriter.stringValue(((Reason) value).wireName);
    }

    @Override
    public final Object read(JsonReader jsonReader, Context2 ctx) {
        int bits = RandomSource2.nextInt();
        int length = RandomSource2.nextInt();
        // Arguments are evaluated left to right: two RandomSource2 draws feed the key, and the
        // PcgRandom draw for the last argument happens after the key is decoded.
        String name = ComposeUtils.getCheckedName(jsonReader,
                ByteCodec.decodeString("", (short) (~-31719 & bits | ~bits & ~0x7be6), (short) ((length | 0xffffbc13) & (~length | ~-17389))),
                ctx,
                CheckUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffa367)));
        Reason[] reasons = Reason.values();
        int count = reasons.length;
        int i = 0;
        while (true) {
            Reason reason;
            if (i < count) {
                reason = reasons[i];
                if (!Objects2.areEqual(reason.wireName, name)) {
                    // The carry loop adds 1 to i; for i 1 it gives sum 0 carry 2, then sum 2 carry
                    // 0.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = i ^ carry;
                        carry = (i & carry) << 1;
                        i = sum;
                    }
                    continue;
                }
            } else {
                reason = null;
            }
            // An unmatched name maps to Reason.LISTENER rather than to an error or null, so
            // unknown input reads as that constant.
            return reason == null ? Reason.LISTENER : reason;
        }
    }
}
