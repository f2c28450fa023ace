/*
 * Holds one transfer session as five final references: balance header, account key, token list,
 * transfer request and session token. Equality and hashing are field by field. copy builds a new
 * session by taking each field either from an existing session or from the arguments, according to
 * a bit mask. toString joins six decoded labels with the five fields in declaration order, and
 * each label is rebuilt from code points with its own seed-derived per-position key.
 */
package app.reportcard;

import app.coroutine.Lists;
import app.dispatch3.BalanceHeader;
import app.payment.model.SessionToken;
import app.payment.model.TransferRequest;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Codec.Objects2;
import annotation.values.AccountRef;

public final class Session {
  public final BalanceHeader resource;

  public final AccountRef key;

  public final Lists token;

  public final TransferRequest target;

  public final SessionToken source;

  public Session(BalanceHeader resource, AccountRef key, Lists token, TransferRequest target, SessionToken source) {
    this.resource = resource;
    this.key = key;
    this.token = token;
    this.target = target;
    this.source = source;
  }

  /**
   * A set bit keeps the existing session's field and a clear bit takes the argument: bit 1 is
   * resource, 2 key, 4 token, 8 target and 16 source. For flags 5, resource and token come from
   * session and the other three from the arguments. With flags 0, session is never read.
   */
  public static Session copy(Session session, BalanceHeader resource, AccountRef key, Lists token, TransferRequest target, SessionToken source, int flags) {
    BalanceHeader resource2 = null;
    AccountRef key2 = null;
    Lists token2 = null;
    TransferRequest target2 = null;
    SessionToken source2 = null;
    if (((1 & flags) != 0)) resource2 = session.resource;
    else resource2 = resource;
    if (((2 & flags) != 0)) key2 = session.key;
    else key2 = key;
    if (((4 & flags) != 0)) token2 = session.token;
    else token2 = token;
    if (((8 & flags) != 0)) target2 = session.target;
    else target2 = target;
    if (((16 & flags) != 0)) source2 = session.source;
    else source2 = source;
    return new Session(
      resource2, key2, token2, target2, source2);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Session)) return false;
    Session other = (Session) o;
    BalanceHeader resource = (BalanceHeader) this.resource;
    // Every field is compared with Objects2.same in declaration order, returning false at the
    // first mismatch.
    if (!Objects2.same(resource, other.resource)) return false;
    if (!Objects2.same(key, other.key)) return false;
    if (!Objects2.same(token, other.token)) return false;
    if (!Objects2.same(target, other.target)) return false;
    if (!Objects2.same(source, other.source)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // This is a 31-multiplier hash over the fields in declaration order. resource is dereferenced
    // with no null check, so hashing needs it non-null, while the other four fields add 0 when
    // null.
    int hash = resource.hashCode();
    AccountRef key = (AccountRef) this.key;
    hash = (31 * hash) + (key != null ? key.hashCode() : 0);
    Lists token = (Lists) this.token;
    hash = (31 * hash) + (token != null ? token.hashCode() : 0);
    hash = (31 * hash) + (target != null ? target.hashCode() : 0);
    SessionToken source = (SessionToken) this.source;
    // The source's share of the hash comes from its value member, not from the token object
    // itself.
    hash = (31 * hash) + (source != null ? source.value.hashCode() : 0);
    return hash;
  }

  @Override
  public final String toString() {
    StringBuilder builder;
    {
      int seed = SeedSourceD.nextInt();
      short base = (short) (~-15154 & seed | ~seed & ~0x3b31);
      int stepSeed = SeedSourceD.nextInt();
      short step = (short) (~-611 & stepSeed | ~stepSeed & ~0x262);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharCodec codec = CharCodec.of(ch);
        int code = codec.decode(ch);
        int sum = base;
        int addend = length;
        // addition done by carry propagation
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (sum & addend) << 1;
          sum = partial;
        }
        // Each code gains base plus position in the carry loop, then gains step. With base 2 and
        // step 5 at position 1, the code grows by 8.
        int shifted = sum + code;
        codes[length] = codec.encode((shifted & step) + (shifted | step));
        length++;
      }
      // The first label is followed by the resource. Each later block appends its label before
      // key, token, target and source in turn.
      builder = new StringBuilder(new String(codes, 0, length)).append(resource);
    }
    int secondSeed = SlotStore.getIntHashSeed();
    // NetProbe decodes this label with a key that reduces to the seed XORed with -15013, cut to 16
    // bits.
    builder.append(NetProbe.decodeShifted("",
        (short) ((secondSeed | 0xffffc55b) & (~secondSeed | ~-15013)))).append(key);
    {
      int seed = RandomSource2.nextInt();
      short base = (short) ((seed | 0xffffac31) & (~seed | ~-21455));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharCodec codec = CharCodec.of(ch);
        // Java binds + before ^, so the subtracted key is the table entry XOR (base + position),
        // with the table index wrapping by modulo.
        codes[length] = codec.encode(codec.decode(ch) - (ShortTable.values[length % ShortTable.values.length] ^ (base & length) + (base | length)));
        length++;
      }
      builder.append(new String(codes, 0, length)).append(token);
    }
    {
      int seed = PcgRandom.getInt();
      short base = (short) (~-29631 & seed | ~seed & ~0x73be);
      int offsetSeed = PcgRandom.getInt();
      short offset = (short) ((offsetSeed | 0xffffe1ba) & (~offsetSeed | ~-7750));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharCodec codec = CharCodec.of(ch);
        // At each position the code drops by base plus position and then regains offset.
        codes[length] = codec.encode(codec.decode(ch) - ((base & length) + (base | length)) + offset);
        int carry = 1;
        while (carry != 0) {
          int next = length ^ carry;
          carry = (length & carry) << 1;
          length = next;
        }
      }
      // As in the prefix blocks of the other wrappers, the carry loop above raises length by one
      // per character.
      builder.append(new String(codes, 0, length)).append(target);
    }
    {
      int seed = RandomSource.nextInt2();
      short base = (short) ((seed | 0xffff9ce9) & (~seed | ~-25367));
      int offsetSeed = RandomSource.nextInt2();
      short offset = (short) (~-17074 & offsetSeed | ~offsetSeed & ~0x42b1);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharCodec codec = CharCodec.of(ch);
        codes[length] = codec.encode((base & length) + (base | length) + codec.decode(ch) - offset);
        // Since (a & b) + (a | b) equals a + b, this is length + 1.
        length = (length & 1) + (length | 1);
      }
      builder.append(new String(codes, 0, length)).append(source);
    }
    short base = (short) (MersenneRandom.nextInt() ^ 0xffffb1a6);
    int stepSeed = MersenneRandom.nextInt();
    short step = (short) ((stepSeed | 0xffff9c5b) & (~stepSeed | ~-25509));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      int code = codec.decode(ch);
      // The key is the table entry XOR (2 * base + position * step), and it is added to the code.
      // With base 1 and step 3 at position 2, that is entry XOR 8.
      codes[length] = codec.encode((ShortTable.values[length % ShortTable.values.length] ^ (base & base) + (base | base) + length * step) + code);
      length = (length & 1) + (length | 1);
    }
    return builder.append(new String(codes, 0, length)).toString();
  }
}
