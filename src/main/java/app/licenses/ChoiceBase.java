/*
 * Abstract AccountScreensKt subtype with no state, extended by FirstChoice and SecondChoice.
 */
package app.licenses;

import app.ui.screens.AccountScreensKt;

public abstract class ChoiceBase extends AccountScreensKt {
    public ChoiceBase() {
        super();
    }
}
