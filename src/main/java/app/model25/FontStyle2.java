/*
 * Two fixed instances, SANS and SERIF, told apart only by identity since no state is declared.
 */
package app.model25;

import app.color.ConfirmTransferDataHolder;

public final class FontStyle2 extends ConfirmTransferDataHolder {

  public static final FontStyle2 SANS = new FontStyle2();

  public static final FontStyle2 SERIF = new FontStyle2();
}
