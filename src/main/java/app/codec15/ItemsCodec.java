/*
 * Converts an ItemListHolder to and from JSON as a single named field whose value is the holder's
 * list, handed to ListWrapperCodec through Defaults.nullable. Both write and read first build
 * strings one code point at a time from CharCursor, CharCodec and keys drawn from random sources.
 * They pass those strings, together with the writer or reader and the context, to
 * Objects2.checkNotNull. write then emits one field name and the list. read loops over field names
 * matched against keys and builds the holder from the last list it read, or from null if no name
 * matched.
 */
package app.codec15;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model38.ItemList2;
import app.model38.ItemListHolder;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Reads and writes {@link ItemListHolder} objects, delegating the wrapped list to {@link ListWrapperCodec}.
 */
public final class ItemsCodec implements Codec {

    /**
     * Shared instance; the class has only static fields, so one object serves every caller.
     */
    public static final ItemsCodec instance = new ItemsCodec();
    /**
     * Field names that read recognises, by position; read acts only on index 0, so for read to
     * find what write emits, this entry has to equal the name built in write.
     */
    public static final List keys = Lists.listOf("");



    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        ItemListHolder holder = (ItemListHolder)value;

        // A fresh key is drawn from RandomSource2 on every call, XORed with a constant and cut to
        // 16 bits by the short cast.
        short key = (short) (RandomSource2.nextInt() ^ 0xffff97b6);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measured = charCodec.measure(ch);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            // The carry loop below adds carry into sum without using +, so starting both at key
            // leaves sum at 2 * key; for key 5 it goes (5,5) to (0,10) to (10,0).
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int tmp = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = tmp;
            }
            // (sum & index) + (sum | index) equals sum + index, and + binds tighter than ^, so
            // each code point is transform((tableValue ^ (sum + index)) + measured).
            decoded[index] = charCodec.transform((tableValue ^ (sum & index) + (sum | index)) + measured);
            // (index & 1) + (index | 1) is index + 1 for both parities: 4 gives 0 + 5 and 5 gives
            // 1 + 5; index ends as the count of code points filled, which bounds the String below.
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNull(writer, new String(decoded, 0, index));
        int seed = RandomSource.nextInt2();
        // (seed | C) & (~seed | ~C) is seed ^ C; the same XOR form is used for key3 below.
        Objects2.checkNotNull(context, ArchiveUtils.decodeString("", (short)((seed | 0xffff998d) & (~seed | ~-26227)), (short) (RandomSource.nextInt2() ^ 0xfffffebb)));
        int seedD = SeedSourceD.nextValue();
        // With 3350 = ~-3351 this mix is ~(seedD ^ 3350), which equals seedD ^ -3351.
        short key2 = (short) (~-3351 & seedD | ~seedD & ~3350);
        int[] decoded1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measured = charCodec.measure(ch);
            // sum starts at 2 * key2 and the loop adds index1, so each code point becomes
            // transform(measured - (2 * key2 + index1)).
            int sum = key2 + key2;
            int carry = index1;
            while (carry != 0) {
                int tmp = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = tmp;
            }
            decoded1[index1] = charCodec.transform(measured - sum);
            index1 = (index1 & 1) + (index1 | 1);
        }
        // holder is checked after writer and context and before holder.list is read below.
        Objects2.checkNotNull(holder, new String(decoded1, 0, index1));
        int seedD1 = SeedSourceD.nextValue();
        short key3 = (short) ((seedD1 | 0xffffd2dc) & (~seedD1 | ~-11556));
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measured = charCodec.measure(ch);
            short tableValue = ShortTable.table[index2 % ShortTable.table.length];
            int sum = key3 + index2;
            // The masked term is sum ^ tableValue with sum = key3 + index2; the modulo makes
            // ShortTable.table repeat for text longer than the table.
            decoded2[index2] = charCodec.transform(measured - ((~sum & tableValue) | (~tableValue & sum)));
            index2++;
        }
        // The field name goes out before its value, which the next line writes.
        writer.name(new String(decoded2, 0, index2));
        // holder.list is written by ListWrapperCodec under Defaults.nullable, the same wrapper
        // read uses, so both directions handle the value alike.
        Defaults.nullable(new Options2(ListWrapperCodec.instance, false)).write(writer, context, holder.list);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        // Stays null if no field name matches keys, giving a holder with a null list.
        ItemList2 list = null;
        int seed = SeedSourceD.nextValue();
        // Same XOR form as in write: seed ^ -3663.
        short mask = (short) (~-3663 & seed | ~seed & ~3662);
        short key = (short) (SeedSourceD.nextValue() ^ 0xffffc0f1);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measured = charCodec.measure(ch);
            int sum = mask;
            int carry = index;
            while (carry != 0) {
                int tmp = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = tmp;
            }
            int diff = measured - sum;
            // (diff & key) + (diff | key) is diff + key, so each code point is transform(measured
            // - (mask + index) + key).
            decoded[index] = charCodec.transform((diff & key) + (diff | key));
            // This carry loop adds one to index, the same step as index++.
            int one = 1;
            while (one != 0) {
                int tmp = index ^ one;
                one = (index & one) << 1;
                index = tmp;
            }
        }
        Objects2.checkNotNull(reader, new String(decoded, 0, index));
        int seed1 = MersenneRandom.nextInt();
        short mask1 = (short) (~-26195 & seed1 | ~seed1 & ~26194);
        int seed2 = MersenneRandom.nextInt();
        short mask2 = (short) (~-22605 & seed2 | ~seed2 & ~22604);
        int[] decoded1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measured = charCodec.measure(ch);
            // sum is mask1 + index1, so each code point is transform(mask1 + index1 + measured -
            // mask2).
            int sum = (mask1 & index1) + (mask1 | index1);
            decoded1[index1] = charCodec.transform((sum & measured) + (sum | measured) - mask2);
            index1++;
        }
        Objects2.checkNotNull(context, new String(decoded1, 0, index1));
        // Reads fields until no known key matches.
        while (reader.selectName(keys) == 0) {
            // A repeated matching name replaces the earlier list; only the last one read reaches
            // the holder.
            list = (ItemList2) Defaults.nullable(new Options2(ListWrapperCodec.instance, false)).read(reader, context);
        }
        return new ItemListHolder(list);
    }
}
