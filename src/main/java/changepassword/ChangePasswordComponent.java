/*
 * Wires the change-password screen: stores three collaborators and a strength mapper, then creates
 * fourteen ActionTransformers with ids 0 to 13, each holding a reference back to this component.
 * processor returns transformer 4, whose apply merges the typed intent streams through the other
 * thirteen, so that is where the pipeline is entered.
 */
package changepassword;

import app.amount.AmountClassifier;
import app.data.mapping.MultiplexUseCase;
import app.messaging2.MessageHistoryLoader;
import app.dispatch7.SourceProvider;
import stream.ScreenProvider;

public final class ChangePasswordComponent
implements SourceProvider {
    public final AmountClassifier api;
    public final MessageHistoryLoader session;
    public final MultiplexUseCase logger;
    public final ActionTransformer effectCase0;
    /**
     * Read by transformer 10 to map a password strength into a result.
     */
    public final ChangePasswordMapper strengthEvaluator;
    public final ActionTransformer effectCase1;
    public final ActionTransformer effectCase12;
    public final ActionTransformer effectCase13;
    public final ActionTransformer effectCase5;
    public final ActionTransformer effectCase7;
    public final ActionTransformer effectCase2;
    public final ActionTransformer effectCase10;
    public final ActionTransformer effectCase11;
    public final ActionTransformer effectCase6;
    public final ActionTransformer effectCase8;
    public final ActionTransformer effectCase4;
    public final ActionTransformer effectCase9;
    public final ActionTransformer effectCase3;

    /**
     * Collaborators are assigned before the transformers are created; each transformer only stores
     * the reference and reads fields when apply runs.
     */
    public ChangePasswordComponent(AmountClassifier amountClassifier, MessageHistoryLoader messageHistoryLoader, MultiplexUseCase multiplexUseCase, ChangePasswordMapper changePasswordMapper) {
        this.api = amountClassifier;
        this.session = messageHistoryLoader;
        this.logger = multiplexUseCase;
        this.strengthEvaluator = changePasswordMapper;
        // Each field's number must match the id it is built with, because transformer 4 composes
        // the branches by field name; a mismatch would send an intent type to the wrong branch.
        this.effectCase0 = new ActionTransformer(this, 0);
        this.effectCase5 = new ActionTransformer(this, 5);
        this.effectCase6 = new ActionTransformer(this, 6);
        this.effectCase7 = new ActionTransformer(this, 7);
        this.effectCase8 = new ActionTransformer(this, 8);
        this.effectCase9 = new ActionTransformer(this, 9);
        this.effectCase10 = new ActionTransformer(this, 10);
        this.effectCase11 = new ActionTransformer(this, 11);
        this.effectCase12 = new ActionTransformer(this, 12);
        this.effectCase13 = new ActionTransformer(this, 13);
        this.effectCase1 = new ActionTransformer(this, 1);
        this.effectCase2 = new ActionTransformer(this, 2);
        this.effectCase3 = new ActionTransformer(this, 3);
        this.effectCase4 = new ActionTransformer(this, 4);
    }

    @Override
    public final ScreenProvider processor() {
        // Returns transformer 4, which merges all intent branches.
        return this.effectCase4;
    }
}
