/*
 * Stateless event record with one shared instance, INSTANCE.
 */
package app.profile7;

import app.core3.AbstractRecord;

public final class ClickEvent extends AbstractRecord {
   public static final ClickEvent INSTANCE = new ClickEvent();
}
