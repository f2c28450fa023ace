/*
 * Serializes a StringPair2 to a JSON object with two named string members and parses it back. Each
 * member name is rebuilt at run time. A key is derived from a seed source, the text is walked
 * character by character through CharCodec with a position-dependent offset, and the result goes
 * either to writer.name or to Objects2.checkName. write emits first and then second. read matches
 * names against FIELD_NAMES, whose index order (0 for first, 1 for second) must stay aligned with
 * the switch in read.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.StringPair2;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class PairCodec3 implements Codec {
   /**
    * Single shared instance; the class has no instance fields, so one object serves every call.
    */
   public static final PairCodec3 INSTANCE = new PairCodec3();
   /**
    * Candidate names for reader.selectName; a name's position in this list is the value the switch
    * in read dispatches on.
    */
   public static final List FIELD_NAMES = Lists.listOf(new String[]{"", ""});

   @Override
   public final void write(JsonWriter writer, Context2 context, Object value) {
      StringPair2 value2 = (StringPair2)value;
      // The cast keeps only the low 16 bits of the mixed seed, and the short is sign-extended when
      // it later takes part in int arithmetic.
      short k1 = (short) (SeedProvider.getSeedInt() ^ 0x2659);
      int[] buf1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int i1 = 0;

      while(cursor1.hasNext()) {
         int ch = cursor1.nextChar();
         CharCodec cipher = CharCodec.forCode(ch);
         int code = cipher.measure(ch);
         // (k1 & k1) + (k1 | k1) is k1 + k1, and (doubled & i1) + (doubled | i1) on the next line
         // is doubled + i1, so each character is lowered by twice the key plus its position.
         int doubled = (k1 & k1) + (k1 | k1);
         buf1[i1] = cipher.transform(code - ((doubled & i1) + (doubled | i1)));
         // (i1 & 1) + (i1 | 1) equals i1 + 1; for i1 = 2 it gives 0 + 3 = 3. i1 ends as the count
         // of decoded characters and is used as the String length.
         i1 = (i1 & 1) + (i1 | 1);
      }

      Objects2.checkName(writer, new String(buf1, 0, i1));
      int seed1 = SeedSourceD.nextValue();
      short k2 = (short) ((seed1 | 0xffffa8cf) & (~seed1 | ~-22321));
      int[] buf2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int i2 = 0;

      while(cursor2.hasNext()) {
         int ch = cursor2.nextChar();
         CharCodec cipher = CharCodec.forCode(ch);
         // The offset XORs a ShortTable entry, chosen by position modulo the table length so text
         // of any length stays in bounds, with k2 + i2; + binds tighter than ^, so the sum is
         // formed first.
         buf2[i2] = cipher.transform(cipher.measure(ch) - (ShortTable.table[i2 % ShortTable.table.length] ^ (k2 & i2) + (k2 | i2)));

         // Ripple-carry increment of i2. For i2 = 3 the first pass gives sum 2 and carry 2, the
         // second gives sum 0 and carry 4, and the third gives sum 4 and carry 0, so i2 becomes 4.
         int carry = 1;
         while(carry != 0) {
            int sum = i2 ^ carry;
            carry = (i2 & carry) << 1;
            i2 = sum;
         }
      }

      Objects2.checkName(context, new String(buf2, 0, i2));
      int seed2 = SeedSourceF.nextValue();
      short k3 = (short) (~-22699 & seed2 | ~seed2 & ~0x58aa);
      int seed3 = SeedSourceF.nextValue();
      short k4 = (short) ((seed3 | 0xffff8814) & (~seed3 | ~-30700));
      int[] buf3 = new int["".length()];
      CharCursor cursor3 = new CharCursor("");
      int i3 = 0;

      while(cursor3.hasNext()) {
         int ch = cursor3.nextChar();
         CharCodec cipher = CharCodec.forCode(ch);
         int code = cipher.measure(ch);
         int offset = k3;
         int addend = i3;

         // Adds i3 to offset without +: XOR gives the sum without carries, and the AND shifted
         // left feeds the carries back until none remain.
         while(addend != 0) {
            int sum = offset ^ addend;
            addend = (offset & addend) << 1;
            offset = sum;
         }

         buf3[i3] = cipher.transform(code - offset + k4);
         i3++;
      }

      Objects2.checkName(value2, new String(buf3, 0, i3));
      short k5 = (short) (SeedProvider.getSeedInt() ^ 0x7f71);
      int seed4 = SeedProvider.getSeedInt();
      short k6 = (short) (seed4 & ~24849 | ~seed4 & 0x6111);
      int[] buf4 = new int["".length()];
      CharCursor cursor4 = new CharCursor("");
      int i4 = 0;

      while(cursor4.hasNext()) {
         int ch = cursor4.nextChar();
         CharCodec cipher = CharCodec.forCode(ch);
         int code = cipher.measure(ch);
         int offset = k5;
         int addend = i4;

         while(addend != 0) {
            int sum = offset ^ addend;
            addend = (offset & addend) << 1;
            offset = sum;
         }

         // Each character becomes code + k5 + position - k6 and is mapped back through the same
         // CharCodec chosen for that character.
         buf4[i4] = cipher.transform(offset + code - k6);

         int carry = 1;
         while(carry != 0) {
            int sum = i4 ^ carry;
            carry = (i4 & carry) << 1;
            i4 = sum;
         }
      }

      String name1 = new String(buf4, 0, i4);
      // The member name must be written before its value: the name goes out first, then first is
      // written through stringCodec.
      writer.name(name1);
      Defaults.stringCodec.write(writer, context, value2.first);
      short k7 = (short) (KeySource.nextInt() ^ 0xffffc7a8);
      int seed5 = KeySource.nextInt();
      // The second member's name is decoded by ByteStreams.decodeWithKeys from two keys drawn from
      // KeySource, then paired with value2.second through stringCodec2.
      name1 = ByteStreams.decodeWithKeys("", k7, (short) ((seed5 | 0xffff8476) & (~seed5 | ~-31626)));
      writer.name(name1);
      Defaults.stringCodec2.write(writer, context, value2.second);
   }

   @Override
   public final Object read(JsonReader reader, Context2 context) {
      int seed1 = SeedSourceF.nextValue();
      String name1 = AppBootstrap.decodeShiftedString("", (short) (seed1 & ~-12580 | ~seed1 & ~0x3123));
      Objects2.checkName(reader, name1);
      int seed2 = SeedProvider.getSeedInt();
      short k1 = (short) ((seed2 | 0x7b4f) & (~seed2 | ~31567));
      int seed3 = SeedProvider.getSeedInt();
      short k2 = (short) ((seed3 | 0xf93) & (~seed3 | ~3987));
      int[] buf1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int i1 = 0;

      while(cursor1.hasNext()) {
         int ch = cursor1.nextChar();
         CharCodec cipher = CharCodec.forCode(ch);
         int code = cipher.measure(ch);
         buf1[i1] = cipher.transform(code - (k1 + i1) - k2);
         i1 = (i1 & 1) + (i1 | 1);
      }

      name1 = new String(buf1, 0, i1);
      Objects2.checkName(context, name1);
      String first = null;
      String second = null;

      while(true) {
         // selectName returns the index of the matching FIELD_NAMES entry; any other result, such
         // as an unknown name or the end of the object, falls to default.
         int idx = reader.selectName(FIELD_NAMES);
         switch (idx) {
            case 0:
               // A repeated member name overwrites the earlier value.
               first = (String)Defaults.stringCodec.read(reader, context);
               break;
            case 1:
               second = (String)Defaults.stringCodec2.read(reader, context);
               break;
            default:
               // Only first is required; second stays null when its member is absent.
               Objects2.requireNonNull(first);
               return new StringPair2(first, second);
         }
      }
   }
}
