/*
 * Maps each item from a source flow to a new value and passes it to a downstream collector, with
 * caseIndex choosing one of five mappings. emit works as a suspend state machine. Each branch
 * reuses or creates its own continuation frame, builds the outgoing value at step 0 and emits it,
 * and on resume goes to step 1, which only checks the stored result. Branches 0 and 3 send a
 * StateModel whose RequestOptions carry the provider's rendered text, and branch 1 sends a Boolean
 * flag value. Branch 2 sends a StateModel with null options, and the default branch adds a
 * one-entry map. StageFlow creates one stage per collect call.
 */
package app.flow20;

import app.calendar.CalendarStyleHolder;
import app.flags.client.FlagSource;
import app.flags.client.LaunchDarklyClient;
import app.payloads.BooleanPayload;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import annotation.values.RequestOptions;
import com.google.android.gms.internal.measurement.f3_2;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import intrinsics.CoroutineState;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Map;

public final class CollectorStage implements FlowCollector {
    /**
     * Chooses the mapping in emit. Values 0 to 3 have their own branches, and any other value runs
     * the default branch.
     */
    public final int caseIndex;
    /**
     * Receives every mapped value. Despite the name, values flow into this collector, not out of
     * it.
     */
    public final FlowCollector upstream;
    /**
     * Branches 0, 2, 3 and the default branch read secondField as a ProviderHolder. Branch 1 reads
     * thirdField as a LaunchDarklyClient. Any other type throws ClassCastException at that cast.
     */
    public final CalendarStyleHolder config;

    public CollectorStage(FlowCollector upstream, CalendarStyleHolder calendarStyleHolder, int i) {
        this.caseIndex = i;
        this.upstream = upstream;
        this.config = calendarStyleHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Returned by every branch that finishes without suspending.
        UnitValue unitResult = UnitValue.INSTANCE;
        int noPublisher = this.caseIndex;
        FlowCollector collector = this.upstream;
        CalendarStyleHolder calendarStyleHolder = this.config;
        // Message text is decoded at run time
        short seed = (short) (SeedProvider.seeded() ^ 0xffffba05);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[i] = codec.fromCode(codec.codeOf(ch) - (seed ^ i));
            i++;
        }
        // Only the i codes the loop filled become the string. s is used only as the message for an
        // unexpected label.
        String s = new String(codes, 0, i);
        switch (noPublisher) {
            case 0: {
                OwnerContinuation booleanResult;
                // A frame of this branch's own type with the sign bit set comes from its
                // invokeSuspend. The bit is cleared so the saved label and result are used. For
                // example, 0x80000001 minus MIN_VALUE gives label 1. Any other continuation gets a
                // fresh frame with label 0 that wraps the caller's continuation.
                if (continuation instanceof OwnerContinuation) {
                    booleanResult = (OwnerContinuation) continuation;
                    if ((booleanResult.label & Integer.MIN_VALUE) != 0) {
                        booleanResult.label -= Integer.MIN_VALUE;
                    } else {
                        booleanResult = new OwnerContinuation(this, continuation);
                    }
                } else {
                    booleanResult = new OwnerContinuation(this, continuation);
                }
                // On resume this is the value given to invokeSuspend. A fresh frame still holds
                // its default null.
                Object result2 = booleanResult.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                switch (booleanResult.label) {
                    case 0:
                        f3_2.q1(result2);
                        // Each item must be a UnitValue or the cast throws. The value is not used
                        // after the cast.
                        UnitValue userId = (UnitValue) obj;
                        // The text rendered by the holder's provider becomes the first argument of
                        // RequestOptions. The other arguments are fixed.
                        String firstField = ((ProviderHolder) (GmsClient) calendarStyleHolder.secondField).provider.render();
                        RequestOptions requestOptions = new RequestOptions(firstField, true, null, 4);
                        StateModel request = new StateModel(requestOptions);
                        // The label is set to 1 before the downstream emit, so a resume enters
                        // case 1 and does not emit again.
                        booleanResult.label = 1;
                        // If the downstream suspends, the marker is passed up. Later,
                        // invokeSuspend calls emit again with a null item, and case 1 ignores that
                        // item.
                        if (collector.emit(request, booleanResult) == suspended) {
                            return suspended;
                        }
                        break;
                    // Reached only on resume after the downstream emit has finished. Nothing is
                    // left to do except return Unit.
                    case 1:
                        f3_2.q1(result2);
                        break;
                    default:
                        // Any label other than 0 or 1 means the frame is not in a state this
                        // branch produced.
                        throw new IllegalStateException(s);
                }
                return unitResult;
            }
            case 1: {
                StageOneContinuation booleanResult2;
                if (continuation instanceof StageOneContinuation) {
                    booleanResult2 = (StageOneContinuation) continuation;
                    if ((booleanResult2.label & Integer.MIN_VALUE) != 0) {
                        booleanResult2.label -= Integer.MIN_VALUE;
                    } else {
                        booleanResult2 = new StageOneContinuation(this, continuation);
                    }
                } else {
                    booleanResult2 = new StageOneContinuation(this, continuation);
                }
                Object result3 = booleanResult2.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                switch (booleanResult2.label) {
                    case 0:
                        f3_2.q1(result3);
                        // The item must be a StageEvent, but its contents are not read.
                        StageEvent event = (StageEvent) obj;
                        LaunchDarklyClient client = (LaunchDarklyClient) (FlagSource) calendarStyleHolder.thirdField;
                        // Flag key is decoded at run time
                        short keySeed = (short) (SeedSourceD.seeded() ^ 0x21c8);
                        int[] keyCodes = new int["".length()];
                        CharCursor keyCursor = new CharCursor("");
                        int k = 0;
                        while (keyCursor.hasNext()) {
                            int ch = keyCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            keyCodes[k] = codec.fromCode(keySeed + k + codec.codeOf(ch));
                            k++;
                        }
                        String firstField = new String(keyCodes, 0, k);
                        // The flag is looked up with false as the default, and the Boolean is
                        // forwarded unchanged.
                        Boolean value = client.boolVariation(firstField, false);
                        booleanResult2.label = 1;
                        if (collector.emit(value, booleanResult2) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        f3_2.q1(result3);
                        break;
                    default:
                        throw new IllegalStateException(s);
                }
                return unitResult;
            }
            case 2: {
                StageTwoContinuation booleanResult3;
                if (continuation instanceof StageTwoContinuation) {
                    booleanResult3 = (StageTwoContinuation) continuation;
                    if ((booleanResult3.label & Integer.MIN_VALUE) != 0) {
                        booleanResult3.label -= Integer.MIN_VALUE;
                    } else {
                        booleanResult3 = new StageTwoContinuation(this, continuation);
                    }
                } else {
                    booleanResult3 = new StageTwoContinuation(this, continuation);
                }
                Object result4 = booleanResult3.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                switch (booleanResult3.label) {
                    case 0:
                        f3_2.q1(result4);
                        androidx.activity.b_2.C(obj);
                        // Only checks the holder type
                        ((ProviderHolder) (GmsClient) calendarStyleHolder.secondField).getClass();
                        // The item and the provider take no part in the value sent here. Every
                        // item becomes a StateModel with null options.
                        StateModel stateModel = new StateModel(null);
                        booleanResult3.label = 1;
                        if (collector.emit(stateModel, booleanResult3) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        f3_2.q1(result4);
                        break;
                    default:
                        throw new IllegalStateException(s);
                }
                return unitResult;
            }
            case 3: {
                StageThreeContinuation booleanResult4;
                if (continuation instanceof StageThreeContinuation) {
                    booleanResult4 = (StageThreeContinuation) continuation;
                    if ((booleanResult4.label & Integer.MIN_VALUE) != 0) {
                        booleanResult4.label -= Integer.MIN_VALUE;
                    } else {
                        booleanResult4 = new StageThreeContinuation(this, continuation);
                    }
                } else {
                    booleanResult4 = new StageThreeContinuation(this, continuation);
                }
                Object result5 = booleanResult4.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                switch (booleanResult4.label) {
                    case 0:
                        f3_2.q1(result5);
                        // Same mapping as branch 0: the item must be a UnitValue and is then
                        // ignored.
                        UnitValue unit = (UnitValue) obj;
                        String firstField = ((ProviderHolder) (GmsClient) calendarStyleHolder.secondField).provider.render();
                        RequestOptions requestOptions = new RequestOptions(firstField, true, null, 4);
                        StateModel stateModel = new StateModel(requestOptions);
                        booleanResult4.label = 1;
                        if (collector.emit(stateModel, booleanResult4) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        f3_2.q1(result5);
                        break;
                    default:
                        throw new IllegalStateException(s);
                }
                return unitResult;
            }
            default: {
                StageFourContinuation booleanResult5;
                if (continuation instanceof StageFourContinuation) {
                    booleanResult5 = (StageFourContinuation) continuation;
                    if ((booleanResult5.label & Integer.MIN_VALUE) != 0) {
                        booleanResult5.label -= Integer.MIN_VALUE;
                    } else {
                        booleanResult5 = new StageFourContinuation(this, continuation);
                    }
                } else {
                    booleanResult5 = new StageFourContinuation(this, continuation);
                }
                Object result6 = booleanResult5.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                switch (booleanResult5.label) {
                    case 0:
                        f3_2.q1(result6);
                        UnitValue model = (UnitValue) obj;
                        String firstField = ((ProviderHolder) (GmsClient) calendarStyleHolder.secondField).provider.render();
                        // The default branch sends a true payload under a decoded key, not a plain
                        // request.
                        BooleanPayload booleanPayload = new BooleanPayload(true);
                        // Map key is decoded at run time
                        short keySeed = (short) (PcgRandom.seeded() ^ 0xffffc460);
                        int[] keyCodes = new int["".length()];
                        CharCursor keyCursor = new CharCursor("");
                        int k = 0;
                        while (keyCursor.hasNext()) {
                            int ch = keyCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            keyCodes[k] = codec.fromCode((keySeed ^ k) + codec.codeOf(ch));
                            k++;
                        }
                        String key = new String(keyCodes, 0, k);
                        // The map from the key and payload goes, with the rendered text, to the
                        // three-argument RequestOptions constructor.
                        Map map = androidx.activity.b_2.u(key, booleanPayload);
                        RequestOptions requestOptions = new RequestOptions(firstField, map, true);
                        StateModel stateModel = new StateModel(requestOptions);
                        booleanResult5.label = 1;
                        if (collector.emit(stateModel, booleanResult5) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        f3_2.q1(result6);
                        break;
                    default:
                        throw new IllegalStateException(s);
                }
                return unitResult;
            }
        }
    }
}
