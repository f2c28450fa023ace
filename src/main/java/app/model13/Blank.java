/*
 * A Header subclass with no fields, shared through the INSTANCE constant.
 */
package app.model13;

import app.header.Header;

public final class Blank extends Header {
    public static final Blank INSTANCE = new Blank();
}
