/*
 * Static helpers read and write a MetricPair as two fields: a double score through
 * Defaults.doubleCodec and an int count through Defaults.intCodec. The static block builds
 * FIELD_NAMES once at class load, and readPair relies on its order, with index 0 for score and
 * index 1 for count. writePair emits the names and values in that same order, score first. Both
 * helpers check their parameters with Objects2.checkParameterNotNull before touching the stream.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.MetricPair;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public abstract class PairCodec6 implements Codec {
  /**
   * Two names in fixed order; readPair maps each selectName index to a field through this order.
   */
  public static final List FIELD_NAMES;

  static {
    short key = (short) (PcgRandom.getInt() ^ 0xffffcbdc);
    int seed = PcgRandom.getInt();
    String first = CheckUtils.decodeWithKeys("", key, (short) (~-27848 & seed | ~seed & ~0x6cc7));
    // The second name is built character by character, while the first comes from a single decode
    // call.
    short key2 = (short) (SeedSourceF.getSeed() ^ 0xfffff843);
    int[] codes = new int["".length()];
    CharCursor it = new CharCursor("");
    int codeIndex = 0;
    while (it.hasNext()) {
      int codePoint = it.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      int m = codec.measure(codePoint);
      // doubles the key by carry propagation
      int mixin = key2;
      // Adding key2 to itself doubles it: for key2 = 3, the first pass gives sum 0 and carry 6,
      // the second gives 6 and carry 0.
      int addend = key2;
      while (addend != 0) {
        int sum = mixin ^ addend;
        addend = (mixin & addend) << 1;
        mixin = sum;
      }
      // (mixin & key2) + (mixin | key2) is mixin + key2, i.e. 3 * key2, so each code is 3 * key2 +
      // codeIndex + m.
      codes[codeIndex] = codec.transform((mixin & key2) + (mixin | key2) + codeIndex + m);
      codeIndex = (codeIndex & 1) + (codeIndex | 1);
    }
    // The position of each name in this array is the index readPair tests.
    FIELD_NAMES = Lists.listOfAll(new String[]{first, new String(codes, 0, codeIndex)});
  }

  public static MetricPair readPair(JsonReader reader, Context2 context) {
    Objects2.checkParameterNotNull(reader, SignatureUtils.decodeWithSeed("", (short) (SlotStore.getIntHashSeed() ^ 0xffffa686)));
    int seed = SlotStore.getIntHashSeed();
    short key = (short) (~-8319 & seed | ~seed & ~0x207e);
    int seed2 = SlotStore.getIntHashSeed();
    short key2 = (short) ((seed2 | 0xffff9850) & (~seed2 | ~-26544));
    int[] codes = new int["".length()];
    CharCursor it = new CharCursor("");
    int codeIndex = 0;
    while (it.hasNext()) {
      int codePoint = it.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      int m = codec.measure(codePoint);
      // add the index by carry propagation
      int mixin = key;
      int step = codeIndex;
      while (step != 0) {
        int sum = mixin ^ step;
        step = (mixin & step) << 1;
        mixin = sum;
      }
      // total starts as mixin + m, where mixin = key + codeIndex; the loop below then adds key2.
      int total = (mixin & m) + (mixin | m);
      int addend = key2;
      while (addend != 0) {
        int next = total ^ addend;
        addend = (total & addend) << 1;
        total = next;
      }
      codes[codeIndex] = codec.transform(total);
      codeIndex++;
    }
    Objects2.checkParameterNotNull(context, new String(codes, 0, codeIndex));
    // Boxed types let absent fields stay null and pass into MetricPair as null.
    Double score = null;
    Integer count = null;
    while (true) {
      int selectedIndex = reader.selectName(FIELD_NAMES);
      // Index 1 reads count, index 0 reads score, and any other index returns; a repeated field
      // overwrites the earlier value.
      if (selectedIndex != 0) {
        if (selectedIndex != 1) {
          return new MetricPair(score, count);
        }
        count = (Integer) Defaults.intCodec.read(reader, context);
      } else {
        score = (Double) Defaults.doubleCodec.read(reader, context);
      }
    }
  }

  public static void writePair(JsonWriter writer, Context2 context, MetricPair value) {
    int seed = SeedProvider.getSeedInt();
    short key = (short) (~32230 & seed | ~seed & 0x7de6);
    int[] codes = new int["".length()];
    CharCursor it = new CharCursor("");
    int codeIndex = 0;
    while (it.hasNext()) {
      int codePoint = it.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      int m = codec.measure(codePoint);
      // doubles the key, then adds the index, by carry propagation
      int mixin = key;
      int addend = key;
      while (addend != 0) {
        int sum = mixin ^ addend;
        addend = (mixin & addend) << 1;
        mixin = sum;
      }
      int step = codeIndex;
      while (step != 0) {
        int sum = mixin ^ step;
        step = (mixin & step) << 1;
        mixin = sum;
      }
      // code = m - (2 * key + codeIndex); for key 5, index 1 and m 50, transform receives 39.
      codes[codeIndex] = codec.transform(m - mixin);
      codeIndex++;
    }
    Objects2.checkParameterNotNull(writer, new String(codes, 0, codeIndex));
    Objects2.checkParameterNotNull(context, StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffe68e)));
    int seed2 = RandomSource2.nextInt();
    int seed3 = RandomSource2.nextInt();
    Objects2.checkParameterNotNull(value,
            SignatureUtils.decodeWith("", (short) ((seed2 | 0xffffe379) & (~seed2 | ~-7303)),
            (short) ((seed3 | 0xffffb6f1) & (~seed3 | ~-18703))));
    int seed4 = RandomSource.nextInt2();
    // The score name and value are written first, then the count pair, matching FIELD_NAMES order.
    writer.name(ByteOps.decodeChars("", (short) (~-8116 & seed4 | ~seed4 & ~0x1fb3), (short) (RandomSource.nextInt2() ^ 0xffffe82b)));
    Defaults.doubleCodec.write(writer, context, value.score);
    short key2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffbe31);
    int seed5 = SlotStore.getIntHashSeed();
    writer.name(ByteStreams.decodeStringWithKey("", key2, (short) ((seed5 | 0xffffceea) & (~seed5 | ~-12566))));
    Defaults.intCodec.write(writer, context, value.count);
  }
}
