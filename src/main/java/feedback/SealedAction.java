/*
 * Abstract, member-free ComposeUtils base that ActionState extends.
 */
package feedback;

import app.account3.ComposeUtils;

public abstract class SealedAction extends ComposeUtils {
}
