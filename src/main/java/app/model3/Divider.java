/*
 * Declares two shared Divider instances, first and second, with no fields.
 */
package app.model3;

import app.account3.ComposeUtils;

public final class Divider extends ComposeUtils {
    public static final Divider first = new Divider();
    public static final Divider second = new Divider();
}
