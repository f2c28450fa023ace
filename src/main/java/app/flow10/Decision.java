/*
 * Abstract type for the ACCEPT and REJECT values that ValidatingFlow maps in mode 0.
 */
package app.flow10;

import app.remote.Base;

public abstract class Decision extends Base {
}
