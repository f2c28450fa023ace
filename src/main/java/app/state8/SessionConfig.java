/*
 * Immutable four-part configuration: header, body, footer and options. copy builds a new instance
 * from a source and replacement values chosen by a bit mask, then rejects a null header. equals
 * compares all four fields with Objects2.equal. hashCode hashes header directly and lets the other
 * three contribute 0 when null. toString joins decoded labels with each field's text and finishes
 * through a call that receives the builder, the options and the last decoded piece.
 */
package app.state8;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.SaltSource;
import app.reflect2.ShortTable;
import app.reflect2.MaskSource;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.LineSplitter;
import app.dispatch3.BalanceHeader;
import annotation.values.AccountRef;
import app.payments2.PaymentMethod;
import app.flow25.Subscription;
import app.util3.Objects2;

public final class SessionConfig {
  public final BalanceHeader header;

  public final AccountRef body;

  public final PaymentMethod footer;

  public final Subscription options;

  public SessionConfig(BalanceHeader header, AccountRef body, PaymentMethod footer, Subscription options) {
    this.header = header;
    this.body = body;
    this.footer = footer;
    this.options = options;
  }

  /**
   * The mask uses bit 0 for header, bit 1 for body, bit 2 for footer and bit 3 for options. For
   * example, c = 5 (binary 0101) keeps the source's header and footer and takes body and options
   * from the arguments.
   */
  public static SessionConfig copy(
      SessionConfig source,
      BalanceHeader header,
      AccountRef body,
      PaymentMethod footer,
      Subscription options,
      int c) {
    // each set bit in c takes that field from source instead of the argument
    if ((c & (1 << 0)) != 0) header = source.header;
    if ((c & (1 << 1)) != 0) body = source.body;
    if ((c & (1 << 2)) != 0) footer = source.footer;
    if ((c & (1 << 3)) != 0) options = source.options;
    // The check runs after the mask is applied. A null header argument therefore passes when bit 0
    // selects the source's header, but a null header from either side fails.
    Objects2.checkNotNull(header,
        LineSplitter.decode("", (short) (SeedSourceD.seed() ^ 0xffffcb39),
            (short) (SeedSourceD.seed() ^ 0xfffff18b)));
    return new SessionConfig(header, body, footer, options);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof SessionConfig)) {
      return false;
    }

    SessionConfig other = (SessionConfig) o;

    if (!Objects2.equal(header, other.header)) {
      return false;
    }

    if (!Objects2.equal(body, other.body)) {
      return false;
    }

    if (!Objects2.equal(footer, other.footer)) {
      return false;
    }

    if (!Objects2.equal(options, other.options)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int p = 31;

    int c = 0;

    // Header is hashed without a null guard, so it is expected to be non-null here; body, footer
    // and options add 0 when null.
    c = p * c + this.header.hashCode();

    c = p * c + (this.body == null ? 0 : this.body.hashCode());

    c = p * c + (this.footer == null ? 0 : this.footer.hashCode());

    c = p * c + (this.options == null ? 0 : this.options.hashCode());

    return c;
  }

  @Override
  public String toString() {
    short key = (short) (SeedSourceF.seed() ^ 0xffffa901);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      chars[index] = codec.fromCode(code - (key + key + index));
      index++;
    }
    // The output order is label, header, label, body, label, footer, label, then options and a
    // closing piece.
    StringBuilder builder = new StringBuilder(new String(chars, 0, index)).append(this.header);

    int bodySeed = SeedProvider.seed();
    short bodyKey = (short) (~13142 & bodySeed | ~bodySeed & 0x3356);
    int[] bodyChars = new int["".length()];
    CharCursor bodyCursor = new CharCursor("");
    int bodyIndex = 0;
    while (bodyCursor.hasNext()) {
      int ch = bodyCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      // Each body character is shifted by a ShortTable entry XORed with key plus position, so the
      // same character maps differently at different positions.
      short mix = ShortTable.values[bodyIndex % ShortTable.values.length];
      bodyChars[bodyIndex] = codec.fromCode(code - (mix ^ (bodyKey + bodyIndex)));
      bodyIndex++;
    }
    builder.append(new String(bodyChars, 0, bodyIndex)).append(this.body);

    int footerSeed = SeedSourceF.seed();
    builder.append(SignatureUtils.decode("",
            (short) ((footerSeed | 0xffffeac6) & (~footerSeed | ~-5434)),
            (short) (SeedSourceF.seed() ^ 0xffff85a4)))
        .append(this.footer);

    int optionsSeed = SaltSource.seed();
    short optionsKey = (short) ((optionsSeed | 0xffffbc67) & (~optionsSeed | ~-17305));
    int optionsSeed2 = SaltSource.seed();
    short optionsOffset = (short) ((optionsSeed2 | 0xffffb995) & (~optionsSeed2 | ~-18027));
    int[] optionsChars = new int["".length()];
    CharCursor optionsCursor = new CharCursor("");
    int optionsIndex = 0;
    while (optionsCursor.hasNext()) {
      int ch = optionsCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      // In this section the key and position are added, and a second offset from SaltSource is
      // subtracted.
      optionsChars[optionsIndex] = codec.fromCode(optionsKey + optionsIndex + code - optionsOffset);
      optionsIndex++;
    }
    builder.append(new String(optionsChars, 0, optionsIndex));

    int suffixSeed = MaskSource.seed();
    short suffixKey = (short) (~-19286 & suffixSeed | ~suffixSeed & ~0x4b55);
    int suffixSeed2 = MaskSource.seed();
    short suffixStep = (short) (~-32476 & suffixSeed2 | ~suffixSeed2 & ~0x7edb);
    int[] suffixChars = new int["".length()];
    CharCursor suffixCursor = new CharCursor("");
    int suffixIndex = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      short mix = ShortTable.values[suffixIndex % ShortTable.values.length];
      // The position is multiplied by a separate step from MaskSource before the XOR with the
      // table entry.
      suffixChars[suffixIndex] =
          codec.fromCode((mix ^ (suffixKey + suffixKey + suffixIndex * suffixStep)) + code);
      suffixIndex++;
    }
    return com.launchdarkly.sdk.android.j_2.n(builder, this.options, new String(suffixChars, 0, suffixIndex));
  }}
