/*
 * Declares an empty abstract ComposeUtils subclass, the base that KindPair extends.
 */
package app.autopay.disable;

import app.account3.ComposeUtils;

public abstract class BaseKind extends ComposeUtils {
}
