/*
 * Adapts a UnaryFunction to ValueMapper: apply null-checks the delegate, calls it with the
 * incoming value and casts the result to a type chosen by caseId. The cast is only a runtime check
 * on an Object return. A delegate returning the wrong type therefore fails with ClassCastException
 * inside apply, while a null result passes through unchanged. The error message is assembled on
 * every call, before the switch.
 */
package app.billing.state;

import app.billing.ui.ValueHolder;
import app.function.UnaryFunction;
import app.navigation2.NavValue;
import app.navigation2.Wrapper2;
import app.onboarding2.JazzOnboardingCommandState;
import app.onboarding2.JazzOnboardingState;
import app.payments4.SessionKey;
import app.payments4.ValueWrapper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import app.screen.ScreenResult;
import app.stream.ScreenState;
import app.streamfn.ValueMapper;
import app.util3.Objects2;

public final class TypedInvoker implements ValueMapper {
    /**
     * Values 0 to 28 select a specific cast; any other value, negative ones included, falls to the
     * SessionKey default.
     */
    public final int caseId;
    public final UnaryFunction delegate;

    public TypedInvoker(int i, UnaryFunction function1) {
        this.caseId = i;
        this.delegate = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int code = this.caseId;
        UnaryFunction function1 = this.delegate;
        int seed = SlotStore.nextHashSeed();
        // (seed | c) & (~seed | ~c) is seed XOR c.
        short keyInt2 = (short) ((seed | 0xffff8e82) & (~seed | ~-29054));
        short encVal = (short) (SlotStore.nextHashSeed() ^ 0xffffa9f0);
        int[] charArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextPos = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextPos);
            int plain = codec.decode(nextPos);
            int scaled = i * encVal;
            // The bracket is scaled XOR keyInt2; for example, encVal 3 and keyInt2 1 at i = 2 give
            // 6 XOR 1 = 7.
            charArr[i] = codec.encode(plain - ((scaled | keyInt2) & (~scaled | ~keyInt2)));
            i++;
        }
        String message = new String(charArr, 0, i);
        // Every branch performs the same null check and call; the branches differ only in the
        // target type of the cast.
        switch (code) {
            // Case 0 expects a Source2.
            case 0:
                Objects2.checkNotNull(function1, message);
                return (Source2) function1.invoke(obj);
            // Cases 1 to 3, 5 to 7, 9, 11, 12, 16, 18 to 20, 22 and 23 all cast to ScreenResult.
            case 1:
                Objects2.checkNotNull(function1, message);
                return (ScreenResult) function1.invoke(obj);
            case 2:
                Objects2.checkNotNull(function1, message);
                return (ScreenResult) function1.invoke(obj);
            case 3:
                Objects2.checkNotNull(function1, message);
                return (ScreenResult) function1.invoke(obj);
            // Case 4 expects a Base, such as WrappedSource.
            case 4:
                Objects2.checkNotNull(function1, message);
                return (Base) function1.invoke(obj);
            case 5:
                Objects2.checkNotNull(function1, message);
                return (ScreenResult) function1.invoke(obj);
            case 6:
                Objects2.checkNotNull(function1, message);
                return (ScreenResult) function1.invoke(obj);
            case 7:
                Objects2.checkNotNull(function1, message);
                return (ScreenResult) function1.invoke(obj);
            case 8:
                // Case 8 expects a ValueHolder, and case 10 a ScreenState.
                Objects2.checkNotNull(function1, message);
                return (ValueHolder) function1.invoke(obj);
            case 9:
                Objects2.checkNotNull(function1, message);
                return (ScreenResult) function1.invoke(obj);
            case 10:
                Objects2.checkNotNull(function1, message);
                return (ScreenState) function1.invoke(obj);
            case 11:
                Objects2.checkNotNull(function1, message);
                return (ScreenResult) function1.invoke(obj);
            case 12:
                Objects2.checkNotNull(function1, message);
                return (ScreenResult) function1.invoke(obj);
            case 13:
                Objects2.checkNotNull(function1, message);
                // Case 13 expects a Wrapper2.
                return (Wrapper2) function1.invoke(obj);
            case 14:
                Objects2.checkNotNull(function1, message);
                // Cases 14, 15, 17, 21, 24 and 25 all cast to NavValue.
                return (NavValue) function1.invoke(obj);
            case 15:
                Objects2.checkNotNull(function1, message);
                return (NavValue) function1.invoke(obj);
            case 16:
                Objects2.checkNotNull(function1, message);
                return (ScreenResult) function1.invoke(obj);
            case 17:
                Objects2.checkNotNull(function1, message);
                return (NavValue) function1.invoke(obj);
            case 18:
                Objects2.checkNotNull(function1, message);
                return (ScreenResult) function1.invoke(obj);
            case 19:
                Objects2.checkNotNull(function1, message);
                return (ScreenResult) function1.invoke(obj);
            case 20:
                Objects2.checkNotNull(function1, message);
                return (ScreenResult) function1.invoke(obj);
            case 21:
                Objects2.checkNotNull(function1, message);
                return (NavValue) function1.invoke(obj);
            case 22:
                Objects2.checkNotNull(function1, message);
                return (ScreenResult) function1.invoke(obj);
            case 23:
                Objects2.checkNotNull(function1, message);
                return (ScreenResult) function1.invoke(obj);
            case 24:
                Objects2.checkNotNull(function1, message);
                return (NavValue) function1.invoke(obj);
            case 25:
                Objects2.checkNotNull(function1, message);
                return (NavValue) function1.invoke(obj);
            case 26:
                // Cases 26 and 27 expect the onboarding state and command state types, and case 28
                // a ValueWrapper.
                Objects2.checkNotNull(function1, message);
                return (JazzOnboardingState) function1.invoke(obj);
            case 27:
                Objects2.checkNotNull(function1, message);
                return (JazzOnboardingCommandState) function1.invoke(obj);
            case 28:
                Objects2.checkNotNull(function1, message);
                return (ValueWrapper) function1.invoke(obj);
            default:
                // Reached for any caseId outside 0 to 28; the result must then be a SessionKey.
                Objects2.checkNotNull(function1, message);
                return (SessionKey) function1.invoke(obj);
        }
    }
}
