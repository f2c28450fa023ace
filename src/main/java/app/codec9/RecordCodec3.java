/*
 * Converts a TaggedValue to and from a JSON object that holds a string key and a tag. write
 * decodes three texts and passes them to Objects2.checkName with the writer, the context and the
 * value. It then writes the key member with stringCodec and the tag member through Defaults.wrap
 * around TokenCodec.INSTANCE. read repeats the check step, then dispatches on the FIELD_NAMES
 * index to fill the key and the Detail tag.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.codec11.TokenCodec;
import app.coroutine.Lists;
import app.model22.TaggedValue;
import app.model27.Detail;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeySource;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class RecordCodec3 implements Codec {
   public static final RecordCodec3 INSTANCE = new RecordCodec3();
   /**
    * Index 0 selects the key and index 1 selects the tag in read.
    */
   public static final List FIELD_NAMES = Lists.listOf(new String[]{"", ""});

   @Override
   public final void write(JsonWriter writer, Context2 context, Object value) {
      TaggedValue value2 = (TaggedValue)value;
      int seed1 = SeedProvider.getSeedInt();
      short k1 = (short) (~10046 & seed1 | ~seed1 & 0x273e);
      String name1 = ReflectiveUtils.decodeString("", k1);
      Objects2.checkName(writer, name1);
      int seed2 = KeySource.nextInt();
      short k2 = (short) ((seed2 | 0xffffc456) & (~seed2 | ~-15274));
      name1 = NetProbe.decodeText("", k2);
      Objects2.checkName(context, name1);
      int seed3 = RandomSource.nextInt2();
      short k3 = (short) ((seed3 | 0xffffc649) & (~seed3 | ~-14775));
      name1 = ByteStreams.decodeString("", k3);
      Objects2.checkName(value2, name1);
      short k4 = (short) (SeedProvider.getSeedInt() ^ 26816);
      int[] buf1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int i1 = 0;

      while(cursor1.hasNext()) {
         int c = cursor1.nextChar();
         CharCodec cipher = CharCodec.forCode(c);
         int code = cipher.measure(c);
         // Three carry loops run in sequence: offset starts as k4, then gains k4, then i1, then
         // code, giving 2 * k4 + position + code. With k4 = 5, position 2 and code 100, the result
         // is 112.
         int offset = k4;
         int addend = k4;

         while(addend != 0) {
            int sum = offset ^ addend;
            addend = (offset & addend) << 1;
            offset = sum;
         }

         addend = i1;

         while(addend != 0) {
            int sum = offset ^ addend;
            addend = (offset & addend) << 1;
            offset = sum;
         }

         while(code != 0) {
            int sum = offset ^ code;
            code = (offset & code) << 1;
            offset = sum;
         }

         buf1[i1] = cipher.transform(offset);
         i1++;
      }

      name1 = new String(buf1, 0, i1);
      writer.name(name1);
      Defaults.stringCodec.write(writer, context, value2.key);
      int seed4 = SeedSourceD.nextValue();
      short k6 = (short) (~-18998 & seed4 | ~seed4 & ~0x4a35);
      int seed5 = SeedSourceD.nextValue();
      short k7 = (short) ((seed5 | 0xffffe1a1) & (~seed5 | ~-7775));
      int[] buf2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int i2 = 0;

      while(cursor2.hasNext()) {
         int c = cursor2.nextChar();
         CharCodec cipher = CharCodec.forCode(c);
         int code = cipher.measure(c);
         // The position is multiplied by k7 and XORed with k6 (the (a | b) & (~a | ~b) form), and
         // that value is subtracted from the character code.
         int scaled = i2 * k7;
         buf2[i2] = cipher.transform(code - ((scaled | k6) & (~scaled | ~k6)));

         int carry = 1;
         while(carry != 0) {
            int sum = i2 ^ carry;
            carry = (i2 & carry) << 1;
            i2 = sum;
         }
      }

      name1 = new String(buf2, 0, i2);
      writer.name(name1);
      TokenCodec codec = TokenCodec.INSTANCE;
      // The tag is written through the wrapper that Defaults.wrap builds around
      // TokenCodec.INSTANCE, not through the bare codec; read uses the same pairing.
      Defaults.wrap(codec).write(writer, context, value2.tag);
   }

   @Override
   public final Object read(JsonReader reader, Context2 context) {
      int seed1 = RandomSource.nextInt2();
      int seed2 = RandomSource.nextInt2();
      short k1 = (short) ((seed1 | 0xffffd6b1) & (~seed1 | ~-10575));
      short k2 = (short) (~-8464 & seed2 | ~seed2 & ~0x210f);
      String name1 = AppBootstrap.decodeStringTable("", k1, k2);
      Objects2.checkName(reader, name1);
      int seed3 = KeySource.nextInt();
      int seed4 = KeySource.nextInt();
      short k3 = (short) (~-2544 & seed3 | ~seed3 & ~0x9ef);
      short k4 = (short) (~-15330 & seed4 | ~seed4 & ~0x3be1);
      name1 = CheckUtils.decodeWithKeys("", k3, k4);
      Objects2.checkName(context, name1);
      String first = null;
      Detail second = null;

      while(true) {
         int idx = reader.selectName(FIELD_NAMES);
         switch (idx) {
            // A later duplicate of a member replaces the earlier value.
            case 0 -> first = (String) Defaults.stringCodec.read(reader, context);
            case 1 -> {
               TokenCodec codec = TokenCodec.INSTANCE;
               // The read result is cast to Detail, so the wrapped codec must return that type.
               second = (Detail) Defaults.wrap(codec).read(reader, context);
            }
            default -> {
               // Only the key is required; the tag stays null if its member never appears.
               Objects2.requireNonNull(first);
               return new TaggedValue(first, second);
            }
         }
      }
   }
}
