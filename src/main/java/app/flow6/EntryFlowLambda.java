/*
 * A two-argument suspend block that turns an EntryValue into a flow. create stores the incoming
 * value on a fresh instance. invokeSuspend reads its key, passes it through Objects2.checkNotNull
 * with a message built here, and returns a kotlinx j_2 wrapping a new FileCacheFlow built from the
 * holder's cache session and that key.
 */
package app.flow6;

import com.google.android.gms.internal.measurement.f3_2;

import app.cache2.CacheHandle;
import app.cache2.CacheSession;
import app.cache2.FileCacheFlow;
import app.data.mapping.MultiplexUseCase;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EntryFlowLambda extends ArityCompletionLambda implements Function2 {
    /**
     * The EntryValue set by create. It stays null on the instance used only as a factory, and
     * invokeSuspend reads it through a cast.
     */
    public Object value;
    /**
     * Its source must be a CacheSession, since invokeSuspend casts it to CacheHandle and then to
     * CacheSession.
     */
    public final MultiplexUseCase holder;

    public EntryFlowLambda(MultiplexUseCase deps, Continuation continuation) {
        super(2, continuation);
        this.holder = deps;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EntryFlowLambda entryFlowLambda = new EntryFlowLambda(this.holder, continuation);
        entryFlowLambda.value = obj;
        return entryFlowLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the Unit-returning lambdas here, invoke passes on invokeSuspend's result, which
        // is the new flow object.
        return ((EntryFlowLambda) create((EntryValue) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EntryValue entryValue = (EntryValue) this.value;
        CacheHandle cacheHandle = (CacheHandle) this.holder.source;
        String str = entryValue.key;
        CacheSession cacheSession = (CacheSession) cacheHandle;
        // getClass throws NullPointerException on a null source before any string is built.
        cacheSession.getClass();
        int iSeedValue = SeedSourceD.seedValue();
        short s = (short) ((iSeedValue | 0xffffe6c5) & (~iSeedValue | ~-6459));
        int[] iArr = new int["62+".length()];
        CharCursor charCursor = new CharCursor("62+");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
            int iMeasure = charCodecForCode.measure(iNextChar);
            // Each character's offset is 2*s plus the index i, added to the measured code through
            // (a&b)+(a|b), which equals a+b. For example, s=7 at index 1 gives 15.
            int i2 = s + s;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            iArr[i] = charCodecForCode.transform((i2 & iMeasure) + (i2 | iMeasure));
            // (i & 1) + (i | 1) equals i + 1, so this steps to the next slot.
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNull(str, new String(iArr, 0, i));
        // The third FileCacheFlow argument is passed as null.
        FileCacheFlow fileCacheFlow = new FileCacheFlow(cacheSession, str, null);
        return new kotlinx.coroutines.flow.j_2(fileCacheFlow);
    }
}
