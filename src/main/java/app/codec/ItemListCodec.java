/*
 * Converts an ItemList2 to and from a stream: d builds a string one character at a time using a
 * SeedSourceD offset, passes it to writer.F, then hands list.values to a wrapped TransferAdapter,
 * while e reads through the same chain into a new ItemList2.
 */
package app.codec;

import java.util.List;

import app.model46.ItemList2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class ItemListCodec implements m5.a_2 {
   public static final ItemListCodec INSTANCE = new ItemListCodec();

   public static final List tokens = md.c_2.m0("");

   @Override
   public final void d(q5.e_2 writer, m5.l_2 context, Object model) {
      ItemList2 list = (ItemList2) model;
      // The field name is decoded with a key derived from the runtime seed
      short seed = (short) (SeedSourceD.value() ^ 0xffffdad4);
      int[] codes = new int["".length()];
      int idx = 0;

      for(CharCursor cursor = new CharCursor(""); cursor.hasNext(); ++idx) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int adv = codec.measure(ch);
         // The measured value minus 3*seed+idx goes through transform, so seed 2 at idx 1 gives an
         // offset of 7.
         codes[idx] = codec.transform(adv - (3 * seed + idx));
      }

      // Only the first idx entries of codes are used.
      writer.F(new String(codes, 0, idx));
      TransferAdapter listCodec = TransferAdapter.INSTANCE;
      m5.b_2.b(m5.b_2.a(m5.b_2.b(new m5.x_2(listCodec, false)))).d(writer, context, list.values);
   }

   @Override
   public final Object e(q5.d_2 reader, m5.l_2 context) {
      List list = null;

      // Each pass where B returns 0 replaces list, and with none the ItemList2 gets null.
      while(reader.B(ItemListCodec.tokens) == 0) {
         TransferAdapter listCodec = TransferAdapter.INSTANCE;
         list = (List) m5.b_2.b(m5.b_2.a(m5.b_2.b(new m5.x_2(listCodec, false)))).e(reader, context);
      }

      return new ItemList2(list);
   }
}
