/*
 * Supplies FAQ data for the help landing screen. When the class loads, six topics are paired with
 * strings decoded from literals, each with its own seed-derived key and arithmetic, and the pairs
 * are collected into FAQ_ITEMS. An instance keeps a topic map from the caller after a null check.
 * buildFaqs assembles the visible FAQ rows from three toggle flags, and faqItem turns each topic
 * and string resource id into a row.
 */
package app.help.faq;

import app.accounts.types.ToggleState;
import app.chat2.FaqProvider;
import app.chat2.FaqTopic;
import app.chat2.ViewPair;
import app.collections.MapBuilder;
import app.coroutine.Lists;
import app.lists.ItemList;
import app.rows.RowModel;
import app.strings.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.strings.MaskSeed;
import app.strings.OffsetSeed;
import app.strings.SaltSeed;
import app.strings.ShiftSeed;
import app.reflect2.ShortTable;
import app.strings.StringCipher;
import app.strings.StringUnmasker;
import app.text.TextFactory;
import app.tuples.Pair2;
import app.util3.Objects2;
import com.selvenia.android.R;

import java.util.Map;

public final class HelpLandingFaqs implements FaqProvider {
    /**
     * Holds entries for six topics. The security and FDIC insurance topics that buildFaqs can show
     * have no entry here.
     */
    public static final Map<FaqTopic, String> FAQ_ITEMS;
    /**
     * Topic map given to the constructor, stored by reference once it passes the null check.
     */
    public final Map<FaqTopic, String> items;

    static {
        // Each topic's value is decoded from an encoded string when the class loads.
        short depositsKey = (short) (BaseSeed.getSeedInt() ^ 0xffff86fd);
        int[] depositsChars = new int["".length()];
        CharCursor depositsCursor = new CharCursor("");
        int depositsLength = 0;
        while (depositsCursor.hasNext()) {
            int ch = depositsCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // Each character is lowered by twice the key plus its index. For example, with key 3
            // the character at index 4 is lowered by 10.
            depositsChars[depositsLength] = codec.encode(decoded - (depositsKey + depositsKey + depositsLength));
            depositsLength++;
        }
        String deposits = new String(depositsChars, 0, depositsLength);

        short accountsKey = (short) (MaskSeed.getSeedInt() ^ 0xffffaf5c);
        int[] accountsChars = new int["".length()];
        CharCursor accountsCursor = new CharCursor("");
        int accountsLength = 0;
        while (accountsCursor.hasNext()) {
            int ch = accountsCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.TABLE[accountsLength % ShortTable.TABLE.length];
            // Key plus index is XORed with the ShortTable entry for that index before being
            // subtracted from the character.
            accountsChars[accountsLength] = codec.encode(decoded - (mask ^ (accountsKey + accountsLength)));
            accountsLength++;
        }
        String accounts = new String(accountsChars, 0, accountsLength);

        short referredKey = (short) (ShiftSeed.getSeedInt() ^ 0xffff9477);
        // A second seed-derived offset is added back after the keyed subtraction, so each
        // character changes by offset minus key minus index.
        short referredOffset = (short) (ShiftSeed.getSeedInt() ^ 0xffffaec1);
        int[] referredChars = new int["".length()];
        CharCursor referredCursor = new CharCursor("");
        int referredLength = 0;
        while (referredCursor.hasNext()) {
            int ch = referredCursor.next();
            CharCodec codec = CharCodec.of(ch);
            referredChars[referredLength] = codec.encode(codec.decode(ch) - (referredKey + referredLength) + referredOffset);
            referredLength++;
        }
        String referred = new String(referredChars, 0, referredLength);

        // The beneficiaries text, like the payments text below, comes from a helper decoder rather
        // than an inline loop.
        String beneficiaries = StringCipher.decode("", (short) (OffsetSeed.getSeedInt() ^ 0xffffafa9),
                (short) (OffsetSeed.getSeedInt() ^ 0xffffbb9e));

        short cardsKey = (short) (SaltSeed.getSeedInt() ^ 0xffffa514);
        short cardsStep = (short) (SaltSeed.getSeedInt() ^ 0xffff8335);
        int[] cardsChars = new int["".length()];
        CharCursor cardsCursor = new CharCursor("");
        int cardsLength = 0;
        while (cardsCursor.hasNext()) {
            int ch = cardsCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.TABLE[cardsLength % ShortTable.TABLE.length];
            // This loop adds the keyed amount instead of subtracting it: twice the key plus index
            // times step, XORed with the table entry.
            int shift = cardsKey + cardsKey + cardsLength * cardsStep;
            cardsChars[cardsLength] = codec.encode((shift ^ mask) + decoded);
            cardsLength++;
        }
        String cards = new String(cardsChars, 0, cardsLength);

        String payments = StringUnmasker.decode("", (short) (ShiftSeed.getSeedInt() ^ 0xffffd8cd));

        // Each of the six topics appears only once, so no entry depends on how MapBuilder handles
        // repeated keys.
        FAQ_ITEMS = MapBuilder.mapOf(new Pair2[]{
                new Pair2(FaqTopic.DepositsWithdrawals, deposits),
                new Pair2(FaqTopic.AboutDepositAccounts, accounts),
                new Pair2(FaqTopic.MarcusReferred, referred),
                new Pair2(FaqTopic.Beneficiaries, beneficiaries),
                new Pair2(FaqTopic.AboutCreditCards, cards),
                new Pair2(FaqTopic.Payments, payments)});
    }

    public HelpLandingFaqs(Map<FaqTopic, String> map) {
        // Decodes the message used by the null check.
        short key = (short) (SaltSeed.getSeedInt() ^ 0xffffaa24);
        short offset = (short) (SaltSeed.getSeedInt() ^ 0xffff877a);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // Each character is lowered first by key plus index and then by the offset.
            chars[length] = codec.encode(decoded - (key + length) - offset);
            length++;
        }
        // The decoded text serves only as the message for the check on map.
        Objects2.checkNotNull(map, new String(chars, 0, length));
        this.items = map;
    }

    public static ViewPair faqItem(FaqTopic faqTopic, int i) {
        // Builds a row for the topic whose text comes from the given string resource id. The other
        // RowModel and TextFactory arguments are the same for every FAQ.
        return new ViewPair(faqTopic, new RowModel(null, TextFactory.fromResource(i, null, null, false, 14), null, 12));
    }

    /**
     * Rows are added in a fixed order. The security and deposits-withdrawals rows are always
     * added, followed by the rows gated by first, second and third, in that order. The flags are
     * checked independently, so a topic can appear twice: with first and third both true,
     * AboutDepositAccounts is added in both blocks, and with second and third both true, so is
     * AboutCreditCards.
     */
    public static ItemList buildFaqs(ToggleState toggleState) {
        ItemList list = new ItemList();
        list.add(faqItem(FaqTopic.SecurityAtMarcus, R.string.help_landing_faq_security_at_marcus));
        list.add(faqItem(FaqTopic.DepositsWithdrawals, R.string.help_landing_faq_deposits_withdrawals));
        if (toggleState.first) {
            list.add(faqItem(FaqTopic.AboutDepositAccounts, R.string.help_landing_faq_about_deposit_accounts));
            list.add(faqItem(FaqTopic.MarcusReferred, R.string.help_landing_faq_marcus_referred));
            list.add(faqItem(FaqTopic.Beneficiaries, R.string.help_landing_faq_beneficiaries));
        }
        if (toggleState.second) {
            list.add(faqItem(FaqTopic.AboutCreditCards, R.string.help_landing_faq_about_credit_cards));
            list.add(faqItem(FaqTopic.Payments, R.string.help_landing_faq_cards_payments));
        }
        if (toggleState.third) {
            list.add(faqItem(FaqTopic.AboutDepositAccounts, R.string.help_landing_faq_about_deposit_accounts));
            list.add(faqItem(FaqTopic.AboutCreditCards, R.string.help_landing_faq_about_credit_cards));
            list.add(faqItem(FaqTopic.FDICInsurance, R.string.help_landing_faq_fdic_insurance));
        }
        // The collected mutable list is passed to Lists.build, which produces the returned value.
        return Lists.build(list);
    }
}
