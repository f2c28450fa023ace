/*
 * Computes the next immutable screen state from the current state and one event, for many screens,
 * with the screen chosen by the kind value fixed at construction. combine is the single entry
 * point: it assembles two message texts, then either hands off to one of four static reducers or
 * handles the screen inline. The screen code casts both arguments, passes each to
 * BaseModel.checkNotNull with a message, and tests the event against that screen's event classes
 * in a fixed instanceof order. The matching branch returns the state's copy method called with the
 * values the event carries. Wherever the event type is tested, a type that matches none of the
 * tests ends in a throw. The reducers share no mutable state; each call depends only on kind, its
 * two arguments and the key values read from app.strings classes.
 */
package app.licenses;

import app.details.DetailsEvent;

import app.content.ScreenHeader;

import java.util.ArrayList;
import java.util.List;

import app.strings.ShiftedStrings;
import app.strings.OffsetStrings;
import app.strings.MaskedStrings;
import app.strings.CodePointMapper;
import app.strings.KeyMask;
import app.strings.KeySeed;
import app.strings.KeyTable;
import app.strings.KeyBase;
import app.strings.TableStrings;
import app.strings.RotatedStrings;
import app.strings.StepStrings;
import app.strings.CodePointReader;
import app.strings.KeySalt;
import app.strings.SaltStrings;
import app.strings.KeyStep;
import app.strings.SeedStrings;
import app.strings.KeyOffset;
import app.strings.XorStrings;
import app.strings.KeyShift;

import app.accounts.CardToggled;
import app.accounts.AccountsLoaded;
import app.accounts.AccountsFooterLoaded;
import app.accounts.PreferenceChanged;
import app.accounts.AccountsDataEvent;
import app.accounts.AccountsDialogDismissed;
import app.accounts.AccountsRefreshRequested;
import app.accounts.SelectionChanged;
import app.accounts.AccountsMessageChanged;
import app.accounts.AccountsErrorChanged;
import app.accounts.AccountsVisibilityEvent;
import app.accounts.SecondaryVisibilityChanged;
import app.accounts.PrimaryVisibilityChanged;
import app.accounts.AccountsDialogShown;
import app.accounts.AccountsDialogCleared;
import app.accounts.FilterQueryChanged;
import app.accounts.ExpandedChanged;
import app.accounts.VisibilityReset;
import app.accounts.AccountsResultReceived;
import app.accounts.NavigationTargetChanged;
import app.accounts.FilterSortChanged;
import app.accounts.AccountsNavigationEvent;
import app.accounts.AccountsEvent;

import app.transfer.PromptDismissed;
import app.transfer.TransferPromptEvent;
import app.transfer.AlertShown;
import app.transfer.TransferAlertEvent;
import app.transfer.TransferFormEvent;
import app.transfer.FormLockChanged;
import app.transfer.TransferBusyChanged;
import app.transfer.FormRestored;
import app.transfer.TargetHintChanged;
import app.transfer.TransferEvent;
import app.transfer.TransferForm;
import app.transfer.PromptShown;

/**
 * Reduces a screen state and an event into the next state; {@link #kind} selects which
 * screen's reducer runs.
 */
public final class StateReducer implements app.callbacks.Combiner {
    /**
     * Read on every combine call to pick the switch case: 0 to 28 select a named case, and any
     * other value, negative ones included, falls to the promotions default.
     */
    public final int kind;

    public StateReducer(int kind) {
        this.kind = kind;
    }

    /**
     * Handles two event types for the license list. LicensesLoaded copies the header, six UiText
     * fields, the items and a plain string into the state and leaves the second value slot null.
     * LicenseListUpdate fills only that second slot. Before branching, both arguments get a null
     * check whose message text is built by the two code-point loops below. A non-null argument of
     * the wrong type fails the cast at the top with ClassCastException.
     */
    public static LicenseListState reduceLicenseList(Object stateObject, Object eventObject) {
        LicenseListState state = (LicenseListState) stateObject;
        LicenseListEvent event = (LicenseListEvent) eventObject;
        int seed = KeySeed.value();
        // The OR/AND form (a | b) & (~a | ~b) equals a ^ b, so key is the seed XOR -5819 narrowed
        // to short. Worked case: a seed of 0 gives 0xffffe945 & -1, which narrows to -5819.
        short key = (short) ((seed | 0xffffe945) & (~seed | ~-5819));
        int stepSeed = KeySeed.value();
        // The same XOR identity applies here: step is stepSeed XOR -20937, narrowed to short.
        short step = (short) ((stepSeed | 0xffffae37) & (~stepSeed | ~-20937));
        // The array has one slot per char of the input, and index grows by one for each value the
        // reader returns, so it fits as long as the reader returns no more values than there are
        // chars.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            // The table key cycles through KeyTable.values by index modulo its length. An empty
            // table would make the modulo throw ArithmeticException as soon as the loop body runs.
            short tableKey = KeyTable.values[index % KeyTable.values.length];
            // The loop below adds index * step to 2 * key without a plus sign. XOR gives the sum
            // without carries, the shifted AND gives the carries, and the loop repeats until no
            // carry is left. Worked case: 5 + 3 goes 6 with carry 2, then 4 with carry 4, then 0
            // with carry 8, then 8 with carry 0.
            int sum = key + key;
            int carry = index * step;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output value is the mapper's offset for the input code point plus (tableKey XOR
            // sum), turned back into a code point by the same mapper.
            codes[index] = mapper.fromOffset((tableKey ^ sum) + offset);
            // (i & 1) + (i | 1) equals i + 1 for any i. Worked case: 4 gives 0 + 5 = 5, and 5
            // gives 1 + 5 = 6.
            index = (index & 1) + (index | 1);
        }
        // Only the first index slots hold values, so the string is built from the prefix that was
        // actually written.
        app.model.BaseModel.checkNotNull(state, new String(codes, 0, index));
        int eventSeed = KeySalt.value();
        // eventKey is eventSeed XOR 22859, narrowed to short, by the same OR/AND identity.
        short eventKey = (short) ((eventSeed | 0x594b) & (~eventSeed | ~22859));
        int[] eventCodes = new int["".length()];
        CodePointReader eventReader = new CodePointReader("");
        int eventIndex = 0;
        while (eventReader.hasNext()) {
            int codePoint = eventReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // (eventKey & i) + (eventKey | i) equals eventKey + i, so each value is shifted down
            // by the key plus its position. Worked case: a key of 10 at index 3 gives 2 + 11 = 13.
            eventCodes[eventIndex] = mapper.fromOffset(mapper.toOffset(codePoint)
                    - ((eventKey & eventIndex) + (eventKey | eventIndex)));
            eventIndex = (eventIndex & 1) + (eventIndex | 1);
        }
        app.model.BaseModel.checkNotNull(event, new String(eventCodes, 0, eventIndex));
        LicenseListState result;
        // LicensesLoaded is tested first. Any event that is neither this type nor
        // LicenseListUpdate ends in the throw below.
        if (event instanceof LicensesLoaded) {
            LicensesLoaded loaded = (LicensesLoaded) event;
            ScreenHeader header = loaded.header;
            app.text.UiText title = loaded.title;
            app.text.UiText subtitle = loaded.subtitle;
            app.text.UiText message = loaded.message;
            app.text.UiText label = loaded.label;
            app.text.UiText hint = loaded.hint;
            app.text.UiText caption = loaded.caption;
            String text = loaded.text;
            // The null passed in the second slot is the spot that LicenseListUpdate fills in the
            // other branch; the loaded branch leaves that value alone.
            result = LicenseListState.copy(state, header, null, title, subtitle, message, label, hint, caption,
                    loaded.items, text, 2);
        } else {
            if (!(event instanceof LicenseListUpdate)) {
                throw new androidx.fragment.app.y_2(12);
            }
            // Only the update value is passed; every other value slot gets null.
            result = LicenseListState.copy(state, null, ((LicenseListUpdate) event).value, null, null, null, null,
                    null, null, null, null, 1021);
        }
        return result;
    }

    /**
     * Reduces the details screen over eight event types. Two loads set the loading flag, items and
     * title and message: one takes TextResource values and one takes UiText values, and they go
     * into different argument slots. Five single-value events each replace one slot. The banner
     * event sets visibility and text, plus a flag derived from the text. The state message comes
     * from MaskedStrings.decode and the event message from the loop below.
     */
    public static app.details.DetailsState reduceDetails(Object stateObject, Object eventObject) {
        app.details.DetailsState state = (app.details.DetailsState) stateObject;
        DetailsEvent event = (DetailsEvent) eventObject;
        // Both shorts come from KeyOffset.value(), read twice and each XORed with its own constant
        // before narrowing.
        app.model.BaseModel.checkNotNull(state, MaskedStrings.decode("", (short) (KeyOffset.value() ^ 0xffffd46f),
                (short) (KeyOffset.value() ^ 0xffffecb3)));
        int seed = KeyMask.value();
        // key is the seed XOR -14346, narrowed to short; the OR/AND form is an XOR.
        short key = (short) ((seed | 0xffffc7f6) & (~seed | ~-14346));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            // The three carry loops below add key, key again, and the index to a running sum, so
            // sum ends as 3 * key + index. The loop's result is offset minus that sum. Worked
            // case: a key of 7 at index 2 gives 7 + 7 = 14, then 21, then 23, and an offset of 100
            // becomes 77.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int secondCarry = key;
            while (secondCarry != 0) {
                int partial = sum ^ secondCarry;
                secondCarry = (sum & secondCarry) << 1;
                sum = partial;
            }
            int indexCarry = index;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            codes[index] = mapper.fromOffset(offset - sum);
            index++;
        }
        app.model.BaseModel.checkNotNull(event, new String(codes, 0, index));
        app.details.DetailsState result;
        // The resources variant puts title and message into the TextResource slots and leaves the
        // UiText slots null. The texts variant at the next load branch does the reverse.
        if (event instanceof app.details.DetailsResourcesLoaded) {
            app.details.DetailsResourcesLoaded loaded = (app.details.DetailsResourcesLoaded) event;
            app.text.TextResource title = loaded.title;
            app.text.TextResource message = loaded.message;
            List items = loaded.items;
            result = app.details.DetailsState.copy(state, null, loaded.loading, null, null, title, null, items, null,
                    null, null, message, null, false, false, null, 126685);
        } else if (event instanceof app.details.DetailsSourceChanged) {
            result = app.details.DetailsState.copy(state, ((app.details.DetailsSourceChanged) event).value, false,
                    null, null, null, null, null, null, null, null, null, null, false, false, null, 131070);
        } else if (event instanceof app.details.DetailsTextsLoaded) {
            app.details.DetailsTextsLoaded loaded = (app.details.DetailsTextsLoaded) event;
            app.text.UiText title = loaded.title;
            app.text.UiText message = loaded.message;
            List items = loaded.items;
            result = app.details.DetailsState.copy(state, null, loaded.loading, title, message, null, null, items,
                    null, null, null, null, null, false, false, null, 130789);
        } else if (event instanceof app.details.DetailsPairChanged) {
            app.details.DetailsPairChanged pair = (app.details.DetailsPairChanged) event;
            result = app.details.DetailsState.copy(state, null, false, null, null, null, null, null, pair.first,
                    pair.second, null, null, null, false, false, null, 129535);
        } else if (event instanceof app.details.DetailsSelectionChanged) {
            result = app.details.DetailsState.copy(state, null, false, null, null, null, null, null, null, null,
                    ((app.details.DetailsSelectionChanged) event).value, null, null, false, false, null, 129023);
        } else if (event instanceof app.details.DetailsStatusChanged) {
            result = app.details.DetailsState.copy(state, null, false, null, null, null, null, null, null, null,
                    null, null, ((app.details.DetailsStatusChanged) event).value, false, false, null, 122879);
        } else if (event instanceof app.details.DetailsFilterChanged) {
            result = app.details.DetailsState.copy(state, null, false, null, null, null,
                    ((app.details.DetailsFilterChanged) event).value, null, null, null, null, null, null, false,
                    false, null, 130943);
        } else {
            if (!(event instanceof app.details.DetailsBannerChanged)) {
                throw new androidx.fragment.app.y_2(12);
            }
            app.details.DetailsBannerChanged banner = (app.details.DetailsBannerChanged) event;
            boolean visible = banner.visible;
            app.text.UiText text = banner.text;
            // The last flag is true whenever the banner text differs from the value
            // TextFactory.create returns for these fixed arguments. The visible flag is taken
            // straight from the event and does not depend on the text.
            result = app.details.DetailsState.copy(state, null, false, null, null, null, null, null, null, null,
                    null, null, null, visible,
                    !app.model.BaseModel.areEqual(text, app.textutil.TextFactory.create("", null, false, 3)), text,
                    16383);
        }
        return result;
    }

    /**
     * Reduces the accounts screen, which has the most event types in this class: selection,
     * message, card toggle, three dialog events, expansion, error and refresh, plus three nested
     * groups for visibility, data and navigation. Each nested group throws on a subtype that none
     * of its own tests match. Only the card toggle walks the item list; every other branch passes
     * at most a few values into AccountsState.copy.
     */
    public static app.accounts.AccountsState reduceAccounts(Object stateObject, Object eventObject) {
        app.accounts.AccountsState state = (app.accounts.AccountsState) stateObject;
        AccountsEvent event = (AccountsEvent) eventObject;
        // The state and event messages come from StepStrings and SaltStrings decoders, each keyed
        // by a KeyShift or KeyBase value XOR a constant.
        app.model.BaseModel.checkNotNull(state, StepStrings.decode("", (short) (KeyShift.value() ^ 0xffff8632)));
        app.model.BaseModel.checkNotNull(event, SaltStrings.decode("", (short) (KeyBase.value() ^ 0xffffacba)));
        boolean selectionChanged = event instanceof SelectionChanged;
        // The selection is read once here because three branches use it: selection change,
        // expansion change and refresh.
        app.accounts.AccountSelection selection = state.selection;
        app.accounts.AccountsState result;
        if (selectionChanged) {
            SelectionChanged changed = (SelectionChanged) event;
            // The new selection keeps the current expanded flag, so changing the selection does
            // not collapse or expand the list.
            boolean expanded = selection.expanded;
            result = app.accounts.AccountsState.copy(state, null, null, null,
                    app.accounts.AccountSelection.withExpanded(changed.value, expanded), false, null, null, null, null,
                    null, null, null, null, false, false, false, false, null, 524279);
        } else if (event instanceof AccountsMessageChanged) {
            result = app.accounts.AccountsState.copy(state, null, null, null, null, false, null,
                    ((AccountsMessageChanged) event).value, null, null, null, null, null, null, false, false, false,
                    false, null, 524223);
        } else if (event instanceof CardToggled) {
            // Rebuilds the item list with the toggled card's enabled flag replaced. Items whose id
            // does not match, and items whose model is not a CardModel, are added back unchanged.
            // The new list keeps the original order and length.
            CardToggled toggled = (CardToggled) event;
            // The items field is used as a plain Iterable; a value that is not Iterable fails this
            // cast with ClassCastException.
            Iterable items = (Iterable) state.items;
            // The initial capacity comes from CollectionSizes.sizeOrDefault, with 10 as the
            // fallback argument.
            ArrayList list = new ArrayList<>(app.collections.CollectionSizes.sizeOrDefault(items, 10));
            for (app.accounts.AccountItem item : (Iterable<app.accounts.AccountItem>) items) {
                app.model.BaseModel model = item.model;
                String id = item.id;
                // Clearing model on an id mismatch makes the CardModel test below fail, so such an
                // item skips the rebuild.
                if (!app.model.BaseModel.areEqual(id, toggled.id)) {
                    model = null;
                }
                app.cards.CardModel card;
                if (model instanceof app.cards.CardModel) {
                    card = (app.cards.CardModel) model;
                } else {
                    card = null;
                }
                // For the matching card, each field it holds is read and passed to checkNotNull
                // with its own message text, in this order: title, subtitle, message, label,
                // badges, then id. Only after those checks is a new card built, with the event's
                // enabled flag.
                if (card != null) {
                    boolean enabled = toggled.enabled;
                    app.text.UiText title = card.title;
                    int titleSeed = KeyMask.value();
                    // titleKey is titleSeed XOR -15929, narrowed to short.
                    short titleKey = (short) ((titleSeed | 0xffffc1c7) & (~titleSeed | ~-15929));
                    int[] titleCodes = new int["".length()];
                    CodePointReader titleReader = new CodePointReader("");
                    int titleIndex = 0;
                    while (titleReader.hasNext()) {
                        int codePoint = titleReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        // Each value is the mapper offset plus titleKey plus the current position.
                        titleCodes[titleIndex] = mapper.fromOffset(titleKey + titleIndex + mapper.toOffset(codePoint));
                        // Adds 1 to titleIndex by carry propagation. Worked case: 3 goes to 2 with
                        // carry 2, then 0 with carry 4, then 4 with carry 0.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = titleIndex ^ carry;
                            carry = (titleIndex & carry) << 1;
                            titleIndex = partial;
                        }
                    }
                    app.model.BaseModel.checkNotNull(title, new String(titleCodes, 0, titleIndex));
                    app.text.UiText subtitle = card.subtitle;
                    int subtitleSeed = KeySeed.value();
                    // subtitleKey is subtitleSeed XOR -27930, narrowed to short.
                    short subtitleKey = (short) ((subtitleSeed | 0xffff92e6) & (~subtitleSeed | ~-27930));
                    int[] subtitleCodes = new int["".length()];
                    CodePointReader subtitleReader = new CodePointReader("");
                    int subtitleIndex = 0;
                    while (subtitleReader.hasNext()) {
                        int codePoint = subtitleReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // The carry loop doubles the key. shifted then adds the position through
                        // the AND-plus-OR identity, and the stored value adds the offset the same
                        // way. Overall the result is the offset plus 2 * key plus the index.
                        int sum = subtitleKey;
                        int carry = subtitleKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = (sum & subtitleIndex) + (sum | subtitleIndex);
                        subtitleCodes[subtitleIndex] = mapper.fromOffset((shifted & offset) + (shifted | offset));
                        subtitleIndex++;
                    }
                    app.model.BaseModel.checkNotNull(subtitle, new String(subtitleCodes, 0, subtitleIndex));
                    app.text.UiText message = card.message;
                    // The message text comes from ShiftedStrings.decode with a key of KeySalt XOR
                    // 0x744 and a second short of the seed XOR 8252.
                    short messageKey = (short) (KeySalt.value() ^ 0x744);
                    int messageSeed = KeySalt.value();
                    app.model.BaseModel.checkNotNull(message, ShiftedStrings.decode("", messageKey,
                            (short) ((messageSeed | 0x203c) & (~messageSeed | ~8252))));
                    app.text.UiText label = card.label;
                    short labelKey = (short) (KeySalt.value() ^ 0x4294);
                    int labelSeed = KeySalt.value();
                    // ~19748 & s | ~s & 0x4d24 is s XOR 0x4d24, since 0x4d24 is 19748. labelStep
                    // is therefore labelSeed XOR 19748, narrowed to short.
                    short labelStep = (short) (~19748 & labelSeed | ~labelSeed & 0x4d24);
                    int[] labelCodes = new int["".length()];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelIndex = 0;
                    while (labelReader.hasNext()) {
                        int codePoint = labelReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        short tableKey = KeyTable.values[labelIndex % KeyTable.values.length];
                        // sum starts as labelIndex * labelStep, and the loop adds labelKey to it.
                        // The stored value is the offset minus (tableKey XOR sum), where tableKey
                        // cycles through KeyTable.values.
                        int sum = labelIndex * labelStep;
                        int carry = labelKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        labelCodes[labelIndex] = mapper.fromOffset(offset - ((tableKey | sum) & (~tableKey | ~sum)));
                        // Same increment identity: (i & 1) + (i | 1) is i + 1.
                        labelIndex = (labelIndex & 1) + (labelIndex | 1);
                    }
                    app.model.BaseModel.checkNotNull(label, new String(labelCodes, 0, labelIndex));
                    List badges = card.badges;
                    // badgesKey is the KeyStep value XOR 0xffffe728, and badgesStep is the second
                    // KeyStep read XOR -6885; both are narrowed to short.
                    short badgesKey = (short) (KeyStep.value() ^ 0xffffe728);
                    int badgesSeed = KeyStep.value();
                    short badgesStep = (short) ((badgesSeed | 0xffffe51b) & (~badgesSeed | ~-6885));
                    int[] badgesCodes = new int["".length()];
                    CodePointReader badgesReader = new CodePointReader("");
                    int badgesIndex = 0;
                    while (badgesReader.hasNext()) {
                        int codePoint = badgesReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // Multiplication binds tighter than XOR, so mixed is (index * step) XOR
                        // key. The AND-plus-OR sum on the next line then adds mixed to the offset.
                        int mixed = badgesIndex * badgesStep ^ badgesKey;
                        badgesCodes[badgesIndex] = mapper.fromOffset((mixed & offset) + (mixed | offset));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = badgesIndex ^ carry;
                            carry = (badgesIndex & carry) << 1;
                            badgesIndex = partial;
                        }
                    }
                    app.model.BaseModel.checkNotNull(badges, new String(badgesCodes, 0, badgesIndex));
                    // All card fields except enabled are reused from the old card. The badges list
                    // is passed by reference, not rebuilt.
                    app.cards.CardModel updatedCard = new app.cards.CardModel(title, subtitle, message, label, badges,
                            enabled);
                    int idSeed = KeyShift.value();
                    // ~-11083 is 0x2b4a, so this is the complement of (idSeed XOR 0x2b4a),
                    // narrowed to short. Worked case: a seed of 0 gives 0 | ~0x2b4a, which is
                    // -11083.
                    short idKey = (short) (~-11083 & idSeed | ~idSeed & ~0x2b4a);
                    int[] idCodes = new int["".length()];
                    CodePointReader idReader = new CodePointReader("");
                    int idIndex = 0;
                    while (idReader.hasNext()) {
                        int codePoint = idReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // (k & k) + (k | k) + k is 3 * k. Worked case: a key of 5 gives 5 + 5 + 5
                        // = 15. The next line adds the index through the AND-plus-OR identity.
                        int base = (idKey & idKey) + (idKey | idKey) + idKey;
                        int sum = (base & idIndex) + (base | idIndex);
                        // This loop adds the code point's offset into sum and uses offset up as
                        // the carry, so offset is zero afterwards.
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        idCodes[idIndex] = mapper.fromOffset(sum);
                        idIndex++;
                    }
                    app.model.BaseModel.checkNotNull(id, new String(idCodes, 0, idIndex));
                    // The rebuilt item keeps the same id, which is why later toggles with that id
                    // still find it.
                    item = new app.accounts.AccountItem(id, updatedCard);
                }
                list.add(item);
            }
            // Only the rebuilt list is passed on; the selection, filter and preferences are left
            // to copy.
            result = app.accounts.AccountsState.copy(state, null, list, null, null, false, null, null, null, null,
                    null, null, null, null, false, false, false, false, null, 524285);
        } else if (event instanceof AccountsDialogShown) {
            // Shown writes the event value into the dialog slot. Dismissed and cleared below call
            // copy with identical arguments, so the two give the same result.
            result = app.accounts.AccountsState.copy(state, null, null, null, null, false, null, null,
                    ((AccountsDialogShown) event).value, null, null, null, null, null, false, false, false, false, null,
                    524031);
        } else if (event instanceof AccountsDialogDismissed) {
            result = app.accounts.AccountsState.copy(state, null, null, null, null, false, null, null, null, null,
                    null, null, null, null, false, false, false, false, null, 524031);
        } else if (event instanceof AccountsDialogCleared) {
            result = app.accounts.AccountsState.copy(state, null, null, null, null, false, null, null, null, null,
                    null, null, null, null, false, false, false, false, null, 524031);
        } else if (event instanceof ExpandedChanged) {
            // Only the expanded flag changes; withExpanded is given the current selection.
            result = app.accounts.AccountsState.copy(state, null, null, null,
                    app.accounts.AccountSelection.withExpanded(selection, ((ExpandedChanged) event).value), false,
                    null, null, null, null, null, null, null, null, false, false, false, false, null, 524279);
        } else if (event instanceof AccountsErrorChanged) {
            result = app.accounts.AccountsState.copy(state, null, null, null, null, false, null, null, null, null,
                    ((AccountsErrorChanged) event).value, null, null, null, false, false, false, false, null, 523263);
        } else if (event instanceof AccountsRefreshRequested) {
            // The loading flag is set only when the current selection holds no accounts, so a
            // refresh over a non-empty list leaves it false.
            result = app.accounts.AccountsState.copy(state, null, null, null, null, selection.accounts.isEmpty(),
                    null, null, null, null, null, null, null, null, false, false, false, false, null, 524271);
        } else if (event instanceof AccountsVisibilityEvent) {
            // Each visibility change is ANDed with its allowed flag from the current state, so an
            // event can hide a section but cannot show one that is not allowed.
            AccountsVisibilityEvent visibility = (AccountsVisibilityEvent) event;
            if (visibility instanceof SecondaryVisibilityChanged) {
                // Worked case: secondaryAllowed false with an event value of true still yields
                // false.
                result = app.accounts.AccountsState.copy(state, null, null, null, null, false, null, null, null, null,
                        null, null, null, null, false, false,
                        state.secondaryAllowed && ((SecondaryVisibilityChanged) visibility).value, false, null,
                        458751);
            } else if (visibility instanceof PrimaryVisibilityChanged) {
                result = app.accounts.AccountsState.copy(state, null, null, null, null, false, null, null, null, null,
                        null, null, null, null, false,
                        state.primaryAllowed && ((PrimaryVisibilityChanged) visibility).value, false, false, null,
                        491519);
            } else {
                if (!(visibility instanceof VisibilityReset)) {
                    throw new androidx.fragment.app.y_2(12);
                }
                // Reset passes true for both visibility flags without consulting the allowed
                // flags, unlike the two change branches above.
                result = app.accounts.AccountsState.copy(state, null, null, null, null, false, null, null, null, null,
                        null, null, null, null, false, true, true, false, null, 425983);
            }
        } else {
            // The filter is read once because the query and sort branches both derive a new
            // FilterState from it.
            boolean queryChanged = event instanceof FilterQueryChanged;
            app.filters.FilterState filter = state.filter;
            if (queryChanged) {
                // Only the query slot of the filter is replaced, with 30 passed to
                // FilterState.copy. The sort branch below replaces the other slot with 15.
                result = app.accounts.AccountsState.copy(state, null, null, null, null, false, null, null, null, null,
                        null, app.filters.FilterState.copy(filter, ((FilterQueryChanged) event).value, null, 30), null,
                        null, false, false, false, false, null, 522239);
            } else if (event instanceof AccountsDataEvent) {
                AccountsDataEvent data = (AccountsDataEvent) event;
                // One load sets the items, summary and groups in a single copy, so they are never
                // out of step with each other.
                if (data instanceof AccountsLoaded) {
                    AccountsLoaded loaded = (AccountsLoaded) data;
                    List loadedItems = loaded.items;
                    List groups = loaded.groups;
                    result = app.accounts.AccountsState.copy(state, null, loadedItems, loaded.summary, null, false,
                            null, null, null, groups, null, null, null, null, false, false, false, false, null,
                            523769);
                } else if (data instanceof app.accounts.AccountsHeaderLoaded) {
                    result = app.accounts.AccountsState.copy(state, ((app.accounts.AccountsHeaderLoaded) data).value,
                            null, null, null, false, null, null, null, null, null, null, null, null, false, false,
                            false, false, null, 524286);
                } else if (data instanceof AccountsFooterLoaded) {
                    result = app.accounts.AccountsState.copy(state, null, null, null, null, false, null, null, null,
                            null, null, null, null, ((AccountsFooterLoaded) data).value, false, false, false, false,
                            null, 516095);
                } else {
                    if (!(data instanceof PreferenceChanged)) {
                        throw new androidx.fragment.app.y_2(12);
                    }
                    // Rebuilds the preferences with the event's enabled flag and keeps text,
                    // remembered, icon and mode from the current preferences. The event's
                    // highlighted flag goes into the state as well. Text and icon each get a null
                    // check with a freshly assembled message before the new PreferenceState is
                    // built.
                    PreferenceChanged changed = (PreferenceChanged) data;
                    boolean enabled = changed.enabled;
                    app.preferences.PreferenceState preferences = state.preferences;
                    app.text.TextRef text = preferences.text;
                    boolean remembered = preferences.remembered;
                    app.preferences.PreferenceMode mode = preferences.mode;
                    // textKey is the KeySeed value XOR 0xffff89a9, narrowed to short.
                    short textKey = (short) (KeySeed.value() ^ 0xffff89a9);
                    int[] textCodes = new int["".length()];
                    CodePointReader textReader = new CodePointReader("");
                    int textIndex = 0;
                    while (textReader.hasNext()) {
                        int codePoint = textReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        short tableKey = KeyTable.values[textIndex % KeyTable.values.length];
                        // sum starts at 2 * textKey, and the loop adds textIndex. The stored value
                        // is (tableKey XOR sum) plus the offset.
                        int sum = textKey + textKey;
                        int carry = textIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        textCodes[textIndex] = mapper.fromOffset(((tableKey | sum) & (~tableKey | ~sum)) + offset);
                        // Carry-propagation increment of textIndex by one, as in the earlier
                        // loops.
                        int step = 1;
                        while (step != 0) {
                            int partial = textIndex ^ step;
                            step = (textIndex & step) << 1;
                            textIndex = partial;
                        }
                    }
                    app.model.BaseModel.checkNotNull(text, new String(textCodes, 0, textIndex));
                    int iconSeed = KeyShift.value();
                    int iconStepSeed = KeyShift.value();
                    // The icon message is assembled before the icon is read; XorStrings.decode
                    // receives two shorts derived from separate KeyShift reads.
                    String iconCheckMessage = XorStrings.decode("", (short) (~-15544 & iconSeed | ~iconSeed & ~0x3cb7),
                            (short) ((iconStepSeed | 0xffffaea6) & (~iconStepSeed | ~-20826)));
                    app.icons.Icon icon = preferences.icon;
                    app.model.BaseModel.checkNotNull(icon, iconCheckMessage);
                    // PreferenceState takes its values in this order: text, remembered, enabled,
                    // icon, mode. Swapping the two booleans would still compile.
                    result = app.accounts.AccountsState.copy(state, null, null, null, null, false,
                            new app.preferences.PreferenceState(text, remembered, enabled, icon, mode), null, null,
                            null, null, null, null, null, changed.highlighted, false, false, false, null, 507871);
                }
            } else {
                // Navigation is the last accepted group; any event outside every earlier test and
                // this group ends in the throw.
                if (!(event instanceof AccountsNavigationEvent)) {
                    throw new androidx.fragment.app.y_2(12);
                }
                AccountsNavigationEvent navigation = (AccountsNavigationEvent) event;
                if (navigation instanceof NavigationTargetChanged) {
                    result = app.accounts.AccountsState.copy(state, null, null, null, null, false, null, null, null,
                            null, null, null, ((NavigationTargetChanged) navigation).value, null, false, false, false,
                            false, null, 520191);
                } else if (navigation instanceof FilterSortChanged) {
                    result = app.accounts.AccountsState.copy(state, null, null, null, null, false, null, null, null,
                            null, null,
                            app.filters.FilterState.copy(filter, null, ((FilterSortChanged) navigation).value, 15),
                            null, null, false, false, false, false, null, 522239);
                } else {
                    if (!(navigation instanceof AccountsResultReceived)) {
                        throw new androidx.fragment.app.y_2(12);
                    }
                    AccountsResultReceived received = (AccountsResultReceived) navigation;
                    // Both the success flag and the result value come from one event, so they are
                    // set together.
                    result = app.accounts.AccountsState.copy(state, null, null, null, null, false, null, null, null,
                            null, null, null, null, null, false, false, false, received.success, received.result,
                            131071);
                }
            }
        }
        return result;
    }

    /**
     * Reduces the money-transfer screen. A confirm button status is derived from the confirmable
     * flag, the confirm-request flag and the event. The status starts as ActionIdle, and a branch
     * may raise it to ActionReady or, while busy, to ActionBusy. Form events rebuild the nested
     * TransferForm, then the FieldState, then the InputValue, through their copy methods. Alert,
     * error, prompt and form-lock events each form a nested group that throws on an unmatched
     * subtype.
     */
    public static app.transfer.TransferState reduceTransfer(Object stateObject, Object eventObject) {
        app.transfer.TransferState state = (app.transfer.TransferState) stateObject;
        TransferEvent event = (TransferEvent) eventObject;
        int seed = KeySeed.value();
        // ~-30621 is 0x779c, so key is the complement of (seed XOR 0x779c), narrowed to short.
        // Worked case: a seed of 0 gives -30621.
        short key = (short) (~-30621 & seed | ~seed & ~0x779c);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            // The loop doubles the key. Each value is then the offset minus (2 * key + index).
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = mapper.fromOffset(offset - (sum + index));
            // (i & 1) + (i | 1) steps index up by one.
            index = (index & 1) + (index | 1);
        }
        app.model.BaseModel.checkNotNull(state, new String(codes, 0, index));
        app.model.BaseModel.checkNotNull(event, SeedStrings.decode("", (short) (KeyBase.value() ^ 0xffff8d47)));
        boolean restored = event instanceof FormRestored;
        // The default status for branches that compute one. readyState is kept in a local so the
        // conditionals below can choose between the two.
        app.buttons.ActionState actionState = app.buttons.ActionIdle.INSTANCE;
        app.buttons.ActionState readyState = app.buttons.ActionReady.INSTANCE;
        boolean confirmable = state.confirmable;
        app.transfer.TransferState result;
        // FormRestored copies the source and the editable flag into the form and treats a
        // non-editable form as locked. Worked case: confirmable true and editable false give
        // locked true and ActionReady; editable true gives ActionIdle.
        if (restored) {
            TransferForm form = state.form;
            FormRestored formRestored = (FormRestored) event;
            TransferForm updatedForm = TransferForm.copy(form, formRestored.source, null, formRestored.editable, false,
                    false, 26);
            boolean locked = !formRestored.editable;
            result = app.transfer.TransferState.copy(state, updatedForm, confirmable && locked ? readyState : actionState,
                    false, null, null, false, null, null, null, false, locked, null, false, 114682);
        } else if (event instanceof app.transfer.TransferAccountsLoaded) {
            result = app.transfer.TransferState.copy(state, null, null, false, null,
                    ((app.transfer.TransferAccountsLoaded) event).value, false, null, null, null, false, false, null,
                    false, 131039);
        } else if (event instanceof TransferAlertEvent) {
            TransferAlertEvent alertEvent = (TransferAlertEvent) event;
            // An alert and its message are set in one copy; dismissing passes null for the alert
            // slot.
            if (alertEvent instanceof AlertShown) {
                AlertShown shown = (AlertShown) alertEvent;
                result = app.transfer.TransferState.copy(state, null, null, false, shown.alert, null, false, null,
                        null, null, false, false, shown.message, false, 98287);
            } else if (alertEvent instanceof app.transfer.AlertDismissed) {
                result = app.transfer.TransferState.copy(state, null, null, false, null, null, false, null, null,
                        null, false, false, null, false, 131055);
            } else {
                if (!(alertEvent instanceof app.transfer.AlertConfirmed)) {
                    throw new androidx.fragment.app.y_2(12);
                }
                // Confirming passes true in the flag slot that every other branch here passes as
                // false.
                result = app.transfer.TransferState.copy(state, null, null, false, null, null, true, null, null, null,
                        false, false, null, false, 131007);
            }
        } else if (event instanceof app.transfer.TransferErrorEvent) {
            app.transfer.TransferErrorEvent errorEvent = (app.transfer.TransferErrorEvent) event;
            if (errorEvent instanceof app.transfer.ErrorCleared) {
                result = app.transfer.TransferState.copy(state, null, null, false, null, null, false, null, null,
                        null, false, false, null, false, 98175);
            } else if (errorEvent instanceof app.transfer.ErrorShown) {
                // ErrorShown takes the alert from the event, but its message is assembled by
                // RotatedStrings.decode rather than taken from the event.
                app.alerts.Alert alert = ((app.transfer.ErrorShown) errorEvent).alert;
                int messageSeed = KeyMask.value();
                int messageStepSeed = KeyMask.value();
                result = app.transfer.TransferState.copy(state, null, null, false, alert, null, false, null, null,
                        null, false, false,
                        RotatedStrings.decode("",
                        (short) (~-28569 & messageSeed | ~messageSeed & ~0x6f98),
                        (short) ((messageStepSeed | 0xffffd940) & (~messageStepSeed | ~-9920))),
                        false, 98159);
            } else {
                if (!(errorEvent instanceof app.transfer.ErrorDetailsLoaded)) {
                    throw new androidx.fragment.app.y_2(12);
                }
                result = app.transfer.TransferState.copy(state, null, null, false, null, null, false,
                        ((app.transfer.ErrorDetailsLoaded) errorEvent).value, null, null, false, false, null, false,
                        98175);
            }
        } else {
            boolean busyChanged = event instanceof TransferBusyChanged;
            boolean confirmRequested = state.confirmRequested;
            // Busy overrides everything and shows ActionBusy. When not busy, the status is ready
            // only if the screen is confirmable and a confirm was requested, and idle otherwise.
            // The inverted busy flag is stored alongside.
            if (busyChanged) {
                boolean busy = ((TransferBusyChanged) event).busy;
                boolean notBusy = !busy;
                if (busy) {
                    actionState = app.buttons.ActionBusy.INSTANCE;
                } else if (confirmable && confirmRequested) {
                    actionState = readyState;
                }
                result = app.transfer.TransferState.copy(state, null, actionState, notBusy, null, null, false, null,
                        null, null, false, false, null, false, 131059);
            } else {
                boolean inputEvent = event instanceof app.transfer.TransferInputEvent;
                TransferForm form = state.form;
                if (inputEvent) {
                    app.transfer.TransferInputEvent inputChange = (app.transfer.TransferInputEvent) event;
                    // Typing in the source field puts the new value into the second slot of
                    // InputValue.copy on the current input. The result then goes back through
                    // FieldState.copy and TransferForm.copy. The target branch below does the same
                    // for the target field, passing 29 instead of 30 to the form copy.
                    if (inputChange instanceof app.transfer.SourceInputChanged) {
                        app.fields.FieldState source = form.source;
                        result = app.transfer.TransferState.copy(state,
                                TransferForm.copy(form, app.fields.FieldState.copy(source,
                                app.inputs.InputValue.copy(source.input, null,
                                ((app.transfer.SourceInputChanged) inputChange).value, 3), null, 2), null,
                                false, false, false, 30), null, false, null, null, false, null, null, null, false,
                                false, null, false, 131070);
                    } else if (inputChange instanceof app.transfer.TargetInputChanged) {
                        app.fields.FieldState target = form.target;
                        result = app.transfer.TransferState.copy(state,
                                TransferForm.copy(form, null, app.fields.FieldState.copy(target,
                                app.inputs.InputValue.copy(target.input, null,
                                ((app.transfer.TargetInputChanged) inputChange).value, 3), null, 2),
                                false, false, false, 29), null, false, null, null, false, null, null, null, false,
                                false, null, false, 131070);
                    } else if (inputChange instanceof app.transfer.SourceInputReplaced) {
                        app.transfer.SourceInputReplaced replaced = (app.transfer.SourceInputReplaced) inputChange;
                        Boolean autoConfirm = replaced.autoConfirm;
                        // Unboxing throws NullPointerException when autoConfirm is null. Past this
                        // line a null autoConfirm can only come from the non-editable reset just
                        // below.
                        autoConfirm.booleanValue();
                        // The event's autoConfirm replaces confirmRequested only when the form is
                        // editable; a locked form keeps the current flag.
                        if (!form.editable) {
                            autoConfirm = null;
                        }
                        if (autoConfirm != null) {
                            confirmRequested = autoConfirm;
                        }
                        boolean editable = form.editable;
                        TransferForm updatedForm;
                        // A non-editable form is kept as is. An editable one is rebuilt with the
                        // event's input, or with the existing source input when the event carries
                        // none.
                        if (!editable) {
                            updatedForm = form;
                        } else {
                            updatedForm = null;
                        }
                        if (updatedForm == null) {
                            app.inputs.InputValue input;
                            if (editable) {
                                input = replaced.input;
                            } else {
                                input = null;
                            }
                            app.fields.FieldState source = form.source;
                            updatedForm = TransferForm.copy(form,
                                    app.fields.FieldState.copy(source, input == null ? source.input : input, null, 2),
                                    null, false, false, false, 30);
                        }
                        // The status is ready only when confirmable and the possibly updated
                        // confirmRequested are both true. That confirmRequested value is also
                        // written into the state.
                        result = app.transfer.TransferState.copy(state, updatedForm,
                                !confirmable || !confirmRequested ? actionState : readyState, false, null, null, false,
                                null, null, null, false, confirmRequested, null, false, 114682);
                    } else {
                        if (!(inputChange instanceof app.transfer.TargetInputReplaced)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        app.fields.FieldState target = form.target;
                        app.transfer.TargetInputReplaced targetReplaced = (app.transfer.TargetInputReplaced) inputChange;
                        TransferForm updatedForm = TransferForm.copy(form, null,
                                app.fields.FieldState.copy(target, targetReplaced.input, null, 2), false, false, false,
                                29);
                        // Here the ready test uses the event's confirm flag and the state's
                        // confirmRequested and does not check confirmable, unlike the
                        // source-replacement branch.
                        boolean confirm = targetReplaced.confirm;
                        result = app.transfer.TransferState.copy(state, updatedForm,
                                confirm && confirmRequested ? readyState : actionState, false, null, null, false, null,
                                null, null, confirm, false, null, false, 122874);
                    }
                } else if (event instanceof app.transfer.TransferLimitsLoaded) {
                    // Loading limits fills one slot, and clearing passes null for that slot with a
                    // different trailing number.
                    result = app.transfer.TransferState.copy(state, null, null, false, null, null, false, null,
                            ((app.transfer.TransferLimitsLoaded) event).value, null, false, false, null, false,
                            130815);
                } else if (event instanceof app.transfer.TransferLimitsCleared) {
                    result = app.transfer.TransferState.copy(state, null, null, false, null, null, false, null, null,
                            null, false, false, null, false, 130559);
                } else if (event instanceof TransferPromptEvent) {
                    TransferPromptEvent promptEvent = (TransferPromptEvent) event;
                    // A prompt shown fills the same slot that an alert fills in the alert branch;
                    // a prompt dismissed passes null in every slot.
                    if (promptEvent instanceof PromptShown) {
                        result = app.transfer.TransferState.copy(state, null, null, false,
                                ((PromptShown) promptEvent).value, null, false, null, null, null, false, false, null,
                                false, 131023);
                    } else {
                        if (!(promptEvent instanceof PromptDismissed)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.transfer.TransferState.copy(state, null, null, false, null, null, false, null,
                                null, null, false, false, null, false, 131039);
                    }
                } else if (event instanceof app.transfer.TransferFeesLoaded) {
                    result = app.transfer.TransferState.copy(state, null, null, false, null, null, false, null, null,
                            ((app.transfer.TransferFeesLoaded) event).value, false, false, null, false, 129023);
                } else if (event instanceof TransferFormEvent) {
                    TransferFormEvent formEvent = (TransferFormEvent) event;
                    if (formEvent instanceof FormLockChanged) {
                        // Only the lock flag of the form changes, with 15 passed to
                        // TransferForm.copy.
                        result = app.transfer.TransferState.copy(state,
                                TransferForm.copy(form, null, null, false, false, ((FormLockChanged) formEvent).value,
                                15), null, false, null, null, false, null, null, null, false, false, null, false,
                                131070);
                    } else {
                        if (!(formEvent instanceof TargetHintChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        app.fields.FieldState target = form.target;
                        TargetHintChanged hintChanged = (TargetHintChanged) formEvent;
                        // The hint goes into the target FieldState and the highlighted flag into
                        // the form, both in one copy.
                        result = app.transfer.TransferState.copy(state,
                                TransferForm.copy(form, null, app.fields.FieldState.copy(target, null, hintChanged.hint,
                                1), false, hintChanged.highlighted, false, 21), null, false, null, null, false, null,
                                null, null, false, false, null, false, 131070);
                    }
                } else {
                    if (!(event instanceof app.transfer.TransferSubmittedChanged)) {
                        throw new androidx.fragment.app.y_2(12);
                    }
                    // The submitted flag is the only value this branch passes.
                    result = app.transfer.TransferState.copy(state, null, null, false, null, null, false, null, null,
                            null, false, false, null, ((app.transfer.TransferSubmittedChanged) event).value, 65535);
                }
            }
        }
        return result;
    }

    /**
     * Both message texts are assembled before the switch on every call, including the four cases
     * that delegate to static reducers, which build their own messages.
     */
    @Override
    public final Object combine(Object stateObject, Object eventObject) {
        int currentKind = kind;
        // Decoded messages for the null checks of the two arguments.
        short eventKey = (short) (KeyShift.value() ^ 0xffffc8d5);
        int eventSeed = KeyShift.value();
        String eventCheckMessage = TableStrings.decode("", eventKey,
                (short) ((eventSeed | 0xffffaef8) & (~eventSeed | ~-20744)));
        int stateSeed = KeyShift.value();
        int stateStepSeed = KeyShift.value();
        // The first short is stateSeed XOR -27645. The second is the complement of (stateStepSeed
        // XOR 0x63a6), because ~-25511 is 0x63a6.
        String stateCheckMessage = OffsetStrings.decode("", (short) ((stateSeed | 0xffff9403) & (~stateSeed | ~-27645)),
                (short) (~-25511 & stateStepSeed | ~stateStepSeed & ~0x63a6));
        // Cases 0, 2, 5 and 11 delegate to the static reducers above; every other case reduces its
        // screen inline.
        switch (currentKind) {
            case 0:
                return reduceLicenseList(stateObject, eventObject);
            case 1:
                {
                    app.statements.StatementsState state = (app.statements.StatementsState) stateObject;
                    app.statements.StatementsEvent event = (app.statements.StatementsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.statements.StatementsState result;
                    // The period, the loaded value and the error each go to their own slot, and
                    // each branch passes one value.
                    if (event instanceof app.statements.StatementsPeriodChanged) {
                        result = app.statements.StatementsState.copy(state,
                                ((app.statements.StatementsPeriodChanged) event).value, null, null, 6);
                    } else if (event instanceof app.statements.StatementsLoaded) {
                        result = app.statements.StatementsState.copy(state, null,
                                ((app.statements.StatementsLoaded) event).value, null, 5);
                    } else {
                        if (!(event instanceof app.statements.StatementsErrorChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.statements.StatementsState.copy(state, null, null,
                                ((app.statements.StatementsErrorChanged) event).value, 3);
                    }
                    return result;
                }
            case 2:
                return reduceDetails(stateObject, eventObject);
            case 3:
                {
                    app.summary.SummaryState state = (app.summary.SummaryState) stateObject;
                    app.summary.SummaryEvent event = (app.summary.SummaryEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.summary.SummaryState result;
                    // A summary load sets the header, amount, limit, details, date and note
                    // together. Later limit, error or action events each replace one slot.
                    if (event instanceof app.summary.SummaryLoaded) {
                        app.summary.SummaryLoaded loaded = (app.summary.SummaryLoaded) event;
                        ScreenHeader header = loaded.header;
                        app.amounts.Amount amount = loaded.amount;
                        app.amounts.Amount limit = loaded.limit;
                        app.dates.DateValue date = loaded.date;
                        app.text.UiText note = loaded.note;
                        result = app.summary.SummaryState.copy(state, header, amount, limit, loaded.details, date,
                                note, null, null, 192);
                    } else if (event instanceof app.summary.SummaryLimitChanged) {
                        result = app.summary.SummaryState.copy(state, null, null,
                                ((app.summary.SummaryLimitChanged) event).value, null, null, null, null, null, 251);
                    } else if (event instanceof app.summary.SummaryErrorChanged) {
                        result = app.summary.SummaryState.copy(state, null, null, null, null, null, null, null,
                                ((app.summary.SummaryErrorChanged) event).value, 127);
                    } else {
                        if (!(event instanceof app.summary.SummaryActionChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.summary.SummaryState.copy(state, null, null, null, null, null, null,
                                ((app.summary.SummaryActionChanged) event).value, null, 191);
                    }
                    return result;
                }
            case 4:
                {
                    app.history.HistoryState state = (app.history.HistoryState) stateObject;
                    app.history.HistoryEvent event = (app.history.HistoryEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.history.HistoryState result;
                    // History loads carry the items and the hasMore flag. The error and filter
                    // branches pass false in the hasMore slot and null for the items.
                    if (event instanceof app.history.HistoryLoaded) {
                        app.history.HistoryLoaded loaded = (app.history.HistoryLoaded) event;
                        result = app.history.HistoryState.copy(state, loaded.items, loaded.hasMore, null, null, 109);
                    } else if (event instanceof app.history.HistoryErrorChanged) {
                        result = app.history.HistoryState.copy(state, null, false, null,
                                ((app.history.HistoryErrorChanged) event).value, 63);
                    } else {
                        if (!(event instanceof app.history.HistoryFilterChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.history.HistoryState.copy(state, null, false,
                                ((app.history.HistoryFilterChanged) event).value, null, 95);
                    }
                    return result;
                }
            case 5:
                return reduceAccounts(stateObject, eventObject);
            case 6:
                {
                    app.payees.PayeesState state = (app.payees.PayeesState) stateObject;
                    app.payees.PayeesEvent event = (app.payees.PayeesEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.payees.PayeesState result;
                    // A payees load sets the items, recent entries and footer together; only an
                    // error event can set the error slot.
                    if (event instanceof app.payees.PayeesLoaded) {
                        app.payees.PayeesLoaded loaded = (app.payees.PayeesLoaded) event;
                        result = app.payees.PayeesState.copy(state, loaded.items, loaded.recent, null, loaded.footer,
                                4);
                    } else {
                        if (!(event instanceof app.payees.PayeesErrorChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.payees.PayeesState.copy(state, null, null,
                                ((app.payees.PayeesErrorChanged) event).value, null, 11);
                    }
                    return result;
                }
            case 7:
                {
                    app.notifications.NotificationsState state = (app.notifications.NotificationsState) stateObject;
                    app.notifications.NotificationsEvent event = (app.notifications.NotificationsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.notifications.NotificationsState result;
                    // A notifications load sets the items, settings and enabled flag. Error and
                    // filter events each pass false in the enabled slot.
                    if (event instanceof app.notifications.NotificationsLoaded) {
                        app.notifications.NotificationsLoaded loaded = (app.notifications.NotificationsLoaded) event;
                        result = app.notifications.NotificationsState.copy(state, loaded.items, null, loaded.settings,
                                null, loaded.enabled, 22);
                    } else if (event instanceof app.notifications.NotificationsErrorChanged) {
                        result = app.notifications.NotificationsState.copy(state, null, null, null,
                                ((app.notifications.NotificationsErrorChanged) event).value, false, 47);
                    } else {
                        if (!(event instanceof app.notifications.NotificationsFilterChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.notifications.NotificationsState.copy(state, null,
                                ((app.notifications.NotificationsFilterChanged) event).value, null, null, false, 61);
                    }
                    return result;
                }
            case 8:
                {
                    app.documents.DocumentsState state = (app.documents.DocumentsState) stateObject;
                    app.documents.DocumentsEvent event = (app.documents.DocumentsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.documents.DocumentsState result;
                    // A documents load sets the items and header and passes null in the error
                    // slot; an error event fills only that slot.
                    if (event instanceof app.documents.DocumentsLoaded) {
                        app.documents.DocumentsLoaded loaded = (app.documents.DocumentsLoaded) event;
                        result = app.documents.DocumentsState.copy(state, null, loaded.items, loaded.header, 1);
                    } else {
                        if (!(event instanceof app.documents.DocumentsErrorChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.documents.DocumentsState.copy(state,
                                ((app.documents.DocumentsErrorChanged) event).value, null, null, 6);
                    }
                    return result;
                }
            case 9:
                {
                    app.offers.OffersState state = (app.offers.OffersState) stateObject;
                    app.offers.OffersEvent event = (app.offers.OffersEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.offers.OffersState result;
                    // Selection changed and selection replaced both write the event value into the
                    // same selection slot but pass different trailing numbers, 191 and 63.
                    if (event instanceof app.offers.OffersLoaded) {
                        app.offers.OffersLoaded loaded = (app.offers.OffersLoaded) event;
                        result = app.offers.OffersState.copy(state, loaded.title, loaded.subtitle, loaded.items,
                                loaded.terms, loaded.image, loaded.action, null, null, 192);
                    } else if (event instanceof app.offers.OffersSelectionChanged) {
                        result = app.offers.OffersState.copy(state, null, null, null, null, null, null,
                                ((app.offers.OffersSelectionChanged) event).value, null, 191);
                    } else if (event instanceof app.offers.OffersErrorChanged) {
                        result = app.offers.OffersState.copy(state, null, null, null, null, null, null, null,
                                ((app.offers.OffersErrorChanged) event).value, 127);
                    } else {
                        if (!(event instanceof app.offers.OffersSelectionReplaced)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.offers.OffersState.copy(state, null, null, null, null, null, null,
                                ((app.offers.OffersSelectionReplaced) event).value, null, 63);
                    }
                    return result;
                }
            case 10:
                {
                    app.consents.ConsentsState state = (app.consents.ConsentsState) stateObject;
                    app.consents.ConsentsEvent event = (app.consents.ConsentsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.consents.ConsentsState result;
                    // The consent value is the only field copy receives: shown passes the event
                    // value and dismissed passes null.
                    if (event instanceof app.consents.ConsentShown) {
                        result = app.consents.ConsentsState.copy(state, ((app.consents.ConsentShown) event).value);
                    } else {
                        if (!(event instanceof app.consents.ConsentDismissed)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.consents.ConsentsState.copy(state, null);
                    }
                    return result;
                }
            case 11:
                return reduceTransfer(stateObject, eventObject);
            case 12:
                {
                    app.rewards.RewardsState state = (app.rewards.RewardsState) stateObject;
                    app.rewards.RewardsEvent event = (app.rewards.RewardsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.rewards.RewardsState result;
                    if (event instanceof app.rewards.RewardsLoaded) {
                        app.rewards.RewardsLoaded loaded = (app.rewards.RewardsLoaded) event;
                        ScreenHeader header = loaded.header;
                        app.text.UiText title = loaded.title;
                        app.text.UiText subtitle = loaded.subtitle;
                        app.text.UiText message = loaded.message;
                        result = app.rewards.RewardsState.copy(state, header, title, subtitle, loaded.items, message,
                                null, 32);
                    } else {
                        if (!(event instanceof app.rewards.RewardsErrorChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.rewards.RewardsState.copy(state, null, null, null, null, null,
                                ((app.rewards.RewardsErrorChanged) event).value, 31);
                    }
                    return result;
                }
            case 13:
                {
                    // The state type comes from app.profile2 and the events from app.profile. The
                    // first boolean is the one only a name entry sets from the event; every other
                    // branch passes false there.
                    app.profile2.ProfileState state = (app.profile2.ProfileState) stateObject;
                    app.profile.ProfileEvent event = (app.profile.ProfileEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.profile2.ProfileState result;
                    if (event instanceof app.profile.ProfileDetailsLoaded) {
                        result = app.profile2.ProfileState.copy(state, false,
                                ((app.profile.ProfileDetailsLoaded) event).value, null, null, null, null, null, null,
                                false, null, null, false, 16381);
                    } else if (event instanceof app.profile.ProfileContactsLoaded) {
                        result = app.profile2.ProfileState.copy(state, false, null,
                                ((app.profile.ProfileContactsLoaded) event).value, null, null, null, null, null, false,
                                null, null, false, 16379);
                    } else if (event instanceof app.profile.ProfileRefreshed) {
                        result = app.profile2.ProfileState.copy(state, false, null, null, null, null, null, null, null,
                                false, null, null, false, 16383);
                    } else if (event instanceof app.profile.ProfileContactsCleared) {
                        result = app.profile2.ProfileState.copy(state, false, null, null, null, null, null, null, null,
                                false, null, null, false, 16379);
                    } else if (event instanceof app.profile.ProfileAddressLoaded) {
                        app.profile.ProfileAddressLoaded address = (app.profile.ProfileAddressLoaded) event;
                        result = app.profile2.ProfileState.copy(state, false, null, null, address.address,
                                address.postcode, null, null, null, false, null, null, false, 16359);
                    } else if (event instanceof app.profile.ProfileEmailChanged) {
                        result = app.profile2.ProfileState.copy(state, false, null, null, null, null, null,
                                ((app.profile.ProfileEmailChanged) event).value, null, false, null, null, false, 16127);
                    } else if (event instanceof app.profile.ProfilePhoneChanged) {
                        result = app.profile2.ProfileState.copy(state, false, null, null, null, null, null, null,
                                ((app.profile.ProfilePhoneChanged) event).value, false, null, null, false, 15871);
                    } else if (event instanceof app.profile.ProfileMarketingChanged) {
                        result = app.profile2.ProfileState.copy(state, false, null, null, null, null, null, null, null,
                                ((app.profile.ProfileMarketingChanged) event).value, null, null, false, 15359);
                    } else if (event instanceof app.profile.ProfileLanguageChanged) {
                        result = app.profile2.ProfileState.copy(state, false, null, null, null, null, null, null, null,
                                false, ((app.profile.ProfileLanguageChanged) event).value, null, false, 14335);
                    } else if (event instanceof app.profile.ProfileThemeChanged) {
                        result = app.profile2.ProfileState.copy(state, false, null, null, null, null, null, null, null,
                                false, null, ((app.profile.ProfileThemeChanged) event).value, false, 12287);
                    } else if (event instanceof app.profile.ProfileNotificationsChanged) {
                        result = app.profile2.ProfileState.copy(state, false, null, null, null, null, null, null, null,
                                false, null, null, ((app.profile.ProfileNotificationsChanged) event).value, 8191);
                    } else {
                        if (!(event instanceof app.profile.ProfileNameEvent)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        app.profile.ProfileNameEvent nameEvent = (app.profile.ProfileNameEvent) event;
                        // Name events update the nameInput through InputValue.copy. An error puts
                        // the value in the second slot of InputValue.copy, while cleared and
                        // entered put new text in the first slot.
                        boolean errorChanged = nameEvent instanceof app.profile.ProfileNameErrorChanged;
                        app.inputs.InputValue nameInput = state.nameInput;
                        if (errorChanged) {
                            result = app.profile2.ProfileState.copy(state, false, null, null, null, null,
                                    app.inputs.InputValue.copy(nameInput, null,
                                    ((app.profile.ProfileNameErrorChanged) nameEvent).value, 3), null, null, false,
                                    null, null, false, 16255);
                        } else if (nameEvent instanceof app.profile.ProfileNameCleared) {
                            // Clearing replaces the input text with a new PlainText built from
                            // fixed arguments.
                            result = app.profile2.ProfileState.copy(state, false, null, null, null, null,
                                    app.inputs.InputValue.copy(nameInput, new app.text.PlainText("", null, false, 6),
                                    null, 2), null, null, false, null, null, false, 12158);
                        } else {
                            if (!(nameEvent instanceof app.profile.ProfileNameEntered)) {
                                throw new androidx.fragment.app.y_2(12);
                            }
                            app.profile.ProfileNameEntered entered = (app.profile.ProfileNameEntered) nameEvent;
                            // The entered name becomes UiText through TextFactory.create. The
                            // event's valid flag is stored with it in the first slot.
                            app.inputs.InputValue updatedInput = app.inputs.InputValue.copy(nameInput,
                                    app.textutil.TextFactory.create(entered.name, null, false, 3), null, 2);
                            result = app.profile2.ProfileState.copy(state, entered.valid, null, null, null, null,
                                    updatedInput, null, null, false, null, null, false, 16254);
                        }
                    }
                    return result;
                }
            case 14:
                {
                    app.security.SecurityState state = (app.security.SecurityState) stateObject;
                    app.security.SecurityEvent event = (app.security.SecurityEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.security.SecurityState result;
                    if (event instanceof app.security.SecurityOptionsLoaded) {
                        app.security.SecurityOptionsLoaded loaded = (app.security.SecurityOptionsLoaded) event;
                        // Loaded options reset the loading slot to false and set the options and
                        // the selected option together.
                        result = app.security.SecurityState.copy(state, false, loaded.options, loaded.selected, null,
                                9);
                    } else if (event instanceof app.security.SecurityLoadingChanged) {
                        result = app.security.SecurityState.copy(state,
                                ((app.security.SecurityLoadingChanged) event).value, null, null, null, 14);
                    } else {
                        if (!(event instanceof app.security.SecurityErrorChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.security.SecurityState.copy(state, false, null, null,
                                ((app.security.SecurityErrorChanged) event).value, 7);
                    }
                    return result;
                }
            case 15:
                {
                    app.search.SearchState state = (app.search.SearchState) stateObject;
                    app.search.SearchEvent event = (app.search.SearchEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    // This case reassigns state instead of using a separate result. A query change
                    // that meets neither condition below therefore returns the state unchanged.
                    if (event instanceof app.search.SearchResultsLoaded) {
                        app.search.SearchResultsLoaded loaded = (app.search.SearchResultsLoaded) event;
                        state = app.search.SearchState.copy(state, null, loaded.query, false, null, loaded.results,
                                loaded.complete, loaded.suggestions, 253);
                    } else if (event instanceof app.search.SearchScopeChanged) {
                        state = app.search.SearchState.copy(state, ((app.search.SearchScopeChanged) event).value, null,
                                false, null, null, false, null, 2046);
                    } else if (event instanceof app.search.SearchFocusChanged) {
                        state = app.search.SearchState.copy(state, null, null,
                                ((app.search.SearchFocusChanged) event).value, null, null, false, null, 2039);
                    } else if (event instanceof app.search.SearchErrorChanged) {
                        state = app.search.SearchState.copy(state, null, null, false,
                                ((app.search.SearchErrorChanged) event).value, null, false, null, 1983);
                    } else {
                        if (!(event instanceof app.search.SearchQueryChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        app.search.SearchQueryChanged queryChanged = (app.search.SearchQueryChanged) event;
                        // A forced query always replaces the stored one. An unforced query is
                        // taken only while the stored query is empty, so later unforced events are
                        // ignored.
                        if (queryChanged.force) {
                            state = app.search.SearchState.copy(state, null, queryChanged.query, false, null, null,
                                    false, null, 2045);
                        } else if (state.query.isEmpty()) {
                            state = app.search.SearchState.copy(state, null, queryChanged.query, false, null, null,
                                    false, null, 2045);
                        }
                    }
                    return state;
                }
            case 16:
                {
                    app.transactions.TransactionsState state = (app.transactions.TransactionsState) stateObject;
                    app.transactions.TransactionsEvent event = (app.transactions.TransactionsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.transactions.TransactionsState result;
                    // The flags event passes 0L in the timestamp slot. A page load stores the page
                    // and its timestamp, and a failure stores the error with true in the fifth
                    // slot.
                    if (event instanceof app.transactions.TransactionsFlagsChanged) {
                        app.transactions.TransactionsFlagsChanged flags =
                                (app.transactions.TransactionsFlagsChanged) event;
                        result = app.transactions.TransactionsState.copy(state, flags.loading, flags.refreshing, null,
                                null, false, 0L, 124);
                    } else if (event instanceof app.transactions.TransactionsPageLoaded) {
                        app.transactions.TransactionsPageLoaded page = (app.transactions.TransactionsPageLoaded) event;
                        result = app.transactions.TransactionsState.copy(state, false, false, page.page, null, false,
                                page.timestamp, 43);
                    } else {
                        if (!(event instanceof app.transactions.TransactionsFailed)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.transactions.TransactionsState.copy(state, false, false, null,
                                ((app.transactions.TransactionsFailed) event).error, true, 0L, 103);
                    }
                    return result;
                }
            case 17:
                {
                    app.merchants.MerchantsState state = (app.merchants.MerchantsState) stateObject;
                    app.merchants.MerchantsEvent event = (app.merchants.MerchantsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.merchants.MerchantsState result;
                    // A merchants load sets the items and header and passes null in the error
                    // slot; an error event fills only that slot.
                    if (event instanceof app.merchants.MerchantsLoaded) {
                        app.merchants.MerchantsLoaded loaded = (app.merchants.MerchantsLoaded) event;
                        result = app.merchants.MerchantsState.copy(state, null, loaded.items, loaded.header, 1);
                    } else {
                        if (!(event instanceof app.merchants.MerchantsErrorChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.merchants.MerchantsState.copy(state,
                                ((app.merchants.MerchantsErrorChanged) event).value, null, null, 6);
                    }
                    return result;
                }
            case 18:
                {
                    app.placeholder.PlaceholderState state = (app.placeholder.PlaceholderState) stateObject;
                    // The event object is not cast here; it is handed only to
                    // androidx.activity.b_2.C. The state is returned as received.
                    androidx.activity.b_2.C(eventObject);
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(null, eventCheckMessage);
                    return state;
                }
            case 19:
                {
                    app.cardcontrols.CardControlsState state = (app.cardcontrols.CardControlsState) stateObject;
                    app.cardcontrols.CardControlsEvent event = (app.cardcontrols.CardControlsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.cardcontrols.CardControlsState result;
                    // A status cleared passes null in the same slot and with the same trailing
                    // number, 11, as a status changed.
                    if (event instanceof app.cardcontrols.CardControlsLoaded) {
                        result = app.cardcontrols.CardControlsState.copy(state,
                                ((app.cardcontrols.CardControlsLoaded) event).value, null, null, null, 14);
                    } else if (event instanceof app.cardcontrols.CardLimitsLoaded) {
                        result = app.cardcontrols.CardControlsState.copy(state, null,
                                ((app.cardcontrols.CardLimitsLoaded) event).value, null, null, 13);
                    } else if (event instanceof app.cardcontrols.CardStatusChanged) {
                        result = app.cardcontrols.CardControlsState.copy(state, null, null,
                                ((app.cardcontrols.CardStatusChanged) event).value, null, 11);
                    } else if (event instanceof app.cardcontrols.CardStatusCleared) {
                        result = app.cardcontrols.CardControlsState.copy(state, null, null, null, null, 11);
                    } else {
                        if (!(event instanceof app.cardcontrols.CardControlsErrorChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.cardcontrols.CardControlsState.copy(state, null, null, null,
                                ((app.cardcontrols.CardControlsErrorChanged) event).value, 7);
                    }
                    return result;
                }
            case 20:
                {
                    app.budgets.BudgetsState state = (app.budgets.BudgetsState) stateObject;
                    app.budgets.BudgetsEvent event = (app.budgets.BudgetsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.budgets.BudgetsState result;
                    // A budgets load sets the title, categories, total and period. The loading,
                    // error and selection events each fill one other slot.
                    if (event instanceof app.budgets.BudgetsLoaded) {
                        app.budgets.BudgetsLoaded loaded = (app.budgets.BudgetsLoaded) event;
                        result = app.budgets.BudgetsState.copy(state, loaded.title, loaded.categories, loaded.total,
                                loaded.period, null, null, false, 112);
                    } else if (event instanceof app.budgets.BudgetsLoadingChanged) {
                        result = app.budgets.BudgetsState.copy(state, null, null, null, null, null, null,
                                ((app.budgets.BudgetsLoadingChanged) event).value, 63);
                    } else if (event instanceof app.budgets.BudgetsErrorChanged) {
                        result = app.budgets.BudgetsState.copy(state, null, null, null, null,
                                ((app.budgets.BudgetsErrorChanged) event).value, null, false, 111);
                    } else {
                        if (!(event instanceof app.budgets.BudgetsSelectionChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.budgets.BudgetsState.copy(state, null, null, null, null, null,
                                ((app.budgets.BudgetsSelectionChanged) event).value, false, 95);
                    }
                    return result;
                }
            case 21:
                {
                    app.goals.GoalsState state = (app.goals.GoalsState) stateObject;
                    app.goals.GoalsEvent event = (app.goals.GoalsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.goals.GoalsState result;
                    // A goals load passes false in the editing slot, and an error event does the
                    // same.
                    if (event instanceof app.goals.GoalsLoaded) {
                        app.goals.GoalsLoaded loaded = (app.goals.GoalsLoaded) event;
                        result = app.goals.GoalsState.copy(state, loaded.items, loaded.header, false, null, 60);
                    } else if (event instanceof app.goals.GoalsEditingChanged) {
                        result = app.goals.GoalsState.copy(state, null, null,
                                ((app.goals.GoalsEditingChanged) event).value, null, 47);
                    } else {
                        if (!(event instanceof app.goals.GoalsErrorChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.goals.GoalsState.copy(state, null, null, false,
                                ((app.goals.GoalsErrorChanged) event).value, 31);
                    }
                    return result;
                }
            case 22:
                {
                    app.receipts.ReceiptsState state = (app.receipts.ReceiptsState) stateObject;
                    app.receipts.ReceiptsEvent event = (app.receipts.ReceiptsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.receipts.ReceiptsState result;
                    // A receipts load stores the items and reference and passes false in the
                    // loading slot; the loading event sets only that flag.
                    if (event instanceof app.receipts.ReceiptsLoaded) {
                        app.receipts.ReceiptsLoaded loaded = (app.receipts.ReceiptsLoaded) event;
                        String reference = loaded.reference;
                        result = app.receipts.ReceiptsState.copy(state, loaded.items, reference, null, false, 12);
                    } else if (event instanceof app.receipts.ReceiptsErrorChanged) {
                        result = app.receipts.ReceiptsState.copy(state, null, null,
                                ((app.receipts.ReceiptsErrorChanged) event).value, false, 11);
                    } else {
                        if (!(event instanceof app.receipts.ReceiptsLoadingChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.receipts.ReceiptsState.copy(state, null, null, null,
                                ((app.receipts.ReceiptsLoadingChanged) event).value, 7);
                    }
                    return result;
                }
            case 23:
                {
                    app.terms.TermsState state = (app.terms.TermsState) stateObject;
                    app.terms.TermsEvent event = (app.terms.TermsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    // TermsLoaded is the only accepted event. The next state is built fresh from
                    // its value, and the old state is only null-checked.
                    if (!(event instanceof app.terms.TermsLoaded)) {
                        throw new androidx.fragment.app.y_2(12);
                    }
                    app.terms.TermsLoaded loaded = (app.terms.TermsLoaded) event;
                    return new app.terms.TermsState(loaded.value);
                }
            case 24:
                {
                    app.insights.InsightsState state = (app.insights.InsightsState) stateObject;
                    app.insights.InsightsEvent event = (app.insights.InsightsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.insights.InsightsState result;
                    // An insights load fills the title, chart, items and footer, passing null in
                    // the error slot; an error event fills only that slot.
                    if (event instanceof app.insights.InsightsLoaded) {
                        app.insights.InsightsLoaded loaded = (app.insights.InsightsLoaded) event;
                        result = app.insights.InsightsState.copy(state, null, loaded.title, loaded.chart, loaded.items,
                                loaded.footer, 1);
                    } else {
                        if (!(event instanceof app.insights.InsightsErrorChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.insights.InsightsState.copy(state,
                                ((app.insights.InsightsErrorChanged) event).value, null, null, null, null, 30);
                    }
                    return result;
                }
            case 25:
                {
                    app.exports.ExportsState state = (app.exports.ExportsState) stateObject;
                    app.exports.ExportsEvent event = (app.exports.ExportsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.exports.ExportsState result;
                    // An exports load sets the title, formats, range and footer; an error event
                    // fills only the error slot.
                    if (event instanceof app.exports.ExportsLoaded) {
                        app.exports.ExportsLoaded loaded = (app.exports.ExportsLoaded) event;
                        result = app.exports.ExportsState.copy(state, loaded.title, loaded.formats, loaded.range,
                                loaded.footer, null, 16);
                    } else {
                        if (!(event instanceof app.exports.ExportsErrorChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.exports.ExportsState.copy(state, null, null, null, null,
                                ((app.exports.ExportsErrorChanged) event).value, 15);
                    }
                    return result;
                }
            case 26:
                {
                    app.faq.FaqState state = (app.faq.FaqState) stateObject;
                    app.faq.FaqEvent event = (app.faq.FaqEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.faq.FaqState result;
                    // The FAQ, tips, news and promotions cases share one shape: a load sets the
                    // title and items, and an error event fills the third slot.
                    if (event instanceof app.faq.FaqLoaded) {
                        app.faq.FaqLoaded loaded = (app.faq.FaqLoaded) event;
                        result = app.faq.FaqState.copy(state, loaded.title, loaded.items, null, 4);
                    } else {
                        if (!(event instanceof app.faq.FaqErrorChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.faq.FaqState.copy(state, null, null, ((app.faq.FaqErrorChanged) event).value, 3);
                    }
                    return result;
                }
            case 27:
                {
                    app.tips.TipsState state = (app.tips.TipsState) stateObject;
                    app.tips.TipsEvent event = (app.tips.TipsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.tips.TipsState result;
                    if (event instanceof app.tips.TipsLoaded) {
                        app.tips.TipsLoaded loaded = (app.tips.TipsLoaded) event;
                        result = app.tips.TipsState.copy(state, loaded.title, loaded.items, null, 4);
                    } else {
                        if (!(event instanceof app.tips.TipsErrorChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.tips.TipsState.copy(state, null, null, ((app.tips.TipsErrorChanged) event).value,
                                3);
                    }
                    return result;
                }
            case 28:
                {
                    app.news.NewsState state = (app.news.NewsState) stateObject;
                    app.news.NewsEvent event = (app.news.NewsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.news.NewsState result;
                    if (event instanceof app.news.NewsLoaded) {
                        app.news.NewsLoaded loaded = (app.news.NewsLoaded) event;
                        result = app.news.NewsState.copy(state, loaded.title, loaded.items, null, 4);
                    } else {
                        if (!(event instanceof app.news.NewsErrorChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.news.NewsState.copy(state, null, null, ((app.news.NewsErrorChanged) event).value,
                                3);
                    }
                    return result;
                }
            // Any kind value other than 0 to 28 lands here, so the arguments are cast to the
            // promotions state and event types.
            default:
                {
                    app.promotions.PromotionsState state = (app.promotions.PromotionsState) stateObject;
                    app.promotions.PromotionsEvent event = (app.promotions.PromotionsEvent) eventObject;
                    app.model.BaseModel.checkNotNull(state, stateCheckMessage);
                    app.model.BaseModel.checkNotNull(event, eventCheckMessage);
                    app.promotions.PromotionsState result;
                    if (event instanceof app.promotions.PromotionsLoaded) {
                        app.promotions.PromotionsLoaded loaded = (app.promotions.PromotionsLoaded) event;
                        result = app.promotions.PromotionsState.copy(state, loaded.title, loaded.items, null, 4);
                    } else {
                        if (!(event instanceof app.promotions.PromotionsErrorChanged)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.promotions.PromotionsState.copy(state, null, null,
                                ((app.promotions.PromotionsErrorChanged) event).value, 3);
                    }
                    return result;
                }
        }
    }
}
