/*
 * Builds a screen result for a request by choosing one fixed pipeline by index, which is set at
 * construction. Every branch first checks that the shared AppComponents and the incoming
 * RequestContext are non-null, naming each with a label decoded on every call. It then wraps the
 * source in flows whose callbacks hold either the config or its stateHolder. Most branches nest
 * wrappers such as Mapped, Chain, Lifted, Zipped and PaymentSingle, so each stage wraps the one
 * built before it. One branch instead binds state types to config providers and combines the
 * bindings.
 */
package app.login;

import app.privacy.Dispatcher;
import app.reactive.RequestContext;
import app.reactive.ScreenProvider;
import app.reactive.ScreenResult;
import app.reactive.chain.Chain;
import app.reactive.chain.Lifted;
import app.reactive.chain.PaymentSingle;
import app.reactive.chain.Zipped;
import app.reactive.functions.FailureEventFactory;
import app.functional.ThrowableLogger;
import app.reactive.ops.Mapped;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.screens.Flow2;
import app.util3.Objects2;

public final class ModuleFactory implements ScreenProvider {

    /**
     * Selects the switch branch in create: values 0 to 13 pick an explicit case, and any other
     * value, negative included, takes the default branch.
     */
    public final int index;
    /**
     * Shared component set handed to the callbacks; every branch checks it with
     * Objects2.requireNonNull before use.
     */
    public final AppComponents config;

    public ModuleFactory(AppComponents config, int index) {
        this.index = index;
        this.config = config;
    }

    @Override
    public final ScreenResult create(RequestContext source) {
        int index = this.index;
        short seedA = (short)(PcgRandom.getInt() ^ 0xFFFF9316);
        int seedB = PcgRandom.getInt();
        // Decoded once per call and used as the name in the source null check of every branch
        // except 7, which decodes its own.
        String sourceLabel = ArchiveUtils.decodeString("", seedA, (short)((seedB | 0xFFFF8E45) & (~seedB | ~-29115)));
        AppComponents config = this.config;
        int seedC = RandomSource2.nextInt();
        // mix is the bitwise complement of seedC XOR the constant, cut to 16 bits.
        short mix = (short)(~-2386 & seedC | ~seedC & ~0x951);
        int[] buffer = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int outLen = 0;
        // decodes the parameter name used in the null checks
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int clean = codec.measure(code);
            int shift = mix;
            int mul = mix;
            // Adds mix to itself by XOR and carry, so shift becomes 2*mix; e.g. mix 3 gives 6.
            while (mul != 0) {
                int log = shift;
                shift ^= mul;
                mul = (log & mul) << 1;
            }
            // Subtracts 2*mix + outLen using (a&b)+(a|b) = a+b; with mix 3 at position 2 that is
            // 8.
            clean -= (shift & outLen) + (shift | outLen);
            buffer[outLen] = codec.transform(clean);
            outLen++;
        }
        String configLabel = new String(buffer, 0, outLen);

        // Every branch returns directly, so no case falls through to the next.
        switch (index) {
            case 0: {
                // Both arguments are checked before any wrapper or callback is constructed.
                Objects2.requireNonNull(config, configLabel);
                Objects2.requireNonNull(source, sourceLabel);
                // Case 0 maps source through flow1 and then through flow2. It zips that result
                // with a dispatcher and the default throwable logger, and finally appends flow3.
                // The nesting fixes this order.
                Flow2 flow1 = new Flow2(10, new ComponentCallback(config, 12));
                Mapped right = new Mapped(source, flow1, 0);
                Flow2 flow2 = new Flow2(11, new ComponentCallback(config, 13));
                Mapped flow = new Mapped(right, flow2, 0);
                Dispatcher dispatcher = new Dispatcher(20, app.login.ResultMapper.CASE_11);
                ThrowableLogger logger = FailureEventFactory.DEFAULT_LOGGER;
                RequestContext mapped = new Zipped(flow, dispatcher, logger);
                Flow2 flow3 = new Flow2(12, new ComponentCallback(config, 14));
                return mapped.andThen(flow3);
            }
            case 1: {
                Objects2.requireNonNull(config, configLabel);
                Objects2.requireNonNull(source, sourceLabel);
                // Case 1 attaches the flow as the result handler of source instead of wrapping it.
                Flow2 flow = new Flow2(16, new ComponentCallback(config, 4));
                return source.onResult(flow);
            }
            case 2: {
                Objects2.requireNonNull(config, configLabel);
                Objects2.requireNonNull(source, sourceLabel);
                // Cases 2, 3 and 11 differ only in the Flow2 number and the HolderCallback index;
                // all three pass config.stateHolder rather than the whole config.
                Flow2 flow = new Flow2(6, new HolderCallback(2, config.stateHolder));
                return new Chain(source, flow, 1);
            }
            case 3: {
                Objects2.requireNonNull(config, configLabel);
                Objects2.requireNonNull(source, sourceLabel);
                Flow2 flow = new Flow2(7, new HolderCallback(0, config.stateHolder));
                return new Chain(source, flow, 1);
            }
            case 4: {
                Objects2.requireNonNull(config, configLabel);
                Objects2.requireNonNull(source, sourceLabel);
                // Cases 4 and 5 chain a ComponentCallback over the whole config, with the same
                // Chain third argument 1 as the holder cases.
                Flow2 flow = new Flow2(17, new ComponentCallback(config, 0));
                return new Chain(source, flow, 1);
            }
            case 5: {
                Objects2.requireNonNull(config, configLabel);
                Objects2.requireNonNull(source, sourceLabel);
                Flow2 flow = new Flow2(4, new ComponentCallback(config, 8));
                return new Chain(source, flow, 1);
            }
            case 6: {
                Objects2.requireNonNull(config, configLabel);
                Objects2.requireNonNull(source, sourceLabel);
                Flow2 flow = new Flow2(22, new ComponentCallback(config, 2));
                // Cases 6 and 12 append the flow with andThen on the source itself.
                return source.andThen(flow);
            }
            case 7: {
                Objects2.requireNonNull(config, configLabel);
                int newMix = RandomSource2.nextInt();
                // Case 7 decodes its own source label with a fresh key instead of reusing
                // sourceLabel.
                Objects2.requireNonNull(source, ProbeUtil.decodeString("", (short)(~-13250 & newMix | ~newMix & ~0x33C1)));
                // Binds each of 21 state types from the source to one provider field of config and
                // combines all bindings into one result. The pairing of type to provider is fixed
                // here, so a new state type needs both a provider field and a line of its own.
                return RequestContext.combine(
                        source.providerOf(EmptyState.class).bind(config.cacheProvider),
                        source.providerOf(CredentialsState.class).bind(config.clientD),
                        source.providerOf(NullSentinel.class).bind(config.dispatcher),
                        source.providerOf(TokenState.class).bind(config.pushProvider),
                        source.providerOf(NoneValue.class).bind(config.scheduler),
                        source.providerOf(NamedToggle.class).bind(config.analyticsProvider),
                        source.providerOf(ToggleState.class).bind(config.adsProvider),
                        source.providerOf(DefaultSentinel.class).bind(config.billingProvider),
                        source.providerOf(CrashBase.class).bind(config.clientA),
                        source.providerOf(AnalyticsToggle.class).bind(config.syncProvider),
                        source.providerOf(SessionToggle.class).bind(config.notifyProvider),
                        source.providerOf(NamedAlias.class).bind(config.clientB),
                        source.providerOf(ClosedState.class).bind(config.repoProvider),
                        source.providerOf(NamedValue2.class).bind(config.authProvider),
                        source.providerOf(BaseValue3.class).bind(config.clientC),
                        source.providerOf(DefaultOption.class).bind(config.storageProvider),
                        source.providerOf(MessageHolder.class).bind(config.networkProvider),
                        source.providerOf(TimedFlag.class).bind(config.ioDispatcher),
                        source.providerOf(Placeholder.class).bind(config.uiProvider),
                        source.providerOf(NoneOption.class).bind(config.sessionProvider),
                        source.providerOf(IdleState.class).bind(config.dbProvider)
                );
            }
            case 8: {
                Objects2.requireNonNull(config, configLabel);
                Objects2.requireNonNull(source, sourceLabel);
                Flow2 flow1 = new Flow2(19, new ComponentCallback(config, 5));
                // Case 8 first wraps source in a PaymentSingle with flow1, then chains a
                // state-holder callback over that wrapper.
                PaymentSingle handled = new PaymentSingle(1, source, flow1, false);
                Flow2 flow2 = new Flow2(20, new HolderCallback(3, config.stateHolder));
                return new Chain(handled, flow2, 1);
            }
            case 9: {
                Objects2.requireNonNull(config, configLabel);
                Objects2.requireNonNull(source, sourceLabel);
                Dispatcher dispatcher = new Dispatcher(19, app.login.ResultMapper.CASE_5);
                // Case 9 lifts source through a dispatcher, appends flow2, and then chains flow3
                // over the whole, so flow3 wraps everything built before it.
                RequestContext lifted = new Lifted(source, dispatcher, 1);
                Flow2 flow2 = new Flow2(2, new ComponentCallback(config, 6));
                RequestContext chainedRight = lifted.andThen(flow2);
                Flow2 flow3 = new Flow2(3, new ComponentCallback(config, 7));
                return new Chain(chainedRight, flow3, 1);
            }
            case 10: {
                Objects2.requireNonNull(config, configLabel);
                Objects2.requireNonNull(source, sourceLabel);
                Flow2 flow = new Flow2(15, new ComponentCallback(config, 11));
                // Case 10 wraps source in Mapped with third argument 1, where case 0 passes 0.
                return new Mapped(source, flow, 1);
            }
            case 11: {
                Objects2.requireNonNull(config, configLabel);
                Objects2.requireNonNull(source, sourceLabel);
                Flow2 flow = new Flow2(21, new HolderCallback(4, config.stateHolder));
                return new Chain(source, flow, 1);
            }
            case 12: {
                Objects2.requireNonNull(config, configLabel);
                Objects2.requireNonNull(source, sourceLabel);
                Flow2 flow = new Flow2(14, new ComponentCallback(config, 1));
                return source.andThen(flow);
            }
            case 13: {
                Objects2.requireNonNull(config, configLabel);
                Objects2.requireNonNull(source, sourceLabel);
                Dispatcher dispatcher = new Dispatcher(20, app.login.ResultMapper.CASE_6);
                Lifted lifted = new Lifted(source, dispatcher, 1);
                Flow2 flow = new Flow2(5, new ComponentCallback(config, 9));
                // Case 13 lifts source through a dispatcher and returns a PaymentSingle over it,
                // with first argument 2 where case 8 uses 1.
                return new PaymentSingle(2, lifted, flow, false);
            }
            default: {
                Objects2.requireNonNull(config, configLabel);
                Objects2.requireNonNull(source, sourceLabel);
                // Any index outside 0 to 13 lands here: source is lifted through a dispatcher and
                // chained with one more component flow.
                Dispatcher dispatcher = new Dispatcher(21, app.login.ResultMapper.CASE_7);
                Lifted lifted = new Lifted(source, dispatcher, 1);
                Flow2 flow = new Flow2(9, new ComponentCallback(config, 10));
                return new Chain(lifted, flow, 1);
            }
        }
    }
}
