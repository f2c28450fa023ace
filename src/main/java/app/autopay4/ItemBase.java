/*
 * Abstract base that IndexedList and PairValue extend; it declares nothing beyond what Checks
 * provides.
 */
package app.autopay4;

import app.image.Checks;

public abstract class ItemBase extends Checks {
}
