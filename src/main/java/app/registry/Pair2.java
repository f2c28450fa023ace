/*
 * Immutable pairing of a Bundle2 key with a Signature2 value, which is the element type that
 * Registry.register accepts. Equality and hash delegate to both parts. toString places the two
 * parts between texts built from SlotStore and SeedSourceF keys.
 */
package app.registry;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class Pair2 {
  public final Bundle2 key;
  public final Signature2 value;

  public Pair2(final Bundle2 key, final Signature2 value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Pair2)) {
      return false;
    }
    final Pair2 other = (Pair2) o;
    if (!Objects2.equal(key, other.key)) {
      return false;
    }
    if (!Objects2.equal(value, other.value)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Both parts must be non-null here, because hashCode calls each one directly: the result is
    // key.hashCode()*31 + value.hashCode().
    int result = key.hashCode();
    result = result * 31;
    result += value.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // SignatureUtils.decode builds the leading text from a key read from SlotStore, and the key is
    // appended after it.
    StringBuilder builder = new StringBuilder(SignatureUtils.decode("",
        (short) (SlotStore.read() ^ 0xffffe01b))).append(key);
    int seed = SlotStore.read();
    short mask = (short) (~-10782 & seed | ~seed & ~0x2a1d);
    short offset = (short) (SlotStore.read() ^ 0xffffc586);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharCodec codec = CharCodec.forCode(code);
      int codeValue = codec.toValue(code);
      // shift = mask + index, written as (a & b) + (a | b); with mask 4 and index 3 this gives 0 +
      // 7 = 7.
      int shift = (mask & index) + (mask | index);
      // total starts as the code value plus shift, and the carry loop below then adds offset to
      // it.
      int total = (shift & codeValue) + (shift | codeValue);
      int addend = offset;
      while (addend != 0) {
        int sum = total ^ addend;
        addend = (total & addend) << 1;
        total = sum;
      }
      codes[index] = codec.fromValue(total);
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    StringBuilder builder2 = builder.append(new String(codes, 0, index)).append(value);
    short mask2 = (short) (SeedSourceF.current() ^ 0xffff8d80);
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int code = cursor2.next();
      CharCodec codec = CharCodec.forCode(code);
      int codeValue = codec.toValue(code);
      // doubled is 2*mask2, so each code drops by doubled + index2; with mask2 3 at index2 2, the
      // code drops by 8.
      int doubled = mask2 + mask2;
      codes2[index2] = codec.fromValue(codeValue - ((doubled & index2) + (doubled | index2)));
      int carry = 1;
      while (carry != 0) {
        int sum = index2 ^ carry;
        carry = (index2 & carry) << 1;
        index2 = sum;
      }
    }
    return builder2.append(new String(codes2, 0, index2)).toString();
  }
}
