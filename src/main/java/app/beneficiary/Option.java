/*
 * Empty abstract Checks subtype that PrimaryOption extends.
 */
package app.beneficiary;

import app.image.Checks;

public abstract class Option extends Checks {
}
