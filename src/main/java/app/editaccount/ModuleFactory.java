/*
 * ScreenProvider that builds a ScreenResult in one of four ways, chosen by the variant fixed at
 * construction. Variants 0, 1 and 2 wrap a HostCallback over the MapHost in a DispatchWrapper with
 * codes 11, 12 and 13. Variant 0 chains it onto the context, while 1 and 2 flatMap the context
 * with it. Any other variant splits the context by six message types, routes each to a member of
 * the MapHost, and merges the results. Each branch null-checks the source first and then the
 * request context.
 */
package app.editaccount;

import app.image.MapHost;
import app.mapping.DispatchWrapper;
import app.reflect2.FieldDecoder;
import app.reflect2.KeySource;
import app.reflect2.NameDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SaltSource;
import app.reflect2.TermDecoder;
import app.util3.Objects2;

import chains.Chain;

import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

public final class ModuleFactory implements ScreenProvider {
    /**
     * Only 0, 1 and 2 pick their own branch; any other value, negative ones included, takes the
     * default branch.
     */
    public final int variant;
    public final MapHost source;

    public ModuleFactory(MapHost mapHost, int i) {
        this.variant = i;
        this.source = mapHost;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        int i = this.variant;
        // Both check messages are built before the switch. The default branch builds its own
        // message for the context check.
        String contextName = TermDecoder.decodeName("", (short) (SaltSource.seed() ^ 0xffffe2aa));
        int mask = KeySource.seed();
        String sourceName = NameDecoder.decode("", (short) (~-13756 & mask | ~mask & ~0x35bb));
        // i2 is 1, and it serves both as the HostCallback argument in case 0 and as the third
        // Chain argument in case 0 and in the default branch.
        int i2 = 1;
        switch (i) {
            case 0:
                Objects2.checkNotNull(this.source, sourceName);
                Objects2.checkNotNull(requestContext, contextName);
                MapHost editAccountNameFragment = this.source;
                return new Chain(requestContext, new DispatchWrapper(11, new HostCallback(editAccountNameFragment, i2)), i2);
            case 1:
                MapHost editAccountNameFragment2 = this.source;
                Objects2.checkNotNull(editAccountNameFragment2, sourceName);
                Objects2.checkNotNull(
                        requestContext, contextName
                );
                // Case 1 passes 0 to HostCallback, while case 2 passes 2 and case 0 passes 1.
                return requestContext.flatMap(new DispatchWrapper(12, new HostCallback(editAccountNameFragment2, 0)));
            case 2:
                MapHost editAccountNameFragment3 = this.source;
                Objects2.checkNotNull(editAccountNameFragment3, sourceName);
                Objects2.checkNotNull(
                        requestContext, contextName
                );
                return requestContext.flatMap(new DispatchWrapper(13, new HostCallback(editAccountNameFragment3, 2)));
            default:
                MapHost editAccountNameFragment4 = this.source;
                Objects2.checkNotNull(
                        editAccountNameFragment4,
                        sourceName
                );
                int mask1 = RandomSource.seed();
                Objects2.checkNotNull(
                        requestContext, FieldDecoder.decode("", (short) (~-29680 & mask1 | ~mask1 & ~0x73ef))
                );
                // The six slots take SingleKey to callbacks, ConfirmTransferDataHolder to a chain
                // over the VALIDATOR wrapper with code 8, EmptyContext to listenerA, StringPair to
                // listenerB, KindBase to binder and KeyValue to factory.
                ScreenResult[] screenResultArr = new ScreenResult[6];
                // Each MapHost member is cast to ScreenProvider, so a member of another type
                // throws ClassCastException here.
                screenResultArr[0] = requestContext.ofType(SingleKey.class).compose(
                        (ScreenProvider) editAccountNameFragment4.callbacks
                );
                RequestContext chain = requestContext.ofType(ConfirmTransferDataHolder.class);
                EditAccountNameFactory validator = EditAccountNameFactory.VALIDATOR;
                DispatchWrapper wrapper = new DispatchWrapper(8, validator);
                screenResultArr[1] = new Chain(chain, wrapper, i2);
                screenResultArr[2] = requestContext.ofType(EmptyContext.class).compose((ScreenProvider) editAccountNameFragment4.listenerA);
                screenResultArr[3] = requestContext.ofType(StringPair.class).compose((ScreenProvider) editAccountNameFragment4.listenerB);
                screenResultArr[4] = requestContext.ofType(KindBase.class).compose((ScreenProvider) editAccountNameFragment4.binder);
                screenResultArr[5] = requestContext.ofType(KeyValue.class).compose((ScreenProvider) editAccountNameFragment4.factory);
                // The six per-type results are combined into one by RequestContext.merge.
                return RequestContext.merge(screenResultArr);
        }
    }
}
