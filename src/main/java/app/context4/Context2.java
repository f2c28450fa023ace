/*
 * Immutable context holding a key, three o0_2 attribute values, key information and settings, with
 * equality, hashing and a labelled text form. The constructor's defaults bitmask swaps selected
 * values for the shared DefaultPolicy.INSTANCE before anything is stored. It then null-checks
 * attributes and the anonymous value, using messages decoded at runtime. equals compares the key
 * and the three attribute values with Objects2.equal, but keyInfo and settings by reference.
 * hashCode chains all six fields with a 31 multiplier, using FormatHelper to mix in the attribute
 * values.
 */
package app.context4;

import com.launchdarkly.sdk.android.o0_2;

import app.api.ConstantValue;
import app.api.DefaultPolicy;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.util3.Objects2;

import app.account5.FormatHelper;

public final class Context2 {

  public final String key;

  public final o0_2 attributes;

  public final o0_2 privateAttributes;

  public final o0_2 anonymousAttributes;

  public final ConfirmTransferDataHolder keyInfo;

  public final Settings settings;

  public Context2(
      String key,
      ConstantValue privateInput,
      ConstantValue anonymousInput,
      ConfirmTransferDataHolder keyInfo,
      Settings settings,
      int defaults
  ) {
    o0_2 anonymous = anonymousInput;
    o0_2 privates = privateInput;
    DefaultPolicy empty = DefaultPolicy.INSTANCE;
    // Bits of defaults select which values fall back to the shared default instance.
    DefaultPolicy attributes;
    // -1 - x is ~x, so this test reduces to (defaults & 2) != 0: bit 2 sets attributes to the
    // shared instance, and otherwise attributes is null. Example: defaults = 6 replaces attributes
    // and the private value but keeps anonymousInput.
    if (-1 - (-1 - defaults | -1 - 2) != 0) {
      attributes = empty;
    } else {
      attributes = null;
    }
    if ((defaults & 4) != 0) {
      privates = empty;
    }
    // The same reduction gives (defaults & 8) != 0 for the anonymous value.
    if (-1 - (-1 - defaults | -1 - 8) != 0) {
      anonymous = empty;
    }
    // Only attributes and the anonymous value are checked; key, the private value, keyInfo and
    // settings are stored as given.
    Objects2.checkNotNull(attributes, ProbeUtil.decodeString("", (short) (SeedSourceD.seed() ^ 0xffffe03f)));
    short base = (short) (MersenneRandom.seed() ^ 0x15da);
    short offset = (short) (MersenneRandom.seed() ^ 0x7ec6);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      // Each code point becomes (code - (base + i)) + offset, and i advances by one through
      // (i&1)+(i|1).
      int code = codec.codeOf(codePoint) - ((base & i) + (base | i));
      chars[i] = codec.charOf((code & offset) + (code | offset));
      i = (i & 1) + (i | 1);
    }
    Objects2.checkNotNull(anonymous, new String(chars, 0, i));
    this.key = key;
    this.attributes = attributes;
    this.privateAttributes = privates;
    this.anonymousAttributes = anonymous;
    this.keyInfo = keyInfo;
    this.settings = settings;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Context2)) {
      return false;
    }
    Context2 context = (Context2) other;
    if (!Objects2.equal(key, context.key)) {
      return false;
    }
    if (!Objects2.equal(attributes, context.attributes)) {
      return false;
    }
    if (!Objects2.equal(privateAttributes, context.privateAttributes)) {
      return false;
    }
    if (!Objects2.equal(anonymousAttributes, context.anonymousAttributes)) {
      return false;
    }
    // keyInfo and settings are compared with ==, so two contexts holding equal but distinct
    // instances of these are unequal.
    if (keyInfo != context.keyInfo) {
      return false;
    }
    return settings == context.settings;
  }

  @Override
  public int hashCode() {
    // The result is (mixed2 + keyInfoHash)*31 + settingsHash. key, keyInfo and settings must be
    // non-null here because their hashCode is called directly.
    int result = key.hashCode() * 31;
    int mixed = FormatHelper.hashMix(attributes, result, 31);
    int mixed1 = FormatHelper.hashMix(privateAttributes, mixed, 31);
    int mixed2 = FormatHelper.hashMix(anonymousAttributes, mixed1, 31);
    int keyInfoHash = keyInfo.hashCode();
    int next = ((keyInfoHash & mixed2) + (keyInfoHash | mixed2)) * 31;
    int settingsHash = settings.hashCode();
    return (settingsHash & next) + (settingsHash | next);
  }

  @Override
  public String toString() {
    // Field labels are kept encoded and decoded at runtime.
    StringBuilder builder = new StringBuilder(ByteOps.decodeChars("",
        (short) (RandomSource.seed() ^ 0xffffb184), (short) (RandomSource.seed() ^ 0xffffe033))).append(key);
    int seed = SlotStore.seed();
    short first = (short) (~-12529 & seed | ~seed & ~0x30f0);
    int seed1 = SlotStore.seed();
    short second = (short) ((seed1 | 0xffffd271) & (~seed1 | ~-11663));
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int code = codec.codeOf(codePoint);
      // The mask entry cycles with i modulo the ShortTable length.
      short mask = ShortTable.values[i % ShortTable.values.length];
      int shift = first + first;
      int carry = i * second;
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      // Adds (2*first + i*second) XOR mask to the code point; (m|s)&(~m|~s) is XOR.
      chars[i] = codec.charOf(((mask | shift) & (~mask | ~shift)) + code);
      i++;
    }
    StringBuilder builder1 = builder.append(new String(chars, 0, i)).append(attributes);
    int seed2 = SeedSourceD.seed();
    short third = (short) (~-27824 & seed2 | ~seed2 & ~0x6caf);
    int[] chars1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int j = 0;
    while (cursor1.hasNext()) {
      int codePoint = cursor1.next();
      CharCodec codec = CharCodec.of(codePoint);
      // Subtracts third + j, and the step loop then increments j.
      chars1[j] = codec.charOf(codec.codeOf(codePoint) - (third + j));
      int step = 1;
      while (step != 0) {
        int next = j ^ step;
        step = (j & step) << 1;
        j = next;
      }
    }
    StringBuilder builder2 = builder1.append(new String(chars1, 0, j)).append(privateAttributes);
    int seed3 = RandomSource.seed();
    short fourth = (short) ((seed3 | 0xffff9515) & (~seed3 | ~-27371));
    int seed4 = RandomSource.seed();
    short fifth = (short) (~-30118 & seed4 | ~seed4 & ~0x75a5);
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int k = 0;
    while (cursor2.hasNext()) {
      int codePoint = cursor2.next();
      CharCodec codec = CharCodec.of(codePoint);
      int code = codec.codeOf(codePoint);
      int shift = fourth;
      int carry = k;
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      // Subtracts fourth + k, summed in the carry loop, and then subtracts fifth.
      chars2[k] = codec.charOf(code - shift - fifth);
      k++;
    }
    StringBuilder builder3 = builder2.append(new String(chars2, 0, k)).append(anonymousAttributes);
    int seed5 = SeedProvider.seed();
    StringBuilder builder4 = builder3.append(CheckUtils.decodeString("",
        (short) ((seed5 | 0xffffb289) & (~seed5 | ~-19831)))).append(keyInfo);
    int seed6 = RandomSource.seed();
    short sixth = (short) ((seed6 | 0xffffe7b0) & (~seed6 | ~-6224));
    int[] chars3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int m = 0;
    while (cursor3.hasNext()) {
      int codePoint = cursor3.next();
      CharCodec codec = CharCodec.of(codePoint);
      // Subtracts m XOR sixth from each code point.
      chars3[m] = codec.charOf(codec.codeOf(codePoint) - (~m & sixth | ~sixth & m));
      m++;
    }
    StringBuilder builder5 = builder4.append(new String(chars3, 0, m)).append(settings);
    int seed7 = SeedSourceF.seed();
    // The closing label is decoded by NetProbe.decodeText from a one-character input.
    return builder5.append(NetProbe.decodeText("\n", (short) (~-18078 & seed7 | ~seed7 & ~0x469d))).toString();
  }
}
