/*
 * Pairs a name with an owning subscription as a lookup-style value. The constructor runs a null
 * check on the name but takes any owner. Equality compares both fields through Objects2.equal.
 * hashCode calls owner.hashCode() directly, so it relies on the owner being non-null. toString
 * joins inline-decoded and library-decoded fragments around the name and owner.
 */
package app.layout4;

import app.flow25.Subscription;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import reflect.StringUnmasker;

import app.util3.Objects2;

public final class CacheKey {
  public final String name;
  public final Subscription owner;

  public CacheKey(Subscription owner2, String name2) {
    // decodes the parameter name used in the null check message
    int seed = MersenneRandom.nextInt();
    // (s | c) & (~s | ~c) is the bitwise XOR of the seed with a constant, cut to 16 bits.
    short key = (short) ((seed | 0xffffae09) & (~seed | ~-20983));
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      // Each code is lowered by key plus its position, so the shift grows by one per character.
      chars[count] = codec.transform(codec.measure(code) - (key + count));
      count = (count & 1) + (count | 1);
    }
    Objects2.requireNonNull(name2, new String(chars, 0, count));
    this.name = name2;
    this.owner = owner2;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof CacheKey)) {
      return false;
    }
    CacheKey other = (CacheKey) object;
    if (!Objects2.equal(this.name, other.name)) {
      return false;
    }
    if (!Objects2.equal(this.owner, other.owner)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int n = this.name.hashCode() * 31;
    int ownerHash = this.owner.hashCode();
    // Returns ownerHash + name hash * 31, written as (a & b) + (a | b); for example, 6 and 3 give
    // 2 + 7 = 9.
    return (ownerHash & n) + (ownerHash | n);
  }

  @Override
  public final String toString() {
    int seed = PcgRandom.getInt();
    short key = (short) (~-1109 & seed | ~seed & ~0x454);
    int seed1 = PcgRandom.getInt();
    short key1 = (short) ((seed1 | 0xffff9bbc) & (~seed1 | ~-25668));
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      // (key & count) + (key | count) is key + count, so each code is lowered by key + position +
      // key1.
      chars[count] = codec.transform(codec.measure(code) - ((key & count) + (key | count)) - key1);
      count = (count & 1) + (count | 1);
    }
    String prefix = new String(chars, 0, count);
    StringBuilder builder = new StringBuilder(prefix).append(this.name);
    short key2 = (short) (PcgRandom.getInt() ^ 0xffffb99d);
    int[] chars1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int count1 = 0;
    while (cursor1.hasNext()) {
      int code = cursor1.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int measured = codec.measure(code);
      // The carry loop doubles key2, and the next two steps add key2 and then the position. Each
      // code therefore drops by 3 * key2 + position.
      int sum = key2;
      int carry = key2;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      int offset = (sum & key2) + (sum | key2);
      int carry1 = count1;
      while (carry1 != 0) {
        int next = offset ^ carry1;
        carry1 = (offset & carry1) << 1;
        offset = next;
      }
      chars1[count1] = codec.transform(measured - offset);
      count1++;
    }
    // The output order is the prefix, name, second fragment, owner, then a closing decoded
    // fragment.
    StringBuilder builder1 = builder.append(new String(chars1, 0, count1)).append(this.owner);
    int seed2 = SeedSourceF.getSeed();
    return builder1.append(StringUnmasker.decode("", (short) ((seed2 | 0xffffa60b) & (~seed2 | ~-23029)))).toString();
  }
}
