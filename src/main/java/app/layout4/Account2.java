/*
 * Holds a user, domain and token as a value whose equality, hash and text form are built from all
 * three fields. The constructor runs a null check on each parameter before storing any of them.
 * The messages for those checks, and the fragments around the fields in toString, come from
 * decoder calls or inline loops keyed by random-source values. Those keys are XOR-style
 * combinations of a seed with fixed constants, cut to 16 bits.
 */
package app.layout4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect.KeyedDecoder;
import app.reflect2.MersenneRandom;
import reflect.PairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import reflect.StringUnmasker;
import reflect.SymbolDecoder;
import reflect.TextUnmasker;

import app.remote.Base;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class Account2
extends Base {
  public final String user;
  public final String domain;
  public final String token;

  public Account2(String user, String domain, String token) {
    super();
    int seed = MersenneRandom.nextInt();
    int seed1 = MersenneRandom.nextInt();
    Objects2.requireNonNull(user,
        PairDecoder.decode("", (short) ((seed | 0xffffd490) & (~seed | ~-11120)),
        (short) ((seed1 | 0xffff96e3) & (~seed1 | ~-26909))));
    // decodes the parameter name used in the null check message
    int seed2 = SeedProvider.getSeedInt();
    // The mask (~c & s) | (~s & c) is seed2 XOR a constant, and the short cast keeps only its low
    // 16 bits.
    short key = (short) (~1120 & seed2 | ~seed2 & 0x460);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int measured = codec.measure(code);
      int sum = key;
      int carry = key;
      // Adds key to itself without the + operator: XOR gives the sum without carries, and the
      // shifted AND gives the carries, repeated until no carry remains. For example, 5 and 5 go to
      // sum 0 with carry 10, then sum 10 with carry 0, so sum ends as 2 * key.
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      // (a & b) + (a | b) equals a + b, so offset becomes 3 * key before the loop below adds the
      // position count.
      int offset = (sum & key) + (sum | key);
      int carry1 = count;
      while (carry1 != 0) {
        int next = offset ^ carry1;
        carry1 = (offset & carry1) << 1;
        offset = next;
      }
      // Each output code is the measured input code minus (3 * key + position), so each position
      // is shifted by a different amount.
      chars[count] = codec.transform(measured - offset);
      // The carry loop with carry 1 increments count by one, which advances the write index into
      // chars.
      int carry2 = 1;
      while (carry2 != 0) {
        int next = count ^ carry2;
        carry2 = (count & carry2) << 1;
        count = next;
      }
    }
    Objects2.requireNonNull(domain, new String(chars, 0, count));
    int seed3 = MersenneRandom.nextInt();
    Objects2.requireNonNull(token, StringUnmasker.decode("", (short) (~-28109 & seed3 | ~seed3 & ~0x6dcc)));
    this.user = user;
    this.domain = domain;
    this.token = token;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Account2)) {
      return false;
    }
    Account2 other = (Account2) object;
    if (!Objects2.equal(this.user, other.user)) {
      return false;
    }
    if (!Objects2.equal(this.domain, other.domain)) {
      return false;
    }
    if (!Objects2.equal(this.token, other.token)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The user hash times 31 starts the chain, StringTables mixes in the domain, and the token
    // hash is then added. This calls hashCode on user and token directly, so those fields must be
    // non-null.
    int n = this.user.hashCode() * 31;
    int mixed = StringTables.hashMixString(this.domain, n, 31);
    int tokenHash = this.token.hashCode();
    // Carry-loop addition of mixed into tokenHash; int overflow wraps exactly as with ordinary +.
    while (mixed != 0) {
      int next = tokenHash ^ mixed;
      mixed = (tokenHash & mixed) << 1;
      tokenHash = next;
    }
    return tokenHash;
  }

  @Override
  public final String toString() {
    // The text form is a decoded prefix, then user, a decoded separator, domain, an inline-decoded
    // fragment, then the token and a last decoded fragment passed together to b_2.n.
    int seed = PcgRandom.getInt();
    StringBuilder builder = new StringBuilder(SymbolDecoder.decode("",
        (short) (~-11543 & seed | ~seed & ~0x2d16))).append(this.user)
        .append(KeyedDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffff9833))).append(this.domain);
    short key = (short) (RandomSource.nextInt2() ^ 0xffffbad4);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int measured = codec.measure(code);
      // Here the shift is 2 * key + position, and it is added to the measured code rather than
      // subtracted as in the constructor.
      int sum = key + key + count;
      while (measured != 0) {
        int next = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = next;
      }
      chars[count] = codec.transform(sum);
      // (count & 1) + (count | 1) equals count + 1; for example, count 2 gives 0 + 3 = 3.
      count = (count & 1) + (count | 1);
    }
    return androidx.activity.b_2.n(builder.append(new String(chars, 0, count)), this.token,
        TextUnmasker.decode("", (short) (RandomSource.nextInt2() ^ 0xffffb66a), (short) (RandomSource.nextInt2() ^ 0xffffa9b8)));
  }
}
