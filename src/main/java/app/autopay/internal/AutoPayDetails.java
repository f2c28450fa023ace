/*
 * Autopay item that holds a session header, a balance setting and a payment option, with
 * field-by-field equality, hashing and a labelled text form. The constructor takes a HeaderModel
 * and stores it in the BalanceHeader field. toString joins a prefix label, each field behind its
 * own label, and a closing suffix. Each label is built with a different key source and decoder.
 */
package app.autopay.internal;

import app.dispatch3.BalanceHeader;
import header.HeaderModel;
import app.model11.Session;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect.CounterSource;
import reflect.KeySource;
import reflect.MixedDecoder;
import reflect.NumberSource;
import reflect.TextDecoder;
import app.settings7.Settings2;
import app.util3.Objects2;

public final class AutoPayDetails extends AutoPayItem {

    public final BalanceHeader session;
    public final Settings2 balance;
    public final Session paymentOption;

    public AutoPayDetails(final HeaderModel session, final Settings2 balance, final Session paymentOption) {
        this.session = session;
        this.balance = balance;
        this.paymentOption = paymentOption;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AutoPayDetails)) return false;
        AutoPayDetails o = (AutoPayDetails) other;
        if (!Objects2.equal(this.session, o.session)) return false;
        if (!Objects2.equal(this.balance, o.balance)) return false;
        if (!Objects2.equal(this.paymentOption, o.paymentOption)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode calls hashCode on all three fields without guards, so every field must be
        // non-null before hashing. With hashes s, b and p, the result is (s * 31 + b) * 31 + p.
        int result = this.session.hashCode();
        result = result * 31 + this.balance.hashCode();
        result = result * 31 + this.paymentOption.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The field labels are stored encoded and decoded on each call.
        short prefixKey = (short) (KeySource.nextInt() ^ -2967);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixKey + prefixLength + codec.toCode(ch));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(this.session);
        // The balance label's two keys come from two successive NumberSource calls, which are
        // XORed with separate constants.
        int balanceKey1 = NumberSource.nextInt();
        int balanceKey2 = NumberSource.nextInt();
        builder.append(TextDecoder.decodePair("",
                (short) (balanceKey1 ^ -31278), (short) (balanceKey2 ^ -4719))).append(this.balance);
        // The payment option label takes its two keys from two CounterSource calls, in order.
        int optionKey1 = CounterSource.nextInt();
        int optionKey2 = CounterSource.nextInt();
        builder.append(MixedDecoder.decodePair("",
                (short) (optionKey1 ^ -25980), (short) (optionKey2 ^ -15263))).append(this.paymentOption);
        // For the suffix, each code is offset by (index * step) XOR key, so the offset changes
        // with position. At index 0 the offset is just the key.
        short suffixKey = (short) (KeySource.nextInt() ^ 0xffffb24f);
        short suffixStep = (short) (KeySource.nextInt() ^ 0xffffc5cc);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            suffixCodes[suffixLength] = codec.fromCode(((suffixLength * suffixStep) ^ suffixKey) + codec.toCode(ch));
            suffixLength++;
        }
        return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
}
