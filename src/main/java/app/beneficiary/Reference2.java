/*
 * Empty abstract Checks subtype that Identifier and SourceRef extend.
 */
package app.beneficiary;

import app.image.Checks;

public abstract class Reference2 extends Checks {
}
