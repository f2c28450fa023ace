/*
 * Computes the next state of one screen from its current state and an incoming event, with a
 * separate reducer for each of some thirty screens. The reducer is picked by the integer kind
 * given at construction. reduce switches on kind and either calls one of the static reduceX
 * methods or runs an inline block in the switch. Each path casts the untyped state and event to
 * that screen's types and picks a branch by event subtype, using instanceof for events that carry
 * data and Checks.areEqual for singleton or enum events. It builds the result with the state
 * type's static copy and throws UnmatchedBranchException for any event subtype it does not list.
 * kind is final and the class holds no other fields, so a single instance can be called
 * repeatedly; each call depends only on its two arguments.
 */
package app.chat2;

import java.util.List;

import app.form.FormBusy;
import app.form.FormEvent;
import app.form.FormIdle;
import app.form.FormInputEvent;
import app.form.FormNoteChanged;
import app.form.FormReset;
import app.form.FormState;
import app.form.FormTagChanged;
import app.form.FormValueChanged;

/**
 * Applies an event to a screen state, using the reducer selected by {@link #kind}.
 * The last argument of every {@code copy} call is the bit mask of the parameters
 * that keep their current value.
 */
public final class ReducerDispatcher implements app.reducer.Reducer {
    /**
     * Picks the reducer inside reduce. Values 0 through 28 each map to a case, and every other
     * value, negative ones included, falls to the reminder reducer in the default branch. It is
     * public and final, so callers can read it but never change it after construction.
     */
    public final int kind;

    /**
     * Stores kind as given, without checking its range; an out-of-range value is not rejected here
     * and later selects the reminder reducer.
     */
    public ReducerDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Typed form of the form reducer, reached through reduceForm for kind 8. Branches are tried in
     * order: a FormReset instance first, then equality with the FormIdle and FormBusy singletons,
     * then FormValueChanged. Every branch builds a fresh FormState through copy and never mutates
     * the state it was given.
     */
    public static FormState applyFormEvent(FormState state, FormEvent event) {
        FormState result;
        if (event instanceof FormReset) {
            // A reset builds its new selection from the current one through Selection.copy instead
            // of passing null, so the selection is derived from state.selection rather than
            // dropped.
            result = FormState.copy(state, null, null, null, null, null, null, null, null,
                    app.selection.Selection.copy(state.selection, 0, 3), null, null, null,
                    null, false, false, 130559);
        } else if (app.toast.Checks.areEqual(event, FormIdle.INSTANCE)) {
            // Idle and busy make the same copy call with the same mask 98303 and differ only in
            // the first boolean argument: false here, true in the busy branch.
            result = FormState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                    false, 98303);
        } else if (app.toast.Checks.areEqual(event, FormBusy.INSTANCE)) {
            result = FormState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, true,
                    false, 98303);
        } else {
            // Any FormEvent that is none of the three kinds above ends here and throws, so a new
            // FormEvent subtype needs its own branch before this check.
            if (!(event instanceof FormValueChanged)) {
                throw new androidx.fragment.app.UnmatchedBranchException(12);
            }
            // Only the new value carried by the event is passed; every other argument is a null or
            // false placeholder.
            result = FormState.copy(state, null, null, null, null, null, null, null, ((FormValueChanged) event).value, null,
                    null, null, null, null, false, false, 130815);
        }
        return result;
    }

    /**
     * Typed form of the form-input reducer, reached through reduceFormInput for kind 9. It writes
     * into the same FormState type as applyFormEvent, so both reducers can drive one form state. A
     * note change and a tag change each pass one value from the event; any other FormInputEvent
     * throws.
     */
    public static FormState applyFormInputEvent(FormState state, FormInputEvent event) {
        FormState result;
        if (event instanceof FormNoteChanged) {
            result = FormState.copy(state, null, null, null, null, null, null, null, null, null,
                    ((FormNoteChanged) event).note, null, null, null, false, false, 130047);
        } else {
            if (!(event instanceof FormTagChanged)) {
                throw new androidx.fragment.app.UnmatchedBranchException(12);
            }
            result = FormState.copy(state, null, null, null, null, null, null, null, null, null, null,
                    ((FormTagChanged) event).tag, null, null, false, false, 129023);
        }
        return result;
    }

    /**
     * Reducer for kind 0. The casts throw ClassCastException if the caller passes a state or event
     * of another screen. Detail changes, topic changes and selections are the three events it
     * handles; any other ChatEvent throws.
     */
    public static ChatState reduceChat(Object stateObject, Object eventObject) {
        ChatState state = (ChatState) stateObject;
        ChatEvent event = (ChatEvent) eventObject;
        ChatState result;
        if (event instanceof ChatDetailsChanged) {
            ChatDetailsChanged changed = (ChatDetailsChanged) event;
            // One event carries three values at once, the details text and the expanded and
            // editable flags, and all three are passed to copy together.
            result = ChatState.copy(state, null, changed.details, null, changed.expanded, changed.editable, 27);
        } else if (event instanceof ChatTopicChanged) {
            result = ChatState.copy(state, null, null, ((ChatTopicChanged) event).topic, false, false, 119);
        } else {
            if (!(event instanceof ChatSelected)) {
                throw new androidx.fragment.app.UnmatchedBranchException(12);
            }
            result = ChatState.copy(state, ((ChatSelected) event).selection, null, null, false, false, 126);
        }
        return result;
    }

    /**
     * Reducer for kind 1. copy takes name, icon, title, error and the dialog flag in that order,
     * which are bits 0 to 4 of the mask.
     */
    public static app.profile.ProfileState reduceProfile(Object stateObject, Object eventObject) {
        app.profile.ProfileState state = (app.profile.ProfileState) stateObject;
        app.profile.ProfileEvent event = (app.profile.ProfileEvent) eventObject;
        app.profile.ProfileState result;
        if (event instanceof app.profile.ProfileLoaded) {
            app.profile.ProfileLoaded loaded = (app.profile.ProfileLoaded) event;
            String title = loaded.title;
            app.icon.Icon icon = loaded.icon;
            // Mask 24 is binary 11000, so bits 3 and 4 are set: the error and the dialog flag keep
            // their values, and the null and false passed for them are ignored. Name, icon and
            // title, bits 0 to 2, come from the event.
            result = app.profile.ProfileState.copy(state, loaded.name, icon, title, null, false, 24);
        } else if (event instanceof app.profile.ProfileErrorChanged) {
            // Mask 23 is binary 10111, so only bit 3 is clear and only the error is replaced; the
            // false given for the dialog flag is ignored because bit 4 is set.
            result = app.profile.ProfileState.copy(state, null, null, null, ((app.profile.ProfileErrorChanged) event).error,
                    false, 23);
        } else if (app.toast.Checks.areEqual(event, app.profile.ProfileDialogEvent.DISMISS)) {
            // Mask 15 is binary 01111 and clears only bit 4, so DISMISS writes false into the
            // dialog flag; SHOW below passes the same mask with true, so the two events toggle the
            // same flag and change nothing else.
            result = app.profile.ProfileState.copy(state, null, null, null, null, false, 15);
        } else {
            if (!app.toast.Checks.areEqual(event, app.profile.ProfileDialogEvent.SHOW)) {
                throw new androidx.fragment.app.UnmatchedBranchException(12);
            }
            result = app.profile.ProfileState.copy(state, null, null, null, null, true, 15);
        }
        return result;
    }

    /**
     * Reducer for kind 2. copy takes items, selected, error and options as bits 0 to 3. Kinds 13
     * and 14 follow the same pattern for their own state types.
     */
    public static app.picker.PickerState reducePicker(Object stateObject, Object eventObject) {
        app.picker.PickerState state = (app.picker.PickerState) stateObject;
        app.picker.PickerEvent event = (app.picker.PickerEvent) eventObject;
        app.picker.PickerState result;
        if (event instanceof app.picker.PickerLoaded) {
            app.picker.PickerLoaded loaded = (app.picker.PickerLoaded) event;
            // Mask 4 sets only bit 2, so the load replaces items, selected and options with the
            // event's values and keeps the current error.
            result = app.picker.PickerState.copy(state, loaded.items, loaded.selected, null, loaded.options, 4);
        } else {
            if (!(event instanceof app.picker.PickerErrorChanged)) {
                throw new androidx.fragment.app.UnmatchedBranchException(12);
            }
            // Mask 11 is binary 1011, which clears only bit 2, so only the error changes and the
            // loaded lists stay.
            result = app.picker.PickerState.copy(state, null, null, ((app.picker.PickerErrorChanged) event).error, null, 11);
        }
        return result;
    }

    /**
     * Reducer for kind 3. copy takes results, loading, query, filter and error as bits 0 to 4.
     * Many of the literal false arguments below are ignored because their bit is set in the mask.
     */
    public static app.search.SearchState reduceSearch(Object stateObject, Object eventObject) {
        app.search.SearchState state = (app.search.SearchState) stateObject;
        app.codec8.SearchEvent event = (app.codec8.SearchEvent) eventObject;
        app.search.SearchState result;
        if (event instanceof app.search.SearchResultsLoaded) {
            app.search.SearchResultsLoaded loaded = (app.search.SearchResultsLoaded) event;
            // Mask 26 is binary 11010, so results and query (bits 0 and 2) are replaced. The false
            // at bit 1 is ignored, so the loading flag is not cleared by this event, and filter
            // and error are kept.
            result = app.search.SearchState.copy(state, loaded.results, false, loaded.query, null, null, 26);
        } else if (event instanceof app.search.SearchLoadingChanged) {
            // Mask 29 is binary 11101 and clears only bit 1, so this is the one event that writes
            // the loading flag.
            result = app.search.SearchState.copy(state, null, ((app.search.SearchLoadingChanged) event).loading, null, null,
                    null, 29);
        } else if (event instanceof app.search.SearchErrorChanged) {
            // Mask 15 clears only bit 4, the error; the false for loading is again ignored because
            // bit 1 stays set.
            result = app.search.SearchState.copy(state, null, false, null, null,
                    ((app.search.SearchErrorChanged) event).error, 15);
        } else {
            if (!(event instanceof app.search.SearchFilterChanged)) {
                throw new androidx.fragment.app.UnmatchedBranchException(12);
            }
            // Mask 23 is binary 10111 and clears only bit 3, so a filter change keeps the current
            // results, query and loading flag.
            result = app.search.SearchState.copy(state, null, false, null, ((app.search.SearchFilterChanged) event).filter,
                    null, 23);
        }
        return result;
    }

    /**
     * Reducer for kind 4. copy takes options, selected, saving, error and editable as bits 0 to 4.
     */
    public static app.settings.SettingsState reduceSettings(Object stateObject, Object eventObject) {
        app.settings.SettingsState state = (app.settings.SettingsState) stateObject;
        app.settings.SettingsEvent event = (app.settings.SettingsEvent) eventObject;
        app.settings.SettingsState result;
        if (event instanceof app.settings.SettingsLoaded) {
            app.settings.SettingsLoaded loaded = (app.settings.SettingsLoaded) event;
            // Mask 12 is binary 01100, so saving and error are kept while options, selected and
            // editable come from the loaded event; the false given for saving has no effect.
            result = app.settings.SettingsState.copy(state, loaded.options, loaded.selected, false, null, loaded.editable, 12);
        } else if (event instanceof app.settings.SettingsSavingChanged) {
            // Mask 27 is binary 11011 and clears only bit 2, so only the saving flag changes; the
            // false at editable is ignored.
            result = app.settings.SettingsState.copy(state, null, null, ((app.settings.SettingsSavingChanged) event).saving,
                    null, false, 27);
        } else {
            if (!(event instanceof app.settings.SettingsErrorChanged)) {
                throw new androidx.fragment.app.UnmatchedBranchException(12);
            }
            // Mask 23 clears only bit 3, so the error is replaced and the false values for saving
            // and editable do not reset those flags.
            result = app.settings.SettingsState.copy(state, null, null, false,
                    ((app.settings.SettingsErrorChanged) event).error, false, 23);
        }
        return result;
    }

    /**
     * Reducer for kind 5. copy takes source, destination, error and submitting as bits 0 to 3.
     */
    public static app.transfer.TransferState reduceTransfer(Object stateObject, Object eventObject) {
        app.transfer.TransferState state = (app.transfer.TransferState) stateObject;
        app.transfer.TransferEvent event = (app.transfer.TransferEvent) eventObject;
        app.transfer.TransferState result;
        if (event instanceof app.transfer.TransferLoaded) {
            app.transfer.TransferLoaded loaded = (app.transfer.TransferLoaded) event;
            // Mask 12 is binary 1100: source and destination come from the event, and error and
            // submitting keep their values.
            result = app.transfer.TransferState.copy(state, loaded.source, loaded.destination, null, false, 12);
        } else if (event instanceof app.transfer.TransferErrorChanged) {
            // Mask 11 is binary 1011 and clears only bit 2, so the error is replaced and the
            // submitting flag is untouched.
            result = app.transfer.TransferState.copy(state, null, null, ((app.transfer.TransferErrorChanged) event).error,
                    false, 11);
        } else {
            if (!(event instanceof app.transfer.TransferSubmittingChanged)) {
                throw new androidx.fragment.app.UnmatchedBranchException(12);
            }
            // Mask 7 is binary 0111 and clears only bit 3, so only the submitting flag is written.
            result = app.transfer.TransferState.copy(state, null, null, null,
                    ((app.transfer.TransferSubmittingChanged) event).submitting, 7);
        }
        return result;
    }

    /**
     * Reducer for kind 6. It never reads or casts the current state: the result is a new
     * NoticeState built only from the shown message. A state object of any type is therefore
     * accepted, and any event other than NoticeShown throws.
     */
    public static app.notice.NoticeState reduceNotice(Object stateObject, Object eventObject) {
        app.notice.NoticeEvent event = (app.notice.NoticeEvent) eventObject;
        if (!(event instanceof app.notice.NoticeShown)) {
            throw new androidx.fragment.app.UnmatchedBranchException(12);
        }
        app.notice.NoticeShown shown = (app.notice.NoticeShown) event;
        return new app.notice.NoticeState(shown.message);
    }

    /**
     * Reducer for kind 7. It handles a load carrying rating and comment, an error change and a
     * submission; any other ReviewEvent throws.
     */
    public static app.review.ReviewState reduceReview(Object stateObject, Object eventObject) {
        app.review.ReviewState state = (app.review.ReviewState) stateObject;
        app.review.ReviewEvent event = (app.review.ReviewEvent) eventObject;
        app.review.ReviewState result;
        if (event instanceof app.review.ReviewLoaded) {
            app.review.ReviewLoaded loaded = (app.review.ReviewLoaded) event;
            String comment = loaded.comment;
            result = app.review.ReviewState.copy(state, loaded.rating, comment, null, false, 28);
        } else if (event instanceof app.review.ReviewErrorChanged) {
            result = app.review.ReviewState.copy(state, null, null, ((app.review.ReviewErrorChanged) event).error, false, 23);
        } else {
            if (!(event instanceof app.review.ReviewSubmitted)) {
                throw new androidx.fragment.app.UnmatchedBranchException(12);
            }
            result = app.review.ReviewState.copy(state, null, null, null, true, 15);
        }
        return result;
    }

    /**
     * Entry point for kind 8. It only casts the untyped arguments and delegates to applyFormEvent,
     * so a wrong state or event type fails here with ClassCastException.
     */
    public static FormState reduceForm(Object stateObject, Object eventObject) {
        return applyFormEvent((FormState) stateObject, (FormEvent) eventObject);
    }

    /**
     * Entry point for kind 9. It casts and delegates to applyFormInputEvent; it returns the same
     * FormState type as reduceForm.
     */
    public static FormState reduceFormInput(Object stateObject, Object eventObject) {
        return applyFormInputEvent((FormState) stateObject, (FormInputEvent) eventObject);
    }

    /**
     * Reducer for kind 10. copy takes items, selected and error as bits 0 to 2. Kinds 12 and 18
     * repeat the same shape for their own state types.
     */
    public static app.detail.DetailState reduceDetail(Object stateObject, Object eventObject) {
        app.detail.DetailState state = (app.detail.DetailState) stateObject;
        app.detail.DetailEvent event = (app.detail.DetailEvent) eventObject;
        app.detail.DetailState result;
        if (event instanceof app.detail.DetailLoaded) {
            app.detail.DetailLoaded loaded = (app.detail.DetailLoaded) event;
            // Mask 4 keeps only the error (bit 2), so items and selected are replaced from the
            // event.
            result = app.detail.DetailState.copy(state, loaded.items, loaded.selected, null, 4);
        } else {
            if (!(event instanceof app.detail.DetailErrorChanged)) {
                throw new androidx.fragment.app.UnmatchedBranchException(12);
            }
            // Mask 3 is binary 011 and keeps items and selected, so only the error changes.
            result = app.detail.DetailState.copy(state, null, null, ((app.detail.DetailErrorChanged) event).error, 3);
        }
        return result;
    }

    @Override
    public final Object reduce(Object stateObject, Object eventObject) {
        switch (kind) {
            case 0:
                return reduceChat(stateObject, eventObject);
            case 1:
                return reduceProfile(stateObject, eventObject);
            case 2:
                return reducePicker(stateObject, eventObject);
            case 3:
                return reduceSearch(stateObject, eventObject);
            case 4:
                return reduceSettings(stateObject, eventObject);
            case 5:
                return reduceTransfer(stateObject, eventObject);
            case 6:
                return reduceNotice(stateObject, eventObject);
            case 7:
                return reduceReview(stateObject, eventObject);
            case 8:
                return reduceForm(stateObject, eventObject);
            case 9:
                return reduceFormInput(stateObject, eventObject);
            case 10:
                return reduceDetail(stateObject, eventObject);
            case 11:
                {
                    // Reducer for kind 11. copy takes recipient, field, two text slots, label,
                    // highlighted, error and attachment as bits 0 to 7.
                    app.compose.ComposeState state = (app.compose.ComposeState) stateObject;
                    app.compose.ComposeEvent event = (app.compose.ComposeEvent) eventObject;
                    app.compose.ComposeState result;
                    if (event instanceof app.compose.ComposeDraftLoaded) {
                        app.compose.ComposeDraftLoaded loaded = (app.compose.ComposeDraftLoaded) event;
                        String text = loaded.text;
                        app.text.Label label = loaded.label;
                        // The loaded text is passed into both text slots. Mask 225 is binary
                        // 11100001, so bits 1 to 4 (field, both texts and label) are replaced,
                        // while recipient, highlighted, error and attachment keep their values.
                        result = app.compose.ComposeState.copy(state, null, loaded.field, text, text, label, false, null,
                                null, 225);
                    } else if (event instanceof app.compose.ComposeRecipientChanged) {
                        // Mask 254 clears only bit 0, so a recipient change leaves the draft text,
                        // label and error as they are.
                        result = app.compose.ComposeState.copy(state,
                                ((app.compose.ComposeRecipientChanged) event).recipient, null, null, null, null, false,
                                null, null, 254);
                    } else if (event instanceof app.compose.ComposeTextEntered) {
                        app.compose.ComposeTextEntered entered = (app.compose.ComposeTextEntered) event;
                        app.text.Label label = entered.label;
                        String text = entered.text;
                        // The typed text is first turned into a TextModel. InputField.copy with
                        // mask 6 (binary 110) then replaces only its first argument, the model,
                        // inside the current field. That updated field, the text in both slots and
                        // the label are written with the same mask 225 as a draft load.
                        app.model.TextModel model = app.builder.TextBuilder.build(text, null, false, 3);
                        result = app.compose.ComposeState.copy(state, null,
                                app.value.InputField.copy(state.field, model, null, 6), text, text, label, false, null,
                                null, 225);
                    } else if (event instanceof app.compose.ComposeErrorChanged) {
                        // Mask 191 is binary 10111111 and clears only bit 6, the error.
                        result = app.compose.ComposeState.copy(state, null, null, null, null, null, false,
                                ((app.compose.ComposeErrorChanged) event).error, null, 191);
                    } else if (event instanceof app.compose.ComposeLabelChanged) {
                        app.compose.ComposeLabelChanged changed = (app.compose.ComposeLabelChanged) event;
                        // Mask 207 is binary 11001111 and clears bits 4 and 5, so the label and
                        // the highlighted flag come from the event together.
                        result = app.compose.ComposeState.copy(state, null, null, null, null, changed.label,
                                changed.highlighted, null, null, 207);
                    } else {
                        if (!(event instanceof app.compose.ComposeAttachmentChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        // Mask 127 clears only bit 7, so only the attachment changes.
                        result = app.compose.ComposeState.copy(state, null, null, null, null, null, false, null,
                                ((app.compose.ComposeAttachmentChanged) event).attachment, 127);
                    }
                    return result;
                }
            case 12:
                {
                    // Reducer for kind 12, same shape as the detail reducer: mask 4 on load keeps
                    // only the error, mask 3 on error keeps items and selected.
                    app.summary.SummaryState state = (app.summary.SummaryState) stateObject;
                    app.summary.SummaryEvent event = (app.summary.SummaryEvent) eventObject;
                    app.summary.SummaryState result;
                    if (event instanceof app.summary.SummaryLoaded) {
                        app.summary.SummaryLoaded loaded = (app.summary.SummaryLoaded) event;
                        result = app.summary.SummaryState.copy(state, loaded.items, loaded.selected, null, 4);
                    } else {
                        if (!(event instanceof app.summary.SummaryErrorChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        result = app.summary.SummaryState.copy(state, null, null,
                                ((app.summary.SummaryErrorChanged) event).error, 3);
                    }
                    return result;
                }
            case 13:
                {
                    // Reducer for kind 13, same shape as the picker reducer: copy takes items,
                    // selected, error and options as bits 0 to 3.
                    app.filter.FilterState state = (app.filter.FilterState) stateObject;
                    app.filter.FilterEvent event = (app.filter.FilterEvent) eventObject;
                    app.filter.FilterState result;
                    if (event instanceof app.filter.FilterLoaded) {
                        app.filter.FilterLoaded loaded = (app.filter.FilterLoaded) event;
                        // Mask 4 keeps the error and replaces items, selected and options.
                        result = app.filter.FilterState.copy(state, loaded.items, loaded.selected, null, loaded.options, 4);
                    } else {
                        if (!(event instanceof app.filter.FilterErrorChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        // Mask 11 clears only bit 2, so only the error is written.
                        result = app.filter.FilterState.copy(state, null, null,
                                ((app.filter.FilterErrorChanged) event).error, null, 11);
                    }
                    return result;
                }
            case 14:
                {
                    // Reducer for kind 14, same shape as the picker reducer, with items, selected,
                    // error and options as bits 0 to 3.
                    app.sort.SortState state = (app.sort.SortState) stateObject;
                    app.sort.SortEvent event = (app.sort.SortEvent) eventObject;
                    app.sort.SortState result;
                    if (event instanceof app.sort.SortLoaded) {
                        app.sort.SortLoaded loaded = (app.sort.SortLoaded) event;
                        // Mask 4 keeps only the error, so a load replaces the other three fields.
                        result = app.sort.SortState.copy(state, loaded.items, loaded.selected, null, loaded.options, 4);
                    } else {
                        if (!(event instanceof app.sort.SortErrorChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        // Mask 11 is binary 1011 and clears only bit 2, the error.
                        result = app.sort.SortState.copy(state, null, null, ((app.sort.SortErrorChanged) event).error,
                                null, 11);
                    }
                    return result;
                }
            case 15:
                {
                    // Reducer for kind 15. copy takes twelve values: accounts, filter, query,
                    // account, highlighted, primary, verified, refreshing, dialog, message, error
                    // and loading as bits 0 to 11. A full mask of all twelve bits would be 4095.
                    app.account.AccountState state = (app.account.AccountState) stateObject;
                    app.account.AccountEvent event = (app.account.AccountEvent) eventObject;
                    app.account.AccountState result;
                    if (event instanceof app.account.AccountsLoaded) {
                        // Mask 4094 is 4095 minus 1, so only bit 0, the account list, is replaced.
                        result = app.account.AccountState.copy(state, ((app.account.AccountsLoaded) event).accounts, null,
                                null, null, false, false, false, false, null, null, null, false, 4094);
                    } else if (event instanceof app.account.AccountErrorChanged) {
                        // Mask 3071 is 4095 minus 1024, so only bit 10, the error, is written.
                        result = app.account.AccountState.copy(state, null, null, null, null, false, false, false, false,
                                null, null, ((app.account.AccountErrorChanged) event).error, false, 3071);
                    } else if (event instanceof app.account.AccountRefreshChanged) {
                        // Mask 3967 is 4095 minus 128, clearing only bit 7, the refreshing flag.
                        result = app.account.AccountState.copy(state, null, null, null, null, false, false, false,
                                ((app.account.AccountRefreshChanged) event).refreshing, null, null, null, false, 3967);
                    } else if (event instanceof app.account.AccountDialogChanged) {
                        // Mask 3839 is 4095 minus 256, so only bit 8, the dialog, changes.
                        result = app.account.AccountState.copy(state, null, null, null, null, false, false, false, false,
                                ((app.account.AccountDialogChanged) event).dialog, null, null, false, 3839);
                    } else if (event instanceof app.account.AccountChosen) {
                        app.account.AccountChosen chosen = (app.account.AccountChosen) event;
                        // Mask 3991 is 4095 minus 104 (64 plus 32 plus 8), so bits 3, 5 and 6,
                        // that is account, primary and verified, come from the event. The false
                        // given for highlighted is ignored because bit 4 stays set.
                        result = app.account.AccountState.copy(state, null, null, null, chosen.account, false,
                                chosen.primary, chosen.verified, false, null, null, null, false, 3991);
                    } else if (event instanceof app.account.AccountHighlighted) {
                        app.account.AccountHighlighted highlighted = (app.account.AccountHighlighted) event;
                        // Mask 4007 is 4095 minus 88 (64 plus 16 plus 8), so account, highlighted
                        // and verified are replaced. The false passed for primary is ignored, and
                        // primary keeps its value.
                        result = app.account.AccountState.copy(state, null, null, null, highlighted.account,
                                highlighted.highlighted, false, highlighted.verified, false, null, null, null, false,
                                4007);
                    } else if (event instanceof app.account.AccountMessageChanged) {
                        result = app.account.AccountState.copy(state, null, null, null, null, false, false, false, false,
                                null, ((app.account.AccountMessageChanged) event).message, null, false, 3455);
                    } else if (event instanceof app.account.AccountFilterChanged) {
                        app.account.AccountFilterChanged changed = (app.account.AccountFilterChanged) event;
                        // Mask 4089 is 4095 minus 6, clearing bits 1 and 2, so filter and query
                        // change together and the loaded list stays.
                        result = app.account.AccountState.copy(state, null, changed.filter, changed.query, null, false,
                                false, false, false, null, null, null, false, 4089);
                    } else {
                        if (!(event instanceof app.account.AccountLoadingChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        // Mask 2047 is 4095 minus 2048 and clears only bit 11, the loading flag.
                        result = app.account.AccountState.copy(state, null, null, null, null, false, false, false, false,
                                null, null, null, ((app.account.AccountLoadingChanged) event).loading, 2047);
                    }
                    return result;
                }
            case 16:
                {
                    // Reducer for kind 16. It handles a terms load, a choice change, the DISMISS
                    // and SHOW dialog events and an error change; any other ConsentEvent throws.
                    app.consent.ConsentState state = (app.consent.ConsentState) stateObject;
                    app.consent.ConsentEvent event = (app.consent.ConsentEvent) eventObject;
                    app.consent.ConsentState result;
                    if (event instanceof app.consent.ConsentLoaded) {
                        result = app.consent.ConsentState.copy(state, ((app.consent.ConsentLoaded) event).terms, null,
                                false, null, 30);
                    } else if (event instanceof app.consent.ConsentChoiceChanged) {
                        result = app.consent.ConsentState.copy(state, null,
                                ((app.consent.ConsentChoiceChanged) event).choice, false, null, 27);
                    } else if (app.toast.Checks.areEqual(event, app.consent.ConsentDialogEvent.DISMISS)) {
                        // DISMISS and SHOW are compared by equality, not instanceof, and pass the
                        // same mask, differing only in the third argument: false here, true for
                        // SHOW.
                        result = app.consent.ConsentState.copy(state, null, null, false, null, 23);
                    } else if (app.toast.Checks.areEqual(event, app.consent.ConsentDialogEvent.SHOW)) {
                        result = app.consent.ConsentState.copy(state, null, null, true, null, 23);
                    } else {
                        if (!(event instanceof app.consent.ConsentErrorChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        result = app.consent.ConsentState.copy(state, null, null, false,
                                ((app.consent.ConsentErrorChanged) event).error, 15);
                    }
                    return result;
                }
            case 17:
                {
                    // Reducer for kind 17. copy takes banner, action and label as bits 0 to 2.
                    app.banner.BannerState state = (app.banner.BannerState) stateObject;
                    app.banner.BannerEvent event = (app.banner.BannerEvent) eventObject;
                    app.banner.BannerState result;
                    if (event instanceof app.banner.BannerShown) {
                        // Mask 6 is binary 110, so only the banner is replaced and the current
                        // action and label stay.
                        result = app.banner.BannerState.copy(state, ((app.banner.BannerShown) event).banner, null, null, 6);
                    } else {
                        if (!(event instanceof app.banner.BannerActionChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        app.banner.BannerActionChanged changed = (app.banner.BannerActionChanged) event;
                        // Mask 1 keeps only the banner, so action and label come from the event
                        // together.
                        result = app.banner.BannerState.copy(state, null, changed.action, changed.label, 1);
                    }
                    return result;
                }
            case 18:
                {
                    // Reducer for kind 18, same shape as the detail reducer: items, selected and
                    // error are bits 0 to 2.
                    app.status.StatusState state = (app.status.StatusState) stateObject;
                    app.status.StatusEvent event = (app.status.StatusEvent) eventObject;
                    app.status.StatusState result;
                    if (event instanceof app.status.StatusLoaded) {
                        app.status.StatusLoaded loaded = (app.status.StatusLoaded) event;
                        // Mask 4 keeps only the error, so a load replaces items and selected.
                        result = app.status.StatusState.copy(state, loaded.items, loaded.selected, null, 4);
                    } else {
                        if (!(event instanceof app.status.StatusErrorChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        // Mask 3 keeps items and selected, so only the error changes.
                        result = app.status.StatusState.copy(state, null, null,
                                ((app.status.StatusErrorChanged) event).error, 3);
                    }
                    return result;
                }
            case 19:
                {
                    // Reducer for kind 19. copy takes payment, fromAccounts, toAccounts,
                    // fromAccount, toAccount, date, schedule, editable, dialog, message and error
                    // as bits 0 to 10. A full mask of all eleven bits would be 2047.
                    app.payment.PaymentState state = (app.payment.PaymentState) stateObject;
                    app.payment.PaymentEvent event = (app.payment.PaymentEvent) eventObject;
                    app.payment.PaymentState result;
                    if (event instanceof app.payment.PaymentLoaded) {
                        app.payment.PaymentLoaded loaded = (app.payment.PaymentLoaded) event;
                        // Mask 1862 is 2047 minus 185 (128, 32, 16, 8 and 1), so payment,
                        // fromAccount, toAccount, date and editable come from the event, and the
                        // account lists and schedule keep their values.
                        result = app.payment.PaymentState.copy(state, loaded.payment, null, null, loaded.fromAccount,
                                loaded.toAccount, loaded.date, null, loaded.editable, null, null, null, 1862);
                    } else if (event instanceof app.payment.PaymentOptionsLoaded) {
                        app.payment.PaymentOptionsLoaded loaded = (app.payment.PaymentOptionsLoaded) event;
                        // Mask 1849 is 2047 minus 198 (128, 64, 4 and 2), so the two account
                        // lists, the schedule and editable are replaced. Both load events
                        // therefore write editable, and whichever arrives last wins.
                        result = app.payment.PaymentState.copy(state, null, loaded.fromAccounts, loaded.toAccounts, null,
                                null, null, loaded.schedule, loaded.editable, null, null, null, 1849);
                    } else if (event instanceof app.payment.PaymentErrorChanged) {
                        // Mask 1023 is 2047 minus 1024, clearing only bit 10, the error; the false
                        // for editable is ignored.
                        result = app.payment.PaymentState.copy(state, null, null, null, null, null, null, null, false, null,
                                null, ((app.payment.PaymentErrorChanged) event).error, 1023);
                    } else if (event instanceof app.payment.PaymentDialogChanged) {
                        // Mask 1791 is 2047 minus 256, so only the dialog (bit 8) changes.
                        result = app.payment.PaymentState.copy(state, null, null, null, null, null, null, null, false,
                                ((app.payment.PaymentDialogChanged) event).dialog, null, null, 1791);
                    } else if (event instanceof app.payment.PaymentMessageChanged) {
                        // Mask 1535 is 2047 minus 512, clearing only bit 9, the message.
                        result = app.payment.PaymentState.copy(state, null, null, null, null, null, null, null, false, null,
                                ((app.payment.PaymentMessageChanged) event).message, null, 1535);
                    } else {
                        if (!app.toast.Checks.areEqual(event, app.payment.PaymentMessageCleared.INSTANCE)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        // Same mask 1535 as a message change but with null in the message slot, so
                        // clearing writes null into the message and touches nothing else.
                        result = app.payment.PaymentState.copy(state, null, null, null, null, null, null, null, false, null,
                                null, null, 1535);
                    }
                    return result;
                }
            case 20:
                {
                    // Reducer for kind 20. copy takes schedule, date, error and frequency as bits
                    // 0 to 3.
                    app.schedule.ScheduleState state = (app.schedule.ScheduleState) stateObject;
                    app.schedule.ScheduleEvent event = (app.schedule.ScheduleEvent) eventObject;
                    app.schedule.ScheduleState result;
                    if (event instanceof app.schedule.ScheduleLoaded) {
                        // Mask 14 is binary 1110, so only the schedule is replaced.
                        result = app.schedule.ScheduleState.copy(state, ((app.schedule.ScheduleLoaded) event).schedule,
                                null, null, null, 14);
                    } else if (event instanceof app.schedule.ScheduleDateChanged) {
                        app.schedule.ScheduleDateChanged changed = (app.schedule.ScheduleDateChanged) event;
                        // Mask 5 is binary 0101, so bits 1 and 3, date and frequency, are written
                        // together from one event.
                        result = app.schedule.ScheduleState.copy(state, null, changed.date, null, changed.frequency, 5);
                    } else {
                        if (!(event instanceof app.schedule.ScheduleErrorChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        // Mask 11 is binary 1011, so only the error, bit 2, changes.
                        result = app.schedule.ScheduleState.copy(state, null, null,
                                ((app.schedule.ScheduleErrorChanged) event).error, null, 11);
                    }
                    return result;
                }
            case 21:
                {
                    // Reducer for kind 21. copy takes query, beneficiaries, a has-beneficiaries
                    // flag, error, dialog, selected, editable and a closed flag as bits 0 to 7.
                    app.beneficiary.BeneficiaryState state = (app.beneficiary.BeneficiaryState) stateObject;
                    app.beneficiary.BeneficiaryEvent event = (app.beneficiary.BeneficiaryEvent) eventObject;
                    app.beneficiary.BeneficiaryState result;
                    if (event instanceof app.beneficiary.BeneficiariesLoaded) {
                        app.beneficiary.BeneficiariesLoaded loaded = (app.beneficiary.BeneficiariesLoaded) event;
                        List beneficiaries = loaded.beneficiaries;
                        // The flag is the inverse of the event's empty marker: an event with empty
                        // true stores false, and one with empty false stores true.
                        boolean hasBeneficiaries = !loaded.empty;
                        boolean editable = loaded.editable;
                        // Mask 409 is 511 minus 102 (64, 32, 4 and 2), so the list, the
                        // has-beneficiaries flag, selected and editable are replaced, while query,
                        // error, dialog and the closed flag keep their values.
                        result = app.beneficiary.BeneficiaryState.copy(state, null, beneficiaries, hasBeneficiaries, null,
                                null, loaded.selected, editable, false, 409);
                    } else if (event instanceof app.beneficiary.BeneficiaryErrorChanged) {
                        // Mask 503 is 511 minus 8, so only the error changes; the false values for
                        // the flags are ignored.
                        result = app.beneficiary.BeneficiaryState.copy(state, null, null, false,
                                ((app.beneficiary.BeneficiaryErrorChanged) event).error, null, null, false, false, 503);
                    } else if (event instanceof app.beneficiary.BeneficiaryQueryChanged) {
                        // Mask 510 clears only bit 0, so a query change keeps the loaded list.
                        result = app.beneficiary.BeneficiaryState.copy(state,
                                ((app.beneficiary.BeneficiaryQueryChanged) event).query, null, false, null, null, null,
                                false, false, 510);
                    } else if (event instanceof app.beneficiary.BeneficiaryDialogChanged) {
                        // Mask 495 is 511 minus 16, so only the dialog changes. The dismissed
                        // branch below uses the same mask with null, which writes null into the
                        // dialog.
                        result = app.beneficiary.BeneficiaryState.copy(state, null, null, false, null,
                                ((app.beneficiary.BeneficiaryDialogChanged) event).dialog, null, false, false, 495);
                    } else if (event instanceof app.beneficiary.BeneficiaryDialogDismissed) {
                        result = app.beneficiary.BeneficiaryState.copy(state, null, null, false, null, null, null, false,
                                false, 495);
                    } else {
                        if (!app.toast.Checks.areEqual(event, app.beneficiary.BeneficiaryClosed.INSTANCE)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        result = app.beneficiary.BeneficiaryState.copy(state, null, null, false, null, null, null, false,
                                true, 255);
                    }
                    return result;
                }
            case 22:
                {
                    // Reducer for kind 22. copy takes cards, card, error and dialog as bits 0 to
                    // 3. The error branch is tested first, but the event types are distinct
                    // classes, so the order does not change the result.
                    app.card.CardState state = (app.card.CardState) stateObject;
                    app.card.CardEvent event = (app.card.CardEvent) eventObject;
                    app.card.CardState result;
                    if (event instanceof app.card.CardErrorChanged) {
                        // Mask 11 is binary 1011, so only the error, bit 2, changes.
                        result = app.card.CardState.copy(state, null, null, ((app.card.CardErrorChanged) event).error,
                                null, 11);
                    } else if (event instanceof app.card.CardsLoaded) {
                        // Mask 14 is binary 1110 and clears only bit 0, so loading cards leaves
                        // the selected card as it was.
                        result = app.card.CardState.copy(state, ((app.card.CardsLoaded) event).cards, null, null, null, 14);
                    } else if (event instanceof app.card.CardSelected) {
                        // Mask 13 is binary 1101, so only the selected card, bit 1, is replaced.
                        result = app.card.CardState.copy(state, null, ((app.card.CardSelected) event).card, null, null, 13);
                    } else {
                        if (!(event instanceof app.card.CardDialogChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        // Mask 7 is binary 0111 and clears only bit 3, the dialog.
                        result = app.card.CardState.copy(state, null, null, null,
                                ((app.card.CardDialogChanged) event).dialog, 7);
                    }
                    return result;
                }
            case 23:
                {
                    // Reducer for kind 23. copy takes title, message, cancellable, error and
                    // destructive as bits 0 to 4.
                    app.confirm.ConfirmState state = (app.confirm.ConfirmState) stateObject;
                    app.confirm.ConfirmEvent event = (app.confirm.ConfirmEvent) eventObject;
                    app.confirm.ConfirmState result;
                    if (event instanceof app.confirm.ConfirmLoaded) {
                        app.confirm.ConfirmLoaded loaded = (app.confirm.ConfirmLoaded) event;
                        result = app.confirm.ConfirmState.copy(state, loaded.title, loaded.message, loaded.cancellable,
                                null, loaded.destructive, 24);
                    } else {
                        if (!(event instanceof app.confirm.ConfirmErrorChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        // Mask 55 is binary 110111 and clears only bit 3, so the error is written
                        // and the false values for cancellable and destructive are ignored.
                        result = app.confirm.ConfirmState.copy(state, null, null, false,
                                ((app.confirm.ConfirmErrorChanged) event).error, false, 55);
                    }
                    return result;
                }
            case 24:
                {
                    // Reducer for kind 24. copy takes funding, amount, source, error, then amount
                    // and limit values from a source selection, a dialog flag and confirmed as
                    // bits 0 to 7. A full mask of all eight bits would be 255.
                    app.funding.FundingState state = (app.funding.FundingState) stateObject;
                    app.funding.FundingEvent event = (app.funding.FundingEvent) eventObject;
                    app.funding.FundingState result;
                    if (event instanceof app.funding.FundingLoaded) {
                        // Mask 254 clears only bit 0, so only the funding value is replaced.
                        result = app.funding.FundingState.copy(state, ((app.funding.FundingLoaded) event).funding, null,
                                null, null, null, null, false, false, 254);
                    } else if (event instanceof app.funding.FundingSourceSelected) {
                        app.funding.FundingSourceSelected selected = (app.funding.FundingSourceSelected) event;
                        // Mask 75 is binary 01001011, so bits 2, 4, 5 and 7, that is source,
                        // amount, limit and confirmed, come from the event. The false at the
                        // dialog slot is ignored because bit 6 stays set.
                        result = app.funding.FundingState.copy(state, null, null, selected.source, null, selected.amount,
                                selected.limit, false, selected.confirmed, 75);
                    } else if (event instanceof app.funding.FundingAmountChanged) {
                        // Mask 253 clears only bit 1. An amount change and an amount reset make
                        // the same call, so both simply overwrite the amount with the event's
                        // value.
                        result = app.funding.FundingState.copy(state, null,
                                ((app.funding.FundingAmountChanged) event).amount, null, null, null, null, false, false,
                                253);
                    } else if (event instanceof app.funding.FundingAmountReset) {
                        result = app.funding.FundingState.copy(state, null,
                                ((app.funding.FundingAmountReset) event).amount, null, null, null, null, false, false, 253);
                    } else if (event instanceof app.funding.FundingDialogEvent) {
                        // FundingDialogEvent is matched by instanceof first and then compared with
                        // SHOW and DISMISS, so a dialog event that is neither throws here instead
                        // of reaching the error branch.
                        app.funding.FundingDialogEvent dialogEvent = (app.funding.FundingDialogEvent) event;
                        if (app.toast.Checks.areEqual(dialogEvent, app.funding.FundingDialogAction.SHOW)) {
                            // Mask 191 is 255 minus 64, so only the dialog flag, bit 6, is set:
                            // true for SHOW, false for DISMISS.
                            result = app.funding.FundingState.copy(state, null, null, null, null, null, null, true, false,
                                    191);
                        } else {
                            if (!app.toast.Checks.areEqual(dialogEvent, app.funding.FundingDialogAction.DISMISS)) {
                                throw new androidx.fragment.app.UnmatchedBranchException(12);
                            }
                            result = app.funding.FundingState.copy(state, null, null, null, null, null, null, false, false,
                                    191);
                        }
                    } else {
                        if (!(event instanceof app.funding.FundingErrorChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        // Mask 247 is 255 minus 8, clearing only bit 3, the error.
                        result = app.funding.FundingState.copy(state, null, null, null,
                                ((app.funding.FundingErrorChanged) event).error, null, null, false, false, 247);
                    }
                    return result;
                }
            case 25:
                {
                    // Reducer for kind 25. Unlike the other reducers it branches on the FieldEvent
                    // wrapped inside the event, not on the event's own type; a null event fails
                    // with NullPointerException when that field is read.
                    app.transaction.TransactionState state = (app.transaction.TransactionState) stateObject;
                    app.transaction.TransactionEvent event = (app.transaction.TransactionEvent) eventObject;
                    app.events.FieldEvent fieldEvent = event.fieldEvent;
                    app.transaction.TransactionState result;
                    if (fieldEvent instanceof app.fields.AmountEntered) {
                        app.fields.AmountEntered entered = (app.fields.AmountEntered) fieldEvent;
                        result = app.transaction.TransactionState.copy(state, null, entered.amount, null, null, null, null,
                                null, null, entered.status, null, null, null, entered.label, false, false, null, null,
                                false, 2080251);
                    } else if (fieldEvent instanceof app.fields.CategoryEntered) {
                        app.fields.CategoryEntered entered = (app.fields.CategoryEntered) fieldEvent;
                        result = app.transaction.TransactionState.copy(state, null, null, null, null, null, null,
                                entered.category, null, entered.status, null, null, null, entered.label, false, false,
                                null, null, false, 2080127);
                    } else {
                        boolean fromSelected = fieldEvent instanceof app.fields.FromPartySelected;
                        // Read once before branching because both party-selection branches compute
                        // the new amount from the current one through AmountField.update.
                        app.value.AmountField amount = state.amount;
                        if (fromSelected) {
                            app.fields.FromPartySelected selected = (app.fields.FromPartySelected) fieldEvent;
                            app.party.Party party = selected.party;
                            app.party.PartyRef counterpart = selected.counterpart;
                            // Without a new counterpart the current recipient stays.
                            app.party.PartyRef toParty = counterpart == null ? state.toParty : counterpart;
                            app.fields.FieldStatus status = selected.status;
                            app.text.Label label = selected.label;
                            app.fields.FieldHint hint = selected.hint;
                            result = app.transaction.TransactionState.copy(state, null,
                                    app.value.AmountField.update(amount, selected.amountValue), null, party, toParty, null,
                                    null, null, status, hint, null, null, label, false, false, null, null, false, 2079179);
                        } else if (fieldEvent instanceof app.fields.ToPartySelected) {
                            app.fields.ToPartySelected selected = (app.fields.ToPartySelected) fieldEvent;
                            app.party.Party party = selected.party;
                            app.party.PartyRef counterpart = selected.counterpart;
                            // Without a new counterpart the current sender stays.
                            app.party.PartyRef fromParty = counterpart == null ? state.fromParty : counterpart;
                            app.fields.FieldStatus status = selected.status;
                            app.text.Label label = selected.label;
                            app.fields.FieldHint hint = selected.hint;
                            result = app.transaction.TransactionState.copy(state, null,
                                    app.value.AmountField.update(amount, selected.amountValue), null, fromParty, party,
                                    null, null, null, status, hint, null, null, label, false, false, null, null, false,
                                    2079179);
                        } else if (fieldEvent instanceof app.fields.CategorySelected) {
                            app.fields.CategorySelected selected = (app.fields.CategorySelected) fieldEvent;
                            app.party.Party group = selected.group;
                            app.party.PartyRef category = selected.category;
                            // Like the party branches, a null category in the event keeps the
                            // current state.category instead of clearing it; the group is taken
                            // from the event as given.
                            result = app.transaction.TransactionState.copy(state, null, null, null, null, null, group,
                                    category == null ? state.category : category, null, selected.status, null, null, null,
                                    selected.label, false, false, null, null, false, 2080063);
                        } else if (fieldEvent instanceof app.fields.PartiesLoaded) {
                            app.fields.PartiesLoaded loaded = (app.fields.PartiesLoaded) fieldEvent;
                            app.party.PartyGroup parties = loaded.parties;
                            app.text.Label label = loaded.label;
                            app.fields.FieldStatus status = loaded.status;
                            // Parties, group, category, reference, status and label all come from
                            // one load event.
                            result = app.transaction.TransactionState.copy(state, null, null, parties, null, null,
                                    loaded.group, loaded.category, loaded.reference, status, null, null, null, label,
                                    false, false, null, null, false, 2079799);
                        } else if (fieldEvent instanceof app.fields.TransactionPrefilled) {
                            app.fields.TransactionPrefilled prefilled = (app.fields.TransactionPrefilled) fieldEvent;
                            app.fields.FieldStatus status = prefilled.status;
                            boolean locked = prefilled.locked;
                            app.party.Party group = prefilled.group;
                            app.model.OptionModel option = prefilled.option;
                            boolean confirmed = prefilled.confirmed;
                            boolean recurring = prefilled.recurring;
                            app.party.Party fromParty = prefilled.fromParty;
                            app.party.Party toParty = prefilled.toParty;
                            // A prefill writes parties, both parties, group, status, option and
                            // the locked, recurring and confirmed flags in one step.
                            result = app.transaction.TransactionState.copy(state, null, null, prefilled.parties,
                                    fromParty, toParty, group, null, null, status, null, null, option, null, locked,
                                    recurring, null, null, confirmed, 941447);
                        } else {
                            // Any FieldEvent that is none of the seven handled kinds throws here,
                            // so a new field event needs its own branch above.
                            if (!(fieldEvent instanceof app.fields.FieldFocused)) {
                                throw new androidx.fragment.app.UnmatchedBranchException(12);
                            }
                            app.fields.FieldFocused focused = (app.fields.FieldFocused) fieldEvent;
                            app.fields.FieldStatus status = focused.status;
                            app.fields.FieldTarget target = focused.target;
                            app.text.Label label = focused.label;
                            // Focus sets the target, reference, status and label; all other slots
                            // are placeholders.
                            result = app.transaction.TransactionState.copy(state, target, null, null, null, null, null,
                                    null, focused.reference, status, null, null, null, label, false, false, null, null,
                                    false, 2079997);
                        }
                    }
                    return result;
                }
            case 26:
                {
                    // Reducer for kind 26. copy takes item, offers, error, rateInfo, message,
                    // selection, eligible and a dialog flag as bits 0 to 7.
                    app.rate.RateState state = (app.rate.RateState) stateObject;
                    app.renvozo.flow.RateEvent event = (app.renvozo.flow.RateEvent) eventObject;
                    app.rate.RateState result;
                    if (event instanceof app.rate.RateErrorChanged) {
                        // Mask 251 is 255 minus 4, so only the error changes.
                        result = app.rate.RateState.copy(state, null, null, ((app.rate.RateErrorChanged) event).error,
                                null, null, null, false, false, 251);
                    } else if (event instanceof app.rate.RatesLoaded) {
                        app.rate.RatesLoaded loaded = (app.rate.RatesLoaded) event;
                        app.rates.RateInfo rateInfo = loaded.rateInfo;
                        app.display.DisplayStyle style = app.display.DisplayStyle.COMPACT;
                        app.model.ItemModel item = loaded.item;
                        // The loaded item is wrapped in a DisplayItem that always uses the compact
                        // style and true for its last argument.
                        app.display.DisplayItem displayItem = new app.display.DisplayItem(item, style, true);
                        boolean eligible = loaded.eligible;
                        // Mask 180 is binary 10110100, so item, offers, rateInfo and eligible
                        // (bits 0, 1, 3, 6) are replaced while error, message, selection and the
                        // dialog flag stay.
                        result = app.rate.RateState.copy(state, displayItem, loaded.offers, null, rateInfo, null, null,
                                eligible, false, 180);
                    } else if (app.toast.Checks.areEqual(event, app.rate.RateDialogEvent.DISMISS)) {
                        // Mask 127 clears only bit 7: DISMISS writes false and SHOW below writes
                        // true into the dialog flag.
                        result = app.rate.RateState.copy(state, null, null, null, null, null, null, false, false, 127);
                    } else if (app.toast.Checks.areEqual(event, app.rate.RateDialogEvent.SHOW)) {
                        result = app.rate.RateState.copy(state, null, null, null, null, null, null, false, true, 127);
                    } else if (event instanceof app.rate.RateMessageCleared) {
                        // Mask 239 is 255 minus 16, so clearing writes null into the message (bit
                        // 4), and a message change uses the same mask with the event's message.
                        result = app.rate.RateState.copy(state, null, null, null, null, null, null, false, false, 239);
                    } else if (event instanceof app.rate.RateMessageChanged) {
                        result = app.rate.RateState.copy(state, null, null, null, null,
                                ((app.rate.RateMessageChanged) event).message, null, false, false, 239);
                    } else {
                        if (!(event instanceof app.rate.RateSelectionChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        // Mask 223 is 255 minus 32, so only the selection, bit 5, changes.
                        result = app.rate.RateState.copy(state, null, null, null, null, null,
                                ((app.rate.RateSelectionChanged) event).selection, false, false, 223);
                    }
                    return result;
                }
            case 27:
                {
                    // Reducer for kind 27. copy takes message and action as bits 0 and 1.
                    app.toast.ToastState state = (app.toast.ToastState) stateObject;
                    app.toast.ToastEvent event = (app.toast.ToastEvent) eventObject;
                    app.toast.ToastState result;
                    if (event instanceof app.toast.ToastShown) {
                        // Mask 2 keeps the action, so showing a new message leaves the current
                        // action in place.
                        result = app.toast.ToastState.copy(state, ((app.toast.ToastShown) event).message, null, 2);
                    } else {
                        if (!(event instanceof app.toast.ToastActionChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        // Mask 1 keeps the message and replaces only the action.
                        result = app.toast.ToastState.copy(state, null, ((app.toast.ToastActionChanged) event).action, 1);
                    }
                    return result;
                }
            case 28:
                {
                    // Reducer for kind 28. copy takes daily, weekly, monthly, perTransaction,
                    // remaining, currency, error and editable as bits 0 to 7.
                    app.limit.LimitState state = (app.limit.LimitState) stateObject;
                    app.limit.LimitEvent event = (app.limit.LimitEvent) eventObject;
                    app.limit.LimitState result;
                    if (event instanceof app.limit.LimitsLoaded) {
                        app.limit.LimitsLoaded loaded = (app.limit.LimitsLoaded) event;
                        // Mask 64 sets only bit 6, so every limit value, the currency and editable
                        // come from the event and the current error stays.
                        result = app.limit.LimitState.copy(state, loaded.daily, loaded.weekly, loaded.monthly,
                                loaded.perTransaction, loaded.remaining, loaded.currency, null, loaded.editable, 64);
                    } else {
                        if (!(event instanceof app.limit.LimitErrorChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        // Mask 191 is binary 10111111 and clears only bit 6, so the error is
                        // written and the false at editable is ignored.
                        result = app.limit.LimitState.copy(state, null, null, null, null, null, null,
                                ((app.limit.LimitErrorChanged) event).error, false, 191);
                    }
                    return result;
                }
            default:
                {
                    // Reached for every kind outside 0 to 28. copy takes title, date, enabled and
                    // error as bits 0 to 3.
                    app.reminder.ReminderState state = (app.reminder.ReminderState) stateObject;
                    app.reminder.ReminderEvent event = (app.reminder.ReminderEvent) eventObject;
                    app.reminder.ReminderState result;
                    if (event instanceof app.reminder.ReminderLoaded) {
                        app.reminder.ReminderLoaded loaded = (app.reminder.ReminderLoaded) event;
                        // Mask 8 keeps only the error, so title, date and enabled come from the
                        // loaded event.
                        result = app.reminder.ReminderState.copy(state, loaded.title, loaded.date, loaded.enabled, null, 8);
                    } else {
                        if (!(event instanceof app.reminder.ReminderErrorChanged)) {
                            throw new androidx.fragment.app.UnmatchedBranchException(12);
                        }
                        // Mask 7 is binary 0111 and clears only bit 3, so the error changes and
                        // the false for enabled does not switch the reminder off.
                        result = app.reminder.ReminderState.copy(state, null, null, false,
                                ((app.reminder.ReminderErrorChanged) event).error, 7);
                    }
                    return result;
                }
        }
    }
}
