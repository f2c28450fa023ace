/*
 * Turns upstream values into rating events for a downstream FlowCollector. The variant chosen at
 * construction selects one of two suspendable branches. Each branch has its own continuation
 * class, which emit creates on first entry and reuses on resumption. Label 0 maps the value and
 * emits it downstream, label 1 is a resumption after downstream finished, and any other label
 * throws. emit returns Unit, or COROUTINE_SUSPENDED when downstream suspends.
 */
package app.renvozo.flow;

import androidx.fragment.app.y_2;

import annotation.values.MapValue;

import app.account5.FormatHelper;
import app.mellenor.TransferHelper;
import app.io2.LabeledConfig;
import app.io2.SubtitleLabel;
import app.payloads.StringPayload;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;
import com.selvenia.android.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

import kotlinx.coroutines.flow.FlowCollector;

import lang.Pair2;
import kotlin.Unit;

import resources.TextResource;

import app.text.TextFactory;

public final class RatingCollector implements FlowCollector {

    /**
     * Read on every emit to pick the branch: 0 expects RateOutcome values, and anything else
     * expects ScreenName values.
     */
    public final int variant;
    public final FlowCollector downstream;
    /**
     * Its target is cast to DefaultEventMapper on each first-entry emit.
     */
    public final TransferHelper transferHelper;

    public RatingCollector(FlowCollector downstream, TransferHelper transferHelper, int variant) {
        this.variant = variant;
        this.downstream = downstream;
        this.transferHelper = transferHelper;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Stays Unit unless downstream suspends, in which case COROUTINE_SUSPENDED replaces it.
        Object obj2 = Unit.INSTANCE;
        // Left null on the NotRated path, which gives a Submission with a null request.
        MapValue dataRequest = null;
        int i = this.variant;
        FlowCollector subjectDispatcher = this.downstream;
        int seed = RandomSource.nextInt2();
        // Keys are seed XOR a constant, written as (s|c)&(~s|~c) and ~a&b | ~b&a.
        short key = (short) ((seed | 0xffffad79) & (~seed | ~-21127));
        int seed1 = RandomSource.nextInt2();
        short key1 = (short) (~-13703 & seed1 | ~seed1 & ~0x3586);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measure = codec.measure(codePoint);
            // tableKey cycles through ShortTable.values by index modulo its length; with length 4,
            // index 5 reads entry 1.
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            int shift = key;
            int carry = key;
            // This carry loop doubles key and the next one adds index * key1, so each code point
            // becomes transform((tableKey ^ (2·key + index·key1)) + measure). The resulting text
            // is the message for the argument null checks.
            while (carry != 0) {
                int next = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = next;
            }
            int step = index * key1;
            while (step != 0) {
                int next = shift ^ step;
                step = (shift & step) << 1;
                shift = next;
            }
            codes[index] = codec.transform((tableKey ^ shift) + measure);
            index++;
        }
        String parameterName = new String(codes, 0, index);
        TransferHelper helper = this.transferHelper;
        int seed2 = MersenneRandom.nextInt();
        short key2 = (short) (~-4770 & seed2 | ~seed2 & ~0x12a1);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Each code point becomes transform(measure - (key2 + index1)); index1 then grows by 1
            // through the carry loop. This text is the message for an invalid state label.
            codes1[index1] = codec.transform(codec.measure(codePoint) - (key2 + index1));
            int carry = 1;
            while (carry != 0) {
                int next = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = next;
            }
        }
        String stateError = new String(codes1, 0, index1);

        // Variant 0 maps rating outcomes to submissions, any other maps screen names to notices.
        switch (i) {
            case 0: {
                CollectContinuation continuation2;
                resolve: {
                    // A CollectContinuation with the sign bit set means this method is being
                    // resumed, so the bit is cleared and the object reused. Otherwise, including
                    // on a first call, the caller's continuation is wrapped in a new one. For
                    // example, label2 = MIN_VALUE | 1 becomes 1 and takes the resumed path.
                    if (continuation instanceof CollectContinuation) {
                        continuation2 = (CollectContinuation) continuation;
                        int state = continuation2.label2;
                        if ((Integer.MIN_VALUE & state) != 0) {
                            continuation2.label2 = state - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    continuation2 = new CollectContinuation(this, continuation);
                }
                Object obj3 = continuation2.result2;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuation2.label2;
                // Label 1 means downstream already received the Submission; the stored result only
                // goes through f3_2.q1 and nothing is emitted again.
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(stateError);
                    }
                    f3_2.q1(obj3);
                } else {
                    f3_2.q1(obj3);
                    RateOutcome outcome = (RateOutcome) obj;
                    ((DefaultEventMapper) (EventMapper) helper.target).getClass();
                    Objects2.checkNotNull(outcome, parameterName);
                    // Rated yields a map from a decoded key to a StringPayload of decoded text,
                    // built by o0_2.g1 from one pair and wrapped in MapValue.
                    if (Objects2.areEqual(outcome, Rated.INSTANCE)) {
                        int seed3 = SeedSourceD.nextValue();
                        String payloadText = KeyedDecoder.decode("", (short) (~-31379 & seed3 | ~seed3 & ~0x7a92));
                        StringPayload stringPayload = new StringPayload(payloadText);
                        int seed4 = PcgRandom.getInt();
                        String decoded_2 = NetProbe.decodeText("", (short) (~-6116 & seed4 | ~seed4 & ~0x17e3));
                        Map map = o0_2.g1(new Pair2(decoded_2, stringPayload));
                        dataRequest = new MapValue(map);
                    } else if (!Objects2.areEqual(outcome, NotRated.INSTANCE)) {
                        throw new y_2(12);
                    }
                    Submission submission = new Submission(dataRequest);
                    // Label 1 is stored before calling downstream so that, if downstream suspends,
                    // the resume skips the mapping and does not emit twice.
                    continuation2.label2 = 1;
                    if (subjectDispatcher.emit(submission, continuation2) == coroutineSingletons) {
                        obj2 = coroutineSingletons;
                    }
                }
                return obj2;
            }
            default: {
                CollectContinuation2 continuation3;
                resolve: {
                    // Same reuse rule as in the variant 0 branch, this time with
                    // CollectContinuation2.
                    if (continuation instanceof CollectContinuation2) {
                        continuation3 = (CollectContinuation2) continuation;
                        int state = continuation3.label2;
                        if ((Integer.MIN_VALUE & state) != 0) {
                            continuation3.label2 = state - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    continuation3 = new CollectContinuation2(this, continuation);
                }
                Object obj4 = continuation3.result2;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuation3.label2;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(stateError);
                    }
                    f3_2.q1(obj4);
                } else {
                    f3_2.q1(obj4);
                    // The value must be a ScreenName here; any other type fails the cast.
                    ScreenName screenName = (ScreenName) obj;
                    ((DefaultEventMapper) (EventMapper) helper.target).getClass();
                    Objects2.checkNotNull(screenName, parameterName);
                    Object[] objArr = new Object[1];
                    // The Notice title is built from R.string.cd_rate_increase_nav_title,
                    // SubtitleLabel and a true flag.
                    TextResource navTitle = TextFactory.create(R.string.cd_rate_increase_nav_title, null, null, false, 14);
                    SubtitleLabel subtitleLabel = SubtitleLabel.INSTANCE;
                    LabeledConfig labeledConfig = new LabeledConfig(navTitle, subtitleLabel, true);
                    // The screen name is the only format argument, matching the count 1 passed to
                    // FormatHelper.format.
                    objArr[0] = screenName.name;
                    short key3 = (short) (PcgRandom.getInt() ^ 0xffffec93);
                    int seed3 = PcgRandom.getInt();
                    short key4 = (short) (~-24491 & seed3 | ~seed3 & ~0x5faa);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.nextCodePoint();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        // The carry loop adds index2 to key3, so each code point becomes
                        // transform(measure - key3 - index2 - key4).
                        int shift = key3;
                        int carry = index2;
                        while (carry != 0) {
                            int next = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = next;
                        }
                        codes2[index2] = codec.transform(measure - shift - key4);
                        index2++;
                    }
                    String formatText = new String(codes2, 0, index2);
                    int seed4 = SlotStore.getIntHashSeed();
                    short key5 = (short) (~-22831 & seed4 | ~seed4 & ~0x592e);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int codePoint = cursor3.nextCodePoint();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        // The carry loop doubles key5 and the next line adds it once more, so
                        // total is 3·key5. Each code point becomes transform(measure - (3·key5 +
                        // index3)); for key5 = 2 and index3 = 1 it subtracts 7.
                        int shift = key5;
                        int carry = key5;
                        while (carry != 0) {
                            int next = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = next;
                        }
                        int total = (shift & key5) + (shift | key5);
                        codes3[index3] = codec.transform(measure - ((total & index3) + (total | index3)));
                        index3++;
                    }
                    // FormatHelper.format receives the argument array, its count and both decoded
                    // texts; its result becomes the Notice message.
                    String format = FormatHelper.format(objArr, 1, formatText, new String(codes3, 0, index3));
                    Notice notice = new Notice(labeledConfig, format);
                    // As in variant 0, label 1 is set first so that a resumed call returns without
                    // emitting the Notice again.
                    continuation3.label2 = 1;
                    if (subjectDispatcher.emit(notice, continuation3) == coroutineSingletons) {
                        obj2 = coroutineSingletons;
                    }
                }
                return obj2;
            }
        }
    }
}
