/*
 * Supplies a ScreenResult for a RequestContext, with a kind fixed at construction choosing how the
 * result is built from a ProviderFactory. Kinds 0 to 4 wrap the request in a Chain whose step is a
 * TypedInvoker or an IndexedFunction around a PaymentDateSelectionLambda or PaymentInfoMapper. The
 * lambdas receive the factory itself, or the factory's provider cast to ClientRegistry. Any other
 * kind merges eight typed views of the request, each composed with the matching wrapper field held
 * by the factory.
 */
package app.payments4;

import app.billing.state.TypedInvoker;
import app.chain.Chain;
import app.chain.PaymentSingle;
import app.reflect2.AppBootstrap;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.Objects2;

public final class QueryFactory implements ScreenProvider {
    public final int kind;
    public final ProviderFactory providerFactory;

    public QueryFactory(ProviderFactory providerFactory, int kind) {
        this.kind = kind;
        this.providerFactory = providerFactory;
    }

    @Override // app.screen.ScreenProvider
    public final ScreenResult provide(RequestContext requestContext) {
        int i = this.kind;
        int seed = SeedProvider.getSeedInt();
        String decryptWithShiftHelper = LibraryLocator.decryptWithShiftHelper("", (short) (seed ^ 27947));
        ProviderFactory providerFactory = this.providerFactory;
        // Both null-check messages are computed before the switch. In every branch the factory is
        // checked before the request, so a null factory is reported first.
        short firstKey = (short) (RandomSource2.nextInt() ^ 0xffff907b);
        int seed2 = RandomSource2.nextInt();
        String decodeWithShiftHelper = IntegrityChecker.decodeWithShiftHelper("", firstKey, (short) (seed2 ^ -1122));
        switch (i) {
            case 0:
                Objects2.requireNonNull(providerFactory, decodeWithShiftHelper);
                Objects2.requireNonNull(requestContext, decryptWithShiftHelper);
                return new Chain(requestContext, new TypedInvoker(28, new PaymentDateSelectionLambda(providerFactory, 2)), 1);
            case 1:
                Objects2.requireNonNull(providerFactory, decodeWithShiftHelper);
                Objects2.requireNonNull(requestContext, decryptWithShiftHelper);
                // Nested pipeline: the inner PaymentSingle is given lambda 0 wrapped as
                // IndexedFunction kind 1, which casts to ScreenValue. The outer Chain is given
                // lambda 1 wrapped as kind 2, which casts to BaseState.
                return new Chain(new PaymentSingle(2, requestContext, new IndexedFunction(1, new PaymentDateSelectionLambda(providerFactory, 0)), false), new IndexedFunction(2, new PaymentDateSelectionLambda(providerFactory, 1)), 1);
            case 2:
                Objects2.requireNonNull(providerFactory, decodeWithShiftHelper);
                Objects2.requireNonNull(requestContext, decryptWithShiftHelper);
                // providerFactory.provider is cast to ClientRegistry here and in kind 4, so a
                // provider of any other type fails with ClassCastException before the Chain is
                // built.
                return new Chain(requestContext, new TypedInvoker(29, new PaymentInfoMapper(0, (ClientRegistry) providerFactory.provider)), 1);
            case 3:
                Objects2.requireNonNull(providerFactory, decodeWithShiftHelper);
                Objects2.requireNonNull(requestContext, decryptWithShiftHelper);
                // Kind 5 makes the IndexedFunction cast the lambda's result to HandleHolder; in
                // case 4 below, kind 4 casts to FlagState.
                return new Chain(requestContext, new IndexedFunction(5, new PaymentDateSelectionLambda(providerFactory, 3)), 1);
            case 4:
                Objects2.requireNonNull(providerFactory, decodeWithShiftHelper);
                Objects2.requireNonNull(requestContext, decryptWithShiftHelper);
                return new Chain(requestContext, new IndexedFunction(4, new PaymentInfoMapper(1, (ClientRegistry) providerFactory.provider)), 1);
            // Any kind outside 0 to 4, negatives included, lands here; this branch computes its
            // own message for the request check.
            default:
                Objects2.requireNonNull(providerFactory, decodeWithShiftHelper);
                int seed3 = SeedProvider.getSeedInt();
                int seed4 = SeedProvider.getSeedInt();
                Objects2.requireNonNull(requestContext, AppBootstrap.decodeWithShiftHelper("", (short) (seed3 ^ 9826), (short) (seed4 ^ 25850)));
                // Each ofType view is composed with the factory field of the same role, for
                // example the BooleanWrapper view with booleanWrapper, and merge combines the
                // eight composed results.
                return RequestContext.merge(requestContext.ofType(BooleanWrapper.class).compose(providerFactory.booleanWrapper), requestContext.ofType(EmptyWrapper.class).compose(providerFactory.emptyWrapper), requestContext.ofType(SingleWrapper.class).compose(providerFactory.singleWrapper), requestContext.ofType(TokenWrapper.class).compose(providerFactory.tokenWrapper), requestContext.ofType(BaseWrapper.class).compose(providerFactory.baseWrapper), requestContext.ofType(FlagWrapper.class).compose(providerFactory.flagWrapper), requestContext.ofType(PairWrapper.class).compose(providerFactory.pairWrapper), requestContext.ofType(FlagHolder.class).compose(providerFactory.flagHolder));
        }
    }
}
