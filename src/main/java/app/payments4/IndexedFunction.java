/*
 * Adapts a Function1 to the MapFunction interface, using an integer kind fixed at construction to
 * choose the type that each result is cast to. apply reads both fields, derives a null-check
 * message from two seed values, then switches on kind. Every branch checks the function with
 * Objects2.requireNonNull, invokes it on the input and casts the result. Because apply returns
 * Object, the casts act only as runtime type checks: a result of the wrong type fails with
 * ClassCastException, while a null result passes through any cast.
 */
package app.payments4;

import app.actions.Content;
import app.checkout.CheckoutSummary;
import app.checkout.SourceDetails;
import app.content.Record;
import app.flow24.BaseItem;
import app.flow24.FlaggedValue;
import app.flow24.NoneValue;
import app.flow24.Options2;
import app.flow24.PaymentGroup;
import app.flow24.TabItem;
import app.flow24.WrappedValue;
import app.flow24.Wrapper;
import app.function.Function1;
import app.functions.MapFunction;
import app.payment2.CompositeState;
import app.payment2.DefaultState;
import app.payment2.LinkState;
import app.payment2.State;
import app.reflect2.CheckUtils;
import app.reflect2.SeedProvider;
import app.screen.ScreenResult;
import app.screen.ScreenValue;
import app.util3.Objects2;

/**
 * Both fields are final and public; QueryFactory builds instances with kinds 1, 2, 4 and 5 around
 * PaymentDateSelectionLambda or PaymentInfoMapper.
 */
public final class IndexedFunction implements MapFunction {
    /**
     * Selects the cast target in apply. Values 0 through 28 each have their own case, and any
     * other value, negative ones included, takes the default branch.
     */
    public final int kind;
    public final Function1 function;

    public IndexedFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        // Both seeds are fetched on every call, before the switch and whether or not the function
        // is null.
        int seed = SeedProvider.getSeedInt();
        int seed2 = SeedProvider.getSeedInt();
        String decodeWithKeys = CheckUtils.decodeWithKeys("", (short) (seed ^ 10170), (short) (seed2 ^ 27061));
        // Several kinds share a target: 1, 7 and 26 all cast to ScreenValue, 20 and 22 to
        // LinkState, and 27, 28 and the default to Content. Moving a caller between kinds in one
        // of these groups changes nothing at runtime.
        switch (i) {
            case 0:
                Objects2.requireNonNull(function1, decodeWithKeys);
                // For kind 0, a result that is not a FlagPair throws ClassCastException here; each
                // case below behaves the same way with its own type.
                return (FlagPair) function1.invoke(obj);
            case 1:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (ScreenValue) function1.invoke(obj);
            case 2:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (BaseState) function1.invoke(obj);
            case 3:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (ToggleState) function1.invoke(obj);
            case 4:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (FlagState) function1.invoke(obj);
            case 5:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (HandleHolder) function1.invoke(obj);
            case 6:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (ConfigHolder) function1.invoke(obj);
            case 7:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (ScreenValue) function1.invoke(obj);
            case 8:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (BaseItem) function1.invoke(obj);
            case 9:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (FlaggedValue) function1.invoke(obj);
            case 10:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (TabItem) function1.invoke(obj);
            case 11:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (Options2) function1.invoke(obj);
            case 12:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (NoneValue) function1.invoke(obj);
            case 13:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (Wrapper) function1.invoke(obj);
            case 14:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (WrappedValue) function1.invoke(obj);
            case 15:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (PaymentGroup) function1.invoke(obj);
            case 16:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (SourceDetails) function1.invoke(obj);
            case 17:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (CheckoutSummary) function1.invoke(obj);
            case 18:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (ScreenResult) function1.invoke(obj);
            case 19:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (DefaultState) function1.invoke(obj);
            case 20:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (LinkState) function1.invoke(obj);
            case 21:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (CompositeState) function1.invoke(obj);
            case 22:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (LinkState) function1.invoke(obj);
            case 23:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (State) function1.invoke(obj);
            case 24:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (Record) function1.invoke(obj);
            case 25:
                Objects2.requireNonNull(function1, decodeWithKeys);
                // Fully qualified because this file also imports app.flow24.Wrapper, which kind 13
                // uses.
                return (app.content.Wrapper) function1.invoke(obj);
            case 26:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (ScreenValue) function1.invoke(obj);
            case 27:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (Content) function1.invoke(obj);
            case 28:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (Content) function1.invoke(obj);
            // Reached for kind 29 or higher and for negative kinds; for example, kind 99 casts to
            // Content just like 27 and 28.
            default:
                Objects2.requireNonNull(function1, decodeWithKeys);
                return (Content) function1.invoke(obj);
        }
    }
}
