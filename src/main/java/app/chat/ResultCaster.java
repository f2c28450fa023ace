/*
 * Adapts a k_2 function to the Event2 interface: apply null-checks the function, invokes it on the
 * argument and casts the result to a type picked by kind. The cast only checks the type, so a
 * result of the wrong type throws ClassCastException, while a null result passes through any case.
 * Kinds 0 to 28 have their own cases, several sharing a target such as ScreenResult, and every
 * other value, negatives included, casts to FirebaseMessage. Function and kind are final, so one
 * instance always casts to the same type.
 */
package app.chat;

import app.state.FilterKey;
import app.state.ModeKey;
import app.state.BaseKey;

import app.core.ScreenResult;

import app.core.CallbackRegistry;
import app.core.FirebaseMessage;

import app.model20.ListState;

import app.model20.WrappedNode;

import app.session7.Value;

import java.util.List;

import app.function.k_2;

import app.codec.SaltSeed;
import app.codec.TableDecoder;

import app.mapping.Event2;

import app.util3.Objects2;

public final class ResultCaster implements Event2 {
    /**
     * Checked against null on every apply, not in the constructor.
     */
    public final k_2 function;
    /**
     * Case selector for apply; values outside 0 to 28 all reach the default FirebaseMessage cast.
     */
    public final int kind;

    public ResultCaster(int kind, k_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        k_2 function = this.function;
        // Message text for the null check, rebuilt on each call from two fresh SaltSeed values,
        // each XORed with a constant and cut to 16 bits by the short cast.
        String functionText = TableDecoder.decodeStringTable("", (short) (SaltSeed.nextInt() ^ 0xffff93b0),
                (short) (SaltSeed.nextInt() ^ 0xffffd4c1));
        // casts the function's result to the type chosen by kind
        switch (kind) {
            case 0:
                Objects2.checkNotNull(function, functionText);
                // Raw List cast: only the List type is checked, not the element type, so a wrong
                // element type surfaces later, when elements are read.
                return (List) function.invoke(obj);
            case 1:
                Objects2.checkNotNull(function, functionText);
                return (Iterable) function.invoke(obj);
            case 2:
                Objects2.checkNotNull(function, functionText);
                // Cases 2, 3, 5, 6, 8, 12, 13, 15 to 20 and 25 all cast to ScreenResult; they
                // differ only in the kind value that selects them.
                return (ScreenResult) function.invoke(obj);
            case 3:
                Objects2.checkNotNull(function, functionText);
                return (ScreenResult) function.invoke(obj);
            case 4:
                Objects2.checkNotNull(function, functionText);
                return (FilterKey) function.invoke(obj);
            case 5:
                Objects2.checkNotNull(function, functionText);
                return (ScreenResult) function.invoke(obj);
            case 6:
                Objects2.checkNotNull(function, functionText);
                return (ScreenResult) function.invoke(obj);
            case 7:
                Objects2.checkNotNull(function, functionText);
                return (ModeKey) function.invoke(obj);
            case 8:
                Objects2.checkNotNull(function, functionText);
                return (ScreenResult) function.invoke(obj);
            case 9:
                Objects2.checkNotNull(function, functionText);
                // Kinds 9 and 10 both give BaseKey, just as 11 and 28 both give CallbackRegistry.
                return (BaseKey) function.invoke(obj);
            case 10:
                Objects2.checkNotNull(function, functionText);
                return (BaseKey) function.invoke(obj);
            case 11:
                Objects2.checkNotNull(function, functionText);
                return (CallbackRegistry) function.invoke(obj);
            case 12:
                Objects2.checkNotNull(function, functionText);
                return (ScreenResult) function.invoke(obj);
            case 13:
                Objects2.checkNotNull(function, functionText);
                return (ScreenResult) function.invoke(obj);
            case 14:
                Objects2.checkNotNull(function, functionText);
                return (Value) function.invoke(obj);
            case 15:
                Objects2.checkNotNull(function, functionText);
                return (ScreenResult) function.invoke(obj);
            case 16:
                Objects2.checkNotNull(function, functionText);
                return (ScreenResult) function.invoke(obj);
            case 17:
                Objects2.checkNotNull(function, functionText);
                return (ScreenResult) function.invoke(obj);
            case 18:
                Objects2.checkNotNull(function, functionText);
                return (ScreenResult) function.invoke(obj);
            case 19:
                Objects2.checkNotNull(function, functionText);
                return (ScreenResult) function.invoke(obj);
            case 20:
                Objects2.checkNotNull(function, functionText);
                return (ScreenResult) function.invoke(obj);
            case 21:
                Objects2.checkNotNull(function, functionText);
                return (ListState) function.invoke(obj);
            case 22:
                Objects2.checkNotNull(function, functionText);
                // Kinds 22 and 24 both cast to String.
                return (String) function.invoke(obj);
            case 23:
                Objects2.checkNotNull(function, functionText);
                return (WrappedNode) function.invoke(obj);
            case 24:
                Objects2.checkNotNull(function, functionText);
                return (String) function.invoke(obj);
            case 25:
                Objects2.checkNotNull(function, functionText);
                return (ScreenResult) function.invoke(obj);
            case 26:
                Objects2.checkNotNull(function, functionText);
                // The Integer cast does not unbox, so a null result is returned as null rather
                // than throwing.
                return (Integer) function.invoke(obj);
            case 27:
                Objects2.checkNotNull(function, functionText);
                // The result must be an actual byte[]; a boxed Byte[] would throw
                // ClassCastException.
                return (byte[]) function.invoke(obj);
            case 28:
                Objects2.checkNotNull(function, functionText);
                return (CallbackRegistry) function.invoke(obj);
            default:
                Objects2.checkNotNull(function, functionText);
                // Covers every kind above 28 and all negative kinds.
                return (FirebaseMessage) function.invoke(obj);
        }
    }
}
