/*
 * Singleton subclass of AppUtils exposed through INSTANCE; it adds no members.
 */
package app.model25;

import app.ui.util.AppUtils;

public final class Default extends AppUtils {

  public static final Default INSTANCE = new Default();
}
