/*
 * One shared, field-free ComposeUtils instance, exposed as Instance.
 */
package feedback;

import app.account3.ComposeUtils;

public final class NoneState extends ComposeUtils {
    public static final NoneState Instance = new NoneState();
}
