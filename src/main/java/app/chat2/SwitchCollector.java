/*
 * Turns each upstream help-screen event into a HelpContentState and emits it downstream, with
 * caseIndex fixing which event type the instance expects: 0 idle, 1 loading, 2 view, 3 back, and
 * any other value contact. Each branch is its own two-step suspend state machine. Label 0 builds
 * the state, sets label 1 and calls downstream.emit with a continuation made for that branch. A
 * resume re-enters emit with that continuation, and its high label bit signals that the object
 * should be reused. View events get their text from the owner's FAQ config by topic, back events
 * emit a state with no options, and the other branches build their text locally.
 */
package app.chat2;

import com.google.android.gms.internal.measurement.f3_2;

import app.cards4.CardUtils;
import checks.ObjectChecks;
import kotlin.coroutines.Continuation;
import app.help.faq.HelpLandingFaqs;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import annotation.values.RequestOptions;
import annotation.values.ResponseOptions;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import strings.RandomSeed;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import strings.SeedSource;
import app.reflect2.SlotStore;

// Maps each upstream event to a help content state; caseIndex selects which event type is handled.
public final class SwitchCollector implements FlowCollector {
    /**
     * Receives exactly one HelpContentState for each value passed to emit, unless a branch throws
     * first.
     */
    public final FlowCollector downstream;
    /**
     * Selects the branch in emit and so fixes the type obj is cast to; a value of the wrong type
     * makes the cast throw ClassCastException.
     */
    public final int caseIndex;
    /**
     * Gives access to the analytics object and, for view events, the config used as a
     * HelpLandingFaqs lookup.
     */
    public final HelpLandingFlow owner;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        FlowCollector collector = this.downstream;
        HelpLandingFlow helpLandingFlow = this.owner;
        // The message for an invalid resume label; it is computed on every emit call, whether or
        // not it is thrown.
        String stateError = ArchiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x2a8b), (short) (SeedProvider.getSeedInt() ^ 0x7661));
        // Every branch follows the same shape and differs only in its continuation class and the
        // state it builds.
        switch (index) {
            case 0: {
                CloseContinuation idleContinuation;
                resolveIdle: {
                    // A continuation of this branch's own type may be one returned from an earlier
                    // suspension of this method, so it is checked before a new one is made.
                    if (continuation instanceof CloseContinuation) {
                        idleContinuation = (CloseContinuation) continuation;
                        int label = idleContinuation.label;
                        // Reuse the continuation only when it is being resumed
                        if (label + Integer.MIN_VALUE - (label | Integer.MIN_VALUE) != 0) {
                            // Clears the resume bit; for example, label 0x80000001 minus
                            // Integer.MIN_VALUE wraps to 1, the state saved before suspending.
                            idleContinuation.label = label - Integer.MIN_VALUE;
                            break resolveIdle;
                        }
                    }
                    // A fresh continuation wraps the caller's and starts at label 0, meaning no
                    // work has been done yet.
                    idleContinuation = new CloseContinuation(this, continuation);
                }
                Object result = idleContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = idleContinuation.label;
                // Label 1 means the downstream emit finished after a suspension, so the call
                // simply completes; any other non-zero label is invalid.
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(stateError);
                    }
                    f3_2.q1(result);
                    return unit;
                }
                f3_2.q1(result);
                IdleState idleState = (IdleState) obj;
                ((CardUtils) helpLandingFlow.analytics).getClass();
                int seed = SeedSource.getSeed();
                String text = ReflectiveUtils.decodeString("", (short) (~-4578 & seed | ~seed & ~0x11e1));
                RequestOptions requestOptions = new RequestOptions(text, false, null, 6);
                HelpContentState helpContentState = new HelpContentState(requestOptions);
                // The label must be set before calling downstream, because a resume from inside
                // that call reads it to skip straight to completion.
                idleContinuation.label = 1;
                // COROUTINE_SUSPENDED is passed up so the caller suspends; otherwise the emission
                // finished at once and Unit is returned.
                return collector.emit(helpContentState, idleContinuation) == coroutineSingletons ? coroutineSingletons : unit;
            }
            case 1: {
                LoadingEmitContinuation loadingContinuation;
                resolveLoading: {
                    if (continuation instanceof LoadingEmitContinuation) {
                        loadingContinuation = (LoadingEmitContinuation) continuation;
                        int label = loadingContinuation.label;
                        if (label + Integer.MIN_VALUE - (label | Integer.MIN_VALUE) != 0) {
                            loadingContinuation.label = label - Integer.MIN_VALUE;
                            break resolveLoading;
                        }
                    }
                    // Built when the incoming continuation is not a loading-branch one or carries
                    // no resume bit.
                    loadingContinuation = new LoadingEmitContinuation(this, continuation);
                }
                Object result = loadingContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = loadingContinuation.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(stateError);
                    }
                    f3_2.q1(result);
                    return unit;
                }
                f3_2.q1(result);
                LoadingState loadingState = (LoadingState) obj;
                ((CardUtils) helpLandingFlow.analytics).getClass();
                int seed = PcgRandom.getInt();
                // Through (x | K) & (~x | ~K), this equals the seed XOR 0xffffee45, cut down to a
                // short.
                short s = (short) ((seed | 0xffffee45) & (~seed | ~-4539));
                // Decode the obfuscated literal
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int measured = codec.measure(code);
                    // The XOR and carry loop below is bitwise addition, so sum ends as s + s; for
                    // s = 2 it yields 4.
                    int sum = s;
                    int carry = s;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Adds s once more, since (a & b) + (a | b) equals a + b; for s = 2 the offset
                    // becomes 6.
                    int offset = (sum & s) + (sum | s);
                    // Subtracts offset + pos from the measured code; with s = 2 and pos = 1 it
                    // takes away 7.
                    codes[pos] = codec.transform(measured - ((offset & pos) + (offset | pos)));
                    // Steps pos by one, because (pos & 1) + (pos | 1) equals pos + 1.
                    pos = (pos & 1) + (pos | 1);
                }
                String str = new String(codes, 0, pos);
                // Unlike the view branch, this wraps its text in RequestOptions.
                RequestOptions requestOptions = new RequestOptions(str, false, null, 6);
                HelpContentState helpContentState = new HelpContentState(requestOptions);
                // As in the idle branch, label 1 is saved before the downstream call so a resume
                // ends the call.
                loadingContinuation.label = 1;
                return collector.emit(helpContentState, loadingContinuation) == coroutineSingletons ? coroutineSingletons : unit;
            }
            case 2: {
                ViewEventEmitContinuation viewContinuation;
                resolveView: {
                    if (continuation instanceof ViewEventEmitContinuation) {
                        viewContinuation = (ViewEventEmitContinuation) continuation;
                        int label = viewContinuation.label;
                        // Because -1 - x equals ~x, this is label & Integer.MIN_VALUE; it is
                        // non-zero only when the resume bit is set.
                        if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                            viewContinuation.label = label - Integer.MIN_VALUE;
                            break resolveView;
                        }
                    }
                    // A new view continuation starts at label 0 and wraps the caller's
                    // continuation for completion.
                    viewContinuation = new ViewEventEmitContinuation(this, continuation);
                }
                Object result = viewContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = viewContinuation.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(stateError);
                    }
                    f3_2.q1(result);
                    return unit;
                }
                f3_2.q1(result);
                ViewEvent viewEvent = (ViewEvent) obj;
                // The owner's config is expected to be a HelpLandingFaqs; the cast two lines down
                // throws ClassCastException otherwise.
                FaqProvider faqProvider = helpLandingFlow.config;
                ViewPair viewPair = viewEvent.pair;
                HelpLandingFaqs helpLandingFaqs = (HelpLandingFaqs) faqProvider;
                helpLandingFaqs.getClass();
                // Fails fast on a missing pair before its kind is read.
                ObjectChecks.requireNonNull(viewPair, ProbeUtil.decodeString("", (short) (RandomSeed.nextInt() ^ 0xffffa11b)));
                FaqTopic faqTopic = viewPair.kind;
                String text;
                // Topics with ordinal 0 or 7 get fixed text built here; every other topic must
                // have an entry in the items map.
                switch (faqTopic.ordinal()) {
                    case 0: {
                        short s2 = (short) (SlotStore.getIntHashSeed() ^ 0xffff9d07);
                        int seed = SlotStore.getIntHashSeed();
                        short s3 = (short) (~-23290 & seed | ~seed & ~0x5af9);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.forCode(code);
                            // Each code is shifted down by s2 + pos and then by s3, so the offset
                            // grows by one per position.
                            codes[pos] = codec.transform(codec.measure(code) - (s2 + pos) - s3);
                            pos = (pos & 1) + (pos | 1);
                        }
                        text = new String(codes, 0, pos);
                        break;
                    }
                    case 7: {
                        int seed = SeedSource.getSeed();
                        short s5 = (short) ((seed | 0xffffb220) & (~seed | ~-19936));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.forCode(code);
                            codes[pos] = codec.transform(codec.measure(code) - (s5 + pos));
                            // A plain increment, where the other loops use equivalent bitwise
                            // forms.
                            pos++;
                        }
                        text = new String(codes, 0, pos);
                        break;
                    }
                    default: {
                        // Looks the topic up in items; a null value counts the same as a missing
                        // entry and goes to the error path.
                        Object item = helpLandingFaqs.items.get(faqTopic);
                        if (item != null) {
                            String str2 = (String) item;
                            short s7 = (short) (SeedSource.getSeed() ^ 0xffffce22);
                            int seed = SeedSource.getSeed();
                            short s8 = (short) (~-20008 & seed | ~seed & ~0x4e27);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CharCodec codec = CharCodec.forCode(code);
                                // Shifts each code by s7 + pos and then adds s8 back.
                                codes[pos] = codec.transform(codec.measure(code) - (s7 + pos) + s8);
                                // The loop adds 1 to pos bit by bit; for pos 3: 3 ^ 1 = 2 with
                                // carry 2, 2 ^ 2 = 0 with carry 4, 0 ^ 4 = 4, which ends it.
                                int step = 1;
                                while (step != 0) {
                                    int next = pos ^ step;
                                    step = (pos & step) << 1;
                                    pos = next;
                                }
                            }
                            // The looked-up item follows the locally built prefix.
                            text = new String(codes, 0, pos).concat(str2);
                            break;
                        } else {
                            // A topic with no usable entry throws IllegalArgumentException, whose
                            // message puts the topic between two built strings, so nothing is
                            // emitted.
                            int seed = RandomSeed.nextInt();
                            short s9 = (short) (~-14965 & seed | ~seed & ~0x3a74);
                            int seed2 = RandomSeed.nextInt();
                            short s10 = (short) (~-11385 & seed2 | ~seed2 & ~0x2c78);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CharCodec codec = CharCodec.forCode(code);
                                int measured = codec.measure(code);
                                // The first loop adds pos to s9 and the second adds the measured
                                // code, so sum ends as s9 + pos + measured.
                                int sum = s9;
                                int carry = pos;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                while (measured != 0) {
                                    int partial = sum ^ measured;
                                    measured = (sum & measured) << 1;
                                    sum = partial;
                                }
                                // The second key is then subtracted, giving s9 + pos + measured -
                                // s10.
                                codes[pos] = codec.transform(sum - s10);
                                int step = 1;
                                while (step != 0) {
                                    int next = pos ^ step;
                                    step = (pos & step) << 1;
                                    pos = next;
                                }
                            }
                            String str3 = new String(codes, 0, pos);
                            StringBuilder sb = new StringBuilder(str3);
                            sb.append(faqTopic);
                            int seed3 = SlotStore.getIntHashSeed();
                            int seed4 = SlotStore.getIntHashSeed();
                            sb.append(ByteStreams.decodeStringWithKey("", (short) ((seed3 | 0xffffcb2e) & (~seed3 | ~-13522)), (short) ((seed4 | 0xffff8216) & (~seed4 | ~-32234))));
                            String string = sb.toString();
                            throw new IllegalArgumentException(string.toString());
                        }
                    }
                }
                // Only view events use ResponseOptions; the idle, loading and contact branches use
                // RequestOptions.
                ResponseOptions responseOptions = new ResponseOptions(text, false, null, 6);
                HelpContentState helpContentState = new HelpContentState(responseOptions);
                // Label 1 is saved before emitting, as in the other branches.
                viewContinuation.label = 1;
                return collector.emit(helpContentState, viewContinuation) == coroutineSingletons ? coroutineSingletons : unit;
            }
            case 3: {
                BackActionEmitContinuation backContinuation;
                resolveBack: {
                    if (continuation instanceof BackActionEmitContinuation) {
                        backContinuation = (BackActionEmitContinuation) continuation;
                        int label = backContinuation.label;
                        // The same test as in the view branch: non-zero only when the resume bit
                        // is set.
                        if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                            backContinuation.label = label - Integer.MIN_VALUE;
                            break resolveBack;
                        }
                    }
                    backContinuation = new BackActionEmitContinuation(this, continuation);
                }
                Object result = backContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = backContinuation.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(stateError);
                    }
                    f3_2.q1(result);
                    return unit;
                }
                f3_2.q1(result);
                HelpBackAction helpBackAction = (HelpBackAction) obj;
                ((CardUtils) helpLandingFlow.analytics).getClass();
                // A back action emits a state with null options, unlike every other branch.
                HelpContentState helpContentState = new HelpContentState(null);
                backContinuation.label = 1;
                return collector.emit(helpContentState, backContinuation) == coroutineSingletons ? coroutineSingletons : unit;
            }
            default: {
                ContactActionEmitContinuation contactContinuation;
                resolveContact: {
                    if (continuation instanceof ContactActionEmitContinuation) {
                        contactContinuation = (ContactActionEmitContinuation) continuation;
                        int label = contactContinuation.label;
                        // Non-zero only when the high bit is set: if it is, label | MIN_VALUE is
                        // label and the result is MIN_VALUE, and if not, the wrapped sum cancels
                        // to 0.
                        if (label + Integer.MIN_VALUE - (label | Integer.MIN_VALUE) != 0) {
                            contactContinuation.label = label - Integer.MIN_VALUE;
                            break resolveContact;
                        }
                    }
                    contactContinuation = new ContactActionEmitContinuation(this, continuation);
                }
                Object result = contactContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = contactContinuation.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(stateError);
                    }
                    f3_2.q1(result);
                    return unit;
                }
                f3_2.q1(result);
                HelpContactAction helpContactAction = (HelpContactAction) obj;
                ((CardUtils) helpLandingFlow.analytics).getClass();
                int seed = RandomSource.nextInt();
                // This is the seed XOR 0xffffd4ac, cut down to a short, by the same (x | K) & (~x
                // | ~K) identity.
                short s17 = (short) ((seed | 0xffffd4ac) & (~seed | ~-11092));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.forCode(code);
                    // Subtracts twice the key plus the position; with s17 = 3 and pos = 2 it takes
                    // away 8.
                    codes[pos] = codec.transform(codec.measure(code) - (s17 + s17 + pos));
                    pos++;
                }
                String str6 = new String(codes, 0, pos);
                RequestOptions requestOptions = new RequestOptions(str6, false, null, 6);
                HelpContentState helpContentState = new HelpContentState(requestOptions);
                // Saved before emitting so that a resume reaches the completion path.
                contactContinuation.label = 1;
                return collector.emit(helpContentState, contactContinuation) == coroutineSingletons ? coroutineSingletons : unit;
            }
        }
    }

    /**
     * No argument is checked, so the value of caseIndex is only acted on inside emit.
     */
    public SwitchCollector(FlowCollector downstream, HelpLandingFlow helpLandingFlow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.downstream = downstream;
        this.owner = helpLandingFlow;
    }
}
