/*
 * Immutable value object for one checkout, holding payment details, a save-card flag, a card
 * reference, an account, a subscription and a balance header. copy builds a new instance, taking
 * selected fields from an existing state according to a bit mask, and leaves the source untouched.
 * equals, hashCode and toString each walk the six fields in declaration order, so adding a field
 * means updating all three together with copy's mask bits. toString places labels between the
 * field values, and those labels are built at call time from seed-derived keys.
 */
package app.payment2;

import annotation.values.AccountRef;
import app.account6.PaymentAccount;
import app.dispatch3.BalanceHeader;
import app.flow25.Subscription;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.PairKeyDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SingleKeyDecoder;
import app.reflect2.SlotStore;

public final class CheckoutState {
    public final PaymentDetails details;
    public final boolean saveCard;
    public final AccountRef card;
    public final PaymentAccount address;
    public final Subscription amount;
    public final BalanceHeader cartItems;

    public CheckoutState(
        PaymentDetails details,
        boolean saveCard,
        AccountRef card,
        PaymentAccount address,
        Subscription amount,
        BalanceHeader cartItems
    ) {
        super();
        this.details = details;
        this.saveCard = saveCard;
        this.card = card;
        this.address = address;
        this.amount = amount;
        this.cartItems = cartItems;
    }

    // Each bit set in mask takes the value from checkoutState instead of the given argument.
    public static CheckoutState copy(
        CheckoutState checkoutState,
        PaymentDetails details,
        boolean saveCard,
        AccountRef card,
        PaymentAccount address,
        Subscription amount,
        BalanceHeader cartItems,
        int mask
    ) {
        // This tests bit 0, which selects details. If bit 0 is set, 1 | mask equals mask and the
        // expression is mask + 1 - mask = 1. If it is clear, 1 | mask is mask + 1 and the result
        // is 0, so this equals mask & 1. Bits 1 to 5 map in order to saveCard, card, address,
        // amount and cartItems. For example, mask 0x21 takes details and cartItems from the source
        // and the arguments for the rest.
        if (mask + 1 - (1 | mask) != 0) {
            details = checkoutState.details;
        }
        // Since -1 - x is ~x, this is ~(~mask | ~2), which by De Morgan equals mask & 2 and tests
        // bit 1.
        if (-1 - (-1 - mask | -1 - 2) != 0) {
            saveCard = checkoutState.saveCard;
        }
        if ((4 & mask) != 0) {
            card = checkoutState.card;
        }
        // Same form as the bit 0 test, giving 8 only when bit 3 is set.
        if (mask + 8 - (8 | mask) != 0) {
            address = checkoutState.address;
        }
        // Same complement form as the saveCard test, equal to mask & 16, which is bit 4.
        if (-1 - (-1 - mask | -1 - 16) != 0) {
            amount = checkoutState.amount;
        }
        if ((mask & 0x20) != 0) {
            cartItems = checkoutState.cartItems;
        }
        // This runs after the mask checks, so a null checkoutState throws NullPointerException
        // here even when mask is 0 and no field was read from it.
        checkoutState.getClass();

        // key and offset are narrowed to 16 bits from the SlotStore seed. Each label character
        // becomes codec.transform of key plus its index plus its measured value minus offset, so
        // the result depends on the seed at call time.
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffb0b2);
        short offset = (short) ~(SlotStore.getIntHashSeed() ^ 0x6149);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            codes[length] = codec.transform(key + length + codec.measure(ch) - offset);
            length++;
        }
        // cartItems, which may have come from the source state, is passed with the label to
        // t70.k_2.v0 before the new instance is built.
        t70.k_2.v0(cartItems, new String(codes, 0, length));
        return new CheckoutState(details, saveCard, card, address, amount, cartItems);
    }

    @Override
    public final boolean equals(
        Object object
    ) {
        if (this == object) {
            return true;
        }
        // Fields are compared in declaration order and the first mismatch returns false. saveCard
        // is compared with ==, and the other five go through t70.k_2.m0.
        if (object instanceof CheckoutState) {
            CheckoutState checkoutState = (CheckoutState) object;
            Object object_ = checkoutState.details;
            boolean bl2 = t70.k_2.m0(this.details, object_);
            if (!bl2) {
                return false;
            }
            bl2 = this.saveCard;
            bl2 = checkoutState.saveCard == bl2;
            if (!bl2) {
                return false;
            }
            object_ = checkoutState.card;
            bl2 = t70.k_2.m0(this.card, object_);
            if (!bl2) {
                return false;
            }
            object_ = checkoutState.address;
            bl2 = t70.k_2.m0(this.address, object_);
            if (!bl2) {
                return false;
            }
            object_ = checkoutState.amount;
            bl2 = t70.k_2.m0(this.amount, object_);
            if (!bl2) {
                return false;
            }
            object_ = checkoutState.cartItems;
            bl2 = t70.k_2.m0(this.cartItems, object_);
            if (!bl2) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int amountHash = 0;
        PaymentDetails details = this.details;
        // Each step adds a field's hash and multiplies by 31, giving details*31^5 + saveCard*31^4
        // + card*31^3 + address*31^2 + amount*31 + cartItems. With every hash 0 and saveCard true,
        // the result is 31^4 = 923521. Int overflow wraps.
        int hash = (details == null ? 0 : details.hashCode()) * 31;
        // A true saveCard contributes 1 and a false one contributes 0.
        int saveCardHash = this.saveCard ? 1 : 0;
        if (saveCardHash != 0) {
            saveCardHash = 1;
        }
        hash = (hash + saveCardHash) * 31;
        AccountRef card = this.card;
        hash = (hash + (card == null ? 0 : card.hashCode())) * 31;
        PaymentAccount address = this.address;
        hash = (hash + (address == null ? 0 : address.hashCode())) * 31;
        Subscription amount = this.amount;
        if (amount != null) {
            amountHash = amount.hashCode();
        }
        hash = (hash + amountHash) * 31;
        // Unlike the other five fields, cartItems is not null-checked, so a state with null
        // cartItems throws NullPointerException here.
        return this.cartItems.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Each labelled segment draws fresh values from one of the seed sources and narrows them
        // to short keys. Labels sit between the field values in the order details, saveCard, card,
        // address, amount, cartItems, and a closing label follows.
        int seed = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        StringBuilder stringBuilder = new StringBuilder(PairKeyDecoder.decode("",
                (short) (seed ^ 0xffff9207), (short) (seed2 ^ 0xffffaf2f))).append(this.details);

        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffabb4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // This segment subtracts key + index from the measured value instead of adding it.
            codes[length] = codec.transform(codec.measure(ch) - (key + length));
            length++;
        }
        stringBuilder.append(new String(codes, 0, length)).append(this.saveCard);

        int seed3 = SeedSourceD.nextSeed();
        int seed4 = SeedSourceD.nextSeed();
        stringBuilder.append(DualKeyDecoder.decode("",
                (short) (seed3 ^ 0xffff92e4), (short) ~(seed4 ^ 0x7adb))).append(this.card);

        key = (short) (RandomSource.nextInt2() ^ 0xffffa119);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The key is added three times here, so the transform input is measured - (3*key +
            // index).
            codes[length] = codec.transform(codec.measure(ch) - (key + key + key + length));
            length++;
        }
        stringBuilder.append(new String(codes, 0, length)).append(this.address);

        int seed5 = RandomSource2.nextInt();
        stringBuilder.append(SingleKeyDecoder.decode("", (short) (seed5 ^ 0xffffe754))).append(this.amount);

        key = (short) (SeedProvider.getSeedInt() ^ 0x43fa);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Here the index and key are combined with XOR rather than addition.
            codes[length] = codec.transform((length ^ key) + codec.measure(ch));
            length++;
        }
        stringBuilder.append(new String(codes, 0, length)).append(this.cartItems);

        key = (short) (SeedProvider.getSeedInt() ^ 0x3d9);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            codes[length] = codec.transform(key + length + codec.measure(ch));
            length++;
        }
        return stringBuilder.append(new String(codes, 0, length)).toString();
    }

}
