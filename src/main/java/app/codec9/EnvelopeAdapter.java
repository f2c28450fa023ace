/*
 * Writes and reads an ItemWrapper that holds one nested items value. d passes each of its inputs
 * to t70.k_2.v0 with a string built from seed-derived keys, writes the single field name, then
 * hands the items to ListHolderAdapter inside m5 wrappers. e walks field indexes from the reader
 * against FIELD_NAMES and builds a new wrapper from what it found. The wrapping around
 * ListHolderAdapter is the same on both sides, so changing one side means changing the other.
 */
package app.codec9;

import java.util.List;

import app.model22.ItemList7;
import app.model22.ItemWrapper;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

public final class EnvelopeAdapter implements m5.a_2 {
   public static final EnvelopeAdapter INSTANCE;
   public static final List FIELD_NAMES;

   @Override
   public void d(q5.e_2 writer, m5.l_2 context, Object value) {
      ItemWrapper envelope = (ItemWrapper)value;
      int writerSeed = MersenneRandom.getSeed();
      // ~-29623 is 0x73b6, and (K & s) | (~K & ~s) sets a bit only where seed and K agree, so the
      // first key is ~(seed ^ 0x73b6) cut to 16 bits.
      t70.k_2.v0(writer, ReflectiveUtils.decodeWithKeys("", (short)(~-29623 & writerSeed | ~writerSeed & ~0x73b6), (short)(MersenneRandom.getSeed() ^ 0xffffd9d5)));
      int contextSeed = SeedSourceD.getSeed();
      t70.k_2.v0(context,
            AppBootstrap.decode("",
            (short)((contextSeed | 0xffffede8) & (~contextSeed | ~-4632))));
      // Decode the obfuscated name of the value parameter
      int keySeed = SeedProvider.getSeedInt();
      // -32079 equals 0xffff82b1, and (s | K) & (~s | ~K) is s ^ K, so the key is the seed XORed
      // with that constant.
      short key = (short)((keySeed | 0xffff82b1) & (~keySeed | ~-32079));
      int stepSeed = SeedProvider.getSeedInt();
      short step = (short)(~-14658 & stepSeed | ~stepSeed & ~0x3941);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Each measured code is lowered by key plus its position and then by step, so one
         // character decodes differently at each index.
         codes[index] = codec.transform(codec.measure(ch) - (key + index) - step);
         index++;
      }
      // Only the first index slots of codes are filled, so the string is built from that prefix
      // and the array length is just an upper bound.
      t70.k_2.v0(envelope, new String(codes, 0, index));
      writer.F(CheckUtils.decode("", (short)(SlotStore.getIntHashSeed() ^ 0xffff9b9d)));
      ListHolderAdapter adapter = ListHolderAdapter.INSTANCE;
      // The same x_2 wrapping of ListHolderAdapter is used in e; the two must match for written
      // items to read back.
      m5.b_2.b(new m5.x_2(adapter, false)).d(writer, context, envelope.items);
   }

   @Override
   public Object e(q5.d_2 reader, m5.l_2 context) {
      int readerSeed = SeedSourceD.getSeed();
      t70.k_2.v0(reader, ByteStreams.decode("", (short)(~-5711 & readerSeed | ~readerSeed & ~0x164e)));
      // Decode the obfuscated name of the context parameter
      short key = (short)(RandomSource2.getSeed() ^ 0x5f7b);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Here the key is XORed with the position before the measured code is added: (key ^
         // index) + measured.
         codes[index] = codec.transform((key ^ index) + codec.measure(ch));
         index++;
      }
      t70.k_2.v0(context, new String(codes, 0, index));
      ItemList7 items = null;
      // Index 0 is the only known field and any other result ends the loop; a repeated field
      // overwrites items, and an absent one leaves it null in the returned wrapper.
      while (reader.B(EnvelopeAdapter.FIELD_NAMES) == 0) {
         ListHolderAdapter adapter = ListHolderAdapter.INSTANCE;
         items = (ItemList7)m5.b_2.b(new m5.x_2(adapter, false)).e(reader, context);
      }
      return new ItemWrapper(items);
   }

   static {
      INSTANCE = new EnvelopeAdapter();
      FIELD_NAMES = md.c_2.m0("");
   }
}
