/*
 * Provides one shared NothingType instance, a Header adding no members.
 */
package app.mapping2;

import app.header.Header;

public final class NothingType extends Header {
    public static final NothingType INSTANCE = new NothingType();
}
