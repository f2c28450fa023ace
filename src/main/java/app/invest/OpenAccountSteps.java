/*
 * Wires the open-account flow by holding the collaborators the steps need and creating four
 * StepProvider instances, indexed 0 to 3, that all point back to this object. startStep exposes
 * the index-0 provider, which routes to the other three.
 */
package app.invest;

import app.dispatch11.RequestHolder;
import app.flags.client.FlagSource;
import app.feature.store.FeatureStore;
import app.auth.FeatureUseCase;
import app.flow.StepFlow;
import app.screen.ScreenProvider;

public final class OpenAccountSteps implements StepFlow {
    public final FeatureUseCase dataSource;
    public final StepProvider firstStep;
    public final StepProvider fourthStep;
    public final RequestHolder logger;
    public final FeatureStore repository;
    public final FlagSource resources;
    public final StepProvider secondStep;
    public final StepProvider thirdStep;

    public OpenAccountSteps(FeatureStore repository, FeatureUseCase dataSource, RequestHolder logger, FlagSource resources) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.logger = logger;
        this.resources = resources;
        // Each provider keeps a back reference to this object, so later steps are reached through
        // these fields rather than built again. The index passed here selects the behaviour in
        // StepProvider.provide.
        this.firstStep = new StepProvider(this, 0);
        this.secondStep = new StepProvider(this, 1);
        this.thirdStep = new StepProvider(this, 2);
        this.fourthStep = new StepProvider(this, 3);
    }

    @Override
    public final ScreenProvider startStep() {
        return firstStep;
    }
}
