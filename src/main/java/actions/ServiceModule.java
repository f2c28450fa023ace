/*
 * Wires the settings, auth and crypto services and stores into seven RequestStep handlers and one
 * RouteFactory, and dispatches incoming states to them by type. provide splits the RequestContext
 * by state class, composes each slice with its handler and merges the results into one labelled
 * ScreenResult. RequestStep branches call back into startPlainFlow or startWrappedFlow, which
 * build the shared pipeline and end with observeOn on the IO scheduler.
 */
package actions;

import app.account3.ComposeUtils;

import app.adapters.StepAdapter;

import app.biometric.RouteFactory;

import app.commands.SetItemsCommand;

import app.cookies.CookieCodec;

import app.crypto4.AuthService;

import app.crypto5.CryptoSource;

import app.flows.ConcatFlow;

import app.mapping.DispatchWrapper;

import app.messaging2.MessageHistoryLoader;

import app.operators.FlowOperator;
import app.operators.PaymentSingle;
import app.operators.SchedulerHolder;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedText;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;

import app.security.SessionStore;

import app.settings5.DefaultSettings;
import app.settings5.SettingsHolder;

import app.state.EmptyStateA;
import app.state.RouteMapper;
import app.state.SearchScreen;
import app.state.TaggedValue;
import app.state.TextEntryBase;

import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

import app.util3.Objects2;

/**
 * Routes incoming state types to the matching {@link RequestStep} handlers
 * and builds the flows those handlers return.
 */
public final class ServiceModule implements ScreenProvider {

    public final SettingsHolder context;
    public final AuthService authService;
    public final CryptoSource tokenSource;
    public final SessionStore sessionStore;
    public final MessageHistoryLoader clock;
    public final CookieCodec cookieCodec;

    /**
     * Construction assigns login 0, logout 1, refresh 2, verify 3, token 4, sign 5 and revoke 6;
     * these numbers have to match RequestStep's case labels.
     */
    public final RequestStep logoutStep;
    public final RequestStep revokeStep;
    public final RequestStep signStep;
    public final RequestStep tokenStep;

    public final RequestStep loginStep;
    public final RequestStep refreshStep;
    public final RequestStep verifyStep;
    /**
     * Built with a fixed code 15 and, unlike the RequestStep fields, without a reference to this
     * module.
     */
    public final RouteFactory userLock;

    public ServiceModule(DefaultSettings settings, AuthService authService,
                         CryptoSource tokenSource, SessionStore sessionStore,
                         CookieCodec cookieCodec, MessageHistoryLoader clock
    ) {
        // The services are stored before any RequestStep is created; each step holds this and
        // reads these fields only when its provide runs.
        this.context = settings;
        this.authService = authService;
        this.tokenSource = tokenSource;
        this.sessionStore = sessionStore;
        this.cookieCodec = cookieCodec;
        this.clock = clock;

        this.loginStep = new RequestStep(this, 0);
        this.logoutStep = new RequestStep(this, 1);
        this.refreshStep = new RequestStep(this, 2);
        this.verifyStep = new RequestStep(this, 3);
        this.userLock = new RouteFactory(15);
        this.tokenStep = new RequestStep(this, 4);
        this.signStep = new RequestStep(this, 5);
        this.revokeStep = new RequestStep(this, 6);
    }

    @Override
    public ScreenResult provide(RequestContext stateRef) {
        // The context is checked before any slice is taken from it.
        Objects2.checkNotNull(stateRef, KeyedText.decodeKeyed("", (short) (SeedSourceF.nextSeed() ^ 0xffffebf2)));

        // Several state types go to more than one handler: TaggedValue to login and logout,
        // TextEntryBase to refresh and verify, and EmptyStateA to token, sign and revoke. Each
        // such state therefore yields one result per handler in the merge.
        RequestContext result = RequestContext.merge(
                stateRef.ofType(TaggedValue.class).compose(loginStep),
                stateRef.ofType(TaggedValue.class).compose(logoutStep),
                stateRef.ofType(TextEntryBase.class).compose(refreshStep),
                stateRef.ofType(TextEntryBase.class).compose(verifyStep),
                stateRef.ofType(SearchScreen.class).compose(userLock),
                stateRef.ofType(EmptyStateA.class).compose(tokenStep),
                stateRef.ofType(EmptyStateA.class).compose(signStep),
                stateRef.ofType(EmptyStateA.class).compose(revokeStep)
        );

        short key = (short) (RandomSource.nextRandom() ^ 0xffffe0bf);
        // Decodes the label attached to the combined result.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = key;
            int carry = length;
            // Adds the current index to key by carry propagation, so sum = key + index.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point is raised by key + index; with key 7 at index 2 the shift is 9.
            codes[length] = codec.encode((sum & value) + (sum | value));
            int increment = 1;
            // Increments length by one using the same carry technique.
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        Objects2.setLabel(result, new String(codes, 0, length));

        return result;
    }

    public final PaymentSingle startPlainFlow(RequestContext request, ReferenceFactory processor, ReferenceFactory ep) {
        // Both flow builders share one shape. The first factory goes through a StepAdapter and
        // DispatchWrapper applied by a FlowOperator, and the second through a SetItemsCommand and
        // RouteMapper. Only the numeric codes and the joining operator differ.
        var adapter = new StepAdapter(27, processor);
        var wrapper = new DispatchWrapper(9, adapter);
        var absoluteStage = new FlowOperator(request, wrapper, 1);
        // SetItemsCommand receives this module as well as the second factory.
        var command = new SetItemsCommand(23, ep, this);
        var mapper = new RouteMapper(9, command);
        // Here the two stages are joined by a ConcatFlow; startWrappedFlow joins them with a
        // PaymentSingle instead.
        var wrappedStage = ComposeUtils.wrapFlow(new ConcatFlow(absoluteStage, mapper, 1));

        // The scheduler switch is applied last, after wrapFlow, and that stage is what callers
        // receive.
        return wrappedStage.observeOn(SchedulerHolder.schedulerIo);
    }

    public final PaymentSingle startWrappedFlow(RequestContext request, ReferenceFactory task, ReferenceSupplier er) {
        var adapter = new StepAdapter(28, task);
        var wrapper = new DispatchWrapper(11, adapter);
        var absoluteStage = new FlowOperator(request, wrapper, 1);
        var command = new SetItemsCommand(25, er, this);
        var mapper = new RouteMapper(14, command);
        // PaymentSingle is built with code 2 and false, the same pairing used by the default
        // branch of ActionFactory.
        var wrappedStage = ComposeUtils.wrapFlow(new PaymentSingle(2, absoluteStage, mapper, false));

        return wrappedStage.observeOn(SchedulerHolder.schedulerIo);
    }
}
