/*
 * Assembles a payment page's collaborators from a PageDependencies that must be an AppComponent,
 * and exposes load, which returns the page's stream for a LoadStage. Each non-null stage runs a
 * flag-reading PageLoadTask (4, 6 or 5) through a filter, then passes its stream to B with the
 * PageLoadTask for the next step (1, 2 or 3). Those tasks call load with SECOND, THIRD and null in
 * turn, so FIRST leads through SECOND and THIRD to the final null stage. The null stage pairs a
 * LoadingState with a PageState that carries a one-entry PageModel.
 */
package app.session7;

import android.content.Context;

import androidx.fragment.app.y_2;

import app.card2.CardHelpers;
import app.client.config.ClientBundle;
import app.context.ContextHolder;
import app.controller.PaymentController;
import app.sync.StateController;
import app.account.types.DataSourceFactory;
import app.di.AppComponent;
import app.di.PageDependencies;
import app.dispatch11.RequestHolder;
import app.flags.ClientHolder;
import app.flags.StateHolder;
import app.flow.StepFunction;
import app.host.HostClient;
import app.module.AppModule;
import app.payments.PaymentClient;
import app.predicate.ComponentBundle;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.dispatch7.SourceProvider;
import app.storage.Cache;
import app.storage.Database;
import app.analytics2.AnalyticsTracker;
import app.ui.component.SwitchItem;
import app.ui.model.PageModel;

import com.google.android.gms.internal.measurement.k3_2;

import java.util.Map;

import q90.x0_2;

public final class PagePresenter implements SourceProvider {
    public final StateHolder stateHolder;
    public final PageHost host;
    public final ClientBundle dataSource;
    public final PaymentClient eventSink;
    public final DataSourceFactory resultStore;
    public final Database database;
    public final PaymentClient scheduler;
    public final ComponentBundle settings;
    public final StageLoader stageOneLoader;
    public final StageLoader stageTwoLoader;
    public final StageLoader stageThreeLoader;
    public final StageLoader stageFourLoader;

    /**
     * The first argument is cast to AppComponent and the second is stored as stateHolder, which
     * PageLoadTask later casts to ClientHolder to reach the flag client.
     */
    public PagePresenter(PageDependencies client, ClientHolder b1, HostClient c1) {
        this.stateHolder = b1;
        this.host = c1;
        AppComponent component = (AppComponent) client;
        // createOfferRepository is called twice. The first result backs dataSource and the second
        // backs resultStore.
        RequestHolder holder = component.createOfferRepository();
        ContextHolder ctx = component.appContext;
        Context context = ctx.context;
        q9.b_2.k(context);
        AnalyticsTracker model = new AnalyticsTracker(context);
        CardHelpers otpProcessor = new CardHelpers();
        this.dataSource = new ClientBundle(holder, model, otpProcessor);
        this.eventSink = component.createPaymentClient();
        RequestHolder offerRepo = component.createOfferRepository();
        this.resultStore = new DataSourceFactory(4, offerRepo);
        Context context2 = ctx.context;
        q9.b_2.k(context2);
        Object databaseEntry = md.c_2.R(Database.class, context2);
        this.database = (Database) databaseEntry;
        // The session cache entry must be a Cache and the alerts entry must be a StateController,
        // or these casts throw.
        Cache cache = (Cache) component.sessionCache.get();
        this.scheduler = new PaymentClient(cache, 2);

        Context context3 = ctx.context;
        q9.b_2.k(context3);
        AppModule appModule = (AppModule) k3_2.j(context3, AppModule.class);
        q9.b_2.k(appModule);
        StateController stateController = (StateController) component.alerts.get();
        PaymentController launcher = stateController.launcher;
        q9.b_2.k(launcher);
        this.settings = new ComponentBundle(appModule, launcher);
        // The four loaders share this presenter and differ only in their index, 0 to 3. Only the
        // fourth is exposed, through getLoader.
        this.stageOneLoader = new StageLoader(this, 0);
        this.stageTwoLoader = new StageLoader(this, 1);
        this.stageThreeLoader = new StageLoader(this, 2);
        this.stageFourLoader = new StageLoader(this, 3);
    }

    public final e90.j_2 load(LoadStage paymentStageLocal) {
        e90.j_2 fetchedFlow;
        if (paymentStageLocal == null) {
            // The loading state is built with both flags false, and the single map entry created
            // below holds a SwitchItem that is on.
            x0_2 loadingFlow = e90.j_2.r(new LoadingState(false, false));
            SwitchItem item = new SwitchItem(true);
            // Decodes the key of the single page entry.
            short keySeed = (short) (SeedProvider.getSeedInt() ^ 0x6827);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code point is shifted down by keySeed+index.
                chars[index] = codec.encode(codec.decode(ch) - (keySeed + index));
                // (i&1)+(i|1) is i+1, so index advances by one per code point and ends equal to
                // the text's length.
                index = (index & 1) + (index | 1);
            }
            Map map = androidx.activity.b_2.u(new String(chars, 0, index), item);
            PageModel pageModel = new PageModel(map);
            // The PageState carries a duration derived from 200 and the unit cd0.c_2.d through
            // t70.k_2.U1.
            long testDuration = t70.k_2.U1(200L, cd0.c_2.d);
            // The loading-state flow and the page-state flow are combined through e90.j_2.s, with
            // the loading state passed first.
            fetchedFlow = e90.j_2.s(loadingFlow, e90.j_2.r(new PageState(pageModel, testDuration)));
        } else {
            switch (paymentStageLocal) {
                case FIRST:
                    {
                        PageLoadTask flagCheck = new PageLoadTask(this, 4);
                        o90.h_2 flagSource = new o90.h_2(flagCheck);
                        // The FIRST and THIRD stages filter the flag result with a ComponentHost
                        // bound to this presenter, using indices 4 and 0. The SECOND stage uses
                        // the fixed StageFilter.SECOND_STAGE instead.
                        ComponentHost routeMeta = new ComponentHost(this, 4);
                        StepFunction flagFilter = new StepFunction(15, routeMeta);
                        e90.j_2 combinedFlows = new p90.b_2(1, flagSource, flagFilter);
                        PageLoadTask getBillingCurrencies = new PageLoadTask(this, 1);
                        fetchedFlow = combinedFlows.B(new q90.o_2(getBillingCurrencies, 0));
                        break;
                    }
                case SECOND:
                    {
                        PageLoadTask flagCheck = new PageLoadTask(this, 6);
                        o90.h_2 flagSource = new o90.h_2(flagCheck);
                        StepFunction flagFilter = new StepFunction(18, StageFilter.SECOND_STAGE);
                        e90.j_2 combinedFlows = new p90.b_2(1, flagSource, flagFilter);
                        PageLoadTask checkPending = new PageLoadTask(this, 2);
                        fetchedFlow = combinedFlows.B(new q90.o_2(checkPending, 0));
                        break;
                    }
                case THIRD:
                    {
                        PageLoadTask flagCheck = new PageLoadTask(this, 5);
                        o90.h_2 flagSource = new o90.h_2(flagCheck);
                        ComponentHost routeMeta = new ComponentHost(this, 0);
                        StepFunction flagFilter = new StepFunction(17, routeMeta);
                        e90.j_2 combinedFlows = new p90.b_2(1, flagSource, flagFilter);
                        PageLoadTask finalStage = new PageLoadTask(this, 3);
                        fetchedFlow = combinedFlows.B(new q90.o_2(finalStage, 0));
                        break;
                    }
                default:
                    // Any LoadStage constant other than FIRST, SECOND and THIRD ends here with
                    // y_2(12).
                    throw new y_2(12);
            }
        }
        return fetchedFlow;
    }

    @Override
    public final e90.n_2 getLoader() {
        return this.stageFourLoader;
    }
}
