/*
 * Provides one shared UnitType instance, a Header adding no members.
 */
package app.mapping2;

import app.header.Header;

public final class UnitType extends Header {
    public static final UnitType INSTANCE = new UnitType();
}
