/*
 * Holds five injected dependencies and fifteen screen providers, each a RoutePlanner,
 * RouteRegistry or ModuleFactory built with a selector number. The RoutePlanner instances receive
 * the hub itself so their create can reach its dependencies and sibling routes. loginRoute, which
 * rootProvider returns, is the planner whose selector binds the other routes to key classes.
 * RouteRegistry instances take only a selector.
 */
package app.navigation2;

import app.account5.ModuleFactory;
import app.cards2.CardInfoProvider;
import app.dialog2.TaggedHolder;
import app.dispatch11.RequestHolder;
import app.dispatch7.SourceProvider;
import app.screens.ScreenProvider;
import com.google.android.gms.internal.measurement.j3_2;

public final class RouteHub implements SourceProvider {
    public final CardInfoProvider context;
    public final TaggedHolder navigator;
    public final io.sentry.TaggedHolder telemetry;
    public final j3_2 billing;
    public final RequestHolder auth;
    public final RoutePlanner accountRoute;
    public final RoutePlanner historyRoute;
    public final RoutePlanner exportRoute;
    public final RoutePlanner refundRoute;
    public final RoutePlanner receiptRoute;
    public final RoutePlanner cardRoute;
    public final RouteRegistry walletRoute;
    public final RouteRegistry loyaltyRoute;
    public final RouteRegistry couponRoute;
    public final RouteRegistry offersRoute;
    public final RoutePlanner rewardsRoute;
    public final ModuleFactory dataRoute;
    public final RouteRegistry storeRoute;
    public final RoutePlanner checkoutRoute;
    public final RoutePlanner loginRoute;

    public RouteHub(CardInfoProvider context, TaggedHolder navigator, io.sentry.TaggedHolder telemetry, j3_2 billing, RequestHolder auth) {
        super();
        this.context = context;
        this.navigator = navigator;
        this.telemetry = telemetry;
        this.billing = billing;
        this.auth = auth;

        // Planners get this before the constructor finishes, but they only read owner fields when
        // create runs, after every field is set. Planner selectors 0 to 7 have their own cases in
        // RoutePlanner.create, while 8 falls to its default.
        this.accountRoute = new RoutePlanner(this, 0);
        this.historyRoute = new RoutePlanner(this, 4);
        this.exportRoute = new RoutePlanner(this, 5);
        this.refundRoute = new RoutePlanner(this, 6);
        this.receiptRoute = new RoutePlanner(this, 7);
        this.cardRoute = new RoutePlanner(this, 8);
        // RouteRegistry selectors 0 to 4 choose cases in RouteRegistry.create. offersRoute and
        // historyRoute both use 4, but in different classes, so they build different providers.
        this.walletRoute = new RouteRegistry(1);
        this.loyaltyRoute = new RouteRegistry(2);
        this.couponRoute = new RouteRegistry(3);
        this.offersRoute = new RouteRegistry(4);
        this.rewardsRoute = new RoutePlanner(this, 1);
        this.dataRoute = new ModuleFactory(29);
        this.storeRoute = new RouteRegistry(0);
        this.checkoutRoute = new RoutePlanner(this, 2);
        // Selector 3 is the planner case that binds every other route to a key class.
        this.loginRoute = new RoutePlanner(this, 3);
    }
    @Override
    public final ScreenProvider rootProvider() {
        return this.loginRoute;
    }
}
