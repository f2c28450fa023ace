/*
 * Decides whether an owner and a detail satisfy one of several rule variants, picked by the kind
 * value fixed at construction. Kinds 0 to 10 each have their own case, and any other value takes a
 * default case. Each variant first sends a null detail to one of the static failArgument helpers.
 * Each helper assembles three format arguments and a format string, using seeded decoder calls or
 * inline per-code-point loops, and then throws IllegalArgumentException. Past that check, a
 * variant does one of three things: it walks the parent chains of owner and detail and compares
 * events, names, payloads and identifiers through CompareUtils; it hands off to Item or NameRules;
 * or it throws IllegalStateException.
 */
package app.metadata;

import java.util.Objects;

import app.state.Header;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;
import app.reflect2.Labels;
import app.reflect2.TextDecoder;
import app.compare.CompareUtils;
import app.billing.PackageData;
import app.names.NameRules;
import app.provider.ProviderHeader;

/**
 * Both the class and its matches override are final, so the switch on kind is the only place where
 * behaviour varies between instances.
 */
public final class RuleCheck extends ComponentHost {

  /**
   * Selects the matches branch. Values 0 to 10 have their own case. Any other value, negatives
   * included, takes the default branch, which behaves like 10 except for the helper that reports a
   * null detail.
   */
  public final int kind;

  /**
   * Passes the parent to ComponentHost and stores kind without a range check, so an out-of-range
   * kind shows up only as the default branch in matches.
   */
  public RuleCheck(Parent parent, int kind) {
    super(parent);
    this.kind = kind;
  }

  // Each failArgument method builds the message for a null argument and throws it.
  public static void failArgumentB(int paramIndex) {
    // Slot 0 depends on paramIndex, slot 1 does not, and slot 2 only tells 1 and 2 apart from
    // other values. matches calls this with 2, which takes the middle branch of the first switch
    // and the shared branch of the second. The method is declared void, but every path ends in a
    // throw, so the caller does not resume after it.
    Object[] args = new Object[3];
    switch (paramIndex) {
      case 1:
        // The key is the seed XORed with a fixed constant and narrowed to short, so only its low
        // 16 bits reach the decoder.
        args[0] = SignatureUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff8481));
        break;
      case 2: {
        int seed = SeedSourceF.nextValue();
        // The form (seed | c) & (~seed | ~c), where c is 0xffffdb7a (which is -9350 as an int),
        // equals seed XOR c. With 6 and 3 in place of seed and c: (6 | 3) & (~6 | ~3) = 7 & ~2 = 5
        // = 6 ^ 3.
        args[0] = FileUtils2.decodeString("", (short) ((seed | 0xffffdb7a) & (~seed | ~-9350)));
        break;
      }
      default: {
        int seed = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        // Two separate RandomSource draws give the decoder's two keys, each mixed with its own
        // constant before narrowing.
        args[0] = CheckUtils.decodeWithKeys("", (short) (~-15503 & seed | ~seed & ~0x3c8e),
            (short) ((seed2 | 0xffffe253) & (~seed2 | ~-7597)));
      }
    }
    // Slot 1 takes the same route for every paramIndex: one SlotStore read gives the first key,
    // and a second read gives the other key.
    short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffd0da);
    int seed = SlotStore.getIntHashSeed();
    args[1] = ArchiveUtils.decodeString("", key, (short) (~-25255 & seed | ~seed & ~0x62a6));
    switch (paramIndex) {
      case 1:
      case 2: {
        short key2 = (short) (SeedSourceD.nextValue() ^ 0xffffa3a3);
        // The output buffer is sized from the source's length. index counts the entries written,
        // so only that filled prefix becomes args[2] in the new String call below.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          int value = codec.measure(code);
          // The table mask cycles with the position. An empty ShortTable.table would make the
          // modulo throw ArithmeticException.
          short mask = ShortTable.table[index % ShortTable.table.length];
          // (key2 & index) + (key2 | index) equals key2 + index. For key2 = 3 and index = 5 it is
          // 1 + 7 = 8.
          int shift = (key2 & index) + (key2 | index);
          // ~shift & mask | ~mask & shift is shift XOR mask, so each measured value is reduced by
          // (key2 + index) ^ mask before transform turns it back into a code point.
          chars[index] = codec.transform(value - (~shift & mask | ~mask & shift));
          index++;
        }
        args[2] = new String(chars, 0, index);
        break;
      }
      default: {
        short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffac33);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          int value = codec.measure(code);
          // key2 & key2 and key2 | key2 are both key2, so doubled is 2 * key2. The next line then
          // subtracts doubled + index with the same and/or addition form.
          int doubled = (key2 & key2) + (key2 | key2);
          chars[index] = codec.transform(value - ((doubled & index) + (doubled | index)));
          index++;
        }
        args[2] = new String(chars, 0, index);
      }
    }
    // The format template is decoded last from two fresh seeds. String.format fills its specifiers
    // from the three args in order, and a template asking for a fourth argument would raise
    // MissingFormatArgumentException.
    int seed2 = SeedProvider.getSeedInt();
    int seed3 = SeedProvider.getSeedInt();
    String message = String.format(
        SignatureUtils.decodeWith("", (short) (~22554 & seed2 | ~seed2 & 0x581a),
            (short) ((seed3 | 0x1d09) & (~seed3 | ~7433))),
        args);
    // Reached on every path, so this method exists only to report a null argument of the calling
    // rule.
    throw new IllegalArgumentException(message);
  }

  public static void failArgumentC(int paramIndex) {
    // matches calls this with 1, which takes the first branch. Every other paramIndex uses the
    // default branch.
    Object[] args = new Object[3];
    switch (paramIndex) {
      case 1: {
        int seed = SeedProvider.getSeedInt();
        // Because 6333 is 0x18bd, this form is seed XOR 0x18bd narrowed to short.
        short key = (short) ((seed | 0x18bd) & (~seed | ~6333));
        int seed2 = SeedProvider.getSeedInt();
        short step = (short) (~28487 & seed2 | ~seed2 & 0x6f47);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          int value = codec.measure(code);
          short mask = ShortTable.table[index % ShortTable.table.length];
          // doubled is 2 * key. offset becomes 2 * key + index * step, and sum is that offset XOR
          // the cyclic table mask.
          int doubled = (key & key) + (key | key);
          int scaled = index * step;
          int offset = (doubled & scaled) + (doubled | scaled);
          int sum = (mask | offset) & (~mask | ~offset);
          // Adds value into sum without using +. XOR gives the sum without carries, AND shifted
          // left gives the carries, and the loop stops when no carry remains. For sum 6 and value
          // 3 the sum/carry pairs go 5/4, 1/8, 9/0, giving 9.
          while (value != 0) {
            int next = sum ^ value;
            value = (sum & value) << 1;
            sum = next;
          }
          chars[index] = codec.transform(sum);
          index++;
        }
        args[0] = new String(chars, 0, index);
        break;
      }
      default: {
        short key = (short) (RandomSource.nextInt2() ^ 0xffffece4);
        int seed = RandomSource.nextInt2();
        short step = (short) (~-26141 & seed | ~seed & ~0x661c);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          int value = codec.measure(code);
          // sum starts as key + index. The loop below adds value, and step is subtracted only
          // after the loop.
          int sum = key + index;
          while (value != 0) {
            int next = sum ^ value;
            value = (sum & value) << 1;
            sum = next;
          }
          chars[index] = codec.transform(sum - step);
          // Carry-propagating increment, equal to index++. For index 3 the pairs go 2/2, 0/4, 4/0,
          // giving 4.
          int carry = 1;
          while (carry != 0) {
            int next = index ^ carry;
            carry = (index & carry) << 1;
            index = next;
          }
        }
        args[0] = new String(chars, 0, index);
      }
    }
    // Slot 1 is the same for every paramIndex: each measured value minus (key + index), with key
    // narrowed from one RandomSource draw.
    int seed = RandomSource.nextInt2();
    short key = (short) ((seed | 0xffffd5f6) & (~seed | ~-10762));
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      chars[index] = codec.transform(codec.measure(code) - (key + index));
      index++;
    }
    args[1] = new String(chars, 0, index);
    // The slot 2 keys come from two successive SeedSourceD reads, each XORed with its own
    // constant.
    args[2] = ByteCodec.decodeString("", (short) (SeedSourceD.nextValue() ^ 0xffff88f1),
        (short) (SeedSourceD.nextValue() ^ 0xfffffdd1));
    int seed2 = SlotStore.getIntHashSeed();
    // The template comes from a single-key decoder, so only one SlotStore read shapes it.
    String message = String.format(
        CheckUtils.decodeString("", (short) (~-6725 & seed2 | ~seed2 & ~0x1a44)), args);
    throw new IllegalArgumentException(message);
  }

  public static void failArgumentD(int paramIndex) {
    // Slot 0 only tells 1 apart from other values. matches calls this with 1 from kind 10.
    Object[] args = new Object[3];
    switch (paramIndex) {
      case 1:
        args[0] = NetProbe.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xfffffcdf));
        break;
      default: {
        short key = (short) (MersenneRandom.nextInt() ^ 0xfffff81d);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          // (key | index) & (~key | ~index) is key XOR index, so position i subtracts key ^ i from
          // its measured value.
          chars[index] = codec.transform(codec.measure(code) - ((key | index) & (~key | ~index)));
          index++;
        }
        args[0] = new String(chars, 0, index);
      }
    }
    args[1] = ByteStreams.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff9ca3));
    int seed = SeedSourceF.nextValue();
    short key = (short) (~-20079 & seed | ~seed & ~0x4e6e);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.measure(code);
      // sum starts at key, and the first carry loop adds key again, giving 2 * key. The second
      // loop adds index. For key 4 and index 2 the offset added to value is 10.
      int sum = key;
      int carry = key;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      int carry2 = index;
      while (carry2 != 0) {
        int next = sum ^ carry2;
        carry2 = (sum & carry2) << 1;
        sum = next;
      }
      chars[index] = codec.transform(sum + value);
      index++;
    }
    args[2] = new String(chars, 0, index);
    // This template is built inline instead of by a decoder: each value minus (key2 XOR index2 *
    // step).
    int seed2 = RandomSource2.nextInt();
    short key2 = (short) ((seed2 | 0xffffacb7) & (~seed2 | ~-21321));
    short step = (short) (RandomSource2.nextInt() ^ 0xffffd983);
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int code = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.measure(code);
      int scaled = index2 * step;
      chars2[index2] = codec.transform(value - (~key2 & scaled | ~scaled & key2));
      // (index2 & 1) + (index2 | 1) equals index2 + 1. For index2 = 4 it is 0 + 5.
      index2 = (index2 & 1) + (index2 | 1);
    }
    String message = String.format(new String(chars2, 0, index2), args);
    throw new IllegalArgumentException(message);
  }

  public static void failArgumentE(int paramIndex) {
    // matches calls this with 1 from the default branch, so slot 0 comes from the first case.
    Object[] args = new Object[3];
    switch (paramIndex) {
      case 1: {
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff8825);
        int seed = MersenneRandom.nextInt();
        short step = (short) ((seed | 0xffffc916) & (~seed | ~-14058));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          int value = codec.measure(code);
          int scaled = index * step;
          // (scaled | key) & (~scaled | ~key) is scaled XOR key. The carry loop then adds the
          // measured value to it.
          int sum = (scaled | key) & (~scaled | ~key);
          while (value != 0) {
            int next = sum ^ value;
            value = (sum & value) << 1;
            sum = next;
          }
          chars[index] = codec.transform(sum);
          index = (index & 1) + (index | 1);
        }
        args[0] = new String(chars, 0, index);
        break;
      }
      default: {
        short key = (short) (RandomSource.nextInt2() ^ 0xffffbeb4);
        int seed = RandomSource.nextInt2();
        args[0] = AppBootstrap.decodeStringTable("", key,
            (short) ((seed | 0xffffd11f) & (~seed | ~-12001)));
      }
    }
    // For slot 1, the three carry loops below add key, key again and index onto sum = key, so each
    // value is increased by 3 * key + index.
    int seed = SlotStore.getIntHashSeed();
    short key = (short) (~-20596 & seed | ~seed & ~0x5073);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.measure(code);
      int sum = key;
      int carry = key;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      int carry2 = key;
      while (carry2 != 0) {
        int next = sum ^ carry2;
        carry2 = (sum & carry2) << 1;
        sum = next;
      }
      int carry3 = index;
      while (carry3 != 0) {
        int next = sum ^ carry3;
        carry3 = (sum & carry3) << 1;
        sum = next;
      }
      chars[index] = codec.transform(sum + value);
      index = (index & 1) + (index | 1);
    }
    args[1] = new String(chars, 0, index);
    int seed2 = RandomSource2.nextInt();
    short key2 = (short) (~-18247 & seed2 | ~seed2 & ~0x4746);
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int code = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.measure(code);
      // For slot 2, the offset is mask XOR (2 * key2 + index2), and it is added to value with the
      // (a & b) + (a | b) form.
      short mask = ShortTable.table[index2 % ShortTable.table.length];
      int sum = key2 + key2;
      int carry = index2;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      int mixed = mask ^ sum;
      chars2[index2] = codec.transform((mixed & value) + (mixed | value));
      index2 = (index2 & 1) + (index2 | 1);
    }
    args[2] = new String(chars2, 0, index2);
    // The template keys come from two RandomSource draws made in order: the first is mixed with
    // the or/and form, the second is XORed directly.
    int seed3 = RandomSource.nextInt2();
    String message = String.format(
        ArchiveUtils.decodeString("", (short) ((seed3 | 0xffff8fc6) & (~seed3 | ~-28730)),
            (short) (RandomSource.nextInt2() ^ 0xffffae81)),
        args);
    throw new IllegalArgumentException(message);
  }

  public static void failArgumentF(int paramIndex) {
    // Slot 0 has four branches (1, 2, 3 and other), and slot 2 tells 2 and 3 apart from other
    // values. matches calls this with 1, so slot 0 comes from Labels and slot 2 from
    // decodeShiftedString.
    Object[] args = new Object[3];
    switch (paramIndex) {
      case 1: {
        int seed = SeedProvider.getSeedInt();
        int seed2 = SeedProvider.getSeedInt();
        args[0] = Labels.decodeChars("", (short) (~25459 & seed | ~seed & 0x6373),
            (short) (~27745 & seed2 | ~seed2 & 0x6c61));
        break;
      }
      case 2: {
        short key = (short) (SeedSourceF.nextValue() ^ 0xffff94ba);
        short step = (short) (SeedSourceF.nextValue() ^ 0xffffa06f);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          // value becomes the measured value minus (key + index). The next line adds step back
          // with (value & step) + (value | step).
          int value = codec.measure(code) - ((key & index) + (key | index));
          chars[index] = codec.transform((value & step) + (value | step));
          index = (index & 1) + (index | 1);
        }
        args[0] = new String(chars, 0, index);
        break;
      }
      case 3: {
        int seed = PcgRandom.getInt();
        short key = (short) ((seed | 0xffffe79a) & (~seed | ~-6246));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          int value = codec.measure(code);
          short mask = ShortTable.table[index % ShortTable.table.length];
          int sum = key;
          int carry = index;
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
          }
          // mask | sum and ~mask | ~sum combine to mask XOR (key + index), and that is subtracted
          // from the value.
          chars[index] = codec.transform(value - ((mask | sum) & (~mask | ~sum)));
          index = (index & 1) + (index | 1);
        }
        args[0] = new String(chars, 0, index);
        break;
      }
      default: {
        int seed = RandomSource.nextInt2();
        short key = (short) (~-11246 & seed | ~seed & ~0x2bed);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          int value = codec.measure(code);
          // doubled is 2 * key, so position i subtracts 2 * key + i.
          int doubled = key + key;
          chars[index] = codec.transform(value - ((doubled & index) + (doubled | index)));
          index++;
        }
        args[0] = new String(chars, 0, index);
      }
    }
    // Slot 1 does not depend on paramIndex. Its two keys are successive SeedProvider reads, each
    // XORed with its own constant.
    args[1] = ByteStreams.decodeStringWithKey("", (short) (SeedProvider.getSeedInt() ^ 0x1a78),
        (short) (SeedProvider.getSeedInt() ^ 0x5aea));
    switch (paramIndex) {
      case 2:
      case 3: {
        int seed = RandomSource.nextInt2();
        short key = (short) (~-5518 & seed | ~seed & ~0x158d);
        short step = (short) (RandomSource.nextInt2() ^ 0xffffd8f4);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          int value = codec.measure(code);
          int sum = key;
          int carry = index;
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
          }
          // The carry loop above gives sum = key + index, so the stored value is measured - (key +
          // index) - step.
          chars[index] = codec.transform(value - sum - step);
          int carry2 = 1;
          while (carry2 != 0) {
            int next = index ^ carry2;
            carry2 = (index & carry2) << 1;
            index = next;
          }
        }
        args[2] = new String(chars, 0, index);
        break;
      }
      default: {
        int seed = MersenneRandom.nextInt();
        args[2] = AppBootstrap.decodeShiftedString("",
            (short) (~-19207 & seed | ~seed & ~0x4b06));
      }
    }
    // For the template, the three carry loops build sum = 3 * key + index, and the loop subtracts
    // it from each measured value.
    short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffb4d9);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.measure(code);
      int sum = key;
      int carry = key;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      int carry2 = key;
      while (carry2 != 0) {
        int next = sum ^ carry2;
        carry2 = (sum & carry2) << 1;
        sum = next;
      }
      int carry3 = index;
      while (carry3 != 0) {
        int next = sum ^ carry3;
        carry3 = (sum & carry3) << 1;
        sum = next;
      }
      chars[index] = codec.transform(value - sum);
      index++;
    }
    // The template here is built inline, unlike the decoded templates in failArgumentB and
    // failArgumentC.
    String message = String.format(new String(chars, 0, index), args);
    throw new IllegalArgumentException(message);
  }

  public static void failArgumentG(int paramIndex) {
    // matches calls this with 1 from kind 3, which takes the inline first branch.
    Object[] args = new Object[3];
    switch (paramIndex) {
      case 1: {
        short key = (short) (SeedSourceF.nextValue() ^ 0xffffa2fa);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          int value = codec.measure(code);
          // key ^ index is the starting offset, and the carry loop below adds the measured value
          // to it.
          int sum = key ^ index;
          while (value != 0) {
            int next = sum ^ value;
            value = (sum & value) << 1;
            sum = next;
          }
          chars[index] = codec.transform(sum);
          index = (index & 1) + (index | 1);
        }
        args[0] = new String(chars, 0, index);
        break;
      }
      default: {
        int seed = PcgRandom.getInt();
        args[0] = ReflectiveUtils.decodeString("", (short) ((seed | 0xffffb83f) & (~seed | ~-18369)));
      }
    }
    int seed = SeedSourceF.nextValue();
    args[1] = ByteStreams.decodeString("", (short) (~-23633 & seed | ~seed & ~0x5c50));
    int seed2 = SlotStore.getIntHashSeed();
    short key = (short) (~-16002 & seed2 | ~seed2 & ~0x3e81);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.measure(code);
      int sum = key;
      int carry = key;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      // sum holds 2 * key after the carry loop, so offset is 2 * key + index. The next line adds
      // it to value with the and/or addition form.
      int offset = sum + index;
      chars[index] = codec.transform((offset & value) + (offset | value));
      index++;
    }
    args[2] = new String(chars, 0, index);
    int seed3 = MersenneRandom.nextInt();
    short key2 = (short) (~-32085 & seed3 | ~seed3 & ~0x7d54);
    short step = (short) (MersenneRandom.nextInt() ^ 0xffffbc28);
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int code = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      // In Java * binds tighter than ^, so this subtracts (index2 * step) ^ key2, not index2 *
      // (step ^ key2).
      chars2[index2] = codec.transform(codec.measure(code) - (index2 * step ^ key2));
      int carry = 1;
      while (carry != 0) {
        int next = index2 ^ carry;
        carry = (index2 & carry) << 1;
        index2 = next;
      }
    }
    String message = String.format(new String(chars2, 0, index2), args);
    throw new IllegalArgumentException(message);
  }

  public static void failArgumentH(int paramIndex) {
    // No slot here is built inline. All four strings come from decoders, and only slot 0 depends
    // on paramIndex; matches passes 1 from kind 4.
    Object[] args = new Object[3];
    switch (paramIndex) {
      case 1:
        args[0] =
            CheckUtils.decodeWithKeys("", (short) (SeedProvider.getSeedInt() ^ 0x877),
                (short) (SeedProvider.getSeedInt() ^ 0x5cc3));
        break;
      default: {
        int seed = SlotStore.getIntHashSeed();
        int seed2 = SlotStore.getIntHashSeed();
        args[0] = AppBootstrap.decodeStringTable("", (short) ((seed | 0xffff8e85) & (~seed | ~-29051)),
            (short) ((seed2 | 0xffffea24) & (~seed2 | ~-5596)));
      }
    }
    // Slots 1 and 2 each use a single-key decoder seeded by one SlotStore or PcgRandom read.
    int seed = SlotStore.getIntHashSeed();
    args[1] = FileUtils2.decodeString("", (short) (~-25321 & seed | ~seed & ~0x62e8));
    int seed2 = PcgRandom.getInt();
    args[2] = SignatureUtils.decodeString("", (short) ((seed2 | 0xffffc761) & (~seed2 | ~-14495)));
    int seed3 = SlotStore.getIntHashSeed();
    int seed4 = SlotStore.getIntHashSeed();
    // The two template keys come from consecutive SlotStore reads, mixed with different constants.
    String message = String.format(
        ArchiveUtils.decodeString("", (short) ((seed3 | 0xffff9178) & (~seed3 | ~-28296)),
            (short) (~-20339 & seed4 | ~seed4 & ~0x4f72)),
        args);
    throw new IllegalArgumentException(message);
  }

  public static void failArgumentI(int paramIndex) {
    // matches calls this with 1 from kind 5, which then throws IllegalStateException anyway once
    // the detail is non-null.
    Object[] args = new Object[3];
    switch (paramIndex) {
      case 1: {
        int seed = SlotStore.getIntHashSeed();
        args[0] = TextDecoder.decodeString("", (short) (~-28709 & seed | ~seed & ~0x7024));
        break;
      }
      default: {
        short key = (short) (PcgRandom.getInt() ^ 0xffffa9ce);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          int value = codec.measure(code);
          // sum starts at key, and the two carry loops add key and index, giving 2 * key + index.
          // That is subtracted from the value, and index then steps by carry propagation.
          int sum = key;
          int carry = key;
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
          }
          int carry2 = index;
          while (carry2 != 0) {
            int next = sum ^ carry2;
            carry2 = (sum & carry2) << 1;
            sum = next;
          }
          chars[index] = codec.transform(value - sum);
          int carry3 = 1;
          while (carry3 != 0) {
            int next = index ^ carry3;
            carry3 = (index & carry3) << 1;
            index = next;
          }
        }
        args[0] = new String(chars, 0, index);
      }
    }
    // After the switch, six PcgRandom reads in this order feed slots 1 and 2 and the two template
    // keys, so each decoder gets its own draw.
    int seed = PcgRandom.getInt();
    int seed2 = PcgRandom.getInt();
    args[1] = SignatureUtils.decodeWith("", (short) (~-12809 & seed | ~seed & ~0x3208),
        (short) ((seed2 | 0xfffffe63) & (~seed2 | ~-413)));
    int seed3 = PcgRandom.getInt();
    args[2] = Labels.decodeChars("", (short) (~-1731 & seed3 | ~seed3 & ~0x6c2),
        (short) (PcgRandom.getInt() ^ 0xffffbccd));
    short key = (short) (PcgRandom.getInt() ^ 0xffffb269);
    int seed4 = PcgRandom.getInt();
    String message = String.format(
        ByteStreams.decodeStringWithKey("", key,
            (short) ((seed4 | 0xffffb280) & (~seed4 | ~-19840))),
        args);
    throw new IllegalArgumentException(message);
  }

  public static void failArgumentJ(int paramIndex) {
    // Reached from kind 6 with paramIndex 1.
    Object[] args = new Object[3];
    switch (paramIndex) {
      case 1: {
        short key = (short) (PcgRandom.getInt() ^ 0xffffae16);
        int seed = PcgRandom.getInt();
        short step = (short) ((seed | 0xffffefba) & (~seed | ~-4166));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          // (key & index) + (key | index) is key + index, so the stored value is measured - key -
          // index - step.
          chars[index] = codec.transform(codec.measure(code) - ((key & index) + (key | index)) - step);
          int carry = 1;
          while (carry != 0) {
            int next = index ^ carry;
            carry = (index & carry) << 1;
            index = next;
          }
        }
        args[0] = new String(chars, 0, index);
        break;
      }
      default: {
        short key = (short) (SeedSourceD.nextValue() ^ 0xffffa139);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          // Same as the first branch without the step: measured value minus (key + index).
          chars[index] = codec.transform(codec.measure(code) - ((key & index) + (key | index)));
          int carry = 1;
          while (carry != 0) {
            int next = index ^ carry;
            carry = (index & carry) << 1;
            index = next;
          }
        }
        args[0] = new String(chars, 0, index);
      }
    }
    // Slots 1 and 2 and the template do not depend on paramIndex. Each comes from a single-key
    // decoder.
    int seed = SeedProvider.getSeedInt();
    args[1] =
        CheckUtils.decodeString("", (short) (~4787 & seed | ~seed & 0x12b3));
    args[2] =
        ReflectiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x22b6));
    int seed2 = SeedSourceD.nextValue();
    String message = String.format(
        NetProbe.decodeString("", (short) (~-12608 & seed2 | ~seed2 & ~0x313f)),
        args);
    throw new IllegalArgumentException(message);
  }

  public static void failArgumentK(int paramIndex) {
    // Reached from kind 7. Only slot 0 depends on paramIndex.
    Object[] args = new Object[3];
    switch (paramIndex) {
      case 1:
        args[0] = LibraryLocator.decryptString("", (short) (RandomSource.nextInt2() ^ 0xffff8ff8));
        break;
      default: {
        int seed = PcgRandom.getInt();
        args[0] = ByteStreams.decodeString("", (short) (~-26754 & seed | ~seed & ~0x6881));
      }
    }
    // Slots 1 and 2 each use a two-key decoder. In each, the first key is an XOR and the second
    // uses the xnor-style ~c & seed | ~seed & ~d form.
    short key = (short) (PcgRandom.getInt() ^ 0xffffa3b9);
    int seed = PcgRandom.getInt();
    args[1] = IntegrityChecker.decodeString("", key,
        (short) (~-31351 & seed | ~seed & ~0x7a76));
    short key2 = (short) (RandomSource2.nextInt() ^ 0xffffc164);
    int seed2 = RandomSource2.nextInt();
    args[2] = AppBootstrap.decodeStringTable("", key2,
        (short) (~-16359 & seed2 | ~seed2 & ~0x3fe6));
    short key3 = (short) (MersenneRandom.nextInt() ^ 0xffff8f97);
    int seed3 = MersenneRandom.nextInt();
    short step = (short) ((seed3 | 0xffff8141) & (~seed3 | ~-32447));
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.measure(code);
      int scaled = index * step;
      // ~key3 & scaled | ~scaled & key3 is key3 XOR (index * step), and it is added to the
      // measured value for the inline template.
      chars[index] = codec.transform((~key3 & scaled | ~scaled & key3) + value);
      index++;
    }
    String message = String.format(new String(chars, 0, index), args);
    throw new IllegalArgumentException(message);
  }

  public static void failArgumentL(int paramIndex) {
    // Reached from kind 8 with paramIndex 1.
    Object[] args = new Object[3];
    switch (paramIndex) {
      case 1: {
        int seed = SeedSourceF.nextValue();
        short key = (short) ((seed | 0xffffbb03) & (~seed | ~-17661));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          int value = codec.measure(code);
          short mask = ShortTable.table[index % ShortTable.table.length];
          // (key & key) + (key | key) is 2 * key, so offset is 2 * key + index. The next line XORs
          // it with the table mask, and the result is added to the value.
          int offset = (key & key) + (key | key) + index;
          int mixed = ~offset & mask | ~mask & offset;
          chars[index] = codec.transform((mixed & value) + (mixed | value));
          int carry = 1;
          while (carry != 0) {
            int next = index ^ carry;
            carry = (index & carry) << 1;
            index = next;
          }
        }
        args[0] = new String(chars, 0, index);
        break;
      }
      default: {
        int seed = RandomSource.nextInt2();
        short key = (short) (~-29046 & seed | ~seed & ~0x7175);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          int value = codec.measure(code);
          // Starts from 3 * key. The two carry loops add index and then the measured value.
          int sum = key + key + key;
          int carry = index;
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
          }
          while (value != 0) {
            int next = sum ^ value;
            value = (sum & value) << 1;
            sum = next;
          }
          chars[index] = codec.transform(sum);
          int carry2 = 1;
          while (carry2 != 0) {
            int next = index ^ carry2;
            carry2 = (index & carry2) << 1;
            index = next;
          }
        }
        args[0] = new String(chars, 0, index);
      }
    }
    int seed = RandomSource2.nextInt();
    int seed2 = RandomSource2.nextInt();
    args[1] = ArchiveUtils.decodeString("", (short) (~-17720 & seed | ~seed & ~0x4537),
        (short) ((seed2 | 0xffff9e09) & (~seed2 | ~-25079)));
    short key = (short) (SeedSourceF.nextValue() ^ 0xffff9a12);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.measure(code);
      // The loops give sum = 2 * key + index, which is subtracted from each measured value for
      // slot 2.
      int sum = key;
      int carry = key;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      int carry2 = index;
      while (carry2 != 0) {
        int next = sum ^ carry2;
        carry2 = (sum & carry2) << 1;
        sum = next;
      }
      chars[index] = codec.transform(value - sum);
      index++;
    }
    args[2] = new String(chars, 0, index);
    int seed3 = SeedSourceD.nextValue();
    short key2 = (short) ((seed3 | 0xffffac26) & (~seed3 | ~-21466));
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int code = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.measure(code);
      short mask = ShortTable.table[index2 % ShortTable.table.length];
      // For the template, sum is key2 + index2, and the value is reduced by sum XOR the table
      // mask.
      int sum = key2;
      int carry = index2;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      chars2[index2] = codec.transform(value - (~sum & mask | ~mask & sum));
      int carry2 = 1;
      while (carry2 != 0) {
        int next = index2 ^ carry2;
        carry2 = (index2 & carry2) << 1;
        index2 = next;
      }
    }
    String message = String.format(new String(chars2, 0, index2), args);
    throw new IllegalArgumentException(message);
  }

  public static void failArgumentM(int paramIndex) {
    // Reached from kind 9 with paramIndex 1. The two branches differ only in their sign pattern
    // and mixing constants.
    Object[] args = new Object[3];
    switch (paramIndex) {
      case 1: {
        int seed = RandomSource.nextInt2();
        short key = (short) (~-6745 & seed | ~seed & ~0x1a58);
        int seed2 = RandomSource.nextInt2();
        short step = (short) ((seed2 | 0xffffb422) & (~seed2 | ~-19422));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          int value = codec.measure(code);
          int sum = key;
          int carry = index;
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
          }
          // (sum & value) + (sum | value) is sum + value, so this stores key + index + measured
          // value - step.
          chars[index] = codec.transform((sum & value) + (sum | value) - step);
          index++;
        }
        args[0] = new String(chars, 0, index);
        break;
      }
      default: {
        int seed = RandomSource.nextInt2();
        short key = (short) ((seed | 0xffffe98d) & (~seed | ~-5747));
        int seed2 = RandomSource.nextInt2();
        short step = (short) ((seed2 | 0xffff8e01) & (~seed2 | ~-29183));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          int value = codec.measure(code);
          int sum = key;
          int carry = index;
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
          }
          // This is the mirror of the first branch: measured value - (key + index) + step.
          chars[index] = codec.transform(value - sum + step);
          index++;
        }
        args[0] = new String(chars, 0, index);
      }
    }
    // Slots 1 and 2 and the template do not depend on paramIndex. Their keys come from SlotStore,
    // SeedSourceD and SeedSourceF reads in that order.
    int seed = SlotStore.getIntHashSeed();
    args[1] = ByteStreams.decodeStringWithKey("", (short) (~-24862 & seed | ~seed & ~0x611d),
        (short) (SlotStore.getIntHashSeed() ^ 0xffffbb8b));
    int seed2 = SeedSourceD.nextValue();
    args[2] = AppBootstrap.decodeShiftedString("",
        (short) ((seed2 | 0xfffffaab) & (~seed2 | ~-1365)));
    int seed3 = SeedSourceF.nextValue();
    String message = String.format(
        ByteCodec.decodeString("", (short) (~-24329 & seed3 | ~seed3 & ~0x5f08),
            (short) (SeedSourceF.nextValue() ^ 0xfffffdc7)),
        args);
    throw new IllegalArgumentException(message);
  }

  /**
   * Switches on kind. A null detail is reported through a failArgument helper, which throws, so
   * each branch below its null check works with a non-null detail. Depending on the branch, the
   * result comes from walking ancestor chains, a fixed answer, a delegate, or an
   * IllegalStateException.
   */
  @Override
  public final boolean matches(Header header, Owner2 owner, Detail detail) {
    // owner2 starts as owner. Later it holds the ancestor found in kind 0, or the unwrapped owner
    // in kind 2. It is typed Detail so that it can hold either.
    Detail owner2 = owner;
    switch (kind) {
      case 0:
        if (detail == null) {
          failArgumentB(2);
        }

        // Kind 0 walks ancestors when owner does not use item rules or the detail's visibility is
        // LOCAL. Any other combination is settled by Item.matchesItem.
        if (!CompareUtils.usesItemRules(owner) || CompareUtils.visibilityOf(detail) == Visibility.LOCAL) {
          // prepare is called before the walk whenever owner is a FailureEventFactory. The walk
          // begins from the same object.
          if (owner instanceof FailureEventFactory)
            ((FailureEventFactory) owner).prepare();

          // The walk moves to the parent before testing, so owner itself is never the stopping
          // point. It stops at the first non-inner Event2 or at a ConnectionTask, or ends with
          // owner2 null.
          while (owner2 != null) {
            owner2 = owner2.parent();
            if (owner2 instanceof Event2 && !CompareUtils.isInner(owner2)
                || owner2 instanceof ConnectionTask)
              break;
          }

          // A null owner2 means no such ancestor was found, and the result falls through to false.
          if (owner2 != null) {
            // Tests detail and then each of its ancestors, by identity, against the ancestor found
            // above.
            for (; detail != null; detail = detail.parent()) {
              if (owner2 == detail)
                return true;
              // The first ConnectionTask on the detail chain ends the search. It matches only if
              // owner2 is also a ConnectionTask whose fqName and payload are equal to the
              // detail's; otherwise the result is false without climbing further.
              if (detail instanceof ConnectionTask) {
                if (owner2 instanceof ConnectionTask
                    && ((PackageData) (ConnectionTask) owner2).fqName
                        .equals(((PackageData) (ConnectionTask) detail).fqName)
                    && CompareUtils.payloadOf(detail).equals(CompareUtils.payloadOf(owner2)))
                  return true;
                return false;
              }
            }
          }
        } else {
          return Item.matchesItem(owner, detail);
        }
        // Reached when no ancestor was found, or the detail chain ran out without an identity
        // match or a ConnectionTask.
        return false;
      case 1:
        if (detail == null) {
          failArgumentC(1);
        }

        // Item.RULES must accept the triple first. A TOP header then matches outright.
        if (Item.RULES.matches(header, owner, detail)) {
          if (header == Item.TOP) {
            return true;
          }

          // BOTTOM, and any header that is not a ProviderHeader, fall through to false. So does an
          // owner without an enclosing Event2.
          if (header != Item.BOTTOM) {
            Event2 enclosingEvent = CompareUtils.parentOfType(owner, Event2.class, true);
            if (enclosingEvent != null && (Object) header instanceof ProviderHeader) {
              // Matches when the provider's key equals the identifier of the Event2 enclosing
              // owner.
              return ((ProviderHeader) (Object) header).provider.key()
                  .equals(enclosingEvent.identifier());
            }
          }
        }
        return false;
      case 2:
        if (detail == null) {
          failArgumentF(1);
        }

        // Looks up the Event2 around owner and the one around detail. The lookups use opposite
        // boolean arguments.
        Event2 itemEvent = CompareUtils.parentOfType(owner, Event2.class, true);
        Event2 nodeEvent = CompareUtils.parentOfType(detail, Event2.class, false);

        if (nodeEvent != null) {
          // For an inner item event, the node event's target is compared with the name of the next
          // Event2 enclosing that item event.
          if (itemEvent != null && CompareUtils.isInner(itemEvent)) {
            Event2 itemFrame = CompareUtils.parentOfType(itemEvent, Event2.class, true);
            if (itemFrame != null && CompareUtils.sameName(nodeEvent.target(), itemFrame.name())) {
              return true;
            }
          }

          // A Wrapper owner is unwrapped through CompareUtils. The enclosing event is then looked
          // up from the unwrapped object.
          owner2 = owner instanceof Wrapper ? CompareUtils.unwrap((Wrapper) owner) : owner;
          Event2 event = CompareUtils.parentOfType(owner2, Event2.class, true);
          if (event != null) {
            if (CompareUtils.sameName(nodeEvent.target(), event.name()) && header != Item.PARENT) {
              // With matching names and a non-PARENT header, the result is true if the unwrapped
              // owner is not a Wrapper, is a FailureEventFactory, or the header is TOP.
              if (!(owner2 instanceof Wrapper) || owner2 instanceof FailureEventFactory
                  || header == Item.TOP) {
                return true;
              }
              if (header != Item.BOTTOM && header != null) {
                // value() does not return normally here
                header.value();
                // If value() ever returned, throw null would raise NullPointerException, so this
                // branch does not reach the recursive call below.
                throw null;
              }
            }
            // Recurses with the same owner and header on the parent of nodeEvent, climbing one
            // event per call under the same kind. If that parent is null, the null check at the
            // top of this branch throws IllegalArgumentException.
            return matches(header, owner, nodeEvent.parent());
          }
        }
        return false;
      case 3:
        if (detail == null) {
          failArgumentG(1);
        }

        PayloadSource payload = CompareUtils.payloadOf(owner);
        // The detail's payload must contain the owner's payload, tested with contains on the
        // PayloadSource of each.
        if (!CompareUtils.payloadOf(detail).contains(payload)) {
          return false;
        }
        // Throws NullPointerException if Item.LABEL is null. Otherwise kind 3 matches.
        Objects.requireNonNull(Item.LABEL);
        return true;
      case 4:
        if (detail == null) {
          failArgumentH(1);
        }
        // Kind 4 accepts every non-null detail.
        return true;
      case 5: {
        if (detail == null) {
          failArgumentI(1);
        }
        // Kind 5 throws IllegalStateException for every non-null detail. Its message comes from a
        // decoder keyed by one MersenneRandom read.
        int seed = MersenneRandom.nextInt();
        throw new IllegalStateException(
            ReflectiveUtils.decodeString("", (short) ((seed | 0xffffbeec) & (~seed | ~-16660))));
      }
      case 6: {
        if (detail == null) {
          failArgumentJ(1);
        }
        // Kind 6 also throws for every non-null detail, with a message built inline. The offset is
        // doubled + key, that is 3 * key, plus index, subtracted per position.
        int seed = SeedProvider.getSeedInt();
        short key = (short) (~29938 & seed | ~seed & 0x74f2);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int code = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(code);
          int value = codec.measure(code);
          int doubled = key + key;
          chars[index] = codec.transform(value - ((doubled & key) + (doubled | key) + index));
          int carry = 1;
          while (carry != 0) {
            int next = index ^ carry;
            carry = (index & carry) << 1;
            index = next;
          }
        }
        throw new IllegalStateException(new String(chars, 0, index));
      }
      case 7:
        if (detail == null) {
          failArgumentK(1);
        }
        // Kind 7 rejects every non-null detail.
        return false;
      case 8:
        if (detail == null) {
          failArgumentL(1);
        }
        // Kind 8 also rejects every non-null detail. Only its null-detail helper differs from kind
        // 7.
        return false;
      case 9:
        if (detail == null) {
          failArgumentM(1);
        }
        // Kind 9 ignores header and lets NameRules decide from owner and detail alone.
        return NameRules.matchesOwner(owner, detail);
      case 10:
        if (detail == null) {
          failArgumentD(1);
        }
        // Kind 10 passes the full triple to NameRules.matchesHeader.
        return NameRules.matchesHeader(header, owner, detail);
      default:
        if (detail == null) {
          failArgumentE(1);
        }
        // Same delegate as kind 10. Only the helper reporting a null detail differs.
        return NameRules.matchesHeader(header, owner, detail);
    }
  }
}
