/*
 * AbstractRecord with no fields, used through the shared INSTANCE constant.
 */
package app.payment2;

import app.core3.AbstractRecord;

public final class EmptyValue extends AbstractRecord {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
