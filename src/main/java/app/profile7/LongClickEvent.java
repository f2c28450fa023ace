/*
 * Field-free event record used through its shared INSTANCE.
 */
package app.profile7;

import app.core3.AbstractRecord;

public final class LongClickEvent extends AbstractRecord {
   public static final LongClickEvent INSTANCE = new LongClickEvent();
}
