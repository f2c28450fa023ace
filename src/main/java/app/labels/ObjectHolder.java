/*
 * Wraps one AccountRef value, compared and hashed through that value, with toString framing it
 * between a decoded prefix and suffix.
 */
package app.labels;

import annotation.values.AccountRef;
import annotation.values.MapValue;

import app.compose.screens.StringTables;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class ObjectHolder extends MenuItemHolder {
  public final AccountRef value;

  public ObjectHolder(MapValue value2) {
    // A MapValue is accepted and held under the declared type AccountRef.
    this.value = value2;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ObjectHolder)) {
      return false;
    }
    return Objects2.equal(this.value, ((ObjectHolder) other).value);
  }

  public final int hashCode() {
    AccountRef value2 = this.value;
    // A null value hashes to 0.
    return value2 == null ? 0 : value2.hashCode();
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder(FileUtils2.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff8fea)));
    // Both decode calls draw from RandomSource.nextInt2; the prefix draws first because the
    // builder is created before the suffix argument is evaluated.
    return StringTables.appendObjectAndString(sb, this.value, SignatureUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff9785)));
  }
}
