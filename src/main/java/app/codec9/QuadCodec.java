/*
 * Reads and writes a QuadString as a JSON object with four string members, using the static
 * methods of this abstract class. The static initializer decodes four member names into
 * FIELD_NAMES, and readValue maps each name's list position to one of the four fields. write
 * decodes the names again with its own routines and emits first, second, third and fourth in that
 * order, each through Defaults.stringCodec2. Both methods first pass decoded text to
 * Objects2.checkName together with their arguments.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.DoubleCodec;
import app.coroutine.Lists;
import app.model22.QuadString;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.KeySource;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public abstract class QuadCodec implements Codec {
   /**
    * Assigned once in the static block; the order str1 to str4 fixes the indices 0 to 3 that the
    * switch in readValue relies on.
    */
   public static final List FIELD_NAMES;

   public static QuadString readValue(JsonReader reader, Context2 context) {
      short k1 = (short) (SeedSourceF.nextValue() ^ 0xffffecf4);
      int[] buf1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int i1 = 0;

      while(cursor1.hasNext()) {
         int c = cursor1.nextChar();
         CharCodec cipher = CharCodec.forCode(c);
         int code = cipher.measure(c);
         // The following carry loop adds k1 to itself, so doubled ends as 2 * k1; for example, k1
         // = 3 gives 6.
         int doubled = k1;
         int addend = k1;

         while(addend != 0) {
            int sum = doubled ^ addend;
            addend = (doubled & addend) << 1;
            doubled = sum;
         }

         // offset is doubled + i1, and the next line adds it to code, so each character is raised
         // by 2 * k1 plus its position.
         int offset = (doubled & i1) + (doubled | i1);
         buf1[i1] = cipher.transform((offset & code) + (offset | code));
         i1++;
      }

      String name1 = new String(buf1, 0, i1);
      Objects2.checkName(reader, name1);
      int seed1 = SeedSourceD.nextValue();
      name1 = IntegrityChecker.decodeWithKeys("", (short) ((seed1 | 0xffffb247) & (~seed1 | ~-19897)),
            (short) (SeedSourceD.nextValue() ^ 0xffff9ab4));
      Objects2.checkName(context, name1);
      String first = null;
      String second = null;
      String third = null;
      String fourth = null;

      while(true) {
         // An index outside 0 to 3 ends the object. None of the four fields is checked for null,
         // so absent members stay null in the result.
         int idx = reader.selectName(FIELD_NAMES);
         switch (idx) {
            case 0:
               // All four fields are read with stringCodec2, the same codec write uses for them.
               first = (String)Defaults.stringCodec2.read(reader, context);
               break;
            case 1:
               second = (String)Defaults.stringCodec2.read(reader, context);
               break;
            case 2:
               third = (String)Defaults.stringCodec2.read(reader, context);
               break;
            case 3:
               fourth = (String)Defaults.stringCodec2.read(reader, context);
               break;
            default:
               return new QuadString(first, second, third, fourth);
         }
      }
   }

   public static void write(JsonWriter writer, Context2 context, QuadString value) {
      short k1 = (short) (KeySource.nextInt() ^ 0xffffed1f);
      int seed1 = KeySource.nextInt();
      short k2 = (short) (seed1 & ~-31095 | ~seed1 & ~0x7976);
      Objects2.checkName(writer, AppBootstrap.decodeStringTable("", k1, k2));
      int seed2 = SeedSourceD.nextValue();
      short k3 = (short) (~-25740 & seed2 | ~seed2 & ~0x648b);
      short k4 = (short) (SeedSourceD.nextValue() ^ 0xffff936d);
      String name1 = CheckUtils.decodeWithKeys("", k3, k4);
      Objects2.checkName(context, name1);
      name1 = FileUtils2.decodeString("", (short) (SeedSourceF.nextValue() ^ 0xffffdcdb));
      Objects2.checkName(value, name1);
      short k5 = (short) (SeedSourceD.nextValue() ^ 0xffff80f8);
      int[] buf1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int i1 = 0;

      while(cursor1.hasNext()) {
         int c = cursor1.nextChar();
         CharCodec cipher = CharCodec.forCode(c);
         int code = cipher.measure(c);
         // The table entry is chosen by position modulo the table length, so the index wraps for
         // text longer than the table.
         short entry = ShortTable.table[i1 % ShortTable.table.length];
         int shift = k5 + k5 + i1;
         // (entry | shift) & (~entry | ~shift) is entry ^ shift; the loop below then adds code to
         // it by carry propagation.
         int mixed = (entry | shift) & (~entry | ~shift);

         while(code != 0) {
            int sum = mixed ^ code;
            code = (mixed & code) << 1;
            mixed = sum;
         }

         buf1[i1] = cipher.transform(mixed);

         int carry = 1;
         while(carry != 0) {
            int sum = i1 ^ carry;
            carry = (i1 & carry) << 1;
            i1 = sum;
         }
      }

      name1 = new String(buf1, 0, i1);
      writer.name(name1);
      // One codec reference is reused for all four values, so every field gets the same string
      // encoding.
      DoubleCodec codec = Defaults.stringCodec2;
      codec.write(writer, context, value.first);
      short k6 = (short) (PcgRandom.getInt() ^ 0xffffa083);
      int seed3 = PcgRandom.getInt();
      short k7 = (short) (seed3 & ~-25315 | ~seed3 & ~0x62e2);
      int[] buf2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int i2 = 0;

      while(cursor2.hasNext()) {
         int c = cursor2.nextChar();
         CharCodec cipher = CharCodec.forCode(c);
         int code = cipher.measure(c);
         int offset = k6;
         int addend = i2;

         while(addend != 0) {
            int sum = offset ^ addend;
            addend = (offset & addend) << 1;
            offset = sum;
         }

         // Each character becomes code + k6 + position + k7, where the loop above computed k6 +
         // i2.
         buf2[i2] = cipher.transform((offset & code) + (offset | code) + k7);

         int carry = 1;
         while(carry != 0) {
            int sum = i2 ^ carry;
            carry = (i2 & carry) << 1;
            i2 = sum;
         }
      }

      name1 = new String(buf2, 0, i2);
      writer.name(name1);
      codec.write(writer, context, value.second);
      int seed4 = KeySource.nextInt();
      short k8 = (short) (seed4 & ~-29736 | ~seed4 & ~0x7427);
      // The third and fourth names come from single-key decoders in NetProbe and ProbeUtil, each
      // keyed by a fresh seed value.
      name1 = NetProbe.decodeShifted("", k8);
      writer.name(name1);
      codec.write(writer, context, value.third);
      short k9 = (short) (SeedSourceF.nextValue() ^ 0xffffb443);
      name1 = ProbeUtil.decodeString("", k9);
      writer.name(name1);
      codec.write(writer, context, value.fourth);
   }

   static {
      // Runs once, at class initialization, so FIELD_NAMES is filled before readValue can use it.
      String str1 = CheckUtils.decodeString("", (short) (KeySource.nextInt() ^ 0xffffc6cc));
      int seed1 = SeedSourceD.nextValue();
      short k1 = (short) ((seed1 | 0xfffff12a) & (~seed1 | ~-3798));
      int[] buf1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int i1 = 0;

      while(cursor1.hasNext()) {
         int c = cursor1.nextChar();
         CharCodec cipher = CharCodec.forCode(c);
         // Each character is lowered by k1 XOR its position.
         buf1[i1] = cipher.transform(cipher.measure(c) - (k1 ^ i1));

         int carry = 1;
         while(carry != 0) {
            int sum = i1 ^ carry;
            carry = (i1 & carry) << 1;
            i1 = sum;
         }
      }

      String str2 = new String(buf1, 0, i1);
      int seed2 = SlotStore.getIntHashSeed();
      String str3 = NetProbe.decodeText("", (short) ((seed2 | 0xfffffa42) & (~seed2 | ~-1470)));
      int seed3 = SeedSourceF.nextValue();
      short k2 = (short) (seed3 & ~-12250 | ~seed3 & ~0x2fd9);
      int[] buf2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int i2 = 0;

      while(cursor2.hasNext()) {
         int c = cursor2.nextChar();
         CharCodec cipher = CharCodec.forCode(c);
         int code = cipher.measure(c);
         // Each character is raised by k2 plus its position, using the (a & b) + (a | b) sum
         // identity.
         buf2[i2] = cipher.transform((k2 & i2) + (k2 | i2) + code);
         i2++;
      }

      String str4 = new String(buf2, 0, i2);
      // Positions here define the switch cases in readValue: str1 is first, str2 is second, str3
      // is third and str4 is fourth.
      FIELD_NAMES = Lists.listOf(new String[]{str1, str2, str3, str4});
   }
}
