/*
 * Header subtype with one shared INSTANCE and no state of its own.
 */
package app.milarel;

import app.header.Header;

public final class Empty extends Header {
    public static final Empty INSTANCE = new Empty();
}
