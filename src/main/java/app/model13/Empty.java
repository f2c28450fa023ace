/*
 * Another Header subclass with no fields, shared through the INSTANCE constant.
 */
package app.model13;

import app.header.Header;

public final class Empty extends Header {
    public static final Empty INSTANCE = new Empty();
}
