/*
 * Builds the stream operators for the change-password screen, with one branch for each id fixed at
 * construction. Most ids wrap the upstream in a Chain whose IndexedCallable holds a
 * PasswordActionHandler with a handler number. Id 4 merges the typed intent streams through the
 * component's other transformers, id 10 adds a strength-result mapping, ids 11 and 12 use
 * FlowChain and PaymentSingle, and any other id flat-maps.
 */
package changepassword;

import app.dispatch10.IndexedCallable;
import flow.FlowChain;
import operators.Chain;
import operators.PaymentSingle;
import stream.RequestContext;
import stream.ScreenProvider;
import stream.ScreenResult;
import app.util3.Objects2;

public final class ActionTransformer
implements ScreenProvider {
    /**
     * Selects the branch in apply; the component creates ids 0 to 13.
     */
    public final int id;
    public final ChangePasswordComponent component;

    /**
     * Every branch null-checks the component and the upstream before building. The handler number
     * differs from the id (id 1 uses handler 5, id 3 uses 9), and each branch passes its own first
     * number to IndexedCallable, so changing either number changes which behaviour runs.
     */
    @Override
    public final ScreenResult apply(RequestContext requestContext) {
        switch (this.id) {
            case 0: {
                Objects2.checkNotNull(this.component, "");
                Objects2.checkNotNull(requestContext, "upstream");
                PasswordActionHandler handler = new PasswordActionHandler(this.component, 0);
                IndexedCallable callable = new IndexedCallable(6, handler);
                return new Chain(requestContext, callable, 1);
            }
            case 1: {
                Objects2.checkNotNull(this.component, "");
                Objects2.checkNotNull(requestContext, "upstream");
                PasswordActionHandler handler = new PasswordActionHandler(this.component, 5);
                IndexedCallable callable = new IndexedCallable(9, handler);
                return new Chain(requestContext, callable, 1);
            }
            case 2: {
                Objects2.checkNotNull(this.component, "");
                Objects2.checkNotNull(requestContext, "upstream");
                PasswordActionHandler handler = new PasswordActionHandler(this.component, 6);
                IndexedCallable callable = new IndexedCallable(15, handler);
                return new Chain(requestContext, callable, 1);
            }
            case 3: {
                Objects2.checkNotNull(this.component, "");
                Objects2.checkNotNull(requestContext, "upstream");
                PasswordActionHandler handler = new PasswordActionHandler(this.component, 9);
                IndexedCallable callable = new IndexedCallable(5, handler);
                return new Chain(requestContext, callable, 1);
            }
            case 4: {
                Objects2.checkNotNull(this.component, "");
                Objects2.checkNotNull(requestContext, "intent");
                // Merges thirteen branches: SaveAction feeds transformers 0, 5, 6, 7 and 8;
                // TripleKey feeds 9 to 12; StringPair feeds 13; ForgotPasswordAction, BackAction
                // and DiscardAction feed 1, 2 and 3. Transformer 4 itself is left out, so the
                // merge does not include itself.
                return RequestContext.merge(requestContext.ofType(SaveAction.class).compose(this.component.effectCase0), requestContext.ofType(SaveAction.class).compose(this.component.effectCase5), requestContext.ofType(SaveAction.class).compose(this.component.effectCase6), requestContext.ofType(SaveAction.class).compose(this.component.effectCase7), requestContext.ofType(SaveAction.class).compose(this.component.effectCase8), requestContext.ofType(TripleKey.class).compose(this.component.effectCase9), requestContext.ofType(TripleKey.class).compose(this.component.effectCase10), requestContext.ofType(TripleKey.class).compose(this.component.effectCase11), requestContext.ofType(TripleKey.class).compose(this.component.effectCase12), requestContext.ofType(StringPair.class).compose(this.component.effectCase13), requestContext.ofType(ForgotPasswordAction.class).compose(this.component.effectCase1), requestContext.ofType(BackAction.class).compose(this.component.effectCase2), requestContext.ofType(DiscardAction.class).compose(this.component.effectCase3));
            }
            case 5: {
                Objects2.checkNotNull(this.component, "");
                Objects2.checkNotNull(requestContext, "upstream");
                PasswordActionHandler handler = new PasswordActionHandler(this.component, 1);
                IndexedCallable callable = new IndexedCallable(13, handler);
                return new Chain(requestContext, callable, 1);
            }
            case 6: {
                Objects2.checkNotNull(this.component, "");
                Objects2.checkNotNull(requestContext, "upstream");
                PasswordActionHandler handler = new PasswordActionHandler(this.component, 2);
                IndexedCallable callable = new IndexedCallable(8, handler);
                return new Chain(requestContext, callable, 1);
            }
            case 7: {
                Objects2.checkNotNull(this.component, "");
                Objects2.checkNotNull(requestContext, "upstream");
                PasswordActionHandler handler = new PasswordActionHandler(this.component, 4);
                IndexedCallable callable = new IndexedCallable(11, handler);
                return new Chain(requestContext, callable, 1);
            }
            case 8: {
                Objects2.checkNotNull(this.component, "");
                Objects2.checkNotNull(requestContext, "upstream");
                PasswordActionHandler handler = new PasswordActionHandler(this.component, 3);
                IndexedCallable callable = new IndexedCallable(12, handler);
                return new Chain(requestContext, callable, 1);
            }
            case 9: {
                Objects2.checkNotNull(this.component, "");
                Objects2.checkNotNull(requestContext, "upstream");
                PasswordActionHandler handler = new PasswordActionHandler(this.component, 10);
                IndexedCallable callable = new IndexedCallable(7, handler);
                return new Chain(requestContext, callable, 1);
            }
            case 10: {
                Objects2.checkNotNull(this.component, "");
                Objects2.checkNotNull(requestContext, "upstream");
                PasswordActionHandler handler = new PasswordActionHandler(this.component, 11);
                IndexedCallable callable = new IndexedCallable(3, handler);
                // The handler chain comes first, and its output then passes through a second
                // Chain.
                Chain chain = new Chain(requestContext, callable, 1);
                // Wraps the component's strengthEvaluator; the descriptor names a toResult method
                // that maps a password strength to a strength-calculated result.
                ChangePasswordEventMapper mapper = new ChangePasswordEventMapper(1, this.component.strengthEvaluator, ChangePasswordMapper.class, "toResult", "toResult(Lcom/selvenia/feature/profile/ui/screens/changepassword/validation/PasswordStrength;)Lcom/selvenia/feature/profile/ui/screens/changepassword/ChangePasswordContract$Result$PasswordStrengthCalculated;", 0);
                IndexedCallable resultCallable = new IndexedCallable(4, mapper);
                return new Chain(chain, resultCallable, 1);
            }
            case 11: {
                Objects2.checkNotNull(this.component, "");
                Objects2.checkNotNull(requestContext, "upstream");
                PasswordActionHandler handler = new PasswordActionHandler(this.component, 12);
                IndexedCallable callable = new IndexedCallable(10, handler);
                // Uses FlowChain instead of Chain, with handler 12.
                return new FlowChain(requestContext, callable, 1);
            }
            case 12: {
                Objects2.checkNotNull(this.component, "");
                Objects2.checkNotNull(requestContext, "upstream");
                PasswordActionHandler handler = new PasswordActionHandler(this.component, 13);
                IndexedCallable callable = new IndexedCallable(14, handler);
                // Builds a PaymentSingle whose first argument is 2 and whose last is false, using
                // handler 13.
                return new PaymentSingle(2, requestContext, callable, false);
            }
        }
        // Reached for id 13 and any id without a case; flat-maps the upstream through handler 8.
        Objects2.checkNotNull(this.component, "");
        Objects2.checkNotNull(requestContext, "upstream");
        PasswordActionHandler handler = new PasswordActionHandler(this.component, 8);
        return requestContext.flatMap(new IndexedCallable(16, handler));
    }

    public ActionTransformer(ChangePasswordComponent component, int id) {
        this.id = id;
        this.component = component;
    }
}
