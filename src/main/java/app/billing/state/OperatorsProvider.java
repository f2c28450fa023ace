/*
 * Builds one of two fixed sets of ScreenProvider stages around shared dependencies and hands one
 * of them out as the entry transformer. The first constructor sets variant 0, keeps six services
 * and creates PipelineOperator stages 0 to 5, plus a ModuleFactory in the fourth slot; those
 * stages read the services back from this object. The second constructor sets variant 1 and
 * creates nine SecurityEffectFactory stages, 0 to 8. getTransformer returns the root stage for
 * whichever variant was built.
 */
package app.billing.state;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.firebase.messaging.y_2;

import io.sentry.TaggedHolder;

import app.profile2.BiometricStateFactory;
import app.profile2.SecurityEffectFactory;
import app.cards.newcard.ServiceMessenger;
import app.auth.FeatureUseCase;
import app.account5.ModuleFactory;
import app.data.mapping.MultiplexUseCase;
import app.operations.OperationsClient;
import app.dispatch7.SourceProvider;
import app.settings.SettingsStore;
import app.screen.ScreenProvider;
import app.analytics3.UseCase;

public final class OperatorsProvider implements SourceProvider {
    /**
     * Typed as Object because the two constructors store unrelated types here: a j3_2 in variant 0
     * and a SecurityEffectFactory in variant 1.
     */
    public final Object config;
    public final Object helper;
    /**
     * 0 or 1, fixed by which constructor ran; getTransformer switches on it.
     */
    public final int variant;
    public final ScreenProvider first;
    public final ScreenProvider fourth;
    public final ScreenProvider second;
    public final Object clock;
    public final ScreenProvider fifth;
    public final Object tracker;
    public final Object service;
    public final ScreenProvider seventh;
    public final ScreenProvider sixth;
    public final Object messenger;
    public final ScreenProvider third;

    public OperatorsProvider(ServiceMessenger service, TaggedHolder clock, y_2 messenger, SettingsStore helper, OperationsClient tracker, j3_2 config) {
        this.variant = 0;
        this.service = service;
        this.clock = clock;
        this.messenger = messenger;
        this.helper = helper;
        this.tracker = tracker;
        this.config = config;
        // Each stage gets this provider and an index that selects its branch in
        // PipelineOperator.provide; index 0 is the root that merges the others.
        this.first = new PipelineOperator(this, 0);
        this.second = new PipelineOperator(this, 1);
        this.third = new PipelineOperator(this, 2);
        // Not a PipelineOperator; stage 0 sends ValueBase events to this slot.
        this.fourth = new ModuleFactory(26);
        this.fifth = new PipelineOperator(this, 3);
        this.sixth = new PipelineOperator(this, 4);
        this.seventh = new PipelineOperator(this, 5);
    }

    public OperatorsProvider(UseCase useCase, FeatureUseCase loadCardUseCase, MultiplexUseCase parseCardDetailsUseCase, BiometricStateFactory jazzCardRepositoryFactory) {
        // In this variant tracker and config hold the eighth and ninth stages instead of services.
        this.variant = 1;
        this.service = useCase;
        this.clock = loadCardUseCase;
        this.messenger = parseCardDetailsUseCase;
        this.helper = jazzCardRepositoryFactory;
        this.first = new SecurityEffectFactory(this, 0);
        this.second = new SecurityEffectFactory(this, 1);
        this.third = new SecurityEffectFactory(this, 2);
        this.fourth = new SecurityEffectFactory(this, 3);
        this.fifth = new SecurityEffectFactory(this, 4);
        this.sixth = new SecurityEffectFactory(this, 5);
        this.seventh = new SecurityEffectFactory(this, 6);
        this.tracker = new SecurityEffectFactory(this, 7);
        this.config = new SecurityEffectFactory(this, 8);
    }

    @Override
    public final ScreenProvider getTransformer() {
        // Variant 0 returns the merging root stage. Any other variant casts config, which only the
        // second constructor fills with a ScreenProvider, so a new variant added without setting
        // config that way would fail on this cast.
        switch (this.variant) {
            case 0:
                return this.first;
            default:
                return (ScreenProvider) this.config;
        }
    }
}
