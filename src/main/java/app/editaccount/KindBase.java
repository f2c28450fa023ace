/*
 * Abstract, memberless Checks subtype that ContextKindConstant extends.
 */
package app.editaccount;

import app.image.Checks;

public abstract class KindBase extends Checks {
}
