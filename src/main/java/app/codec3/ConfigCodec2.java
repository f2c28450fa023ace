/*
 * Serializes a NamedItemList to JSON but never deserializes one. write first passes the writer,
 * the context and the value to Objects2.writeValue, each with a string built at run time. It then
 * writes a label, then the first and second members only when each is a ConstantValue, and last
 * the item list through a list codec wrapping KindCodec. read builds a key and a message and
 * throws whatever ComposeUtils.checkedStateException returns, so it never yields a value.
 */
package app.codec3;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.KeySource;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.settings.NamedItemList;
import app.util3.Objects2;
import com.launchdarkly.sdk.android.o0_2;
import json.JsonReader;
import json.JsonWriter;

public final class ConfigCodec2 implements Codec {
    /**
     * Single shared instance; the class has no fields of its own, so one instance serves every
     * caller.
     */
    public static final ConfigCodec2 INSTANCE = new ConfigCodec2();

    @Override
    public final void write(JsonWriter jsonWriter, Context2 ctx, Object value) {
        // Both seeds are drawn before the call, and the two shorts passed to decodeStringTable are
        // these seeds mixed bitwise with fixed masks, so the argument depends on what SlotStore
        // returns.
        int rnd = SlotStore.getIntHashSeed();
        int rnd1 = SlotStore.getIntHashSeed();
        Objects2.writeValue(jsonWriter,
                AppBootstrap.decodeStringTable("", (short) (~-13114 & rnd | ~rnd & ~0x3339), (short) (~-19974 & rnd1 | ~rnd1 & ~0x4e05)));
        int rnd2 = SeedProvider.getSeedInt();
        // (a | m) & (~a | ~m) equals a ^ m, and 19489 is 0x4c21, so offset is the low 16 bits of
        // rnd2 XOR 0x4c21; rnd2 = 0 gives 0x4c21.
        short offset = (short) ((rnd2 | 0x4c21) & (~rnd2 | ~19489));
        int spread = SeedProvider.getSeedInt();
        short width = (short) (~28764 & spread | ~spread & 0x705c);
        // The buffer is sized from the source text's length, and idx counts the code points
        // written, which also bounds the String built after the loop.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int cur = cursor.next();
            CharCodec codec = CharCodec.forCode(cur);
            int val = codec.measure(cur);
            int multiplier = idx * width;
            // (~offset & m | ~m & offset) is m ^ offset, so each code point is shifted by (idx *
            // width) ^ offset; at idx 0 the shift is just offset.
            chars[idx] = codec.transform((~offset & multiplier | ~multiplier & offset) + val);
            idx++;
        }

        Objects2.writeValue(ctx, new String(chars, 0, idx));
        int bits = SlotStore.getIntHashSeed();
        // The value is cast to NamedItemList here, so any other type fails with ClassCastException
        // before any field name is written.
        Objects2.writeValue((NamedItemList) value, FileUtils2.decodeString("", (short) ((bits | 0xffff8fd5) & (~bits | ~-28715))));
        int bits2 = SeedSourceD.getIntD();
        jsonWriter.name(SignatureUtils.decodeString("", (short) ((bits2 | 0xffffcbc0) & (~bits2 | ~-13376))));
        // The label is written unconditionally, unlike the two optional members that follow.
        Defaults.LABEL_CODEC.write(jsonWriter, ctx, ((NamedItemList) value).label);
        o0_2 first = ((NamedItemList) value).first;
        // first is emitted only when it is a ConstantValue; null fails instanceof, so a null or
        // any other o0_2 subtype is skipped, name included.
        if (first instanceof ConstantValue) {
            int rnd3 = SeedSourceF.getIntF();
            short baseShort = (short) ((rnd3 | 0xffffc7be) & (~rnd3 | ~-14402));
            int step2 = SeedSourceF.getIntF();
            short nudge = (short) (~-872 & step2 | ~step2 & ~0x367);
            int[] chars2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int i2 = 0;
            while (cursor2.hasNext()) {
                int item = cursor2.next();
                CharCodec codec2 = CharCodec.forCode(item);
                // (b & i) + (b | i) equals b + i, and (s & n) + (s | n) equals s + n, so each code
                // point becomes measure + baseShort + i2 + nudge before transform.
                int shifted = (baseShort & i2) + (baseShort | i2) + codec2.measure(item);
                chars2[i2] = codec2.transform((shifted & nudge) + (shifted | nudge));
                // The carry loop adds 1 to i2 without using +: for i2 = 3 it gives sum 2 carry 2,
                // then sum 0 carry 4, then sum 4 carry 0, leaving 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = i2 ^ carry;
                    carry = (i2 & carry) << 1;
                    i2 = sum;
                }
            }

            jsonWriter.name(new String(chars2, 0, i2));
            // The same constant wrapper over VALUE_CODEC serves both first and second, so the two
            // members share one value format.
            Defaults.constant(Defaults.VALUE_CODEC).write(jsonWriter, ctx, (ConstantValue) first);
        }

        o0_2 second = ((NamedItemList) value).second;
        if (second instanceof ConstantValue) {
            // XOR with the fixed mask flips bits of the seed, and the short cast keeps only the
            // low 16 bits, sign-extended.
            short noise = (short) (SeedSourceF.getIntF() ^ 0xffffebc1);
            int[] chars3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int i3 = 0;
            while (cursor3.hasNext()) {
                int ch3 = cursor3.next();
                CharCodec codec3 = CharCodec.forCode(ch3);
                int measure3 = codec3.measure(ch3);
                // Running noise through the carry loop with itself doubles it, so each code point
                // is lowered by 2 * noise + i3; with noise 5 and i3 2 the offset is 12.
                int folded = noise;
                int carry = noise;
                while (carry != 0) {
                    int sum = folded ^ carry;
                    carry = (folded & carry) << 1;
                    folded = sum;
                }
                chars3[i3] = codec3.transform(measure3 - (folded + i3));
                // (i3 & 1) + (i3 | 1) equals i3 + 1, the index step.
                i3 = (i3 & 1) + (i3 | 1);
            }

            jsonWriter.name(new String(chars3, 0, i3));
            Defaults.constant(Defaults.VALUE_CODEC).write(jsonWriter, ctx, (ConstantValue) second);
        }

        jsonWriter.name(ProbeUtil.decodeString("", (short) (KeySource.nextInt() ^ 0xffff86d0)));
        // The items are written last: the list wrapper covers the whole collection, and each
        // element goes through KindCodec wrapped by nested.
        Defaults.list(Defaults.nested(KindCodec.INSTANCE)).write(jsonWriter, ctx, ((NamedItemList) value).items);
    }

    @Override
    public final Object read(JsonReader jsonReader, Context2 ctx) {
        // read never yields a NamedItemList; it assembles a key and a message from seeded
        // arithmetic and hands them, with the reader and context, to checkedStateException.
        int seedBase = SeedSourceF.getIntF();
        short k1 = (short) ((seedBase | 0xffff992b) & (~seedBase | ~-26325));
        int seedBase2 = SeedSourceF.getIntF();
        short k2 = (short) ((seedBase2 | 0xffffee58) & (~seedBase2 | ~-4520));
        int[] buffer = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharCodec codec = CharCodec.forCode(current);
            buffer[i] = codec.transform(codec.measure(current) - ((k1 & i) + (k1 | i)) + k2);
            i++;
        }

        String key = new String(buffer, 0, i);
        short t1 = (short) (SeedSourceF.getIntF() ^ 0xffff93fd);
        int d2 = SeedSourceF.getIntF();
        String value = ByteOps.decodeChars("", t1, (short) (~-24614 & d2 | ~d2 & ~0x6025));
        int rand = KeySource.nextInt();
        short r1 = (short) ((rand | 0xffffa768) & (~rand | ~-22680));
        int rand2 = KeySource.nextInt();
        short r2 = (short) ((rand2 | 0xffffd074) & (~rand2 | ~-12172));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int cur4 = cursor2.next();
            CharCodec codec2 = CharCodec.forCode(cur4);
            int val = codec2.measure(cur4);
            // ShortTable.table is indexed modulo its length, so the index wraps around; this needs
            // a non-empty table, or % throws ArithmeticException.
            short seq = ShortTable.table[i2 % ShortTable.table.length];
            // The first carry loop doubles r1 and the second adds i2 * r2, so part = 2 * r1 + i2 *
            // r2; r1 3, r2 2 and i2 1 give 8.
            int part = r1;
            int carry = r1;
            while (carry != 0) {
                int sum = part ^ carry;
                carry = (part & carry) << 1;
                part = sum;
            }
            int step = i2 * r2;
            while (step != 0) {
                int sum = part ^ step;
                step = (part & step) << 1;
                part = sum;
            }
            // (s | p) & (~s | ~p) is s ^ p; the loop below then adds the measured value to it.
            int mixed = (seq | part) & (~seq | ~part);
            while (val != 0) {
                int sum = mixed ^ val;
                val = (mixed & val) << 1;
                mixed = sum;
            }
            chars2[i2] = codec2.transform(mixed);
            int one = 1;
            while (one != 0) {
                int sum = i2 ^ one;
                one = (i2 & one) << 1;
                i2 = sum;
            }
        }

        String msg = new String(chars2, 0, i2);
        // Because of the throw, this method only ever completes abruptly.
        throw ComposeUtils.checkedStateException(jsonReader, key, ctx, value, msg);
    }
}
