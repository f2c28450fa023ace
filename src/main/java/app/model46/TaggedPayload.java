/*
 * Immutable record of three strings and a Token payload. equals compares all four fields through
 * Objects2.areEqual. hashCode combines them as ((key*31 + name)*31 + tag)*31 + payload, with nulls
 * counting as 0. toString interleaves the four values with five labels: three come from CharCodec
 * walks over literals and two from decoder calls, each keyed from one of several seed sources.
 */
package app.model46;

import app.util3.Objects2;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

public final class TaggedPayload {
  public final String key;
  public final String name;
  public final String tag;
  public final Token payload;

  public TaggedPayload(String key, String name, String tag, Token payload) {
    this.key = key;
    this.name = name;
    this.tag = tag;
    this.payload = payload;
  }


  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TaggedPayload)) return false;
    TaggedPayload other = (TaggedPayload) o;
    String otherKey = other.key;
    if (!Objects2.areEqual(this.key, otherKey)) return false;
    if (!Objects2.areEqual(this.name, other.name)) return false;
    if (!Objects2.areEqual(this.tag, other.tag)) return false;
    if (!Objects2.areEqual(this.payload, other.payload)) return false;
    return true;
  }


  @Override
  public final int hashCode() {
    int result = 0;
    String thisKey = this.key;
    int h1 = (thisKey == null ? 0 : thisKey.hashCode()) * 31;
    String thisName = this.name;
    int h2;
    if (thisName == null) {
      h2 = 0;
    } else {
      h2 = thisName.hashCode();
    }
    // Carry loop that adds the name hash into h1. The XOR keeps the carry-free sum, and the
    // shifted AND carries forward until no carry is left.
    while (h2 != 0) {
      int t = h1 ^ h2;
      h2 = (h1 & h2) << 1;
      h1 = t;
    }
    int h3 = h1 * 31;
    String thisTag = this.tag;
    int h4;
    if (thisTag == null) {
      h4 = 0;
    } else {
      h4 = thisTag.hashCode();
    }
    // (a & b) + (a | b) is a + b, so h5 is (h3 + tag) * 31.
    int h5 = ((h3 & h4) + (h3 | h4)) * 31;
    Token thisPayload = this.payload;
    if (thisPayload != null) {
      result = thisPayload.hashCode();
    }
    // This is plain addition, and overflow wraps just as in the carry loops above. When all four
    // fields are null, the result is 0.
    return h5 + result;
  }


  @Override
  public final String toString() {
    // Field labels are decoded at runtime from obfuscated literals.
    short key1 = (short) (PcgRandom.getInt() ^ 0xffff_deee);
    short key2 = (short) (PcgRandom.getInt() ^ 0xffff_ba1c);
int[] chars = new int[("").length()];
CharCursor cursor = new CharCursor("");
int n = 0;
while (cursor.hasNext()) {
  int cp = cursor.nextChar();
  CharCodec codec = CharCodec.forCode(cp);
  int len = codec.measure(cp);
    int complKey1 = (key1 & n) + (key1 | n);
    int offset = complKey1;
    int trans = len + offset;
    int tag = key2;
    // complKey1 is key1 + n, so each code point becomes len + key1 + n - key2.
    int finalCode = trans - tag;
  chars[n] = codec.transform(finalCode);
    n = (n & 1) + (n | 1);
}
String part1 = new String(chars, 0, n);
    StringBuilder localSb2 = new StringBuilder(part1).append(this.key);
  int seed3 = RandomSource2.nextInt();
  short key3 = (short) ((~seed3 & 0xffff9d5a) | (seed3 & ~0xffff9d5a));

  // lo3 starts as the low 16 bits of a fresh draw. It is then replaced by its XOR with 0xffff964a,
  // again cut to 16 bits, before being passed as the second key.
  short lo3 = (short) RandomSource2.nextInt();
  int hi3 = lo3 ^ 0xffff_964a;
  lo3 = (short) hi3;
  String part3 = ByteStreams.decodeStringWithKey("", key3, lo3);
  StringBuilder localSb3 = localSb2.append(part3).append(this.name);
  // The SeedSourceD value is XORed with 0xffffa5af and cut to 16 bits in place to form the
  // decoder's key.
  String part4 = AppBootstrap.decodeShiftedString("", (short) (SeedSourceD.getValue() ^ 0xffff_a5af));
    StringBuilder localSb4 = localSb3.append(part4).append(this.tag);
  int seed5 = SeedSourceF.getValue();
  short key5 = (short) ((seed5 & 17739) | (~seed5 & ~17739));
  int seed6 = SeedSourceF.getValue();
  short key6 = (short) ((seed6 & 15964) | (~seed6 & ~15964));
int[] chars5 = new int[("").length()];
CharCursor cursor5 = new CharCursor("");
int m5 = 0;
while (cursor5.hasNext()) {
  int cp = cursor5.nextChar();
  CharCodec codec = CharCodec.forCode(cp);
  int len = codec.measure(cp);
    int complKey5 = (key5 & m5) + (key5 | m5);
    int offset5 = complKey5;
    int m6 = len - offset5;
    int tag6 = key6;
    // Both keys are subtracted here, so the code point is len - (key5 + m5) - key6.
    int rawCode6 = m6 - tag6;
  chars5[m5] = codec.transform(rawCode6);
    m5 = (m5 & 1) + (m5 | 1);
}
String part5 = new String(chars5, 0, m5);
    StringBuilder localSb6 = localSb4.append(part5).append(this.payload);
  int seed7 = SeedSourceF.getValue();
  short key7 = (short) (seed7 ^ 0xFFFF_D041);
int[] chars7 = new int[("").length()];
CharCursor cursor7 = new CharCursor("");
int n7 = 0;
while (cursor7.hasNext()) {
  int cp = cursor7.nextChar();
  CharCodec codec = CharCodec.forCode(cp);
  int len = codec.measure(cp);
    // sum2 is 3*key7, so the code point is len - (3*key7 + n7).
    int sum = key7 + key7;
    int sum2 = sum + key7;
    int complKey7 = (sum2 & n7) + (sum2 | n7);
    int offset7 = complKey7;
    int m8 = len - offset7;
  chars7[n7] = codec.transform(m8);
    n7++;
}
String part7 = new String(chars7, 0, n7);

    return localSb6.append(part7).toString();
  }

}
