/*
 * A two-argument suspend block that reports an analytics event. It reads a string from its context
 * object through Y0, and pairs it with a key built here into a map through b_2.t. It then calls
 * AnalyticsCore.track with that map and an event name from TextDecoder. create copies the sender
 * and context into a fresh instance for each run. invoke runs that instance and returns Unit
 * without waiting for anything.
 */
package app.flow6;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import app.analytics2.AnalyticsCore;
import app.analytics2.EventSender;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

public final class ContextUpdateLambda extends ArityCompletionLambda implements Function2 {
    /**
     * Cast to AnalyticsCore in invokeSuspend, so any other EventSender implementation fails with
     * ClassCastException.
     */
    public final EventSender sink;
    /**
     * Any o0_2 subtype, such as ContextIdentity or ContextName, whose Y0 value becomes the
     * reported map value.
     */
    public final o0_2 source;

    public ContextUpdateLambda(EventSender eventSender, o0_2 context, Continuation continuation) {
        super(2, continuation);
        this.sink = eventSender;
        this.source = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextUpdateLambda(this.sink, this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContextUpdateLambda contextUpdateLambda = (ContextUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contextUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        String strY0 = this.source.Y0();
        short s = (short) (SlotStore.getIntHashSeed() ^ 0xfffffecf);
        int intHashSeed = SlotStore.getIntHashSeed();
        short s2 = (short) (~-10038 & intHashSeed | ~intHashSeed & ~0x2735);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
            int iMeasure = charCodecForCode.measure(iNextChar);
            // The per-character offset is (i*s2) XOR s, written as (~s & i2 | ~i2 & s). For
            // example, s=3 and i2=5 give 6, which is subtracted from the measured code.
            int i2 = i * s2;
            iArr[i] = charCodecForCode.transform(iMeasure - (~s & i2 | ~i2 & s));
            int i3 = 1;
            while (i3 != 0) {
                int i4 = i ^ i3;
                i3 = (i & i3) << 1;
                i = i4;
            }
        }
        Map mapOfPair = androidx.activity.b_2.t(new String(iArr, 0, i), strY0);
        AnalyticsCore analyticsCore = (AnalyticsCore) this.sink;
        int iSeedInt = SeedProvider.getSeedInt();
        // getSeedInt is called twice, so the two shorts come from separate reads of the seed.
        analyticsCore.track(TextDecoder.decode("", (short) (~10980 & iSeedInt | ~iSeedInt & 0x2ae4),
                (short) (SeedProvider.getSeedInt() ^ 0x705c)), mapOfPair);
        return Unit.INSTANCE;
    }
}
