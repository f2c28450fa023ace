/*
 * Turns card and transaction data into display text and popups for the card screens.
 * buildCardDetails returns either the full card number in groups with plain CVC and expiry, or
 * masked resource strings, flagged by whether copying is allowed. buildReportCardInfo turns a
 * secure transaction config into a Config styled by merchant category, or the default config into
 * an ATM error session. The static helpers build alert popups and a leave-app dialog from string
 * resources and use no instance state.
 */
package app.cards2;

import androidx.fragment.app.y_2;
import app.clause.Section;
import app.clause.TextSpec;
import app.collections.CollectionHelpers;
import app.coroutine.BaseSession;
import app.flow25.ConnectivityLevel;
import app.flow25.Subscription;
import app.layout2.ExtraParams;
import app.layout4.Config;
import app.layout4.Session;
import app.message.IndexedEntry;
import app.model12.CategoryInfo;
import app.model15.BaseConfig;
import app.model15.DefaultConfig;
import app.model15.SecureConfig;
import app.navigation2.Box;
import app.navigation2.Handle;
import app.noop.Snapshot;
import app.reflect2.AppHooks;
import app.reflect2.MersenneRandom;
import app.text.TextFactory;
import app.util3.Objects2;
import app.virtualcard.FlaggedTripleRef;
import app.virtualcard.HandleRef;
import app.virtualcard.VirtualCardProvider;
import com.selvenia.android.R;
import java.util.ArrayList;
import merchant.category.CategoryResolver;
import merchant.category.MerchantCategoryResolver;

public final class CardInfoProvider implements CardStateHolder, VirtualCardProvider {
    /**
     * Always holds a MerchantCategoryResolver, since both constructors take one, and
     * buildReportCardInfo relies on this when it casts.
     */
    public final CategoryResolver repository;

    public CardInfoProvider(MerchantCategoryResolver repository) {
        this.repository = repository;
    }

    /**
     * Each variant value, tested or not, stores the repository the same way, so variant does not
     * change the result.
     */
    public CardInfoProvider(MerchantCategoryResolver repository, int variant) {
        if (variant != 1) {
            if (variant != 2) {
                if (variant != 3) {
                    this.repository = repository;
                    return;
                }
                this.repository = repository;
                return;
            }
            this.repository = repository;
            return;
        }
        this.repository = repository;
    }

    /**
     * Uses the same icon, level and time value as addCardError, but with the ATM message and
     * without the Handle wrapper.
     */
    public static Subscription atmErrorPopup() {
        return new Subscription(new IndexedEntry(R.drawable.alert_circle, null, null, 6), TextFactory.resource(R.string.we_cant_process_this_atm, null, null, false, 14), ConnectivityLevel.Alert, 6000L);
    }

    public FlaggedTripleRef buildCardDetails(String cardNumber, String cvc, String expiry, String maskedCardNumber, boolean canCopyCardNumber) {
        FlaggedTripleRef cardDetails;
        if (canCopyCardNumber) {
            // Split the card number into groups of four characters.
            Objects2.checkSizeStep(4, 4);
            // Capacity is the rounded-up group count: a 10-character number gives 10 / 4 = 2 plus
            // 1 for the remainder, so 3 groups.
            int length = cardNumber.length();
            int chunkCount = length / 4;
            int remainder = length % 4 == 0 ? 0 : 1;
            ArrayList<String> chunks = new ArrayList<>(chunkCount + remainder);
            int end;
            for (int start = 0; start >= 0 && start < length; start = end) {
                end = start + 4;
                // The end is clamped to the length, so the last group may be short: 10 characters
                // give groups 0-4, 4-8 and 8-10.
                CharSequence chunk = cardNumber.subSequence(start, end >= 0 && end <= length ? end : length);
                chunks.add(chunk.toString());
            }

            int seed = MersenneRandom.nextInt();
            // The groups are joined with a separator that AppHooks.decodeShifted yields from a key
            // computed from a fresh random seed on each call.
            TextSpec numberText = TextFactory.plain(CollectionHelpers.join(chunks, AppHooks.decodeShifted("", (short) ((seed | 0xfffffcdb) & (~seed | ~-805))), null,
                    null, null, 62), null, false, 3);
            TextSpec cvcText = TextFactory.plain(cvc, null, false, 3);
            TextSpec expiryText = TextFactory.plain(expiry, null, false, 3);
            // true marks the copyable, unmasked variant, and the masked branch passes false.
            cardDetails = new FlaggedTripleRef(true, numberText, cvcText, expiryText);
        } else {
            if (canCopyCardNumber) {
                throw new y_2(12);
            }

            // Only the card number mask takes an argument, the masked number, while CVC and expiry
            // use fixed resource strings.
            Section numberMask = TextFactory.resource(R.string.virtual_card_details_card_number_mask, null, BaseSession.argsOf(maskedCardNumber), false, 10);
            Section cvcMask = TextFactory.resource(R.string.virtual_card_details_cvc__mask, null, null, false, 14);
            Section expiryMask = TextFactory.resource(R.string.virtual_card_details_expires_on_mask, null, null, false, 14);
            cardDetails = new FlaggedTripleRef(false, numberMask, cvcMask, expiryMask);
        }

        return cardDetails;
    }

    public HandleRef buildReportCardInfo(String productCode, BaseConfig cardInfo) {
        BaseSession session;
        if (cardInfo instanceof SecureConfig) {
            TextSpec[] titleArgs = new TextSpec[2];
            SecureConfig secureConfig = (SecureConfig) cardInfo;
            // The category lookup supplies the icon, color and label resources passed to Config.
            CategoryInfo category = ((MerchantCategoryResolver) this.repository).categorize(secureConfig.categoryCode);
            String merchantName = secureConfig.merchantName;
            // merchantName, transactionId and location are checked for null before use, while
            // productName and lastFour go straight to TextFactory.plain.
            Objects2.checkNotNull(merchantName);
            int iconRes = category.iconRes;
            int colorRes = category.colorRes;
            int labelRes = category.labelRes;
            titleArgs[0] = TextFactory.plain(secureConfig.productName, null, false, 3);
            titleArgs[1] = TextFactory.plain(secureConfig.lastFour, null, false, 3);
            // The title fills the product-name-and-last-four resource with two plain-text
            // arguments in that order.
            Section title = TextFactory.resource(R.string.product_name_and_last_four, null, BaseSession.argsOfArray(titleArgs), false, 10);
            String transactionId = secureConfig.transactionId;
            Objects2.checkNotNull(transactionId);
            String location = secureConfig.location;
            Objects2.checkNotNull(location);
            TextSpec locationText = TextFactory.plain(location, null, false, 3);
            session = new Config(iconRes, colorRes, labelRes, merchantName, title, locationText, transactionId);
        } else {
            // Besides SecureConfig, only the DefaultConfig singleton is accepted, and any other
            // BaseConfig raises y_2.
            if (!Objects2.areEqual(cardInfo, DefaultConfig.INSTANCE)) {
                throw new y_2(12);
            }

            Section message = TextFactory.resource(R.string.we_cant_process_this_atm, null, null, false, 14);
            // The ATM error message is shown through a Session built from a Snapshot whose second
            // value is null.
            Snapshot snapshot = new Snapshot(message, null);
            session = new Session(snapshot, null);
        }

        return new HandleRef(session);
    }

    public static Handle addCardError() {
        return new Handle(new Subscription(new IndexedEntry(R.drawable.alert_circle, null, null, 6), TextFactory.resource(R.string.we_cant_add_card, null, null, false, 14), ConnectivityLevel.Alert, 6000L));
    }

    public static Box leaveAppPopup() {
        // Title, body, continue and dismiss button texts in that order, followed by the flag and
        // number that ExtraParams takes.
        return new Box(new ExtraParams(new Section(R.string.leave_marcus_app_popup_tile, null, null, false, 14), new Section(R.string.leave_marcus_app_popup_body, null, null, false, 14), new Section(R.string.jazz_continue_button, null, null, false, 14), new Section(R.string.jazz_dismiss_button, null, null, false, 14), true, 40));
    }
}
