/*
 * Static factories that build banner and card screen models from string and drawable resources.
 * Each method stands alone and shares no state; two of them return null to mean no model, and
 * mapBillingState throws for billing states that are neither NoBilling nor ActiveBilling.
 */
package presentation;

import androidx.fragment.app.y_2;

import com.selvenia.android.R;

import app.balance.data.BalanceDetails;
import billing.ActiveBilling;
import billing.BillingState;
import billing.NoBilling;
import app.clause.Fill;
import app.clause.Section;
import app.clause.TextSpec;
import app.coroutine.Lists;
import config.LabelStyle;
import app.io2.LabeledConfig;
import contact.ContactEntry;
import app.billing.ui.ItemList;
import app.net3.ContentWrapper;
import app.flow25.ConnectivityLevel;
import app.flow25.Subscription;
import format.PhoneFormatter;
import keys.SessionKey;
import app.message.IndexedEntry;
import app.text.TextFactory;

import java.util.List;

public final class BannerStates {
    public static Subscription createAlertBanner() {
        // Builds a banner from the alert icon, the ATM-processing text, the Alert level and a
        // fixed 6000L.
        return new Subscription(new IndexedEntry(R.drawable.alert_circle, null, null, 6), TextFactory.textOf(R.string.we_cant_process_this_atm, null, null, false, 14), ConnectivityLevel.Alert, 6000L);
    }

    /**
     * Two contact entries, rewards cards then business cards, each made of a name, a phone number
     * run through a new PhoneFormatter and a link resource, listed under a shared contact-time
     * heading.
     */
    public static ItemList createRedStatesCards() {
        ContactEntry[] entries = new ContactEntry[2];
        Section rewardsName = TextFactory.textOf(R.string.red_states_gm_rewards_cards_name, null, null, false, 14);
        Section rewardsPhone = TextFactory.textOf(R.string.red_states_gm_rewards_cards_phone_number, new PhoneFormatter(), null, false, 12);
        entries[0] = new ContactEntry(rewardsName, rewardsPhone, R.string.red_states_gm_rewards_cards_phone_number_link);
        Section businessName = TextFactory.textOf(R.string.red_states_gm_business_cards_name, null, null, false, 14);
        Section businessPhone = TextFactory.textOf(R.string.red_states_gm_business_cards_phone_number, new PhoneFormatter(), null, false, 12);
        entries[1] = new ContactEntry(businessName, businessPhone, R.string.red_states_gm_business_cards_phone_number_link);
        List contacts = Lists.asList(entries);
        Section contactTime = TextFactory.textOf(R.string.red_states_gm_rewards_and_business_cards_contact_time, null, null, false, 14);
        return new ItemList(contactTime, contacts);
    }

    public static Section createJazzPastDue(BalanceDetails balanceDetails) {
        SessionKey secretKey = balanceDetails.secretKey;
        long timestampMillis = secretKey.timestampMillis;
        // Text is made only when the key's timestamp is positive, with the key as its single fill;
        // a timestamp of 0 or below returns null.
        return timestampMillis > 0L ? TextFactory.textOf(R.string.jazz_remaining_past_due, null, Lists.singletonOf(new Fill(secretKey, null)), false, 10) : null;
    }

    /**
     * NoBilling maps to null and ActiveBilling wraps the section; any other state, null included
     * since instanceof fails on null, throws y_2.
     */
    public static ContentWrapper mapBillingState(BillingState billingState, Section section) {
        if (billingState instanceof NoBilling) {
            return null;
        }
        if (billingState instanceof ActiveBilling) {
            return new ContentWrapper(section);
        }
        throw new y_2(12);
    }

    /**
     * Returns a label config built from a plain literal text, the default label style and a false
     * flag.
     */
    public static LabeledConfig createContactState() {
        TextSpec plainText = TextFactory.plainText("", null, false, 3);
        LabelStyle style = LabelStyle.DEFAULT;
        return new LabeledConfig(plainText, style, false);
    }
}
