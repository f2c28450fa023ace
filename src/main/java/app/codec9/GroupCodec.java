/*
 * Converts an ItemList3 to and from one JSON field whose value is a nullable list of nullable
 * elements, each handled by PaymentCodec.INSTANCE. write builds per-character strings from
 * seed-derived 16-bit keys and passes them as messages to Objects2.checkParameterNotNull for
 * writer, context and value. It then uses a string built the same way as the field name and hands
 * value2.items to the composed list codec. read checks reader and context the same way, then loops
 * on reader.selectName(FIELD_NAMES) and reads the list whenever the index is 0.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model22.ItemList3;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class GroupCodec implements Codec {
  public static final GroupCodec INSTANCE = new GroupCodec();
  /**
   * Single-entry list; read treats a selectName result of 0 as the items field, so this position
   * must stay aligned with that branch.
   */
  public static final List FIELD_NAMES = Lists.listOf("");

  @Override
  public final void write(JsonWriter writer, Context2 context, Object value) {
    ItemList3 value2 = (ItemList3) value;
    // Each seed is folded with a constant and cast to short, which keeps only the low 16 bits; the
    // key is sign-extended when it later joins int arithmetic.
    int seed = SeedProvider.getSeedInt();
    int seed2 = SeedProvider.getSeedInt();
    Objects2.checkParameterNotNull(writer,
            SignatureUtils.decodeWith("", (short) (~22798 & seed | ~seed & 0x590e),
            (short) ((seed2 | 0x6ff6) & (~seed2 | ~28662))));
    int seed3 = PcgRandom.getInt();
    short key = (short) (~-9662 & seed3 | ~seed3 & ~0x25bd);
    int seed4 = PcgRandom.getInt();
    short key2 = (short) ((seed4 | 0xffffdffc) & (~seed4 | ~-8196));
    // The buffer is sized from the source string's length; codeIndex counts the slots actually
    // filled, and new String(codes, 0, codeIndex) uses only that prefix.
    int[] codes = new int["".length()];
    CharCursor it = new CharCursor("");
    int codeIndex = 0;
    while (it.hasNext()) {
      int codePoint = it.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      // Each code is the char's measure shifted by key + codeIndex - key2, so the same char yields
      // a different code at each position.
      codes[codeIndex] = codec.transform(key + codeIndex + codec.measure(codePoint) - key2);
      // increment by carry propagation
      int carry = 1;
      // Adds carry to codeIndex without '+': XOR gives the sum bits and AND shifted left gives the
      // carries, repeated until no carry is left. For codeIndex 1 this gives sum 0 and carry 2,
      // then sum 2 and carry 0, so the result is 2.
      while (carry != 0) {
        int sum = codeIndex ^ carry;
        carry = (codeIndex & carry) << 1;
        codeIndex = sum;
      }
    }
    Objects2.checkParameterNotNull(context, new String(codes, 0, codeIndex));
    int seed5 = MersenneRandom.nextInt();
    short key3 = (short) (~-10838 & seed5 | ~seed5 & ~0x2a55);
    int seed6 = MersenneRandom.nextInt();
    short key4 = (short) ((seed6 | 0xffffc7db) & (~seed6 | ~-14373));
    int[] codes2 = new int["".length()];
    CharCursor it2 = new CharCursor("");
    int codeIndex2 = 0;
    while (it2.hasNext()) {
      int codePoint2 = it2.nextChar();
      CharCodec codec2 = CharCodec.forCode(codePoint2);
      int measured = codec2.measure(codePoint2);
      // Taking the index modulo the table length cycles through ShortTable.table, so positions
      // past its end wrap to the start; a zero-length table would make % throw
      // ArithmeticException.
      short mixin = ShortTable.table[codeIndex2 % ShortTable.table.length];
      // (a & a) + (a | a) is a + a, so offset starts at 2 * key3, and the loop below adds
      // codeIndex2 * key4 to it by carry propagation.
      int offset = (key3 & key3) + (key3 | key3);
      int step = codeIndex2 * key4;
      while (step != 0) {
        int sum = offset ^ step;
        step = (offset & step) << 1;
        offset = sum;
      }
      // (~offset & mixin | ~mixin & offset) is offset XOR mixin; for offset 6 and mixin 3 this
      // gives 5, which is then added to the measured value.
      codes2[codeIndex2] = codec2.transform((~offset & mixin | ~mixin & offset) + measured);
      int carry = 1;
      while (carry != 0) {
        int sum = codeIndex2 ^ carry;
        carry = (codeIndex2 & carry) << 1;
        codeIndex2 = sum;
      }
    }
    Objects2.checkParameterNotNull(value2, new String(codes2, 0, codeIndex2));
    int seed7 = RandomSource2.nextInt();
    short key5 = (short) (~-8152 & seed7 | ~seed7 & ~0x1fd7);
    int[] codes3 = new int["".length()];
    CharCursor it3 = new CharCursor("");
    int codeIndex3 = 0;
    while (it3.hasNext()) {
      int codePoint3 = it3.nextChar();
      CharCodec codec3 = CharCodec.forCode(codePoint3);
      codes3[codeIndex3] = codec3
              .transform(codec3.measure(codePoint3) - ((key5 & codeIndex3) + (key5 | codeIndex3)));
      // (x & 1) + (x | 1) equals x + 1, because AND and OR together count every set bit of both
      // operands; for x = 2 this is 0 + 3 = 3.
      codeIndex3 = (codeIndex3 & 1) + (codeIndex3 | 1);
    }
    // The name has to be written before the value so that the list is stored under this field.
    writer.name(new String(codes3, 0, codeIndex3));
    PaymentCodec itemCodec = PaymentCodec.INSTANCE;
    // The inner nullable allows single null elements, list wraps them, and the outer nullable
    // allows value2.items itself to be null; read composes the same chain so both directions
    // agree.
    Defaults.nullable(Defaults.list(Defaults.nullable(new Options2(itemCodec, false))))
            .write(writer, context, value2.items);
  }

  @Override
  public final Object read(JsonReader reader, Context2 context) {
    // The key is the seed XOR a constant, truncated to 16 bits.
    short key = (short) (SeedProvider.getSeedInt() ^ 0x7f81);
    int seed = SeedProvider.getSeedInt();
    short key2 = (short) ((seed | 0x13e7) & (~seed | ~5095));
    int[] codes = new int["".length()];
    CharCursor it = new CharCursor("");
    int codeIndex = 0;
    while (it.hasNext()) {
      int codePoint = it.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      int measured = codec.measure(codePoint);
      // add the index by carry propagation
      int offset = key;
      int step = codeIndex;
      while (step != 0) {
        int sum = offset ^ step;
        step = (offset & step) << 1;
        offset = sum;
      }
      // The result is measured - (key + codeIndex) - key2; the carry loop above supplied key +
      // codeIndex.
      codes[codeIndex] = codec.transform(measured - offset - key2);
      codeIndex = (codeIndex & 1) + (codeIndex | 1);
    }
    Objects2.checkParameterNotNull(reader, new String(codes, 0, codeIndex));
    int seed2 = SeedProvider.getSeedInt();
    short key3 = (short) ((seed2 | 0x5e4b) & (~seed2 | ~24139));
    int[] codes2 = new int["".length()];
    CharCursor it2 = new CharCursor("");
    int codeIndex2 = 0;
    while (it2.hasNext()) {
      int codePoint2 = it2.nextChar();
      CharCodec codec2 = CharCodec.forCode(codePoint2);
      int measured = codec2.measure(codePoint2);
      // 2 * key3 + key3 is three times key3; key3 = 4 gives 12, and the loop then adds codeIndex2.
      int offset = (key3 & key3) + (key3 | key3) + key3;
      int step = codeIndex2;
      while (step != 0) {
        int sum = offset ^ step;
        step = (offset & step) << 1;
        offset = sum;
      }
      codes2[codeIndex2] = codec2.transform(measured - offset);
      codeIndex2 = (codeIndex2 & 1) + (codeIndex2 | 1);
    }
    Objects2.checkParameterNotNull(context, new String(codes2, 0, codeIndex2));
    // Stays null if the field never appears, so the result can hold a null list.
    List items = null;
    while (true) {
      // Index 0 reads the list, and a repeated field overwrites the earlier list, so the last one
      // wins; any other index ends the loop and builds the result.
      int selectedIndex = reader.selectName(FIELD_NAMES);
      if (selectedIndex == 0) {
        PaymentCodec itemCodec = PaymentCodec.INSTANCE;
        items = (List) Defaults.nullable(Defaults.list(Defaults.nullable(new Options2(itemCodec, false))))
                .read(reader, context);
      } else {
        return new ItemList3(items);
      }
    }
  }
}
