/*
 * Wraps one account reference as a value whose equality and hash follow that reference alone. Its
 * text form is assembled on each call: a prefix and a suffix are rebuilt from code points with
 * seed-derived per-position offsets, then passed with the key to ToStringHelper.build.
 */
package app.reportcard;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.text.ToStringHelper;
import app.util3.Codec.Objects2;

public final class KeyWrapper extends EncodedBase {
  public final AccountRef key;

  public KeyWrapper(AccountRef key) {
    this.key = key;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof KeyWrapper)) return false;
    KeyWrapper other = (KeyWrapper) o;
    // Equality rests on the key alone, so hashCode below also uses only the key.
    if (!Objects2.same(key, other.key)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    AccountRef key = (AccountRef) this.key;
    // A null key hashes to 0 rather than being dereferenced.
    return (key != null ? key.hashCode() : 0);
  }

  @Override
  public final String toString() {
    int prefixSeed = SeedProvider.getSeedInt();
    // The expression equals the seed XORed with 0x7801, cut to a signed 16-bit value.
    short prefixShift = (short) (~30721 & prefixSeed | ~prefixSeed & 0x7801);
    int[] prefixCodes = new int["".length()];
    CharCursor prefixCursor = new CharCursor("");
    int prefixLength = 0;
    while (prefixCursor.hasNext()) {
      int ch = prefixCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int code = codec.decode(ch);
      int doubled = prefixShift + prefixShift;
      // The offset is twice the shift plus the position. With shift 3 at position 2, the
      // character's decoded code grows by 8 in the carry loop below.
      int sum = (doubled & prefixLength) + (doubled | prefixLength);
      // addition done by carry propagation
      while (code != 0) {
        int partial = sum ^ code;
        code = (sum & code) << 1;
        sum = partial;
      }
      prefixCodes[prefixLength] = codec.encode(sum);
      int carry = 1;
      // This carry loop adds one to prefixLength, which is both the write index and the count
      // later given to new String.
      while (carry != 0) {
        int next = prefixLength ^ carry;
        carry = (prefixLength & carry) << 1;
        prefixLength = next;
      }
    }
    // prefixCodes holds code points, so the int[] String constructor turns them into text
    // directly.
    String prefix = new String(prefixCodes, 0, prefixLength);
    StringBuilder builder = new StringBuilder(prefix);
    AccountRef key = this.key;
    int suffixSeed = SeedProvider.getSeedInt();
    short suffixBase = (short) (~5183 & suffixSeed | ~suffixSeed & 0x143f);
    short suffixStep = (short) (SeedProvider.getSeedInt() ^ 0x261b);
    int[] suffixCodes = new int["".length()];
    CharCursor suffixCursor = new CharCursor("");
    int suffixLength = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.next();
      CharCodec codec = CharCodec.of(ch);
      // Java binds * before ^, so each suffix code loses (position * step) XOR base. With step 2
      // and base 1 at position 3, that is 6 ^ 1 = 7.
      suffixCodes[suffixLength] = codec.encode(codec.decode(ch) - (suffixLength * suffixStep ^ suffixBase));
      suffixLength++;
    }
    return ToStringHelper.build(builder, key, new String(suffixCodes, 0, suffixLength));
  }
}
