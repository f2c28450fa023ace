/*
 * Stateless subclass of ComposeUtils, used through one shared INSTANCE.
 */
package app.address;

import app.account3.ComposeUtils;

public final class EmptyFlag extends ComposeUtils {

    public static final EmptyFlag INSTANCE = new EmptyFlag();

}
