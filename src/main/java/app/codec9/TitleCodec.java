/*
 * Reads and writes a NamedPair as two string fields: first through Defaults.stringCodec and second
 * through Defaults.optionalStringCodec. FIELD_NAMES order ties selectName index 0 to first and
 * index 1 to second. write checks writer, context and value with decoded messages, writes the name
 * and value of first, then builds the name for second character by character and writes it with
 * its value. read checks its parameters and loops until selectName returns neither 0 nor 1, then
 * passes first to Objects2.checkNotNull before building the pair.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.NamedPair;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class TitleCodec implements Codec {
  public static final TitleCodec INSTANCE = new TitleCodec();
  /**
   * Two names whose order must match the branches in read: 0 for first, 1 for second.
   */
  public static final List FIELD_NAMES = Lists.listOfAll(new String[]{"", ""});

  @Override
  public final void write(JsonWriter writer, Context2 context, Object value) {
    NamedPair value2 = (NamedPair) value;
    Objects2.checkParameterNotNull(writer, LibraryLocator.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xffff8048)));
    int seed = PcgRandom.getInt();
    short key = (short) ((seed | 0xffffd8e3) & (~seed | ~-10013));
    int seed2 = PcgRandom.getInt();
    short key2 = (short) (~-7707 & seed2 | ~seed2 & ~0x1e1a);
    int[] codes = new int["".length()];
    CharCursor it = new CharCursor("");
    int codeIndex = 0;
    while (it.hasNext()) {
      int codePoint = it.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      int m2 = codec.measure(codePoint);
      int mixin = codeIndex * key2;
      // ((a | b) & (~a | ~b)) is a XOR b, so the code is m2 - ((codeIndex * key2) XOR key).
      codes[codeIndex] = codec.transform(m2 - ((mixin | key) & (~mixin | ~key)));
      // increment by carry propagation
      int i = 1;
      while (i != 0) {
        int sum = codeIndex ^ i;
        i = (codeIndex & i) << 1;
        codeIndex = sum;
      }
    }
    Objects2.checkParameterNotNull(context, new String(codes, 0, codeIndex));
    short key3 = (short) (RandomSource2.nextInt() ^ 0xffffbaf8);
    short key4 = (short) (RandomSource2.nextInt() ^ 0xfffff652);
    Objects2.checkParameterNotNull(value2, AppBootstrap.decodeStringTable("", key3, key4));
    int seed3 = SeedSourceD.getSeed();
    short key5 = (short) ((seed3 | 0xffffdbaf) & (~seed3 | ~-9297));
    short key6 = (short) (SeedSourceD.getSeed() ^ 0xffffa646);
    // The name precedes its value; first goes through the plain string codec, unlike second.
    writer.name(CheckUtils.decodeWithKeys("", key5, key6));
    Defaults.stringCodec.write(writer, context, value2.first);
    int seed4 = RandomSource2.nextInt();
    short key7 = (short) ((seed4 | 0xffffc129) & (~seed4 | ~-16087));
    int[] codes2 = new int["".length()];
    CharCursor it2 = new CharCursor("");
    int codeIndex2 = 0;
    while (it2.hasNext()) {
      int codePoint2 = it2.nextChar();
      CharCodec codec2 = CharCodec.forCode(codePoint2);
      int m3 = codec2.measure(codePoint2);
      // (k & k) + (k | k) + k is 3 * key7; the next line adds codeIndex2, so key7 = 2 at index 1
      // gives 7.
      int mixin2 = (key7 & key7) + (key7 | key7) + key7;
      int shifted = (mixin2 & codeIndex2) + (mixin2 | codeIndex2);
      // The AND/OR sum adds m3 to shifted.
      codes2[codeIndex2] = codec2.transform((shifted & m3) + (shifted | m3));
      codeIndex2 = (codeIndex2 & 1) + (codeIndex2 | 1);
    }
    writer.name(new String(codes2, 0, codeIndex2));
    Defaults.optionalStringCodec.write(writer, context, value2.second);
  }

  @Override
  public final Object read(JsonReader reader, Context2 context) {
    int seed = RandomSource.nextInt2();
    Objects2.checkParameterNotNull(reader, SignatureUtils.decodeWithSeed("", (short) (~-30481 & seed | ~seed & ~0x7710)));
    int seed2 = MersenneRandom.nextInt();
    short key = (short) (~-15009 & seed2 | ~seed2 & ~0x3aa0);
    int seed3 = MersenneRandom.nextInt();
    short key2 = (short) (~-15257 & seed3 | ~seed3 & ~0x3b98);
    int[] codes = new int["".length()];
    CharCursor it = new CharCursor("");
    int codeIndex = 0;
    while (it.hasNext()) {
      int codePoint = it.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      // (key & i) + (key | i) is key + i, so each code is key + codeIndex + measure + key2.
      codes[codeIndex] = codec.transform((key & codeIndex) + (key | codeIndex) + codec.measure(codePoint) + key2);
      // increment by carry propagation
      int i = 1;
      while (i != 0) {
        int sum = codeIndex ^ i;
        i = (codeIndex & i) << 1;
        codeIndex = sum;
      }
    }
    Objects2.checkParameterNotNull(context, new String(codes, 0, codeIndex));
    String first = null;
    // second may remain null, while first is checked once the loop ends.
    String second = null;
    while (true) {
      int selectedIndex = reader.selectName(FIELD_NAMES);
      // Index 1 reads second, index 0 reads first, and any other index ends reading; a repeated
      // field overwrites the earlier value.
      if (selectedIndex != 0) {
        if (selectedIndex != 1) {
          // first must have been read before the pair is built; second may still be null.
          Objects2.checkNotNull(first);
          return new NamedPair(first, second);
        }
        second = (String) Defaults.optionalStringCodec.read(reader, context);
      } else {
        first = (String) Defaults.stringCodec.read(reader, context);
      }
    }
  }
}
