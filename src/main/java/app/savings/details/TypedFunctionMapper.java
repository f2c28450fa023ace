/*
 * A Mapper that applies a stored Function1 to its input and casts the result to one of several
 * types chosen by an int kind. apply first builds a parameter name string, then switches on kind.
 * Every branch checks action under that name, invokes it with the input object and returns the
 * casted result. Kinds 0 to 28 each have a case, and any other value falls to the default Root
 * cast.
 */
package app.savings.details;

import app.account7.Base;
import app.account7.Holder;
import app.account7.Locator;
import app.function.Function1;
import app.mapping.Mapper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.screen.ScreenEvent;
import app.screen.ScreenResult;
import app.util3.Objects2;

public final class TypedFunctionMapper implements Mapper {
    public final Function1 action;
    /**
     * Fixed at construction. It selects the return cast in apply and is not changed afterwards.
     */
    public final int kind;

    public TypedFunctionMapper(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // app.mapping.Mapper
    public final Object apply(Object obj) {
        int kind = this.kind;
        Function1 action = this.action;
        int seed = MersenneRandom.nextInt();
        // The mask (seed & 8728) | (~seed & -8729) is ~(seed ^ 8728), drawn anew from
        // MersenneRandom on each apply call.
        short key = (short) ((seed & 8728) | (~seed & -8729));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The carry loop doubles key, then the next line adds key again, giving 3 * key. Each
            // code point becomes 3 * key + index + measured. With key 2 at index 1 that adds 7.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int t = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = t;
            }
            int mixed = (sum & key) + (sum | key);
            chars[index] = codec.transform((mixed & index) + (mixed | index) + measured);
            // Adds 1 to index: (1 & 1) + (1 | 1) = 1 + 1 = 2.
            index = (index & 1) + (index | 1);
        }
        // One name is built per call and shared by every branch's null check.
        String decoded = new String(chars, 0, index);
        // The switch changes only the static cast. A result of the wrong runtime type throws
        // ClassCastException, while a null result passes any cast.
        switch (kind) {
            case 0:
                Objects2.checkNotNullParameter(action, decoded);
                // Kind 0 expects a CompletedState.
                return (CompletedState) action.invoke(obj);
            case 1:
                Objects2.checkNotNullParameter(action, decoded);
                return (ScreenResult) action.invoke(obj);
            case 2:
                Objects2.checkNotNullParameter(action, decoded);
                // Kind 2 expects an EmptyMarker and kind 3 an ErrorState.
                return (EmptyMarker) action.invoke(obj);
            case 3:
                Objects2.checkNotNullParameter(action, decoded);
                return (ErrorState) action.invoke(obj);
            case 4:
                Objects2.checkNotNullParameter(action, decoded);
                return (ValueHolder) action.invoke(obj);
            case 5:
                Objects2.checkNotNullParameter(action, decoded);
                return (ScreenResult) action.invoke(obj);
            case 6:
                Objects2.checkNotNullParameter(action, decoded);
                return (ItemWrapper) action.invoke(obj);
            case 7:
                Objects2.checkNotNullParameter(action, decoded);
                return (ItemWrapper) action.invoke(obj);
            case 8:
                Objects2.checkNotNullParameter(action, decoded);
                // Kinds 8, 16, 18 and 28 use the same Root cast as the default branch.
                return (Root) action.invoke(obj);
            case 9:
                Objects2.checkNotNullParameter(action, decoded);
                return (ScreenEvent) action.invoke(obj);
            case 10:
                Objects2.checkNotNullParameter(action, decoded);
                return (ValueHolder) action.invoke(obj);
            case 11:
                Objects2.checkNotNullParameter(action, decoded);
                return (ValueHolder) action.invoke(obj);
            case 12:
                Objects2.checkNotNullParameter(action, decoded);
                return (ScreenResult) action.invoke(obj);
            case 13:
                Objects2.checkNotNullParameter(action, decoded);
                // Kind 13 expects an IntValue, kind 15 a Token and kind 19 a FlagValue.
                return (IntValue) action.invoke(obj);
            case 14:
                Objects2.checkNotNullParameter(action, decoded);
                return (ValueHolder) action.invoke(obj);
            case 15:
                Objects2.checkNotNullParameter(action, decoded);
                return (Token) action.invoke(obj);
            case 16:
                Objects2.checkNotNullParameter(action, decoded);
                return (Root) action.invoke(obj);
            case 17:
                Objects2.checkNotNullParameter(action, decoded);
                return (ValueHolder) action.invoke(obj);
            case 18:
                Objects2.checkNotNullParameter(action, decoded);
                return (Root) action.invoke(obj);
            case 19:
                Objects2.checkNotNullParameter(action, decoded);
                return (FlagValue) action.invoke(obj);
            case 20:
                Objects2.checkNotNullParameter(action, decoded);
                // Kind 20 expects a Wrapper and kind 21 a Record.
                return (Wrapper) action.invoke(obj);
            case 21:
                Objects2.checkNotNullParameter(action, decoded);
                return (Record) action.invoke(obj);
            case 22:
                Objects2.checkNotNullParameter(action, decoded);
                return (ScreenResult) action.invoke(obj);
            case 23:
                Objects2.checkNotNullParameter(action, decoded);
                return (ScreenResult) action.invoke(obj);
            case 24:
                Objects2.checkNotNullParameter(action, decoded);
                // Kinds 24 to 26 cast to the Locator, Holder and Base types from app.account7.
                return (Locator) action.invoke(obj);
            case 25:
                Objects2.checkNotNullParameter(action, decoded);
                return (Holder) action.invoke(obj);
            case 26:
                Objects2.checkNotNullParameter(action, decoded);
                return (Base) action.invoke(obj);
            case 27:
                Objects2.checkNotNullParameter(action, decoded);
                return (ValueHolder) action.invoke(obj);
            case 28:
                Objects2.checkNotNullParameter(action, decoded);
                return (Root) action.invoke(obj);
            default:
                // Any kind outside 0 to 28, including negative values, reaches this branch and is
                // cast to Root.
                Objects2.checkNotNullParameter(action, decoded);
                return (Root) action.invoke(obj);
        }
    }
}
