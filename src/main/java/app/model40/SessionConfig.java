/*
 * Holds one session's settings as an immutable value. The constructor checks userId, sessionToken,
 * brandName, region and rules with Objects2.validate, each paired with a message rebuilt at run
 * time, and assigns the fields only after all five checks. policy, enabled and extras are stored
 * without a check. equals and hashCode cover all eight fields, and toString interleaves the field
 * values with labels rebuilt the same way, with keys drawn afresh from the seed sources on each
 * call.
 */
package app.model40;

import java.util.List;

import app.clause.Clause;
import app.clause.Section;
import app.clause.Term;
import app.collections.RuleList;
import app.common.DataClassHelper;
import app.format.ToStringHelper;
import app.image.Checks;
import app.util3.Objects2;

import codec.BitMixer;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.DualKeyDecoder;
import codec.KeySource;
import codec.KeyedDecoder;
import codec.MaskSource;
import codec.MixedDecoder;
import app.reflect2.RandomSource;
import codec.SaltSource;
import app.reflect2.SeedProvider;
import codec.SeedSource;
import app.reflect2.ShortTable;
import codec.SingleKeyDecoder;
import codec.TableDecoder;

public final class SessionConfig extends Checks {
  public final String userId;
  public final String sessionToken;
  public final String brandName;
  public final String region;
  public final Clause policy;
  public final List rules;
  public final boolean enabled;
  public final Clause extras;

  public SessionConfig(String userId, String sessionToken, String brandName, String region, Section policy, RuleList rules, boolean enabled, Term extras) {
    // Each check message is rebuilt from its encoded form before use.
    short key = (short) (SeedSource.seed() ^ 0xffffc414);
    // Each character's code is combined with a mask taken from ShortTable, cycling through it by
    // index modulo its length, and with a key derived from the seed.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec charCodec = CharCodec.of(ch);
      int code = charCodec.toCode(ch);
      short mask = ShortTable.values[index % ShortTable.values.length];
      int doubled = key + key;
      // (a & b) + (a | b) equals a + b, so shifted is doubled + index; with doubled 6 and index 3
      // that is 2 + 7 = 9. mixed is then the XOR of shifted and mask, and the next line adds it to
      // the character code the same way.
      int shifted = (doubled & index) + (doubled | index);
      int mixed = ~shifted & mask | ~mask & shifted;
      codes[index] = charCodec.fromCode((mixed & code) + (mixed | code));
      index++;
    }
    // index has counted the characters written, so the message is exactly that long.
    Objects2.validate(userId, new String(codes, 0, index));

    int seed = SeedProvider.seed();
    // The key and offset are recomputed from SeedProvider each time, so they follow whatever that
    // source returns.
    short base = (short) ((seed | 0xffffa00f) & (~seed | ~-24561));
    int seed1 = SeedProvider.seed();
    short offset = (short) (~-17132 & seed1 | ~seed1 & ~0x42eb);
    int[] codes1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int index1 = 0;
    while (cursor1.hasNext()) {
      int ch = cursor1.next();
      CharCodec charCodec = CharCodec.of(ch);
      int code = charCodec.toCode(ch);
      int sum = base;
      int carry = index1;
      // This loop adds index1 to base with XOR for the bits and a shifted AND for the carry; base
      // 5 and index 3 pass through sums 6, 4, 0 and 8 and end at 8.
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // The same carry loop then adds the character code, and the offset is added plainly when the
      // result is stored.
      while (code != 0) {
        int partial = sum ^ code;
        code = (sum & code) << 1;
        sum = partial;
      }
      codes1[index1] = charCodec.fromCode(sum + offset);
      // Adding 1 with the carry loop advances index1, which after the last character is the length
      // passed to new String.
      int step = 1;
      while (step != 0) {
        int next = index1 ^ step;
        step = (index1 & step) << 1;
        index1 = next;
      }
    }
    Objects2.validate(sessionToken, new String(codes1, 0, index1));

    int seed2 = MaskSource.seed();
    // brandName is checked against a message that TableDecoder builds from a single seed-derived
    // key.
    Objects2.validate(brandName, TableDecoder.decode("", (short) (~-18111 & seed2 | ~seed2 & ~0x46be)));

    int seed3 = SaltSource.seed();
    short key2 = (short) ((seed3 | 0xffffb47f) & (~seed3 | ~-19329));
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.next();
      CharCodec charCodec = CharCodec.of(ch);
      int code = charCodec.toCode(ch);
      short mask = ShortTable.values[index2 % ShortTable.values.length];
      // Each character loses the XOR of key2 + index2 with that position's ShortTable mask.
      int shifted = key2 + index2;
      codes2[index2] = charCodec.fromCode(code - (~shifted & mask | ~mask & shifted));
      int step = 1;
      while (step != 0) {
        int next = index2 ^ step;
        step = (index2 & step) << 1;
        index2 = next;
      }
    }
    Objects2.validate(region, new String(codes2, 0, index2));

    int seed4 = KeySource.seed();
    int seed5 = KeySource.seed();
    // rules is checked against a message built from two keys, both taken from KeySource.
    Objects2.validate(rules, DualKeyDecoder.decode("", (short) ((seed4 | 0xffffb4b6) & (~seed4 | ~-19274)),
        (short) ((seed5 | 0xfffffd4a) & (~seed5 | ~-694))));
    // Reaching these assignments means every check above returned normally.
    this.userId = userId;
    this.sessionToken = sessionToken;
    this.brandName = brandName;
    this.region = region;
    this.policy = policy;
    this.rules = rules;
    this.enabled = enabled;
    this.extras = extras;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof SessionConfig)) {
      return false;
    }
    SessionConfig other = (SessionConfig) obj;
    if (!Objects2.equal(userId, other.userId)) return false;
    if (!Objects2.equal(sessionToken, other.sessionToken)) return false;
    if (!Objects2.equal(brandName, other.brandName)) return false;
    if (!Objects2.equal(region, other.region)) return false;
    if (!Objects2.equal(policy, other.policy)) return false;
    if (!Objects2.equal(rules, other.rules)) return false;
    if (enabled != other.enabled) return false;
    if (!Objects2.equal(extras, other.extras)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // userId and extras are hashed by calling hashCode on them directly, so both must be non-null;
    // the other fields go through DataClassHelper with multiplier 31.
    int result = userId.hashCode() * 31;
    result = DataClassHelper.hashString(sessionToken, result, 31);
    result = DataClassHelper.hashString(brandName, result, 31);
    result = DataClassHelper.hashString(region, result, 31);
    result = DataClassHelper.hashValue(policy, result, 31);
    result = DataClassHelper.hashList(rules, result, 31);
    // enabled adds 1 or 0 before the multiply, so a running hash of 10 becomes 341 when true and
    // 310 when false.
    result = (result + (enabled ? 1 : 0)) * 31;
    return result + extras.hashCode();
  }

  @Override
  public String toString() {
    int seed = BitMixer.seed();
    short base = (short) ((seed | 0x16a6) & (~seed | ~5798));
    short offset = (short) (BitMixer.seed() ^ 0x2c93);
    // The first label takes each character code, adds base + index through the carry loop and
    // subtracts offset.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec charCodec = CharCodec.of(ch);
      int code = charCodec.toCode(ch);
      int sum = base;
      int carry = index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      codes[index] = charCodec.fromCode(sum + code - offset);
      index++;
    }
    StringBuilder sb = new StringBuilder(new String(codes, 0, index));
    sb.append(userId);

    int seed1 = SaltSource.seed();
    int seed2 = SaltSource.seed();
    sb.append(MixedDecoder.decodePair("",
        (short) (~-14104 & seed1 | ~seed1 & ~0x3717), (short) ((seed2 | 0xfffff138) & (~seed2 | ~-3784))));
    sb.append(sessionToken);

    int seed3 = RandomSource.seed();
    short key = (short) (~-6481 & seed3 | ~seed3 & ~0x1950);
    int[] codes1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int index1 = 0;
    while (cursor1.hasNext()) {
      int ch = cursor1.next();
      CharCodec charCodec = CharCodec.of(ch);
      // Here each label character loses key + index1, so key 4 at position 2 subtracts 6.
      codes1[index1] = charCodec.fromCode(charCodec.toCode(ch) - (key + index1));
      index1++;
    }
    sb.append(new String(codes1, 0, index1));
    sb.append(brandName);

    int seed4 = KeySource.seed();
    short base1 = (short) (~-23077 & seed4 | ~seed4 & ~0x5a24);
    int seed5 = KeySource.seed();
    short offset1 = (short) ((seed5 | 0xffffa207) & (~seed5 | ~-24057));
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.next();
      CharCodec charCodec = CharCodec.of(ch);
      int code = charCodec.toCode(ch);
      int sum = base1;
      int carry = index2;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      codes2[index2] = charCodec.fromCode(code - sum - offset1);
      // (i & 1) + (i | 1) equals i + 1, so this is a plain increment.
      index2 = (index2 & 1) + (index2 | 1);
    }
    sb.append(new String(codes2, 0, index2));
    sb.append(region);

    short key1 = (short) (MaskSource.seed() ^ 0xffffa5b9);
    int[] codes3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int index3 = 0;
    while (cursor3.hasNext()) {
      int ch = cursor3.next();
      CharCodec charCodec = CharCodec.of(ch);
      int code = charCodec.toCode(ch);
      // Starting both sum and carry at key1 makes the loop compute key1 + key1, and total adds
      // key1 once more, so each character loses 3 * key1 + index3; key1 2 at index 1 subtracts 7.
      int sum = key1;
      int carry = key1;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int total = (sum & key1) + (sum | key1);
      codes3[index3] = charCodec.fromCode(code - ((total & index3) + (total | index3)));
      index3++;
    }
    sb.append(new String(codes3, 0, index3));
    sb.append(policy);

    int seed6 = MaskSource.seed();
    sb.append(KeyedDecoder.decode("", (short) ((seed6 | 0xffffe7c3) & (~seed6 | ~-6205))));
    sb.append(rules);

    int seed7 = SaltSource.seed();
    sb.append(TableDecoder.decodeAlternate("", (short) (~-4805 & seed7 | ~seed7 & ~0x12c4)));
    sb.append(enabled);
    sb.append(MixedDecoder.decode("", (short) (BitMixer.seed() ^ 0x7aa6)));

    int seed8 = KeySource.seed();
    // ToStringHelper.finish appends extras and the last rebuilt label and returns the finished
    // text.
    return ToStringHelper.finish(sb, extras, SingleKeyDecoder.decode("", (short) ((seed8 | 0xffff9cd9) & (~seed8 | ~-25383))));
  }
}
