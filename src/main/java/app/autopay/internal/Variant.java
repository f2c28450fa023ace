/*
 * Variant is an abstract BalanceHeader with no members, and Variants extends it here.
 */
package app.autopay.internal;

import app.dispatch3.BalanceHeader;

public abstract class Variant extends BalanceHeader {}
