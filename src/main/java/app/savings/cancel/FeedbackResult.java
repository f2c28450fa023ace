/*
 * Result wrapper around one feedback banner, the value CancelResultMapper returns for each
 * sentinel it handles. equals and hashCode depend only on the banner, and a null banner hashes to
 * 0.
 */
package app.savings.cancel;

import app.reflect2.KeyedDecoder;
import app.reflect2.SaltSource;
import app.reflect2.SeedSourceF;
import app.reflect2.TextDecoder;
import app.util3.NullChecks;

public final class FeedbackResult extends FailureEventFactory {
    public final FeedbackBanner banner;

    public FeedbackResult(FeedbackBanner feedbackBanner) {
        this.banner = feedbackBanner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackResult)) {
            return false;
        }
        FeedbackResult eventFactory = (FeedbackResult) obj;
        return NullChecks.areEqual(this.banner, eventFactory.banner);
    }

    @Override
    public final int hashCode() {
        FeedbackBanner feedbackBanner = this.banner;
        return feedbackBanner == null ? 0 : feedbackBanner.hashCode();
    }

    @Override
    public final String toString() {
        // toString places the banner between a prefix and a suffix label, each computed from fresh
        // seed reads.
        StringBuilder sb = new StringBuilder(TextDecoder.decode("",
                (short) (SeedSourceF.seed() ^ 0xffff9fd0))).append(this.banner);
        short s = (short) (SaltSource.seed() ^ 0x2e98);
        int seed = SaltSource.seed();
        return sb.append(KeyedDecoder.decodeWithKey("", s, (short) ((seed | 0x6847) & (~seed | ~26695)))).toString();
    }
}
