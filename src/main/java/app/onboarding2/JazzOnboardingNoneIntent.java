/*
 * Intent with no fields or behaviour beyond being a JazzOnboardingIntent.
 */
package app.onboarding2;

public final class JazzOnboardingNoneIntent implements JazzOnboardingIntent {
}
