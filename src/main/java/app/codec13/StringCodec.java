/*
 * Writes a DecodedLabel to JSON as one named string field and reads one back into a new
 * DecodedLabel. Both methods first check their parameters for null, using messages built at run
 * time from seeded keys, and then pass the text through Codecs.STRING. decode loops while the next
 * name matches DELIMITERS, keeping the last string read. NestedCodec uses this codec for the inner
 * value of a WrappedLabel.
 */
package app.codec13;

import java.util.List;

import app.api.Codec;
import app.api.Codecs;
import app.api.Context2;
import app.coroutine.Lists;
import app.label.DecodedLabel;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.util3.Objects2;

import json.JsonReader;
import json.JsonWriter;

public final class StringCodec implements Codec {
   public static final StringCodec INSTANCE = new StringCodec();
   public static final List DELIMITERS = Lists.of("");

   @Override
   public final void encode(JsonWriter writer, Context2 context, Object value) {
      DecodedLabel label = (DecodedLabel) value;
      Objects2.checkParameterNotNull(writer, NetProbe.decodeText("", (short) (SeedSource.seed() ^ 0xffffb3bf)));
      int seed = RandomSource2.nextInt();
      Objects2.checkParameterNotNull(context, ByteStreams.decodeString("", (short) ((seed | 0xffffa048) & (~seed | ~-24504))));
      int seed1 = RandomSource.nextInt2();
      // ~-31835 is 0x7c5a, so this picks seed1's bits where the mask is set and their complements
      // elsewhere, which is the complement of seed1 XOR 0x7c5a.
      short key = (short) (~-31835 & seed1 | ~seed1 & ~0x7c5a);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         // (key & key) + (key | key) is 2 * key, so shift is 2 * key + index.
         int shift = (key & key) + (key | key) + index;
         // (shift & measured) + (shift | measured) equals shift + measured.
         codes[index] = codec.transform((shift & measured) + (shift | measured));
         // (index & 1) + (index | 1) equals index + 1; for example, index 2 gives 0 + 3 = 3.
         index = (index & 1) + (index | 1);
      }

      Objects2.checkParameterNotNull(label, new String(codes, 0, index));
      int seed2 = MersenneRandom.nextInt();
      int seed3 = MersenneRandom.nextInt();
      // Field name first, then the string value, as the writer expects.
      writer.name(IntegrityChecker.decodeString("", (short) ((seed2 | 0xffffe731) & (~seed2 | ~-6351)),
            (short) ((seed3 | 0xffff96e1) & (~seed3 | ~-26911))));
      Codecs.STRING.encode(writer, context, label.text);
   }

   @Override
   public final Object decode(JsonReader reader, Context2 context) {
      int seed = MersenneRandom.nextInt();
      int seed1 = MersenneRandom.nextInt();
      Objects2.checkParameterNotNull(reader,
            AppBootstrap.decodeStringTable("", (short) ((seed | 0xffffe58a) & (~seed | ~-6774)),
            (short) ((seed1 | 0xffff8fe6) & (~seed1 | ~-28698))));
      short key = (short) (SeedProvider.getSeedInt() ^ 0x7eca);
      int seed2 = SeedProvider.getSeedInt();
      // 29650 is 0x73d2, so the second key equals seed2 XOR 0x73d2.
      Objects2.checkParameterNotNull(context, CheckUtils.decodeWithKeys("", key, (short) (~29650 & seed2 | ~seed2 & 0x73d2)));
      // Left null when no field matches, so a DecodedLabel with null text is possible.
      String text = null;

      while (reader.selectName(DELIMITERS) == 0) {
         text = (String) Codecs.STRING.decode(reader, context);
      }

      return new DecodedLabel(text);
   }
}
