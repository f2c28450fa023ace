/*
 * Wraps a downstream flow collector and, per value, runs one of thirty branches chosen by a
 * selector fixed at construction. Most branches pass the value on only when it has one given type.
 * Others turn an event into a state holding a dialog or null, pull text out of a message, or check
 * a value's key against a key built at the start of each call. Before the switch, every call
 * rebuilds three strings from key values: a primary key, a secondary key and the message for an
 * unexpected frame label. Each branch follows the suspend-function frame pattern: it reuses or
 * creates a continuation frame, forwards at label 0, and at label 1 only finishes after downstream
 * has resumed it.
 */
package feedback;

import com.google.android.gms.internal.measurement.f3_2;

import coroutines.Resumption;
import equality.Equality;
import results.Done;
import suspension.SuspensionMarker;
import textcodec.AltKey;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import textcodec.ExtraKey;
import textcodec.KeyTable;
import textcodec.MainKey;
import textcodec.SpareKey;
import textcodec.TextDecoder;
import textcodec.TextUnmasker;

/**
 * Instances hold no mutable state, so one instance can serve many emit calls; everything per-call
 * lives in locals or in the continuation frame.
 */
public final class FilteringCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Picks the switch branch in emit. Values 0 to 28 choose a named case; any other int, negative
     * ones included, falls to the default branch, which casts its input to ShowNotice.
     */
    public final int selector;
    /**
     * Receives whatever a branch forwards; each branch passes its own frame as the continuation,
     * so a suspension in downstream resumes this emit at label 1.
     */
    public final kotlinx.coroutines.flow.FlowCollector downstream;

    /**
     * Takes the downstream collector first and the selector second, the reverse of the field
     * order.
     */
    public FilteringCollector(kotlinx.coroutines.flow.FlowCollector downstream, int selector) {
        this.selector = selector;
        this.downstream = downstream;
    }

    /**
     * Returns Done.INSTANCE when the value is dropped, forwarded without suspending, or when this
     * is a resumption; it returns the coroutine suspension marker only when downstream.emit
     * returned it.
     */
    @Override
    public final Object emit(Object value, Resumption continuation) {
        // Starts as Done and is replaced only by the suspension marker, so a branch that forwards
        // nothing still returns Done.
        Object outcome = Done.INSTANCE;
        // The selector is copied once; the switch below reads this local.
        int mode = selector;
        // Key compared against by the primary key filters
        int firstSeed = MainKey.value();
        // The two constants are the same int, so by (a | m) & (~a | ~m) == a ^ m this is the seed
        // XOR a fixed mask, cut to a short.
        short firstShift = (short) ((firstSeed | 0xffffeb63) & (~firstSeed | ~-5277));
        int firstStepSeed = MainKey.value();
        // ~-2474 and ~0x9a9 are bitwise complements of each other, so the expression keeps the
        // bits where seed and 0x9a9 agree, i.e. ~(seed ^ 0x9a9), cut to a short.
        short firstStep = (short) (~-2474 & firstStepSeed | ~firstStepSeed & ~0x9a9);
        // Sized to the source length; index counts the slots written, and only that prefix becomes
        // the string.
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstIndex = 0;
        // One output code is made per char the cursor yields, with the position index feeding the
        // per-char key.
        while (firstCursor.hasNext()) {
            int ch = firstCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The table is indexed cyclically by position, so a source longer than the table
            // reuses entries; an empty table would make the modulo throw ArithmeticException.
            short tableEntry = KeyTable.entries[firstIndex % KeyTable.entries.length];
            // Adds firstShift to itself with a carry loop: XOR gives the sum without carries, AND
            // shifted left gives the carries, and it repeats until no carry is left; for
            // firstShift 3 it ends with sum 6, and int overflow wraps.
            int sum = firstShift;
            int carry = firstShift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The step grows with position, so each char gets a different offset; int
            // multiplication wraps on overflow.
            int step = firstIndex * firstStep;
            // (a & b) + (a | b) equals a + b, so offset is sum + step; with sum 6, index 2 and
            // firstStep 5 the step is 10 and offset is 16.
            int offset = (sum & step) + (sum | step);
            // This is offset XOR tableEntry; with offset 16 and entry 7 the key is 23.
            int key = ~offset & tableEntry | ~tableEntry & offset;
            // Same add identity: the stored code is the char's code plus the key, turned back into
            // a char by the same codec that read it.
            firstCodes[firstIndex] = codec.fromCode((key & code) + (key | code));
            // (i & 1) + (i | 1) equals i + 1, so this is a plain increment.
            firstIndex = (firstIndex & 1) + (firstIndex | 1);
        }
        // Used only by the primary key branches, 18 and 19.
        String firstKey = new String(firstCodes, 0, firstIndex);
        // Key compared against by the secondary key filters
        int secondSeed = AltKey.value();
        // 0xffffed0f and -4849 are the same int, so by the same identity this is the seed XOR that
        // mask, cut to a short.
        short secondShift = (short) ((secondSeed | 0xffffed0f) & (~secondSeed | ~-4849));
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Each code is lowered by secondShift + index, using the add identity; with shift 4 at
            // index 3 the code drops by 7.
            secondCodes[secondIndex] = codec.fromCode(codec.toCode(ch) - ((secondShift & secondIndex) + (secondShift | secondIndex)));
            // Plain increment by the same identity.
            secondIndex = (secondIndex & 1) + (secondIndex | 1);
        }
        // Used only by the secondary key branches, 20 and 21.
        String secondKey = new String(secondCodes, 0, secondIndex);
        // Reset to null on every call; only branches 11 and 14 assign it, so their "off" or CLOSE
        // paths build a state with a null dialog.
        dialogs.DefaultDialog openedDialog = null;
        // Local alias of downstream used by every branch for forwarding.
        kotlinx.coroutines.flow.FlowCollector collector = downstream;
        // thirdShift is MainKey's value XOR a fixed mask, cut to a short.
        short thirdShift = (short) (MainKey.value() ^ 0xfffffcf2);
        int thirdStepSeed = MainKey.value();
        // ~-7324 is 0x1c9b, so as at firstStep this is ~(seed ^ 0x1c9b), cut to a short.
        short thirdStep = (short) (~-7324 & thirdStepSeed | ~thirdStepSeed & ~0x1c9b);
        int[] thirdCodes = new int[""
                .length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdIndex = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Each code is lowered by thirdShift + index and then by thirdStep; with shift 10,
            // index 2 and step 3 it drops by 15.
            thirdCodes[thirdIndex] = codec.fromCode(codec.toCode(ch) - (thirdShift + thirdIndex) - thirdStep);
            thirdIndex = (thirdIndex & 1) + (thirdIndex | 1);
        }
        // Shared by every branch as the IllegalStateException text for a frame label other than 0
        // or 1.
        String invalidStateMessage = new String(thirdCodes, 0, thirdIndex);
        // Every branch ends in its own return, so control never falls through between cases.
        switch (mode) {
            case 0:
                {
                    // Branch 0 forwards only PromptEvent values; the frame type is specific to
                    // this branch so that an incoming frame of another branch's type is never
                    // reused here.
                    PromptEventContinuation frame;
                    resolve: {
                        // A caller's continuation is reused as this branch's frame only if it is
                        // this branch's frame type and its label carries the top bit; otherwise a
                        // new frame wraps it.
                        if (continuation instanceof PromptEventContinuation) {
                            frame = (PromptEventContinuation) continuation;
                            int flags = frame.label;
                            // Tests the sign bit, which marks a frame being re-entered on
                            // resumption.
                            if ((flags & 0x80000000) != 0) {
                                // Subtracting Integer.MIN_VALUE wraps and clears that bit, so
                                // 0x80000001 becomes 1 and the label-1 path runs.
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        // The new frame keeps a reference to this collector and to the caller's
                        // continuation; its label starts at 0 unless its own constructor sets it
                        // otherwise.
                        frame = new PromptEventContinuation(this, continuation);
                    }
                    // On resumption this holds the value the frame was resumed with; on first
                    // entry it holds whatever the frame was built with.
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    // Label 0 means first entry, label 1 means resumed after a suspended
                    // downstream emit; anything else is a broken frame.
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        // A resumed frame does no more work; outcome is still Done, so that is
                        // returned.
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Values of any other type are dropped, and the call returns Done without
                        // touching downstream.
                        if (value instanceof PromptEvent) {
                            // Set before the emit so that, if downstream suspends, resumption goes
                            // through the label-1 branch instead of forwarding again.
                            frame.label = 1;
                            // The result is compared by identity with the suspension marker; any
                            // other return from downstream is ignored and Done is returned.
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 1:
                {
                    // Branch 1 forwards only PromptAction values, with the same frame handling as
                    // branch 0.
                    PromptActionContinuation frame;
                    resolve: {
                        if (continuation instanceof PromptActionContinuation) {
                            frame = (PromptActionContinuation) continuation;
                            int flags = frame.label;
                            // A sign bit on the label marks re-entry, as in branch 0.
                            if ((flags & 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new PromptActionContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Non-PromptAction values are dropped without a downstream call.
                        if (value instanceof PromptAction) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 2:
                {
                    // Branch 2 maps a PromptEvent to a PromptState holding a dialog or null.
                    PromptStateContinuation frame;
                    resolve: {
                        if (continuation instanceof PromptStateContinuation) {
                            frame = (PromptStateContinuation) continuation;
                            int flags = frame.label;
                            // Another form of the top-bit test: with the bit set, flags |
                            // MIN_VALUE equals flags and the result is MIN_VALUE; with it clear
                            // the OR adds MIN_VALUE and the result is 0.
                            if (flags + Integer.MIN_VALUE - (flags | 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new PromptStateContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // The unchecked cast means a value that is not a PromptEvent throws
                        // ClassCastException here instead of being dropped.
                        PromptEvent event = (PromptEvent) value;
                        PromptState state;
                        // OPEN gets a fresh DefaultDialog on each call, so two OPEN events give
                        // two distinct dialog instances.
                        if (Equality.areEqual(event, PromptEvents.OPEN)) {
                            dialogs.DefaultDialog dialog = new dialogs.DefaultDialog();
                            state = new PromptState(dialog);
                        } else {
                            // Only OPEN and CLOSE are accepted; any other event, null included,
                            // reaches the throw.
                            if (!Equality.areEqual(event, PromptEvents.CLOSE)) {
                                throw new androidx.fragment.app.y_2(12);
                            }
                            // CLOSE gives a state with a null dialog.
                            state = new PromptState(null);
                        }
                        // The built state, not the incoming event, is what downstream receives.
                        frame.label = 1;
                        if (collector.emit(state, frame) == suspended) {
                            outcome = suspended;
                        }
                    }
                    return outcome;
                }
            case 3:
                {
                    // Branch 3 forwards only ConfirmationRequest values.
                    confirmations.ConfirmationRequestContinuation frame;
                    resolve: {
                        if (continuation instanceof confirmations.ConfirmationRequestContinuation) {
                            frame = (confirmations.ConfirmationRequestContinuation) continuation;
                            int flags = frame.label;
                            // -1 - x is ~x, so this is ~(~flags | ~MIN_VALUE), which by De Morgan
                            // is flags & MIN_VALUE, the same top-bit test.
                            if (-1 - (-1 - flags | -1 - Integer.MIN_VALUE) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new confirmations.ConfirmationRequestContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Anything that is not a ConfirmationRequest, null included, is dropped.
                        if (value instanceof confirmations.ConfirmationRequest) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 4:
                {
                    // Branch 4 forwards only ConfirmationEvent values.
                    confirmations.ConfirmationEventContinuation frame;
                    resolve: {
                        if (continuation instanceof confirmations.ConfirmationEventContinuation) {
                            frame = (confirmations.ConfirmationEventContinuation) continuation;
                            int flags = frame.label;
                            if ((flags & 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new confirmations.ConfirmationEventContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // instanceof is false for null, so a null value is dropped, not forwarded.
                        if (value instanceof confirmations.ConfirmationEvent) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 5:
                {
                    // Branch 5 forwards only ConfirmationAction values; its label check uses the
                    // De Morgan form shown in branch 3.
                    confirmations.ConfirmationActionContinuation frame;
                    resolve: {
                        if (continuation instanceof confirmations.ConfirmationActionContinuation) {
                            frame = (confirmations.ConfirmationActionContinuation) continuation;
                            int flags = frame.label;
                            if (-1 - (-1 - flags | -1 - Integer.MIN_VALUE) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new confirmations.ConfirmationActionContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Other types end the call with Done and no downstream call.
                        if (value instanceof confirmations.ConfirmationAction) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 6:
                {
                    // Branch 6 maps a ConfirmationEvent to a ConfirmationState, mirroring branch
                    // 2.
                    confirmations.ConfirmationStateContinuation frame;
                    resolve: {
                        if (continuation instanceof confirmations.ConfirmationStateContinuation) {
                            frame = (confirmations.ConfirmationStateContinuation) continuation;
                            int flags = frame.label;
                            if ((flags & 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new confirmations.ConfirmationStateContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Unchecked cast: a value of another type throws ClassCastException
                        // instead of being filtered.
                        confirmations.ConfirmationEvent event = (confirmations.ConfirmationEvent) value;
                        confirmations.ConfirmationState state;
                        // OPEN builds a new DefaultDialog for the state.
                        if (Equality.areEqual(event, confirmations.ConfirmationEvents.OPEN)) {
                            dialogs.DefaultDialog dialog = new dialogs.DefaultDialog();
                            state = new confirmations.ConfirmationState(dialog);
                        } else {
                            // Any event other than OPEN or CLOSE is rejected by the throw below.
                            if (!Equality.areEqual(event, confirmations.ConfirmationEvents.CLOSE)) {
                                throw new androidx.fragment.app.y_2(12);
                            }
                            // CLOSE yields a state without a dialog.
                            state = new confirmations.ConfirmationState(null);
                        }
                        frame.label = 1;
                        if (collector.emit(state, frame) == suspended) {
                            outcome = suspended;
                        }
                    }
                    return outcome;
                }
            case 7:
                {
                    // Branch 7 forwards only MessageText values.
                    messages.MessageTextContinuation frame;
                    resolve: {
                        if (continuation instanceof messages.MessageTextContinuation) {
                            frame = (messages.MessageTextContinuation) continuation;
                            int flags = frame.label;
                            if (-1 - (-1 - flags | -1 - Integer.MIN_VALUE) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new messages.MessageTextContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // MessageText values go on unchanged; everything else is dropped.
                        if (value instanceof messages.MessageText) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 8:
                {
                    // Branch 8 forwards only OptionalMessageText values.
                    messages.OptionalMessageTextContinuation frame;
                    resolve: {
                        if (continuation instanceof messages.OptionalMessageTextContinuation) {
                            frame = (messages.OptionalMessageTextContinuation) continuation;
                            int flags = frame.label;
                            // Top-bit test in its add-and-OR form, as in branch 2.
                            if (flags + Integer.MIN_VALUE - (flags | 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new messages.OptionalMessageTextContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Only OptionalMessageText passes; other values return Done.
                        if (value instanceof messages.OptionalMessageText) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 9:
                {
                    // Branch 9 forwards only MessageToggle values.
                    messages.MessageToggleContinuation frame;
                    resolve: {
                        if (continuation instanceof messages.MessageToggleContinuation) {
                            frame = (messages.MessageToggleContinuation) continuation;
                            int flags = frame.label;
                            if (-1 - (-1 - flags | -1 - Integer.MIN_VALUE) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new messages.MessageToggleContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Any MessageToggle passes, whether it is on or off; other values are
                        // dropped.
                        if (value instanceof messages.MessageToggle) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 10:
                {
                    // Branch 10 forwards the text of a MessageText, not the wrapper.
                    messages.MessageValueContinuation frame;
                    resolve: {
                        if (continuation instanceof messages.MessageValueContinuation) {
                            frame = (messages.MessageValueContinuation) continuation;
                            int flags = frame.label;
                            if (-1 - (-1 - flags | -1 - Integer.MIN_VALUE) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new messages.MessageValueContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // The cast throws ClassCastException for another type, and a null value
                        // throws NullPointerException on the field read; the text itself is
                        // forwarded even if it is null.
                        String text = ((messages.MessageText) value).text;
                        frame.label = 1;
                        if (collector.emit(text, frame) == suspended) {
                            outcome = suspended;
                        }
                    }
                    return outcome;
                }
            case 11:
                {
                    // Branch 11 maps a MessageToggle to a MessageState.
                    messages.MessageToggleStateContinuation frame;
                    resolve: {
                        if (continuation instanceof messages.MessageToggleStateContinuation) {
                            frame = (messages.MessageToggleStateContinuation) continuation;
                            int flags = frame.label;
                            if ((flags & 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new messages.MessageToggleStateContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Unchecked cast, so a non-toggle value throws instead of being dropped.
                        messages.MessageToggle toggle = (messages.MessageToggle) value;
                        // An "on" toggle stores a new dialog in the per-call openedDialog local.
                        if (toggle instanceof messages.MessageToggleOn) {
                            openedDialog = new dialogs.DefaultDialog();
                        } else if (!(toggle instanceof messages.MessageToggleOff)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        // Built from openedDialog, so "on" gives a dialog and "off" gives null.
                        messages.MessageState state = new messages.MessageState(openedDialog);
                        frame.label = 1;
                        if (collector.emit(state, frame) == suspended) {
                            outcome = suspended;
                        }
                    }
                    return outcome;
                }
            case 12:
                {
                    // Branch 12 wraps incoming text in a text dialog state.
                    messages.MessageTextStateContinuation frame;
                    resolve: {
                        if (continuation instanceof messages.MessageTextStateContinuation) {
                            frame = (messages.MessageTextStateContinuation) continuation;
                            int flags = frame.label;
                            if (-1 - (-1 - flags | -1 - Integer.MIN_VALUE) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new messages.MessageTextStateContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // The value must be a String; anything else throws ClassCastException.
                        String text = (String) value;
                        // Only the text comes from the input; the other constructor arguments are
                        // fixed.
                        dialogs.TextDialog dialog = new dialogs.TextDialog(text, null, null, 14);
                        messages.MessageState state = new messages.MessageState(dialog);
                        frame.label = 1;
                        if (collector.emit(state, frame) == suspended) {
                            outcome = suspended;
                        }
                    }
                    return outcome;
                }
            case 13:
                {
                    // Branch 13 forwards the text of an OptionalMessageText only when it has text.
                    messages.OptionalMessageValueContinuation frame;
                    resolve: {
                        if (continuation instanceof messages.OptionalMessageValueContinuation) {
                            frame = (messages.OptionalMessageValueContinuation) continuation;
                            int flags = frame.label;
                            if (-1 - (-1 - flags | -1 - Integer.MIN_VALUE) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new messages.OptionalMessageValueContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Unchecked cast; another type throws ClassCastException.
                        String text = ((messages.OptionalMessageText) value).text;
                        // A null text is dropped and the call returns Done; a non-null one, empty
                        // strings included, is forwarded.
                        if (text != null) {
                            frame.label = 1;
                            if (collector.emit(text, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 14:
                {
                    // Branch 14 maps a SelectionEvent to a SelectionState, using openedDialog like
                    // branch 11.
                    selections.SelectionStateContinuation frame;
                    resolve: {
                        if (continuation instanceof selections.SelectionStateContinuation) {
                            frame = (selections.SelectionStateContinuation) continuation;
                            int flags = frame.label;
                            if (-1 - (-1 - flags | -1 - Integer.MIN_VALUE) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new selections.SelectionStateContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Unchecked cast; a value of another type throws ClassCastException.
                        selections.SelectionEvent event = (selections.SelectionEvent) value;
                        // OPEN stores a new dialog in openedDialog; CLOSE leaves it null.
                        if (Equality.areEqual(event, selections.SelectionEvents.OPEN)) {
                            openedDialog = new dialogs.DefaultDialog();
                        } else if (!Equality.areEqual(event, selections.SelectionEvents.CLOSE)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        // The dialog is present only for OPEN in this call, since openedDialog
                        // starts null each call.
                        selections.SelectionState state = new selections.SelectionState(openedDialog);
                        frame.label = 1;
                        if (collector.emit(state, frame) == suspended) {
                            outcome = suspended;
                        }
                    }
                    return outcome;
                }
            case 15:
                {
                    // Branch 15 forwards only SelectionAction values.
                    selections.SelectionActionContinuation frame;
                    resolve: {
                        if (continuation instanceof selections.SelectionActionContinuation) {
                            frame = (selections.SelectionActionContinuation) continuation;
                            int flags = frame.label;
                            if ((flags & 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new selections.SelectionActionContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Non-SelectionAction values are dropped.
                        if (value instanceof selections.SelectionAction) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 16:
                {
                    // Branch 16 forwards only SelectionRequest values.
                    selections.SelectionRequestContinuation frame;
                    resolve: {
                        if (continuation instanceof selections.SelectionRequestContinuation) {
                            frame = (selections.SelectionRequestContinuation) continuation;
                            int flags = frame.label;
                            if ((flags & 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new selections.SelectionRequestContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Others, including null, return Done without forwarding.
                        if (value instanceof selections.SelectionRequest) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 17:
                {
                    // Branch 17 forwards only SelectionEvent values.
                    selections.SelectionEventContinuation frame;
                    resolve: {
                        if (continuation instanceof selections.SelectionEventContinuation) {
                            frame = (selections.SelectionEventContinuation) continuation;
                            int flags = frame.label;
                            // The add-and-OR form of the top-bit test, as in branch 2.
                            if (flags + Integer.MIN_VALUE - (flags | 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new selections.SelectionEventContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Only SelectionEvent passes this filter.
                        if (value instanceof selections.SelectionEvent) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 18:
                {
                    // Branch 18 forwards a KeyedEvent only when its key is in the list looked up
                    // by the primary key.
                    primarykey.PrimaryKeyFilterContinuation frame;
                    resolve: {
                        if (continuation instanceof primarykey.PrimaryKeyFilterContinuation) {
                            frame = (primarykey.PrimaryKeyFilterContinuation) continuation;
                            int flags = frame.label;
                            if ((flags & 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new primarykey.PrimaryKeyFilterContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Unchecked cast; a value of another type throws ClassCastException.
                        keys.KeyedEvent keyed = (keys.KeyedEvent) value;
                        // The list is looked up again on every call, from the firstKey rebuilt at
                        // the top of emit; the original keyed value, not its key, is forwarded
                        // when it matches.
                        if (lookup.KeyLists.forKey(firstKey).contains(keyed.key)) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 19:
                {
                    // Branch 19 requires the event's key to equal the primary key and then emits a
                    // fixed marker.
                    primarykey.PrimaryKeyMatchContinuation frame;
                    resolve: {
                        if (continuation instanceof primarykey.PrimaryKeyMatchContinuation) {
                            frame = (primarykey.PrimaryKeyMatchContinuation) continuation;
                            int flags = frame.label;
                            // Top-bit test in add-and-OR form.
                            if (flags + Integer.MIN_VALUE - (flags | 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new primarykey.PrimaryKeyMatchContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // The comparison goes through Equality.areEqual, so a mismatch, including
                        // a null key, makes the call throw instead of dropping the value.
                        if (!Equality.areEqual(((keys.KeyedEvent) value).key, firstKey)) {
                            // The exception text is produced by TextDecoder from a literal and a
                            // short built by XOR with MainKey's value.
                            String message = TextDecoder.decode("",
                                    (short) (MainKey.value() ^ 0xffffb42c));
                            throw new IllegalArgumentException(message);
                        }
                        // The singleton, not the input, is sent downstream once the key matches.
                        primarykey.PrimaryKeyMatched matched = primarykey.PrimaryKeyMatched.INSTANCE;
                        frame.label = 1;
                        if (collector.emit(matched, frame) == suspended) {
                            outcome = suspended;
                        }
                    }
                    return outcome;
                }
            case 20:
                {
                    // Branch 20 is branch 18 with the secondary key.
                    secondarykey.SecondaryKeyFilterContinuation frame;
                    resolve: {
                        if (continuation instanceof secondarykey.SecondaryKeyFilterContinuation) {
                            frame = (secondarykey.SecondaryKeyFilterContinuation) continuation;
                            int flags = frame.label;
                            if (-1 - (-1 - flags | -1 - Integer.MIN_VALUE) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new secondarykey.SecondaryKeyFilterContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Unchecked cast; a non-KeyedEvent throws ClassCastException.
                        keys.KeyedEvent keyed = (keys.KeyedEvent) value;
                        // Membership is checked in the list looked up by secondKey; matching
                        // values are forwarded unchanged.
                        if (lookup.KeyLists.forKey(secondKey).contains(keyed.key)) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 21:
                {
                    // Branch 21 is branch 19 with the secondary key and a locally built message.
                    secondarykey.SecondaryKeyMatchContinuation frame;
                    resolve: {
                        if (continuation instanceof secondarykey.SecondaryKeyMatchContinuation) {
                            frame = (secondarykey.SecondaryKeyMatchContinuation) continuation;
                            int flags = frame.label;
                            if (flags + Integer.MIN_VALUE - (flags | 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new secondarykey.SecondaryKeyMatchContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // A key that differs from secondKey leads to an IllegalArgumentException;
                        // the message is built only on this path.
                        if (!Equality.areEqual(((keys.KeyedEvent) value).key, secondKey)) {
                            int extraSeed = ExtraKey.value();
                            // ~-11726 is 0x2dcd, so this is ~(seed ^ 0x2dcd), cut to a short.
                            short shift = (short) (~-11726 & extraSeed | ~extraSeed & ~0x2dcd);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                // (shift | index) & (~shift | ~index) is shift ^ index, so each
                                // code drops by shift XOR index; with shift 6 at index 3 it drops
                                // by 5.
                                codes[index] = codec.fromCode(codec.toCode(ch) - ((shift | index) & (~shift | ~index)));
                                // Plain increment through the add identity.
                                index = (index & 1) + (index | 1);
                            }
                            String message = new String(codes, 0, index);
                            throw new IllegalArgumentException(message);
                        }
                        // On a match the fixed singleton is forwarded in place of the event.
                        secondarykey.SecondaryKeyMatched matched = secondarykey.SecondaryKeyMatched.INSTANCE;
                        frame.label = 1;
                        if (collector.emit(matched, frame) == suspended) {
                            outcome = suspended;
                        }
                    }
                    return outcome;
                }
            case 22:
                {
                    // Branch 22 turns a ClearNotice into a NoticeState with no dialog.
                    notices.ClearNoticeStateContinuation frame;
                    resolve: {
                        if (continuation instanceof notices.ClearNoticeStateContinuation) {
                            frame = (notices.ClearNoticeStateContinuation) continuation;
                            int flags = frame.label;
                            if (-1 - (-1 - flags | -1 - Integer.MIN_VALUE) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new notices.ClearNoticeStateContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // The cast checks the type: a value that is not a ClearNotice throws
                        // ClassCastException, while null passes the cast.
                        notices.ClearNotice cleared = (notices.ClearNotice) value;
                        // The state always carries null here, whatever the notice held.
                        notices.NoticeState state = new notices.NoticeState(null);
                        frame.label = 1;
                        if (collector.emit(state, frame) == suspended) {
                            outcome = suspended;
                        }
                    }
                    return outcome;
                }
            case 23:
                {
                    // Branch 23 forwards only NoticeSignal values.
                    notices.NoticeSignalContinuation frame;
                    resolve: {
                        if (continuation instanceof notices.NoticeSignalContinuation) {
                            frame = (notices.NoticeSignalContinuation) continuation;
                            int flags = frame.label;
                            if ((flags & 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new notices.NoticeSignalContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Non-NoticeSignal values are dropped.
                        if (value instanceof notices.NoticeSignal) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 24:
                {
                    // Branch 24 forwards only ShowNotice values.
                    notices.ShowNoticeContinuation frame;
                    resolve: {
                        if (continuation instanceof notices.ShowNoticeContinuation) {
                            frame = (notices.ShowNoticeContinuation) continuation;
                            int flags = frame.label;
                            if ((flags & 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new notices.ShowNoticeContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // ShowNotice passes unchanged; other values return Done.
                        if (value instanceof notices.ShowNotice) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 25:
                {
                    // Branch 25 forwards only NoticeUpdate values.
                    notices.NoticeUpdateContinuation frame;
                    resolve: {
                        if (continuation instanceof notices.NoticeUpdateContinuation) {
                            frame = (notices.NoticeUpdateContinuation) continuation;
                            int flags = frame.label;
                            if ((flags & 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new notices.NoticeUpdateContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Other types are dropped without a downstream call.
                        if (value instanceof notices.NoticeUpdate) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 26:
                {
                    // Branch 26 forwards only NoticeCommand values.
                    notices.NoticeCommandContinuation frame;
                    resolve: {
                        if (continuation instanceof notices.NoticeCommandContinuation) {
                            frame = (notices.NoticeCommandContinuation) continuation;
                            int flags = frame.label;
                            // Top-bit test in add-and-OR form.
                            if (flags + Integer.MIN_VALUE - (flags | 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new notices.NoticeCommandContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Only NoticeCommand passes.
                        if (value instanceof notices.NoticeCommand) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 27:
                {
                    // Branch 27 forwards only NoticeRequest values.
                    notices.NoticeRequestContinuation frame;
                    resolve: {
                        if (continuation instanceof notices.NoticeRequestContinuation) {
                            frame = (notices.NoticeRequestContinuation) continuation;
                            int flags = frame.label;
                            if (flags + Integer.MIN_VALUE - (flags | 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new notices.NoticeRequestContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Others, null included, end with Done.
                        if (value instanceof notices.NoticeRequest) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            case 28:
                {
                    // Branch 28 forwards only ClearNotice values, unlike branch 22, which maps
                    // them to a state.
                    notices.ClearNoticeContinuation frame;
                    resolve: {
                        if (continuation instanceof notices.ClearNoticeContinuation) {
                            frame = (notices.ClearNoticeContinuation) continuation;
                            int flags = frame.label;
                            if ((flags & 0x80000000) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new notices.ClearNoticeContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // ClearNotice passes unchanged; other values are dropped.
                        if (value instanceof notices.ClearNotice) {
                            frame.label = 1;
                            if (collector.emit(value, frame) == suspended) {
                                outcome = suspended;
                            }
                        }
                    }
                    return outcome;
                }
            // Reached for any selector outside 0 to 28; it turns a ShowNotice into a NoticeState
            // holding a notice dialog.
            default:
                {
                    notices.ShowNoticeStateContinuation frame;
                    resolve: {
                        if (continuation instanceof notices.ShowNoticeStateContinuation) {
                            frame = (notices.ShowNoticeStateContinuation) continuation;
                            int flags = frame.label;
                            // The De Morgan form of the top-bit test, as in branch 3.
                            if (-1 - (-1 - flags | -1 - Integer.MIN_VALUE) != 0) {
                                frame.label = flags - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        frame = new notices.ShowNoticeStateContinuation(this, continuation);
                    }
                    Object result = frame.result;
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int label = frame.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(invalidStateMessage);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // The cast rejects other types with ClassCastException; the notice's own
                        // contents are not read.
                        notices.ShowNotice shown = (notices.ShowNotice) value;
                        // Seeds the mask for the dialog title from SpareKey's value.
                        int spareSeed = SpareKey.value();
                        // 24566 is 0x5ff6, so the mask is seed ^ 0x5ff6, cut to a short, and
                        // TextUnmasker uses it with the literal to give the title.
                        String title = TextUnmasker.unmask("", (short) (~24566 & spareSeed | ~spareSeed & 0x5ff6));
                        // The title is the only argument taken from this call; the others are
                        // fixed.
                        dialogs.NoticeDialog dialog = new dialogs.NoticeDialog(title, false, null, 6);
                        // The state wraps the new dialog and is what downstream receives.
                        notices.NoticeState state = new notices.NoticeState(dialog);
                        frame.label = 1;
                        // As in every branch, only an identical suspension marker from downstream
                        // changes the returned outcome.
                        if (collector.emit(state, frame) == suspended) {
                            outcome = suspended;
                        }
                    }
                    return outcome;
                }
        }
    }
}
