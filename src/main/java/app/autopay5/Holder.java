/*
 * Wraps one target value in an immutable holder whose equality, hash and text all derive from that
 * target; two holders are equal exactly when their targets match under Equality.areEqual.
 */
package app.autopay5;

import app.io2.LabeledConfig;
import app.account5.FormatHelper;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import util.Equality;

public final class Holder extends Base {

  public final BalanceHeader target;

  public Holder(LabeledConfig target) {
    this.target = target;
  }

  @Override
  public final boolean equals(Object O) {
    if (this == O) {
      return true;
    }
    if (!(O instanceof Holder)) {
      return false;
    }
    Holder that = (Holder) O;
    if (!Equality.areEqual(target, that.target)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Target must be non-null here, since its hashCode is called directly.
    return target.hashCode();
  }

  @Override
  public final String toString() {
    // the prefix is decoded character by character with keys derived at runtime
    short offsetKey = (short) (RandomSource2.nextInt() ^ 0xffffcebc);
    short stepKey = (short) (RandomSource2.nextInt() ^ 0xffffe8d5);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      // Each code is shifted back by (index * stepKey) ^ offsetKey, so index 0 removes only
      // offsetKey.
      chars[length] = codec.fromCode(codec.toCode(ch) - ((length * stepKey) ^ offsetKey));
      length++;
    }
    final String ord = new String(chars, 0, length);
    StringBuilder builder = new StringBuilder(ord);
    // FormatHelper builds the result from the decoded prefix, the target and a decoded table.
    return FormatHelper.formatInto(builder, target, StringTables.decodeStringTable("", (short) (SlotStore.getIntHashSeed() ^ 0xffffde57), (short) (SlotStore.getIntHashSeed() ^ 0xffff91a1)));
  }
}
