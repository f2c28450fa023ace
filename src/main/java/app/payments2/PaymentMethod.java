/*
 * Immutable value describing a payment method through an anchor, an endpoint, a text spec and an
 * enabled flag. The static copy takes each field from either the source instance or an argument,
 * according to bits in flags. It then checks anchor, endpoint and textSpec for null and builds a
 * new instance. equals and hashCode cover all four fields, and toString joins them with text
 * pieces decoded from seed-derived keys.
 */
package app.payments2;

import app.clause.Anchor2;
import app.clause.TextSpecBase;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

import app.account5.FormatHelper;

import app.net2.Endpoint;

import app.util3.Objects2;

public final class PaymentMethod {

  public final Anchor2 anchor;
  public final Endpoint endpoint;
  public final TextSpecBase textSpec;
  public final boolean enabled;

  public PaymentMethod(Anchor2 anchor, Endpoint endpoint, TextSpecBase textSpec, boolean enabled) {
    this.anchor = anchor;
    this.endpoint = endpoint;
    this.textSpec = textSpec;
    this.enabled = enabled;
  }

  /**
   * Flag bit value 1 keeps the source anchor; otherwise anchor is null. Bit values 2, 4 and 8
   * replace the endpoint, textSpec and enabled arguments with the source's values. For example,
   * flags 1 keeps only the anchor and takes the other three fields from the arguments, while flags
   * 15 gives the same field values as the source.
   */
  public static PaymentMethod copy(
      PaymentMethod paymentMethod, Endpoint endpoint, TextSpecBase textSpec, boolean enabled, int flags) {
    Anchor2 anchor;
    if ((1 & flags) != 0) {
      anchor = paymentMethod.anchor;
    } else {
      anchor = null;
    }

    // flags + 2 - (2 | flags) equals flags & 2. The next two tests reduce the same way to flags &
    // 4 (since -1 - x is ~x) and to flags & 8.
    if ((flags + 2 - (2 | flags)) != 0) {
      endpoint = paymentMethod.endpoint;
    }

    if ((-1 - (-1 - flags | -1 - 4)) != 0) {
      textSpec = paymentMethod.textSpec;
    }

    if ((flags + 8 - (flags | 8)) != 0) {
      enabled = paymentMethod.enabled;
    }

    short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffdb63);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;

    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CharCodec charCodec = CharCodec.forCode(code);
      int measured = charCodec.measure(code);
      // Starting both sum and carry at key doubles it, and (sum & index) + (sum | index) adds
      // index, so each code is measure minus (2*key + index).
      int sum = key;
      int carry = key;

      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }

      codes[index] = charCodec.transform(measured - ((sum & index) + (sum | index)));
      index++;
    }

    // anchor, endpoint and textSpec are each checked before construction; with bit value 1 clear,
    // anchor reaches this check as null.
    Objects2.checkNotNullArgument(anchor, new String(codes, 0, index));
    int seed = RandomSource.nextInt2();
    Objects2.checkNotNullArgument(endpoint,
        ProbeUtil.decodeString("", (short) ((seed | 0xffff9c35) & (~seed | ~-25547))));
    short key1 = (short) (SeedSourceD.getSeed() ^ 0xfffff48a);
    short key2 = (short) (SeedSourceD.getSeed() ^ 0xffffc5fd);
    int[] codes1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int index1 = 0;

    while (cursor1.hasNext()) {
      int code = cursor1.nextChar();
      CharCodec charCodec = CharCodec.forCode(code);
      // Each code is measure - (key1 + index1) + key2, and the final addition is written in the (a
      // & b) + (a | b) form.
      int shifted = charCodec.measure(code) - (key1 + index1);
      codes1[index1] = charCodec.transform((shifted & key2) + (shifted | key2));
      // index1 + 1, written in the (a & 1) + (a | 1) form.
      index1 = (index1 & 1) + (index1 | 1);
    }

    Objects2.checkNotNullArgument(textSpec, new String(codes1, 0, index1));
    return new PaymentMethod(anchor, endpoint, textSpec, enabled);
  }

  @Override
  public final boolean equals(Object obj) {
    // Compares anchor, endpoint and textSpec through Objects2.areEqual and then the flag, stopping
    // at the first difference.
    if (this == obj) {
      return true;
    } else if (!(obj instanceof PaymentMethod)) {
      return false;
    } else {
      PaymentMethod other = (PaymentMethod) obj;
      Anchor2 otherAnchor = other.anchor;
      if (!Objects2.areEqual(anchor, otherAnchor)) {
        return false;
      } else if (!Objects2.areEqual(endpoint, other.endpoint)) {
        return false;
      } else if (!Objects2.areEqual(textSpec, other.textSpec)) {
        return false;
      } else {
        return enabled == other.enabled;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Adds endpoint to anchor*31 through the carry loop, then scales the sum by 31 before textSpec
    // is folded in; a null anchor or endpoint throws NullPointerException.
    int result = anchor.hashCode() * 31;
    int hash = endpoint.hashCode();

    while (result != 0) {
      int partial = hash ^ result;
      result = (hash & result) << 1;
      hash = partial;
    }

    int combined = FormatHelper.combine(textSpec, hash * 31, 31);
    int flag = this.enabled ? 1 : 0;
    // flag is 0 or 1, so this adds 1 exactly when enabled is true.
    return combined + (flag != 0 ? 1 : flag);
  }

  @Override
  public final String toString() {
    int seed;
    int seed1;
    // Each key is seed XOR constant in the (s | C) & (~s | ~C) form. The output runs prefix,
    // anchor, piece, endpoint, piece, textSpec, piece, enabled, suffix.
    StringBuilder builder = new StringBuilder(ByteOps.decodeChars("",
        (short) (((seed = SeedSourceD.getSeed()) | 0xffff8b08) & (~seed | ~-29944)),
        (short) (((seed1 = SeedSourceD.getSeed()) | 0xffffd63d) & (~seed1 | ~-10691)))).append(anchor);
    int seed2 = SeedSourceD.getSeed();
    int seed3 = SeedSourceD.getSeed();
    StringBuilder builder1 = builder.append(ByteStreams.decodeStringWithKey("",
        (short) (~-10758 & seed2 | ~seed2 & ~0x2a05), (short) (~-26626 & seed3 | ~seed3 & ~0x6801)))
        .append(endpoint)
        .append(AppBootstrap.decodeShiftedString("", (short) (RandomSource2.nextInt() ^ 0xffffb959)))
        .append(this.textSpec);
    short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffd101);
    int seed4 = SlotStore.getIntHashSeed();
    StringBuilder builder2 = builder1.append(ByteCodec.decodeString("",
        key, (short) (~-2259 & seed4 | ~seed4 & ~0x8d2))).append(enabled);
    int seed5 = RandomSource2.nextInt();
    short key1 = (short) (~-23147 & seed5 | ~seed5 & ~0x5a6a);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;

    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CharCodec charCodec = CharCodec.forCode(code);
      int measured = charCodec.measure(code);
      // The carry loop doubles key1 into sum, so each code is measure minus (3*key1 + index); the
      // loop that follows adds one to index.
      int sum = key1;
      int carry = key1;

      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }

      codes[index] = charCodec.transform(measured - (sum + key1 + index));
      int step = 1;

      while (step != 0) {
        int next = index ^ step;
        step = (index & step) << 1;
        index = next;
      }
    }

    return builder2.append(new String(codes, 0, index)).toString();
  }
}
