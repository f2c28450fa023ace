/*
 * Empty abstract layer over BalanceHeader, extended by DefaultSpan.
 */
package app.accessibility;

import app.dispatch3.BalanceHeader;

public abstract class SpanBase extends BalanceHeader {

}
