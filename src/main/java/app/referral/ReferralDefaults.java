package app.referral;

/**
 * Empty final class that provides the FailureEventFactory type and adds no members of its own.
 */
public final class ReferralDefaults implements FailureEventFactory {
}
