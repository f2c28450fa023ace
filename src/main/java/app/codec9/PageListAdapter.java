/*
 * Writes and reads an ItemList whose items go through AccountSummaryAdapter nested in three m5
 * wrappers. d passes its three inputs to t70.k_2.v0 with decoded strings, writes the single field
 * name, then the list. e loops over field indexes from the reader and wraps the list it found, or
 * null, in a new ItemList.
 */
package app.codec9;

import java.util.List;

import app.model22.ItemList;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

public final class PageListAdapter implements m5.a_2 {
   public static final PageListAdapter INSTANCE;
   public static final List FIELD_NAMES;

   @Override
   public void d(q5.e_2 writer, m5.l_2 context, Object value) {
      ItemList page = (ItemList)value;
      int writerSeed = PcgRandom.generateSeed();
      t70.k_2.v0(writer,
            AppBootstrap.decodeWithKeys("", (short)((writerSeed | 0xffffe477) & (~writerSeed | ~-7049)),
            (short)(PcgRandom.generateSeed() ^ 0xffffecbf)));
      // Decode the obfuscated name of the context parameter
      short key = (short)(SeedSourceD.getSeed() ^ 0xffffeb18);
      short step = (short)(SeedSourceD.getSeed() ^ 0xffffdb50);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int addend = codec.measure(ch);
         int offset = index * step;
         // This is key ^ offset written with AND and OR; key 6 and offset 3 give 5.
         int sum = ~key & offset | ~offset & key;
         // The carry loop adds addend to sum: each pass keeps the carry-free bits and shifts the
         // carries left until none remain, so 5 + 3 runs 6/2, 4/4, 0/8, 8/0 and ends at 8.
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         codes[index] = codec.transform(sum);
         // The same carry loop adds 1 to index; index 3 runs 2/2, 0/4, 4/0 and ends at 4.
         int carry = 1;
         while (carry != 0) {
            int next = index ^ carry;
            carry = (index & carry) << 1;
            index = next;
         }
      }
      t70.k_2.v0(context, new String(codes, 0, index));
      t70.k_2.v0(page, FileUtils2.decode("", (short)(PcgRandom.generateSeed() ^ 0xffffc4c0)));
      int nameSeed = SeedSourceD.getSeed();
      writer.F(SignatureUtils.decodeString("", (short)((nameSeed | 0xffffa7e5) & (~nameSeed | ~-22555))));
      AccountSummaryAdapter adapter = AccountSummaryAdapter.INSTANCE;
      // The wrapper chain b(a(b(x_2(...)))) is repeated exactly in e; both must stay identical for
      // the list to read back.
      m5.b_2.b(m5.b_2.a(m5.b_2.b(new m5.x_2(adapter, false)))).d(writer, context, page.items);
   }

   @Override
   public Object e(q5.d_2 reader, m5.l_2 context) {
      int readerSeed = SeedSourceF.getSeed();
      t70.k_2.v0(reader, ArchiveUtils.decodeWithKeys("", (short)((readerSeed | 0xffffdfbe) & (~readerSeed | ~-8258)), (short)(SeedSourceF.getSeed() ^ 0xfffff7b8)));
      int contextSeed = MersenneRandom.getSeed();
      t70.k_2.v0(context, NetProbe.decode("", (short)(~-23323 & contextSeed | ~contextSeed & ~0x5b1a)));
      List items = null;
      // Only index 0 reads the list; the last occurrence wins and an absent field leaves items
      // null.
      while (reader.B(FIELD_NAMES) == 0) {
         AccountSummaryAdapter adapter = AccountSummaryAdapter.INSTANCE;
         items = (List)m5.b_2.b(m5.b_2.a(m5.b_2.b(new m5.x_2(adapter, false)))).e(reader, context);
      }
      return new ItemList(items);
   }

   static {
      INSTANCE = new PageListAdapter();
      FIELD_NAMES = md.c_2.m0("");
   }
}
