/*
 * Builds one of three request pipelines from a payload, chosen by kind. Kind 0 chains the upstream
 * context into a TransferCompletionStateMapper bound to the payload's ConnectionMetadata and its
 * toResult method. Kind 1 wraps the upstream in a TypedInvoker around an ActionDispatcher that
 * holds the payload. Any other kind splits the incoming context into GmsClient and Event2 streams,
 * composes each with a ScreenProvider taken from the payload, and combines the two results.
 */
package app.transfer.completion;

import androidx.appcompat.widget.x_2;

import app.dispatch5.ActionDispatcher;
import app.mitanix.TypedInvoker;
import app.util3.Objects2;

import operators.Chain;

public final class IntentTransformer implements reactive.ScreenProvider {
    public final int kind;
    public final x_2 payload;

    public IntentTransformer(x_2 payload, int i) {
        this.kind = i;
        this.payload = payload;
    }

    @Override
    public final reactive.ScreenResult provide(reactive.RequestContext requestContext) {
        // Each branch validates the payload and the context first; only the default branch names
        // the context intent rather than upstream.
        switch (this.kind) {
            case 0:
                Objects2.checkParameter(this.payload, "");
                Objects2.checkParameter(requestContext, "upstream");
                return new Chain(requestContext, new TypedInvoker(23, new TransferCompletionStateMapper(1, (ConnectionMetadata) this.payload.c, ConnectionMetadata.class, "toResult", "toResult(Lcom/selvenia/us/feature/savings/ui/screens/transfer/completion/TransferCompletionContract$Intent$Navigation;)Lcom/selvenia/us/feature/savings/ui/screens/transfer/completion/TransferCompletionContract$Result$NavigationCommandUpdated;", 0)), 1);
            case 1:
                Objects2.checkParameter(this.payload, "");
                Objects2.checkParameter(requestContext, "upstream");
                return requestContext.wrap(new TypedInvoker(22, new ActionDispatcher(28, this.payload)));
            default:
                Objects2.checkParameter(this.payload, "");
                Objects2.checkParameter(requestContext, "intent");
                return reactive.RequestContext.combine(requestContext.ofType(GmsClient.class).compose((reactive.ScreenProvider) this.payload.f), requestContext.ofType(Event2.class).compose((reactive.ScreenProvider) this.payload.g));
        }
    }
}
