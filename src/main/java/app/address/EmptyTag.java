/*
 * Stateless ComposeUtils subclass, used through one shared INSTANCE and compared by identity.
 */
package app.address;

import app.account3.ComposeUtils;

// Empty item
public final class EmptyTag extends ComposeUtils {

    public static final EmptyTag INSTANCE = new EmptyTag();

}
