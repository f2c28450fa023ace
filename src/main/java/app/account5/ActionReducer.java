/*
 * Computes the next state of one of many screens from its current state and an action, with the
 * screen fixed by the integer given to the constructor. combine switches on that integer: cases 0
 * to 12 and 15 go to the static reduce methods, cases 13, 14 and 16 to 28 are handled inline, and
 * any other value is treated as a confirmation screen. Each path casts its two Object arguments
 * and passes both to Objects2.require with a message string. It then tests the action's type in a
 * fixed order and builds the result with the state type's copy method or a constructor. An action
 * matching no tested type ends in a thrown y_2, except in reduceProfile, which returns the state
 * unchanged.
 */
package app.account5;

import com.google.android.gms.internal.measurement.k3_2;

import java.util.List;

import androidx.fragment.app.y_2;

import app.activity.ActivityAction;
import app.activity.ActivityFilter;
import app.activity.ActivityFilterReset;
import app.activity.ActivityItems;
import app.activity.ActivityMessage;
import app.activity.ActivityRefreshing;
import app.activity.ActivitySelection;
import app.activity.ActivityState;
import app.activity.ActivityValue;
import app.alerts.AlertAction;
import app.alerts.AlertData;
import app.alerts.AlertState;
import app.alerts.AlertValue;
import app.autopay.AccountDateSelection;
import app.autopay.AutoPayBase;
import app.autopay.AutoPayDone;
import app.autopay.AutoPayDone2;
import app.autopay.AutoPayIdle;
import app.autopay.AutoPayRequest;
import app.autopay.CacheEntry;
import app.autopay.Descriptor;
import app.autopay.Flag;
import app.autopay.Flags;
import app.autopay.HandleWrapper;
import app.autopay.Mode;
import app.autopay.Navigator;
import app.autopay.PairFlags;
import app.autopay.PlaybackEntry;
import app.autopay.PlaybackEntry2;
import app.autopay.ScheduleEntry;
import app.autopay.SingleFlag;
import app.autopay.SourceHolder;
import app.autopay.Token;
import app.autopay.edit.EditAccount;
import app.autopay.edit.EditAction;
import app.autopay.edit.EditIdle;
import app.autopay.edit.EditOption;
import app.autopay.edit.EditPlanDetails;
import app.autopay.edit.EditProgress;
import app.autopay.edit.EditSchedule;
import app.autopay.edit.EditSource;
import app.autopay.edit.EditState;
import app.autopay.edit.EditValue;
import app.autopay.edit.EditWallet;
import app.autopay.edit.model.EditAccountInfo;
import app.autopay.edit.model.EditPlan;
import app.autopay.model.AutoPaySession;
import app.autopay.setup.SetupAccount;
import app.autopay.setup.SetupAction;
import app.autopay.setup.SetupAmount;
import app.autopay.setup.SetupConfirm;
import app.autopay.setup.SetupDetails;
import app.autopay.setup.SetupFlags;
import app.autopay.setup.SetupOption;
import app.autopay.setup.SetupSource;
import app.autopay.setup.SetupState;
import app.autopay.setup.SetupToggle;
import app.autopay.setup.SetupValue;
import app.autopay.setup.model.SetupAccountInfo;
import app.autopay.setup.model.SetupPlan;
import app.billers.BillerAction;
import app.billers.BillerDetails;
import app.billers.BillerList;
import app.billers.BillerLoading;
import app.billers.BillerMessage;
import app.billers.BillerQuery;
import app.billers.BillerReset;
import app.billers.BillerResult;
import app.billers.BillerSelection;
import app.billers.BillerState;
import app.billers.BillerValue;
import app.callbacks.Combiner;
import app.carddetails.CardDetailsAction;
import app.carddetails.CardDetailsData;
import app.carddetails.CardDetailsMessage;
import app.carddetails.CardDetailsState;
import app.carddetails.CardDetailsValue;
import app.cardlimits.LimitsAction;
import app.cardlimits.LimitsPair;
import app.cardlimits.LimitsState;
import app.cardlimits.LimitsValue;
import app.cards.activation.ActionWrapper;
import app.cards.activation.ActivateCardRequest;
import app.cards.activation.BaseValue;
import app.cards.activation.EmptyValue;
import app.cards.activation.FlagWrapper;
import app.cards.activation.NamedValue;
import app.cards.activation.NodeWrapper;
import app.cards.activation.SourceWrapper;
import app.cards.activation.TargetWrapper;
import app.cards.activation.ValueWrapper;
import app.cards3.CardStatusBase;
import app.cards3.CardStatusPair;
import app.cards3.CardStatusState;
import app.cards3.CardStatusValue;
import app.clause.Anchor2;
import app.clause.TextSpec;
import app.clause.TextSpecBase;
import app.collections.EmptyList;
import app.confirmation.ConfirmationAction;
import app.confirmation.ConfirmationLoading;
import app.confirmation.ConfirmationPair;
import app.confirmation.ConfirmationState;
import app.confirmation.ConfirmationValue;
import app.contacts.ContactsAction;
import app.contacts.ContactsChoice;
import app.contacts.ContactsCleared;
import app.contacts.ContactsList;
import app.contacts.ContactsMessage;
import app.contacts.ContactsQuery;
import app.contacts.ContactsSource;
import app.contacts.ContactsState;
import app.documents.DocumentAction;
import app.documents.DocumentState;
import app.documents.DocumentValue;
import app.filters.FilterAction;
import app.filters.FilterMessage;
import app.filters.FilterOption;
import app.filters.FilterSelection;
import app.filters.FilterState;
import app.filters.FilterValue;
import app.history.HistoryAction;
import app.history.HistoryFilter;
import app.history.HistoryFilterReset;
import app.history.HistoryItems;
import app.history.HistoryLoading;
import app.history.HistoryRefreshing;
import app.history.HistorySelection;
import app.history.HistorySelectionCleared;
import app.history.HistoryState;
import app.history.HistoryValue;
import app.history.model.DefaultFilter;
import app.dispatch3.BalanceHeader;
import app.key.KeyQuint;
import activatecard.effects.CompositeKey;
import activatecard.effects.CountKey;
import activatecard.effects.ProviderKey;
import app.keys.SecondaryKey;
import activatecard.effects.SourceKey;
import app.keys2.KeyGroupAction;
import app.keys2.KeyGroupCount;
import app.keys2.KeyGroupProvider;
import app.keys2.KeyGroupSource;
import app.keys2.KeyGroupState;
import app.layout2.ExtraParams;
import app.model11.Session;
import app.model12.PhoneNumber;
import app.model45.Entry;
import app.model45.FlaggedValue;
import app.offers.OfferAction;
import app.offers.OfferDetails;
import app.offers.OfferPair;
import app.offers.OfferResult;
import app.offers.OfferState;
import app.offers.OfferValue;
import app.pin.PinAction;
import app.pin.PinCleared;
import app.pin.PinDetails;
import app.pin.PinMessage;
import app.pin.PinNotice;
import app.pin.PinProgress;
import app.pin.PinState;
import app.pin.PinValue;
import app.pin2.PinEntryAction;
import app.pin2.PinEntryCleared;
import app.pin2.PinEntryData;
import app.pin2.PinEntryMessage;
import app.pin2.PinEntryNotice;
import app.pin2.PinEntryProgress;
import app.pin2.PinEntryState;
import app.pin2.PinEntryValue;
import app.pin3.PinSetupAction;
import app.pin3.PinSetupData;
import app.pin3.PinSetupState;
import app.pin3.PinSetupValue;
import app.profile.ProfileAction;
import app.profile.ProfileContentUpdate;
import app.profile.ProfileExtra;
import app.profile.ProfileExtraCleared;
import app.profile.ProfileInfo;
import app.profile.ProfileKindChange;
import app.profile.ProfileMessage;
import app.profile.ProfileOption;
import app.profile.ProfileResult;
import app.profile.ProfileSelection;
import app.profile.ProfileSource;
import app.profile.ProfileStatus;
import app.profile.ProfileStatusCleared;
import app.profile.ProfileTarget;
import app.profile.ProfileViewState;
import app.profile.model.ProfileContact;
import app.profile.model.ProfileDetails;
import app.profile.model.ProfileGroup;
import app.profile.model.ProfileKind;
import app.profile.model.ProfileLevel;
import app.profile.model.ProfilePreferences;
import app.profile.model.ProfileScreen;
import app.receipts.ReceiptAction;
import app.receipts.ReceiptData;
import app.receipts.ReceiptDetails;
import app.receipts.ReceiptState;
import app.receipts.ReceiptStatus;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSeed;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.SeedStore;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringCipher;
import app.reflect2.StringMask;
import app.reflect2.StringRotor;
import app.reflect2.StringScrambler;
import app.reflect2.StringShift;
import app.reflect2.StringTable;
import app.reflect2.StringWeaver;
import app.reminders.ReminderAction;
import app.reminders.ReminderData;
import app.reminders.ReminderState;
import app.reminders.ReminderValue;
import app.schedule.AccountKind;
import app.schedule.PayeeKind;
import app.schedule.RepeatSchedule;
import app.search.SearchAction;
import app.search.SearchCleared;
import app.search.SearchQuery;
import app.search.SearchResults;
import app.search.SearchSelection;
import app.search.SearchState;
import app.session.SessionHandle;
import app.settings4.DisplayConfig;
import app.statements.StatementAction;
import app.statements.StatementData;
import app.statements.StatementExtra;
import app.statements.StatementPair;
import app.statements.StatementProgress;
import app.statements.StatementReset;
import app.statements.StatementState;
import app.statements.StatementValue;
import app.summary.SummaryAction;
import app.summary.SummaryDetails;
import app.summary.SummaryMessage;
import app.summary.SummaryState;
import app.summary.SummaryStatus;
import app.summary.SummaryValue;
import app.transfer.TransferAction;
import app.transfer.TransferForm;
import app.transfer.TransferInput;
import app.transfer.TransferMessage;
import app.transfer.TransferOption;
import app.transfer.TransferRecipient;
import app.transfer.TransferSource;
import app.transfer.TransferState;
import app.transfer.TransferWallet;
import app.transfer.model.Recipient;
import app.ui.content.ScreenContent;
import app.ui.geometry.IntTriple;
import app.util3.Objects2;
import app.verification.VerificationAction;
import app.verification.VerificationLoading;
import app.verification.VerificationPair;
import app.verification.VerificationState;
import app.verification.VerificationValue;
import app.wallet.WalletSelection;

/** Folds an action into the next state of the screen selected by {@link #kind}. */
public final class ActionReducer implements Combiner {
  /**
   * Chooses which screen combine reduces for, and being final it stays fixed for the life of the
   * instance. The values 0 through 28 each select a listed case. Any other int, negative ones
   * included, reaches the default case, which casts its arguments to ConfirmationState and
   * ConfirmationAction.
   */
  public final int kind;

  /**
   * Stores the selector as given, with no range check. A value outside 0 to 28 is accepted here
   * and only shows its effect in combine, where it routes to the confirmation reducer.
   */
  public ActionReducer(int kind) {
    this.kind = kind;
  }

  /**
   * Builds the next TransactionListState from a ValueBase2 action. The two Object parameters are
   * cast first, so a non-null argument of another type throws ClassCastException before anything
   * else runs. Each branch hands the state and one or a few values from the action to
   * TransactionListState.copy and fills the other positions with null or false. The trailing
   * integer literal is positional too, so changing which argument a branch supplies means
   * revisiting that literal alongside it.
   */
  public static TransactionListState reduceTransactions(Object stateObj, Object actionObj) {
    TransactionListState state = (TransactionListState) stateObj;
    ValueBase2 action = (ValueBase2) actionObj;
    // Both short arguments of the decode call below mix a value from SlotStore.getIntHashSeed with
    // a fixed constant and are cut to 16 bits. The form (x | c) & (~x | ~c) equals x XOR c: for x
    // 12 and c 10 it gives 14 & -9, which is 6, the same as 12 ^ 10.
    int seed = SlotStore.getIntHashSeed();
    int seed2 = SlotStore.getIntHashSeed();
    // The state goes to Objects2.require before the action, each with its own message string. Both
    // calls come before the type tests, so no field of either argument is read until both have
    // been passed through it.
    Objects2.require(state,
        IntegrityChecker.decodeString("", (short) ((seed | 0xfffff764) & (~seed | ~-2204)), (short) (~-28261 & seed2 | ~seed2 & ~0x6e64)));
    int seed3 = MersenneRandom.nextInt();
    int seed4 = MersenneRandom.nextInt();
    Objects2.require(action,
        AppBootstrap.decodeStringTable("", (short) ((seed3 | 0xfffffbc3) & (~seed3 | ~-1085)),
            (short) (~-31488 & seed4 | ~seed4 & ~0x7aff)));
    TransactionListState result;
    // Type tests run in order and the first match wins, so an action belonging to several tested
    // types takes the earliest branch. When reordering, keep a subtype's test above any
    // supertype's.
    if (action instanceof ReferenceHolder) {
      result = TransactionListState.copy(state, ((ReferenceHolder) action).value, null, null, null, null, null, null, null, null, null, null, false, false,
          false, false, null, 262142);
    } else if (action instanceof TrackingEvent) {
      // TrackingEvent sets the most fields of any branch here: name and settings near the front,
      // and isRequired, isHidden, isEnabled and label at the back. All six arrive in one copy
      // rather than through separate actions.
      TrackingEvent event = (TrackingEvent) action;
      k3_2 settings = event.settings;
      result = TransactionListState.copy(state, null, event.name, settings, null, null, null, null, null, null, null, null, false, event.isRequired, event.isHidden,
          event.isEnabled, event.label, 16377);
    } else if (action instanceof RefBase) {
      RefBase refBase = (RefBase) action;
      // A RefBase action must also be one of the three subtypes handled below. Any other RefBase
      // still ends in the thrown y_2, even though the outer test matched.
      if (refBase instanceof WrappedValue2) {
        result = TransactionListState.copy(state, null, null, null, ((WrappedValue2) refBase).value, null, null, null, null, null, null, null, false,
            false, false, false, null, 262135);
      } else if (refBase instanceof PhoneLinkPrompt) {
        PhoneLinkPrompt prompt = (PhoneLinkPrompt) refBase;
        int labelRes = prompt.labelRes;
        boolean linked = prompt.linked;
        PhoneNumber phone = prompt.phone;
        // The three prompt values are read into locals in one order but passed to the Entry
        // constructor as linked, phone, labelRes. Keep that argument order if the locals change.
        result = TransactionListState.copy(state, null, null, null, null, null, null, null, null, new Entry(linked, phone, labelRes), null, null,
            false, false, false, false, null, 261119);
      } else {
        if (!(refBase instanceof RefValue)) {
          throw new y_2(12);
        }
        ExtraParams target = ((RefValue) refBase).target;
        // The target is wrapped in a new FlaggedValue whose flag is the literal false, whatever
        // the prior state held.
        result = TransactionListState.copy(state, null, null, null, null, null, null, null, null, null, new FlaggedValue(target, false), null,
            false, false, false, false, null, 260095);
      }
    } else if (action instanceof CountLabel) {
      // CountLabel and the EmptySection branch after it make the identical copy call: all null and
      // false, with the literal 262127. Either action therefore yields the same next state from a
      // given state, and neither reads any value from the action.
      result = TransactionListState.copy(state, null, null, null, null, null, null, null, null, null, null, null, false, false, false,
          false, null, 262127);
    } else if (action instanceof EmptySection) {
      EmptySection emptySection = (EmptySection) action;
      result = TransactionListState.copy(state, null, null, null, null, null, null, null, null, null, null, null, false, false, false,
          false, null, 262127);
    } else if (action instanceof WrappedValue) {
      result = TransactionListState.copy(state, null, null, null, null, ((WrappedValue) action).content, null, null, null, null, null, null, false, false,
          false, false, null, 262111);
    } else if (action instanceof SourceLink) {
      // SourceLink and SourceRef put their source in the same position. SourceLink also passes
      // Boolean.FALSE into the position that SectionTitle and SectionDivider fill, and it uses a
      // different trailing literal.
      result = TransactionListState.copy(state, null, null, null, null, null, null, ((SourceLink) action).source, Boolean.FALSE, null, null, null,
          false, false, false, false, null, 261759);
    } else if (action instanceof SourceRef) {
      result = TransactionListState.copy(state, null, null, null, null, null, null, ((SourceRef) action).source, null, null, null, null, false, false,
          false, false, null, 262015);
    } else if (action instanceof BaseSection) {
      BaseSection section = (BaseSection) action;
      // SectionTitle and SectionDivider differ only in the Boolean passed: FALSE for a title and
      // TRUE for a divider. Any other BaseSection ends in the thrown y_2.
      if (section instanceof SectionTitle) {
        result = TransactionListState.copy(state, null, null, null, null, null, null, null, Boolean.FALSE, null, null, null, false,
            false, false, false, null, 261887);
      } else {
        if (!(section instanceof SectionDivider)) {
          throw new y_2(12);
        }
        result = TransactionListState.copy(state, null, null, null, null, null, null, null, Boolean.TRUE, null, null, null, false,
            false, false, false, null, 261887);
      }
    } else if (action instanceof BooleanHolder) {
      // The holder's flag goes into the first of the four boolean positions; every other branch
      // passes false there.
      result = TransactionListState.copy(state, null, null, null, null, null, null, null, null, null, null, null, ((BooleanHolder) action).flag, false,
          false, false, null, 253951);
    } else if (action instanceof ValueHolder) {
      result = TransactionListState.copy(state, null, null, null, null, null, ((ValueHolder) action).value, null, null, null, null, null, false, false,
          false, false, null, 262079);
    } else {
      // BaseHolder is the last type tested at the top level. An action that is none of the earlier
      // types and not a BaseHolder ends in the thrown y_2 here.
      if (!(action instanceof BaseHolder)) {
        throw new y_2(12);
      }
      BaseHolder holder = (BaseHolder) action;
      // Resource and ValueHolder2 place their value in the same position as SourceLink and
      // SourceRef and share the literal 257919, so for the same value they give the same next
      // state. KeyedValue alone fills the last object position.
      if (holder instanceof Resource) {
        result = TransactionListState.copy(state, null, null, null, null, null, null, ((Resource) holder).source, null, null, null, null, false,
            false, false, false, null, 257919);
      } else if (holder instanceof ValueHolder2) {
        result = TransactionListState.copy(state, null, null, null, null, null, null, ((ValueHolder2) holder).payload, null, null, null, null, false,
            false, false, false, null, 257919);
      } else {
        if (!(holder instanceof KeyedValue)) {
          throw new y_2(12);
        }
        result = TransactionListState.copy(state, null, null, null, null, null, null, null, null, null, null, ((KeyedValue) holder).value, false,
            false, false, false, null, 258047);
      }
    }
    return result;
  }

  /**
   * Builds the next ActivateCardRequest. NodeWrapper, ActionWrapper, TargetWrapper and
   * SourceWrapper each set one top-level field. ValueWrapper, NamedValue and FlagWrapper instead
   * rebuild the nested DisplayConfig from state.settings with DisplayConfig.copy and pass the new
   * config in the third position.
   */
  public static ActivateCardRequest reduceCardActivation(Object stateObj, Object actionObj) {
    ActivateCardRequest state = (ActivateCardRequest) stateObj;
    BaseValue action = (BaseValue) actionObj;
    // Key and step for the state's message come from two calls to PcgRandom.nextInt, each mixed
    // with a constant and cut to 16 bits. For each source character in the loop below,
    // CharCodec.forCode picks a codec, measure yields the character's number, and transform maps
    // the adjusted number back to a code point.
    int seed = PcgRandom.nextInt();
    short key = (short) (~-22963 & seed | ~seed & ~0x59b2);
    int seed2 = PcgRandom.nextInt();
    short step = (short) ((seed2 | 0xffffad6a) & (~seed2 | ~-21142));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    // codes is sized by the source length and index rises by one per character, so writes stay
    // inside the array. new String(codes, 0, index) then takes exactly the filled part.
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      int offset = index * step;
      // This is offset XOR key, written as (a | b) & (~a | ~b); the inner loop then adds the
      // character's number to it.
      int sum = (offset | key) & (~offset | ~key);
      // Adds code into sum without the plus operator. XOR gives the carry-free sum and the shifted
      // AND gives the carries, repeated until no carry is left. For sum 5 and code 3 the pairs are
      // 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0, ending at 8.
      while (code != 0) {
        int partial = sum ^ code;
        code = (sum & code) << 1;
        sum = partial;
      }
      codes[index] = codec.transform(sum);
      index++;
    }
    Objects2.require(state, new String(codes, 0, index));
    int seed3 = SeedProvider.getSeedInt();
    short key2 = (short) ((seed3 | 0x6f8f) & (~seed3 | ~28559));
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // doubled is twice key2, and (a & b) + (a | b) always equals a + b, so sum starts at three
      // times key2. The two loops then add the index and the character's number. With key2 4,
      // index 2 and number 10, the steps give 12, then 14, then 24.
      int doubled = key2 + key2;
      int sum = (doubled & key2) + (doubled | key2);
      int carryIndex = index2;
      while (carryIndex != 0) {
        int partial = sum ^ carryIndex;
        carryIndex = (sum & carryIndex) << 1;
        sum = partial;
      }
      while (code != 0) {
        int partial = sum ^ code;
        code = (sum & code) << 1;
        sum = partial;
      }
      codes2[index2] = codec.transform(sum);
      // Raises index2 by one through the same carry loop, since the plus operator is not used.
      // From 3 the steps give 2 with carry 2, then 0 with carry 4, then 4 with no carry.
      int one = 1;
      while (one != 0) {
        int next = index2 ^ one;
        one = (index2 & one) << 1;
        index2 = next;
      }
    }
    Objects2.require(action, new String(codes2, 0, index2));
    ActivateCardRequest result;
    if (action instanceof NodeWrapper) {
      result = ActivateCardRequest.copy(state, ((NodeWrapper) action).node, null, null, null, null, 30);
    } else if (action instanceof ActionWrapper) {
      result = ActivateCardRequest.copy(state, null, ((ActionWrapper) action).action, null, null, null, 29);
    } else {
      // state.settings is read once here and shared by the three branches that rebuild
      // DisplayConfig from it.
      boolean isValue = action instanceof ValueWrapper;
      DisplayConfig settings = state.settings;
      if (isValue) {
        result = ActivateCardRequest.copy(state, null, null, DisplayConfig.copy(settings, null, ((ValueWrapper) action).value, false, 191), null, null, 27);
      } else if (action instanceof NamedValue) {
        NamedValue named = (NamedValue) action;
        // NamedValue supplies both parts of the config in one step. Its name is wrapped in a new
        // TextSpec built with null, false and 6, its content goes in the next position, and false
        // fills the flag that FlagWrapper sets.
        result = ActivateCardRequest.copy(state, null, null,
            DisplayConfig.copy(settings, new TextSpec(named.name, null, false, 6), named.content, false, 183), null, null,
            27);
      } else if (action instanceof TargetWrapper) {
        result = ActivateCardRequest.copy(state, null, null, null, ((TargetWrapper) action).target, null, 23);
      } else if (action instanceof SourceWrapper) {
        result = ActivateCardRequest.copy(state, null, null, null, null, ((SourceWrapper) action).source, 15);
      } else if (Objects2.isSame(action, EmptyValue.EMPTY)) {
        result = ActivateCardRequest.copy(state, null, null, null, null, null, 15);
      } else {
        if (!(action instanceof FlagWrapper)) {
          throw new y_2(12);
        }
        result = ActivateCardRequest.copy(state, null, null, DisplayConfig.copy(settings, null, null, ((FlagWrapper) action).enabled, 127), null, null, 27);
      }
    }
    return result;
  }

  /**
   * Builds the next CompositeKey from a SecondaryKey action. Each action sets one of provider,
   * source or count, with 0 passed for the count whenever another field is the one set. Case 28 in
   * combine applies the same three-way shape to KeyGroupState.
   */
  public static CompositeKey reduceKeys(Object stateObj, Object actionObj) {
    CompositeKey state = (CompositeKey) stateObj;
    SecondaryKey action = (SecondaryKey) actionObj;
    // A single key is derived here, a 16-bit XOR of a SeedSource.nextSeed value with a constant.
    // The loop mixes it with a table entry chosen by the index.
    short key = (short) (SeedSource.nextSeed() ^ 0xffffedb4);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // index % ShortTable.values.length wraps the index, so a message longer than the table
      // reuses its entries from the start. An empty table would make % throw ArithmeticException.
      short tableValue = ShortTable.values[index % ShortTable.values.length];
      // (key & key) + (key | key) is key + key, so doubled is twice the key. offset adds the
      // index, mixed XORs that with the table entry, and the character's number is added last.
      int doubled = (key & key) + (key | key);
      int offset = (doubled & index) + (doubled | index);
      int mixed = (tableValue | offset) & (~tableValue | ~offset);
      codes[index] = codec.transform((mixed & code) + (mixed | code));
      // (i & 1) + (i | 1) equals i + 1 by the identity a + b = (a & b) + (a | b); for 6 it is 0 +
      // 7, giving 7.
      index = (index & 1) + (index | 1);
    }
    Objects2.require(state, new String(codes, 0, index));
    short key2 = (short) (SeedProvider.getSeedInt() ^ 0x6327);
    int seed = SeedProvider.getSeedInt();
    short shift = (short) (~15429 & seed | ~seed & 0x3c45);
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // The adjusted number is key2 plus the index plus the character's number plus shift, with
      // the middle sum written again as (a & b) + (a | b).
      int offset = key2 + index2;
      codes2[index2] = codec.transform((offset & code) + (offset | code) + shift);
      index2 = (index2 & 1) + (index2 | 1);
    }
    Objects2.require(action, new String(codes2, 0, index2));
    CompositeKey result;
    if (action instanceof SourceKey) {
      result = CompositeKey.copy(state, null, ((SourceKey) action).source, 0, 5);
    } else if (action instanceof ProviderKey) {
      result = CompositeKey.copy(state, ((ProviderKey) action).provider, null, 0, 6);
    } else {
      if (!(action instanceof CountKey)) {
        throw new y_2(12);
      }
      result = CompositeKey.copy(state, null, null, ((CountKey) action).count, 3);
    }
    return result;
  }

  /**
   * Builds the next Navigator for an autopay flow from a Flags action. Token, Descriptor, Flag,
   * PlaybackEntry and CacheEntry rebuild the nested Session: each passes model.session to
   * Objects2.touch and places a Session.copy carrying action values into the session position.
   * AutoPayRequest passes the request's own Session there instead, and the remaining branches pass
   * null.
   */
  public static Navigator reduceAutoPay(Object stateObj, Object actionObj) {
    Navigator model = (Navigator) stateObj;
    Flags action = (Flags) actionObj;
    short key = (short) (SlotStore.getIntHashSeed() ^ 0xffff8d02);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      int doubled = key + key;
      // The code point is the character's number minus twice the key minus the index, with the
      // last two summed as (a & b) + (a | b).
      codes[index] = codec.transform(code - ((doubled & index) + (doubled | index)));
      index = (index & 1) + (index | 1);
    }
    Objects2.require(model, new String(codes, 0, index));
    Objects2.require(action, ProbeUtil.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff8401)));
    Navigator result;
    if (action instanceof SourceHolder) {
      result = Navigator.copy(model, ((SourceHolder) action).source, null, null, false, null, null, false, null, null, null, null, false,
          false, null, false, null, null, false, 1048574);
    } else if (action instanceof AutoPayBase) {
      AutoPayBase autoPayBase = (AutoPayBase) action;
      // AutoPayRequest fills more positions than any other branch, ten arguments from one request.
      // Its amount is passed in two positions, one of them the position that Flag's amount and
      // Descriptor's primaryAmount also fill.
      if (autoPayBase instanceof AutoPayRequest) {
        AutoPayRequest request = (AutoPayRequest) autoPayBase;
        AccountKind account = request.account;
        IntTriple amount = request.amount;
        PayeeKind payee = request.payee;
        RepeatSchedule statement = request.statement;
        KeyQuint frequency = request.frequency;
        IntTriple dueDate = request.dueDate;
        TextSpecBase settings = request.settings;
        Session reminder = request.reminder;
        result = Navigator.copy(model, null, account, null, false, payee, statement, false, frequency, amount, dueDate, amount, false, false, settings,
            request.enabled, reminder, null, false, 815253);
      } else {
        // HandleWrapper is the only other handled AutoPayBase; any further subtype ends in the
        // thrown y_2.
        if (!(autoPayBase instanceof HandleWrapper)) {
          throw new y_2(12);
        }
        result = Navigator.copy(model, null, null, ((HandleWrapper) autoPayBase).handle, false, null, null, false, null, null, null, null, false,
            false, null, false, null, null, false, 1048563);
      }
    } else if (action instanceof PairFlags) {
      // PairFlags sets two booleans far apart in the argument list. primary goes in the first
      // boolean position, and secondary in the last, the one PlaybackEntry2 sets alone.
      PairFlags pairFlags = (PairFlags) action;
      result = Navigator.copy(model, null, null, null, pairFlags.primary, null, null, false, null, null, null, null, false, false, null,
          false, null, null, pairFlags.secondary, 524271);
    } else {
      boolean isToken = action instanceof Token;
      Session session = model.session;
      if (isToken) {
        // token.label is read twice: once for the payee position and once to fill Session.copy
        // with payee.id and payee.name. A null label therefore throws NullPointerException at that
        // dereference. The literal true sits where AutoPayRequest passes its enabled flag.
        Token token = (Token) action;
        PayeeKind label = token.label;
        Objects2.touch(session);
        PayeeKind payee = token.label;
        result = Navigator.copy(model, null, null, null, false, label, null, false, null, null, null, null, false, false, null,
            true, Session.copy(session, payee.id, payee.name, null, null, null, null, null, null, null, 2044), null, false,
            851919);
      } else if (action instanceof SingleFlag) {
        result = Navigator.copy(model, null, null, null, false, null, null, ((SingleFlag) action).enabled, null, null, null, null, false,
            false, null, false, null, null, false, 1048447);
      } else if (action instanceof Descriptor) {
        // Descriptor's type goes both into the statement position and, through
        // descriptor.type.code, into the session. A null type therefore throws
        // NullPointerException when the session is built.
        Descriptor descriptor = (Descriptor) action;
        RepeatSchedule type = descriptor.type;
        BalanceHeader header = descriptor.header;
        IntTriple secondaryAmount = descriptor.secondaryAmount;
        IntTriple primaryAmount = descriptor.primaryAmount;
        TextSpecBase settings = descriptor.settings;
        Objects2.touch(session);
        result = Navigator.copy(model, null, null, null, false, null, type, false, header, null, secondaryAmount, primaryAmount, false, false, settings, false,
            Session.copy(session, null, null, null, null, descriptor.type.code, null, null, null, null, 2015), null, false,
            815679);
      } else if (action instanceof Flag) {
        // Flag's amount is placed in the Navigator, and its third part is copied into the session
        // along with flag.reference. A null amount throws NullPointerException at
        // flag.amount.third.
        Flag flag = (Flag) action;
        BalanceHeader config = flag.config;
        IntTriple amount = flag.amount;
        TextSpecBase settings = flag.settings;
        boolean enabled = flag.enabled;
        Objects2.touch(session);
        result = Navigator.copy(model, null, null, null, false, null, null, false, config, null, null, amount, false, false, settings, enabled,
            Session.copy(session, null, null, null, null, null, null, flag.amount.third, flag.reference, null, 1663), null, false, 812799);
      } else if (action instanceof ScheduleEntry) {
        ScheduleEntry scheduleEntry = (ScheduleEntry) action;
        // The two ScheduleEntry subtypes make the same Navigator.copy call and differ only inside
        // Session.copy. PlaybackEntry puts primary one position later than CacheEntry and uses the
        // literal 1663 instead of 1727, while secondary lands in the same position for both. Any
        // other ScheduleEntry ends in the thrown y_2.
        if (scheduleEntry instanceof PlaybackEntry) {
          PlaybackEntry entry = (PlaybackEntry) scheduleEntry;
          BalanceHeader config = entry.config;
          Anchor2 anchor = entry.anchor;
          boolean enabled = entry.enabled;
          Objects2.touch(session);
          result = Navigator.copy(model, null, null, null, false, null, null, false, config, null, null, null, false, false, anchor,
              enabled, Session.copy(session, null, null, null, null, null, null, entry.primary, entry.secondary, null, 1663), null, false,
              810751);
        } else {
          if (!(scheduleEntry instanceof CacheEntry)) {
            throw new y_2(12);
          }
          CacheEntry entry = (CacheEntry) scheduleEntry;
          BalanceHeader config = entry.config;
          Anchor2 anchor = entry.anchor;
          boolean enabled = entry.enabled;
          Objects2.touch(session);
          result = Navigator.copy(model, null, null, null, false, null, null, false, config, null, null, null, false, false, anchor,
              enabled, Session.copy(session, null, null, null, null, null, entry.primary, null, entry.secondary, null, 1727), null, false,
              810751);
        }
      } else if (action instanceof AccountDateSelection) {
        // AccountDateSelection supplies its state for the position just before the last boolean;
        // nothing else is set.
        result = Navigator.copy(model, null, null, null, false, null, null, false, null, null, null, null, false, false, null,
            false, null, ((AccountDateSelection) action).state, false, 786431);
      } else if (action instanceof PlaybackEntry2) {
        result = Navigator.copy(model, null, null, null, false, null, null, false, null, null, null, null, false, false, null,
            false, null, null, ((PlaybackEntry2) action).enabled, 524287);
      } else if (action instanceof AutoPayDone2) {
        // AutoPayDone2 values are matched by identity with Objects2.isSame: Mode.FIRST passes true
        // in one boolean position and Mode.SECOND in the next. AutoPayIdle.INSTANCE shares FIRST's
        // literal 1044479 and AutoPayDone.INSTANCE shares SECOND's 1040383. Each passes false
        // where its partner passes true.
        AutoPayDone2 done = (AutoPayDone2) action;
        if (Objects2.isSame(done, Mode.FIRST)) {
          result = Navigator.copy(model, null, null, null, false, null, null, false, null, null, null, null, true, false,
              null, false, null, null, false, 1044479);
        } else {
          if (!Objects2.isSame(done, Mode.SECOND)) {
            throw new y_2(12);
          }
          result = Navigator.copy(model, null, null, null, false, null, null, false, null, null, null, null, false, true,
              null, false, null, null, false, 1040383);
        }
      } else if (Objects2.isSame(action, AutoPayIdle.INSTANCE)) {
        result = Navigator.copy(model, null, null, null, false, null, null, false, null, null, null, null, false, false, null,
            false, null, null, false, 1044479);
      } else {
        if (!Objects2.isSame(action, AutoPayDone.INSTANCE)) {
          throw new y_2(12);
        }
        result = Navigator.copy(model, null, null, null, false, null, null, false, null, null, null, null, false, false, null,
            false, null, null, false, 1040383);
      }
    }
    return result;
  }

  /**
   * Builds the next CardStatusState. CardStatusPair sets two fields in one copy and
   * CardStatusValue sets the third, the same pair-or-value shape that reduceLimits uses for
   * LimitsState.
   */
  public static CardStatusState reduceCardStatus(Object stateObj, Object actionObj) {
    CardStatusState state = (CardStatusState) stateObj;
    CardStatusBase action = (CardStatusBase) actionObj;
    int seed = SeedStore.nextSeed();
    short key = (short) ((seed | 0xfffff9b4) & (~seed | ~-1612));
    int seed2 = SeedStore.nextSeed();
    short shift = (short) (~-23835 & seed2 | ~seed2 & ~0x5d1a);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // sum is key plus index through the carry loop. The character's number minus that sum, plus
      // shift, becomes the code point. For example, key 7, index 3, number 20 and shift 2 give 20
      // - 10 + 2 = 12.
      int sum = key;
      int carryIndex = index;
      while (carryIndex != 0) {
        int partial = sum ^ carryIndex;
        carryIndex = (sum & carryIndex) << 1;
        sum = partial;
      }
      codes[index] = codec.transform(code - sum + shift);
      int one = 1;
      while (one != 0) {
        int next = index ^ one;
        one = (index & one) << 1;
        index = next;
      }
    }
    Objects2.require(state, new String(codes, 0, index));
    int seed3 = SeedSource.nextSeed();
    short key2 = (short) ((seed3 | 0xffff9e70) & (~seed3 | ~-24976));
    short shift2 = (short) (SeedSource.nextSeed() ^ 0xffffa088);
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // Here the sum of key2 and index2 is added to the character's number as (a & b) + (a | b),
      // and shift2 is then subtracted.
      int sum = key2;
      int carryIndex = index2;
      while (carryIndex != 0) {
        int partial = sum ^ carryIndex;
        carryIndex = (sum & carryIndex) << 1;
        sum = partial;
      }
      codes2[index2] = codec.transform((sum & code) + (sum | code) - shift2);
      index2++;
    }
    Objects2.require(action, new String(codes2, 0, index2));
    CardStatusState result;
    if (action instanceof CardStatusPair) {
      CardStatusPair pair = (CardStatusPair) action;
      result = CardStatusState.copy(state, pair.first, pair.second, null, 4);
    } else {
      if (!(action instanceof CardStatusValue)) {
        throw new y_2(12);
      }
      result = CardStatusState.copy(state, null, null, ((CardStatusValue) action).value, 3);
    }
    return result;
  }

  /**
   * Builds the next StatementState. Both message strings come from decoder helpers,
   * StringMask.decode and AppBootstrap.decodeString, rather than from a loop written out here.
   * StatementPair sets in one call the two positions that StatementValue and StatementExtra set
   * one at a time.
   */
  public static StatementState reduceStatements(Object stateObj, Object actionObj) {
    StatementState state = (StatementState) stateObj;
    StatementAction action = (StatementAction) actionObj;
    int seed = SeedProvider.getSeedInt();
    int seed2 = SeedProvider.getSeedInt();
    Objects2.require(state,
        StringMask.decode("", (short) (~16130 & seed | ~seed & 0x3f02), (short) (~5114 & seed2 | ~seed2 & 0x13fa)));
    int seed3 = SeedProvider.getSeedInt();
    Objects2.require(action, AppBootstrap.decodeString("", (short) (~32614 & seed3 | ~seed3 & 0x7f66)));
    StatementState result;
    if (action instanceof StatementData) {
      StatementData data = (StatementData) action;
      result = StatementState.copy(state, data.first, data.second, data.third, false, null, null, 120);
    } else if (action instanceof StatementValue) {
      result = StatementState.copy(state, null, null, null, false, ((StatementValue) action).value, null, 95);
    } else if (action instanceof StatementPair) {
      StatementPair pair = (StatementPair) action;
      result = StatementState.copy(state, null, null, null, false, pair.first, pair.second, 31);
    } else if (action instanceof StatementExtra) {
      result = StatementState.copy(state, null, null, null, false, null, ((StatementExtra) action).value, 63);
    } else if (Objects2.isSame(action, StatementProgress.SHOWN)) {
      result = StatementState.copy(state, null, null, null, true, null, null, 119);
    } else if (Objects2.isSame(action, StatementProgress.HIDDEN)) {
      result = StatementState.copy(state, null, null, null, false, null, null, 119);
    } else {
      if (!Objects2.isSame(action, StatementReset.INSTANCE)) {
        throw new y_2(12);
      }
      result = StatementState.copy(state, null, null, null, false, null, null, 47);
    }
    return result;
  }

  /**
   * Builds the next LimitsState with the same pair-or-value shape as reduceCardStatus. LimitsPair
   * sets two fields with literal 4, and LimitsValue sets the third with literal 3.
   */
  public static LimitsState reduceLimits(Object stateObj, Object actionObj) {
    LimitsState state = (LimitsState) stateObj;
    LimitsAction action = (LimitsAction) actionObj;
    int seed = SeedStore.nextSeed();
    short key = (short) (~-7966 & seed | ~seed & ~0x1f1d);
    int seed2 = SeedStore.nextSeed();
    short shift = (short) ((seed2 | 0xffffb0af) & (~seed2 | ~-20305));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      // The code point is the character's number minus key plus index, minus shift. For number 50,
      // key 5, index 1 and shift 4 that is 50 - 6 - 4 = 40.
      codes[index] = codec.transform(codec.measure(ch) - (key + index) - shift);
      int one = 1;
      while (one != 0) {
        int next = index ^ one;
        one = (index & one) << 1;
        index = next;
      }
    }
    Objects2.require(state, new String(codes, 0, index));
    Objects2.require(action, StringShift.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe8e5)));
    LimitsState result;
    if (action instanceof LimitsPair) {
      LimitsPair pair = (LimitsPair) action;
      result = LimitsState.copy(state, pair.first, pair.second, null, 4);
    } else {
      if (!(action instanceof LimitsValue)) {
        throw new y_2(12);
      }
      result = LimitsState.copy(state, null, null, ((LimitsValue) action).value, 3);
    }
    return result;
  }

  /**
   * Builds the next OfferState. OfferDetails fills the first, third and fourth positions, and
   * OfferPair fills the second and fifth, the ones Details skips. OfferValue and OfferResult take
   * the sixth and seventh, so the four branches together cover all seven positions without
   * overlap.
   */
  public static OfferState reduceOffers(Object stateObj, Object actionObj) {
    OfferState state = (OfferState) stateObj;
    OfferAction action = (OfferAction) actionObj;
    int seed = SlotStore.getIntHashSeed();
    Objects2.require(state, StringRotor.decode("", (short) ((seed | 0xffffe614) & (~seed | ~-6636))));
    int seed2 = PcgRandom.nextInt();
    Objects2.require(action, StringTable.decode("", (short) ((seed2 | 0xffffe75c) & (~seed2 | ~-6308))));
    OfferState result;
    if (action instanceof OfferDetails) {
      OfferDetails details = (OfferDetails) action;
      result = OfferState.copy(state, details.first, null, details.second, details.third, null, null, null, 242);
    } else if (action instanceof OfferValue) {
      result = OfferState.copy(state, null, null, null, null, null, ((OfferValue) action).value, null, 191);
    } else if (action instanceof OfferResult) {
      result = OfferState.copy(state, null, null, null, null, null, null, ((OfferResult) action).value, 111);
    } else {
      if (!(action instanceof OfferPair)) {
        throw new y_2(12);
      }
      OfferPair pair = (OfferPair) action;
      result = OfferState.copy(state, null, pair.first, null, null, pair.second, null, null, 205);
    }
    return result;
  }

  /**
   * Builds the next PinState. PinMessage and PinNotice put their value in the same position with
   * the same literal 31, so they give the same next state for the same value. PinCleared matches
   * PinValue with a null value, and the SHOWN and HIDDEN progress constants differ only in the
   * boolean.
   */
  public static PinState reducePin(Object stateObj, Object actionObj) {
    PinState state = (PinState) stateObj;
    PinAction action = (PinAction) actionObj;
    short key = (short) (RandomSource.nextSeed() ^ 0xffffae19);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      // The code point is key plus index plus the character's number, after which the index rises
      // by one through (i & 1) + (i | 1).
      codes[index] = codec.transform(key + index + codec.measure(ch));
      index = (index & 1) + (index | 1);
    }
    Objects2.require(state, new String(codes, 0, index));
    Objects2.require(action, StringCipher.decode("", (short) (PcgRandom.nextInt() ^ 0xffffc474)));
    PinState result;
    if (action instanceof PinDetails) {
      PinDetails details = (PinDetails) action;
      result = PinState.copy(state, details.first, details.second, false, null, details.third, null, 44);
    } else if (action instanceof PinMessage) {
      result = PinState.copy(state, null, null, false, null, null, ((PinMessage) action).value, 31);
    } else if (action instanceof PinNotice) {
      result = PinState.copy(state, null, null, false, null, null, ((PinNotice) action).value, 31);
    } else if (action instanceof PinValue) {
      result = PinState.copy(state, null, null, false, ((PinValue) action).value, null, null, 55);
    } else if (action instanceof PinCleared) {
      result = PinState.copy(state, null, null, false, null, null, null, 55);
    } else if (Objects2.isSame(action, PinProgress.SHOWN)) {
      result = PinState.copy(state, null, null, true, null, null, null, 59);
    } else {
      if (!Objects2.isSame(action, PinProgress.HIDDEN)) {
        throw new y_2(12);
      }
      result = PinState.copy(state, null, null, false, null, null, null, 59);
    }
    return result;
  }

  /**
   * Builds the next ContactsState. ContactsCleared makes ContactsList's call with
   * EmptyList.INSTANCE in place of the items, an empty list rather than null. ContactsChoice is
   * the only branch passing true in the boolean position; the rest pass false.
   */
  public static ContactsState reduceContacts(Object stateObj, Object actionObj) {
    ContactsState state = (ContactsState) stateObj;
    ContactsAction action = (ContactsAction) actionObj;
    short key = (short) (PcgRandom.nextInt() ^ 0xffffc2e5);
    int seed = PcgRandom.nextInt();
    // Both messages here come from decoder helpers that take a key and a second 16-bit value:
    // IntegrityChecker for the state and AppBootstrap for the action.
    Objects2.require(state, IntegrityChecker.decodeString("", key, (short) (~-10142 & seed | ~seed & ~0x279d)));
    short key2 = (short) (SeedSource.nextSeed() ^ 0xffff9026);
    int seed2 = SeedSource.nextSeed();
    Objects2.require(action, AppBootstrap.decodeStringTable("", key2, (short) ((seed2 | 0xffffe72e) & (~seed2 | ~-6354))));
    ContactsState result;
    if (action instanceof ContactsList) {
      result = ContactsState.copy(state, null, null, ((ContactsList) action).items, null, false, null, 495);
    } else if (Objects2.isSame(action, ContactsCleared.INSTANCE)) {
      result = ContactsState.copy(state, null, null, EmptyList.INSTANCE, null, false, null, 495);
    } else if (action instanceof ContactsChoice) {
      result = ContactsState.copy(state, null, null, null, ((ContactsChoice) action).value, true, null, 351);
    } else if (action instanceof ContactsQuery) {
      result = ContactsState.copy(state, null, ((ContactsQuery) action).value, null, null, false, null, 509);
    } else if (action instanceof ContactsMessage) {
      result = ContactsState.copy(state, null, null, null, null, false, ((ContactsMessage) action).value, 255);
    } else {
      if (!(action instanceof ContactsSource)) {
        throw new y_2(12);
      }
      result = ContactsState.copy(state, ((ContactsSource) action).value, null, null, null, false, null, 510);
    }
    return result;
  }

  /**
   * Builds the next TransferState. TransferRecipient, TransferForm and TransferWallet each derive
   * a new Session from state.session with Session.copy, and TransferInput passes its own
   * input.session. The Source, Message and Option branches leave the session position null.
   */
  public static TransferState reduceTransfer(Object stateObj, Object actionObj) {
    TransferState state = (TransferState) stateObj;
    TransferAction action = (TransferAction) actionObj;
    int seed = SeedStore.nextSeed();
    short key = (short) (~-9228 & seed | ~seed & ~0x240b);
    int seed2 = SeedStore.nextSeed();
    short step = (short) ((seed2 | 0xffffc53b) & (~seed2 | ~-15045));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      int offset = index * step;
      // ~key & offset | ~offset & key is offset XOR key, where offset is the index times step. The
      // character's number is then added as (a & b) + (a | b).
      int mixed = ~key & offset | ~offset & key;
      codes[index] = codec.transform((mixed & code) + (mixed | code));
      index++;
    }
    Objects2.require(state, new String(codes, 0, index));
    int seed3 = PcgRandom.nextInt();
    short key2 = (short) ((seed3 | 0xfffff72d) & (~seed3 | ~-2259));
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // (key2 & key2) + (key2 | key2) is twice key2. The carry loop adds key2 once more and the
      // next loop adds the index, so the character's number is added to 3 * key2 + index2. With
      // key2 2 and index 5 that base is 11.
      int sum = (key2 & key2) + (key2 | key2);
      int addend = key2;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      int carryIndex = index2;
      while (carryIndex != 0) {
        int partial = sum ^ carryIndex;
        carryIndex = (sum & carryIndex) << 1;
        sum = partial;
      }
      codes2[index2] = codec.transform((sum & code) + (sum | code));
      int one = 1;
      while (one != 0) {
        int next = index2 ^ one;
        one = (index2 & one) << 1;
        index2 = next;
      }
    }
    Objects2.require(action, new String(codes2, 0, index2));
    TransferState result;
    if (action instanceof TransferSource) {
      result = TransferState.copy(state, ((TransferSource) action).value, null, null, null, null, null, false, null, false, null, null, 8190);
    } else if (action instanceof TransferRecipient) {
      TransferRecipient recipientAction = (TransferRecipient) action;
      TextSpecBase text = recipientAction.text;
      Session session = state.session;
      // The recipient's reference is copied into the session, so a null recipient throws
      // NullPointerException there. Its text and the recipient itself fill the second and third
      // positions.
      Recipient recipient = recipientAction.recipient;
      result = TransferState.copy(state, null, text, recipient, null, null, null, false, null, false,
          Session.copy(session, null, null, null, null, null, null, null, null, recipient.reference, 1535), null, 6099);
    } else if (action instanceof TransferForm) {
      TransferForm form = (TransferForm) action;
      boolean enabled = form.enabled;
      boolean visible = form.visible;
      String text = form.text;
      // The session is built before the copy, from state.session with form.reference and
      // form.extra. It is then passed beside the form's value, text and two flags, so the form
      // values and the session change in one step.
      Session session = Session.copy(state.session, null, null, form.reference, null, form.extra, null, null, null, null, 2007);
      result = TransferState.copy(state, null, null, null, null, form.value, text, enabled, null, visible, session, null, 4671);
    } else if (action instanceof TransferWallet) {
      TransferWallet walletAction = (TransferWallet) action;
      boolean visible = walletAction.visible;
      Session session = state.session;
      // selection.wallet.id reaches the session, so a null selection or wallet throws
      // NullPointerException. The selection and the visible flag go into the state itself.
      WalletSelection selection = walletAction.selection;
      result = TransferState.copy(state, null, null, null, null, null, null, false, selection, visible,
          Session.copy(session, null, null, null, selection.wallet.id, null, null, null, null, null, 2031), null, 4607);
    } else if (action instanceof TransferMessage) {
      result = TransferState.copy(state, null, null, null, null, null, null, false, null, false, null, ((TransferMessage) action).value, 4095);
    } else if (action instanceof TransferOption) {
      result = TransferState.copy(state, null, null, null, ((TransferOption) action).value, null, null, false, null, false, null, null, 8143);
    } else {
      if (!(action instanceof TransferInput)) {
        throw new y_2(12);
      }
      // TransferInput passes value, enabled, selection, visible and session straight from the
      // action, with no Session.copy. This differs from the Form and Wallet branches, which derive
      // a session from state.session.
      TransferInput input = (TransferInput) action;
      result = TransferState.copy(state, null, null, null, null, input.value, null, input.enabled, input.selection, input.visible, input.session, null, 4287);
    }
    return result;
  }

  /**
   * Builds the next ReceiptState; each of the three action types sets one field, with literals 6,
   * 5 and 3.
   */
  public static ReceiptState reduceReceipts(Object stateObj, Object actionObj) {
    ReceiptState state = (ReceiptState) stateObj;
    ReceiptAction action = (ReceiptAction) actionObj;
    Objects2.require(state, StringScrambler.decode("", (short) (PcgRandom.nextInt() ^ 0xffff9200)));
    int seed = SlotStore.getIntHashSeed();
    int seed2 = SlotStore.getIntHashSeed();
    Objects2.require(action,
        StringWeaver.decode("", (short) (~-15315 & seed | ~seed & ~0x3bd2),
            (short) (~-9250 & seed2 | ~seed2 & ~0x2421)));
    ReceiptState result;
    if (action instanceof ReceiptData) {
      result = ReceiptState.copy(state, ((ReceiptData) action).value, null, null, 6);
    } else if (action instanceof ReceiptDetails) {
      result = ReceiptState.copy(state, null, ((ReceiptDetails) action).value, null, 5);
    } else {
      if (!(action instanceof ReceiptStatus)) {
        throw new y_2(12);
      }
      result = ReceiptState.copy(state, null, null, ((ReceiptStatus) action).value, 3);
    }
    return result;
  }

  /**
   * Builds the next VerificationState with the same shape as the confirmation default in combine.
   * VerificationPair and VerificationValue pass false for the loading flag, and only
   * VerificationLoading passes its own flag.
   */
  public static VerificationState reduceVerification(Object stateObj, Object actionObj) {
    VerificationState state = (VerificationState) stateObj;
    VerificationAction action = (VerificationAction) actionObj;
    Objects2.require(state, StringTable.decodeTable("", (short) (RandomSeed.nextSeed() ^ 0xffffc833)));
    int seed = SeedProvider.getSeedInt();
    short key = (short) (~2089 & seed | ~seed & 0x829);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // The table entry is picked by index % length, which wraps for long messages and throws
      // ArithmeticException on an empty table. The code point is the character's number minus (key
      // + index) XOR that entry.
      short tableValue = ShortTable.values[index % ShortTable.values.length];
      int sum = key;
      int carryIndex = index;
      while (carryIndex != 0) {
        int partial = sum ^ carryIndex;
        carryIndex = (sum & carryIndex) << 1;
        sum = partial;
      }
      codes[index] = codec.transform(code - (~sum & tableValue | ~tableValue & sum));
      index++;
    }
    Objects2.require(action, new String(codes, 0, index));
    VerificationState result;
    if (action instanceof VerificationPair) {
      VerificationPair pair = (VerificationPair) action;
      result = VerificationState.copy(state, false, pair.first, pair.second, null, 9);
    } else if (action instanceof VerificationLoading) {
      result = VerificationState.copy(state, ((VerificationLoading) action).loading, null, null, null, 14);
    } else {
      if (!(action instanceof VerificationValue)) {
        throw new y_2(12);
      }
      result = VerificationState.copy(state, false, null, null, ((VerificationValue) action).value, 7);
    }
    return result;
  }

  /**
   * Builds the next ProfileViewState by reassigning state. Unlike the other reducers it has no
   * final throw: an action of none of the tested types falls past the chain, and the input state
   * is returned unchanged. Every branch passes one value, or null, in a single position;
   * ProfileKindChange first rebuilds the screen content.
   */
  public static ProfileViewState reduceProfile(Object stateObj, Object actionObj) {
    ProfileViewState state = (ProfileViewState) stateObj;
    ProfileAction action = (ProfileAction) actionObj;
    int seed = RandomSeed.nextSeed();
    Objects2.require(state, StringScrambler.decodePair("", (short) (~-21913 & seed | ~seed & ~0x5598), (short) (RandomSeed.nextSeed() ^ 0xffffbd63)));
    short key = (short) (PcgRandom.nextInt() ^ 0xfffff924);
    int seed2 = PcgRandom.nextInt();
    short shift = (short) (~-8391 & seed2 | ~seed2 & ~0x20c6);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      int offset = key + index;
      codes[index] = codec.transform((offset & code) + (offset | code) - shift);
      index++;
    }
    Objects2.require(action, new String(codes, 0, index));
    if (action instanceof ProfileStatus) {
      state = ProfileViewState.copy(state, null, ((ProfileStatus) action).value, null, null, null, null, null, null, null, null, 2043);
    } else if (action instanceof ProfileStatusCleared) {
      state = ProfileViewState.copy(state, null, null, null, null, null, null, null, null, null, null, 2043);
    } else if (action instanceof ProfileInfo) {
      state = ProfileViewState.copy(state, ((ProfileInfo) action).value, null, null, null, null, null, null, null, null, null, 2046);
    } else if (action instanceof ProfileContentUpdate) {
      state = ProfileViewState.copy(state, null, null, ((ProfileContentUpdate) action).value, null, null, null, null, null, null, null, 2039);
    } else if (action instanceof ProfileMessage) {
      state = ProfileViewState.copy(state, null, null, null, ((ProfileMessage) action).value, null, null, null, null, null, null, 2031);
    } else if (action instanceof ProfileResult) {
      state = ProfileViewState.copy(state, null, null, null, null, ((ProfileResult) action).value, null, null, null, null, null, 2015);
    } else if (action instanceof ProfileTarget) {
      state = ProfileViewState.copy(state, null, null, null, null, null, null, ((ProfileTarget) action).value, null, null, null, 1919);
    } else if (action instanceof ProfileKindChange) {
      // ProfileKindChange works only on content that is a ProfileScreen. Otherwise updated stays
      // null, and the copy call is the same as ProfileContentUpdate with a null value.
      ScreenContent content = state.content;
      boolean isScreen = content instanceof ProfileScreen;
      ProfileScreen updated = null;
      ProfileScreen screen;
      if (isScreen) {
        screen = (ProfileScreen) content;
      } else {
        screen = null;
      }
      if (screen != null) {
        ProfileKind kind = ((ProfileKindChange) action).kind;
        // Every field read from the old details is passed on unchanged; only kind comes from the
        // action. screen.details is dereferenced without a check, so null details throw
        // NullPointerException.
        ProfileDetails details = screen.details;
        String name = details.name;
        ProfileContact contact = details.contact;
        ProfilePreferences preferences = details.preferences;
        ProfileGroup group = details.group;
        ProfileLevel level = details.level;
        int seed3 = SeedSource.nextSeed();
        int seed4 = SeedSource.nextSeed();
        // name here, and label below, are each handed to Objects2.require with their own message
        // before the new details are built.
        Objects2.require(name,
            StringMask.decode("", (short) (~-31772 & seed3 | ~seed3 & ~0x7c1b),
                (short) ((seed4 | 0xffffdb90) & (~seed4 | ~-9328))));
        String label = details.label;
        int seed5 = PcgRandom.nextInt();
        short key2 = (short) (~-30850 & seed5 | ~seed5 & ~0x7881);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
          int ch = cursor2.nextChar();
          CharCodec codec = CharCodec.forCode(ch);
          // The code point is the character's number minus key2 plus index2, after which index2
          // rises by one through the carry loop.
          codes2[index2] = codec.transform(codec.measure(ch) - (key2 + index2));
          int one = 1;
          while (one != 0) {
            int next = index2 ^ one;
            one = (index2 & one) << 1;
            index2 = next;
          }
        }
        Objects2.require(label, new String(codes2, 0, index2));
        ProfileDetails newDetails = new ProfileDetails(name, kind, contact, preferences, group, level, label);
        // The new screen keeps the old screen's extra, so only the details object is replaced.
        updated = new ProfileScreen(newDetails, screen.extra);
      }
      state = ProfileViewState.copy(state, null, null, updated, null, null, null, null, null, null, null, 2039);
    } else if (action instanceof ProfileSource) {
      state = ProfileViewState.copy(state, null, null, null, null, null, ((ProfileSource) action).value, null, null, null, null, 1983);
    } else if (action instanceof ProfileSelection) {
      state = ProfileViewState.copy(state, null, null, null, null, null, null, null, ((ProfileSelection) action).value, null, null, 1791);
    } else if (action instanceof ProfileOption) {
      state = ProfileViewState.copy(state, null, null, null, null, null, null, null, null, ((ProfileOption) action).value, null, 1535);
    } else if (action instanceof ProfileExtra) {
      state = ProfileViewState.copy(state, null, null, null, null, null, null, null, null, null, ((ProfileExtra) action).value, 1023);
    } else if (Objects2.isSame(action, ProfileExtraCleared.INSTANCE)) {
      state = ProfileViewState.copy(state, null, null, null, null, null, null, null, null, null, null, 1023);
    }
    return state;
  }

  /**
   * Dispatches on kind, copied into selected. The two message strings are built before the switch
   * on every call. The inline cases hand stateCheckText with the state and actionCheckText with
   * the action to Objects2.require, while the static reducers build their own messages. A cast to
   * the wrong state or action type throws ClassCastException inside the case taken.
   */
  @Override
  public final Object combine(Object stateObj, Object actionObj) {
    int selected = kind;
    int seed = SeedProvider.getSeedInt();
    short key = (short) (~2793 & seed | ~seed & 0xae9);
    short shift = (short) (SeedProvider.getSeedInt() ^ 0xf0e);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      // The code point for actionCheckText is the character's number minus key plus index, minus
      // shift.
      codes[index] = codec.transform(codec.measure(ch) - (key + index) - shift);
      index = (index & 1) + (index | 1);
    }
    String actionCheckText = new String(codes, 0, index);
    int seed2 = PcgRandom.nextInt();
    short key2 = (short) ((seed2 | 0xfffffdda) & (~seed2 | ~-550));
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // sum starts at key2, and each carry loop adds key2 once more, giving three times key2. The
      // character's number less that amount plus index2 becomes the code point; with key2 2 and
      // index 1, the amount subtracted is 7.
      int sum = key2;
      int addend = key2;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      int addend2 = key2;
      while (addend2 != 0) {
        int partial = sum ^ addend2;
        addend2 = (sum & addend2) << 1;
        sum = partial;
      }
      codes2[index2] = codec.transform(code - ((sum & index2) + (sum | index2)));
      index2 = (index2 & 1) + (index2 | 1);
    }
    String stateCheckText = new String(codes2, 0, index2);
    // Cases 0 to 12 and 15 go to the static reducers, the others are handled inline below, and any
    // value not listed lands in default.
    switch (selected) {
      case 0:
        return reduceTransactions(stateObj, actionObj);
      case 1:
        return reduceCardActivation(stateObj, actionObj);
      case 2:
        return reduceKeys(stateObj, actionObj);
      case 3:
        return reduceAutoPay(stateObj, actionObj);
      case 4:
        return reduceCardStatus(stateObj, actionObj);
      case 5:
        return reduceStatements(stateObj, actionObj);
      case 6:
        return reduceLimits(stateObj, actionObj);
      case 7:
        return reduceOffers(stateObj, actionObj);
      case 8:
        return reducePin(stateObj, actionObj);
      case 9:
        return reduceContacts(stateObj, actionObj);
      case 10:
        return reduceTransfer(stateObj, actionObj);
      case 11:
        return reduceReceipts(stateObj, actionObj);
      case 12:
        return reduceVerification(stateObj, actionObj);
      case 13:
        {
          // Only DocumentValue is accepted for documents. The result is a new DocumentState built
          // from the action's value and the old state's handle rather than a copy, and the handle
          // is first passed to Objects2.require with a message of its own.
          DocumentState state = (DocumentState) stateObj;
          DocumentAction action = (DocumentAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          if (!(action instanceof DocumentValue)) {
            throw new y_2(12);
          }
          DocumentValue value = (DocumentValue) action;
          int seed3 = RandomSeed.nextSeed();
          String handleCheckText = StringRotor.decode("", (short) ((seed3 | 0xffff8e06) & (~seed3 | ~-29178)));
          SessionHandle handle = state.handle;
          Objects2.require(handle, handleCheckText);
          return new DocumentState(value.value, handle);
        }
      case 14:
        {
          SummaryState state = (SummaryState) stateObj;
          SummaryAction action = (SummaryAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          // Summary actions each set one of four fields, with literals 14, 13, 11 and 7 for value,
          // details, status and message.
          SummaryState result;
          if (action instanceof SummaryDetails) {
            result = SummaryState.copy(state, null, ((SummaryDetails) action).value, null, null, 13);
          } else if (action instanceof SummaryValue) {
            result = SummaryState.copy(state, ((SummaryValue) action).value, null, null, null, 14);
          } else if (action instanceof SummaryStatus) {
            result = SummaryState.copy(state, null, null, ((SummaryStatus) action).value, null, 11);
          } else {
            if (!(action instanceof SummaryMessage)) {
              throw new y_2(12);
            }
            result = SummaryState.copy(state, null, null, null, ((SummaryMessage) action).value, 7);
          }
          return result;
        }
      case 15:
        return reduceProfile(stateObj, actionObj);
      case 16:
        {
          CardDetailsState state = (CardDetailsState) stateObj;
          CardDetailsAction action = (CardDetailsAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          CardDetailsState result;
          // CardDetailsData sets six fields and the enabled flag in one call. CardDetailsValue
          // takes the first position and CardDetailsMessage the last, both passing false for the
          // flag.
          if (action instanceof CardDetailsValue) {
            result = CardDetailsState.copy(state, ((CardDetailsValue) action).value, null, null, null, null, null, null, false, null, 1022);
          } else if (action instanceof CardDetailsData) {
            CardDetailsData data = (CardDetailsData) action;
            result = CardDetailsState.copy(state, null, data.first, data.second, data.third, data.fourth, data.fifth, data.sixth, data.enabled, null, 513);
          } else {
            if (!(action instanceof CardDetailsMessage)) {
              throw new y_2(12);
            }
            result = CardDetailsState.copy(state, null, null, null, null, null, null, null, false, ((CardDetailsMessage) action).value, 511);
          }
          return result;
        }
      case 17:
        {
          BillerState state = (BillerState) stateObj;
          BillerAction action = (BillerAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          BillerState result;
          // Each BillerReset constant matches the call of the action type that sets the same
          // field, with null in place of the value and the same literal. LIST pairs with
          // BillerList, SELECTION with BillerSelection, MESSAGE with BillerMessage and RESULT with
          // BillerResult. BillerLoading is the only branch passing a non-literal flag; all others
          // pass false there.
          if (action instanceof BillerList) {
            result = BillerState.copy(state, null, null, ((BillerList) action).value, false, null, null, null, null, null, null,
                1019);
          } else if (action instanceof BillerQuery) {
            result = BillerState.copy(state, null, ((BillerQuery) action).value, null, false, null, null, null, null, null, null,
                1021);
          } else if (Objects2.isSame(action, BillerReset.LIST)) {
            result = BillerState.copy(state, null, null, null, false, null, null, null, null, null, null, 1019);
          } else if (action instanceof BillerSelection) {
            result = BillerState.copy(state, null, null, null, false, null, null, null, null, ((BillerSelection) action).value, null,
                767);
          } else if (action instanceof BillerValue) {
            result = BillerState.copy(state, ((BillerValue) action).value, null, null, false, null, null, null, null, null, null,
                1022);
          } else if (action instanceof BillerLoading) {
            result = BillerState.copy(state, null, null, null, ((BillerLoading) action).loading, null, null, null, null, null, null,
                1015);
          } else if (action instanceof BillerDetails) {
            // BillerDetails fills three adjacent positions in one call, between the message and
            // the selection.
            BillerDetails details = (BillerDetails) action;
            result = BillerState.copy(state, null, null, null, false, null, details.first, details.second, details.third, null, null, 791);
          } else if (Objects2.isSame(action, BillerReset.SELECTION)) {
            result = BillerState.copy(state, null, null, null, false, null, null, null, null, null, null, 767);
          } else if (action instanceof BillerMessage) {
            result = BillerState.copy(state, null, null, null, false, ((BillerMessage) action).value, null, null, null, null, null,
                1007);
          } else if (Objects2.isSame(action, BillerReset.MESSAGE)) {
            result = BillerState.copy(state, null, null, null, false, null, null, null, null, null, null, 1007);
          } else if (action instanceof BillerResult) {
            result = BillerState.copy(state, null, null, null, false, null, null, null, null, null, ((BillerResult) action).value,
                511);
          } else {
            if (!Objects2.isSame(action, BillerReset.RESULT)) {
              throw new y_2(12);
            }
            result = BillerState.copy(state, null, null, null, false, null, null, null, null, null, null, 511);
          }
          return result;
        }
      case 18:
        {
          ReminderState state = (ReminderState) stateObj;
          ReminderAction action = (ReminderAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          ReminderState result;
          // ReminderData fills the first, second and fourth positions and ReminderValue the third,
          // so the two actions never overlap.
          if (action instanceof ReminderData) {
            ReminderData data = (ReminderData) action;
            result = ReminderState.copy(state, data.first, data.second, null, data.third, 4);
          } else {
            if (!(action instanceof ReminderValue)) {
              throw new y_2(12);
            }
            result = ReminderState.copy(state, null, null, ((ReminderValue) action).value, null, 11);
          }
          return result;
        }
      case 19:
        {
          SetupState state = (SetupState) stateObj;
          SetupAction action = (SetupAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          // SetupAmount and SetupAccount pass state.session to Objects2.touch and then rebuild it
          // with AutoPaySession.copy. SetupDetails passes details.session as is, and the remaining
          // branches leave the session position null.
          SetupState result;
          if (action instanceof SetupSource) {
            result = SetupState.copy(state, null, null, null, false, null, false, null, null, null, false, null,
                ((SetupSource) action).value, false, 12287);
          } else if (action instanceof SetupValue) {
            result = SetupState.copy(state, ((SetupValue) action).value, null, null, false, null, false, null, null, null, false,
                null, null, false, 16382);
          } else {
            boolean isAmount = action instanceof SetupAmount;
            AutoPaySession session = state.session;
            if (isAmount) {
              SetupAmount amountAction = (SetupAmount) action;
              BalanceHeader header = amountAction.header;
              IntTriple amount = amountAction.amount;
              Objects2.touch(session);
              // The amount action sets header and amount and copies its primary and secondary
              // values into the session, all in one copy.
              result = SetupState.copy(state, null, null, null, false, null, false, null, header, amount, false,
                  AutoPaySession.copy(session, null, null, null, null, null, null, null, amountAction.primary, amountAction.secondary, 127), null,
                  false, 13503);
            } else if (action instanceof SetupToggle) {
              result = SetupState.copy(state, null, null, null, false, null, ((SetupToggle) action).enabled, null, null, null, false,
                  null, null, false, 16319);
            } else if (action instanceof SetupFlags) {
              SetupFlags flags = (SetupFlags) action;
              // SetupFlags sets the fourth position and the last. SetupConfirm later sets that
              // same last boolean alone, with literal 8191 instead of 8175.
              result = SetupState.copy(state, null, null, null, flags.primary, null, false, null, null, null, false, null, null,
                  flags.secondary, 8175);
            } else if (action instanceof SetupDetails) {
              SetupDetails details = (SetupDetails) action;
              SetupPlan plan = details.plan;
              SetupAccountInfo account = details.account;
              KeyQuint frequency = details.frequency;
              IntTriple amount = details.amount;
              // SetupDetails sets more positions than any other setup branch, including the
              // confirmed flag that SetupAccount sets to the literal true.
              result = SetupState.copy(state, null, plan, null, false, account, false, details.schedule, frequency, amount, details.confirmed, details.session, null, false,
                  12377);
            } else if (action instanceof SetupOption) {
              result = SetupState.copy(state, null, null, ((SetupOption) action).value, false, null, false, null, null, null, false,
                  null, null, false, 16371);
            } else if (action instanceof SetupAccount) {
              SetupAccount accountAction = (SetupAccount) action;
              SetupAccountInfo account = accountAction.account;
              Objects2.touch(session);
              SetupAccountInfo accountInfo = accountAction.account;
              // accountInfo.id and accountInfo.name are copied into the session, so a null account
              // throws NullPointerException. account and accountInfo are the same field read
              // twice.
              result = SetupState.copy(state, null, null, null, false, account, false, null, null, null, true,
                  AutoPaySession.copy(session, null, accountInfo.id, accountInfo.name, null, null, null, null, null, null, 505), null,
                  false, 13263);
            } else {
              if (!(action instanceof SetupConfirm)) {
                throw new y_2(12);
              }
              result = SetupState.copy(state, null, null, null, false, null, false, null, null, null, false, null,
                  null, ((SetupConfirm) action).enabled, 8191);
            }
          }
          return result;
        }
      case 20:
        {
          EditState state = (EditState) stateObj;
          EditAction action = (EditAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          // EditPlanDetails and EditAccount both place the account, items and anchor, and rebuild
          // the session from account.id, account.details.id and account.reference. PlanDetails
          // also puts the id in the first session position, with literal 422 against 423, and adds
          // the plan. Null account or details throw NullPointerException while the session is
          // built.
          EditState result;
          if (action instanceof EditValue) {
            result = EditState.copy(state, ((EditValue) action).value, null, null, false, null, null, null, false, null, null,
                false, null, null, 16382);
          } else if (action instanceof EditSource) {
            result = EditState.copy(state, null, null, null, false, null, null, null, false, null, null, false, null,
                ((EditSource) action).value, 8191);
          } else if (action instanceof EditPlanDetails) {
            EditPlanDetails details = (EditPlanDetails) action;
            EditPlan plan = details.plan;
            List items = details.items;
            Anchor2 anchor = details.anchor;
            AutoPaySession session = state.session;
            EditAccountInfo account = details.account;
            String accountId = account.id;
            result = EditState.copy(state, null, plan, null, false, account, items, null, false, null, anchor, false,
                AutoPaySession.copy(session, accountId, null, null, accountId, account.details.id, null, account.reference, null, null, 422), null, 11161);
          } else if (action instanceof EditOption) {
            result = EditState.copy(state, null, null, ((EditOption) action).value, false, null, null, null, false, null, null,
                false, null, null, 16371);
          } else if (action instanceof EditWallet) {
            EditWallet wallet = (EditWallet) action;
            boolean visible = wallet.visible;
            AutoPaySession session = state.session;
            WalletSelection selection = wallet.selection;
            // EditWallet and EditSchedule write the same session position, the wallet id or
            // schedule.reference, with the same session literal 479. A null selection or wallet
            // throws NullPointerException at selection.wallet.id.
            result = EditState.copy(state, null, null, null, false, null, null, null, false, selection, null, visible,
                AutoPaySession.copy(session, null, null, null, null, null, selection.wallet.id, null, null, null, 479), null, 9727);
          } else if (action instanceof EditAccount) {
            EditAccount accountAction = (EditAccount) action;
            List items = accountAction.items;
            Anchor2 anchor = accountAction.anchor;
            AutoPaySession session = state.session;
            EditAccountInfo account = accountAction.account;
            result = EditState.copy(state, null, null, null, false, account, items, null, false, null, anchor, false,
                AutoPaySession.copy(session, null, null, null, account.id, account.details.id, null, account.reference, null, null, 423), null, 11151);
          } else if (action instanceof EditSchedule) {
            EditSchedule schedule = (EditSchedule) action;
            result = EditState.copy(state, null, null, null, false, null, null, schedule.value, schedule.enabled, null, null, schedule.visible,
                AutoPaySession.copy(state.session, null, null, null, null, null, schedule.reference, null, null, null, 479), null, 9855);
          } else if (Objects2.isSame(action, EditProgress.INSTANCE)) {
            // EditProgress and EditIdle differ only in the boolean in the fourth position, true or
            // false, and share the literal 16367.
            result = EditState.copy(state, null, null, null, true, null, null, null, false, null, null, false, null,
                null, 16367);
          } else {
            if (!Objects2.isSame(action, EditIdle.INSTANCE)) {
              throw new y_2(12);
            }
            result = EditState.copy(state, null, null, null, false, null, null, null, false, null, null, false, null,
                null, 16367);
          }
          return result;
        }
      case 21:
        {
          AlertState state = (AlertState) stateObj;
          AlertAction action = (AlertAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          AlertState result;
          // AlertData fills the first, second and fourth positions and AlertValue the third, the
          // same split and literals that ReminderState uses.
          if (action instanceof AlertValue) {
            result = AlertState.copy(state, null, null, ((AlertValue) action).value, null, 11);
          } else {
            if (!(action instanceof AlertData)) {
              throw new y_2(12);
            }
            AlertData data = (AlertData) action;
            result = AlertState.copy(state, data.primary, data.secondary, null, data.detail, 4);
          }
          return result;
        }
      case 22:
        {
          PinEntryState state = (PinEntryState) stateObj;
          PinEntryAction action = (PinEntryAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          PinEntryState result;
          // PinEntryMessage and PinEntryNotice write the same position with literal 59, as
          // PinMessage and PinNotice do in reducePin. PinEntryCleared matches PinEntryValue with
          // null, and the SHOWN and HIDDEN constants differ only in the boolean.
          if (action instanceof PinEntryMessage) {
            result = PinEntryState.copy(state, null, false, ((PinEntryMessage) action).value, null, null, null, 59);
          } else if (action instanceof PinEntryData) {
            PinEntryData data = (PinEntryData) action;
            result = PinEntryState.copy(state, data.first, false, null, data.second, null, data.third, 22);
          } else if (action instanceof PinEntryNotice) {
            result = PinEntryState.copy(state, null, false, ((PinEntryNotice) action).value, null, null, null, 59);
          } else if (action instanceof PinEntryValue) {
            result = PinEntryState.copy(state, null, false, null, null, ((PinEntryValue) action).value, null, 47);
          } else if (action instanceof PinEntryCleared) {
            result = PinEntryState.copy(state, null, false, null, null, null, null, 47);
          } else if (Objects2.isSame(action, PinEntryProgress.SHOWN)) {
            result = PinEntryState.copy(state, null, true, null, null, null, null, 61);
          } else {
            if (!Objects2.isSame(action, PinEntryProgress.HIDDEN)) {
              throw new y_2(12);
            }
            result = PinEntryState.copy(state, null, false, null, null, null, null, 61);
          }
          return result;
        }
      case 23:
        {
          PinSetupState state = (PinSetupState) stateObj;
          PinSetupAction action = (PinSetupAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          PinSetupState result;
          if (action instanceof PinSetupData) {
            PinSetupData data = (PinSetupData) action;
            // PinSetupData fills four positions and PinSetupValue the one it skips.
            result = PinSetupState.copy(state, data.first, null, data.second, data.third, data.fourth, 2);
          } else {
            if (!(action instanceof PinSetupValue)) {
              throw new y_2(12);
            }
            result = PinSetupState.copy(state, null, ((PinSetupValue) action).value, null, null, null, 29);
          }
          return result;
        }
      case 24:
        {
          SearchState state = (SearchState) stateObj;
          SearchAction action = (SearchAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          SearchState result;
          // SearchCleared makes the SearchResults call with EmptyList.INSTANCE, an empty list
          // rather than null. SearchSelection alone passes true for the flag, as ContactsChoice
          // does in reduceContacts.
          if (action instanceof SearchResults) {
            result = SearchState.copy(state, null, ((SearchResults) action).items, null, false, 119);
          } else if (Objects2.isSame(action, SearchCleared.INSTANCE)) {
            result = SearchState.copy(state, null, EmptyList.INSTANCE, null, false, 119);
          } else if (action instanceof SearchSelection) {
            result = SearchState.copy(state, null, null, ((SearchSelection) action).value, true, 47);
          } else {
            if (!(action instanceof SearchQuery)) {
              throw new y_2(12);
            }
            result = SearchState.copy(state, ((SearchQuery) action).value, null, null, false, 126);
          }
          return result;
        }
      case 25:
        {
          FilterState state = (FilterState) stateObj;
          FilterAction action = (FilterAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          FilterState result;
          if (action instanceof FilterValue) {
            result = FilterState.copy(state, ((FilterValue) action).value, null, null, null, 14);
          } else if (action instanceof FilterOption) {
            result = FilterState.copy(state, null, ((FilterOption) action).value, null, null, 13);
          } else if (action instanceof FilterSelection) {
            result = FilterState.copy(state, null, null, ((FilterSelection) action).value, null, 3);
          } else {
            if (!(action instanceof FilterMessage)) {
              throw new y_2(12);
            }
            result = FilterState.copy(state, null, null, null, ((FilterMessage) action).value, 7);
          }
          return result;
        }
      case 26:
        {
          HistoryState state = (HistoryState) stateObj;
          HistoryAction action = (HistoryAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          HistoryState result;
          // HistoryFilterReset passes DefaultFilter.INSTANCE where HistoryFilter passes its value,
          // and HistorySelectionCleared matches HistorySelection with null. Loading and refreshing
          // are two separate flags, each set only by its own action and passed as false by every
          // other branch.
          if (action instanceof HistoryItems) {
            result = HistoryState.copy(state, null, ((HistoryItems) action).value, null, null, false, false, 61);
          } else if (action instanceof HistoryValue) {
            result = HistoryState.copy(state, ((HistoryValue) action).value, null, null, null, false, false, 62);
          } else if (action instanceof HistoryFilter) {
            result = HistoryState.copy(state, null, null, null, ((HistoryFilter) action).value, false, false, 55);
          } else if (Objects2.isSame(action, HistoryFilterReset.INSTANCE)) {
            result = HistoryState.copy(state, null, null, null, DefaultFilter.INSTANCE, false, false, 55);
          } else if (action instanceof HistoryLoading) {
            result = HistoryState.copy(state, null, null, null, null, ((HistoryLoading) action).loading, false, 47);
          } else if (action instanceof HistorySelection) {
            result = HistoryState.copy(state, null, null, ((HistorySelection) action).value, null, false, false, 59);
          } else if (Objects2.isSame(action, HistorySelectionCleared.INSTANCE)) {
            result = HistoryState.copy(state, null, null, null, null, false, false, 59);
          } else {
            if (!(action instanceof HistoryRefreshing)) {
              throw new y_2(12);
            }
            result = HistoryState.copy(state, null, null, null, null, false, ((HistoryRefreshing) action).refreshing, 31);
          }
          return result;
        }
      case 27:
        {
          ActivityState state = (ActivityState) stateObj;
          ActivityAction action = (ActivityAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          ActivityState result;
          if (action instanceof ActivityItems) {
            // Activity follows the history shape without a loading flag. ActivityFilterReset
            // passes DefaultFilter.INSTANCE, and only ActivityRefreshing passes a non-false flag.
            result = ActivityState.copy(state, null, ((ActivityItems) action).value, null, null, null, false, 61);
          } else if (action instanceof ActivityValue) {
            result = ActivityState.copy(state, ((ActivityValue) action).value, null, null, null, null, false, 62);
          } else if (action instanceof ActivityFilter) {
            result = ActivityState.copy(state, null, null, ((ActivityFilter) action).value, null, null, false, 59);
          } else if (Objects2.isSame(action, ActivityFilterReset.INSTANCE)) {
            result = ActivityState.copy(state, null, null, DefaultFilter.INSTANCE, null, null, false, 59);
          } else if (action instanceof ActivitySelection) {
            result = ActivityState.copy(state, null, null, null, ((ActivitySelection) action).value, null, false, 55);
          } else if (action instanceof ActivityMessage) {
            result = ActivityState.copy(state, null, null, null, null, ((ActivityMessage) action).value, false, 47);
          } else {
            if (!(action instanceof ActivityRefreshing)) {
              throw new y_2(12);
            }
            result = ActivityState.copy(state, null, null, null, null, null, ((ActivityRefreshing) action).refreshing, 31);
          }
          return result;
        }
      case 28:
        {
          KeyGroupState state = (KeyGroupState) stateObj;
          KeyGroupAction action = (KeyGroupAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          KeyGroupState result;
          // Same shape as reduceKeys: one of provider, source or count per action, with 0 for the
          // count when another field is set.
          if (action instanceof KeyGroupSource) {
            result = KeyGroupState.copy(state, null, ((KeyGroupSource) action).source, 0, 5);
          } else if (action instanceof KeyGroupProvider) {
            result = KeyGroupState.copy(state, ((KeyGroupProvider) action).provider, null, 0, 6);
          } else {
            if (!(action instanceof KeyGroupCount)) {
              throw new y_2(12);
            }
            result = KeyGroupState.copy(state, null, null, ((KeyGroupCount) action).count, 3);
          }
          return result;
        }
      default:
        {
          // Reached for every kind outside 0 to 28. ConfirmationPair and ConfirmationValue pass
          // false for the loading flag and ConfirmationLoading passes its own, the same shape
          // reduceVerification uses.
          ConfirmationState state = (ConfirmationState) stateObj;
          ConfirmationAction action = (ConfirmationAction) actionObj;
          Objects2.require(state, stateCheckText);
          Objects2.require(action, actionCheckText);
          ConfirmationState result;
          if (action instanceof ConfirmationPair) {
            ConfirmationPair pair = (ConfirmationPair) action;
            result = ConfirmationState.copy(state, false, pair.first, pair.second, null, 9);
          } else if (action instanceof ConfirmationLoading) {
            result = ConfirmationState.copy(state, ((ConfirmationLoading) action).loading, null, null, null, 14);
          } else {
            if (!(action instanceof ConfirmationValue)) {
              throw new y_2(12);
            }
            result = ConfirmationState.copy(state, false, null, null, ((ConfirmationValue) action).value, 7);
          }
          return result;
        }
    }
  }
}
