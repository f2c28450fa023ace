/*
 * Immutable BaseToken variant holding an access token, an optional refresh token, a token type and
 * an expiry PageMeta. The constructor passes accessToken, tokenType and expiry to
 * Objects2.requireNonNull, each with its own decoded message, before assigning any field;
 * refreshToken is not checked. equals and hashCode cover all four fields, and toString interleaves
 * decoded labels with the fields in the order access, refresh, type, expiry.
 */
package app.accounts4;

import app.compose.screens.StringTables;
import app.context.PageMeta;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class SessionToken extends BaseToken {
  public final String accessToken;

  public final String refreshToken;

  public final String tokenType;

  public final PageMeta expiry;

  public SessionToken(String accessToken, String refreshToken, String tokenType, PageMeta expiry) {
    super();
    int seed = RandomSource2.nextInt();
    // The checks run in field order, so with several null arguments the accessToken check is
    // reached first.
    Objects2.requireNonNull(accessToken, AppBootstrap.decodeStringTable("",
        (short) (~-6759 & seed | ~seed & ~0x1a66), (short) (RandomSource2.nextInt() ^ 0xffff971c)));
    int seed1 = MersenneRandom.nextInt();
    short key = (short) (~-25805 & seed1 | ~seed1 & ~0x64cc);
    int seed2 = MersenneRandom.nextInt();
    short step = (short) ((seed2 | 0xffffc1f4) & (~seed2 | ~-15884));
    // decodes the message for the tokenType check
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forCodePoint(ch);
      // Each code point becomes its source index plus (index * step) XOR key; the multiply binds
      // before ^, and the parentheses make ^ run before the addition.
      codes[index] = codec.fromIndex((index * step ^ key) + codec.toIndex(ch));
      index++;
    }
    Objects2.requireNonNull(tokenType, new String(codes, 0, index));
    int seed3 = PcgRandom.getInt();
    Objects2.requireNonNull(expiry,
        FileUtils2.decodeString("", (short) ((seed3 | 0xffffc331) & (~seed3 | ~-15567))));
    this.accessToken = accessToken;
    this.refreshToken = refreshToken;
    this.tokenType = tokenType;
    this.expiry = expiry;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof SessionToken)) return false;
    var that = (SessionToken) obj;
    if (!Objects2.equal(this.accessToken, that.accessToken)) return false;
    if (!Objects2.equal(this.refreshToken, that.refreshToken)) return false;
    if (!Objects2.equal(this.tokenType, that.tokenType)) return false;
    if (!Objects2.equal(this.expiry, that.expiry)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the usual multiply-by-31 scheme; accessToken is dereferenced directly, while a null
    // refreshToken adds 0.
    var hash = this.accessToken.hashCode() * 31;
    hash = (hash + ((this.refreshToken == null) ? 0 : this.refreshToken.hashCode())) * 31;
    // tokenType goes through StringTables.addHash with the running hash and 31, and expiry's hash
    // is then added without another multiply.
    hash = StringTables.addHash(this.tokenType, hash, 31);
    return this.expiry.hashCode() + hash;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder(SignatureUtils.decodeString("",
        (short) (SeedSourceF.nextHashInt() ^ 0xffffa4e6))).append(this.accessToken);
    int seed = PcgRandom.getInt();
    short key = (short) (~-16262 & seed | ~seed & ~0x3f85);
    short step = (short) (PcgRandom.getInt() ^ 0xffff8ff1);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forCodePoint(ch);
      // (key & index) + (key | index) equals key + index, so e.g. key 4 at index 1 with source
      // index 10 gives 15 before step is added.
      int code = (key & index) + (key | index) + codec.toIndex(ch);
      int carry = step;
      // adds step to code bit by bit
      while (carry != 0) {
        int sum = code ^ carry;
        carry = (code & carry) << 1;
        code = sum;
      }
      codes[index] = codec.fromIndex(code);
      // Equals index + 1, since (index & 1) + (index | 1) sums to index + 1 for every index.
      index = (index & 1) + (index | 1);
    }
    // A null refreshToken is appended by StringBuilder as the text null, so toString works whether
    // or not a refresh token is present.
    StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(this.refreshToken);
    int seed1 = RandomSource.nextInt2();
    StringBuilder builder2 = builder1.append(NetProbe.decodeShifted("",
        (short) (~-4423 & seed1 | ~seed1 & ~0x1146))).append(this.tokenType);
    int seed2 = MersenneRandom.nextInt();
    StringBuilder builder3 = builder2.append(ProbeUtil.decodeString("",
        (short) (~-7700 & seed2 | ~seed2 & ~0x1e13))).append(this.expiry);
    int seed3 = SeedSourceF.nextHashInt();
    int seed4 = SeedSourceF.nextHashInt();
    return builder3.append(SignatureUtils.decodeWith("", (short) ((seed3 | 0xffffab1b) & (~seed3 | ~-21733)),
        (short) ((seed4 | 0xffffad19) & (~seed4 | ~-21223)))).toString();
  }
}
