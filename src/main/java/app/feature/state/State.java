/*
 * Abstract base for the ActiveState and IdleState singletons. It adds nothing to Checks.
 */
package app.feature.state;

import app.image.Checks;

public abstract class State extends Checks {
}
