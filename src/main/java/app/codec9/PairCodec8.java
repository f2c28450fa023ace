/*
 * Converts TaggedRef to and from JSON with two fields, label through Defaults.textCodec and kind
 * through KindCodec3. write checks the writer, the context and the item, each with a message built
 * at run time, then writes both named fields. read fills the two locals by index from
 * selectName(tags) and returns a new TaggedRef at the first name outside tags. Any field that
 * never appears is left null, and there is no required-field check.
 */
package app.codec9;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.codec11.KindCodec3;
import app.coroutine.Lists;
import app.model22.TaggedRef;
import app.model27.Badge2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IndexDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.OffsetDecoder;
import app.reflect2.PairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SaltDecoder;
import app.reflect2.ShortTable;
import app.reflect2.TableDecoder;
import app.util3.Objects2;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

// JSON codec for TaggedRef.
public final class PairCodec8 implements Codec {
   public static final PairCodec8 INSTANCE = new PairCodec8();

   /**
    * Index 0 is read as label and index 1 as kind.
    */
   public static final List tags = Lists.listOf(new String[] { "", "" });

   @Override
   public void write(JsonWriter out, Context2 ctx, Object value) {
      TaggedRef item = (TaggedRef) value;

      int outSeed = MersenneRandom.seed();
      short outKey = (short) (~-16287 & outSeed | ~outSeed & ~0x3f9e);
      int outSeed2 = MersenneRandom.seed();
      short outFactor = (short) ((outSeed2 | 0xffff9038) & (~outSeed2 | ~-28616));
      int[] outCodes = new int["".length()];
      CharCursor outCursor = new CharCursor("");
      int outLength = 0;
      while (outCursor.hasNext()) {
         int ch = outCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.decode(ch);
         // The modulo wraps the position around ShortTable.table, so strings longer than the table
         // reuse its entries from the start.
         short tableValue = ShortTable.table[outLength % ShortTable.table.length];
         int scaled = outLength * outFactor;
         // Since + binds tighter than ^, this subtracts tableValue XOR (scaled + outKey); at
         // position 2 with a factor of 3 and a key of 1, scaled is 6 and the sum is 7.
         outCodes[outLength] = codec.encode(code - (tableValue ^ (scaled & outKey) + (scaled | outKey)));
         outLength = (outLength & 1) + (outLength | 1);
      }
      Objects2.checkNotNullParameter(out, new String(outCodes, 0, outLength));

      int ctxSeed = RandomSource2.seed();
      int ctxSeed2 = RandomSource2.seed();
      Objects2.checkNotNullParameter(ctx, SaltDecoder.decodeKeyed("", (short) ((ctxSeed | 0xffffab95) & (~ctxSeed | ~-21611)), (short) (~-26570 & ctxSeed2 | ~ctxSeed2 & ~0x67c9)));

      Objects2.checkNotNullParameter(item, TableDecoder.decode("", (short) (RandomSource2.seed() ^ 0xffff9cf1)));
      out.name(IndexDecoder.decode("", (short) (RandomSource2.seed() ^ 0xffff99fb)));
      Defaults.textCodec.write(out, ctx, item.label);
      int kindSeed = PcgRandom.seed();
      int kindSeed2 = PcgRandom.seed();
      out.name(PairDecoder.decodeKeyed("", (short) ((kindSeed | 0xffffb38f) & (~kindSeed | ~-19569)), (short) (~-19778 & kindSeed2 | ~kindSeed2 & ~0x4d41)));
      Defaults.codecFor(KindCodec3.INSTANCE).write(out, ctx, item.kind);
   }

   @Override
   public Object read(JsonReader in, Context2 ctx) {
      short inKey = (short) (PcgRandom.seed() ^ 0xffffddd7);
      int[] inCodes = new int["".length()];
      CharCursor inCursor = new CharCursor("");
      int inLength = 0;
      while (inCursor.hasNext()) {
         int ch = inCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // (k & k) + (k | k) is k + k, so each code is lowered by twice inKey plus its position.
         inCodes[inLength] = codec.encode(codec.decode(ch) - ((inKey & inKey) + (inKey | inKey) + inLength));
         // Increments by carry propagation.
         int step = 1;
         while (step != 0) {
            int partial = inLength ^ step;
            step = (inLength & step) << 1;
            inLength = partial;
         }
      }
      Objects2.checkNotNullParameter(in, new String(inCodes, 0, inLength));

      int ctxSeed = MersenneRandom.seed();
      Objects2.checkNotNullParameter(ctx, OffsetDecoder.decode("", (short) (~-1884 & ctxSeed | ~ctxSeed & ~0x75b)));

      String label = null;
      Badge2 kind = null;
      while (true) {
         switch(in.selectName(tags)) {
         case 0:
            label = (String) Defaults.textCodec.read(in, ctx);
            break;
         case 1:
            kind = (Badge2) Defaults.codecFor(KindCodec3.INSTANCE).read(in, ctx);
            break;
         default:
            // The first name outside tags ends reading and builds the result, even if neither
            // field was seen.
            return new TaggedRef(label, kind);
         }
      }
   }
}
