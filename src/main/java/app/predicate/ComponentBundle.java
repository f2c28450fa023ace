/*
 * Holds a launcher plus services taken from the app component at construction: two come from
 * provider get calls and four from factory methods.
 */
package app.predicate;

import app.auth.FeatureUseCase;
import app.analytics3.UseCase;
import app.component.ComponentRef;
import app.data.mapping.MultiplexUseCase;
import app.di.AppComponent;
import app.dispatch11.RequestHolder;
import app.model35.Sender;
import app.model5.Tagged;
import app.sync.EventLauncher;

public final class ComponentBundle {
    public static final int ZERO = 0;
    public final EventLauncher launcher;
    public final RequestHolder settings;
    public final UseCase analytics;
    public final FeatureUseCase logger;
    public final MultiplexUseCase sessionStore;
    public final Sender sender;

    public final Tagged clock;

    /**
     * secretOwner must be an AppComponent, or the cast throws. Each service is fetched once here
     * and kept in a final field, and the provider results are cast to Tagged and Sender.
     */
    public ComponentBundle(ComponentRef secretOwner, EventLauncher scope) {
        this.launcher = scope;
        AppComponent appComponent = (AppComponent) secretOwner;
        this.clock = (Tagged) appComponent.storefrontProvider.get();
        this.settings = appComponent.createOfferRepository();
        this.logger = appComponent.createStoreLocator();
        this.sessionStore = appComponent.createWishlistService();
        this.analytics = appComponent.createGuestClient();
        this.sender = (Sender) appComponent.rewardsProvider.get();
    }
}
