/*
 * Builds, once at class load, an int table sized to the number of AmountType constants. Each write
 * sits in its own try, so a NoSuchFieldError from a missing constant leaves that slot at 0.
 */
package app.content;

import app.pricing.AmountType;

// Maps AmountType constants to switch case labels.
public abstract class SwitchMapHolder {
  public static final int[] $SwitchMap$app$pricing$AmountType;

  static {
    int[] map = new int[AmountType.values().length];
    try {
      AmountType amountType = AmountType.FIXED_AMOUNT;
      map[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      AmountType amountType = AmountType.FIXED_AMOUNT;
      map[2] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$pricing$AmountType = map;
  }
}
