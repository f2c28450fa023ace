/*
 * Adapts a UnaryFunction to the Mapper interface. apply null-checks the wrapped function, calls it
 * on the input, and casts the result to a type picked by kind. The cast does not change the
 * object: apply still returns it as an Object. The cast only makes a result of the wrong type fail
 * at this point with a ClassCastException, while a null result passes any cast. Kinds 0 to 28 each
 * have a case, and any other value is handled like kind 0.
 */
package app.reportcard.address;

import app.cards2.CardWrapper;
import app.cards2.ObjectOption;
import app.cards2.StructOption;

import app.config10.RefHolder;

import functions.Mapper;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

import lambdas.UnaryFunction;

import app.model16.Base;
import app.model16.Envelope;
import model.ModelTarget;
import app.model16.Placeholder;

import app.reportcard.EncodedBase;
import app.reportcard.Link;
import app.reportcard.OwnerRef;
import app.reportcard.ResourceWrapper;
import reportcard.Target;
import app.reportcard.TargetWrapper;
import app.reportcard.TokenWrapper;

import app.route.ContentRoute;
import app.route.DataRoute;
import route.NavRoute;

import screen.ScreenResult;

import app.util3.Objects2;

public final class AddressSelectionLambda implements Mapper {

    /**
     * Selects the expected result type in apply; the factory in this package uses kind 0.
     */
    public final int kind;

    /**
     * Called once per apply with the mapped value; it is checked for null on every call, not in
     * the constructor.
     */
    public final UnaryFunction function;

    public AddressSelectionLambda(int kind, UnaryFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        UnaryFunction function = this.function;
        int seed = RandomSource2.nextInt();
        // Both key and step come from fresh random draws on each call, so the name string below is
        // rebuilt every time apply runs.
        short key = (short) (~-10767 & seed | ~seed & ~0x2a0e);
        short step = (short) (RandomSource2.nextInt() ^ 0xffffa394);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int next = cursor.next();
            CharCodec codec = CharCodec.of(next);
            int code = codec.decode(next);
            // The mask cycles through ShortTable.VALUES by position, and the shift grows by step
            // per character, so the offset removed from each code point depends on where it sits.
            short mask = ShortTable.VALUES[length % ShortTable.VALUES.length];
            int shift = length * step + key;
            codes[length] = codec.encode(code - (shift ^ mask));
            length++;
        }
        String functionName = new String(codes, 0, length);
        // Every branch runs the same null check before the call, so a null function fails the same
        // way whatever the kind.
        switch (kind) {
            case 0:
                Objects2.checkParameter(function, functionName);
                // Kinds 0, 4, 5, 7, 8, 12, 13, 19 and 25 and the default all cast to ScreenResult.
                return (ScreenResult) function.invoke(obj);
            case 1:
                Objects2.checkParameter(function, functionName);
                // Kinds 1 to 3 expect card-side results; a function returning any other non-null
                // type throws here rather than at the caller.
                return (FailureEventFactory) function.invoke(obj);
            case 2:
                Objects2.checkParameter(function, functionName);
                return (CardWrapper) function.invoke(obj);
            case 3:
                Objects2.checkParameter(function, functionName);
                return (ObjectOption) function.invoke(obj);
            case 4:
                Objects2.checkParameter(function, functionName);
                return (ScreenResult) function.invoke(obj);
            case 5:
                Objects2.checkParameter(function, functionName);
                return (ScreenResult) function.invoke(obj);
            case 6:
                Objects2.checkParameter(function, functionName);
                return (StructOption) function.invoke(obj);
            case 7:
                Objects2.checkParameter(function, functionName);
                return (ScreenResult) function.invoke(obj);
            case 8:
                Objects2.checkParameter(function, functionName);
                return (ScreenResult) function.invoke(obj);
            case 9:
                Objects2.checkParameter(function, functionName);
                // Kinds 9 to 17 cast to the report card types, from resources and targets through
                // links to owner references.
                return (ResourceWrapper) function.invoke(obj);
            case 10:
                Objects2.checkParameter(function, functionName);
                return (TargetWrapper) function.invoke(obj);
            case 11:
                Objects2.checkParameter(function, functionName);
                return (EncodedBase) function.invoke(obj);
            case 12:
                Objects2.checkParameter(function, functionName);
                return (ScreenResult) function.invoke(obj);
            case 13:
                Objects2.checkParameter(function, functionName);
                return (ScreenResult) function.invoke(obj);
            case 14:
                Objects2.checkParameter(function, functionName);
                return (Link) function.invoke(obj);
            case 15:
                Objects2.checkParameter(function, functionName);
                return (Target) function.invoke(obj);
            case 16:
                Objects2.checkParameter(function, functionName);
                return (TokenWrapper) function.invoke(obj);
            case 17:
                Objects2.checkParameter(function, functionName);
                return (OwnerRef) function.invoke(obj);
            case 18:
                Objects2.checkParameter(function, functionName);
                // Kinds 18 and 20 both expect a DataRoute; kinds 21 and 22 expect the other two
                // route types.
                return (DataRoute) function.invoke(obj);
            case 19:
                Objects2.checkParameter(function, functionName);
                return (ScreenResult) function.invoke(obj);
            case 20:
                Objects2.checkParameter(function, functionName);
                return (DataRoute) function.invoke(obj);
            case 21:
                Objects2.checkParameter(function, functionName);
                return (ContentRoute) function.invoke(obj);
            case 22:
                Objects2.checkParameter(function, functionName);
                return (NavRoute) function.invoke(obj);
            case 23:
                Objects2.checkParameter(function, functionName);
                // Kinds 23 to 28 cast to the model and config types, apart from kind 25, which
                // expects a ScreenResult.
                return (Placeholder) function.invoke(obj);
            case 24:
                Objects2.checkParameter(function, functionName);
                return (ModelTarget) function.invoke(obj);
            case 25:
                Objects2.checkParameter(function, functionName);
                return (ScreenResult) function.invoke(obj);
            case 26:
                Objects2.checkParameter(function, functionName);
                return (Envelope) function.invoke(obj);
            case 27:
                Objects2.checkParameter(function, functionName);
                return (Base) function.invoke(obj);
            case 28:
                Objects2.checkParameter(function, functionName);
                return (RefHolder) function.invoke(obj);
            default:
                // Reached for any kind outside 0 to 28, such as 29 or -1, and treated like kind 0.
                Objects2.checkParameter(function, functionName);
                return (ScreenResult) function.invoke(obj);
        }
    }
}
