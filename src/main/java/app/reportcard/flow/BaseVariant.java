/*
 * Abstract Base subtype with no members, serving as Variant's parent.
 */
package app.reportcard.flow;

import app.remote.Base;

public abstract class BaseVariant extends Base {
}
