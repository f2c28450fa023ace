/*
 * Declares four shared FontStyle2 constants, NORMAL, BOLD, ITALIC and BOLD_ITALIC, each created
 * once when the class loads.
 */
package app.credentials;

import app.dispatch3.BalanceHeader;

public final class FontStyle2 extends BalanceHeader {
   public static final FontStyle2 NORMAL = new FontStyle2();
   public static final FontStyle2 BOLD = new FontStyle2();
   public static final FontStyle2 ITALIC = new FontStyle2();
   public static final FontStyle2 BOLD_ITALIC = new FontStyle2();
}
