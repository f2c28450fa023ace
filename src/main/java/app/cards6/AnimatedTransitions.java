/*
 * Builds combined slide-and-fade transitions for forward enter, forward exit, pop enter and pop
 * exit. Each method asks the given destination object to slide into or out of its container and
 * joins that with a fade in or fade out using plus. Both halves of every transition share a 500 ms
 * tween with zero delay, driven by the one emphasizedEasing instance this object owns.
 */
package app.cards6;

import animation.AnimationSpecs;

import app.compose.screens.ExitResult;
import app.compose.screens.FirebaseMessage;
import app.compose.screens.MessageTypeResolver;
import app.compose.screens.TransitionResult;

/**
 * Slide and fade transitions, each using a 500 ms tween with {@link EmphasizedEasing}.
 */
public final class AnimatedTransitions implements TransitionProvider {
    public final EmphasizedEasing emphasizedEasing = new EmphasizedEasing();

    @Override
    public TransitionResult enterTransition(FirebaseMessage root) {
        // Enter and pop exit use direction code 5 while exit and pop enter use 4, and each method
        // passes its own ByteCountMapper tag (3, 0, 1, 2).
        return root.slideIntoContainer(5, AnimationSpecs.tween(500, 0, emphasizedEasing, 2), new ByteCountMapper(this, 3)).plus(MessageTypeResolver.fadeIn(AnimationSpecs.tween(500, 0, emphasizedEasing, 2), 2));
    }

    @Override
    public ExitResult exitTransition(FirebaseMessage target) {
        return target.slideOutOfContainer(4, AnimationSpecs.tween(500, 0, emphasizedEasing, 2), new ByteCountMapper(this, 0)).plus(MessageTypeResolver.fadeOut(AnimationSpecs.tween(500, 0, emphasizedEasing, 2), 0.0f, 2));
    }

    @Override
    public TransitionResult popEnterTransition(FirebaseMessage popped) {
        return popped.slideIntoContainer(4, AnimationSpecs.tween(500, 0, emphasizedEasing, 2), new ByteCountMapper(this, 1)).plus(MessageTypeResolver.fadeIn(AnimationSpecs.tween(500, 0, emphasizedEasing, 2), 2));
    }

    @Override
    public ExitResult popExitTransition(FirebaseMessage result) {
        return result.slideOutOfContainer(5, AnimationSpecs.tween(500, 0, emphasizedEasing, 2), new ByteCountMapper(this, 2)).plus(MessageTypeResolver.fadeOut(AnimationSpecs.tween(500, 0, emphasizedEasing, 2), 0.0f, 2));
    }
}
