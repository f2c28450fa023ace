/*
 * Runs one analytics call as a Kotlin coroutine body of arity two that captures an EventSender.
 * invoke casts its arguments to a CoroutineScope and a Continuation, create copies the captured
 * sender into a fresh instance bound to that continuation, and invokeSuspend then does the work on
 * that copy. The body never suspends: it checks the sender, records one event with
 * EventType.DEFAULT and returns Unit.
 */
package app.otp;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import checks.Preconditions;
import app.collections.EventType;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import app.compose.util.CoroutineScope;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

public final class ReportJob extends ArityCompletionLambda implements Function2 {
    public final EventSender $tracker;

    public ReportJob(EventSender target, Continuation completion) {
        // The arity 2 passed up matches the two arguments invoke accepts.
        super(2, completion);
        this.$tracker = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is ignored; only the captured sender and the new continuation carry
        // over to the copy.
        return new ReportJob(this.$tracker, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReportJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        EventSender eventSender = this.$tracker;
        short s = (short) (SlotStore.getIntHashSeed() ^ 0xffffb647);
        int intHashSeed = SlotStore.getIntHashSeed();
        short s2 = (short) (~-10611 & intHashSeed | ~intHashSeed & ~0x2972);
        // decodes the parameter name character by character
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int securedNextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(securedNextChar);
            int securedEncodeS = charCodecForCode.measure(securedNextChar);
            // Each code is the measured value minus (s + i) minus s2, since (s & i) + (s | i)
            // equals s + i.
            iArr[i] = charCodecForCode.transform((securedEncodeS - ((s & i) + (s | i))) - s2);
            int i2 = 1;
            // Adds 1 to i by XOR and shifted carry; i then also counts the codes written.
            while (i2 != 0) {
                int i3 = i ^ i2;
                i2 = (i & i2) << 1;
                i = i3;
            }
        }
        Preconditions.requireNonNull(eventSender, new String(iArr, 0, i));
        EventType eventType = EventType.DEFAULT;
        int seedInt = SeedProvider.getSeedInt();
        ((AnalyticsTracker) eventSender).track(CheckUtils.decodeString("", (short) (~12154 & seedInt | ~seedInt & 0x2f7a)), eventType);
        return Unit.INSTANCE;
    }
}
