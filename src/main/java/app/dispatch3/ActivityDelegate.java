/*
 * Builds a ScreenResult for a request in one of six ways, picked by the int tag fixed at
 * construction. Tags 0 to 4 wrap either a Tab or a StyleHolder built from the factory in an
 * IndexedLambda. Tag 3 hands that lambda to requestContext.dispatch, and the other four hand it to
 * a new Chain. Any other tag resolves six types from the context and combines what each provides
 * from six factory fields. Two messages are decoded before the switch, and they serve only as the
 * messages of the null checks on the factory and the request.
 */
package app.dispatch3;

import app.biometric.StateFlowFactory;
import app.util3.Objects2;
import chain.Chain;
import lambdas.IndexedLambda;
import screen.RequestContext;
import screen.ScreenProvider;
import screen.ScreenResult;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

public final class ActivityDelegate implements ScreenProvider {
    /**
     * Selects the branch in create: values 0 to 4 have their own cases, and every other value,
     * negatives included, goes to the default.
     */
    public final int LogTag2;
    /**
     * Read in every branch: its first field feeds the Tab cases, the whole object feeds the
     * StyleHolder cases, and six of its fields feed the default.
     */
    public final StateFlowFactory createValueAttachment;

    public ActivityDelegate(StateFlowFactory stateFlowFactory, int logTag2) {
        this.LogTag2 = logTag2;
        this.createValueAttachment = stateFlowFactory;
    }

    @Override
    public final ScreenResult create(RequestContext requestContext) {
        // Key for the message used when requestContext is null, taken from a SeedSourceD value
        // XORed with a fixed constant.
        short contextKey = (short) (SeedSourceD.getInt() ^ (-26976));
        int contextSeed = SeedSourceD.getInt();
        String contextName = ByteOps.decodeChars("", contextKey, (short) (((~(-17620)) & contextSeed) | ((~contextSeed) & (~17619))));
        StateFlowFactory stateFlowFactory = this.createValueAttachment;
        short factoryKey = (short) (SeedSourceD.getInt() ^ (-15289));
        int factorySeed = SeedSourceD.getInt();
        // (s | -1345) & (~s | 1344) equals s ^ -1345, because 1344 is ~(-1345), so the step is the
        // seed XORed with that constant.
        short factoryStep = (short) ((factorySeed | (-1345)) & ((~factorySeed) | 1344));
        // Decodes the check message for the factory.
        int[] decoded = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            // (k & k) + (k | k) is 2k, so the offset is twice the key plus index times step; for
            // key 3, step 5 and index 2 it is 6 + 10 = 16.
            int offset = (factoryKey & factoryKey) + (factoryKey | factoryKey) + (index * factoryStep);
            // ((~o) & t) | ((~t) & o) is o ^ t; that XOR plus the measure goes through the codec
            // to give one code point.
            decoded[index] = codec.transform((((~offset) & tableValue) | ((~tableValue) & offset)) + measure);
            index++;
        }
        // index counts the code points written, so it is the exact length passed to new String.
        String factoryName = new String(decoded, 0, index);
        switch (this.LogTag2) {
            case 0: {
                Objects2.requireNotNull(stateFlowFactory, factoryName);
                Objects2.requireNotNull(requestContext, contextName);
                // The cast of first to FailureEventFactory throws ClassCastException if that field
                // holds another type; case 4 differs only in Tab mode 0 and lambda id 24.
                Tab tab = new Tab(1, (FailureEventFactory) stateFlowFactory.first);
                IndexedLambda indexedLambda = new IndexedLambda(25, tab);
                return new Chain(requestContext, indexedLambda, 1);
            }
            case 1: {
                Objects2.requireNotNull(stateFlowFactory, factoryName);
                Objects2.requireNotNull(requestContext, contextName);
                // Cases 1, 2 and 3 differ only in the StyleHolder index (0, 1 or 2) and the lambda
                // id (26, 28 or 27).
                StyleHolder styleHolder = new StyleHolder(stateFlowFactory, 0);
                IndexedLambda indexedLambda = new IndexedLambda(26, styleHolder);
                return new Chain(requestContext, indexedLambda, 1);
            }
            case 2: {
                Objects2.requireNotNull(stateFlowFactory, factoryName);
                Objects2.requireNotNull(requestContext, contextName);
                StyleHolder styleHolder = new StyleHolder(stateFlowFactory, 1);
                IndexedLambda indexedLambda = new IndexedLambda(28, styleHolder);
                return new Chain(requestContext, indexedLambda, 1);
            }
            case 3: {
                Objects2.requireNotNull(stateFlowFactory, factoryName);
                Objects2.requireNotNull(requestContext, contextName);
                StyleHolder styleHolder = new StyleHolder(stateFlowFactory, 2);
                // Only this case returns what the context's dispatch yields instead of a new
                // Chain.
                return requestContext.dispatch(new IndexedLambda(27, styleHolder));
            }
            case 4: {
                Objects2.requireNotNull(stateFlowFactory, factoryName);
                Objects2.requireNotNull(requestContext, contextName);
                Tab tab = new Tab(0, (FailureEventFactory) stateFlowFactory.first);
                IndexedLambda indexedLambda = new IndexedLambda(24, tab);
                return new Chain(requestContext, indexedLambda, 1);
            }
            default:
                Objects2.requireNotNull(stateFlowFactory, factoryName);
                // The default decodes its own context message through AppBootstrap rather than
                // reusing contextName.
                Objects2.requireNotNull(requestContext, AppBootstrap.decodeShiftedString("", (short) (SeedProvider.getSeedInt() ^ 20019)));
                // Each resolved type is paired with one factory field, primary through senary, and
                // combine receives the six results in that order.
                return RequestContext.combine(requestContext.resolve(Event2.class).provide(stateFlowFactory.primary), requestContext.resolve(ConfirmTransferDataHolder.class).provide(stateFlowFactory.secondary), requestContext.resolve(Timer.class).provide(stateFlowFactory.tertiary), requestContext.resolve(ConnectionMetadata.class).provide(stateFlowFactory.quaternary), requestContext.resolve(CardStateHolder.class).provide(stateFlowFactory.quinary), requestContext.resolve(Payload.class).provide(stateFlowFactory.senary));
        }
    }
}
