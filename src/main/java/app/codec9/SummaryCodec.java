/*
 * Converts NodeHolder to and from JSON through its single holder field, using ListResultCodec
 * wrapped in an Options2 with false as its second argument. write passes the writer, the context
 * and the item to checks with messages built at run time, then writes the one named field. read
 * loops on selectName(tags) and returns a NodeHolder at the first name outside tags. If the holder
 * field never appears, it is passed as null.
 */
package app.codec9;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model22.ItemList5;
import app.model22.NodeHolder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CodeDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SaltDecoder;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.util3.Objects2;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

// JSON codec for NodeHolder.
public final class SummaryCodec implements Codec {
   public static final SummaryCodec INSTANCE = new SummaryCodec();

   /**
    * With one entry, selectName can return 0 only for that name, and every other result ends read.
    */
   public static final List tags = Lists.listOfSingle("");

   @Override
   public void write(JsonWriter out, Context2 ctx, Object value) {
      NodeHolder item = (NodeHolder) value;

      Objects2.checkNotNullParameter(out, SaltDecoder.decode("", (short) (SeedSourceF.seed() ^ 0xffff8f46)));

      Objects2.checkNotNullParameter(ctx, ShiftDecoder.decode("", (short) (RandomSource.seed() ^ 0x62ed)));

      int itemSeed = RandomSource.seed();
      short itemKey = (short) ((itemSeed | 0x5287) & (~itemSeed | ~21127));
      int[] itemCodes = new int["".length()];
      CharCursor itemCursor = new CharCursor("");
      int itemLength = 0;
      while (itemCursor.hasNext()) {
         int ch = itemCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.decode(ch);
         // Adds by carry propagation.
         int sum = (itemKey | itemLength) & (~itemKey | ~itemLength);
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         // The character's own codec encodes the result, so each output character stays in the
         // same codec as its input.
         itemCodes[itemLength] = codec.encode(sum);
         itemLength++;
      }
      Objects2.checkNotNullParameter(item, new String(itemCodes, 0, itemLength));

      short holderKey = (short) (RandomSource.seed() ^ 0x3737);
      int[] holderCodes = new int["".length()];
      CharCursor holderCursor = new CharCursor("");
      int holderLength = 0;
      while (holderCursor.hasNext()) {
         int ch = holderCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.decode(ch);
         int shift = holderKey + holderLength;
         // Uses the AND/OR sum identity to add holderKey plus the position to the code; with shift
         // 6 and code 3 it gives 2 + 7 = 9.
         holderCodes[holderLength] = codec.encode((shift & code) + (shift | code));
         int step = 1;
         while (step != 0) {
            int partial = holderLength ^ step;
            step = (holderLength & step) << 1;
            holderLength = partial;
         }
      }
      out.name(new String(holderCodes, 0, holderLength));
      Defaults.codecFor(new Options2(ListResultCodec.INSTANCE, false)).write(out, ctx, item.holder);
   }

   @Override
   public Object read(JsonReader in, Context2 ctx) {
      short inKey = (short) (SeedSourceD.seed() ^ 0xffffab88);
      int[] inCodes = new int["".length()];
      CharCursor inCursor = new CharCursor("");
      int inLength = 0;
      while (inCursor.hasNext()) {
         int ch = inCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.decode(ch);
         // Starting sum at inKey and adding inKey again doubles the key; the next two loops add
         // the position and the code, so each result is twice the key plus position plus code.
         int sum = inKey;
         int carry = inKey;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         int indexCarry = inLength;
         while (indexCarry != 0) {
            int partial = sum ^ indexCarry;
            indexCarry = (sum & indexCarry) << 1;
            sum = partial;
         }
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         inCodes[inLength] = codec.encode(sum);
         int step = 1;
         while (step != 0) {
            int partial = inLength ^ step;
            step = (inLength & step) << 1;
            inLength = partial;
         }
      }
      Objects2.checkNotNullParameter(in, new String(inCodes, 0, inLength));

      short ctxKey = (short) (SeedProvider.seed() ^ 0xffffb1dc);
      int ctxSeed = SeedProvider.seed();
      // The context message is built from two keys, one from each of two separate
      // SeedProvider.seed() calls.
      Objects2.checkNotNullParameter(ctx, CodeDecoder.decodeKeyed("", ctxKey, (short) ((ctxSeed | 0xffff84f8) & (~ctxSeed | ~-31496))));

      ItemList5 holder = null;
      while (true) {
         switch(in.selectName(tags)) {
         case 0:
            holder = (ItemList5) Defaults.codecFor(new Options2(ListResultCodec.INSTANCE, false)).read(in, ctx);
            break;
         default:
            // holder is null here if its name never appeared before the first unmatched name.
            return new NodeHolder(holder);
         }
      }
   }
}
