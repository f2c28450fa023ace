/*
 * Turns a stream of options-screen intents into a stream of results, and kind picks one of three
 * wirings that all read their parts from source. Kind 0 flat-maps each upstream item through an
 * InAppHandler built on source. Kind 1 chains upstream through a MutableMethodCaller bound to
 * OptionsIntent.toSelectionResult on source.d. Any other kind splits the stream by type and merges
 * three composed branches.
 */
package app.messaging3;

import androidx.appcompat.widget.x_2;

import app.cards.selection.TypedInvoker;
import app.util3.Objects2;
import operators.Chain;
import reactive.RequestContext;
import reactive.ScreenProvider;
import reactive.ScreenResult;

public final class IntentTransformer implements ScreenProvider {
    public final int kind;
    public final x_2 source;

    public IntentTransformer(x_2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final ScreenResult apply(RequestContext upstream) {
        // Any kind other than 0 or 1, negatives included, takes the default branch.
        switch (this.kind) {
            case 0:
                x_2 source = this.source;
                Objects2.checkParameterNotNull(source, "");
                Objects2.checkParameterNotNull(upstream, "upstream");
                return upstream.flatMap(new TypedInvoker(16, new InAppHandler(source, 1)));
            case 1:
                x_2 source2 = this.source;
                Objects2.checkParameterNotNull(source2, "");
                Objects2.checkParameterNotNull(upstream, "upstream");
                return new Chain(upstream, new TypedInvoker(17, new MutableMethodCaller(1, (OptionsIntent) source2.d, OptionsIntent.class, "toSelectionResult", "toSelectionResult(Lcom/example/feature/mfa/ui/screens/options/OptionsContract$Intent$SelectOption;)Lcom/example/feature/mfa/ui/screens/options/OptionsContract$Result;", 0)), 1);
            default:
                x_2 source3 = this.source;
                Objects2.checkParameterNotNull(source3, "");
                Objects2.checkParameterNotNull(upstream, "intent");
                // TextValue, SelectionState and UiEvent items are each picked out with ofType and
                // composed with the provider held in source.e, source.f or source.g. The three
                // outputs are then merged into one result stream.
                return RequestContext.merge(upstream.ofType(TextValue.class).compose((ScreenProvider) source3.e), upstream.ofType(SelectionState.class).compose((ScreenProvider) source3.f), upstream.ofType(UiEvent.class).compose((ScreenProvider) source3.g));
        }
    }
}
