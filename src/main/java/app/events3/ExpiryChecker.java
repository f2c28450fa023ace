/*
 * Decides whether a registration payload's token counts as expired by comparing its expiry second
 * against the current time plus a one-hour margin. getInstance lazily builds a shared Detail clock
 * and one shared checker that holds it.
 */
package app.events3;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.internal.compat.Detail;
import app.registration.Payload;

public final class ExpiryChecker {

    public static ExpiryChecker instance;

    public final Detail clock;

    /**
     * One hour in seconds, 3600, added to the current time so a token expiring within the next
     * hour is already treated as expired.
     */
    public static final long cacheTtlSeconds = TimeUnit.HOURS.toSeconds(1);

    public static final Pattern isEmpty = Pattern.compile("");

    public ExpiryChecker(Detail clock) {
        this.clock = clock;
    }

    public static ExpiryChecker getInstance() {
        if (Detail.cachedClock == null) {
            Detail.cachedClock = new Detail(28);
        }
        Detail clock = Detail.cachedClock;
        if (instance == null) {
            instance = new ExpiryChecker(clock);
        }
        return instance;
    }

    public boolean isExpired(Payload payload) {
        // TextUtils.isEmpty is true for both null and the empty string, so a missing token is
        // expired whatever the times say.
        if (TextUtils.isEmpty(payload.token)) {
            return true;
        }
        // Both fields are added as seconds; for example issuedAt 1000 plus expiresIn 7200 gives
        // 8200.
        long expireAt = payload.issuedAt + payload.expiresIn;
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        long expiryThreshold = ExpiryChecker.cacheTtlSeconds;
        // adds cacheTtlSeconds to now
        while (expiryThreshold != 0) { long _t = now ^ expiryThreshold; expiryThreshold = (now & expiryThreshold) << 1; now = _t; }
        // Continuing the example, at now 5000 the threshold is 8600, and 8200 < 8600 returns true,
        // so the token is expired.
        return expireAt < now;
    }
}
