/*
 * Builds a flow chain for one of two privacy screens, chosen by an integer type fixed at
 * construction. createFlow first rebuilds two parameter labels, character by character, from
 * values taken from SeedProvider and SlotStore. It null-checks the state source and the request
 * context against those labels. It then wires a PrivacyAndLegalMapper into a MapperAdapter and
 * returns a Chain over the context.
 */
package app.privacy;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import flow.RequestContext;
import flow.ScreenProvider;
import flow.ScreenResult;
import pipeline.Chain;
import runtime.Checks;

public final class FlowFactory implements ScreenProvider {
    public final PrivacyStateSource factory;
    /**
     * Only 0 is special-cased in createFlow; every other value, including 1, falls through to the
     * default branch.
     */
    public final int type;

    public FlowFactory(PrivacyStateHolder privacyStateHolder, int i) {
        this.type = i;
        this.factory = privacyStateHolder;
    }

    @Override // flow.ScreenProvider
    public final ScreenResult createFlow(RequestContext context) {
        // Decode the label checked together with the context.
        short contextKey = (short) (SeedProvider.getSeedInt() ^ 19831);
        // The key and the offset each come from a separate getSeedInt call, so the order of these
        // two calls determines which result becomes which.
        short contextOffset = (short) (SeedProvider.getSeedInt() ^ 0x4f91);
        int[] contextChars = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextIndex = 0;
        while (contextCursor.hasNext()) {
            int codePoint = contextCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each output character is the codec value plus key, position and offset. For example,
            // position 2 with value v maps to fromValue(key + 2 + v + offset).
            contextChars[contextIndex] = codec.fromValue(contextKey + contextIndex + value + contextOffset);
            contextIndex++;
        }
        String contextLabel = new String(contextChars, 0, contextIndex);
        PrivacyStateSource factory = this.factory;
        // Decode the label checked together with the factory.
        short factoryKey = (short) (SlotStore.nextValue() ^ 0xffffb242);
        int[] factoryChars = new int["".length()];
        CharCursor factoryCursor = new CharCursor("");
        int factoryIndex = 0;
        while (factoryCursor.hasNext()) {
            int codePoint = factoryCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Here the shift is subtracted, not added: the key is counted twice plus the position,
            // so position 1 gives value - (2 * key + 1).
            factoryChars[factoryIndex] = codec.fromValue(value - (factoryKey + factoryKey + factoryIndex));
            factoryIndex++;
        }
        String factoryLabel = new String(factoryChars, 0, factoryIndex);
        switch (this.type) {
            case 0: {
                // Both labels are computed before the switch, so the null checks run before any
                // mapper or chain is created.
                Checks.checkNotNullParameter(factory, factoryLabel);
                Checks.checkNotNullParameter(context, contextLabel);
                PrivacyAndLegalMapper actionMapper = new PrivacyAndLegalMapper(0, factory);
                // Branch 0 pairs mapper type 0 with adapter type 1; the default branch swaps them,
                // pairing mapper 1 with adapter 0.
                MapperAdapter adapter = new MapperAdapter(1, actionMapper);
                return new Chain(context, adapter, 1);
            }
            default: {
                Checks.checkNotNullParameter(factory, factoryLabel);
                Checks.checkNotNullParameter(context, contextLabel);
                PrivacyAndLegalMapper actionMapper2 = new PrivacyAndLegalMapper(1, factory);
                MapperAdapter adapter2 = new MapperAdapter(0, actionMapper2);
                return new Chain(context, adapter2, 1);
            }
        }
    }
}
