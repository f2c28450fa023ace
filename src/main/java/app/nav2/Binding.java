/*
 * Pairs a destination with a navigator; the constructor accepts Destinations but stores it under
 * its ConfirmTransferDataHolder interface type.
 */
package app.nav2;

import app.cards4.CardUtils;

public final class Binding {

    public final ConfirmTransferDataHolder destination;

    public final CardUtils navigator;

    public Binding(Destinations destination, CardUtils navigator) {
        this.destination = destination;
        this.navigator = navigator;
    }

}
