/*
 * Adapts a two-argument Function2 to BiMapper, with a case index fixed at construction that picks
 * the type the function's result is cast to. apply builds a check message, then requires the
 * function to be non-null and invokes it with both arguments unchanged. It returns the result
 * after a checked cast, so a result of the wrong type for the case throws ClassCastException. Case
 * 4 returns the result uncast, and any index outside 0 to 28 casts to Boolean like case 18.
 */
package app.model15;

import java.util.List;

import app.account5.WrappedValue2;
import app.balance.HandleRef;
import app.billing.bill.ArgumentBase;
import app.context.ContextBase;
import app.data4.Token;
import app.dispatch11.DispatchResult;
import app.function.Function2;
import app.functional.BiMapper;
import app.invest.Request2;
import app.items.ItemData;
import app.link.Response2;
import app.model29.DetailsModel;
import app.model44.Binding;
import app.model5.ListPair;
import app.model9.Summary;
import app.navigation2.ValueBase;
import app.outcome.Outcome;
import app.predicate.ComponentBundle;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.transfer.pay.CompositeItems;
import app.util3.Objects2;
import app.viewstate.Pair2;
import app.viewstate.Unit;
import app.viewstate.ViewState;
import changepassword.FlaggedKey;

public final class TypedInvoker implements BiMapper {
    public final int caseIndex;
    /**
     * May be null at construction; the null check happens only in apply, on each call.
     */
    public final Function2 function;

    public TypedInvoker(int caseIndex, Function2 function) {
        this.caseIndex = caseIndex;
        this.function = function;
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        int caseIndex = this.caseIndex;
        Function2 function = this.function;
        // decode the check message inline
        short key = (short) (SeedProvider.getSeedInt() ^ 0xd21);
        // key and offset are SeedProvider values XOR-ed with constants; each character code gets
        // key, its position and offset added.
        short offset = (short) (SeedProvider.getSeedInt() ^ 0x7b63);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.charOf(key + index + codec.codeOf(ch) + offset);
            index++;
        }
        // name is the requireNonNull message in every branch, including default.
        String name = new String(codes, 0, index);
        switch (caseIndex) {
            case 0:
                Objects2.requireNonNull(function, name);
                // A cast does not change the value and only checks its type at run time; a null
                // result passes any cast and is returned as null.
                return (BaseResult) function.invoke(arg1, arg2);
            case 1:
                Objects2.requireNonNull(function, name);
                return (Outcome) function.invoke(arg1, arg2);
            case 2:
                Objects2.requireNonNull(function, name);
                return (DispatchResult) function.invoke(arg1, arg2);
            case 3:
                Objects2.requireNonNull(function, name);
                return (ArgumentBase) function.invoke(arg1, arg2);
            case 4:
                Objects2.requireNonNull(function, name);
                // Case 4 has no cast, so a result of any type is accepted.
                return function.invoke(arg1, arg2);
            case 5:
                Objects2.requireNonNull(function, name);
                return (Summary) function.invoke(arg1, arg2);
            case 6:
                Objects2.requireNonNull(function, name);
                // Cases 6 and 20 use the raw List type, so only the container type is checked and
                // not its elements.
                return (List) function.invoke(arg1, arg2);
            case 7:
                Objects2.requireNonNull(function, name);
                return (Response2) function.invoke(arg1, arg2);
            case 8:
                Objects2.requireNonNull(function, name);
                return (Binding) function.invoke(arg1, arg2);
            case 9:
                Objects2.requireNonNull(function, name);
                return (WrappedValue2) function.invoke(arg1, arg2);
            case 10:
                Objects2.requireNonNull(function, name);
                return (ViewState) function.invoke(arg1, arg2);
            case 11:
                Objects2.requireNonNull(function, name);
                return (Pair2) function.invoke(arg1, arg2);
            case 12:
                Objects2.requireNonNull(function, name);
                return (HandleRef) function.invoke(arg1, arg2);
            case 13:
                Objects2.requireNonNull(function, name);
                return (ValueBase) function.invoke(arg1, arg2);
            case 14:
                Objects2.requireNonNull(function, name);
                // Cases 11, 14, 15 and 24 all cast to Pair2, and cases 22 and 23 both cast to
                // ContextBase.
                return (Pair2) function.invoke(arg1, arg2);
            case 15:
                Objects2.requireNonNull(function, name);
                return (Pair2) function.invoke(arg1, arg2);
            case 16:
                Objects2.requireNonNull(function, name);
                return (FlaggedKey) function.invoke(arg1, arg2);
            case 17:
                Objects2.requireNonNull(function, name);
                return (DetailsModel) function.invoke(arg1, arg2);
            case 18:
                Objects2.requireNonNull(function, name);
                return (Boolean) function.invoke(arg1, arg2);
            case 19:
                Objects2.requireNonNull(function, name);
                return (ListPair) function.invoke(arg1, arg2);
            case 20:
                Objects2.requireNonNull(function, name);
                return (List) function.invoke(arg1, arg2);
            case 21:
                Objects2.requireNonNull(function, name);
                return (Request2) function.invoke(arg1, arg2);
            case 22:
                Objects2.requireNonNull(function, name);
                return (ContextBase) function.invoke(arg1, arg2);
            case 23:
                Objects2.requireNonNull(function, name);
                return (ContextBase) function.invoke(arg1, arg2);
            case 24:
                Objects2.requireNonNull(function, name);
                return (Pair2) function.invoke(arg1, arg2);
            case 25:
                Objects2.requireNonNull(function, name);
                return (Token) function.invoke(arg1, arg2);
            case 26:
                Objects2.requireNonNull(function, name);
                return (ItemData) function.invoke(arg1, arg2);
            case 27:
                Objects2.requireNonNull(function, name);
                return (CompositeItems) function.invoke(arg1, arg2);
            case 28:
                Objects2.requireNonNull(function, name);
                return (Unit) function.invoke(arg1, arg2);
            default:
                {
                    int zero = ComponentBundle.ZERO;
                    Objects2.requireNonNull(function, name);
                    // The default branch casts to Boolean exactly as case 18 does.
                    return (Boolean) function.invoke(arg1, arg2);
                }
        }
    }
}
