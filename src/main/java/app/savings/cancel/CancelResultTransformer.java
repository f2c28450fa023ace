/*
 * Builds the cancel-transfer result stream from helpers held in a MapHost, choosing the pipeline
 * by the kind fixed at construction. Kind 0 maps each item through the result mapper's toResult
 * reference. Kinds 1 and 2 flat-map through a DependencyFunction bound to the host. Any other kind
 * sends four intent types to four providers taken from the host and merges their outputs.
 */
package app.savings.cancel;

import app.chain.MappedStream;
import app.functions.IndexedFunction;
import app.image.MapHost;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.NullChecks;

public final class CancelResultTransformer implements ScreenProvider {
    public final int kind;
    public final MapHost dependencies;

    public CancelResultTransformer(MapHost mapHost, int i) {
        this.kind = i;
        this.dependencies = mapHost;
    }

    @Override
    public final ScreenResult provide(RequestContext upstream) {
        int kind = this.kind;
        MapHost mapHost = this.dependencies;
        switch (kind) {
            case 0: {
                NullChecks.checkParameter(mapHost, "");
                NullChecks.checkParameter(upstream, "upstream");
                // The cast requires mapHost.resultMapper to hold a CancelResultMapper; any other
                // type throws ClassCastException when this branch runs.
                ResultMethodReference reference = new ResultMethodReference(1, (CancelResultMapper) mapHost.resultMapper, CancelResultMapper.class, "toResult",
                        "toResult(Lcom/selvenia/us/feature/savings/ui/screens/transfer/cancel/CancelTransferContract$Intent$Navigation;)Lcom/selvenia/us/feature/savings/ui/screens/transfer/cancel/CancelTransferContract$Result$NavigationCommandUpdated;",
                        0);
                IndexedFunction function = new IndexedFunction(16, reference);
                return new MappedStream(upstream, function, 1);
            }
            case 1: {
                NullChecks.checkParameter(mapHost, "");
                NullChecks.checkParameter(upstream, "upstream");
                // Kinds 1 and 2 pair selector 2 with index 18 and selector 1 with index 17; keep
                // each pair together when editing.
                DependencyFunction function = new DependencyFunction(mapHost, 2);
                return upstream.flatMap(new IndexedFunction(18, function));
            }
            case 2: {
                NullChecks.checkParameter(mapHost, "");
                NullChecks.checkParameter(upstream, "upstream");
                DependencyFunction function = new DependencyFunction(mapHost, 1);
                return upstream.flatMap(new IndexedFunction(17, function));
            }
            default:
                NullChecks.checkParameter(mapHost, "");
                // The default branch labels its null check intent, where the other branches use
                // upstream.
                NullChecks.checkParameter(upstream, "intent");
                // Each of the four host fields is cast to ScreenProvider, so every one must hold a
                // provider or this branch throws before merging.
                return RequestContext.merge(upstream.ofType(TransferIntent.class).compose((ScreenProvider) mapHost.listenerA),
                        upstream.ofType(CancelRequest.class).compose((ScreenProvider) mapHost.binder),
                        upstream.ofType(Payload.class).compose((ScreenProvider) mapHost.factory),
                        upstream.ofType(ConfirmTransferDataHolder.class).compose((ScreenProvider) mapHost.listenerB));
        }
    }
}
