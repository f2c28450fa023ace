/*
 * Contract for the four animations a route needs: enter and exit for forward navigation, pop enter
 * and pop exit for going back, each given the destination object involved.
 */
package app.cards6;

import app.compose.screens.ExitResult;
import app.compose.screens.FirebaseMessage;
import app.compose.screens.TransitionResult;

/**
 * Enter, exit and pop transitions for a route.
 */
public interface TransitionProvider {
    TransitionResult enterTransition(FirebaseMessage initial);

    ExitResult exitTransition(FirebaseMessage target);

    TransitionResult popEnterTransition(FirebaseMessage popped);

    ExitResult popExitTransition(FirebaseMessage result);
}
