/*
 * Transition provider for routes that switch instantly: every method ignores its destination
 * argument and returns the shared NONE constant, so it fits anywhere a TransitionProvider such as
 * AnimatedTransitions is expected.
 */
package app.cards6;

import app.compose.screens.ExitResult;
import app.compose.screens.FirebaseMessage;
import app.compose.screens.TransitionResult;

/**
 * Transition provider that applies no enter or exit animations.
 */
public final class NoAnimationTransitions implements TransitionProvider {
    @Override
    public TransitionResult enterTransition(FirebaseMessage initial) {
        return TransitionResult.NONE;
    }

    @Override
    public ExitResult exitTransition(FirebaseMessage target) {
        return ExitResult.NONE;
    }

    @Override
    public TransitionResult popEnterTransition(FirebaseMessage popped) {
        return TransitionResult.NONE;
    }

    @Override
    public ExitResult popExitTransition(FirebaseMessage result) {
        return ExitResult.NONE;
    }
}
