/*
 * Member-less abstract Checks subtype extended by PrimaryMode, SecondaryMode and Target.
 */
package app.autopay;

import app.image.Checks;

public abstract class Mode2 extends Checks {
}
