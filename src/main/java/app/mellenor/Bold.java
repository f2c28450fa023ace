/*
 * A BalanceHeader subtype exposed as one shared instance, DEFAULT_FONT.
 */
package app.mellenor;

import app.dispatch3.BalanceHeader;

public final class Bold extends BalanceHeader {
    public static final Bold DEFAULT_FONT = new Bold();
}
