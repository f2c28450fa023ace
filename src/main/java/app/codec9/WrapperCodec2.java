/*
 * Serializes a ListingHolder as a JSON object with a single member that carries its Listing. The
 * member value is encoded through Defaults.wrap(new Options2(MessageAdapter.INSTANCE, false)), and
 * read builds the same wrapper. Before that work, each method decodes texts character by character
 * and passes them to Objects2.checkName along with its arguments.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model22.Listing;
import app.model22.ListingHolder;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeySource;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class WrapperCodec2 implements Codec {
   public static final WrapperCodec2 INSTANCE = new WrapperCodec2();
   /**
    * A one-entry list, so selectName yields 0 only for the listing member.
    */
   public static final List FIELD_NAMES = Lists.listOf("");

   @Override
   public final void write(JsonWriter writer, Context2 context, Object value) {
      ListingHolder value2 = (ListingHolder)value;
      int seed1 = KeySource.nextInt();
      short k1 = (short) (seed1 & ~-12984 | ~seed1 & ~0x32b7);
      short k2 = (short) (KeySource.nextInt() ^ 0xffffc8f3);
      int[] buf1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int i1 = 0;

      while(cursor1.hasNext()) {
         int c = cursor1.nextChar();
         CharCodec cipher = CharCodec.forCode(c);
         // Subtracts k1 + position, and the next line adds k2; both steps use the (a & b) + (a |
         // b) sum identity.
         int shifted = cipher.measure(c) - ((k1 & i1) + (k1 | i1));
         buf1[i1] = cipher.transform((shifted & k2) + (shifted | k2));
         i1 = (i1 & 1) + (i1 | 1);
      }

      String name1 = new String(buf1, 0, i1);
      Objects2.checkName(writer, name1);
      int seed2 = SlotStore.getIntHashSeed();
      int seed3 = SlotStore.getIntHashSeed();
      short k3 = (short) ((seed2 | 0xffffb09f) & (~seed2 | ~-20321));
      short k4 = (short) (~-5140 & seed3 | ~seed3 & ~0x1413);
      name1 = ByteOps.decodeChars("", k3, k4);
      Objects2.checkName(context, name1);
      short k5 = (short) (RandomSource2.nextInt() ^ 0xffffe9e3);
      int seed4 = RandomSource2.nextInt();
      short k6 = (short) (seed4 & ~-28483 | ~seed4 & ~0x6f42);
      int[] buf2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int i2 = 0;

      while(cursor2.hasNext()) {
         int c = cursor2.nextChar();
         CharCodec cipher = CharCodec.forCode(c);
         int code = cipher.measure(c);
         // Because + and * bind tighter than ^, offset is the table entry XOR (2 * k5 + i2 * k6).
         // For example, entry 1, k5 = 2 and k6 = 3 at i2 = 1 give 1 ^ 7 = 6.
         int offset = ShortTable.table[i2 % ShortTable.table.length] ^ (k5 & k5) + (k5 | k5) + i2 * k6;
         buf2[i2] = cipher.transform((offset & code) + (offset | code));
         i2 = (i2 & 1) + (i2 | 1);
      }

      name1 = new String(buf2, 0, i2);
      Objects2.checkName(value2, name1);
      int seed5 = RandomSource.nextInt2();
      short k7 = (short) ((seed5 | 0xffffcc95) & (~seed5 | ~-13163));
      int[] buf3 = new int["".length()];
      CharCursor cursor3 = new CharCursor("");
      int i3 = 0;

      while(cursor3.hasNext()) {
         int c = cursor3.nextChar();
         CharCodec cipher = CharCodec.forCode(c);
         int code = cipher.measure(c);
         buf3[i3] = cipher.transform(code - ((k7 & i3) + (k7 | i3)));
         i3 = (i3 & 1) + (i3 | 1);
      }

      String name2 = new String(buf3, 0, i3);
      writer.name(name2);
      MessageAdapter msgAdapter = MessageAdapter.INSTANCE;
      // read builds an identical Options2 with the same adapter and the same false flag, so the
      // two directions use one configuration.
      Defaults.wrap(new Options2(msgAdapter, false)).write(writer, context, value2.listing);
   }

   @Override
   public final Object read(JsonReader reader, Context2 context) {
      int seed1 = SeedSourceD.nextValue();
      short k1 = (short) ((seed1 | 0xffffb42b) & (~seed1 | ~-19413));
      int seed2 = SeedSourceD.nextValue();
      short k2 = (short) ((seed2 | 0xffffec58) & (~seed2 | ~-5032));
      int[] buf1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int i1 = 0;

      while(cursor1.hasNext()) {
         int c = cursor1.nextChar();
         CharCodec cipher = CharCodec.forCode(c);
         int code = cipher.measure(c);
         // Each character is lowered by k1 + position and then by k2.
         buf1[i1] = cipher.transform(code - ((k1 & i1) + (k1 | i1)) - k2);
         i1++;
      }

      String name1 = new String(buf1, 0, i1);
      Objects2.checkName(reader, name1);
      name1 = CheckUtils.decodeString("", (short) (SeedSourceD.nextValue() ^ 35657));
      Objects2.checkName(context, name1);
      Listing listing = null;

      // Loops while the next name is the listing member, so a repeated member leaves the last
      // value read; any other index ends the object.
      while(reader.selectName(FIELD_NAMES) == 0) {
         MessageAdapter msgAdapter = MessageAdapter.INSTANCE;
         listing = (Listing)Defaults.wrap(new Options2(msgAdapter, false)).read(reader, context);
      }

      // If the member is absent, the holder is built with a null listing, since no null check is
      // made.
      return new ListingHolder(listing);
   }
}
