/*
 * Common base for the back and skip intents, which are routed together as actions.
 */
package app.onboarding2;

import app.dispatch3.BalanceHeader;

public abstract class JazzOnboardingAction extends BalanceHeader {
}
