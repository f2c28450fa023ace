/*
 * Card state for an error screen that pairs a text header with a dialog; equality covers both
 * fields, and toString renders each one between decoded labels.
 */
package app.flow9;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.noop.Filter2;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class ErrorScreenState extends CardStateHolder {
  public final BalanceHeader text;
  public final Filter2 dialog;
  /**
   * The text parameter is a LabeledConfig stored into the BalanceHeader-typed field.
   */
  public ErrorScreenState(LabeledConfig text, Filter2 dialog) {
    this.text = text;
    this.dialog = dialog;
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ErrorScreenState)) return false;
    ErrorScreenState other = (ErrorScreenState) o;
    if(!Objects2.equal(text, other.text)) return false;
    if(!Objects2.equal(dialog, other.dialog)) return false;
    return true;
  }
  @Override
  public int hashCode() {
    // Both fields are dereferenced here, so hashCode needs text and dialog to be non-null. For
    // example, a text hash of 2 and a dialog hash of 5 give 2 * 31 + 5 = 67.
    int hash = text.hashCode() * 31;
    return dialog.hashCode() + hash;
  }
  @Override
  public String toString() {
    int a1;
    StringBuilder builder = new StringBuilder(CheckUtils.decodeWithKeys("",
            (short)(RandomSource.nextInt2() ^ 0xffffeeb5),
            (short)(((a1 = RandomSource.nextInt2()) | 0xffffd28e) & ((~a1) | ~-11634)))).append(text);
    int a2 = RandomSource2.nextInt();
    StringBuilder builder1 = builder.append(FileUtils2.decodeString("",
            (short) ~(a2 ^ 0x5fc2))).append(dialog);
    int prov1 = MersenneRandom.nextInt();
    StringBuilder builder2 = builder1.append(SignatureUtils.decodeString("\n",
            (short)(((prov1) | 0xffffce71) & ((~prov1) | ~-12687))));
    return builder2.toString();
  }
}
