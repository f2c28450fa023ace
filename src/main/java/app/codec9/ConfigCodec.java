/*
 * Converts ConnectionConfig to and from JSON. write passes each of its three arguments to
 * Objects2.checkNotNullParameter with a message built at run time, writes six named fields through
 * codecs from Defaults, and then writes each of seven optional parts only when it is non-null.
 * read sorts names by their index in tags into six locals. On the first name outside tags it tests
 * name against type texts parsed by TextFactory and ctx.store, reads each optional part whose test
 * matches, and then stops. The position of a name in tags decides which switch case in read
 * receives its value.
 */
package app.codec9;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.api.ParsedText;
import app.codec11.KindCodec4;
import app.codec11.KindSerializer;
import app.coroutine.Lists;
import app.model22.ConfigEntry;
import app.model22.ConnectionConfig;
import app.model22.IndexedRef;
import app.model22.Label;
import app.model22.Measurement;
import app.model22.Measurement2;
import app.model22.MetricPair;
import app.model22.Price;
import app.model22.Range;
import app.model22.RangePair;
import app.model27.Category;
import app.model27.KindA;
import app.parse.TextFactory;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharMapper;
import app.reflect2.CodeDecoder;
import app.reflect2.IndexDecoder;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.OffsetDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SaltDecoder;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.SlotStore;
import app.reflect2.StringMixer;
import app.reflect2.XorDecoder;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.j3_2;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

// JSON codec for ConnectionConfig.
public final class ConfigCodec implements Codec {
   /**
    * Shared instance; the class has no instance fields, so one object serves every call.
    */
   public static final ConfigCodec INSTANCE = new ConfigCodec();

   /**
    * Field names in switch order for read: index 0 fills name, 1 label, 2 kind, 3 state, 4 owner
    * and 5 source.
    */
   public static final List tags = Lists.listOf(new String[] { "", "", "", "", "", "" });

   @Override
   public void write(JsonWriter out, Context2 ctx, Object value) {
      ConnectionConfig item = (ConnectionConfig) value;

      int outSeed = SeedProvider.seed();
      // When both constants are the same value, (s | A) & (~s | ~A) keeps exactly the bits where s
      // and A differ, so this is the seed XOR a constant, cut to 16 bits by the short cast.
      short outKey = (short) ((outSeed | 0xffffcad0) & (~outSeed | ~-13616));
      int[] outCodes = new int["".length()];
      CharCursor outCursor = new CharCursor("");
      int outLength = 0;
      // Builds a string one code point at a time: CharCodec.forChar picks a codec for the
      // character, decode turns it into a number, the number is shifted by the key and position,
      // and encode turns it back.
      while (outCursor.hasNext()) {
         int ch = outCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.decode(ch);
         // Adds by carry propagation.
         int sum = outKey;
         int carry = outLength;
         // Adds outKey and outLength without +: XOR gives the sum without carries and (sum &
         // carry) << 1 the carries, repeated until none remain; for 5 and 3 the pairs go (6,2),
         // (4,4), (0,8), (8,0), giving 8.
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         // Each code is lowered by the key plus its own position, so equal characters at different
         // positions give different results.
         outCodes[outLength] = codec.encode(code - sum);
         int step = 1;
         // The same carry loop with a step of 1 advances outLength by one, so it is both the write
         // index and the final length.
         while (step != 0) {
            int partial = outLength ^ step;
            step = (outLength & step) << 1;
            outLength = partial;
         }
      }
      // The string just built is the message that goes with the writer check.
      Objects2.checkNotNullParameter(out, new String(outCodes, 0, outLength));

      int ctxSeed = SeedSourceD.seed();
      int ctxSeed2 = SeedSourceD.seed();
      Objects2.checkNotNullParameter(ctx, StringMixer.decodeKeyed("", (short) ((ctxSeed | 0xffff8a77) & (~ctxSeed | ~-30089)), (short) ((ctxSeed2 | 0xffff9ba5) & (~ctxSeed2 | ~-25691))));

      int itemSeed = SeedSourceF.seed();
      short itemKey = (short) (~-31308 & itemSeed | ~itemSeed & ~0x7a4b);
      int[] itemCodes = new int["".length()];
      CharCursor itemCursor = new CharCursor("");
      int itemLength = 0;
      while (itemCursor.hasNext()) {
         int ch = itemCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.decode(ch);
         // Adding itemKey to itself makes doubled twice the key, so the subtraction below removes
         // three times the key plus the position.
         int doubled = itemKey;
         int carry = itemKey;
         while (carry != 0) {
            int partial = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = partial;
         }
         itemCodes[itemLength] = codec.encode(code - (doubled + itemKey + itemLength));
         int step = 1;
         while (step != 0) {
            int partial = itemLength ^ step;
            step = (itemLength & step) << 1;
            itemLength = partial;
         }
      }
      Objects2.checkNotNullParameter(item, new String(itemCodes, 0, itemLength));

      int nameSeed = MersenneRandom.seed();
      out.name(ShiftDecoder.decode("", (short) (~-30548 & nameSeed | ~nameSeed & ~0x7753)));
      // The name field and, below, label both go through Defaults.generalCodec.
      Defaults.generalCodec.write(out, ctx, item.name);

      int labelSeed = PcgRandom.seed();
      short labelKey = (short) ((labelSeed | 0xfffff4f9) & (~labelSeed | ~-2823));
      int[] labelCodes = new int["".length()];
      CharCursor labelCursor = new CharCursor("");
      int labelLength = 0;
      while (labelCursor.hasNext()) {
         int ch = labelCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.decode(ch);
         int mask = labelKey ^ labelLength;
         // Uses a + b = (a & b) + (a | b): with mask 6 and code 3 this is 2 + 7 = 9, the plain sum
         // of mask and code.
         labelCodes[labelLength] = codec.encode((mask & code) + (mask | code));
         // The same identity with 1 adds one to labelLength; for 4 it gives 0 + 5 = 5.
         labelLength = (labelLength & 1) + (labelLength | 1);
      }
      out.name(new String(labelCodes, 0, labelLength));
      Defaults.generalCodec.write(out, ctx, item.label);

      int kindSeed = SeedSourceF.seed();
      out.name(CharMapper.decode("", (short) (~-20947 & kindSeed | ~kindSeed & ~0x51d2)));
      // kind and state are each written through a codec produced by Defaults.codecFor from their
      // kind codec.
      Defaults.codecFor(KindCodec4.INSTANCE).write(out, ctx, item.kind);

      int stateSeed = SeedSourceF.seed();
      short stateKey = (short) (~-9952 & stateSeed | ~stateSeed & ~0x26df);
      int[] stateCodes = new int["".length()];
      CharCursor stateCursor = new CharCursor("");
      int stateLength = 0;
      while (stateCursor.hasNext()) {
         int ch = stateCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.decode(ch);
         int doubled = stateKey;
         int carry = stateKey;
         while (carry != 0) {
            int partial = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = partial;
         }
         // Raises each code by twice stateKey plus its position, using the same AND/OR sum
         // identity.
         stateCodes[stateLength] = codec.encode((doubled & stateLength) + (doubled | stateLength) + code);
         int step = 1;
         while (step != 0) {
            int partial = stateLength ^ step;
            step = (stateLength & step) << 1;
            stateLength = partial;
         }
      }
      out.name(new String(stateCodes, 0, stateLength));
      Defaults.codecFor(KindSerializer.INSTANCE).write(out, ctx, item.state);

      int ownerSeed = MersenneRandom.seed();
      int ownerSeed2 = MersenneRandom.seed();
      out.name(CodeDecoder.decodeKeyed("", (short) (~-26891 & ownerSeed | ~ownerSeed & ~0x690a), (short) (~-29123 & ownerSeed2 | ~ownerSeed2 & ~0x71c2)));
      // owner and source go through SessionCodec and ObjectCodec2, each wrapped in an Options2
      // with false as its second argument.
      Defaults.codecFor(new Options2(SessionCodec.INSTANCE, false)).write(out, ctx, item.owner);

      int sourceSeed = RandomSource2.seed();
      out.name(MaskDecoder.decodeKeyed("", (short) ((sourceSeed | 0xffffbba1) & (~sourceSeed | ~-17503)), (short) (RandomSource2.seed() ^ 0xffffb7d5)));
      Defaults.codecFor(new Options2(ObjectCodec2.INSTANCE, false)).write(out, ctx, item.source);

      // The same name is written for both target.amount and options.value, so with both present it
      // appears twice.
      String valueName = SaltDecoder.decodeKeyed("", (short) (RandomSource.seed() ^ 0x17a9), (short) (RandomSource.seed() ^ 0x64c));
      if (item.target != null) {
         List sectionTags = SectionCodec.tags;
         out.name(valueName);
         // Only the amount of target is written, through Defaults.measurementCodec.
         Defaults.measurementCodec.write(out, ctx, item.target.amount);
      }

      if (item.options != null) {
         List numberTags = NumberCodec.tags;
         out.name(valueName);
         Defaults.measurementCodec.write(out, ctx, item.options.value);
      }

      // Each remaining part is written by a static helper of another codec, and a null part writes
      // nothing at all.
      if (item.filter != null) {
         PairCodec6.writePair(out, ctx, item.filter);
      }

      if (item.sort != null) {
         DoublePairCodec2.writePair(out, ctx, item.sort);
      }

      if (item.limit != null) {
         DoublePairCodec.writeDoublePair(out, ctx, item.limit);
      }

      if (item.offset != null) {
         PairCodec5.writePair(out, ctx, item.offset);
      }

      if (item.extra != null) {
         BaseCodec.writeAmounts(out, ctx, item.extra);
      }
   }

   @Override
   public Object read(JsonReader in, Context2 ctx) {
      // read derives its own keys and messages in the same way as write, each from a fresh seed
      // call.
      short inKey = (short) (SlotStore.seed() ^ 0xffffc0f4);
      int[] inCodes = new int["".length()];
      CharCursor inCursor = new CharCursor("");
      int inLength = 0;
      while (inCursor.hasNext()) {
         int ch = inCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // Raises each code by three times inKey plus its position; inLength counts characters as
         // the index advances.
         inCodes[inLength] = codec.encode(inKey + inKey + inKey + inLength + codec.decode(ch));
         inLength++;
      }
      Objects2.checkNotNullParameter(in, new String(inCodes, 0, inLength));

      int ctxSeed = MersenneRandom.seed();
      Objects2.checkNotNullParameter(ctx, IndexDecoder.decode("", (short) ((ctxSeed | 0xfffff355) & (~ctxSeed | ~-3243))));

      // Every local starts as null so that any field absent from the input reaches the constructor
      // as null; the last seven are set only in the default branch.
      String name = null;
      String label = null;
      KindA kind = null;
      Category state = null;
      ConfigEntry owner = null;
      Label source = null;

      Price target = null;
      Measurement options = null;
      MetricPair filter = null;
      Range sort = null;
      RangePair limit = null;
      IndexedRef offset = null;
      Measurement2 extra = null;
loop:
      while (true) {
         // selectName gives the index of the next name within tags; any other result falls to
         // default, which ends the loop.
         switch(in.selectName(tags)) {
         case 0:
            name = (String) Defaults.generalCodec.read(in, ctx);
            break;
         case 1:
            label = (String) Defaults.generalCodec.read(in, ctx);
            break;
         case 2:
            kind = (KindA) Defaults.codecFor(KindCodec4.INSTANCE).read(in, ctx);
            break;
         case 3:
            state = (Category) Defaults.codecFor(KindSerializer.INSTANCE).read(in, ctx);
            break;
         case 4:
            owner = (ConfigEntry) Defaults.codecFor(new Options2(SessionCodec.INSTANCE, false)).read(in, ctx);
            break;
         case 5:
            source = (Label) Defaults.codecFor(new Options2(ObjectCodec2.INSTANCE, false)).read(in, ctx);
            break;
         default:
            // name must be set before the type tests below, because every one of them passes it to
            // TextFactory.matches.
            if (name == null) {
               int errorSeed = RandomSource.seed();
               int errorSeed2 = RandomSource.seed();
               throw new IllegalStateException(StringMixer.decodeKeyed("", (short) ((errorSeed | 0x3b46) & (~errorSeed | ~15174)), (short) ((errorSeed2 | 0x5c80) & (~errorSeed2 | ~23680))).toString());
            }

            int targetSeed = SeedSourceD.seed();
            short targetKey = (short) ((targetSeed | 0xffff96c0) & (~targetSeed | ~-26944));
            int targetSeed2 = SeedSourceD.seed();
            short targetKey2 = (short) ((targetSeed2 | 0xffff91ee) & (~targetSeed2 | ~-28178));
            int[] targetCodes = new int["".length()];
            CharCursor targetCursor = new CharCursor("");
            int targetLength = 0;
            while (targetCursor.hasNext()) {
               int ch = targetCursor.next();
               CharCodec codec = CharCodec.forChar(ch);
               int code = codec.decode(ch);
               // sum starts as targetKey plus the position, the carry loop then adds the code, and
               // the line after adds targetKey2.
               int sum = (targetKey & targetLength) + (targetKey | targetLength);
               while (code != 0) {
                  int partial = sum ^ code;
                  code = (sum & code) << 1;
                  sum = partial;
               }
               targetCodes[targetLength] = codec.encode((sum & targetKey2) + (sum | targetKey2));
               targetLength = (targetLength & 1) + (targetLength | 1);
            }
            // The built text is parsed into a type description that matches checks against the
            // store from the context, its r() value and name.
            ParsedText targetTypes = TextFactory.parse(new String(targetCodes, 0, targetLength));
            j3_2 store = ctx.store;
            // Each part has its own independent if rather than an else-if, so several parts can
            // match and each one, in this order, reads from in.
            if (TextFactory.matches(targetTypes, store.r(), name, store)) {
               // The reader skips a value before the part's own reader consumes the next one.
               in.skipValue();
               target = SectionCodec.readValue(in, ctx);
            }

            if (TextFactory.matches(TextFactory.parse(XorDecoder.decode("", (short) (SeedProvider.seed() ^ 0xffffd670))), store.r(), name, store)) {
               in.skipValue();
               options = NumberCodec.readValue(in, ctx);
            }

            if (TextFactory.matches(TextFactory.parse(OffsetDecoder.decode("", (short) (MersenneRandom.seed() ^ 0xffffc052))), store.r(), name, store)) {
               in.skipValue();
               filter = PairCodec6.readPair(in, ctx);
            }

            int sortSeed = SeedProvider.seed();
            // sort and offset wrap their single text in an array before parsing, while the other
            // parts pass a String.
            if (TextFactory.matches(TextFactory.parse(new String[] { IndexDecoder.decodeKeyed("", (short) (~-22474 & sortSeed | ~sortSeed & ~0x57c9), (short) (SeedProvider.seed() ^ 0xfffff38a)) }), store.r(), name, store)) {
               in.skipValue();
               sort = DoublePairCodec2.readPair(in, ctx);
            }

            int limitSeed = RandomSource.seed();
            short limitKey = (short) (~6790 & limitSeed | ~limitSeed & 0x1a86);
            int limitSeed2 = RandomSource.seed();
            short limitKey2 = (short) (~7319 & limitSeed2 | ~limitSeed2 & 0x1c97);
            int[] limitCodes = new int["".length()];
            CharCursor limitCursor = new CharCursor("");
            int limitLength = 0;
            while (limitCursor.hasNext()) {
               int ch = limitCursor.next();
               CharCodec codec = CharCodec.forChar(ch);
               // Each code becomes limitKey plus its position plus the code, minus limitKey2.
               limitCodes[limitLength] = codec.encode((limitKey & limitLength) + (limitKey | limitLength) + codec.decode(ch) - limitKey2);
               limitLength++;
            }
            if (TextFactory.matches(TextFactory.parse(new String(limitCodes, 0, limitLength)), store.r(), name, store)) {
               in.skipValue();
               limit = DoublePairCodec.readDoublePair(in, ctx);
            }

            int offsetSeed = PcgRandom.seed();
            if (TextFactory.matches(TextFactory.parse(new String[] { CharMapper.decodeKeyed("", (short) ((offsetSeed | 0xffff9434) & (~offsetSeed | ~-27596)), (short) (PcgRandom.seed() ^ 0xfffffdef)) }), store.r(), name, store)) {
               in.skipValue();
               offset = PairCodec5.readPair(in, ctx);
            }

            int extraSeed = SeedSourceF.seed();
            if (TextFactory.matches(TextFactory.parse(new String[] { MaskDecoder.decode("", (short) ((extraSeed | 0xffffb19a) & (~extraSeed | ~-20070))) }), store.r(), name, store)) {
               in.skipValue();
               extra = BaseCodec.readAmounts(in, ctx);
            }
            // The loop is left only here, so read stops at the first name outside tags, after the
            // name check and the type tests.
            break loop;
         }
      }

      // name was already tested in the default branch, the only way out of the loop, so only label
      // is checked here.
      Objects2.checkNotNull(label);

      // The arguments follow the order in which the locals are declared.
      return new ConnectionConfig(name, label, kind, state, owner, source, target, options, filter, sort, limit, offset, extra);
   }
}
