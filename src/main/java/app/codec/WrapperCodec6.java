/*
 * Serializes and deserializes Holder, whose single field is handled through Defaults.nullable
 * around ListWrapperAdapter3; the class has no instance fields, so one shared instance is used.
 * writeTo checks the writer, context and holder for null, passes one string built at run time to
 * jsonWriter.F, and then writes holder.target. readFrom checks its arguments, reads an ItemList
 * each time jsonReader.B returns 0 for the one-entry fieldNames, and wraps the last value read, or
 * null, in a new Holder.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model46.Holder;
import app.model46.ItemList;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.KeySource;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

// Codec for app.model46.Holder
public final class WrapperCodec6 implements Codec {

    public static final WrapperCodec6 INSTANCE = new WrapperCodec6();
    /**
     * With a single entry, only a result of 0 from B selects the target field in readFrom.
     */
    public static final List fieldNames = Lists.listOfSingle("");

    @Override
    public final void writeTo(q5.e_2 jsonWriter, Context2 context2, Object obj) {
        Holder holder = (Holder) obj;
        int seed0 = KeySource.nextInt();
        // ~-26214 is 0x6665, so this key equals ~(seed0 ^ 0x6665) cut to 16 bits.
        Objects2.checkParameterNotNull(jsonWriter, CheckUtils.decodeString("", (short) (~-26214 & seed0 | ~seed0 & ~0x6665)));
        int seed1 = RandomSource.nextInt();
        Objects2.checkParameterNotNull(context2, ReflectiveUtils.decodeString("", (short) (~-15100 & seed1 | ~seed1 & ~0x3afb)));
        int seed2 = KeySource.nextInt();
        Objects2.checkParameterNotNull(holder, NetProbe.decodeString("", (short) (~-21785 & seed2 | ~seed2 & ~0x5518)));
        // The field name is decoded code point by code point before it is written.
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffff969f);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // The loop adds pos to key, so each value is raised by key + pos; with key = 4 and pos
            // = 3 it is raised by 7.
            int acc = key;
            int addend = pos;
            while (addend != 0) {
                int sum = acc ^ addend;
                addend = (acc & addend) << 1;
                acc = sum;
            }
            chars[pos] = codec.transform(acc + value);
            // (pos & 1) + (pos | 1) equals pos + 1.
            pos = (pos & 1) + (pos | 1);
        }
        jsonWriter.F(new String(chars, 0, pos));
        // target is written through the same Defaults.nullable wrapper around ListWrapperAdapter3
        // that readFrom reads with.
        Defaults.nullable(new Options2(ListWrapperAdapter3.INSTANCE, false)).write(jsonWriter, context2, holder.target);
    }

    @Override
    public final Object readFrom(q5.d_2 jsonReader, Context2 context2) {
        int seed0 = KeySource.nextInt();
        // (s | C) & (~s | ~C) equals s ^ C, so key is seed0 XOR 0xffffc693 cut to 16 bits.
        short key = (short) ((seed0 | 0xffffc693) & (~seed0 | ~-14701));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // Three bitwise-addition loops double key, add pos, then add value. For example, key =
            // 1, pos = 2 and value = 10 give 14.
            int acc = key;
            int addend = key;
            while (addend != 0) {
                int sum = acc ^ addend;
                addend = (acc & addend) << 1;
                acc = sum;
            }
            int offset = pos;
            while (offset != 0) {
                int sum = acc ^ offset;
                offset = (acc & offset) << 1;
                acc = sum;
            }
            while (value != 0) {
                int sum = acc ^ value;
                value = (acc & value) << 1;
                acc = sum;
            }
            chars[pos] = codec.transform(acc);
            pos = (pos & 1) + (pos | 1);
        }
        Objects2.checkParameterNotNull(jsonReader, new String(chars, 0, pos));
        int seed1 = SeedSourceD.nextSeed();
        int seed2 = SeedSourceD.nextSeed();
        Objects2.checkParameterNotNull(context2,
                IntegrityChecker.decodeString("", (short) ((seed1 | 0xffff8052) & (~seed1 | ~-32686)),
                (short) (~-18156 & seed2 | ~seed2 & ~0x46eb)));
        ItemList itemList = null;
        // Each result of 0 reads another value and overwrites the previous one. Any other result
        // ends the loop, so if 0 never comes, itemList stays null.
        while (jsonReader.B(WrapperCodec6.fieldNames) == 0) {
            itemList = (ItemList) Defaults.nullable(new Options2(ListWrapperAdapter3.INSTANCE, false)).read(jsonReader, context2);
        }
        // The Holder receives null when no target was read.
        return new Holder(itemList);
    }
}
