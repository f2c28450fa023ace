/*
 * Holds a PendingRequest config and a KeyValue account, and requires a non-null account when it is
 * built. The two with- methods never modify this object's fields. Each one returns a new session
 * whose config is PendingRequest.withBody applied to the current config and a new body, and keeps
 * the same account. Equality and hashing cover both fields, and toString places both between
 * decoded fragments.
 */
package app.model12;

import app.clause.Placement;
import app.clause.TextSpec;
import app.key.PendingRequest;
import app.model15.KeyValue;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import r4.TextFactory;

public final class PaymentSession {
    public final PendingRequest config;
    public final KeyValue account;

    public PaymentSession(PendingRequest config, KeyValue account) {
        int seed = RandomSource2.nextInt();
        int seed2 = RandomSource2.nextInt();
        // Only account is checked; config is stored without a null check.
        Objects2.requireNonNull(account, SignatureUtils.decodeWith("", (short) (~-13117 & seed | ~seed & ~0x333c),
                (short) ((seed2 | 0xffffc44b) & (~seed2 | ~-15285))));
        this.config = config;
        this.account = account;
    }

    public final PaymentSession withDefaultSettings() {
        Placement settings = new Placement();
        // The body here is a new Placement with default construction.
        return new PaymentSession(PendingRequest.withBody(config, settings), account);
    }

    public final PaymentSession withDefaultOptions() {
        // The options body comes from TextFactory.create with fixed arguments: no second value,
        // false, and 3.
        TextSpec options = TextFactory.create("", null, false, 3);
        return new PaymentSession(PendingRequest.withBody(config, options), account);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaymentSession)) return false;
        PaymentSession other = (PaymentSession) obj;
        if (!Objects2.equal(this.config, other.config)) return false;
        if (!Objects2.equal(this.account, other.account)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null config, which the constructor allows, makes
        // hashCode throw.
        return (this.config.hashCode() * 31) + this.account.hashCode();
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        short key = (short) ((seed | 0xffffd97f) & (~seed | ~-9857));
        int seed2 = PcgRandom.getInt();
        short key2 = (short) (~-17185 & seed2 | ~seed2 & ~0x4320);
        // Decode the embedded string one code point at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // Here the shift is key plus the index, minus key2, added to the measured value.
            codes[i] = codec.transform(key + i + codec.measure(ch) - key2);
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, i)).append(config);
        // The middle fragment takes two keys, drawn in sequence from RandomSource.nextInt2.
        sb.append(ByteStreams.decodeStringWithKey("", (short) (RandomSource.nextInt2() ^ 0xffff8cba), (short) (RandomSource.nextInt2() ^ 0xffff83ae))).append(account);
        sb.append(AppBootstrap.decodeShiftedString("", (short) (RandomSource.nextInt2() ^ 0xffffbf14)));
        return sb.toString();
    }
}
