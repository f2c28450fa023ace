/*
 * Placeholder is a BalanceHeader with no fields, used through the single shared INSTANCE.
 */
package app.autopay.internal;

import app.dispatch3.BalanceHeader;

public final class Placeholder extends BalanceHeader {

    public static final Placeholder INSTANCE = new Placeholder();
}
