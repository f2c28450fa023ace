/*
 * Screen provider whose behaviour is chosen by the type code. Code 0 splits incoming intents by
 * kind and merges the two result streams. Code 1 and every other code each chain upstream through
 * one mapping step built from the payload. Every branch checks payload and upstream for null
 * before using them.
 */
package app.onboarding2;

import com.google.firebase.messaging.y_2;

import app.billing.state.TypedInvoker;

import app.chain.Chain;

import app.flow.RequestContext;
import app.flow.ScreenProvider;
import app.flow.ScreenResult;

import app.mapping3.DispatchLambda;

import app.util3.Codec;

public final class JazzOnboardingTransformer implements ScreenProvider {
    public final int type;
    public final y_2 payload;

    public JazzOnboardingTransformer(y_2 payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public ScreenResult provide(RequestContext upstream) {
        switch (type) {
            case 0: {
                y_2 message = payload;
                Codec.checkNotNull(message, "");
                Codec.checkNotNull(upstream, "intent");
                // Continue intents and JazzOnboardingAction intents (back and skip) go to separate
                // providers taken from the payload's e and f fields, and the two result streams
                // are then merged into one.
                RequestContext dependency = upstream.ofType(JazzOnboardingContinueIntent.class).compose((ScreenProvider) message.e);
                RequestContext dependency2 = upstream.ofType(JazzOnboardingAction.class).compose((ScreenProvider) message.f);
                return RequestContext.merge(dependency, dependency2);
            }
            case 1: {
                y_2 payload = this.payload;
                Codec.checkNotNull(payload, "");
                Codec.checkNotNull(upstream, "upstream");
                // The payload-bound mapper is wrapped in a TypedInvoker, and Chain applies that
                // single step to everything arriving from upstream.
                DispatchLambda mapper = new DispatchLambda(17, payload);
                TypedInvoker firstStep = new TypedInvoker(26, mapper);
                return new Chain(upstream, firstStep, 1);
            }
            default: {
                y_2 payload2 = this.payload;
                Codec.checkNotNull(payload2, "");
                Codec.checkNotNull(upstream, "upstream");
                // Maps each JazzOnboardingIntent through toNavigationCommandResult on the
                // payload's c object, turning navigation intents into navigation-command results;
                // the cast throws if c is not a JazzOnboardingIntent.
                SettleAction mapper2 = new SettleAction(1, (JazzOnboardingIntent) payload2.c, JazzOnboardingIntent.class, "toNavigationCommandResult", "toNavigationCommandResult(Lcom/selvenia/feature/cards/ui/screens/onboarding/JazzOnboardingContract$Intent$Navigation;)Lcom/selvenia/feature/cards/ui/screens/onboarding/JazzOnboardingContract$Result$NavigationCommandUpdated;", 0);
                TypedInvoker firstStep2 = new TypedInvoker(27, mapper2);
                return new Chain(upstream, firstStep2, 1);
            }
        }
    }
}
