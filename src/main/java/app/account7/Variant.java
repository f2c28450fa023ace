/*
 * An empty abstract AbstractRecord subtype extended by Default and Label.
 */
package app.account7;

import app.core3.AbstractRecord;

public abstract class Variant extends AbstractRecord {
    public Variant() {
        super();
    }
}
