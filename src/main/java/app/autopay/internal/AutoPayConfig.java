/*
 * Immutable autopay configuration that holds six values, with a masked copy helper, field-by-field
 * equality, hashing and a labelled text form. copy takes each value either from the caller's
 * arguments or from an existing config, chosen by a bit mask. It then requires a non-null session
 * and builds a new instance. equals and hashCode cover the same six fields in the same order, so
 * equal configs hash alike. toString appends each field after its own label, and each label comes
 * from its own decoder and key source.
 */
package app.autopay.internal;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.flow25.Subscription;
import app.model11.Session;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect.CounterSource;
import reflect.DualKeyDecoder;
import reflect.KeySource;
import reflect.LabelDecoder;
import reflect.MixedDecoder;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import reflect.SingleKeyDecoder;
import app.settings7.Settings2;
import app.util3.Objects2;

public final class AutoPayConfig {

    public final BalanceHeader session;
    public final Settings2 account;
    public final boolean enabled;
    public final Subscription amount;
    public final Session schedule;
    public final AccountRef payment;

    public AutoPayConfig(final BalanceHeader session, final Settings2 account, final boolean enabled, final Subscription amount, final Session schedule, final AccountRef payment) {
        this.session = session;
        this.account = account;
        this.enabled = enabled;
        this.amount = amount;
        this.schedule = schedule;
        this.payment = payment;
    }

    /**
     * Returns a new config built from the given values; every field whose bit is
     * set in {@code mask} is taken from {@code config} instead.
     */
    public static AutoPayConfig copy(AutoPayConfig config, BalanceHeader session, Settings2 account, boolean enabled, Subscription amount, Session schedule, AccountRef payment, int mask) {
        // Bit 0x1 selects session, 0x2 account, 0x4 enabled, 0x8 amount, 0x10 schedule and 0x20
        // payment. For example, mask 0x21 keeps config's session and payment and takes the other
        // four from the arguments. config is read only inside these branches, so it is never
        // touched when mask is 0.
        if ((mask & 1) != 0) session = config.session;
        if ((mask & 2) != 0) account = config.account;
        if ((mask & 4) != 0) enabled = config.enabled;
        if ((mask & 8) != 0) amount = config.amount;
        if ((mask & 0x10) != 0) schedule = config.schedule;
        if ((mask & 0x20) != 0) payment = config.payment;
        // The null-check message is rebuilt here: each character's code is lowered by twice the
        // key plus its index.
        short key = (short) (KeySource.nextInt() ^ 0xffff8178);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
            length++;
        }
        // The check runs after masking, so a null session argument still passes when bit 0x1 takes
        // a non-null session from config.
        Objects2.requireNonNull(session, new String(codes, 0, length));
        return new AutoPayConfig(session, account, enabled, amount, schedule, payment);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AutoPayConfig)) return false;
        AutoPayConfig o = (AutoPayConfig) other;
        if (!Objects2.equal(this.session, o.session)) return false;
        if (!Objects2.equal(this.account, o.account)) return false;
        if (this.enabled != o.enabled) return false;
        if (!Objects2.equal(this.amount, o.amount)) return false;
        if (!Objects2.equal(this.schedule, o.schedule)) return false;
        if (!Objects2.equal(this.payment, o.payment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // session is hashed directly, while each other object field has a null guard that adds 0.
        // Hashing a config with a null session therefore throws; copy rules that out, but the
        // constructor alone does not.
        int result = this.session.hashCode();
        result = result * 31 + (this.account == null ? 0 : this.account.hashCode());
        // enabled adds 1 or 0. For example, with every object hash 0 and enabled true, the 1 is
        // multiplied by 31 three more times and the result is 29791.
        result = result * 31 + (this.enabled ? 1 : 0);
        result = result * 31 + (this.amount == null ? 0 : this.amount.hashCode());
        result = result * 31 + (this.schedule == null ? 0 : this.schedule.hashCode());
        result = result * 31 + (this.payment == null ? 0 : this.payment.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The field labels are stored encoded and decoded on each call.
        StringBuilder builder = new StringBuilder(LabelDecoder.decode("",
                (short) (CounterSource.nextInt() ^ 0xffffe8ef))).append(this.session);
        // The account label uses two keys from two successive SeedSourceD calls, so the order of
        // these calls decides which value becomes which key.
        short accountKey1 = (short) (SeedSourceD.nextInt() ^ 0xffffdb15);
        int accountKey2 = SeedSourceD.nextInt();
        builder.append(SignatureUtils.decodePair("", accountKey1,
                (short) (accountKey2 ^ -15303))).append(this.account);
        // For the enabled label, each character's code moves by the key plus its index minus a
        // second key; both keys come from CounterSource.
        short enabledKey = (short) (CounterSource.nextInt() ^ -29536);
        short enabledShift = (short) (CounterSource.nextInt() ^ 0xffff935c);
        int[] enabledCodes = new int["".length()];
        CharCursor enabledCursor = new CharCursor("");
        int enabledLength = 0;
        while (enabledCursor.hasNext()) {
            int ch = enabledCursor.next();
            CharCodec codec = CharCodec.of(ch);
            enabledCodes[enabledLength] = codec.fromCode(enabledKey + enabledLength + codec.toCode(ch) - enabledShift);
            enabledLength++;
        }
        // The amount label's two keys come from two KeySource calls, evaluated left to right.
        builder.append(new String(enabledCodes, 0, enabledLength)).append(this.enabled)
                .append(DualKeyDecoder.decodePair("", (short) (KeySource.nextInt() ^ 0xffffba09),
                (short) (KeySource.nextInt() ^ 0xffff996e))).append(this.amount);
        int scheduleKey = SeedSourceF.nextInt();
        builder.append(MixedDecoder.decode("",
                (short) (scheduleKey ^ -18077))).append(this.schedule);
        // For the payment label, each code is lowered by the key plus its index, then by a second
        // key.
        short paymentKey = (short) (SeedSourceD.nextInt() ^ -3607);
        short paymentShift = (short) (SeedSourceD.nextInt() ^ -12247);
        int[] paymentCodes = new int["".length()];
        CharCursor paymentCursor = new CharCursor("");
        int paymentLength = 0;
        while (paymentCursor.hasNext()) {
            int ch = paymentCursor.next();
            CharCodec codec = CharCodec.of(ch);
            paymentCodes[paymentLength] = codec.fromCode(codec.toCode(ch) - (paymentKey + paymentLength) - paymentShift);
            paymentLength++;
        }
        builder.append(new String(paymentCodes, 0, paymentLength)).append(this.payment);
        int suffixKey = KeySource.nextInt();
        // A closing piece from SingleKeyDecoder ends the text after the payment value.
        return builder.append(SingleKeyDecoder.decode("", (short) (suffixKey ^ -25441))).toString();
    }
}
