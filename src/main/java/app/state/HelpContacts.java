/*
 * Static helpers that build help-screen contact groups from string resources and map configuration
 * choices to feed actions by enum ordinal. Each group pairs a contact-time heading with a list of
 * RouteKey entries. Each entry holds a name text, a phone item from contactItem and a link
 * resource. The two mappers throw androidx.fragment.app.y_2 for any ordinal they do not handle.
 */
package app.state;

import com.selvenia.android.R;

import java.util.List;

import app.clause.Section;
import app.config5.RenewalChoice;
import app.config5.TransferChoice;
import app.contactus.ui.ItemGroup;
import app.contactus.ui.RouteKey;
import app.coroutine.Lists;
import app.feed.RenewalAction;
import app.feed.TransferType;
import app.option.NullOption;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.text.TextFactory;
import app.util3.Objects2;

public final class HelpContacts {
    public static ItemGroup rewardsCardsContacts() {
        RouteKey[] routes = new RouteKey[2];
        // Both entries go into one group, so the rewards-card and business-card lines share the
        // single contact-time heading built below.
        routes[0] = new RouteKey(TextFactory.create(R.string.help_contact_gm_rewards_cards_name, null, null, false, 14), contactItem(R.string.help_contact_gm_rewards_cards_phone_number), R.string.help_contact_gm_rewards_cards_phone_number_link);
        routes[1] = new RouteKey(TextFactory.create(R.string.help_contact_gm_business_cards_name, null, null, false, 14), contactItem(R.string.help_contact_gm_business_cards_phone_number), R.string.help_contact_gm_business_cards_phone_number_link);
        List list = Lists.listOf(routes);
        return new ItemGroup(TextFactory.create(R.string.help_contact_gm_rewards_and_business_cards_contact_time, null, null, false, 14), list);
    }

    /**
     * Phone items differ from plain name texts: they pass a NullOption and true, where name texts
     * pass nulls and false.
     */
    public static Section contactItem(int i) {
        return TextFactory.create(i, new NullOption(), null, true, 4);
    }

    public static RenewalAction mapRenewalAction(RenewalChoice choice) {
        int seed = RandomSource.nextInt2();
        Objects2.requireNonNull(choice, AppBootstrap.parseOctDigits("", (short) ((seed | 0xffffaf79) & (~seed | ~-20615))));
        // The mapping relies on ordinal positions, so reordering the RenewalChoice constants
        // changes the result; for example, ordinal 2 yields RENEW_WITH_CHANGES.
        int ordinal = choice.ordinal();
        if (ordinal == 0) {
            return RenewalAction.CLOSE;
        }
        if (ordinal == 1) {
            return RenewalAction.RENEW;
        }
        if (ordinal == 2) {
            return RenewalAction.RENEW_WITH_CHANGES;
        }
        throw new androidx.fragment.app.y_2(12);
    }

    public static TransferType mapTransferType(TransferChoice choice) {
        short base = (short) (PcgRandom.getInt() ^ 0xfffff1ca);
        int seed = PcgRandom.getInt();
        short offset = (short) ((seed | 0xffffa899) & (~seed | ~-22375));
        // Decode the parameter name character by character.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code point is lowered by base plus its index and then by offset, so the same
            // character maps differently at different positions.
            codes[i] = codec.transform(codec.measure(code) - (base + i) - offset);
            i++;
        }
        Objects2.requireNonNull(choice, new String(codes, 0, i));
        // Only ordinals 0 and 1 are handled; any further TransferChoice constant would reach the
        // throw below.
        int ordinal = choice.ordinal();
        if (ordinal == 0) {
            return TransferType.WIRE_MONEY;
        }
        if (ordinal == 1) {
            return TransferType.TRANSFER;
        }
        throw new androidx.fragment.app.y_2(12);
    }

    /**
     * z only chooses which name resource heads the single entry; the phone number and link
     * resources are the same either way.
     */
    public static ItemGroup savingsContacts(boolean z) {
        List list = Lists.singletonList(new RouteKey(TextFactory.create(z ? R.string.help_contact_savings_and_insights_name : R.string.help_contact_savings_without_insights_name, null, null, false, 14), contactItem(R.string.help_contact_savings_and_insights_phone_number), R.string.help_contact_savings_and_insights_phone_number_link));
        return new ItemGroup(TextFactory.create(R.string.help_contact_savings_and_insights_contact_time, null, null, false, 14), list);
    }
}
