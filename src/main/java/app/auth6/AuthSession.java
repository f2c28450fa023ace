/*
 * Holds an anchor, a details value and a label as an immutable value type: equals and hashCode
 * both use all three fields, and toString joins the field values with text pieces that the codec
 * helpers produce from seed-derived 16-bit keys.
 */
package app.auth6;

import auth.AuthDetails;

import app.clause.Anchor2;
import clause.SimpleAnchor;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class AuthSession {

  public final Anchor2 anchor;
  public final Objects2 details;
  public final String label;

  /**
   * Stores the arguments as given with no null checks, but hashCode later dereferences anchor and
   * label directly, so those two must be non-null for hashing to succeed.
   */
  public AuthSession(SimpleAnchor anchor, AuthDetails details, String label) {
    this.anchor = anchor;
    this.details = details;
    this.label = label;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof AuthSession)) {
      return false;
    } else {
      AuthSession other = (AuthSession) obj;
      Anchor2 otherAnchor = other.anchor;
      // Fields are compared in declaration order through Objects2.areEqual, and the first
      // mismatching field ends the comparison.
      if (!Objects2.areEqual(anchor, otherAnchor)) {
        return false;
      } else if (!Objects2.areEqual(details, other.details)) {
        return false;
      } else {
        return Objects2.areEqual(label, other.label);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Computes the usual 31-multiplier chain ((anchor*31 + details)*31 + label); a null details
    // counts as 0, while a null anchor or label throws NullPointerException.
    int result = anchor.hashCode() * 31;
    Objects2 details = this.details;
    int detailsHash;
    if (details == null) {
      detailsHash = 0;
    } else {
      detailsHash = details.hashCode();
    }
    // (a & b) + (a | b) equals a + b, so this is (result + detailsHash) * 31; for example, anchor
    // hash 1, null details and label hash 2 give 31, then 961, then 963 after the loop below.
    int combined = ((result & detailsHash) + (result | detailsHash)) * 31;
    int hash = label.hashCode();

    // Adds combined into hash without the + operator: the XOR holds the carry-less sum and the
    // shifted AND holds the carries, repeating until no carry remains, so overflow wraps like
    // ordinary int addition.
    while (combined != 0) {
      int partial = hash ^ combined;
      combined = (hash & combined) << 1;
      hash = partial;
    }

    return hash;
  }

  @Override
  public final String toString() {
    int seed = SlotStore.getIntHashSeed();
    // (seed | C) & (~seed | ~C) is seed XOR C, because both constants are the same bit pattern;
    // the cast keeps the low 16 bits.
    short key = (short) ((seed | 0xffff84a9) & (~seed | ~-31575));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;

    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CharCodec charCodec = CharCodec.forCode(code);
      // Each character's measured value is reduced by key XOR index before transform, so the
      // offset changes with position.
      codes[index] = charCodec.transform(charCodec.measure(code) - ((key | index) & (~key | ~index)));
      int step = 1;

      // Increments index by one with the same carry loop; index is also the count of filled codes
      // and serves as the String length.
      while (step != 0) {
        int next = index ^ step;
        step = (index & step) << 1;
        index = next;
      }
    }

    String prefix = new String(codes, 0, index);
    // Appends the prefix, anchor, a decoded piece, details and a second decoded piece; builder1,
    // label and the suffix built below are then handed to the helper on the return line.
    StringBuilder builder = new StringBuilder(prefix).append(anchor)
        .append(NetProbe.decodeText("", (short) (SeedSourceD.getSeed() ^ 0xffffe54e))).append(details);
    int seed1 = SlotStore.getIntHashSeed();
    StringBuilder builder1 = builder.append(ByteStreams.decodeString("",
        (short) (~-32220 & seed1 | ~seed1 & ~0x7ddb)));
    String label = this.label;
    short key1 = (short) (MersenneRandom.nextInt() ^ 0xffffee82);
    int[] codes1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int index1 = 0;

    while (cursor1.hasNext()) {
      int code = cursor1.nextChar();
      CharCodec charCodec = CharCodec.forCode(code);
      int measured = charCodec.measure(code);
      // (k & k) + (k | k) is 2*key1; the first loop adds index1 and the second adds the measured
      // value, so each code becomes transform(2*key1 + index1 + measured).
      int sum = (key1 & key1) + (key1 | key1);
      int carry = index1;

      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }

      while (measured != 0) {
        int partial = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = partial;
      }

      codes1[index1] = charCodec.transform(sum);
      // (i & 1) + (i | 1) equals i + 1.
      index1 = (index1 & 1) + (index1 | 1);
    }

    return androidx.activity.b_2.n(builder1, label, new String(codes1, 0, index1));
  }
}
