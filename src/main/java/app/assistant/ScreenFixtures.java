/*
 * Static factories that each build one fixed state object for one screen, for use wherever a
 * ready-made state is needed without loading real data. The class has no fields, so the methods
 * share no state and can be called in any order. Most methods build a new object on each call from
 * the same parts: a toolbar with an empty string title, EmptyItems.INSTANCE for list slots, zero
 * Money amounts and null for everything optional. Nine methods instead return a type's shared
 * DEFAULT instance. statementState and editAccountNameState also build strings at runtime through
 * per-code-point arithmetic on seed values.
 */
package app.assistant;

import hierarchy.HierarchyState;
import hierarchy.HierarchyDefaults;
import hierarchy.HierarchyActions;
import hierarchy.HierarchyCallbacks;

import com.selvenia.android.R;

import autopaypayment.AutoPayPaymentState;

import loginotp.LoginOtpState;

import java.util.ArrayList;
import java.util.Locale;

import history.HistoryState;

import app.reflect2.CharCodec;
import textcodec.TertiarySeed;
import textcodec.KeyTable;
import textcodec.PrimarySeed;
import textcodec.CodePointCursor;
import textcodec.SecondarySeed;

import settings.SettingsState;

import documents.DocumentsState;

import payments.PaymentsState;

import transactions.TransactionsState;

import devices.DevicesState;

/**
 * Abstract and made only of static methods, so callers use the class name and never need an
 * instance; the PreviewStates contract is met through these static factories.
 */
public abstract class ScreenFixtures implements fixtures.PreviewStates {
    /**
     * Delegates entirely to HierarchyDefaults.screenState(), so whether each call returns a new
     * object depends on that method, not on this class.
     */
    public static hierarchyscreen.HierarchyScreenState hierarchyScreenState() {
        return HierarchyDefaults.screenState();
    }

    public static localization.LocaleState localeState() {
        // Locale.getDefault() is the JVM's process-wide default, read at call time, so a
        // Locale.setDefault made earlier in the process changes the state this returns.
        Locale locale = Locale.getDefault();
        Object defaultState = localization.LocaleState.DEFAULT;
        // Checks the locale before it reaches the LocaleState constructor, so a null shows up at
        // this call and not later in the screen.
        checks.Preconditions.checkNotNull(locale);
        Object defaultHolder = holders.ProviderHolder.DEFAULT;
        // The same DefaultProvider(0) inside a ProviderHolder is built in formattingState, but
        // each call makes its own pair, so the two states never share a provider object.
        providers.DefaultProvider provider = new providers.DefaultProvider(0);
        holders.ProviderHolder holder = new holders.ProviderHolder(provider);
        // Only the locale and the new holder go into the constructor.
        return new localization.LocaleState(locale, holder);
    }

    /**
     * This method and eight others (offers, alerts, scheduled, cards, referrals, marketplace,
     * inbox, messages) return the type's static DEFAULT, so every caller gets the same object,
     * unlike the constructor-based factories that build a new one per call.
     */
    public static overview.OverviewState overviewState() {
        overview.OverviewState state = overview.OverviewState.DEFAULT;
        // The guard's return value is ignored; the same DEFAULT reference read above is what goes
        // back to the caller.
        guards.Guards.requireNonNull(state);
        return state;
    }

    /**
     * Each call builds a new FunctionReference and wrapper; the reference takes
     * HierarchyActions.class as its owner together with HierarchyCallbacks.TARGET, and both of its
     * string arguments are empty.
     */
    public static HierarchyCallbacks hierarchyCallbacks() {
        return new HierarchyCallbacks(new reflection.FunctionReference(2, HierarchyCallbacks.TARGET, HierarchyActions.class, "",
                "",
                0));
    }

    /**
     * Unlike most toolbars here, this one passes true as its last flag; the three slots after the
     * toolbar are null.
     */
    public static summary.SummaryState summaryState() {
        return new summary.SummaryState(new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, true), null, null, null);
    }

    /**
     * listOf keeps the array order, so the validators stay Required, Format, Length; every call
     * makes a new array and three new validator instances.
     */
    public static validationform.ValidationState validationState() {
        return new validationform.ValidationState(listutils.ListUtils.listOf(new validation.Validator[]{new validation.RequiredValidator(), new validation.FormatValidator(), new validation.LengthValidator()}));
    }

    /**
     * Starts in Statuses.INITIAL with both trailing flags false and no optional content.
     */
    public static details.DetailsState detailsState() {
        return new details.DetailsState(new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false), null, null, status.Statuses.INITIAL, false, false);
    }

    /**
     * Same provider chain as localeState, without a locale.
     */
    public static formatting.FormattingState formattingState() {
        return new formatting.FormattingState(new holders.ProviderHolder(new providers.DefaultProvider(0)));
    }

    /**
     * The second argument is whatever m_2.a() returns; several factories below pass that call's
     * result in the same kind of position instead of building a ToolbarState.
     */
    public static review.ReviewState reviewState() {
        return new review.ReviewState(null, com.launchdarkly.sdk.m_2.a(), null, false);
    }

    /**
     * Every slot is null except the single false flag.
     */
    public static receipt.ReceiptState receiptState() {
        return new receipt.ReceiptState(null, false, null, null, null);
    }

    /**
     * Only the toolbar is filled; every later slot is null.
     */
    public static HistoryState historyState() {
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false);
        return new HistoryState(toolbarState, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Two empty texts, with the first flag true and the last false.
     */
    public static notice.NoticeState noticeState() {
        return new notice.NoticeState(textutil.TextFactory.ofString("", null, false, 3), textutil.TextFactory.ofString("", null, false, 3), true, null, false);
    }

    /**
     * Builds the toolbar and the INITIAL status first, then derives the string that becomes the
     * state's fourth argument.
     */
    public static statement.StatementState statementState() {
        texts.StringText title = textutil.TextFactory.ofString("", null, false, 3);
        toolbar.NavigationType navigationType = toolbar.NavigationType.DEFAULT;
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(title, navigationType, false);
        status.Status initialStatus = status.Statuses.INITIAL;
        // Decodes an obfuscated string at runtime.
        short offset = (short) (PrimarySeed.value() ^ 0xffffbe22);
        // Derived the same way from the same seed but with a different constant; it is added to
        // each code value after the offset is taken off.
        short mask = (short) (PrimarySeed.value() ^ 0xffffe6e6);
        // Sized by the source's UTF-16 length; the loop writes one entry per cursor step, and the
        // String built below uses only the first length entries, so any unused tail is ignored.
        int[] codePoints = new int[""
                .length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        // For each step the output code value is decode(codePoint) minus (offset plus position)
        // plus mask, so the result depends on where each character sits.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            // One codec is picked per code point and used both to decode the input and to encode
            // the output, so the two conversions for a character always match.
            CharCodec codec = CharCodec.of(codePoint);
            // Taking off the position as well means the same input character at two positions
            // gives two outputs; for example, a decoded 100 with offset 10 at position 2 gives 88.
            int value = codec.decode(codePoint) - (offset + length);
            int carry = mask;
            // Adds carry into value without using +: XOR adds the bits without carries and AND
            // shifted left holds the carries, repeated until none are left. For 3 plus 1 this
            // gives sum 2 with carry 2, then sum 0 with carry 4, then 4 with carry 0. The carry's
            // lowest set bit moves up each pass, so it stops within 32 passes, and negative values
            // wrap in two's complement.
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            // Writes at index length and only then moves length on, so entries fill from 0 with no
            // gaps.
            codePoints[length] = codec.encode(value);
            length++;
        }
        // String(int[], int, int) reads the entries as code points and throws
        // IllegalArgumentException if any of them is not a valid code point.
        String decoded = new String(codePoints, 0, length);
        // The derived string is the fourth argument, with a null on each side of the status and a
        // false last flag.
        return new statement.StatementState(toolbarState, null, initialStatus, decoded, null, false);
    }

    /**
     * Same argument shape as reviewState and welcomeState: null, the m_2.a() result, null, false.
     */
    public static confirmation.ConfirmationState confirmationState() {
        return new confirmation.ConfirmationState(null, com.launchdarkly.sdk.m_2.a(), null, false);
    }

    /**
     * Gets its body from a PayoffContent made of three empty texts; the last slot is null.
     */
    public static payoff.PayoffState payoffState() {
        texts.StringText title = textutil.TextFactory.ofString("", null, false, 3);
        toolbar.NavigationType navigationType = toolbar.NavigationType.DEFAULT;
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(title, navigationType, false);
        payoffcontent.PayoffContent content = new payoffcontent.PayoffContent(textutil.TextFactory.ofString("", null, false, 3), textutil.TextFactory.ofString("", null, false, 3), textutil.TextFactory.ofString("", null, false, 3));
        return new payoff.PayoffState(toolbarState, content, null);
    }

    /**
     * Fills every required slot with an empty value so the screen has a full shape without data.
     */
    public static enrollment.EnrollmentState enrollmentState() {
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false);
        texts.StringText title = textutil.TextFactory.ofString("", null, false, 3);
        // Each field comes from its own emptyField() call; whether the three are separate objects
        // depends on that method.
        fields.FieldState firstField = providers.DefaultProvider.emptyField();
        fields.FieldState secondField = providers.DefaultProvider.emptyField();
        fields.FieldState thirdField = providers.DefaultProvider.emptyField();
        // The same EmptyItems singleton goes both into EnrollmentOptions and straight into the
        // state, so both list slots point at one object.
        collections.EmptyItems noItems = collections.EmptyItems.INSTANCE;
        enrollment.EnrollmentOptions options = new enrollment.EnrollmentOptions(noItems);
        texts.StringText footerText = textutil.TextFactory.ofString("", null, false, 3);
        return new enrollment.EnrollmentState(toolbarState, title, firstField, secondField, thirdField, noItems, null, options, footerText, false, null, null, null, null);
    }

    /**
     * Only the toolbar is filled; the one flag is false.
     */
    public static rewards.RewardsState rewardsState() {
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false);
        return new rewards.RewardsState(toolbarState, null, null, false, null, null, null);
    }

    /**
     * The two empty texts sit in the third and fourth slots, between nulls.
     */
    public static signup.SignupState signupState() {
        return new signup.SignupState(null, null, textutil.TextFactory.ofString("", null, false, 3), textutil.TextFactory.ofString("", null, false, 3), null, null, false);
    }

    /**
     * Same shape as the documents, tax-documents and statement-settings factories: toolbar then
     * three nulls.
     */
    public static SettingsState settingsState() {
        return new SettingsState(new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false), null, null, null);
    }

    /**
     * The image uses a numeric drawable id written as a literal, while the button text uses a
     * named string resource with the resource variant's trailing arguments (null, null, false,
     * 14).
     */
    public static intro.IntroState introState() {
        return new intro.IntroState(textutil.TextFactory.ofString("", null, false, 3), textutil.TextFactory.ofString("", null, false, 3),
                new image.DrawableImage(2131231197, null, null, 6), textutil.TextFactory.ofResource(R.string.continue_button, null, null, false, 14), true,
                null);
    }

    /**
     * The body is a DisputeContent of three empty texts, and the last slot is null.
     */
    public static dispute.DisputeState disputeState() {
        return new dispute.DisputeState(new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false),
                new disputecontent.DisputeContent(textutil.TextFactory.ofString("", null, false, 3), textutil.TextFactory.ofString("", null, false, 3), textutil.TextFactory.ofString("", null, false, 3)),
                null);
    }

    /**
     * The toolbar is the second argument here, after a leading null; the footer pairs an empty
     * text with the shared EmptyItems.
     */
    public static limits.LimitsState limitsState() {
        texts.StringText title = textutil.TextFactory.ofString("", null, false, 3);
        toolbar.NavigationType navigationType = toolbar.NavigationType.DEFAULT;
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(title, navigationType, false);
        texts.StringText firstText = textutil.TextFactory.ofString("", null, false, 3);
        texts.StringText secondText = textutil.TextFactory.ofString("", null, false, 3);
        texts.StringText thirdText = textutil.TextFactory.ofString("", null, false, 3);
        texts.StringText fourthText = textutil.TextFactory.ofString("", null, false, 3);
        collections.EmptyItems noItems = collections.EmptyItems.INSTANCE;
        texts.StringText footerText = textutil.TextFactory.ofString("", null, false, 3);
        limits.LimitsFooter limitsFooter = new limits.LimitsFooter(footerText, noItems);
        // The four texts go in declaration order, then the footer, then flags true and false.
        return new limits.LimitsState(null, toolbarState, firstText, secondText, thirdText, fourthText, limitsFooter, true, false, null);
    }

    /**
     * Same argument shape as reviewState.
     */
    public static welcome.WelcomeState welcomeState() {
        return new welcome.WelcomeState(null, com.launchdarkly.sdk.m_2.a(), null, false);
    }

    /**
     * Returns the shared DEFAULT instance, like overviewState.
     */
    public static offers.OffersState offersState() {
        offers.OffersState state = offers.OffersState.DEFAULT;
        guards.Guards.requireNonNull(state);
        return state;
    }

    /**
     * Toolbar followed by three nulls.
     */
    public static DocumentsState documentsState() {
        return new DocumentsState(new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false), null, null, null);
    }

    /**
     * Returns the shared DEFAULT instance.
     */
    public static alerts.AlertsState alertsState() {
        alerts.AlertsState state = alerts.AlertsState.DEFAULT;
        guards.Guards.requireNonNull(state);
        return state;
    }

    /**
     * Types the m_2.a() result as a ToolbarState and passes it as the second argument.
     */
    public static security.SecurityState securityState() {
        toolbar.ToolbarState toolbarState = com.launchdarkly.sdk.m_2.a();
        return new security.SecurityState(null, toolbarState, null, null, false);
    }

    /**
     * The only argument is null.
     */
    public static loading.LoadingState loadingState() {
        return new loading.LoadingState(null);
    }

    /**
     * Two empty texts follow a null, and the flag after them is true.
     */
    public static billing.BillingState billingState() {
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false);
        texts.StringText firstText = textutil.TextFactory.ofString("", null, false, 3);
        texts.StringText secondText = textutil.TextFactory.ofString("", null, false, 3);
        return new billing.BillingState(toolbarState, null, firstText, secondText, true, null, null, null);
    }

    /**
     * Toolbar flag true, with a false flag among the nulls.
     */
    public static cashback.CashbackState cashbackState() {
        return new cashback.CashbackState(new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, true), null, null, null, false, null, null);
    }

    /**
     * The only factory here that uses the four-argument ToolbarState with a TitleStyle; its title,
     * link and button texts all come from string resources rather than empty strings.
     */
    public static app.flow13.AggregateBalanceState aggregateBalanceState() {
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(textutil.TextFactory.ofResource(R.string.aggregate_balance_screen_title, null, null, false, 14), toolbar.TitleStyle.STANDARD,
                toolbar.NavigationType.DEFAULT, false);
        collections.EmptyItems noItems = collections.EmptyItems.INSTANCE;
        texts.ResourceText linkText = textutil.TextFactory.ofResource(R.string.aggregate_balance_screen_link_text, null, null, false, 14);
        texts.ResourceText buttonText = textutil.TextFactory.ofResource(R.string.aggregate_balance_screen_button_text, null, null, false, 14);
        // The shared EmptyItems fills the list slot and the flag is false.
        return new app.flow13.AggregateBalanceState(toolbarState, noItems, linkText, buttonText, false, null, null);
    }

    /**
     * Two empty texts and AmountFormat.DEFAULT fill the middle slots; the toolbar flag and the
     * fourth argument are both true.
     */
    public static PaymentsState paymentsState() {
        return new PaymentsState(new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, true), null, null, true, null,
                textutil.TextFactory.ofString("", null, false, 3), textutil.TextFactory.ofString("", null, false, 3), amounts.AmountFormat.DEFAULT, null, null);
    }

    /**
     * Toolbar followed by three nulls.
     */
    public static autosave.AutoSaveState autoSaveState() {
        return new autosave.AutoSaveState(new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false), null, null, null);
    }

    /**
     * The toolbar is the middle argument between two nulls, the same shape as budget and insights.
     */
    public static goals.GoalsState goalsState() {
        return new goals.GoalsState(null, new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false), null);
    }

    /**
     * Five arguments: null, the m_2.a() result, two nulls, false.
     */
    public static privacy.PrivacyState privacyState() {
        return new privacy.PrivacyState(null, com.launchdarkly.sdk.m_2.a(), null, null, false);
    }

    public static budget.BudgetState budgetState() {
        return new budget.BudgetState(null, new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false), null);
    }

    /**
     * Builds the home state from the bottom up: the list section goes into the accounts block, and
     * the title, images and texts go into the header.
     */
    public static home.HomeState homeState() {
        hometiles.TileLayout tileLayout = hometiles.TileLayout.DEFAULT;
        // One EmptyItems singleton fills every list slot of this state, including the ones inside
        // the accounts block.
        collections.EmptyItems noItems = collections.EmptyItems.INSTANCE;
        texts.StringText sectionTitle = textutil.TextFactory.ofString("", null, false, 3);
        lists.ListSection listSection = new lists.ListSection(noItems, sectionTitle);
        // The accounts block holds both the bare empty list and the section wrapping it, with its
        // flag false.
        home.HomeAccounts accounts = new home.HomeAccounts(noItems, listSection, false);
        // The promo header text comes from a resource, with flags false then true and an
        // add-circle drawable.
        hometiles.PromoTilesSection promoTiles = new hometiles.PromoTilesSection(textutil.TextFactory.ofResource(R.string.promo_tiles_header, null, null, false, 14), false, true,
                new image.DrawableImage(R.drawable.add_circle, null, null, 6), null);
        texts.StringText headerTitle = textutil.TextFactory.ofString("", null, false, 3);
        // The logo image is addressed by a literal numeric id, unlike the add-circle drawable
        // above, which uses an R constant.
        image.DrawableImage logoImage = new image.DrawableImage(2131230806, null, null, 6);
        // The logo's content description wraps a resource text, and its second argument is 2.
        header.HeaderLogo logo = new header.HeaderLogo(new image.ContentDescription(textutil.TextFactory.ofResource(R.string.marcus_logo_content_desc, null, null, false, 14), 2));
        texts.ResourceText collapsedTitle = textutil.TextFactory.ofResource(R.string.accounts_header_collapsed_title, null, null, false, 14);
        // The last argument, 16, is passed as given; helpLandingState passes 28 in the same
        // position.
        header.HeaderState headerState = new header.HeaderState(headerTitle, logoImage, collapsedTitle, logo, 16);
        texts.StringText footerTitle = textutil.TextFactory.ofString("", null, false, 3);
        texts.StringText footerSubtitle = textutil.TextFactory.ofString("", null, false, 3);
        accountsfooter.FooterState footerState = new accountsfooter.FooterState(footerTitle, footerSubtitle, false, true);
        // The positional order matters: tile layout, lists, accounts, promo tiles, header and
        // footer each sit in fixed slots, so inserting a parameter means checking every slot after
        // it.
        return new home.HomeState(tileLayout, noItems, noItems, accounts, false, promoTiles, noItems, true, null, noItems, null, headerState, footerState, null, true, false, false, false,
                null);
    }

    /**
     * Same shape as goalsState.
     */
    public static insights.InsightsState insightsState() {
        return new insights.InsightsState(null, new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false), null);
    }

    /**
     * Toolbar flag true; the body holds an empty text and the shared EmptyItems.
     */
    public static products.ProductsState productsState() {
        return new products.ProductsState(null, new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, true),
                new products.ProductsContent(textutil.TextFactory.ofString("", null, false, 3), collections.EmptyItems.INSTANCE));
    }

    /**
     * Returns the shared DEFAULT instance.
     */
    public static scheduled.ScheduledState scheduledState() {
        scheduled.ScheduledState state = scheduled.ScheduledState.DEFAULT;
        guards.Guards.requireNonNull(state);
        return state;
    }

    /**
     * Toolbar, then a null, a false flag and three nulls.
     */
    public static autopay.AutoPayState autoPayState() {
        return new autopay.AutoPayState(new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false), null, false, null, null, null);
    }

    /**
     * Builds ResourceText directly rather than through TextFactory.ofResource, with the same
     * trailing arguments (null, null, false, 14); the toolbar flag is true.
     */
    public static confirmtransfer.ConfirmTransferState confirmTransferState() {
        return new confirmtransfer.ConfirmTransferState(new toolbar.ToolbarState(new texts.ResourceText(R.string.confirm_transfer_title, null, null, false, 14), toolbar.NavigationType.DEFAULT,
                true), null, null, null, buttons.ButtonStyle.DEFAULT, textutil.TextFactory.ofString("", null, false, 3), false, false);
    }

    /**
     * Toolbar plus two nulls.
     */
    public static support.SupportState supportState() {
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false);
        return new support.SupportState(toolbarState, null, null);
    }

    public static maketransfer.MakeTransferState makeTransferState() {
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(new texts.ResourceText(R.string.make_transfer_title, null, null, false, 14), toolbar.NavigationType.DEFAULT, true);
        money.Currency currency;
        // The assignment inside the constructor call captures Currency.DEFAULT, so the same
        // currency goes into the zero Money and into the AmountInput.
        money.Money zeroAmount = new money.Money(0L, currency = money.Currency.DEFAULT);
        inputs.AmountInput amountInput = new inputs.AmountInput(currency, zeroAmount, null);
        rows.ToggleRow recurringRow = new rows.ToggleRow(new texts.ResourceText(R.string.make_transfer_recurring, null, null, false, 14), null, false);
        // The from and to rows come from RowFactory by string id, while the date row below is
        // built by hand with a chevron and a label for today.
        rows.SelectorRow fromRow = rowfactory.RowFactory.selectorRow(R.string.savings_transfer_from);
        rows.SelectorRow toRow = rowfactory.RowFactory.selectorRow(R.string.savings_transfer_to);
        texts.ResourceText dateLabel = new texts.ResourceText(R.string.savings_transfer_date, null, null, false, 14);
        texts.ResourceText todayLabel = new texts.ResourceText(R.string.make_transfer_today, null, null, false, 14);
        image.DrawableImage chevron = new image.DrawableImage(R.drawable.chevron_down, null, null, 6);
        rows.SelectorRow dateRow = new rows.SelectorRow(null, dateLabel, null, todayLabel, null, chevron);
        texts.ResourceText continueLabel = new texts.ResourceText(R.string.savings_common_continue, null, null, false, 14);
        texts.ResourceText disclaimer = textutil.TextFactory.ofResource(R.string.make_transfer_disclaimer, null, null, false, 14);
        buttons.ButtonStyle buttonStyle = buttons.ButtonStyle.DEFAULT;
        frequency.Frequency defaultFrequency = frequency.Frequency.DEFAULT;
        // The state takes more than twenty positional arguments; the frequency, continue label,
        // disclaimer and button style must stay in these exact slots.
        return new maketransfer.MakeTransferState(toolbarState, null, amountInput, recurringRow, fromRow, toRow, dateRow, null, null, defaultFrequency, null, null, continueLabel, disclaimer, buttonStyle, true, false, null,
                null, false);
    }

    /**
     * The only argument is null.
     */
    public static splash.SplashState splashState() {
        return new splash.SplashState(null);
    }

    /**
     * Returns the shared DEFAULT instance.
     */
    public static cards.CardsState cardsState() {
        cards.CardsState state = cards.CardsState.DEFAULT;
        guards.Guards.requireNonNull(state);
        return state;
    }

    public static TransactionsState transactionsState() {
        transactionfilters.FilterState defaultFilter = TransactionsState.DEFAULT_FILTER;
        texts.StringText title = textutil.TextFactory.ofString("", null, false, 3);
        toolbar.NavigationType navigationType = toolbar.NavigationType.DEFAULT;
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(title, navigationType, false);
        // The paging settings are fixed at 4, false, true.
        paging.PagingConfig pagingConfig = new paging.PagingConfig(4, false, true);
        long defaultWindow = transactions.TransactionDefaults.DEFAULT_WINDOW;
        // The filter options take the shared DEFAULT_WINDOW length, with flags true then false.
        transactionfilters.FilterOptions filterOptions = new transactionfilters.FilterOptions(null, null, null, null, defaultWindow, true, false);
        transactionfilters.FilterState filter = TransactionsState.DEFAULT_FILTER;
        amounts.AmountFormat amountFormat = amounts.AmountFormat.DEFAULT;
        transactionfilters.AmountFilter amountFilter = new transactionfilters.AmountFilter(amountFormat, true);
        // Passed as a boxed Boolean object rather than a primitive.
        Boolean notLoaded = Boolean.FALSE;
        collections.EmptyItems noItems = collections.EmptyItems.INSTANCE;
        // Empty strings fill the second and last slots, and the shared EmptyItems fills the list
        // slot.
        return new TransactionsState(toolbarState, "", pagingConfig, filterOptions, filter, null, null, notLoaded, noItems, null, amountFilter, null, false, false, false, false, "");
    }

    /**
     * Fixes the layout to LayoutMode.Hierarchical and both long values to 0L; most other slots are
     * null or false.
     */
    public static HierarchyState hierarchyState() {
        return new HierarchyState(null, null, null, false, null, null, null, true, layout.LayoutMode.Hierarchical, false, 0L, 0L, null, null,
                null, false, null, null, true, false, false);
    }

    /**
     * Returns the shared DEFAULT instance.
     */
    public static referrals.ReferralsState referralsState() {
        referrals.ReferralsState state = referrals.ReferralsState.DEFAULT;
        guards.Guards.requireNonNull(state);
        return state;
    }

    /**
     * Toolbar plus two nulls.
     */
    public static beneficiaries.BeneficiariesState beneficiariesState() {
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false);
        return new beneficiaries.BeneficiariesState(toolbarState, null, null);
    }

    /**
     * Toolbar flag true; title, description and disclaimer come from string resources.
     */
    public static otpoptions.OtpOptionsState otpOptionsState() {
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, true);
        texts.ResourceText title = textutil.TextFactory.ofResource(R.string.otp_options_selection_title, null, null, false, 14);
        texts.ResourceText description = textutil.TextFactory.ofResource(R.string.otp_options_selection_description, null, null, false, 14);
        texts.ResourceText disclaimer = textutil.TextFactory.ofResource(R.string.otp_options_selection_disclaimer, null, null, false, 14);
        collections.EmptyItems noItems;
        // The chained assignment makes options and noItems the same singleton, passed into two
        // separate slots.
        collections.EmptyItems options = noItems = collections.EmptyItems.INSTANCE;
        return new otpoptions.OtpOptionsState(toolbarState, title, description, disclaimer, options, null, noItems);
    }

    /**
     * The first argument is the m_2.a() result, and the other nine are null.
     */
    public static profile.ProfileState profileState() {
        return new profile.ProfileState(com.launchdarkly.sdk.m_2.a(), null, null, null, null, null, null, null, null, null);
    }

    /**
     * The leading false comes before the m_2.a() result here, unlike the factories that start with
     * null.
     */
    public static preferences.PreferencesState preferencesState() {
        return new preferences.PreferencesState(false, com.launchdarkly.sdk.m_2.a(), null, null, null);
    }

    /**
     * Returns the shared DEFAULT instance.
     */
    public static marketplace.MarketplaceState marketplaceState() {
        marketplace.MarketplaceState state = marketplace.MarketplaceState.DEFAULT;
        guards.Guards.requireNonNull(state);
        return state;
    }

    /**
     * Five empty texts sit between a leading null and two trailing nulls.
     */
    public static disclosures.DisclosuresState disclosuresState() {
        return new disclosures.DisclosuresState(null, textutil.TextFactory.ofString("", null, false, 3), textutil.TextFactory.ofString("", null, false, 3),
                textutil.TextFactory.ofString("", null, false, 3), textutil.TextFactory.ofString("", null, false, 3), textutil.TextFactory.ofString("", null, false, 3), null, null);
    }

    /**
     * Builds the card-activation body from resource texts plus one formatted text and an empty
     * field value.
     */
    public static activatecard.ActivateCardState activateCardState() {
        texts.StringText screenTitle = textutil.TextFactory.ofString("", null, false, 3);
        toolbar.NavigationType navigationType = toolbar.NavigationType.DEFAULT;
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(screenTitle, navigationType, false);
        texts.ResourceText title = textutil.TextFactory.ofResource(R.string.jazz_activate_card_title, null, null, false, 14);
        texts.ResourceText message = textutil.TextFactory.ofResource(R.string.jazz_activate_card_message, null, null, false, 14);
        texts.ResourceText fieldLabel = textutil.TextFactory.ofResource(R.string.jazz_activate_card_text_field_label, null, null, false, 14);
        texts.ResourceText activateButton = textutil.TextFactory.ofResource(R.string.track_your_new_card_activate_button, null, null, false, 14);
        // Autoboxed into an Integer so it can be passed as an argument object to the formatted
        // text.
        Integer issueArgument = 500;
        // This text passes TextArguments holding the number, and its last argument is 12, where
        // the plain resource texts here pass null and 14.
        texts.ResourceText reportIssueButton = textutil.TextFactory.ofResource(R.string.jazz_activate_card_report_issue_button_text,
                new textargs.TextArguments(issueArgument, null, false, false, null, 62), null, false, 12);
        texts.StringText fieldValue = textutil.TextFactory.ofString("", null, false, 3);
        buttons.ButtonStyle buttonStyle = buttons.ButtonStyle.DEFAULT;
        // The constructor order differs from the order of declaration: field value comes before
        // the report-issue text, which comes before the activate text; the slots must be matched
        // by position.
        activatecardcontent.ActivateCardContent content = new activatecardcontent.ActivateCardContent(title, message, fieldLabel, fieldValue, reportIssueButton, activateButton, buttonStyle, true);
        return new activatecard.ActivateCardState(toolbarState, null, content, null, null);
    }

    /**
     * The passcode field pairs an empty value with a resource hint and 4; it is the same layout as
     * loginOtpState.
     */
    public static otpverify.OtpVerifyState otpVerifyState() {
        return new otpverify.OtpVerifyState(false, null, null, new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, true),
                textutil.TextFactory.ofResource(R.string.otp_verify_passcode_title, null, null, false, 14),
                textutil.TextFactory.ofResource(R.string.otp_verify_passcode_primary_button, null, null, false, 14),
                new inputs.TextFieldState(textutil.TextFactory.ofString("", null, false, 3),
                textutil.TextFactory.ofResource(R.string.otp_verify_passcode_text_hint, null, null, false, 14), 4),
                textutil.TextFactory.ofString("", null, false, 3), null, false, null, false);
    }

    /**
     * Same shape as reviewState.
     */
    public static cardcontrols.CardControlsState cardControlsState() {
        return new cardcontrols.CardControlsState(null, com.launchdarkly.sdk.m_2.a(), null, false);
    }

    /**
     * Two empty texts and the shared EmptyItems follow the m_2.a() result.
     */
    public static feedback.FeedbackState feedbackState() {
        return new feedback.FeedbackState(null, com.launchdarkly.sdk.m_2.a(), textutil.TextFactory.ofString("", null, false, 3),
                textutil.TextFactory.ofString("", null, false, 3), collections.EmptyItems.INSTANCE);
    }

    /**
     * Returns the shared DEFAULT instance.
     */
    public static inbox.InboxState inboxState() {
        inbox.InboxState state = inbox.InboxState.DEFAULT;
        guards.Guards.requireNonNull(state);
        return state;
    }

    public static cardpayment.CardPaymentState cardPaymentState() {
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false);
        // The shared PlaceholderRow singleton fills the row slot in the middle of the argument
        // list.
        rows.PlaceholderRow placeholderRow = rows.PlaceholderRow.INSTANCE;
        return new cardpayment.CardPaymentState(toolbarState, null, true, null, false, null, false, null, placeholderRow, null, false, null, null, false);
    }

    /**
     * Only two arguments: null and the m_2.a() result.
     */
    public static rewardsredeem.RedeemState redeemState() {
        return new rewardsredeem.RedeemState(null, com.launchdarkly.sdk.m_2.a());
    }

    /**
     * Toolbar followed by three nulls.
     */
    public static taxdocuments.TaxDocumentsState taxDocumentsState() {
        return new taxdocuments.TaxDocumentsState(new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false), null, null, null);
    }

    /**
     * Toolbar followed by four nulls.
     */
    public static contact.ContactState contactState() {
        return new contact.ContactState(new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false), null, null, null, null);
    }

    /**
     * The toolbar comes first, with false flags in the third and last slots.
     */
    public static DevicesState devicesState() {
        return new DevicesState(new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false), null, false, null, null, null, null,
                null, false);
    }

    public static app.invest.OpenAccountState openAccountState() {
        // Created with capacity 6, so the six adds below never make the list grow; it is a raw
        // ArrayList, so element types are not checked.
        ArrayList placeholders = new ArrayList<>(6);
        // Indices 0 to 5 add the same PLACEHOLDER reference six times.
        for (int index = 0; index < 6; index++) {
            placeholders.add(openaccountitems.ProductOption.PLACEHOLDER);
        }
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(textutil.TextFactory.ofResource(R.string.open_account_navigation_text, null, null, false, 14), toolbar.NavigationType.DEFAULT, true);
        texts.StringText title = textutil.TextFactory.ofString("", null, false, 3);
        // The placeholder list comes first, then a null, the toolbar with flag true, and an empty
        // title.
        return new app.invest.OpenAccountState(placeholders, null, toolbarState, title, null, false);
    }

    public static recurring.RecurringTransferState recurringTransferState() {
        // The shared EmptyItems sits between three empty texts and the nulls.
        return new recurring.RecurringTransferState(null, textutil.TextFactory.ofString("", null, false, 3), null, collections.EmptyItems.INSTANCE, textutil.TextFactory.ofString("", null, false, 3),
                textutil.TextFactory.ofString("", null, false, 3), null, false);
    }

    public static help.HelpLandingState helpLandingState() {
        // The header uses a literal drawable id and 28; the contact row uses the call drawable, a
        // resource title and 12.
        return new help.HelpLandingState(null,
                new header.HeaderState(textutil.TextFactory.ofResource(R.string.help_landing_header_title, null, null, false, 14),
                new image.DrawableImage(2131230970, null, null, 6), null, null, 28), collections.EmptyItems.INSTANCE, null,
                new rows.IconRow(new image.DrawableImage(R.drawable.call, null, null, 6),
                textutil.TextFactory.ofResource(R.string.help_landing_contact_us_item_title, null, null, false, 14), null, 12), false, false);
    }

    /**
     * Starts with a zero amount in the default currency and an AutoPayDetails whose ten object
     * slots are all null.
     */
    public static autopaysetup.AutoPaySetupState autoPaySetupState() {
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false);
        texts.ResourceText title = new texts.ResourceText(R.string.jazz_auto_pay_choose_payment_type, null, null, false, 14);
        texts.StringText subtitle = textutil.TextFactory.ofString("", null, false, 3);
        paymenttypes.PaymentType paymentType = paymenttypes.PaymentType.DEFAULT;
        inputs.AmountField amountField = new inputs.AmountField(new money.Money(0L, money.Currency.DEFAULT));
        autopaydetails.AutoPayDetails autoPayDetails = new autopaydetails.AutoPayDetails(null, null, null, null, null, null, null, null, null, null, false);
        // An empty string fills the eighth slot, and both flags are false.
        return new autopaysetup.AutoPaySetupState(toolbarState, title, subtitle, null, null, paymentType, null, "", false, amountField, false, autoPayDetails, null);
    }

    /**
     * Builds two strings at runtime: one for the name field's value and one passed as the third
     * argument of the state.
     */
    public static editaccount.EditAccountNameState editAccountNameState() {
        texts.StringText title = textutil.TextFactory.ofString("", null, false, 3);
        toolbar.NavigationType navigationType = toolbar.NavigationType.DEFAULT;
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(title, navigationType, true);
        // Decodes an obfuscated string at runtime.
        int seed = SecondarySeed.value();
        // 0xffffa79e and -22626 are the same int, so (s | C) & (~s | ~C) equals s XOR C. With s =
        // 6 and C = 3, 7 & ~2 gives 5, which is 6 ^ 3. The short cast then keeps the low 16 bits.
        short offset = (short) ((seed | 0xffffa79e) & (~seed | ~-22626));
        // Subtracted from each sum at the end, so it shifts every output code value by the same
        // amount.
        short mask = (short) (SecondarySeed.value() ^ 0xfffffb0f);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The carry loop adds the position to the offset, so sum starts each character as
            // offset plus position.
            int sum = offset;
            int index = length;
            while (index != 0) {
                int partial = sum ^ index;
                index = (sum & index) << 1;
                sum = partial;
            }
            // Then adds the decoded value with the same carry loop, giving decoded plus offset
            // plus position.
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            // Takes away the mask before encoding, so each output is decoded + offset + position −
            // mask, written with the same codec that decoded the input.
            codePoints[length] = codec.encode(sum - mask);
            length++;
        }
        // The derived text becomes the name field's value, labeled with the edit-account-name
        // resource.
        texts.StringText nameValue = textutil.TextFactory.ofString(new String(codePoints, 0, length), null, false, 3);
        texts.ResourceText nameLabel = new texts.ResourceText(R.string.edit_account_name, null, null, false, 14);
        // The trailing 4 matches the passcode fields in the OTP factories.
        inputs.TextFieldState nameField = new inputs.TextFieldState(nameValue, nameLabel, 4);
        buttons.InputOptions inputOptions = buttons.InputOptions.DEFAULT;
        // Decodes a second obfuscated string at runtime.
        short keyOffset = (short) (TertiarySeed.value() ^ 0xfffff10c);
        int keySeed = TertiarySeed.value();
        // 0xffffdc24 is -9180 as an int, so this is the same XOR identity: step is keySeed XOR
        // that constant, cut to 16 bits.
        short step = (short) ((keySeed | 0xffffdc24) & (~keySeed | ~-9180));
        int[] keyCodePoints = new int["".length()];
        CodePointCursor keyCursor = new CodePointCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The key cycles through KeyTable.VALUES by position modulo its length; an empty table
            // would make the modulo throw ArithmeticException.
            short key = KeyTable.VALUES[keyLength % KeyTable.VALUES.length];
            // sum and carry both start at keyOffset, so the loop doubles it; for 3, the first pass
            // gives sum 0 with carry 6, and the second gives 6.
            int sum = keyOffset;
            int carry = keyOffset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // int multiplication wraps on overflow, and the carry-based additions wrap the same
            // way.
            int scaled = keyLength * step;
            // (a & b) + (a | b) equals a + b; with 5 and 3 this is 1 + 7 = 8. So combined is twice
            // keyOffset plus position times step.
            int combined = (sum & scaled) + (sum | scaled);
            // This mix of AND, OR and NOT is combined XOR key.
            int value = ~combined & key | ~key & combined;
            // Adds the decoded code value with the carry loop, so the output is ((2·keyOffset +
            // position·step) XOR key) + decoded.
            while (decoded != 0) {
                int partial = value ^ decoded;
                decoded = (value & decoded) << 1;
                value = partial;
            }
            keyCodePoints[keyLength] = codec.encode(value);
            int increment = 1;
            // Adds 1 to keyLength through the carry loop, the only place the position moves
            // forward; both the array index and the table index depend on it.
            while (increment != 0) {
                int partial = keyLength ^ increment;
                increment = (keyLength & increment) << 1;
                keyLength = partial;
            }
        }
        // As above, only the first keyLength entries are read, and any invalid code point makes
        // the String constructor throw.
        String decodedValue = new String(keyCodePoints, 0, keyLength);
        // The derived string goes in the third slot and an empty string in the fourth, with
        // InputOptions.DEFAULT and a true flag.
        return new editaccount.EditAccountNameState(toolbarState, nameField, decodedValue, "", inputOptions, true, null, null);
    }

    /**
     * Two empty texts and the shared EmptyItems follow the m_2.a() result, and the last slot is
     * null.
     */
    public static verification.VerificationState verificationState() {
        return new verification.VerificationState(com.launchdarkly.sdk.m_2.a(), textutil.TextFactory.ofString("", null, false, 3), textutil.TextFactory.ofString("", null, false, 3),
                collections.EmptyItems.INSTANCE, null);
    }

    /**
     * The third argument is a raw int drawable id taken from an R constant.
     */
    public static cardsummary.CardSummaryState cardSummaryState() {
        return new cardsummary.CardSummaryState(com.launchdarkly.sdk.m_2.a(), null, R.drawable.summary_card_chevrolet);
    }

    /**
     * Starts with a zero amount in the default currency and a PaymentDetails whose nine slots are
     * all null.
     */
    public static payment.MakePaymentState makePaymentState() {
        return new payment.MakePaymentState(new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false), null, true, null, false, null,
                collections.EmptyItems.INSTANCE, null, false, new inputs.AmountField(new money.Money(0L, money.Currency.DEFAULT)), null, false,
                new paymentdetails.PaymentDetails(null, null, null, null, null, null, null, null, null), null);
    }

    /**
     * Returns the shared DEFAULT instance.
     */
    public static messages.MessagesState messagesState() {
        messages.MessagesState state = messages.MessagesState.DEFAULT;
        guards.Guards.requireNonNull(state);
        return state;
    }

    /**
     * The shared EmptyItems follows the m_2.a() result, then false and two nulls.
     */
    public static linkedaccounts.LinkedAccountsState linkedAccountsState() {
        return new linkedaccounts.LinkedAccountsState(com.launchdarkly.sdk.m_2.a(), collections.EmptyItems.INSTANCE, false, null, null);
    }

    /**
     * The m_2.a() result, two nulls, false, then null.
     */
    public static travel.TravelState travelState() {
        return new travel.TravelState(com.launchdarkly.sdk.m_2.a(), null, null, false, null);
    }

    /**
     * Builds two lists of five placeholder rows each, and reuses the same row for the two
     * single-row slots.
     */
    public static autopaymanage.AutoPayManageState autoPayManageState() {
        // Declared first but used only by the second loop, so it stays 0 until then.
        int secondIndex = 0;
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false);
        builders.ItemListBuilder firstBuilder = new builders.ItemListBuilder();
        int firstIndex = 0;
        rows.PlaceholderRow placeholderRow;
        // placeholderRow is assigned at the top of every pass, including the one that breaks,
        // which lets Java treat it as definitely assigned after the loop for the second loop and
        // AutoPayItems.
        while (true) {
            placeholderRow = rows.PlaceholderRow.INSTANCE;
            // Stops once the index reaches 5, so indices 0 to 4 add five rows.
            if (firstIndex >= 5) {
                break;
            }
            firstBuilder.add(placeholderRow);
            // Adds 1 with the carry loop; for 3 it goes sum 2 carry 2, then sum 0 carry 4, then 4.
            int carry = 1;
            while (carry != 0) {
                int sum = firstIndex ^ carry;
                carry = (firstIndex & carry) << 1;
                firstIndex = sum;
            }
        }
        builders.ItemListBuilder firstItems = listutils.ListUtils.build(firstBuilder);
        builders.ItemListBuilder secondBuilder = new builders.ItemListBuilder();
        // A plain while loop adds the same five rows, reusing the row captured by the first loop.
        while (secondIndex < 5) {
            secondBuilder.add(placeholderRow);
            int carry = 1;
            while (carry != 0) {
                int sum = secondIndex ^ carry;
                carry = (secondIndex & carry) << 1;
                secondIndex = sum;
            }
        }
        builders.ItemListBuilder secondItems = listutils.ListUtils.build(secondBuilder);
        // One PlaceholderRow object appears in both lists and in both middle slots, and the
        // trailing flag is false.
        autopayitems.AutoPayItems items = new autopayitems.AutoPayItems(firstItems, placeholderRow, placeholderRow, secondItems, false);
        return new autopaymanage.AutoPayManageState(toolbarState, items, null);
    }

    /**
     * AssistantState is in this package, so it needs no import; all four slots are null.
     */
    public static AssistantState assistantState() {
        return new AssistantState(null, null, null, null);
    }

    /**
     * Toolbar followed by three nulls.
     */
    public static statementsettings.StatementSettingsState statementSettingsState() {
        return new statementsettings.StatementSettingsState(new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false), null, null, null);
    }

    /**
     * The payment source holds a null, an empty string and a label row built from two resource
     * texts.
     */
    public static AutoPayPaymentState autoPayPaymentState() {
        texts.StringText title = textutil.TextFactory.ofString("", null, false, 3);
        toolbar.NavigationType navigationType = toolbar.NavigationType.DEFAULT;
        toolbar.ToolbarState toolbarState = new toolbar.ToolbarState(title, navigationType, false);
        paymentsource.PaymentSourceType sourceType = paymentsource.PaymentSourceType.DEFAULT;
        texts.ResourceText fromLabel = new texts.ResourceText(R.string.jazz_auto_pay_payment_from, null, null, false, 14);
        texts.ResourceText accountLabel = new texts.ResourceText(R.string.jazz_account, null, null, false, 14);
        rows.LabelRow labelRow = new rows.LabelRow(fromLabel, accountLabel, null);
        paymentsource.PaymentSource source = new paymentsource.PaymentSource(null, "", labelRow);
        rows.PlaceholderRow placeholderRow = rows.PlaceholderRow.INSTANCE;
        // The shared PlaceholderRow fills the ninth slot, and the only true flag comes near the
        // end.
        return new AutoPayPaymentState(toolbarState, null, null, sourceType, false, source, null, false, placeholderRow, null, null, null, false, false, null, null, true,
                null, null, false);
    }

    /**
     * Three empty texts and the shared EmptyItems come after the toolbar, and the last slot is
     * null.
     */
    public static closeaccount.CloseAccountState closeAccountState() {
        return new closeaccount.CloseAccountState(new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, false), textutil.TextFactory.ofString("", null, false, 3),
                textutil.TextFactory.ofString("", null, false, 3), collections.EmptyItems.INSTANCE, textutil.TextFactory.ofString("", null, false, 3), null);
    }

    /**
     * The m_2.a() result is followed by three nulls.
     */
    public static spending.SpendingState spendingState() {
        return new spending.SpendingState(com.launchdarkly.sdk.m_2.a(), null, null, null);
    }

    /**
     * Same shape as securityState and appearanceState: null, the typed m_2.a() result, two nulls,
     * false.
     */
    public static notifications.NotificationsState notificationsState() {
        toolbar.ToolbarState toolbarState = com.launchdarkly.sdk.m_2.a();
        return new notifications.NotificationsState(null, toolbarState, null, null, false);
    }

    /**
     * Matches otpVerifyState but with the login passcode resources, one more null slot before the
     * toolbar and another before the final false.
     */
    public static LoginOtpState loginOtpState() {
        return new LoginOtpState(false, null, null, null, new toolbar.ToolbarState(textutil.TextFactory.ofString("", null, false, 3), toolbar.NavigationType.DEFAULT, true),
                textutil.TextFactory.ofResource(R.string.login_otp_verify_passcode_title, null, null, false, 14),
                textutil.TextFactory.ofResource(R.string.login_otp_verify_passcode_primary_button, null, null, false, 14),
                new inputs.TextFieldState(textutil.TextFactory.ofString("", null, false, 3),
                textutil.TextFactory.ofResource(R.string.login_otp_verify_passcode_text_hint, null, null, false, 14), 4),
                textutil.TextFactory.ofString("", null, false, 3), null, false, null, null, false);
    }

    /**
     * Same construction as notificationsState, for a different state type.
     */
    public static appearance.AppearanceState appearanceState() {
        toolbar.ToolbarState toolbarState = com.launchdarkly.sdk.m_2.a();
        return new appearance.AppearanceState(null, toolbarState, null, null, false);
    }
}
