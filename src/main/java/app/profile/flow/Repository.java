/*
 * Builds reactive pipelines from injected sources. Each public method starts from a single or a
 * publisher, chains a mapper through an invoker and applies ComposeUtils.applySchedulers. It then
 * wraps the result in a Pipeline whose second argument maps throwables. Mappers receive the shared
 * reporter, or this repository itself in observeList, so they read state fixed at construction.
 */
package app.profile.flow;

import androidx.appcompat.widget.x_2;

import app.auth8.AccountStatus;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import com.google.firebase.messaging.y_2;
import common.CollectionUtils2;
import app.account3.ComposeUtils;
import content.ContentSource;
import dispatch.ItemSource;
import app.jazz.dispatch.ResponseMapper;
import app.jazz.dispatch.TypedInvoker;
import app.analytics3.UseCase;
import app.fetch.RequestFactory;
import app.model15.ErrorHandlerSelector;
import app.rewards.CastingInvoker;
import app.orders.EnumMapper;
import order.OrderReporter;
import app.order.ShipmentSelectors;
import pipelines.Pipeline;
import app.model22.AlertsTabRoute;
import app.service.ServiceBinding;
import app.util3.Objects2;

import java.util.List;

public final class Repository implements ContentSource {
    public final ItemSource host;
    public final UseCase client;
    public final ShipmentSelectors reporter;
    public final OrderReporter logger;
    public final y_2 listener;
    /**
     * Holds the five statuses listed in the constructor, in that order; the field is final and set
     * only there.
     */
    public final List blockedStates;

    public Repository(x_2 host, UseCase client, ShipmentSelectors reporter, OrderReporter logger, y_2 listener) {
        // Stored as ItemSource but always an x_2, since host is final and set only from this
        // parameter; observeItem and refreshAll rely on that when they cast it back.
        this.host = host;
        this.client = client;
        this.reporter = reporter;
        this.logger = logger;
        this.listener = listener;
        this.blockedStates = CollectionUtils2.listOf(new AccountStatus[]{AccountStatus.DISABLED, AccountStatus.CANCELLED, AccountStatus.TERMINATED, AccountStatus.TERMINATION_REQUESTED, AccountStatus.BLOCKED});
    }

    public final Pipeline observeItem(String key) {
        int seed1 = SlotStore.getIntHashSeed();
        int seed2 = SlotStore.getIntHashSeed();
        short k1 = (short) (~-12394 & seed1 | ~seed1 & ~0x3069);
        short k2 = (short) ((seed2 | 0xffffb591) & (~seed2 | ~-19055));
        String slot = ByteStreams.decodeStringWithKey("", k1, k2);

        Objects2.checkNotNull(key, slot);

        // host.k(key) supplies the source. CardMapper kind 3 shapes each value, and ErrorMapper
        // kind 0 turns any non-null error into Empty2.instance.
        singles.FlowSingle fs = ((x_2) this.host).k(key);
        ShipmentSelectors owner = this.reporter;
        CardMapper cm = new CardMapper(3, owner);
        CastingInvoker ci = new CastingInvoker(12, cm);
        singles.FlowSingle chained = new singles.FlowSingle(fs, ci, 1);
        singles.ChainedSingle ch = ComposeUtils.applySchedulers(chained);
        ErrorMapper rm = new ErrorMapper(owner, 0);
        return new Pipeline(ch, rm, null, 1);
    }

    public final Pipeline observeList(String extra1) {
        String msgTag = AppBootstrap.decodeShiftedString("", (short) (PcgRandom.getInt() ^ 0xffff8d26));
        Objects2.checkNotNull(extra1, msgTag);

        // observeList and removeItem share this source, the client's state stream as a publisher.
        // They differ in the ProfileFlowFactory mode (1 here, 2 there), the invoker id and the
        // throwable mapper: CompletionMapper kind 0, which returns EmptyResult.INSTANCE, versus
        // ErrorHandlerSelector 19.
        publishers.Publisher pub = this.client.observeState().toPublisher();
        ProfileFlowFactory f = new ProfileFlowFactory(this, extra1, 1);
        CastingInvoker ci = new CastingInvoker(14, f);
        singles.FlowSingle fs = new singles.FlowSingle(pub, ci, 0);
        singles.ChainedSingle cs = ComposeUtils.applySchedulers(fs);
        CompletionMapper cmp = new CompletionMapper(this, 0);
        return new Pipeline(cs, cmp, null, 1);
    }

    public final Pipeline removeItem(String extra2) {
        int seed = PcgRandom.getInt();
        String msgId = ByteCodec.decodeString("", (short) (~-547 & seed | ~seed & ~0x222), (short) (PcgRandom.getInt() ^ 0xfffffc69));
        Objects2.checkNotNull(extra2, msgId);

        publishers.Publisher p2 = this.client.observeState().toPublisher();
        ProfileFlowFactory f2 = new ProfileFlowFactory(this, extra2, 2);
        CastingInvoker ci2 = new CastingInvoker(16, f2);
        singles.FlowSingle fs2 = new singles.FlowSingle(p2, ci2, 0);
        singles.ChainedSingle cs2 = ComposeUtils.applySchedulers(fs2);
        ErrorHandlerSelector eh2 = new ErrorHandlerSelector(19);
        return new Pipeline(cs2, eh2, null, 1);
    }

    public final Pipeline refreshAll() {
        // There is no input to check. The casts of host.c and host.d must match what the x_2
        // holds, and getClass throws NullPointerException if the binding is null.
        x_2 b1 = (x_2) this.host;
        ServiceBinding a1 = (ServiceBinding) b1.c;
        a1.getClass();
        AlertsTabRoute r1 = new AlertsTabRoute();
        RequestFactory rf1 = (RequestFactory) a1.service;
        // A fresh AlertsTabRoute is posted on each call. The response goes through ResponseMapper
        // with the EnumMapper from host.d, then through CardMapper kind 7, and errors map through
        // ErrorMapper kind 1 to Separator.instance.
        singles.FlowSingle f1 = rf1.postData(r1);
        EnumMapper rc1 = (EnumMapper) b1.d;
        ResponseMapper mw = new ResponseMapper(1, rc1, EnumMapper.class, "", "", 0);
        TypedInvoker dd = new TypedInvoker(1, mw);
        singles.FlowSingle cat = new singles.FlowSingle(f1, dd, 1);
        ShipmentSelectors owner2 = this.reporter;
        CardMapper cmw = new CardMapper(7, owner2);
        CastingInvoker ci1 = new CastingInvoker(13, cmw);
        singles.FlowSingle chained2 = new singles.FlowSingle(cat, ci1, 1);
        singles.ChainedSingle ch2 = ComposeUtils.applySchedulers(chained2);
        ErrorMapper rm2 = new ErrorMapper(owner2, 1);
        return new Pipeline(ch2, rm2, null, 1);
    }
}
