/*
 * State value holding one token. The field is declared as BalanceHeader but is assigned from a
 * LabeledConfig in the constructor. equals compares tokens with Objects2.equal. hashCode delegates
 * to the token, so it expects a non-null token. toString decodes a prefix and a suffix with
 * separate seed-derived keys and hands both, with the token, to FormatHelper.appendAndBuild.
 */
package app.state8;

import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.account5.FormatHelper;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.util3.Objects2;

public final class TokenHolder extends StateValue {
  public final BalanceHeader token;

  public TokenHolder(LabeledConfig token) {
    this.token = token;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof TokenHolder)) {
      return false;
    }

    TokenHolder other = (TokenHolder) o;

    if (!Objects2.equal(token, other.token)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return this.token.hashCode();
  }

  @Override
  public String toString() {
    short key = (short) (SeedProvider.seed() ^ 0x5697);
    int seed = SeedProvider.seed();
    short offset = (short) ((seed | 0x389e) & (~seed | ~14494));
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Subtracts key plus position, then adds a second offset taken from the same SeedProvider
      // source.
      chars[index] = codec.fromCode(codec.toCode(ch) - (key + index) + offset);
      index++;
    }
    StringBuilder builder = new StringBuilder(new String(chars, 0, index));

    int suffixSeed = PcgRandom.seed();
    short suffixKey = (short) (~-32729 & suffixSeed | ~suffixSeed & ~0x7fd8);
    int suffixSeed2 = PcgRandom.seed();
    short suffixOffset = (short) ((suffixSeed2 | 0xffff82e8) & (~suffixSeed2 | ~-32024));
    int[] suffixChars = new int["".length()];
    CharCursor suffixCursor = new CharCursor("");
    int suffixIndex = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      // The suffix keys come from PcgRandom rather than SeedProvider, and each is combined with
      // its own mask before use.
      suffixChars[suffixIndex] = codec.fromCode(suffixKey + suffixIndex + code - suffixOffset);
      suffixIndex++;
    }
    return FormatHelper.appendAndBuild(builder, this.token, new String(suffixChars, 0, suffixIndex));
  }}
