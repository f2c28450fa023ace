/*
 * Adapts a Function1 into a Transformer whose result is cast to one type chosen by an integer code
 * fixed at construction. Each apply call first decodes a message with ByteCodec from two
 * SeedProvider values. It then switches on caseId, passes the function and message to
 * Objects2.checkNotNull, calls the function once with the input and casts the result. Because
 * apply still returns Object, the cast only tests the runtime type: a null result passes any cast,
 * while a result of another type throws ClassCastException.
 */
package app.model39;

import account.ConnectionMetadata;
import app.function.Function1;
import app.mapper.Identifier;
import app.mapper.Payload;
import app.mapper.Sentinel;
import app.model2.Token;
import app.model25.Descriptor;
import app.model25.PageState;
import app.model25.Result;
import app.reflect2.ByteCodec;
import app.reflect2.SeedProvider;
import app.screen.ScreenEvent;
import app.screen.ScreenResult;
import app.state.BaseKey;
import app.state.ContentWrapper;
import app.state.EmptyStateB;
import app.state.ObjectWrapper;
import app.state.WrappedText;
import app.mapping4.BaseTag;
import app.transfer.pay.AbstractItem;
import app.transfer.pay.Context2;
import app.transfer.pay.TargetRef;
import app.transform.Transformer;
import app.util3.Objects2;

public final class TypedInvoker implements Transformer {
    /**
     * Selects the cast target in apply; 0 to 28 have their own case, and any other value, negative
     * ones included, falls to the default cast to EmptyStateB.
     */
    public final int caseId;
    /**
     * The wrapped function, invoked once per apply call and only after the check.
     */
    public final Function1 function;

    public TypedInvoker(int caseId, Function1 function) {
        this.caseId = caseId;
        this.function = function;
    }

    // Invokes the function and casts its result to the type selected by caseId
    @Override
    public final Object apply(Object input) {
        int caseId = this.caseId;
        Function1 function = this.function;
        int seed = SeedProvider.getSeedInt();
        // The message is rebuilt on every call, before the switch; its two keys are separate
        // SeedProvider values XORed with different constants.
        String message = ByteCodec.decodeString("", (short)((seed | 25578) & (~seed | ~25578)), (short)(SeedProvider.getSeedInt() ^ 16735));
        // Several codes share a target type: 2 and 3 give PageState, 10 and 12 TargetRef, 11 and
        // 14 AbstractItem, 17 and 18 BaseTag, 23 and 24 BaseKey, and 13, 15, 22 and 28
        // ScreenResult.
        switch (caseId) {
            case 0:
                Objects2.checkNotNull(function, message);
                return (FailureEventFactory)function.invoke(input);
            case 1:
                Objects2.checkNotNull(function, message);
                return (GmsClient)function.invoke(input);
            case 2:
                Objects2.checkNotNull(function, message);
                return (PageState)function.invoke(input);
            case 3:
                Objects2.checkNotNull(function, message);
                return (PageState)function.invoke(input);
            case 4:
                Objects2.checkNotNull(function, message);
                return (Result)function.invoke(input);
            case 5:
                Objects2.checkNotNull(function, message);
                return (Descriptor)function.invoke(input);
            case 6:
                Objects2.checkNotNull(function, message);
                // Sentinel here is the imported app.mapper.Sentinel, because a single-type import
                // shadows the class of the same name in this package.
                return (Sentinel)function.invoke(input);
            case 7:
                Objects2.checkNotNull(function, message);
                return (Payload)function.invoke(input);
            case 8:
                Objects2.checkNotNull(function, message);
                return (Identifier)function.invoke(input);
            case 9:
                Objects2.checkNotNull(function, message);
                return (Token)function.invoke(input);
            case 10:
                Objects2.checkNotNull(function, message);
                return (TargetRef)function.invoke(input);
            case 11:
                Objects2.checkNotNull(function, message);
                return (AbstractItem)function.invoke(input);
            case 12:
                Objects2.checkNotNull(function, message);
                return (TargetRef)function.invoke(input);
            case 13:
                Objects2.checkNotNull(function, message);
                return (ScreenResult)function.invoke(input);
            case 14:
                Objects2.checkNotNull(function, message);
                return (AbstractItem)function.invoke(input);
            case 15:
                Objects2.checkNotNull(function, message);
                return (ScreenResult)function.invoke(input);
            case 16:
                Objects2.checkNotNull(function, message);
                return (Context2)function.invoke(input);
            case 17:
                Objects2.checkNotNull(function, message);
                return (BaseTag)function.invoke(input);
            case 18:
                Objects2.checkNotNull(function, message);
                return (BaseTag)function.invoke(input);
            case 19:
                Objects2.checkNotNull(function, message);
                return (ScreenEvent)function.invoke(input);
            case 20:
                Objects2.checkNotNull(function, message);
                // With code 20 the result must be a String or null.
                return (String)function.invoke(input);
            case 21:
                Objects2.checkNotNull(function, message);
                return (ConnectionMetadata)function.invoke(input);
            case 22:
                Objects2.checkNotNull(function, message);
                return (ScreenResult)function.invoke(input);
            case 23:
                Objects2.checkNotNull(function, message);
                return (BaseKey)function.invoke(input);
            case 24:
                Objects2.checkNotNull(function, message);
                return (BaseKey)function.invoke(input);
            case 25:
                Objects2.checkNotNull(function, message);
                return (WrappedText)function.invoke(input);
            case 26:
                Objects2.checkNotNull(function, message);
                return (ContentWrapper)function.invoke(input);
            case 27:
                Objects2.checkNotNull(function, message);
                return (ObjectWrapper)function.invoke(input);
            case 28:
                Objects2.checkNotNull(function, message);
                return (ScreenResult)function.invoke(input);
            // Out-of-range codes land here, so a wrong caseId shows up as a cast to EmptyStateB
            // and not as a failure of the switch itself.
            default:
                Objects2.checkNotNull(function, message);
                return (EmptyStateB)function.invoke(input);
        }
    }
}
