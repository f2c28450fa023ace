package app.otp;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.google.android.gms.internal.measurement.f3_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.cards.ui.ComposeSlot;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.deps.StoreSession;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;
import app.util3.Objects2;

public final class AccessibilityStateJob extends ArityCompletionLambda implements Function2 {
    public final Context context;
    public final StoreSession callback;
    public final ComposeSlot accessibilityState;

    public AccessibilityStateJob(Context $context, StoreSession $callback, ComposeSlot $accessibilityState, Continuation $completion) {
        super(2, $completion);
        this.context = $context;
        this.callback = $callback;
        this.accessibilityState = $accessibilityState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AccessibilityStateJob(this.context, this.callback, this.accessibilityState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((AccessibilityStateJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            f3_2.q1(result);
            Context context = this.context;
            int seed = SeedProvider.seed();
            short key = (short) ((seed | 0x3e22) & (~seed | ~15906));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            Class<?> ownerClass = Class.forName(new String(codes, 0, index));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int seed1 = PcgRandom.seed();
            Method contextMethod = ownerClass.getMethod(NetProbe.decode("",
                    (short) ((seed1 | 0xffff848e) & (~seed1 | ~-31602))), noTypes);
            Object contextResult;
            try {
                contextMethod.setAccessible(true);
                contextResult = contextMethod.invoke(context, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context resolvedContext = (Context) contextResult;
            int seed2 = SeedProvider.seed();
            short key1 = (short) ((seed2 | 0x1434) & (~seed2 | ~5172));
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int index1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int shift = key1;
                int addend = index1;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                while (code != 0) {
                    int sum = shift ^ code;
                    code = (shift & code) << 1;
                    shift = sum;
                }
                codes1[index1] = codec.fromCode(shift);
                int carry = 1;
                while (carry != 0) {
                    int sum = index1 ^ carry;
                    carry = (index1 & carry) << 1;
                    index1 = sum;
                }
            }
            String lookupKey = new String(codes1, 0, index1);
            int seed3 = RandomSource.seed();
            Class<?> targetClass = Class.forName(LibraryLocator.decode("",
                    (short) (~-4811 & seed3 | ~seed3 & ~0x12ca)));
            Class[] paramTypes = new Class[1];
            int seed4 = SeedProvider.seed();
            int seed5 = SeedProvider.seed();
            paramTypes[0] = Class.forName(IntegrityChecker.decode("", (short) ((seed4 | 0x6aa9) & (~seed4 | ~27305)),
                    (short) (~18906 & seed5 | ~seed5 & 0x49da)));
            Object[] args = {lookupKey};
            int seed6 = SlotStore.seed();
            short key2 = (short) ((seed6 | 0xffff90c9) & (~seed6 | ~-28471));
            int seed7 = SlotStore.seed();
            short key3 = (short) (~-17791 & seed7 | ~seed7 & ~0x457e);
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.of(ch);
                codes2[index2] = codec.fromCode(codec.toCode(ch) - (ShortTable.VALUES[index2 % ShortTable.VALUES.length] ^ index2 * key3 + key2));
                index2++;
            }
            Method lookupMethod = targetClass.getMethod(new String(codes2, 0, index2), paramTypes);
            Object found;
            try {
                lookupMethod.setAccessible(true);
                found = lookupMethod.invoke(resolvedContext, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Object service = found;
            int seed8 = RandomSource2.seed();
            short key4 = (short) ((seed8 | 0xffffef31) & (~seed8 | ~-4303));
            int seed9 = RandomSource2.seed();
            short key5 = (short) ((seed9 | 0xffffc414) & (~seed9 | ~-15340));
            int[] codes3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int step = index3 * key5;
                int shift = (step | key4) & (~step | ~key4);
                codes3[index3] = codec.fromCode((shift & code) + (shift | code));
                index3++;
            }
            Objects2.checkNotNull(service, new String(codes3, 0, index3));
            AccessibilityManager manager = (AccessibilityManager) service;
            if (((SettingsState) accessibilityState.getValue()).checkAccessibility) {
                if (manager.isEnabled()) {
                    List<AccessibilityServiceInfo> enabledServices = manager.getEnabledAccessibilityServiceList(1);
                    int seed10 = RandomSource.seed();
                    Objects2.checkNotNullValue(enabledServices,
                            FileUtils2.decode("",
                            (short) ((seed10 | 0xffffe348) & (~seed10 | ~-7352))));
                    if (enabledServices.isEmpty()) {
                        this.callback.run();
                    }
                } else {
                    this.callback.run();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
