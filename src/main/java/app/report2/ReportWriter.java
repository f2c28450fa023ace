/*
 * Implements a Codec that writes a ValueHolder and has a read side that never returns normally.
 * write validates the writer, the context and the holder, in that order. Only when the held value
 * is a ConstantValue does it emit a field name and hand the value to the serializer from
 * Defaults.shared; any other held value writes nothing. read builds a label and detail text, then
 * throws the exception returned by ComposeUtils.checkedStateException.
 */
package app.report2;

import com.launchdarkly.sdk.android.o0_2;

import app.reflect2.IntegrityChecker;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.RandomSource2;

import app.api.ConstantValue;
import app.api.Defaults;
import app.api.Context2;
import app.api.Codec;

import app.compose.util2.ComposeUtils;
import app.util3.Objects2;
import app.values4.ValueHolder;

import json.JsonReader;
import json.JsonWriter;

public final class ReportWriter implements Codec {

    /**
     * A single shared instance; the class has no instance fields, so one object serves every call.
     */
    public static final ReportWriter instance =
            new ReportWriter();

    @Override
    public final void write(final JsonWriter jsonWriter,
            final Context2 context, final Object value) {
        // The cast runs before any check, so a non-ValueHolder value throws ClassCastException
        // before validation, while null passes the cast and reaches validate.
        final ValueHolder valueHolder =
                (ValueHolder) value;

        // decode the obfuscated parameter names character by character
        int seed = SeedSourceD.nextValue();
        short mask = (short) (~-24287 & seed | ~seed & ~0x5ede);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The carry loop adds index to mask, so each message character is code + mask + index:
            // 30, 7 and 2 give 39.
            int sum = mask;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.encode(sum + code);
            index = (index & 1) + (index | 1);
        }
        Objects2.validate(jsonWriter, new String(codes, 0, index));

        short mask2 = (short) (PcgRandom.getInt() ^ 0xffffe325);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // doubled is 2*mask2 and the next line adds index2, after which the loop adds code, so
            // each character is code + 2*mask2 + index2.
            int doubled = (mask2 & mask2) + (mask2 | mask2);
            int sum = (doubled & index2) + (doubled | index2);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes2[index2] = codec.encode(sum);
            index2++;
        }
        Objects2.validate(context, new String(codes2, 0, index2));

        short mask3 = (short) (SeedSourceD.nextValue() ^ 0xfffff709);
        int seed3 = SeedSourceD.nextValue();
        // The holder's message comes from IntegrityChecker.decodeString, which is called with two
        // seed-derived keys; value2 is read only after this check.
        Objects2.validate(valueHolder,
                IntegrityChecker.decodeString("", mask3,
                        (short) ((seed3 | 0xffff8c2b) & (~seed3 | ~-29653))));

        final o0_2 value2 =
                valueHolder.value;
        // The name is written first so that the serializer's output becomes that name's value; for
        // other value types the writer is left untouched.
        if (value2 instanceof ConstantValue) {
            int seed4 = SlotStore.getIntHashSeed();
            int seed5 = SlotStore.getIntHashSeed();
            jsonWriter.name(
                    AppBootstrap.decodeStringTable(
                    "",
                    (short) ((seed4 | 0xfffff693) & (~seed4 | ~-2413)),
                    (short) ((seed5 | 0xfffff352) & (~seed5 | ~-3246))));
            // The serializer is looked up from Defaults.shared on every call and writes to the
            // same writer and context.
            Defaults.serializer(Defaults.shared).write(jsonWriter, context,
                    (ConstantValue) value2);
        }
    }

    @Override
    public final Object read(final JsonReader jsonReader,
            final Context2 context) {
        int seed = RandomSource.nextInt2();
        // The label is built first, before the detail text, and both are later passed to the
        // exception factory.
        String label = CheckUtils.decodeWithKeys("",
                (short) (~-20472 & seed | ~seed & ~0x4ff7),
                (short) (RandomSource.nextInt2() ^ 0xffff88e7));

        // decode the obfuscated detail text character by character
        int seed2 = SeedSourceD.nextValue();
        short mask = (short) (~-9353 & seed2 | ~seed2 & ~0x2488);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // sum becomes 2*mask, shifted 3*mask, and offset adds index; the final sum adds code,
            // so each character is code + 3*mask + index: 20, 1 and 2 give 25.
            int sum = mask;
            int carry = mask;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = sum + mask;
            int offset = (shifted & index) + (shifted | index);
            codes[index] = codec.encode((offset & code) + (offset | code));
            index = (index & 1) + (index | 1);
        }
        // The reader, the label, the context, the detail text and a string from
        // SignatureUtils.decodeString go to checkedStateException, and its result is thrown, so no
        // value is ever returned.
        throw ComposeUtils.checkedStateException(
                jsonReader,
                label,
                context, new String(codes, 0, index),
                SignatureUtils.decodeString(
                        "",
                        (short) (RandomSource2.nextInt() ^ 0xffff8785)));
    }
}
