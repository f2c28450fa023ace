/*
 * Converts a ListHolder3 to and from a stream: d passes a seed-decoded string to writer.F, then
 * hands holder.items to a wrapped RecordAdapter2, while e reads through the same wrapper chain
 * into a new ListHolder3.
 */
package app.codec;

import java.util.List;

import app.model46.ListHolder3;
import app.reflect2.SeedProvider;
import app.reflect2.StringDecoder;

public final class ItemCodec2 implements m5.a_2 {
   public static final ItemCodec2 INSTANCE = new ItemCodec2();

   public static final List tokens = md.c_2.m0("");

   @Override
   public final void d(q5.e_2 writer, m5.l_2 context, Object model) {
      ListHolder3 holder = (ListHolder3) model;
      // The field name is decoded with two keys derived from the runtime seed
      short firstKey = (short) (SeedProvider.value() ^ 0x5779);
      // Both keys are recomputed from SeedProvider.value() on every call.
      writer.F(StringDecoder.decodeWithKeys("", firstKey, (short) (SeedProvider.value() ^ 0x4b15)));
      RecordAdapter2 listCodec = RecordAdapter2.INSTANCE;
      m5.b_2.b(m5.b_2.a(m5.b_2.b(new m5.x_2(listCodec, false)))).d(writer, context, holder.items);
   }

   @Override
   public final Object e(q5.d_2 reader, m5.l_2 context) {
      List list = null;

      // Each pass where B returns 0 replaces list, and with no such pass the holder gets null.
      while(reader.B(ItemCodec2.tokens) == 0) {
         RecordAdapter2 listCodec = RecordAdapter2.INSTANCE;
         list = (List) m5.b_2.b(m5.b_2.a(m5.b_2.b(new m5.x_2(listCodec, false)))).e(reader, context);
      }

      return new ListHolder3(list);
   }
}
