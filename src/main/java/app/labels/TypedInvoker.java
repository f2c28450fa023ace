/*
 * Adapts a Function1 into a MapFunction whose output is cast to a type picked by an integer kind.
 * apply decodes one message and checks the block against null with it. It then invokes the block
 * once on the argument and casts the result. Kinds 0 through 28 each name a cast type, and every
 * other kind falls to the NestedResult cast.
 */
package app.labels;

import e90.ResultSource;
import e90.ScreenResult;

import h90.MapFunction;

import app.pin.ItemValue;
import app.pin.ObjectValue;
import app.pin.OptionalValue;
import app.pin.Variant;

import app.pin2.SourceRef;
import app.pin2.TextBase;
import app.pin2.TokenRef;

import app.pin3.FlowCase;
import app.pin3.IntCase;

import app.reflect2.RandomScanner;
import app.reflect2.SeedSource;

import app.state8.NestedResult;
import app.state8.TextRef;

import app.function.Function1;

import app.util3.Objects2;

public final class TypedInvoker implements MapFunction {
    /**
     * Several kinds share a type: ScreenResult for 0, 5, 7, 13, 16, 17, 22, 25 and 27; Variant for
     * 8, 9 and 12; ResultSource for 11, 23 and 28; TextBase for 14 and 19; NestedResult for 24 and
     * the default.
     */
    public final int kind;
    /**
     * Invoked exactly once per apply call, after the null check.
     */
    public final Function1 block;

    public TypedInvoker(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object apply(Object arg) {
        int kind = this.kind;
        Function1 block = this.block;
        // The message is decoded on every call, even when the block is present; its 16-bit key is
        // the seed's low half XOR 0x96ce.
        String decodeToString = RandomScanner.decodeToString("",
                (short) (SeedSource.getSeedInt() ^ 0xffff96ce));
        // The declared return type is Object, so each cast only checks at runtime: a result of the
        // wrong type throws ClassCastException, and null passes any case.
        switch (kind) {
            case 0:
                Objects2.requireNotNull(block, decodeToString);
                return (ScreenResult) block.invoke(arg);
            case 1:
                Objects2.requireNotNull(block, decodeToString);
                return (CardStateHolder) block.invoke(arg);
            case 2:
                Objects2.requireNotNull(block, decodeToString);
                return (ClientState) block.invoke(arg);
            case 3:
                Objects2.requireNotNull(block, decodeToString);
                return (MenuItemHolder) block.invoke(arg);
            case 4:
                Objects2.requireNotNull(block, decodeToString);
                return (OptionalValue) block.invoke(arg);
            case 5:
                Objects2.requireNotNull(block, decodeToString);
                return (ScreenResult) block.invoke(arg);
            case 6:
                Objects2.requireNotNull(block, decodeToString);
                return (ObjectValue) block.invoke(arg);
            case 7:
                Objects2.requireNotNull(block, decodeToString);
                return (ScreenResult) block.invoke(arg);
            case 8:
                Objects2.requireNotNull(block, decodeToString);
                return (Variant) block.invoke(arg);
            case 9:
                Objects2.requireNotNull(block, decodeToString);
                return (Variant) block.invoke(arg);
            case 10:
                Objects2.requireNotNull(block, decodeToString);
                return (ItemValue) block.invoke(arg);
            case 11:
                Objects2.requireNotNull(block, decodeToString);
                return (ResultSource) block.invoke(arg);
            case 12:
                Objects2.requireNotNull(block, decodeToString);
                return (Variant) block.invoke(arg);
            case 13:
                Objects2.requireNotNull(block, decodeToString);
                return (ScreenResult) block.invoke(arg);
            case 14:
                Objects2.requireNotNull(block, decodeToString);
                return (TextBase) block.invoke(arg);
            case 15:
                Objects2.requireNotNull(block, decodeToString);
                return (TokenRef) block.invoke(arg);
            case 16:
                Objects2.requireNotNull(block, decodeToString);
                return (ScreenResult) block.invoke(arg);
            case 17:
                Objects2.requireNotNull(block, decodeToString);
                return (ScreenResult) block.invoke(arg);
            case 18:
                Objects2.requireNotNull(block, decodeToString);
                return (SourceRef) block.invoke(arg);
            case 19:
                Objects2.requireNotNull(block, decodeToString);
                return (TextBase) block.invoke(arg);
            case 20:
                Objects2.requireNotNull(block, decodeToString);
                return (IntCase) block.invoke(arg);
            case 21:
                Objects2.requireNotNull(block, decodeToString);
                return (FlowCase) block.invoke(arg);
            case 22:
                Objects2.requireNotNull(block, decodeToString);
                return (ScreenResult) block.invoke(arg);
            case 23:
                Objects2.requireNotNull(block, decodeToString);
                return (ResultSource) block.invoke(arg);
            case 24:
                Objects2.requireNotNull(block, decodeToString);
                return (NestedResult) block.invoke(arg);
            case 25:
                Objects2.requireNotNull(block, decodeToString);
                return (ScreenResult) block.invoke(arg);
            case 26:
                Objects2.requireNotNull(block, decodeToString);
                return (TextRef) block.invoke(arg);
            case 27:
                Objects2.requireNotNull(block, decodeToString);
                return (ScreenResult) block.invoke(arg);
            case 28:
                Objects2.requireNotNull(block, decodeToString);
                return (ResultSource) block.invoke(arg);
            // Negative kinds and kinds above 28, such as -1 or 29, reach this branch and cast to
            // NestedResult.
            default:
                Objects2.requireNotNull(block, decodeToString);
                return (NestedResult) block.invoke(arg);
        }
    }
}
