/*
 * Builds, for one ProfileModule, a chain of flow stages over the incoming RequestContext and
 * returns it as the screen result. The kind fixed at construction picks the branch in provide.
 * Each branch wraps CardStateHolder callbacks for the owner in RouteMapper or DispatchWrapper
 * steps and links them with Chain, ConcatFlow, FlowOperator, ZippedFlow or PaymentSingle. Cases 4,
 * 5 and the default branch also zip in a Dispatcher over a stage read from a static field of
 * ConfirmTransferDataHolder. The two names handed to the null checks are derived anew on each call
 * from seed values.
 */
package actions;

import app.flows.ConcatFlow;

import app.functional.Functions;
import app.functional.ThrowableLogger;

import app.mapping.DispatchWrapper;

import app.operators.Chain;
import app.operators.FlowOperator;
import app.operators.PaymentSingle;
import app.operators.ZippedFlow;

import app.privacy.Dispatcher;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharShift;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;

import app.state.RouteMapper;

import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

import app.util3.Objects2;

/**
 * A {@link ScreenProvider} created by {@link ProfileModule}; the {@code kind}
 * field selects which chain of {@link CardStateHolder} steps it builds.
 */
public final class ActionFactory implements ScreenProvider {

    public final ProfileModule owner;
    /**
     * Branch selector: ProfileModule passes 0 through 6, and 6 or any other value outside 0 to 5
     * lands in the default branch.
     */
    public final int kind;

    public ActionFactory(ProfileModule owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public ScreenResult provide(RequestContext stateRef) {
        // Read once up front, but only the branches that end in a ZippedFlow pass it on.
        ThrowableLogger logger = Functions.LOGGER;

        int seed = MersenneRandom.nextInt();
        // The mask is the short of ~(seed ^ 0x2f5c), since ~-12125 equals 0x2f5c; the same
        // complement-of-XOR shape produces base on the next lines.
        String contextName = CharShift.shift("", (short) (~-12125 & seed | ~seed & ~0x2f5c));
        int seed1 = SeedSourceD.nextValue();
        short base = (short) (~-10811 & seed1 | ~seed1 & ~0x2a3a);
        short step = (short) (SeedSourceD.nextValue() ^ 0xffffc9fe);
        // Decodes the name reported when the owner is null.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is lowered by (index * step) XOR base; for example index 2, step 3
            // and base 5 give 6 ^ 5 = 3, so 3 is subtracted before the codec re-encodes it.
            codes[length] = codec.encode(codec.decode(codePoint) - (length * step ^ base));
            length++;
        }
        String ownerName = new String(codes, 0, length);

        // Both checks run before the switch, so no stage is built around the owner or context
        // before they are checked.
        Objects2.checkNotNull(this.owner, ownerName);
        Objects2.checkNotNull(stateRef, contextName);

        // Each call builds a fresh pipeline; nothing is cached between calls.
        switch (kind) {
            case 0: {
                var callback = new CardStateHolder(owner, 6);
                var ps = new RouteMapper(19, callback);
                var flow = new Chain(stateRef, ps, 1);

                var secondaryHandler = new CardStateHolder(owner, 7);
                var sse = new RouteMapper(20, secondaryHandler);
                // The first Chain is the source of the second, so the holder-6 step is nested
                // inside the holder-7 step.
                return new Chain(flow, sse, 1);
            }
            case 1: {
                var callback = new CardStateHolder(owner, 9);
                var ps = new RouteMapper(24, callback);

                return new Chain(stateRef, ps, 1);
            }
            case 2: {
                var callback = new CardStateHolder(owner, 8);
                var ps = new RouteMapper(18, callback);
                // Cases 1 and 3 link their single step with Chain; this case uses ConcatFlow
                // instead.
                return new ConcatFlow(stateRef, ps, 1);
            }
            case 3: {
                var callback = new CardStateHolder(owner, 10);
                var ps = new RouteMapper(26, callback);
                return new Chain(stateRef, ps, 1);
            }
            case 4: {
                var callback = new CardStateHolder(owner, 0);
                var ps = new RouteMapper(25, callback);
                var ps1 = new Chain(stateRef, ps, 1);

                var recordStage = ConfirmTransferDataHolder.recordStage;

                var sde = new Dispatcher(24, recordStage);
                // The Chain result is zipped with a Dispatcher over the shared recordStage, and
                // the logger is passed along with them.
                return new ZippedFlow(ps1, sde, logger);
            }
            case 5: {
                var sharedState = new CardStateHolder(owner, 4);
                var ste = new DispatchWrapper(12, sharedState);
                // Holder 4 is applied first through a DispatchWrapper and FlowOperator, and that
                // enriched context then feeds the holder-5 Chain.
                var enrichedStateRef = new FlowOperator(stateRef, ste, 1);

                var callback = new CardStateHolder(owner, 5);
                var ps = new RouteMapper(17, callback);
                var step2 = new Chain(enrichedStateRef, ps, 1);

                var notifyStage = ConfirmTransferDataHolder.notifyStage;

                var sde1 = new Dispatcher(22, notifyStage);
                return new ZippedFlow(step2, sde1, logger);
            }
            // Reached by kind 6 (auditRoute) and by any other value outside 0 to 5.
            default: {
                var callback = new CardStateHolder(owner, 1);
                var deHandler = new DispatchWrapper(13, callback);
                var enrichedStateRef = new FlowOperator(stateRef, deHandler, 1);
                var resultHandler = ConfirmTransferDataHolder.auditStage;
                var ps = new RouteMapper(21, resultHandler);
                // This ConcatFlow is the only link in the file built with 0 as its last argument;
                // every other link uses 1.
                var ps1 = new ConcatFlow(enrichedStateRef, ps, 0);

                var callback2 = new CardStateHolder(owner, 2);
                var deHandler2 = new DispatchWrapper(14, callback2);
                var enrichedStateRef2 = new FlowOperator(ps1, deHandler2, 1);

                var callback3 = new CardStateHolder(owner, 3);
                var ps2 = new RouteMapper(22, callback3);
                var ps3 = new Chain(enrichedStateRef2, ps2, 1);

                var cleanupStage = ConfirmTransferDataHolder.cleanupStage;

                var sde = new Dispatcher(23, cleanupStage);
                var combinedTaskZipper = new ZippedFlow(ps3, sde, logger);
                var authorizationStepFactory = new ReferenceFactory(6, owner);
                var ps5 = new RouteMapper(23, authorizationStepFactory);
                // The zipped pipeline and a RouteMapper over a ReferenceFactory for the owner are
                // joined in a PaymentSingle, the outermost stage of this branch.
                return new PaymentSingle(2, combinedTaskZipper, ps5, false);
            }
        }
    }
}
