/*
 * Abstract Header subtype; Factory selects Base values, Marker among them, as one group.
 */
package app.milarel;

import app.header.Header;

public abstract class Base extends Header {
}
