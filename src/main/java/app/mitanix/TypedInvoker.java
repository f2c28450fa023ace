/*
 * Adapts a one-argument function to ApplyFunction, casting its result to the type chosen by kind.
 * apply first builds the message for the null check on the function, then runs the function on the
 * argument and casts what it returns. The cast is the only thing that differs between cases, so a
 * result of the wrong type raises ClassCastException, while a null result passes any cast. Kinds
 * outside 0 to 28 use the ScreenResult cast of the default branch.
 */
package app.mitanix;

import app.flow.BaseState;

import java.util.TimeZone;

import app.dispatch3.ClientContext;
import app.dispatch3.Reference2;
import app.dispatch3.Target;
import app.dispatch3.Value;
import app.flow23.DataStoreFlow;
import app.flow23.EventBase;
import app.function.UnaryCall;
import app.lansafen.funding.ConfigEntry;
import app.lansafen.funding.StateHolder;
import app.reactive.ApplyFunction;
import app.referral.BaseRecord;
import app.referral.BaseWrapper;
import app.referral.QuadConfig;
import app.referral.TargetHolder;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedProvider;
import app.savings.cancel.CancelScreenResult;
import app.savings.cancel.ContractResult;
import app.savings.cancel.FeedbackResult;
import app.screenflow.ScreenResult;
import app.share.ShareTemplate;
import app.transfer.completion.PayloadKey;
import app.util3.Objects2;

public final class TypedInvoker implements ApplyFunction {
    /**
     * kind selects the result type, and several kinds share one type: 1, 7, 14, 17, 18, 20, 22 and
     * 27 all cast to ScreenResult, as does the default.
     */
    public final int kind;
    public final UnaryCall function;

    public TypedInvoker(int kind, UnaryCall function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        UnaryCall function = this.function;
        // The message is rebuilt on every apply call: each code point is reduced by twice the
        // seed-based key plus its position.
        short key = (short) (SeedProvider.getSeedInt() ^ 0xb96);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            int value = codec.toCode(point);
            codes[index] = codec.fromCode(value - (key + key + index));
            index++;
        }
        String message = new String(codes, 0, index);
        // Example: kind 8 with a function returning an Integer fails at the String cast, while
        // kind 8 returning "abc" returns it unchanged.
        switch (kind) {
            case 0:
                Objects2.checkNotNull(function, message);
                // The function runs only after the null check, and the argument is passed through
                // as given.
                return (SettleAction) function.invoke(obj);
            case 1:
                Objects2.checkNotNull(function, message);
                return (ScreenResult) function.invoke(obj);
            case 2:
                Objects2.checkNotNull(function, message);
                return (ConfigEntry) function.invoke(obj);
            case 3:
                Objects2.checkNotNull(function, message);
                return (StateHolder) function.invoke(obj);
            case 4:
                Objects2.checkNotNull(function, message);
                return (QuadConfig) function.invoke(obj);
            case 5:
                Objects2.checkNotNull(function, message);
                return (BaseWrapper) function.invoke(obj);
            case 6:
                Objects2.checkNotNull(function, message);
                return (TargetHolder) function.invoke(obj);
            case 7:
                Objects2.checkNotNull(function, message);
                return (ScreenResult) function.invoke(obj);
            case 8:
                Objects2.checkNotNull(function, message);
                return (String) function.invoke(obj);
            case 9:
                Objects2.checkNotNull(function, message);
                return (ShareTemplate) function.invoke(obj);
            case 10:
                Objects2.checkNotNull(function, message);
                return (BaseRecord) function.invoke(obj);
            case 11: {
                // Reading the static DataStoreFlow.zone makes the JVM initialize DataStoreFlow, if
                // it is not initialized yet, before the function runs.
                TimeZone timeZone = DataStoreFlow.zone;
                Objects2.checkNotNull(function, message);
                return (EventBase) function.invoke(obj);
            }
            case 12: {
                // As in kind 11, DataStoreFlow is initialized first, and the result is cast to
                // EventBase.
                TimeZone timeZone2 = DataStoreFlow.zone;
                Objects2.checkNotNull(function, message);
                return (EventBase) function.invoke(obj);
            }
            case 13:
                Objects2.checkNotNull(function, message);
                // Kinds 13 and 15 both cast to BaseState.
                return (BaseState) function.invoke(obj);
            case 14:
                Objects2.checkNotNull(function, message);
                return (ScreenResult) function.invoke(obj);
            case 15:
                Objects2.checkNotNull(function, message);
                return (BaseState) function.invoke(obj);
            case 16:
                Objects2.checkNotNull(function, message);
                // Kinds 16, 19 and 21 cast to the cancel-flow result types CancelScreenResult,
                // FeedbackResult and ContractResult.
                return (CancelScreenResult) function.invoke(obj);
            case 17:
                Objects2.checkNotNull(function, message);
                return (ScreenResult) function.invoke(obj);
            case 18:
                Objects2.checkNotNull(function, message);
                return (ScreenResult) function.invoke(obj);
            case 19:
                Objects2.checkNotNull(function, message);
                return (FeedbackResult) function.invoke(obj);
            case 20:
                Objects2.checkNotNull(function, message);
                return (ScreenResult) function.invoke(obj);
            case 21:
                Objects2.checkNotNull(function, message);
                return (ContractResult) function.invoke(obj);
            case 22:
                Objects2.checkNotNull(function, message);
                return (ScreenResult) function.invoke(obj);
            case 23:
                Objects2.checkNotNull(function, message);
                return (PayloadKey) function.invoke(obj);
            case 24:
                Objects2.checkNotNull(function, message);
                // Kinds 24 to 26 and 28 cast to the dispatch3 types Value, Target, ClientContext
                // and Reference2.
                return (Value) function.invoke(obj);
            case 25:
                Objects2.checkNotNull(function, message);
                return (Target) function.invoke(obj);
            case 26:
                Objects2.checkNotNull(function, message);
                return (ClientContext) function.invoke(obj);
            case 27:
                Objects2.checkNotNull(function, message);
                return (ScreenResult) function.invoke(obj);
            case 28:
                Objects2.checkNotNull(function, message);
                return (Reference2) function.invoke(obj);
            // Any other kind, such as 29 or -1, ends here and casts to ScreenResult.
            default:
                Objects2.checkNotNull(function, message);
                return (ScreenResult) function.invoke(obj);
        }
    }
}
