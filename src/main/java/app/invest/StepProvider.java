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
    public final ScreenResult resolve(RequestContext context) {
        switch (this.index) {
            case 0:
                return RequestContext.merge(context.forType(ConfirmTransferDataHolder.class).bind(this.steps.fourthStep), context.forType(ConnectionMetadata.class).bind(this.steps.secondStep), context.forType(Payload.class).bind(this.steps.thirdStep));
            case 1:
                return new Chain(context, new CallDispatcher(3, new InvestIntentHandler(this.steps, 3)), 1);
            case 2:
                return context.transform(new CallDispatcher(4, new InvestIntentHandler(this.steps, 1)));
            default:
                return context.transform(new CallDispatcher(5, new InvestIntentHandler(this.steps, 2)));
        }
    }
}
