/*
 * Writes a WrappedLabel to JSON as one named field holding its inner DecodedLabel, and reads one
 * back into a new WrappedLabel. Each method first runs not-null checks on its parameters, with
 * messages assembled at run time by keyed per-character transforms, and only then touches the JSON
 * stream. Both directions hand the inner value to StringCodec through a Codecs.nullable wrapper,
 * so this codec and StringCodec are always used together. decode keeps reading while the next name
 * matches DELIMITERS, and the last matching value wins.
 */
package app.codec13;

import java.util.List;

import app.api.Codec;
import app.api.Codecs;
import app.api.Context2;
import app.api.Options2;
import app.coroutine.Lists;
import app.label.DecodedLabel;
import app.label.WrappedLabel;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.KeyPairDecoder;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedGenerator;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

import json.JsonReader;
import json.JsonWriter;

public final class NestedCodec implements Codec {
   /**
    * One shared instance; the class has no fields that change, so callers can reuse it.
    */
   public static final NestedCodec INSTANCE = new NestedCodec();
   /**
    * The single entry sits at index 0, so decode treats a selectName result of 0 as "this is our
    * field".
    */
   public static final List DELIMITERS = Lists.of("");

   @Override
   public final void encode(JsonWriter writer, Context2 context, Object value) {
      // Any value that is not a WrappedLabel fails here with ClassCastException before anything is
      // written.
      WrappedLabel label = (WrappedLabel) value;
      int seed = RandomSource2.nextInt();
      // (seed | 0xffffcf23) & (~seed | ~-12509) reduces to seed XOR 0xffffcf23, because ~-12509 is
      // 0x30dc, the complement of that constant's bits.
      Objects2.checkParameterNotNull(writer, FileUtils2.decodeString("", (short) ((seed | 0xffffcf23) & (~seed | ~-12509))));
      short key = (short) (SeedSource.seed() ^ 0xffff9428);
      // One slot per source character; index counts filled slots, so only those go into the
      // resulting String.
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         // The mask cycles through ShortTable by position, wrapping with the modulo once index
         // passes the table length.
         short mask = ShortTable.table[index % ShortTable.table.length];
         // (key & key) + (key | key) is simply key + key.
         int sum = (key & key) + (key | key);
         int carry = index;

         // Adds index to sum using only XOR and shifted AND, repeating until no carry is left, so
         // sum ends as 2 * key + index.
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         // (mask | sum) & (~mask | ~sum) equals mask XOR sum; the measured character value is
         // added before transform.
         codes[index] = codec.transform(((mask | sum) & (~mask | ~sum)) + measured);
         index++;
      }

      Objects2.checkParameterNotNull(context, new String(codes, 0, index));
      Objects2.checkParameterNotNull(label, SignatureUtils.decodeWith("", (short) (PcgRandom.getInt() ^ 0xffff97da), (short) (PcgRandom.getInt() ^ 0xffff97fe)));
      // The field name must be written before its value, so this call has to come before the inner
      // encode.
      writer.name(NetProbe.decodeShifted("", (short) (SeedGenerator.nextSeed() ^ 0xffffeab9)));
      StringCodec inner = StringCodec.INSTANCE;
      // The inner DecodedLabel goes through StringCodec wrapped by Codecs.nullable.
      Codecs.nullable(new Options2(inner, false)).encode(writer, context, label.inner);
   }

   @Override
   public final Object decode(JsonReader reader, Context2 context) {
      short key = (short) (RandomSource.nextInt2() ^ 0xffff80dd);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Since + binds tighter than ^, and (key & index) + (key | index) equals key + index,
         // this subtracts table[i] XOR (key + index) from the measured value.
         codes[index] = codec.transform(codec.measure(ch) - (ShortTable.table[index % ShortTable.table.length] ^ (key & index) + (key | index)));
         index++;
      }

      Objects2.checkParameterNotNull(reader, new String(codes, 0, index));
      short key1 = (short) (RandomSource.nextInt2() ^ 0xffffccac);
      int seed = RandomSource.nextInt2();
      Objects2.checkParameterNotNull(context,
            KeyPairDecoder.decode("", key1,
            (short) ((seed | 0xffffc02c) & (~seed | ~-16340))));
      // Stays null if no field matches, so the returned WrappedLabel can hold a null inner label.
      DecodedLabel inner = null;

      // Each match overwrites inner, so with a repeated field only the last value is kept.
      while (reader.selectName(NestedCodec.DELIMITERS) == 0) {
         StringCodec innerCodec = StringCodec.INSTANCE;
         inner = (DecodedLabel) Codecs.nullable(new Options2(innerCodec, false)).decode(reader, context);
      }

      return new WrappedLabel(inner);
   }
}
