/*
 * Provides one shared DefaultKind instance, a final ComposeUtils subclass with no members.
 */
package app.autopay.disable;

import app.account3.ComposeUtils;

public final class DefaultKind extends ComposeUtils {

    public static final DefaultKind instance =
            new DefaultKind();
}
