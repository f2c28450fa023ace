/*
 * Holds a source and a target, both typed o0_2, each paired with a String id. The constructor
 * takes only the two ids and sets source and target to the same DefaultPolicy.INSTANCE object, so
 * DefaultPolicy must be an o0_2. equals compares the four fields in order through
 * Objects2.areEqual. hashCode folds them with multiplier 31 and adds the hash of targetId last,
 * while toString starts from a decoded piece and then alternates field values with decoded pieces.
 */
package app.model27;

import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;

import app.account5.FormatHelper;
import app.api.DefaultPolicy;
import app.util3.Objects2;
import app.compose.screens.StringTables;

import com.launchdarkly.sdk.android.o0_2;

public final class UserProfile {
  public final o0_2 source;

  public final String sourceId;

  public final o0_2 target;

  public final String targetId;

  public UserProfile(final String sourceId, final String targetId) {
    super();
    DefaultPolicy policy = DefaultPolicy.INSTANCE;
    this.source = policy;
    this.sourceId = sourceId;
    // target is copied from source rather than taken from a parameter, so both fields refer to one
    // shared object.
    this.target = this.source;
    this.targetId = targetId;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UserProfile)) {
      return false;
    }
    UserProfile other = (UserProfile) o;
    if (!Objects2.areEqual(this.source, other.source)) {
      return false;
    } else if (!Objects2.areEqual(this.sourceId, other.sourceId)) {
      return false;
    } else if (!Objects2.areEqual(this.target, other.target)) {
      return false;
    } else if (!Objects2.areEqual(this.targetId, other.targetId)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // source and targetId are dereferenced directly, so both must be non-null. sourceId and target
    // go through the hash-mix helpers together with the running hash.
    int hash = this.source.hashCode() * 31;
    int hash1 = StringTables.hashMixString(this.sourceId, hash, 31);
    int hash2 = FormatHelper.hashMix(this.target, hash1, 31);
    int result = this.targetId.hashCode();
    // Bitwise addition of the two parts
    while (hash2 != 0) {
      int partial = result ^ hash2;
      hash2 = (result & hash2) << 1;
      result = partial;
    }
    return result;
  }

  @Override
  public final String toString() {
    // Field labels are stored encoded and decoded on demand.
    int seed = PcgRandom.seed();
    short key = (short) ((seed | 0xffff85a2) & (~seed | ~-31326));
    int[] codePoints = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // sum starts at twice key, the carry loop then adds the index, and the measured code is
      // added after that. For key 4 at index 1 with code 50 this gives 8 + 1 + 50 = 59.
      int sum = (key & key) + (key | key);
      int carry = length;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      codePoints[length] = codec.transform(sum + code);
      int one = 1;
      while (one != 0) {
        int partial = length ^ one;
        one = (length & one) << 1;
        length = partial;
      }
    }
    // Here the first decoded piece is assembled by hand into prefix, and prefix then starts the
    // builder.
    String prefix = new String(codePoints, 0, length);
    StringBuilder builder = new StringBuilder(prefix).append(source);
    int seed1 = MersenneRandom.seed();
    short key1 = (short) ((seed1 | 0xffffb92f) & (~seed1 | ~-18129));
    int seed2 = MersenneRandom.seed();
    short step1 = (short) (~-4207 & seed2 | ~seed2 & ~0x106e);
    int[] codePoints1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int length1 = 0;
    while (cursor1.hasNext()) {
      int ch = cursor1.next();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      int offset = length1 * step1;
      // Subtracts offset XOR key1 from the code, where offset is the index times step1.
      codePoints1[length1] = codec.transform(code - ((offset | key1) & (~offset | ~key1)));
      int one = 1;
      while (one != 0) {
        int partial = length1 ^ one;
        one = (length1 & one) << 1;
        length1 = partial;
      }
    }
    StringBuilder builder1 = builder.append(new String(codePoints1, 0, length1)).append(sourceId);
    short key2 = (short) (SeedSourceD.seed() ^ 0xffffcc6d);
    int seed3 = SeedSourceD.seed();
    StringBuilder builder2 = builder1.append(AppBootstrap.decodeWithStep("",
        key2, (short) ((seed3 | 0xffffb578) & (~seed3 | ~-19080)))).append(this.target);
    short key3 = (short) (SlotStore.seed() ^ 0xfffff121);
    int seed4 = SlotStore.seed();
    short step3 = (short) ((seed4 | 0xfffff010) & (~seed4 | ~-4080));
    int[] codePoints2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int length2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.next();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      int offset = length2 * step3;
      // mixed is offset XOR key3. On the next line, (mixed & code) + (mixed | code) adds it to the
      // code rather than subtracting it.
      int mixed = (offset | key3) & (~offset | ~key3);
      codePoints2[length2] = codec.transform((mixed & code) + (mixed | code));
      int one = 1;
      while (one != 0) {
        int partial = length2 ^ one;
        one = (length2 & one) << 1;
        length2 = partial;
      }
    }
    StringBuilder builder3 = builder2.append(new String(codePoints2, 0, length2)).append(targetId);
    int seed5 = PcgRandom.seed();
    short key4 = (short) (~-26238 & seed5 | ~seed5 & ~0x667d);
    int[] codePoints3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int length3 = 0;
    while (cursor3.hasNext()) {
      int ch = cursor3.next();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // sum is three times key4, and the carry loop then adds the index before the code is added.
      // For key4 = 2 at index 4 with code 70 this gives 6 + 4 + 70 = 80.
      int sum = key4 + key4 + key4;
      int carry = length3;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      codePoints3[length3] = codec.transform((sum & code) + (sum | code));
      length3++;
    }
    // The last decoded piece closes the string after targetId.
    return builder3.append(new String(codePoints3, 0, length3)).toString();
  }
}
