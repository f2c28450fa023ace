/*
 * Wraps a javax.crypto.Cipher so that it can be compared, hashed and printed as a value. equals
 * passes the two ciphers to k_2.m0, and hashCode is the cipher's own hash. toString puts a leading
 * label and a closing text around the cipher. Both texts are rebuilt on every call by shifting
 * each code point of a source string with keys derived from runtime values.
 */
package app.auth7;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;

import app.util3.k_2;

public final class CipherWrapper {

  public final javax.crypto.Cipher cipher;

  public CipherWrapper(javax.crypto.Cipher cipher) {
    // The argument is stored without a null check, and hashCode dereferences it directly.
    this.cipher = cipher;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CipherWrapper)) return false;
    CipherWrapper that = (CipherWrapper) o;
    if (!k_2.m0(this.cipher, that.cipher)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return this.cipher.hashCode();
  }

  @Override
  public String toString() {
    // Decode the leading label
    short prefixKey = (short) (RandomSource.nextInt() ^ 0xffff8abf);
    // The short cast keeps only the low 16 bits of each XOR, so each key lies in -32768..32767.
    short prefixOffset = (short) (RandomSource.nextInt() ^ -6903);
    // There is one int slot for each char of the source. A surrogate pair yields a single code
    // point, so prefixLength, not the array length, bounds the String built below.
    int[] prefixChars = new int["".length()];
    CharCursor prefixCursor = new CharCursor("");
    int prefixLength = 0;
    while (prefixCursor.hasNext()) {
      int codePoint = prefixCursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      prefixChars[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixLength) - prefixOffset);
      prefixLength++;
    }
    StringBuilder builder = new java.lang
        .StringBuilder(new String(prefixChars, 0, prefixLength))
        .append(this.cipher);
    // Decode the closing text
    short suffixKey = (short) (SeedProvider.getSeedInt() ^ 0x533c);
    int[] suffixChars = new int["".length()];
    CharCursor suffixCursor = new CharCursor("");
    int suffixLength = 0;
    while (suffixCursor.hasNext()) {
      int codePoint = suffixCursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      // The key counts three times plus the index. For example, key 2 at index 1 subtracts 7 from
      // the decoded value.
      suffixChars[suffixLength] = codec.encode(decoded - (suffixKey + suffixKey + suffixKey + suffixLength));
      suffixLength++;
    }
    return builder
        .append(new String(suffixChars, 0, suffixLength))
        .toString();
  }

}
