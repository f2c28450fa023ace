/*
 * Abstract base that ResetEvent and ToggleEvent extend; the aggregate pipeline routes it to
 * cardsFactory.
 */
package app.virtualcard;

import app.ui.util.AppUtils;

public abstract class CardEvent extends AppUtils {
}
