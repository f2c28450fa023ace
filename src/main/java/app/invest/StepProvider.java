/*
 * Produces a screen result chosen by index. Index 0 merges three typed branches of the request
 * context, each composed with a later step. Indices 1 to 3 dispatch through a CallDispatcher that
 * wraps an InvestIntentHandler built on the shared steps.
 */
package app.invest;

import app.chain.Chain;

import app.accounts4.CallDispatcher;

import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

public final class StepProvider implements ScreenProvider {
    public final int index;
    public final OpenAccountSteps steps;

    public StepProvider(OpenAccountSteps steps, int index) {
        this.index = index;
        this.steps = steps;
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        switch (this.index) {
            case 0:
                // ConfirmTransferDataHolder goes to the fourth step, ConnectionMetadata to the
                // second, and Payload to the third.
                return RequestContext.merge(context.ofType(ConfirmTransferDataHolder.class).compose(this.steps.fourthStep), context.ofType(ConnectionMetadata.class).compose(this.steps.secondStep), context.ofType(Payload.class).compose(this.steps.thirdStep));
            case 1:
                return new Chain(context, new CallDispatcher(3, new InvestIntentHandler(this.steps, 3)), 1);
            case 2:
                return context.flatMap(new CallDispatcher(4, new InvestIntentHandler(this.steps, 1)));
            // Any index other than 0, 1 or 2 lands here, including 3.
            default:
                return context.flatMap(new CallDispatcher(5, new InvestIntentHandler(this.steps, 2)));
        }
    }
}
