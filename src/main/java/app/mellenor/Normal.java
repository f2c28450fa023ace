/*
 * A BalanceHeader subtype exposed as one shared instance, DEFAULT.
 */
package app.mellenor;

import app.dispatch3.BalanceHeader;

public final class Normal extends BalanceHeader {
    public static final Normal DEFAULT = new Normal();
}
