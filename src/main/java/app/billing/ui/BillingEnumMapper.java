/*
 * Builds a lookup table once, at class load, that maps AccountStatus ordinals to small case
 * numbers a switch over that enum can index, and fills a second table of the same kind for
 * CardProduct.
 */
package app.billing.ui;

import cards.AccountStatus;
import cards.CardProduct;

public abstract class BillingEnumMapper {
  /**
   * Indexed by ordinal: slots 0 to 10 hold case numbers 1 to 11 in a fixed permutation, so ordinal
   * 7 maps to 1 and ordinal 0 maps to 11; any other slot stays 0, which matches no case.
   */
  public static final int[] $SwitchMap$cards$AccountStatus;

  static {
    // Sized by the current number of constants. Writing slot 10 needs at least 11 constants,
    // because only NoSuchFieldError is caught.
    int[] statusMap = new int[AccountStatus.values().length];
    try {
      // Each write sits in its own try, so a constant missing at run time skips only its own slot.
      statusMap[7] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
      statusMap[9] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
      statusMap[10] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
      statusMap[8] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
      statusMap[4] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
      statusMap[5] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
      statusMap[6] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
      statusMap[1] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
      statusMap[2] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
      statusMap[3] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
      statusMap[0] = 11;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$cards$AccountStatus = statusMap;
    // Same scheme for CardProduct: ordinal 0 maps to 1 and ordinal 1 maps to 2.
    int[] productMap = new int[CardProduct.values().length];
    try {
      productMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      CardProduct product = CardProduct.BUSINESS_CREDIT_CARDS;
      productMap[1] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
