/*
 * Turns a (state, event) pair into the next state, using a reducer chosen by the integer kind
 * fixed at construction. combine switches on kind: kinds 0 to 10 and 12 call the static reduce
 * methods, and kinds 11, 13 to 28 and every other value are handled inside the switch. Each path
 * casts the two Objects to its screen's state and event types and passes both to
 * Checks.requireParam, with a message built by a seed-keyed decoder call or an inline character
 * loop. It then tests the event with instanceof, or with Checks.areEqual against singleton
 * constants. The matching branch builds the result through the state type's copy method or a
 * constructor, and an event outside the handled set throws a new androidx.fragment.app.y_2 built
 * with 12.
 */
package app.state8;

import checks.Checks;
import com.google.android.gms.internal.measurement.k3_2;
import com.selvenia.android.R;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import textguard.CipherSeed;
import textguard.KeySeed;
import textguard.KeyTable;
import textguard.MaskSeed;
import textguard.NoiseSeed;
import textguard.OffsetSeed;
import textguard.PadSeed;
import textguard.SaltSeed;
import textguard.ShiftSeed;
import textguard.TextUnblur;
import textguard.TextUnfold;
import textguard.TextUnlock;
import textguard.TextUnmask;
import textguard.TextUnmix;
import textguard.TextUnpack;
import textguard.TextUnroll;
import textguard.TextUnscramble;
import textguard.TextUnseal;
import textguard.TextUnshift;
import textguard.TextUntwist;
import textguard.TextUnveil;
import textguard.TextUnwrap;

/**
 * Implements Combiner so an instance can be handed to any caller that expects a two-argument
 * combining function. Its only field, kind, is final, so an instance picks its reducer once and
 * every combine call on it takes the same switch arm.
 */
public final class ReducerDispatcher implements app.callbacks.Combiner {
    /**
     * Picks the switch arm in combine. Kinds 0 to 28 each have an arm, and any other value,
     * negatives included, falls to the default arm that reduces offerscreen.PanelState.
     */
    public final int kind;

    /**
     * Takes any int without a range check. A kind outside 0 to 28 is not rejected here; combine
     * later routes it to the default arm.
     */
    public ReducerDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Works out the next FormScreenState for a FormScreenEvent. Both arguments are cast before
     * requireParam runs, so an argument of the wrong type fails with ClassCastException first,
     * while a null passes the cast and reaches requireParam. The state argument is never assigned
     * to; every branch builds its result through FormScreenState.copy.
     */
    public static FormScreenState reduceMainState(Object obj, Object obj2) {
        FormScreenState state = (FormScreenState) obj;
        FormScreenEvent event = (FormScreenEvent) obj2;
        int cipherSeed = CipherSeed.value();
        // The short key is the seed XORed with a constant, written in AND/OR/NOT form: (s & ~c) |
        // (~s & c) equals s ^ c. The cast then keeps the low 16 bits, which key the decoder that
        // makes requireParam's message.
        Checks.requireParam(state, TextUnmask.decode("", (short) (~-20814 & cipherSeed | ~cipherSeed & ~0x514d)));
        int maskSeed = MaskSeed.value();
        // The first key, (s | c) & (~s | ~c), is again s XOR c. The second key XORs a fresh
        // MaskSeed read, so the decoder gets two separately derived shorts.
        Checks.requireParam(event,
                TextUnshift.decodeWith("", (short) ((maskSeed | 0xffff8cbf) & (~maskSeed | ~-29505)),
                (short) (MaskSeed.value() ^ 0xffff82da)));
        FormScreenState result;
        // PrimaryChanged and SecondaryChanged put the event's value in the first or second copy
        // slot. They never read state.form, so they work before any form has been loaded.
        if (event instanceof PrimaryChanged) {
            result = FormScreenState.copy(state, ((PrimaryChanged) event).value, null, null, null, 14);
        } else if (event instanceof SecondaryChanged) {
            result = FormScreenState.copy(state, null, ((SecondaryChanged) event).value, null, null, 13);
        } else {
            // The remaining events share form and updatedForm. updatedForm starts as null and is
            // set only inside a branch whose form != null check passes, so an event that arrives
            // with no form gives a null form argument rather than an exception.
            boolean secondTyped = event instanceof SecondInputTyped;
            mainform.MainForm updatedForm = null;
            mainform.MainForm form = state.form;
            if (secondTyped) {
                SecondInputTyped typed = (SecondInputTyped) event;
                if (form != null) {
                    // In this method the FormFields.copy slots line up as: first input, second
                    // input, third input, selection value, fourth input, selection label, and then
                    // a boolean. The confirmation events set that boolean; the typed, invalid and
                    // selection branches pass false in it.
                    formfields.FormFields fields = form.fields;
                    formfield.FieldState second = fields.secondInput;
                    // Rebuilds from the inside out. A new TextSpec wraps the typed text,
                    // InputState.copy puts it into the field's input, and FieldState.copy puts
                    // that input back into the field. FormFields.copy then places the field in its
                    // second slot, and MainForm.copy stores the new fields on the form.
                    updatedForm = mainform.MainForm.copy(form,
                            formfields.FormFields.copy(fields, null,
                            formfield.FieldState.copy(second, inputs.InputState.copy(second.input, new app.clause.TextSpec(typed.text, null, false, 6), null, 6), null, 2), null,
                            null, null, null, false, 253), null, false, 13);
                }
                // The new form always goes into the third FormScreenState.copy slot with final
                // number 11. This is the same call shape that every other form-editing branch in
                // this method uses.
                result = FormScreenState.copy(state, null, null, updatedForm, null, 11);
            } else if (event instanceof ThirdInputTyped) {
                ThirdInputTyped typed = (ThirdInputTyped) event;
                if (form != null) {
                    formfields.FormFields fields = form.fields;
                    // Same chain as the second input, but the field is read from fields.thirdInput
                    // for both the field and its input, and the rebuilt field goes into the third
                    // FormFields.copy slot.
                    updatedForm = mainform.MainForm.copy(form,
                            formfields.FormFields.copy(fields, null, null,
                            formfield.FieldState.copy(fields.thirdInput, inputs.InputState.copy(fields.thirdInput.input, new app.clause.TextSpec(typed.text, null, false, 6), null, 6), null, 2), null,
                            null, null, false, 251), null, false, 13);
                }
                result = FormScreenState.copy(state, null, null, updatedForm, null, 11);
            } else if (event instanceof FirstInputTyped) {
                FirstInputTyped typed = (FirstInputTyped) event;
                if (form != null) {
                    formfields.FormFields fields = form.fields;
                    formfield.FieldState first = fields.firstInput;
                    // The first input takes the first FormFields.copy slot, so the rebuilt field
                    // comes directly after fields with no leading nulls.
                    updatedForm = mainform.MainForm.copy(form,
                            formfields.FormFields.copy(fields,
                            formfield.FieldState.copy(first, inputs.InputState.copy(first.input, new app.clause.TextSpec(typed.text, null, false, 6), null, 6), null, 2), null,
                            null, null, null, null, false, 254), null, false, 13);
                }
                result = FormScreenState.copy(state, null, null, updatedForm, null, 11);
            } else if (event instanceof FourthInputTyped) {
                FourthInputTyped typed = (FourthInputTyped) event;
                if (form != null) {
                    formfields.FormFields fields = form.fields;
                    // The fourth input sits in the fifth FormFields.copy slot. It comes after the
                    // selection-value slot, which is why four nulls come before it.
                    updatedForm = mainform.MainForm.copy(form,
                            formfields.FormFields.copy(fields, null, null, null, null,
                            formfield.FieldState.copy(fields.fourthInput, inputs.InputState.copy(fields.fourthInput.input, new app.clause.TextSpec(typed.text, null, false, 6), null, 6), null, 2), null,
                            false, 239), null, false, 13);
                }
                result = FormScreenState.copy(state, null, null, updatedForm, null, 11);
            } else if (Checks.areEqual(event, ConfirmationCleared.INSTANCE)) {
                result = FormScreenState.copy(state, null, null,
                        form != null
                        ? mainform.MainForm.copy(form, formfields.FormFields.copy(form.fields, null, null, null, null, null, null, false, 191), null, false, 13)
                        : updatedForm, null, 11);
            } else if (Checks.areEqual(event, ConfirmationSet.INSTANCE)) {
                result = FormScreenState.copy(state, null, null,
                        form != null
                        ? mainform.MainForm.copy(form, formfields.FormFields.copy(form.fields, null, null, null, null, null, null, true, 191), null, false, 13)
                        : updatedForm, null, 11);
            } else if (event instanceof SelectionMade) {
                // SelectionMade writes two slots at once: the event's value goes into the fourth
                // FormFields.copy slot and its label into the sixth, with no input fields touched.
                if (form != null) {
                    formfields.FormFields fields = form.fields;
                    SelectionMade selection = (SelectionMade) event;
                    updatedForm = mainform.MainForm.copy(form, formfields.FormFields.copy(fields, null, null, null, selection.value, null, selection.label, false, 215), null, false, 13);
                }
                result = FormScreenState.copy(state, null, null, updatedForm, null, 11);
            } else if (event instanceof FormOptionsChanged) {
                // FormOptionsChanged does not touch the fields. MainForm.copy gets null where the
                // fields go and takes the event's options and enabled flag in the next two slots.
                if (form != null) {
                    FormOptionsChanged changed = (FormOptionsChanged) event;
                    updatedForm = mainform.MainForm.copy(form, null, changed.options, changed.enabled, 3);
                }
                result = FormScreenState.copy(state, null, null, updatedForm, null, 11);
            } else if (event instanceof FormLoaded) {
                // Puts the event's form in the form slot even when state.form is null. This is the
                // only branch here whose form comes from the event instead of the current state.
                result = FormScreenState.copy(state, null, null, ((FormLoaded) event).form, null, 11);
            } else if (event instanceof DialogShown) {
                // DialogShown passes the event's dialog in the fourth slot. DialogDismissed below
                // passes null in that same slot with the same final number 7.
                result = FormScreenState.copy(state, null, null, null, ((DialogShown) event).dialog, 7);
            } else if (Checks.areEqual(event, DialogDismissed.INSTANCE)) {
                result = FormScreenState.copy(state, null, null, null, null, 7);
            } else if (event instanceof ThirdInputInvalid) {
                // Invalid events pass a null TextSpec and the event's error to InputState.copy, in
                // the order opposite to the typed events. The field receives an error argument
                // rather than new text, and it returns to the same third slot.
                ThirdInputInvalid invalid = (ThirdInputInvalid) event;
                if (form != null) {
                    formfields.FormFields fields = form.fields;
                    formfield.FieldState third = fields.thirdInput;
                    updatedForm = mainform.MainForm.copy(form,
                            formfields.FormFields.copy(fields, null, null, formfield.FieldState.copy(third, inputs.InputState.copy(third.input, null, invalid.error, 3), null, 2), null, null,
                            null, false, 251), null, false, 13);
                }
                result = FormScreenState.copy(state, null, null, updatedForm, null, 11);
            } else if (event instanceof FirstInputInvalid) {
                FirstInputInvalid invalid = (FirstInputInvalid) event;
                if (form != null) {
                    formfields.FormFields fields = form.fields;
                    formfield.FieldState first = fields.firstInput;
                    updatedForm = mainform.MainForm.copy(form,
                            formfields.FormFields.copy(fields, formfield.FieldState.copy(first, inputs.InputState.copy(first.input, null, invalid.error, 3), null, 2), null, null, null, null,
                            null, false, 254), null, false, 13);
                }
                result = FormScreenState.copy(state, null, null, updatedForm, null, 11);
            } else {
                // Any event not matched so far must be FourthInputInvalid. Anything else throws a
                // new androidx.fragment.app.y_2 built with 12, so a new FormScreenEvent subtype
                // needs its own branch here.
                if (!(event instanceof FourthInputInvalid)) {
                    throw new androidx.fragment.app.y_2(12);
                }
                FourthInputInvalid invalid = (FourthInputInvalid) event;
                if (form != null) {
                    formfields.FormFields fields = form.fields;
                    formfield.FieldState fourth = fields.fourthInput;
                    updatedForm = mainform.MainForm.copy(form,
                            formfields.FormFields.copy(fields, null, null, null, null, formfield.FieldState.copy(fourth, inputs.InputState.copy(fourth.input, null, invalid.error, 3), null, 2),
                            null, false, 239), null, false, 13);
                }
                result = FormScreenState.copy(state, null, null, updatedForm, null, 11);
            }
        }
        return result;
    }

    /**
     * Follows reduceMainState for the cardform event family and cardformmodel.CardForm, with the
     * same FormFields slot layout and copy numbers. FormLoaded is tested before the form-dependent
     * branches, and the Primary, Secondary and FormLoaded branches never read state.form.
     */
    public static cardform.CardFormState reduceCardState(Object obj, Object obj2) {
        cardform.CardFormState state = (cardform.CardFormState) obj;
        cardform.CardFormEvent event = (cardform.CardFormEvent) obj2;
        int saltSeed = SaltSeed.value();
        // The first decoder key, (s | c) & (~s | ~c), is SaltSeed XOR a constant. The event
        // message below instead uses two ShiftSeed reads, each XORed directly with its own
        // constant.
        Checks.requireParam(state, TextUnwrap.decodeWith("", (short) ((saltSeed | 0xffffb551) & (~saltSeed | ~-19119)), (short) (SaltSeed.value() ^ 0xffff9688)));
        Checks.requireParam(event, TextUnscramble.decodeWith("", (short) (ShiftSeed.value() ^ 0xe28), (short) (ShiftSeed.value() ^ 0x66a8)));
        cardform.CardFormState result;
        if (event instanceof cardform.PrimaryChanged) {
            result = cardform.CardFormState.copy(state, ((cardform.PrimaryChanged) event).value, null, null, null, 14);
        } else if (event instanceof cardform.SecondaryChanged) {
            result = cardform.CardFormState.copy(state, null, ((cardform.SecondaryChanged) event).value, null, null, 13);
        } else if (event instanceof cardform.FormLoaded) {
            result = cardform.CardFormState.copy(state, null, null, ((cardform.FormLoaded) event).form, null, 11);
        } else {
            // As in the main reducer, updatedForm stays null unless state.form exists. Every
            // form-editing branch below therefore passes null as the new form when none is loaded.
            boolean secondTyped = event instanceof cardform.SecondInputTyped;
            cardformmodel.CardForm updatedForm = null;
            cardformmodel.CardForm form = state.form;
            if (secondTyped) {
                cardform.SecondInputTyped typed = (cardform.SecondInputTyped) event;
                if (form != null) {
                    formfields.FormFields fields = form.fields;
                    formfield.FieldState second = fields.secondInput;
                    // The second input is rebuilt as TextSpec, then InputState, then FieldState,
                    // then FormFields slot two, then CardForm, mirroring the main reducer.
                    updatedForm = cardformmodel.CardForm.copy(form,
                            formfields.FormFields.copy(fields, null,
                            formfield.FieldState.copy(second, inputs.InputState.copy(second.input, new app.clause.TextSpec(typed.text, null, false, 6), null, 6), null, 2), null,
                            null, null, null, false, 253), null, false, 13);
                }
                result = cardform.CardFormState.copy(state, null, null, updatedForm, null, 11);
            } else if (event instanceof cardform.ThirdInputTyped) {
                cardform.ThirdInputTyped typed = (cardform.ThirdInputTyped) event;
                if (form != null) {
                    formfields.FormFields fields = form.fields;
                    formfield.FieldState third = fields.thirdInput;
                    updatedForm = cardformmodel.CardForm.copy(form,
                            formfields.FormFields.copy(fields, null, null,
                            formfield.FieldState.copy(third, inputs.InputState.copy(third.input, new app.clause.TextSpec(typed.text, null, false, 6), null, 6), null, 2), null,
                            null, null, false, 251), null, false, 13);
                }
                result = cardform.CardFormState.copy(state, null, null, updatedForm, null, 11);
            } else if (event instanceof cardform.FirstInputTyped) {
                cardform.FirstInputTyped typed = (cardform.FirstInputTyped) event;
                if (form != null) {
                    formfields.FormFields fields = form.fields;
                    formfield.FieldState first = fields.firstInput;
                    updatedForm = cardformmodel.CardForm.copy(form,
                            formfields.FormFields.copy(fields,
                            formfield.FieldState.copy(first, inputs.InputState.copy(first.input, new app.clause.TextSpec(typed.text, null, false, 6), null, 6), null, 2), null,
                            null, null, null, null, false, 254), null, false, 13);
                }
                result = cardform.CardFormState.copy(state, null, null, updatedForm, null, 11);
            } else if (event instanceof cardform.FourthInputTyped) {
                cardform.FourthInputTyped typed = (cardform.FourthInputTyped) event;
                if (form != null) {
                    formfields.FormFields fields = form.fields;
                    formfield.FieldState fourth = fields.fourthInput;
                    updatedForm = cardformmodel.CardForm.copy(form,
                            formfields.FormFields.copy(fields, null, null, null, null,
                            formfield.FieldState.copy(fourth, inputs.InputState.copy(fourth.input, new app.clause.TextSpec(typed.text, null, false, 6), null, 6), null, 2), null,
                            false, 239), null, false, 13);
                }
                result = cardform.CardFormState.copy(state, null, null, updatedForm, null, 11);
            } else if (event instanceof cardform.FormOptionsChanged) {
                if (form != null) {
                    cardform.FormOptionsChanged changed = (cardform.FormOptionsChanged) event;
                    // Only options and the enabled flag change: CardForm.copy gets null for fields
                    // and final number 3, the same shape the main form uses.
                    updatedForm = cardformmodel.CardForm.copy(form, null, changed.options, changed.enabled, 3);
                }
                result = cardform.CardFormState.copy(state, null, null, updatedForm, null, 11);
            } else if (Checks.areEqual(event, cardform.ConfirmationCleared.INSTANCE)) {
                // When a form exists, the confirmation flag is written into the seventh
                // FormFields.copy slot, false for ConfirmationCleared and true for
                // ConfirmationSet. With no form, both keep the still-null updatedForm.
                result = cardform.CardFormState.copy(state, null, null,
                        form != null
                        ? cardformmodel.CardForm.copy(form, formfields.FormFields.copy(form.fields, null, null, null, null, null, null, false, 191), null, false, 13)
                        : updatedForm, null, 11);
            } else if (Checks.areEqual(event, cardform.ConfirmationSet.INSTANCE)) {
                result = cardform.CardFormState.copy(state, null, null,
                        form != null
                        ? cardformmodel.CardForm.copy(form, formfields.FormFields.copy(form.fields, null, null, null, null, null, null, true, 191), null, false, 13)
                        : updatedForm, null, 11);
            } else if (event instanceof cardform.SelectionMade) {
                if (form != null) {
                    formfields.FormFields fields = form.fields;
                    cardform.SelectionMade selection = (cardform.SelectionMade) event;
                    // The selection's value and label go into the fourth and sixth FormFields.copy
                    // slots, the same as in the main reducer.
                    updatedForm = cardformmodel.CardForm.copy(form, formfields.FormFields.copy(fields, null, null, null, selection.value, null, selection.label, false, 215), null, false, 13);
                }
                result = cardform.CardFormState.copy(state, null, null, updatedForm, null, 11);
            } else if (event instanceof cardform.DialogShown) {
                result = cardform.CardFormState.copy(state, null, null, null, ((cardform.DialogShown) event).dialog, 7);
            } else if (Checks.areEqual(event, cardform.DialogDismissed.INSTANCE)) {
                result = cardform.CardFormState.copy(state, null, null, null, null, 7);
            } else if (event instanceof cardform.FirstInputInvalid) {
                cardform.FirstInputInvalid invalid = (cardform.FirstInputInvalid) event;
                if (form != null) {
                    formfields.FormFields fields = form.fields;
                    formfield.FieldState first = fields.firstInput;
                    // A field error replaces the typed text argument with null. The error travels
                    // in the second InputState.copy slot with final number 3.
                    updatedForm = cardformmodel.CardForm.copy(form,
                            formfields.FormFields.copy(fields, formfield.FieldState.copy(first, inputs.InputState.copy(first.input, null, invalid.error, 3), null, 2), null, null, null, null,
                            null, false, 254), null, false, 13);
                }
                result = cardform.CardFormState.copy(state, null, null, updatedForm, null, 11);
            } else if (event instanceof cardform.ThirdInputInvalid) {
                cardform.ThirdInputInvalid invalid = (cardform.ThirdInputInvalid) event;
                if (form != null) {
                    formfields.FormFields fields = form.fields;
                    formfield.FieldState third = fields.thirdInput;
                    updatedForm = cardformmodel.CardForm.copy(form,
                            formfields.FormFields.copy(fields, null, null, formfield.FieldState.copy(third, inputs.InputState.copy(third.input, null, invalid.error, 3), null, 2), null, null,
                            null, false, 251), null, false, 13);
                }
                result = cardform.CardFormState.copy(state, null, null, updatedForm, null, 11);
            } else {
                // Catches every cardform event not matched so far. Anything other than
                // FourthInputInvalid throws the same y_2(12) as the main reducer.
                if (!(event instanceof cardform.FourthInputInvalid)) {
                    throw new androidx.fragment.app.y_2(12);
                }
                cardform.FourthInputInvalid invalid = (cardform.FourthInputInvalid) event;
                if (form != null) {
                    formfields.FormFields fields = form.fields;
                    formfield.FieldState fourth = fields.fourthInput;
                    updatedForm = cardformmodel.CardForm.copy(form,
                            formfields.FormFields.copy(fields, null, null, null, null, formfield.FieldState.copy(fourth, inputs.InputState.copy(fourth.input, null, invalid.error, 3), null, 2),
                            null, false, 239), null, false, 13);
                }
                result = cardform.CardFormState.copy(state, null, null, updatedForm, null, 11);
            }
        }
        return result;
    }

    /**
     * Applies three transfer events. Instead of decoder calls, it builds both requireParam
     * messages with inline loops: each character is decoded by its CharCodec, shifted by an amount
     * tied to the key and its position, and encoded back into an int buffer.
     */
    public static transfer.TransferState reduceTransferState(Object obj, Object obj2) {
        transfer.TransferState state = (transfer.TransferState) obj;
        transfer.TransferEvent event = (transfer.TransferEvent) obj2;
        int offsetSeed = OffsetSeed.value();
        // (s | c) & (~s | ~c) is OffsetSeed XOR a constant. The short cast keeps the low 16 bits,
        // so the key can be negative.
        short key = (short) ((offsetSeed | 0xffffe693) & (~offsetSeed | ~-6509));
        // The buffer has one slot per character of the source text. index moves forward exactly
        // once per character, so the final index is also the length passed to new String(codes, 0,
        // index).
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (key & index) + (key | index) equals key + index. For example, key 5 and index 3
            // give 1 + 7 = 8, so each character moves down by the key plus its position.
            codes[index] = codec.encode(codec.decode(ch) - ((key & index) + (key | index)));
            // This loop adds 1 to index using only XOR and shifted AND. From 3, the first round
            // gives sum 2 and carry 2, the next gives 0 and 4, the last gives 4 and 0, leaving
            // index at 4. The loop ends for any int because the carry shifts left each round.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        Checks.requireParam(state, new String(codes, 0, index));
        // The event message uses two keys: eventKey is CipherSeed XOR a constant, and eventShift
        // is a second XOR of a fresh CipherSeed read.
        short eventKey = (short) (CipherSeed.value() ^ 0xffff8ca6);
        int cipherSeed = CipherSeed.value();
        short eventShift = (short) (~-26723 & cipherSeed | ~cipherSeed & ~0x6862);
        int[] eventCodes = new int["".length()];
        CharCursor eventCursor = new CharCursor("");
        int eventIndex = 0;
        while (eventCursor.hasNext()) {
            int ch = eventCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift here is eventKey plus the position, and eventShift is taken off as a
            // separate step. For example, eventKey 10, position 2 and eventShift 4 lower the code
            // by 16.
            eventCodes[eventIndex] = codec.encode(codec.decode(ch) - (eventKey + eventIndex) - eventShift);
            int carry = 1;
            while (carry != 0) {
                int sum = eventIndex ^ carry;
                carry = (eventIndex & carry) << 1;
                eventIndex = sum;
            }
        }
        Checks.requireParam(event, new String(eventCodes, 0, eventIndex));
        transfer.TransferState result;
        // RecipientPicked writes two slots from one event: the recipient goes into the first slot
        // and the note into the fourth.
        if (event instanceof transfer.RecipientPicked) {
            transfer.RecipientPicked picked = (transfer.RecipientPicked) event;
            result = transfer.TransferState.copy(state, picked.recipient, null, null, picked.note, 6);
        } else if (event instanceof transfer.AmountChanged) {
            // AmountChanged writes only the second slot, with final number 13.
            result = transfer.TransferState.copy(state, null, ((transfer.AmountChanged) event).amount, null, null, 13);
        } else {
            // Any event other than RecipientPicked, AmountChanged or MessageReceived throws
            // y_2(12).
            if (!(event instanceof transfer.MessageReceived)) {
                throw new androidx.fragment.app.y_2(12);
            }
            // The message is wrapped in a new notices.Notice with two null arguments and 6, and
            // that Notice goes into the third slot.
            result = transfer.TransferState.copy(state, null, null, new notices.Notice(((transfer.MessageReceived) event).message, null, null, 6), null, 11);
        }
        return result;
    }

    /**
     * Applies payment events: header, content and summary loads, a summary value change, and
     * dialog show and dismiss. The summary change is the only branch that reads the current state
     * before building the result.
     */
    public static app.route.PaymentState reducePaymentState(Object obj, Object obj2) {
        app.route.PaymentState state = (app.route.PaymentState) obj;
        payment.PaymentEvent event = (payment.PaymentEvent) obj2;
        // Both messages come from single-key decoders. PadSeed and KeySeed are each XORed directly
        // with a constant.
        Checks.requireParam(state, TextUnpack.decode("", (short) (PadSeed.value() ^ 0xffff8b43)));
        Checks.requireParam(event, TextUnroll.decode("", (short) (KeySeed.value() ^ 0xffffbf43)));
        app.route.PaymentState result;
        if (event instanceof payment.HeaderLoaded) {
            result = app.route.PaymentState.copy(state, ((payment.HeaderLoaded) event).header, null, null, null, 14);
        } else if (event instanceof payment.ContentLoaded) {
            result = app.route.PaymentState.copy(state, null, ((payment.ContentLoaded) event).content, null, null, 13);
        } else if (event instanceof payment.SummaryLoaded) {
            result = app.route.PaymentState.copy(state, null, null, ((payment.SummaryLoaded) event).summary, null, 11);
        } else if (event instanceof payment.SummaryValueChanged) {
            // SummaryValueChanged rebuilds the summary with the Summary constructor rather than
            // copy. Title and subtitle come from the current summary, and value and note come from
            // the event. If state.summary is null, the new summary is null.
            paymentsummary.Summary summary = state.summary;
            paymentsummary.Summary updatedSummary;
            if (summary != null) {
                payment.SummaryValueChanged changed = (payment.SummaryValueChanged) event;
                int flags = paymentsummary.Summary.FLAGS;
                String titleMessage = TextUnfold.decode("", (short) (CipherSeed.value() ^ 0xffffae4d));
                app.clause.TextSpec title = summary.title;
                // Title, subtitle and value are each passed to requireParam before the Summary
                // constructor runs. A null in any of them stops the reducer before a new summary
                // is built.
                Checks.requireParam(title, titleMessage);
                int keySeed = KeySeed.value();
                String subtitleMessage = TextUnscramble.decode("", (short) ((keySeed | 0xffffa065) & (~keySeed | ~-24475)));
                texts.TextValue subtitle = summary.subtitle;
                Checks.requireParam(subtitle, subtitleMessage);
                int shiftSeed = ShiftSeed.value();
                // (~c & s) | (~s & c) is ShiftSeed XOR c, so the key comes from the same XOR
                // pattern as the other requireParam messages.
                short key = (short) (~27606 & shiftSeed | ~shiftSeed & 0x6bd6);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    int offset = key;
                    int carry = key;
                    // This loop adds key to itself, making offset 2 × key, and the next loop adds
                    // the position. For example, key 10 at index 2 gives offset 22.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int step = index;
                    while (step != 0) {
                        int sum = offset ^ step;
                        step = (offset & step) << 1;
                        offset = sum;
                    }
                    // (offset & code) + (offset | code) is offset + code. This loop therefore
                    // moves each character up, where the loops in reduceTransferState move
                    // characters down.
                    codes[index] = codec.encode((offset & code) + (offset | code));
                    index++;
                }
                String valueMessage = new String(codes, 0, index);
                texts.TextValue value = changed.value;
                Checks.requireParam(value, valueMessage);
                updatedSummary = new paymentsummary.Summary(title, subtitle, value, changed.note);
            } else {
                updatedSummary = null;
            }
            // The rebuilt (or null) summary goes into the third slot with final number 11, the
            // same slot SummaryLoaded fills directly.
            result = app.route.PaymentState.copy(state, null, null, updatedSummary, null, 11);
        } else if (event instanceof payment.DialogShown) {
            result = app.route.PaymentState.copy(state, null, null, null, ((payment.DialogShown) event).dialog, 7);
        } else {
            // Dismissal is matched by equality against the DialogDismissed singleton. Any event
            // that is not that instance throws y_2(12).
            if (!Checks.areEqual(event, payment.DialogDismissed.INSTANCE)) {
                throw new androidx.fragment.app.y_2(12);
            }
            result = app.route.PaymentState.copy(state, null, null, null, null, 7);
        }
        return result;
    }

    /**
     * Every branch passes false in the fourth copy slot. LimitsReset and LimitsRefreshed pass the
     * same arguments and differ only in their final number, 16 against 15. DialogShown adds the
     * event's dialog in the fifth slot.
     */
    public static limits.LimitsState reduceLimitState(Object obj, Object obj2) {
        limits.LimitsState state = (limits.LimitsState) obj;
        limits.LimitsEvent event = (limits.LimitsEvent) obj2;
        // key and step are two separate XORs of CipherSeed with constants. step scales the
        // position in the loop below.
        short key = (short) (CipherSeed.value() ^ 0xfffff82c);
        short step = (short) (CipherSeed.value() ^ 0xffffdda7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // scaled grows with the position by step, and (scaled | key) & (~scaled | ~key) is
            // scaled XOR key. For example, index 2, step 3 and key 5 give scaled 6, and 6 XOR 5 is
            // 3, so the code drops by 3.
            int scaled = index * step;
            codes[index] = codec.encode(code - ((scaled | key) & (~scaled | ~key)));
            // (index & 1) + (index | 1) equals index + 1. For 4 that is 0 + 5, and for 5 it is 1 +
            // 5.
            index = (index & 1) + (index | 1);
        }
        Checks.requireParam(state, new String(codes, 0, index));
        int shiftSeed = ShiftSeed.value();
        // eventKey and eventStep are each ShiftSeed XOR a constant, the first in OR/AND form and
        // the second in AND/OR form.
        short eventKey = (short) ((shiftSeed | 0x4186) & (~shiftSeed | ~16774));
        int nextShiftSeed = ShiftSeed.value();
        short eventStep = (short) (~22318 & nextShiftSeed | ~nextShiftSeed & 0x572e);
        int[] eventCodes = new int["".length()];
        CharCursor eventCursor = new CharCursor("");
        int eventIndex = 0;
        while (eventCursor.hasNext()) {
            int ch = eventCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // KeyTable.values is read at eventIndex modulo its length, so the table repeats when
            // the text is longer than the table. A zero-length table would make the modulo throw
            // ArithmeticException.
            short tableKey = KeyTable.values[eventIndex % KeyTable.values.length];
            // offset is the position times eventStep, with eventKey added by the carry loop. For
            // example, index 1, step 4 and key 3 give 7. A table entry of 2 then XORs to 5, and
            // the code drops by 5.
            int offset = eventIndex * eventStep;
            int carry = eventKey;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            eventCodes[eventIndex] = codec.encode(code - ((tableKey | offset) & (~tableKey | ~offset)));
            int increment = 1;
            while (increment != 0) {
                int sum = eventIndex ^ increment;
                increment = (eventIndex & increment) << 1;
                eventIndex = sum;
            }
        }
        Checks.requireParam(event, new String(eventCodes, 0, eventIndex));
        limits.LimitsState result;
        if (event instanceof limits.LimitsReset) {
            result = limits.LimitsState.copy(state, null, null, null, false, null, 16);
        } else if (event instanceof limits.LimitsRefreshed) {
            result = limits.LimitsState.copy(state, null, null, null, false, null, 15);
        } else {
            if (!(event instanceof limits.DialogShown)) {
                throw new androidx.fragment.app.y_2(12);
            }
            result = limits.LimitsState.copy(state, null, null, null, false, ((limits.DialogShown) event).dialog, 15);
        }
        return result;
    }

    /**
     * Applies statement events. Header and content fill the first two copy slots, OfferChanged
     * fills the offer and its paired option together, and OfferOptionPicked replaces just the
     * option.
     */
    public static statements.StatementsState reduceStatementState(Object obj, Object obj2) {
        statements.StatementsState state = (statements.StatementsState) obj;
        statements.StatementsEvent event = (statements.StatementsEvent) obj2;
        int maskSeed = MaskSeed.value();
        int nextMaskSeed = MaskSeed.value();
        // The state message decoder gets two MaskSeed-derived keys, both in XOR form; the event
        // message uses a single CipherSeed XOR.
        Checks.requireParam(state,
                TextUnpack.decodeWith("", (short) ((maskSeed | 0xfffff52d) & (~maskSeed | ~-2771)),
                (short) (~-24923 & nextMaskSeed | ~nextMaskSeed & ~0x615a)));
        int cipherSeed = CipherSeed.value();
        Checks.requireParam(event, TextUntwist.decode("", (short) ((cipherSeed | 0xffff9af7) & (~cipherSeed | ~-25865))));
        statements.StatementsState result;
        if (event instanceof statements.HeaderLoaded) {
            result = statements.StatementsState.copy(state, ((statements.HeaderLoaded) event).header, null, null, null, 14);
        } else if (event instanceof statements.ContentLoaded) {
            result = statements.StatementsState.copy(state, null, ((statements.ContentLoaded) event).content, null, null, 13);
        } else if (event instanceof statements.OfferChanged) {
            // When the offer is an offers.OfferGroup with a non-null options list, the stored
            // option is whatever Lists.firstOrNull returns for that list. For any other offer, or
            // a group with null options, the option slot gets null.
            k3_2 offer = ((statements.OfferChanged) event).offer;
            boolean grouped = offer instanceof offers.OfferGroup;
            offers.OfferOption firstOption = null;
            offers.OfferGroup group;
            if (grouped) {
                group = (offers.OfferGroup) offer;
            } else {
                group = null;
            }
            if (group != null) {
                List options = group.options;
                if (options != null) {
                    firstOption = (offers.OfferOption) app.coroutine.Lists.firstOrNull(options);
                }
            }
            // The offer and the chosen first option are written together in the third and fourth
            // slots, with final number 3.
            result = statements.StatementsState.copy(state, null, null, offer, firstOption, 3);
        } else {
            if (!(event instanceof statements.OfferOptionPicked)) {
                throw new androidx.fragment.app.y_2(12);
            }
            // OfferOptionPicked writes only the option slot with final number 7 and leaves the
            // offer argument null.
            result = statements.StatementsState.copy(state, null, null, null, ((statements.OfferOptionPicked) event).option, 7);
        }
        return result;
    }

    /**
     * Applies transaction events through a four-slot copy: header, tile and dialog.
     * TileSelectionChanged is the only branch that reads the current state, because it rebuilds
     * the existing tile.
     */
    public static transactions.TransactionsState reduceTransactionState(Object obj, Object obj2) {
        transactions.TransactionsState state = (transactions.TransactionsState) obj;
        transactions.TransactionsEvent event = (transactions.TransactionsEvent) obj2;
        int offsetSeed = OffsetSeed.value();
        Checks.requireParam(state, TextUnshift.decode("", (short) ((offsetSeed | 0xfffff148) & (~offsetSeed | ~-3768))));
        Checks.requireParam(event, TextUnmix.decodeWith("", (short) (NoiseSeed.value() ^ 0xffffc528), (short) (NoiseSeed.value() ^ 0xffffa2b1)));
        transactions.TransactionsState result;
        if (event instanceof transactions.HeaderLoaded) {
            result = transactions.TransactionsState.copy(state, ((transactions.HeaderLoaded) event).header, null, null, 6);
        } else if (event instanceof transactions.DialogShown) {
            result = transactions.TransactionsState.copy(state, null, null, ((transactions.DialogShown) event).dialog, 3);
        } else if (event instanceof transactions.TileChanged) {
            result = transactions.TransactionsState.copy(state, null, ((transactions.TileChanged) event).tile, null, 5);
        } else {
            if (!(event instanceof transactions.TileSelectionChanged)) {
                throw new androidx.fragment.app.y_2(12);
            }
            // TileSelectionChanged rebuilds the tile with the eleven-argument Tile constructor.
            // Every value comes from the current tile except the selection flag, which comes from
            // the event. With no current tile, the result tile is null.
            tiles.Tile tile = state.tile;
            tiles.Tile updatedTile;
            if (tile != null) {
                boolean selected = ((transactions.TileSelectionChanged) event).selected;
                texts.TextLabel badge = tile.badge;
                Integer iconId = tile.iconId;
                int order = tile.order;
                boolean enabled = tile.enabled;
                short key = (short) (NoiseSeed.value() ^ 0xffffe467);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    // offset starts at key + key, and the carry loop adds the position, so offset
                    // is 2 × key + index. For example, key 7 at position 3 gives 17, subtracted
                    // from the code.
                    int offset = key + key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codes[index] = codec.encode(code - offset);
                    index = (index & 1) + (index | 1);
                }
                String titleMessage = new String(codes, 0, index);
                texts.TextLabel title = tile.title;
                // Six tile fields are checked in this order: title, subtitle, description, key,
                // action, tag. The first null one fails its requireParam before the constructor
                // runs. badge and iconId are passed through unchecked.
                Checks.requireParam(title, titleMessage);
                int padSeed = PadSeed.value();
                short subtitleKey = (short) ((padSeed | 0xffffecdd) & (~padSeed | ~-4899));
                int[] subtitleCodes = new int["".length()];
                CharCursor subtitleCursor = new CharCursor("");
                int subtitleIndex = 0;
                while (subtitleCursor.hasNext()) {
                    int ch = subtitleCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    short tableKey = KeyTable.values[subtitleIndex % KeyTable.values.length];
                    // (subtitleKey & i) + (subtitleKey | i) is subtitleKey + i, which is then
                    // XORed with the cycling KeyTable entry. Key 4 and position 1 give 5, and a
                    // table entry of 3 gives 6.
                    int offset = (subtitleKey & subtitleIndex) + (subtitleKey | subtitleIndex);
                    subtitleCodes[subtitleIndex] = codec.encode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                    subtitleIndex = (subtitleIndex & 1) + (subtitleIndex | 1);
                }
                String subtitleMessage = new String(subtitleCodes, 0, subtitleIndex);
                texts.TextLabel subtitle = tile.subtitle;
                Checks.requireParam(subtitle, subtitleMessage);
                int descriptionSeed = OffsetSeed.value();
                String descriptionMessage = TextUnshift.decodeWith("", (short) ((descriptionSeed | 0xfffff441) & (~descriptionSeed | ~-3007)),
                        (short) (OffsetSeed.value() ^ 0xffffadc3));
                texts.TextLabel description = tile.description;
                Checks.requireParam(description, descriptionMessage);
                short keyShift = (short) (ShiftSeed.value() ^ 0x5b19);
                int shiftSeed = ShiftSeed.value();
                // keyShift and the second short are both ShiftSeed XOR constants, and both are
                // passed to TextUnwrap.decodeWith.
                String keyMessage = TextUnwrap.decodeWith("", keyShift, (short) (~16427 & shiftSeed | ~shiftSeed & 0x402b));
                String tileKey = tile.key;
                Checks.requireParam(tileKey, keyMessage);
                int saltSeed = SaltSeed.value();
                int nextSaltSeed = SaltSeed.value();
                String actionMessage = TextUnscramble.decodeWith("", (short) (~-28302 & saltSeed | ~saltSeed & ~0x6e8d),
                        (short) ((nextSaltSeed | 0xffff9948) & (~nextSaltSeed | ~-26296)));
                tileactions.TileAction action = tile.action;
                Checks.requireParam(action, actionMessage);
                int tagSeed = OffsetSeed.value();
                // (~c & s) | (~s & c) is OffsetSeed XOR c. The loop below lowers each code by
                // tagKey plus its position, as the loop in reduceTransferState does.
                short tagKey = (short) (~-9574 & tagSeed | ~tagSeed & ~0x2565);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    tagCodes[tagIndex] = codec.encode(codec.decode(ch) - ((tagKey & tagIndex) + (tagKey | tagIndex)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = tagIndex ^ carry;
                        carry = (tagIndex & carry) << 1;
                        tagIndex = sum;
                    }
                }
                String tagMessage = new String(tagCodes, 0, tagIndex);
                String tag = tile.tag;
                Checks.requireParam(tag, tagMessage);
                // The event's selected flag goes into the sixth constructor position, between
                // description and key. order and enabled are copied as primitives.
                updatedTile = new tiles.Tile(title, subtitle, badge, iconId, description, selected, tileKey, order, action, enabled, tag);
            } else {
                updatedTile = null;
            }
            // The tile goes into the second slot with final number 5, the same call shape
            // TileChanged uses with its own tile.
            result = transactions.TransactionsState.copy(state, null, updatedTile, null, 5);
        }
        return result;
    }

    /**
     * ItemsLoaded and ItemsRefreshed are handled the same way, putting the event's items in the
     * second slot with final number 29. ErrorReceived wraps the error in a new
     * accountalerts.ErrorDialog and places it in the fifth slot, which DialogShown fills directly.
     */
    public static account.AccountState reduceAccountState(Object obj, Object obj2) {
        account.AccountState state = (account.AccountState) obj;
        account.AccountEvent event = (account.AccountEvent) obj2;
        short stateKey = (short) (KeySeed.value() ^ 0xffff9195);
        int keySeed = KeySeed.value();
        // stateKey and the second short are separate KeySeed XORs, and both feed
        // TextUnlock.decodeWith. The event message uses one SaltSeed XOR.
        Checks.requireParam(state, TextUnlock.decodeWith("", stateKey, (short) ((keySeed | 0xfffff6fb) & (~keySeed | ~-2309))));
        int saltSeed = SaltSeed.value();
        Checks.requireParam(event, TextUnpack.decode("", (short) (~-31304 & saltSeed | ~saltSeed & ~0x7a47)));
        account.AccountState result;
        if (event instanceof account.HeaderLoaded) {
            result = account.AccountState.copy(state, ((account.HeaderLoaded) event).header, null, null, null, null, 30);
        } else if (event instanceof account.ItemsLoaded) {
            result = account.AccountState.copy(state, null, ((account.ItemsLoaded) event).items, null, null, null, 29);
        } else if (event instanceof account.FilterChanged) {
            result = account.AccountState.copy(state, null, null, ((account.FilterChanged) event).filter, null, null, 27);
        } else if (event instanceof account.FooterLoaded) {
            result = account.AccountState.copy(state, null, null, null, ((account.FooterLoaded) event).footer, null, 23);
        } else if (event instanceof account.ItemsRefreshed) {
            result = account.AccountState.copy(state, null, ((account.ItemsRefreshed) event).items, null, null, null, 29);
        } else if (event instanceof account.ErrorReceived) {
            result = account.AccountState.copy(state, null, null, null, null, new accountalerts.ErrorDialog(((account.ErrorReceived) event).error), 15);
        } else {
            if (!(event instanceof account.DialogShown)) {
                throw new androidx.fragment.app.y_2(12);
            }
            result = account.AccountState.copy(state, null, null, null, null, ((account.DialogShown) event).dialog, 15);
        }
        return result;
    }

    /**
     * LoadingToggle is matched by equality against the ON and OFF constants. ON passes true in the
     * fourth slot and OFF passes false, and every other branch also passes false there.
     */
    public static orders.OrdersState reduceOrderState(Object obj, Object obj2) {
        orders.OrdersState state = (orders.OrdersState) obj;
        orders.OrdersEvent event = (orders.OrdersEvent) obj2;
        int offsetSeed = OffsetSeed.value();
        short key = (short) ((offsetSeed | 0xffff809e) & (~offsetSeed | ~-32610));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (~index & key) | (~key & index) is index XOR key. For example, index 2 and key 7
            // give 5, so that character's code drops by 5.
            codes[index] = codec.encode(codec.decode(ch) - (~index & key | ~key & index));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        Checks.requireParam(state, new String(codes, 0, index));
        int keySeed = KeySeed.value();
        short eventKey = (short) (~-17084 & keySeed | ~keySeed & ~0x42bb);
        int[] eventCodes = new int["".length()];
        CharCursor eventCursor = new CharCursor("");
        int eventIndex = 0;
        while (eventCursor.hasNext()) {
            int ch = eventCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // mixed is eventKey XOR eventIndex, and (mixed & code) + (mixed | code) adds it to the
            // code. For example, key 7 and index 2 give mixed 5, so the code rises by 5.
            int mixed = (eventKey | eventIndex) & (~eventKey | ~eventIndex);
            eventCodes[eventIndex] = codec.encode((mixed & code) + (mixed | code));
            int carry = 1;
            while (carry != 0) {
                int sum = eventIndex ^ carry;
                carry = (eventIndex & carry) << 1;
                eventIndex = sum;
            }
        }
        Checks.requireParam(event, new String(eventCodes, 0, eventIndex));
        orders.OrdersState result;
        if (event instanceof orders.HeaderLoaded) {
            result = orders.OrdersState.copy(state, ((orders.HeaderLoaded) event).header, null, null, false, null, 30);
        } else if (event instanceof orders.DialogShown) {
            result = orders.OrdersState.copy(state, null, null, null, false, ((orders.DialogShown) event).dialog, 15);
        } else if (event instanceof orders.ListLoaded) {
            result = orders.OrdersState.copy(state, null, ((orders.ListLoaded) event).items, null, false, null, 25);
        } else if (event instanceof orders.SelectionChanged) {
            result = orders.OrdersState.copy(state, null, null, ((orders.SelectionChanged) event).selection, false, null, 27);
        } else if (Checks.areEqual(event, orders.LoadingToggle.ON)) {
            result = orders.OrdersState.copy(state, null, null, null, true, null, 23);
        } else {
            if (!Checks.areEqual(event, orders.LoadingToggle.OFF)) {
                throw new androidx.fragment.app.y_2(12);
            }
            result = orders.OrdersState.copy(state, null, null, null, false, null, 23);
        }
        return result;
    }

    /**
     * Applies dispute events. EntriesLoaded writes entries and paging cursor together,
     * DetailOpened and DetailWithDialog write the detail (the latter with its dialog),
     * DetailClosed passes nulls, and the loading toggle writes the third-slot boolean.
     */
    public static disputes.DisputesState reduceDisputeState(Object obj, Object obj2) {
        disputes.DisputesState state = (disputes.DisputesState) obj;
        disputes.DisputesEvent event = (disputes.DisputesEvent) obj2;
        int saltSeed = SaltSeed.value();
        Checks.requireParam(state, TextUnscramble.decode("", (short) (~-6463 & saltSeed | ~saltSeed & ~0x193e)));
        Checks.requireParam(event, TextUnseal.decode("", (short) (NoiseSeed.value() ^ 0xffffd99e)));
        disputes.DisputesState result;
        if (event instanceof disputes.EntriesLoaded) {
            disputes.EntriesLoaded loaded = (disputes.EntriesLoaded) event;
            // The entries and cursor go into the first two slots together with final number 28.
            // The loading flag argument is false here, as in every branch except LoadingToggle.ON.
            result = disputes.DisputesState.copy(state, loaded.entries, loaded.cursor, false, null, null, 28);
        } else if (event instanceof disputes.DialogShown) {
            result = disputes.DisputesState.copy(state, null, null, false, null, ((disputes.DialogShown) event).dialog, 15);
        } else if (event instanceof disputes.DetailOpened) {
            result = disputes.DisputesState.copy(state, null, null, false, ((disputes.DetailOpened) event).detail, null, 23);
        } else if (event instanceof disputes.DetailWithDialog) {
            disputes.DetailWithDialog opened = (disputes.DetailWithDialog) event;
            dialogs.DialogModel dialog = opened.dialog;
            // DetailWithDialog writes both detail and dialog with final number 7, while
            // DetailOpened alone uses 23.
            result = disputes.DisputesState.copy(state, null, null, false, opened.detail, dialog, 7);
        } else if (Checks.areEqual(event, disputes.DetailClosed.INSTANCE)) {
            result = disputes.DisputesState.copy(state, null, null, false, null, null, 23);
        } else if (Checks.areEqual(event, disputes.LoadingToggle.ON)) {
            result = disputes.DisputesState.copy(state, null, null, true, null, null, 27);
        } else {
            if (!Checks.areEqual(event, disputes.LoadingToggle.OFF)) {
                throw new androidx.fragment.app.y_2(12);
            }
            result = disputes.DisputesState.copy(state, null, null, false, null, null, 27);
        }
        return result;
    }

    /**
     * Applies wallet events through a six-argument copy: header, items, selection, a loading
     * boolean and a dialog. WalletLoaded writes header and items together.
     */
    public static wallet.WalletState reduceWalletState(Object obj, Object obj2) {
        wallet.WalletState state = (wallet.WalletState) obj;
        wallet.WalletEvent event = (wallet.WalletEvent) obj2;
        int saltSeed = SaltSeed.value();
        Checks.requireParam(state,
                TextUnveil.decodeWith("", (short) ((saltSeed | 0xffffa81f) & (~saltSeed | ~-22497)), (short) (SaltSeed.value() ^ 0xffff9d3a)));
        int noiseSeed = NoiseSeed.value();
        int nextNoiseSeed = NoiseSeed.value();
        // Both shorts for TextUnblur.decodeWith are NoiseSeed XOR constants, read from the seed
        // twice.
        Checks.requireParam(event,
                TextUnblur.decodeWith("", (short) ((noiseSeed | 0xffffec83) & (~noiseSeed | ~-4989)),
                (short) ((nextNoiseSeed | 0xfffff225) & (~nextNoiseSeed | ~-3547))));
        wallet.WalletState result;
        if (event instanceof wallet.WalletLoaded) {
            wallet.WalletLoaded loaded = (wallet.WalletLoaded) event;
            result = wallet.WalletState.copy(state, loaded.header, loaded.items, null, false, null, 28);
        } else if (event instanceof wallet.DialogShown) {
            result = wallet.WalletState.copy(state, null, null, null, false, ((wallet.DialogShown) event).dialog, 15);
        } else if (event instanceof wallet.ItemsChanged) {
            result = wallet.WalletState.copy(state, null, ((wallet.ItemsChanged) event).items, null, false, null, 29);
        } else if (event instanceof wallet.SelectionChanged) {
            result = wallet.WalletState.copy(state, null, null, ((wallet.SelectionChanged) event).selection, false, null, 27);
        } else if (Checks.areEqual(event, wallet.LoadingToggle.ON)) {
            // ON and OFF differ only in the boolean they pass, with the same final number 23.
            result = wallet.WalletState.copy(state, null, null, null, true, null, 23);
        } else {
            if (!Checks.areEqual(event, wallet.LoadingToggle.OFF)) {
                throw new androidx.fragment.app.y_2(12);
            }
            result = wallet.WalletState.copy(state, null, null, null, false, null, 23);
        }
        return result;
    }

    /**
     * Applies card settings events through an eight-argument copy. DetailsLoaded fills amount,
     * currency, the confirmed flag and note at once, while NoteChanged replaces only the note.
     */
    public static cardsettings.CardSettingsState reduceCardSettingsState(Object obj, Object obj2) {
        cardsettings.CardSettingsState state = (cardsettings.CardSettingsState) obj;
        cardsettings.CardSettingsEvent event = (cardsettings.CardSettingsEvent) obj2;
        int keySeed = KeySeed.value();
        int nextKeySeed = KeySeed.value();
        Checks.requireParam(state,
                TextUnpack.decodeWith("", (short) ((keySeed | 0xfffffa7b) & (~keySeed | ~-1413)),
                (short) ((nextKeySeed | 0xffff834f) & (~nextKeySeed | ~-31921))));
        // key is OffsetSeed XOR a constant. The loop below raises each character rather than
        // lowering it.
        short key = (short) (OffsetSeed.value() ^ 0xffffacc8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // doubled becomes 2 × key, and total then becomes 3 × key + index. The next loop adds
            // code into total and uses code as its carry, so code is 0 afterwards. For example,
            // key 2, index 1 and code 10 give doubled 4, total 7, and a result of 17.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int total = doubled + key + index;
            while (code != 0) {
                int sum = total ^ code;
                code = (total & code) << 1;
                total = sum;
            }
            codes[index] = codec.encode(total);
            index = (index & 1) + (index | 1);
        }
        Checks.requireParam(event, new String(codes, 0, index));
        cardsettings.CardSettingsState result;
        if (event instanceof cardsettings.ItemsLoaded) {
            result = cardsettings.CardSettingsState.copy(state, null, ((cardsettings.ItemsLoaded) event).items, null, null, false, null, null, 125);
        } else if (event instanceof cardsettings.HeaderLoaded) {
            result = cardsettings.CardSettingsState.copy(state, ((cardsettings.HeaderLoaded) event).header, null, null, null, false, null, null, 126);
        } else if (event instanceof cardsettings.DetailsLoaded) {
            cardsettings.DetailsLoaded loaded = (cardsettings.DetailsLoaded) event;
            // DetailsLoaded writes the amount, currency, confirmed flag and note slots together
            // with final number 35. The header, items and dialog arguments stay null.
            result = cardsettings.CardSettingsState.copy(state, null, null, loaded.amount, loaded.currency, loaded.confirmed, null, loaded.note, 35);
        } else if (event instanceof cardsettings.DialogShown) {
            result = cardsettings.CardSettingsState.copy(state, null, null, null, null, false, ((cardsettings.DialogShown) event).dialog, null, 95);
        } else if (Checks.areEqual(event, cardsettings.DialogDismissed.INSTANCE)) {
            result = cardsettings.CardSettingsState.copy(state, null, null, null, null, false, null, null, 95);
        } else {
            if (!(event instanceof cardsettings.NoteChanged)) {
                throw new androidx.fragment.app.y_2(12);
            }
            // NoteChanged passes only the note, with final number 63. The boolean argument is
            // false here, as in every branch except DetailsLoaded.
            result = cardsettings.CardSettingsState.copy(state, null, null, null, null, false, null, ((cardsettings.NoteChanged) event).note, 63);
        }
        return result;
    }

    /**
     * Builds eventMessage from ShiftSeed and stateMessage from two OffsetSeed reads before the
     * switch, each keyed by a seed XORed with a constant. The arms handled inline pass them to
     * requireParam; the arms that call a static reducer leave them aside and build their own
     * messages.
     */
    @Override
    public final Object combine(Object obj, Object obj2) {
        int kind = this.kind;
        int shiftSeed = ShiftSeed.value();
        String eventMessage = TextUnshift.decode("", (short) (~9600 & shiftSeed | ~shiftSeed & 0x2580));
        int offsetSeed = OffsetSeed.value();
        int nextOffsetSeed = OffsetSeed.value();
        String stateMessage = TextUnmix.decodeWith("", (short) ((offsetSeed | 0xffffe8a5) & (~offsetSeed | ~-5979)),
                (short) (~-12798 & nextOffsetSeed | ~nextOffsetSeed & ~0x31fd));
        // Kinds 0 to 10 and 12 delegate to the static reducers. Every other kind runs an inline
        // block that casts, checks both arguments, and branches the same way.
        switch (kind) {
            case 0:
                return reduceMainState(obj, obj2);
            case 1:
                return reduceCardState(obj, obj2);
            case 2:
                return reduceTransferState(obj, obj2);
            case 3:
                return reducePaymentState(obj, obj2);
            case 4:
                return reduceLimitState(obj, obj2);
            case 5:
                return reduceStatementState(obj, obj2);
            case 6:
                return reduceTransactionState(obj, obj2);
            case 7:
                return reduceAccountState(obj, obj2);
            case 8:
                return reduceOrderState(obj, obj2);
            case 9:
                return reduceDisputeState(obj, obj2);
            case 10:
                return reduceWalletState(obj, obj2);
            case 11:
                {
                    // Banner reduction: BannerLoaded writes title and body together with final
                    // number 4, and DialogShown writes only the dialog with 3. Any other event
                    // throws y_2(12).
                    banner.BannerState state = (banner.BannerState) obj;
                    banner.BannerEvent event = (banner.BannerEvent) obj2;
                    Checks.requireParam(state, stateMessage);
                    Checks.requireParam(event, eventMessage);
                    banner.BannerState result;
                    if (event instanceof banner.BannerLoaded) {
                        banner.BannerLoaded loaded = (banner.BannerLoaded) event;
                        result = banner.BannerState.copy(state, loaded.title, loaded.body, null, 4);
                    } else {
                        if (!(event instanceof banner.DialogShown)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = banner.BannerState.copy(state, null, null, ((banner.DialogShown) event).dialog, 3);
                    }
                    return result;
                }
            case 12:
                return reduceCardSettingsState(obj, obj2);
            case 13:
                {
                    overview.OverviewState state = (overview.OverviewState) obj;
                    overview.OverviewEvent event = (overview.OverviewEvent) obj2;
                    Checks.requireParam(state, stateMessage);
                    Checks.requireParam(event, eventMessage);
                    overview.OverviewState result;
                    if (event instanceof overview.HeaderLoaded) {
                        result = overview.OverviewState.copy(state, ((overview.HeaderLoaded) event).header, null, null, 6);
                    } else if (event instanceof overview.ContentLoaded) {
                        result = overview.OverviewState.copy(state, null, ((overview.ContentLoaded) event).content, null, 5);
                    } else if (event instanceof overview.DialogShown) {
                        result = overview.OverviewState.copy(state, null, null, ((overview.DialogShown) event).dialog, 3);
                    } else {
                        if (!(event instanceof overview.OverviewReset)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        // OverviewReset passes null in every slot with final number 7, the widest
                        // of the numbers used in this block.
                        result = overview.OverviewState.copy(state, null, null, null, 7);
                    }
                    return result;
                }
            case 14:
                {
                    virtualcard.VirtualCardState state = (virtualcard.VirtualCardState) obj;
                    virtualcard.VirtualCardEvent event = (virtualcard.VirtualCardEvent) obj2;
                    Checks.requireParam(state, stateMessage);
                    Checks.requireParam(event, eventMessage);
                    virtualcard.VirtualCardState result;
                    if (event instanceof virtualcard.HeaderLoaded) {
                        // Every VirtualCardState.copy call here passes false in the third slot and
                        // the last boolean slot unless a branch sets them: LoadingToggle.ON sets
                        // the third and NumberCopied sets the last.
                        result = virtualcard.VirtualCardState.copy(state, ((virtualcard.HeaderLoaded) event).header, null, false, null, null, null, null, null, false, 510);
                    } else if (event instanceof virtualcard.ContentLoaded) {
                        result = virtualcard.VirtualCardState.copy(state, null, ((virtualcard.ContentLoaded) event).content, false, null, null, null, null, null, false, 509);
                    } else {
                        boolean resultReceived = event instanceof virtualcard.CardResultReceived;
                        // state.details is read before the type checks. CardResultReceived and
                        // RevealToggled reuse it through CardDetails.copy, while CardLoaded
                        // ignores it and builds new details.
                        virtualcarddetails.CardDetails details = state.details;
                        if (resultReceived) {
                            cardresults.CardResult cardResult = ((virtualcard.CardResultReceived) event).result;
                            if (cardResult instanceof virtualcarddetails.CardFailed) {
                                // CardFailed puts the error in the eighth value slot with final
                                // number 383. ErrorDismissed later uses the same number with null
                                // in that slot.
                                result = virtualcard.VirtualCardState.copy(state, null, null, false, null, null, null, null, ((virtualcarddetails.CardFailed) cardResult).error, false,
                                        383);
                            } else {
                                if (!(cardResult instanceof virtualcarddetails.CardRevealed)) {
                                    throw new androidx.fragment.app.y_2(12);
                                }
                                // requireValue runs on state.details before CardDetails.copy reads
                                // it. The revealed expiry, number and cvc go into the copy along
                                // with false in its fourth slot, the slot RevealToggled fills with
                                // its own revealed flag.
                                Checks.requireValue(details);
                                virtualcarddetails.CardRevealed revealed = (virtualcarddetails.CardRevealed) cardResult;
                                String cardNumber = revealed.cardNumber;
                                result = virtualcard.VirtualCardState.copy(state, null, null, false,
                                        virtualcarddetails.CardDetails.copy(details, revealed.expiry, cardNumber, revealed.cvc, false, null, null, null, 4193599), null, null,
                                        null, null, false, 503);
                            }
                        } else if (event instanceof virtualcard.RevealToggled) {
                            virtualcard.RevealToggled toggled = (virtualcard.RevealToggled) event;
                            Checks.requireValue(details);
                            texts.TextEntry numberText = toggled.numberText;
                            texts.TextEntry expiryText = toggled.expiryText;
                            texts.TextEntry cvcText = toggled.cvcText;
                            // RevealToggled passes the revealed flag and the three display texts
                            // for number, expiry and cvc into CardDetails.copy, and leaves the raw
                            // expiry, number and cvc arguments null.
                            result = virtualcard.VirtualCardState.copy(state, null, null, false,
                                    virtualcarddetails.CardDetails.copy(details, null, null, null, toggled.revealed, numberText, expiryText, cvcText, 4166655), null, null, null, null,
                                    false, 503);
                        } else if (event instanceof virtualcard.CardLoaded) {
                            cards.CardModel card = ((virtualcard.CardLoaded) event).card;
                            if (card instanceof virtualcarddetails.CardUnavailable) {
                                virtualcarddetails.CardUnavailable unavailable = (virtualcarddetails.CardUnavailable) card;
                                // CardUnavailable writes the event's title and message into the
                                // seventh and eighth value slots with final number 319. No details
                                // are built in this case.
                                result = virtualcard.VirtualCardState.copy(state, null, null, false, null, null, null, unavailable.title, unavailable.message, false, 319);
                            } else {
                                if (!(card instanceof virtualcarddetails.CardData)) {
                                    throw new androidx.fragment.app.y_2(12);
                                }
                                virtualcarddetails.CardData data = (virtualcarddetails.CardData) card;
                                String cardId = data.cardId;
                                texts.TextEntry holderName = data.holderName;
                                texts.TextEntry expiryText = data.expiryText;
                                String cardNumber = data.cardNumber;
                                int backgroundRes = data.backgroundRes;
                                int logoRes = data.logoRes;
                                int textColor = data.textColor;
                                // Builds a fresh CardDetails from the loaded card instead of
                                // copying state.details. The number-mask text gets
                                // CardModel.formatNumber(cardNumber) as its argument, and the
                                // other labels come from string resources alone. The copy and
                                // reset-button labels also get a new styles.Emphasis.
                                result = virtualcard.VirtualCardState.copy(state, null, null, false,
                                        new virtualcarddetails.CardDetails(cardId, backgroundRes, logoRes, textColor, holderName, expiryText, null, null, cardNumber, null, false,
                                        resources.TextResources.fromResource(R.string.virtual_card_details_card_number_mask, null, cards.CardModel.formatNumber(cardNumber),
                                        false, 10), resources.TextResources.fromResource(R.string.virtual_card_details_cvc, null, null, false, 14),
                                        resources.TextResources.fromResource(R.string.virtual_card_details_cvc__mask, null, null, false, 14),
                                        resources.TextResources.fromResource(R.string.virtual_card_details_expires_on_mask, null, null, false, 14),
                                        resources.TextResources.fromResource(R.string.virtual_card_details_expires_on, null, null, false, 14),
                                        resources.TextResources.fromResource(R.string.virtual_card_details_show_card_number, null, null, false, 14),
                                        resources.TextResources.fromResource(R.string.virtual_card_details_reset_card_number, null, null, false, 14),
                                        resources.TextResources.fromResource(R.string.virtual_card_details_copy_card_number, null, null, false, 14),
                                        resources.TextResources.fromResource(R.string.virtual_card_details_copy, new styles.Emphasis(), null, false, 12),
                                        resources.TextResources.fromResource(R.string.virtual_card_details_reset_button_label, new styles.Emphasis(), null,
                                        false, 12),
                                        resources.TextResources.fromResource(R.string.virtual_card_details_reset_card_number_description, null,
                                        null, false, 14)), null, null, null, null, false, 503);
                            }
                        } else if (event instanceof virtualcard.ActionsLoaded) {
                            // ActionsLoaded writes the fifth slot and DialogShown below the sixth.
                            // DialogDismissed uses the same number as DialogShown with null in the
                            // dialog slot.
                            result = virtualcard.VirtualCardState.copy(state, null, null, false, null, ((virtualcard.ActionsLoaded) event).actions, null, null, null, false,
                                    495);
                        } else if (event instanceof virtualcard.DialogShown) {
                            result = virtualcard.VirtualCardState.copy(state, null, null, false, null, null, ((virtualcard.DialogShown) event).dialog, null, null, false,
                                    479);
                        } else if (Checks.areEqual(event, virtualcard.DialogDismissed.INSTANCE)) {
                            result = virtualcard.VirtualCardState.copy(state, null, null, false, null, null, null, null, null, false, 479);
                        } else if (Checks.areEqual(event, virtualcard.LoadingToggle.ON)) {
                            // ON and OFF pass the same arguments except the third-slot boolean,
                            // with final number 507 in both cases.
                            result = virtualcard.VirtualCardState.copy(state, null, null, true, null, null, null, null, null, false, 507);
                        } else if (Checks.areEqual(event, virtualcard.LoadingToggle.OFF)) {
                            result = virtualcard.VirtualCardState.copy(state, null, null, false, null, null, null, null, null, false, 507);
                        } else if (Checks.areEqual(event, virtualcard.ErrorDismissed.INSTANCE)) {
                            result = virtualcard.VirtualCardState.copy(state, null, null, false, null, null, null, null, null, false, 383);
                        } else {
                            if (!(event instanceof virtualcard.NumberCopied)) {
                                throw new androidx.fragment.app.y_2(12);
                            }
                            // NumberCopied is the only branch that passes true in the last boolean
                            // slot, with final number 255.
                            result = virtualcard.VirtualCardState.copy(state, null, null, false, null, null, null, null, null, true, 255);
                        }
                    }
                    return result;
                }
            case 15:
                {
                    accounts.AccountsState state = (accounts.AccountsState) obj;
                    accounts.AccountsEvent event = (accounts.AccountsEvent) obj2;
                    Checks.requireParam(state, stateMessage);
                    Checks.requireParam(event, eventMessage);
                    accounts.AccountsState result;
                    if (event instanceof accounts.AccountsLoaded) {
                        accounts.AccountsLoaded loaded = (accounts.AccountsLoaded) event;
                        List accountList = loaded.accounts;
                        // AccountsLoaded writes header and list and passes true in the third slot.
                        // Every other branch in this block passes false there.
                        result = accounts.AccountsState.copy(state, loaded.header, accountList, true, null, null, 24);
                    } else if (event instanceof accounts.DialogShown) {
                        result = accounts.AccountsState.copy(state, null, null, false, ((accounts.DialogShown) event).dialog, null, 23);
                    } else if (event instanceof accounts.DialogDismissed) {
                        result = accounts.AccountsState.copy(state, null, null, false, null, null, 23);
                    } else {
                        if (!(event instanceof accounts.AccountSelected)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        // AccountSelected writes the account into the last slot with final number
                        // 15.
                        result = accounts.AccountsState.copy(state, null, null, false, null, ((accounts.AccountSelected) event).account, 15);
                    }
                    return result;
                }
            case 16:
                {
                    promo.PromoState state = (promo.PromoState) obj;
                    promo.PromoEvent event = (promo.PromoEvent) obj2;
                    Checks.requireParam(state, stateMessage);
                    Checks.requireParam(event, eventMessage);
                    promo.PromoState result;
                    if (event instanceof promo.PromoLoaded) {
                        // PromoLoaded fills the content slot and DialogShown the dialog slot.
                        // Anything else throws y_2(12).
                        result = promo.PromoState.copy(state, ((promo.PromoLoaded) event).content, null, 2);
                    } else {
                        if (!(event instanceof promo.DialogShown)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = promo.PromoState.copy(state, null, ((promo.DialogShown) event).dialog, 1);
                    }
                    return result;
                }
            case 17:
                {
                    search.SearchState state = (search.SearchState) obj;
                    search.SearchEvent event = (search.SearchEvent) obj2;
                    Checks.requireParam(state, stateMessage);
                    Checks.requireParam(event, eventMessage);
                    search.SearchState result;
                    if (event instanceof search.QueryChanged) {
                        search.QueryChanged changed = (search.QueryChanged) event;
                        collections.NoItems noItems = collections.NoItems.INSTANCE;
                        // QueryChanged passes the new query together with NoItems.INSTANCE in the
                        // third slot, the slot ResultsLoaded fills with real results.
                        result = search.SearchState.copy(state, changed.query, null, noItems, 47);
                    } else if (event instanceof search.ResultsLoaded) {
                        result = search.SearchState.copy(state, null, null, ((search.ResultsLoaded) event).results, 63);
                    } else {
                        if (!(event instanceof search.SearchFailed)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        // SearchFailed writes the error into the second slot with final number 95.
                        result = search.SearchState.copy(state, null, ((search.SearchFailed) event).error, null, 95);
                    }
                    return result;
                }
            case 18:
                {
                    app.otp.OtpScreenState state = (app.otp.OtpScreenState) obj;
                    otp.StateWrapper event = (otp.StateWrapper) obj2;
                    Checks.requireParam(state, stateMessage);
                    Checks.requireParam(event, eventMessage);
                    app.otp.OtpScreenState result;
                    if (event instanceof app.otp.FlaggedText) {
                        app.otp.FlaggedText flaggedText = (app.otp.FlaggedText) event;
                        // FlaggedText turns the text into a TextSpec with TextResources.fromValue,
                        // sets it on a copy of state.footer, and passes the footer together with
                        // the event's enabled flag.
                        app.clause.TextSpec textSpec = resources.TextResources.fromValue(flaggedText.text, null, false, 3);
                        inputs.InputState footer = inputs.InputState.copy(state.footer, textSpec, null, 6);
                        result = app.otp.OtpScreenState.copy(state, flaggedText.enabled, null, null, footer, null, null, false, null, false, 4030);
                    } else if (event instanceof app.otp.RequestWrapper) {
                        result = app.otp.OtpScreenState.copy(state, false, ((app.otp.RequestWrapper) event).request, null, null, null, null, false, null, false, 4093);
                    } else if (event instanceof app.otp.ResultWrapper) {
                        result = app.otp.OtpScreenState.copy(state, false, null, ((app.otp.ResultWrapper) event).value, null, null, null, false, null, false, 4091);
                    } else if (event instanceof app.otp.FallbackMarker) {
                        // FallbackMarker and ResultCleared pass identical arguments and differ
                        // only in their final numbers, 4095 against 4091.
                        result = app.otp.OtpScreenState.copy(state, false, null, null, null, null, null, false, null, false, 4095);
                    } else if (event instanceof otp.ResultCleared) {
                        result = app.otp.OtpScreenState.copy(state, false, null, null, null, null, null, false, null, false, 4091);
                    } else if (event instanceof app.otp.EventWrapper) {
                        result = app.otp.OtpScreenState.copy(state, false, null, null, null, ((app.otp.EventWrapper) event).event, null, false, null, false, 3967);
                    } else if (event instanceof app.otp.ListWrapper) {
                        result = app.otp.OtpScreenState.copy(state, false, null, null, null, null, ((app.otp.ListWrapper) event).items, false, null, false, 3839);
                    } else if (event instanceof app.otp.BooleanConfigValue) {
                        // BooleanConfigValue is the only branch here that passes an event value in
                        // the seventh slot; every other branch passes false there.
                        result = app.otp.OtpScreenState.copy(state, false, null, null, null, null, null, ((app.otp.BooleanConfigValue) event).enabled, null, false, 3583);
                    } else if (event instanceof app.otp.FlagWrapper) {
                        result = app.otp.OtpScreenState.copy(state, false, null, null, null, null, null, false, ((app.otp.FlagWrapper) event).flag, false, 3071);
                    } else {
                        if (!(event instanceof app.otp.ConfigValue)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.otp.OtpScreenState.copy(state, false, null, null, null, null, null, false, null, ((app.otp.ConfigValue) event).value, 2047);
                    }
                    return result;
                }
            case 19:
                {
                    app.flow6.FlaggedHandle flaggedHandle = (app.flow6.FlaggedHandle) obj;
                    flow.FlowAction flowAction = (flow.FlowAction) obj2;
                    Checks.requireParam(flaggedHandle, stateMessage);
                    Checks.requireParam(flowAction, eventMessage);
                    // Only HandleHolder is accepted. The result is a new FlaggedHandle that keeps
                    // the current enabled flag and takes the handle from the event.
                    if (!(flowAction instanceof app.flow6.HandleHolder)) {
                        throw new androidx.fragment.app.y_2(12);
                    }
                    app.flow6.HandleHolder handleHolder = (app.flow6.HandleHolder) flowAction;
                    return new app.flow6.FlaggedHandle(flaggedHandle.enabled, handleHolder.handle);
                }
            case 20:
                {
                    changepassword.RequestConfig requestConfig = (changepassword.RequestConfig) obj;
                    changepassword.ValueBase valueBase = (changepassword.ValueBase) obj2;
                    Checks.requireParam(requestConfig, stateMessage);
                    Checks.requireParam(valueBase, eventMessage);
                    changepassword.RequestConfig result;
                    if (valueBase instanceof changepassword.PairHolder) {
                        changepassword.PairHolder pairHolder = (changepassword.PairHolder) valueBase;
                        // Each changepassword event fills its own group of slots: PairHolder the
                        // first two, TripleRef the next three, ListHolder items and owner, and
                        // ItemListHolder a list. FlaggedKey fills key and flag, and WrappedRef,
                        // MaybeRef, SingleValue and OptionalRef each fill one of the last four.
                        result = changepassword.RequestConfig.copy(requestConfig, pairHolder.first, pairHolder.second, null, null, null, null, null, null, null, false, null, null,
                                null, null, 32764);
                    } else if (valueBase instanceof changepassword.TripleRef) {
                        changepassword.TripleRef tripleRef = (changepassword.TripleRef) valueBase;
                        result = changepassword.RequestConfig.copy(requestConfig, null, null, tripleRef.first, tripleRef.second, tripleRef.third, null, null, null, null, false, null, null,
                                null, null, 32739);
                    } else if (valueBase instanceof changepassword.ListHolder) {
                        changepassword.ListHolder listHolder = (changepassword.ListHolder) valueBase;
                        result = changepassword.RequestConfig.copy(requestConfig, null, null, null, null, null, listHolder.items, listHolder.owner, null, null, false, null, null,
                                null, null, 32671);
                    } else if (valueBase instanceof changepassword.ItemListHolder) {
                        result = changepassword.RequestConfig.copy(requestConfig, null, null, null, null, null, null, null, ((changepassword.ItemListHolder) valueBase).list, null, false, null,
                                null, null, null, 32639);
                    } else if (valueBase instanceof changepassword.FlaggedKey) {
                        changepassword.FlaggedKey flaggedKey = (changepassword.FlaggedKey) valueBase;
                        result = changepassword.RequestConfig.copy(requestConfig, null, null, null, null, null, null, null, null, flaggedKey.key, flaggedKey.flag, null, null, null,
                                null, 31999);
                    } else if (valueBase instanceof changepassword.WrappedRef) {
                        result = changepassword.RequestConfig.copy(requestConfig, null, null, null, null, null, null, null, null, null, false, ((changepassword.WrappedRef) valueBase).delegate,
                                null, null, null, 31743);
                    } else if (valueBase instanceof changepassword.MaybeRef) {
                        result = changepassword.RequestConfig.copy(requestConfig, null, null, null, null, null, null, null, null, null, false, null,
                                ((changepassword.MaybeRef) valueBase).source, null, null, 28671);
                    } else if (valueBase instanceof changepassword.SingleValue) {
                        result = changepassword.RequestConfig.copy(requestConfig, null, null, null, null, null, null, null, null, null, false, null, null,
                                ((changepassword.SingleValue) valueBase).value, null, 24575);
                    } else {
                        if (!(valueBase instanceof changepassword.OptionalRef)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = changepassword.RequestConfig.copy(requestConfig, null, null, null, null, null, null, null, null, null, false, null, null,
                                null, ((changepassword.OptionalRef) valueBase).target, 16383);
                    }
                    return result;
                }
            case 21:
                {
                    app.screens3.ProfileContactInfo profileContactInfo = (app.screens3.ProfileContactInfo) obj;
                    contact.Event2 event2 = (contact.Event2) obj2;
                    Checks.requireParam(profileContactInfo, stateMessage);
                    Checks.requireParam(event2, eventMessage);
                    app.screens3.ProfileContactInfo result;
                    if (event2 instanceof contact.Endpoint) {
                        contact.Endpoint endpoint = (contact.Endpoint) event2;
                        // Endpoint writes base URL, path and full path together with final number
                        // 10. Toggle writes the boolean and Action writes the handler.
                        result = app.screens3.ProfileContactInfo.copy(profileContactInfo, endpoint.baseUrl, false, endpoint.path, null, endpoint.fullPath, 10);
                    } else if (event2 instanceof app.screens3.Toggle) {
                        result = app.screens3.ProfileContactInfo.copy(profileContactInfo, null, ((app.screens3.Toggle) event2).enabled, null, null, null, 29);
                    } else {
                        if (!(event2 instanceof app.screens3.Action)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.screens3.ProfileContactInfo.copy(profileContactInfo, null, false, null, ((app.screens3.Action) event2).handler, null, 23);
                    }
                    return result;
                }
            case 22:
                {
                    app.profile.contact.TypefaceConfig typefaceConfig = (app.profile.contact.TypefaceConfig) obj;
                    typeface.TypefaceEvent typefaceEvent = (typeface.TypefaceEvent) obj2;
                    Checks.requireParam(typefaceConfig, stateMessage);
                    Checks.requireParam(typefaceEvent, eventMessage);
                    app.profile.contact.TypefaceConfig result;
                    if (typefaceEvent instanceof app.profile.contact.FontEntryList) {
                        app.profile.contact.FontEntryList fontEntryList = (app.profile.contact.FontEntryList) typefaceEvent;
                        // FontEntryList writes the entries and its flag in the fourth slot.
                        // EnabledValue uses the third-slot boolean, and StateValue replaces the
                        // first slot.
                        result = app.profile.contact.TypefaceConfig.copy(typefaceConfig, null, fontEntryList.entries, false, fontEntryList.flag, 27);
                    } else if (typefaceEvent instanceof app.profile.contact.EnabledValue) {
                        result = app.profile.contact.TypefaceConfig.copy(typefaceConfig, null, null, ((app.profile.contact.EnabledValue) typefaceEvent).enabled, false, 47);
                    } else {
                        if (!(typefaceEvent instanceof app.profile.contact.StateValue)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.profile.contact.TypefaceConfig.copy(typefaceConfig, ((app.profile.contact.StateValue) typefaceEvent).state, null, false, false, 61);
                    }
                    return result;
                }
            case 23:
                {
                    app.documents.screen.SettingsEntry settingsEntry = (app.documents.screen.SettingsEntry) obj;
                    settings.SettingsOption settingsOption = (settings.SettingsOption) obj2;
                    Checks.requireParam(settingsEntry, stateMessage);
                    Checks.requireParam(settingsOption, eventMessage);
                    app.documents.screen.SettingsEntry result;
                    if (settingsOption instanceof app.documents.screen.TextOption) {
                        app.documents.screen.TextOption textOption = (app.documents.screen.TextOption) settingsOption;
                        // TextOption writes state, title and key together. ToggleOption writes the
                        // boolean, and ProviderOption writes the source slot.
                        result = app.documents.screen.SettingsEntry.copy(settingsEntry, false, textOption.state, textOption.title, null, textOption.key, 9);
                    } else if (settingsOption instanceof app.documents.screen.ToggleOption) {
                        result = app.documents.screen.SettingsEntry.copy(settingsEntry, ((app.documents.screen.ToggleOption) settingsOption).enabled, null, null, null, null, 30);
                    } else {
                        if (!(settingsOption instanceof app.documents.screen.ProviderOption)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.documents.screen.SettingsEntry.copy(settingsEntry, false, null, null, ((app.documents.screen.ProviderOption) settingsOption).source, null, 23);
                    }
                    return result;
                }
            case 24:
                {
                    legal.LegalScreenState legalScreenState = (legal.LegalScreenState) obj;
                    legal.ProfileItem profileItem = (legal.ProfileItem) obj2;
                    Checks.requireParam(legalScreenState, stateMessage);
                    Checks.requireParam(profileItem, eventMessage);
                    legal.LegalScreenState result;
                    if (profileItem instanceof app.profile5.LinkedAccountsItem) {
                        app.profile5.LinkedAccountsItem linkedAccountsItem = (app.profile5.LinkedAccountsItem) profileItem;
                        // LinkedAccountsItem writes owner, title and description together.
                        // ToggleItem and DataItem each change a single slot.
                        result = legal.LegalScreenState.copy(legalScreenState, linkedAccountsItem.owner, false, linkedAccountsItem.title, null, linkedAccountsItem.description, 10);
                    } else if (profileItem instanceof app.profile5.ToggleItem) {
                        result = legal.LegalScreenState.copy(legalScreenState, null, ((app.profile5.ToggleItem) profileItem).enabled, null, null, null, 29);
                    } else {
                        if (!(profileItem instanceof app.profile5.DataItem)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = legal.LegalScreenState.copy(legalScreenState, null, false, null, ((app.profile5.DataItem) profileItem).value, null, 23);
                    }
                    return result;
                }
            case 25:
                {
                    detail.ConfigSnapshot configSnapshot = (detail.ConfigSnapshot) obj;
                    feedback.DetailState detailState = (feedback.DetailState) obj2;
                    Checks.requireParam(configSnapshot, stateMessage);
                    Checks.requireParam(detailState, eventMessage);
                    detail.ConfigSnapshot result;
                    if (detailState instanceof feedback.DetailedState) {
                        feedback.DetailedState detailedState = (feedback.DetailedState) detailState;
                        // DetailedState writes header, body and label together. FlagState writes
                        // the boolean, and ValueState writes the config slot.
                        result = detail.ConfigSnapshot.copy(configSnapshot, false, detailedState.header, detailedState.body, null, detailedState.label, 9);
                    } else if (detailState instanceof detail.FlagState) {
                        result = detail.ConfigSnapshot.copy(configSnapshot, ((detail.FlagState) detailState).enabled, null, null, null, null, 30);
                    } else {
                        if (!(detailState instanceof detail.ValueState)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = detail.ConfigSnapshot.copy(configSnapshot, false, null, null, ((detail.ValueState) detailState).config, null, 23);
                    }
                    return result;
                }
            case 26:
                {
                    app.beneficiaries.ProfileSetting profileSetting = (app.beneficiaries.ProfileSetting) obj;
                    app.beneficiaries.Model model = (app.beneficiaries.Model) obj2;
                    Checks.requireParam(profileSetting, stateMessage);
                    Checks.requireParam(model, eventMessage);
                    app.beneficiaries.ProfileSetting result;
                    if (model instanceof profilesettings.Message2) {
                        profilesettings.Message2 message2 = (profilesettings.Message2) model;
                        // Message2 writes origin, title and summary together. BoolValue and
                        // ObjectValue each write one slot.
                        result = app.beneficiaries.ProfileSetting.copy(profileSetting, message2.origin, false, message2.title, null, message2.summary, 10);
                    } else if (model instanceof app.beneficiaries.BoolValue) {
                        result = app.beneficiaries.ProfileSetting.copy(profileSetting, null, ((app.beneficiaries.BoolValue) model).enabled, null, null, null, 29);
                    } else {
                        if (!(model instanceof app.beneficiaries.ObjectValue)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = app.beneficiaries.ProfileSetting.copy(profileSetting, null, false, null, ((app.beneficiaries.ObjectValue) model).target, null, 23);
                    }
                    return result;
                }
            case 27:
                {
                    messages.ScreenState screenState = (messages.ScreenState) obj;
                    messages.MessagesEvent messagesEvent = (messages.MessagesEvent) obj2;
                    Checks.requireParam(screenState, stateMessage);
                    Checks.requireParam(messagesEvent, eventMessage);
                    messages.ScreenState result;
                    if (messagesEvent instanceof messages.ValueState) {
                        // ValueState, ListState and TextState each write one distinct slot, using
                        // final numbers 6, 5 and 3.
                        result = messages.ScreenState.copy(screenState, ((messages.ValueState) messagesEvent).value, null, null, 6);
                    } else if (messagesEvent instanceof messages.TextState) {
                        result = messages.ScreenState.copy(screenState, null, null, ((messages.TextState) messagesEvent).message, 3);
                    } else {
                        if (!(messagesEvent instanceof messages.ListState)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = messages.ScreenState.copy(screenState, null, ((messages.ListState) messagesEvent).items, null, 5);
                    }
                    return result;
                }
            case 28:
                {
                    offerscreen.OfferScreenState state = (offerscreen.OfferScreenState) obj;
                    offerscreen.OfferScreenEvent event = (offerscreen.OfferScreenEvent) obj2;
                    Checks.requireParam(state, stateMessage);
                    Checks.requireParam(event, eventMessage);
                    offerscreen.OfferScreenState result;
                    if (event instanceof offerscreen.OfferLoaded) {
                        offerscreen.OfferLoaded loaded = (offerscreen.OfferLoaded) event;
                        // OfferLoaded reads scope and flagClient from the current config and
                        // checks title, scope and client with requireParam. It then builds a new
                        // FeatureConfig that takes its title from the event and keeps the current
                        // enabled flag.
                        featureconfig.FeatureConfig config = state.config;
                        scopes.Scope scope = config.scope;
                        texts.TextLabel title = loaded.title;
                        int noiseSeed = NoiseSeed.value();
                        short titleKey = (short) ((noiseSeed | 0xffffbdb2) & (~noiseSeed | ~-16974));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.decode(ch);
                            int doubled = titleKey;
                            int carry = titleKey;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            // The loop above doubles titleKey, so each code drops by 2 × titleKey
                            // + index. For example, key 6 at position 1 lowers it by 13.
                            codes[index] = codec.encode(code - (doubled + index));
                            index = (index & 1) + (index | 1);
                        }
                        Checks.requireParam(title, new String(codes, 0, index));
                        Checks.requireParam(scope,
                                TextUnmask.decode("", (short) (NoiseSeed.value() ^ 0xffffeee5)));
                        int keySeed = KeySeed.value();
                        short clientKey = (short) (~-21674 & keySeed | ~keySeed & ~0x54a9);
                        int nextKeySeed = KeySeed.value();
                        short clientShift = (short) ((nextKeySeed | 0xffffaad1) & (~nextKeySeed | ~-21807));
                        int[] clientCodes = new int["".length()];
                        CharCursor clientCursor = new CharCursor("");
                        int clientIndex = 0;
                        while (clientCursor.hasNext()) {
                            int ch = clientCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.decode(ch);
                            // offset becomes clientKey plus the position, and the second loop adds
                            // clientShift after subtracting. The net change is clientShift −
                            // clientKey − index.
                            int offset = clientKey;
                            int carry = clientIndex;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            int shifted = code - offset;
                            int extra = clientShift;
                            while (extra != 0) {
                                int sum = shifted ^ extra;
                                extra = (shifted & extra) << 1;
                                shifted = sum;
                            }
                            clientCodes[clientIndex] = codec.encode(shifted);
                            clientIndex++;
                        }
                        String clientMessage = new String(clientCodes, 0, clientIndex);
                        com.launchdarkly.sdk.android.o0_2 client = config.flagClient;
                        Checks.requireParam(client, clientMessage);
                        featureconfig.FeatureConfig updatedConfig = new featureconfig.FeatureConfig(title, scope, client, config.enabled);
                        // The offer and terms come from the event, and the rebuilt config goes
                        // into the second slot, with final number 4.
                        result = offerscreen.OfferScreenState.copy(state, loaded.offer, updatedConfig, null, loaded.terms, 4);
                    } else {
                        if (!(event instanceof offerscreen.OfferDialogShown)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = offerscreen.OfferScreenState.copy(state, null, null, ((offerscreen.OfferDialogShown) event).dialog, null, 11);
                    }
                    return result;
                }
            default:
                {
                    // Any kind without its own case lands here. The panel reducer accepts
                    // PanelLoaded content or PanelDialogShown, and anything else throws y_2(12).
                    offerscreen.PanelState state = (offerscreen.PanelState) obj;
                    offerscreen.PanelEvent event = (offerscreen.PanelEvent) obj2;
                    Checks.requireParam(state, stateMessage);
                    Checks.requireParam(event, eventMessage);
                    offerscreen.PanelState result;
                    if (event instanceof offerscreen.PanelLoaded) {
                        result = offerscreen.PanelState.copy(state, ((offerscreen.PanelLoaded) event).content, null, 5);
                    } else {
                        if (!(event instanceof offerscreen.PanelDialogShown)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        result = offerscreen.PanelState.copy(state, null, ((offerscreen.PanelDialogShown) event).dialog, 3);
                    }
                    return result;
                }
        }
    }
}
