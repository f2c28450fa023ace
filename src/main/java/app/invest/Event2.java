/*
 * Abstract Header subtype with no members, extended by Holder, Offline, Online and Token.
 */
package app.invest;

import app.model.Header;

public abstract class Event2 extends Header {
}
