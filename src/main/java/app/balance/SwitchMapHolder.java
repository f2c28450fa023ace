/*
 * Static table from SubscriptionStatus ordinals to switch case numbers, filled once when the class
 * loads.
 */
package app.balance;

import app.subscription.SubscriptionStatus;

// Ordinal lookup table for switches over SubscriptionStatus.
public abstract class SwitchMapHolder {

	public static final int[] $SwitchMap$app$subscription$SubscriptionStatus;

	static {
		// Sized to the enum's value count, and slots left unset stay 0. The NoSuchFieldError
		// guards let class loading continue if a referenced constant is absent at run time.
		int[] map = new int[SubscriptionStatus.values().length];
		try {
			SubscriptionStatus status = SubscriptionStatus.ACTIVE_PAST_DUE;
			map[3] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			SubscriptionStatus status = SubscriptionStatus.ACTIVE_PAST_DUE;
			map[0] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$subscription$SubscriptionStatus = map;
	}
}
