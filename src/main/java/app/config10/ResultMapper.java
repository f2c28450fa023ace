/*
 * Adapts one function to the Transformer interface: apply passes its input to the function once
 * and returns the result after a runtime cast to the type chosen by mode. The cast does not change
 * the object, but a non-null result of the wrong type throws ClassCastException, so mode must
 * match what the function produces. Modes 0 to 28 each name a type, several of them repeated, and
 * every other value falls to the final branch.
 */
package app.config10;

import app.connectivity2.ScopedLabel;
import app.connectivity2.WrappedLabel;
import app.data2.EmptyState;
import app.data2.ItemMarker;
import app.data2.ItemName;
import app.data2.ItemSource;
import app.data2.ItemWrapper;
import app.data2.SessionInfo;
import app.reactive.ScreenResult;
import app.reactive.functions.Transformer;
import app.util3.Objects2;
import app.virtualcard.AlternateMarker;
import app.virtualcard.ConfirmationResult;
import app.virtualcard.DefaultMarker;
import app.virtualcard.NodeRef;
import app.virtualcard.ObjectWrapper;
import app.virtualcard.ProviderRef;
import app.virtualcard.ValueWrapper;

public final class ResultMapper implements Transformer {
    /**
     * Fixed at construction, so a given instance always runs the same switch branch;
     * ServiceBinding uses mode 0.
     */
    public final int mode;
    /**
     * Invoked once per apply call; each branch hands it to Objects2.checkNotNull before calling
     * invoke.
     */
    public final oa0.k_2 function;

    public ResultMapper(int mode, oa0.k_2 function) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int i2 = this.mode;
        oa0.k_2 function1 = this.function;
        // The same message string is reused by the null check in every branch.
        String message = "";
        // Every case runs the same check, invoke and return steps; only the cast decides which
        // results are accepted.
        switch (i2) {
            case 0: {
                Objects2.checkNotNull(function1, message);
                // A null result passes the cast and is returned as null, while a non-null value
                // that is not a StatePair throws ClassCastException here instead of later in the
                // caller.
                StatePair statePair = (StatePair) function1.invoke(obj);
                return statePair;
            }
            case 1: {
                Objects2.checkNotNull(function1, message);
                // The Key2 cast accepts any subclass, such as ConfigKey or TokenKey, since Key2
                // itself is abstract and empty.
                Key2 key2 = (Key2) function1.invoke(obj);
                return key2;
            }
            case 2: {
                Objects2.checkNotNull(function1, message);
                WrappedLabel wrappedLabel = (WrappedLabel) function1.invoke(obj);
                return wrappedLabel;
            }
            case 3: {
                Objects2.checkNotNull(function1, message);
                ScopedLabel scopedLabel = (ScopedLabel) function1.invoke(obj);
                return scopedLabel;
            }
            case 4: {
                Objects2.checkNotNull(function1, message);
                // ScreenResult is the most frequent target: modes 4, 11, 12, 16, 19, 21, 23, 25,
                // 26, 27 and 28 all cast to it, so these branches behave alike.
                ScreenResult screenResult = (ScreenResult) function1.invoke(obj);
                return screenResult;
            }
            case 5: {
                Objects2.checkNotNull(function1, message);
                // Modes 5 to 10 cast in turn to ItemWrapper, ItemName, ItemName, ItemMarker,
                // ItemSource and EmptyState.
                ItemWrapper itemWrapper = (ItemWrapper) function1.invoke(obj);
                return itemWrapper;
            }
            case 6: {
                Objects2.checkNotNull(function1, message);
                ItemName itemName = (ItemName) function1.invoke(obj);
                return itemName;
            }
            case 7: {
                Objects2.checkNotNull(function1, message);
                // Mode 7 repeats mode 6, also casting to ItemName.
                ItemName itemName2 = (ItemName) function1.invoke(obj);
                return itemName2;
            }
            case 8: {
                Objects2.checkNotNull(function1, message);
                ItemMarker itemMarker = (ItemMarker) function1.invoke(obj);
                return itemMarker;
            }
            case 9: {
                Objects2.checkNotNull(function1, message);
                ItemSource itemSource = (ItemSource) function1.invoke(obj);
                return itemSource;
            }
            case 10: {
                Objects2.checkNotNull(function1, message);
                EmptyState emptyState = (EmptyState) function1.invoke(obj);
                return emptyState;
            }
            case 11: {
                Objects2.checkNotNull(function1, message);
                ScreenResult screenResult2 = (ScreenResult) function1.invoke(obj);
                return screenResult2;
            }
            case 12: {
                Objects2.checkNotNull(function1, message);
                ScreenResult screenResult3 = (ScreenResult) function1.invoke(obj);
                return screenResult3;
            }
            case 13: {
                Objects2.checkNotNull(function1, message);
                // Modes 13 to 15 cast to SessionInfo, ValueWrapper and NodeRef.
                SessionInfo sessionInfo = (SessionInfo) function1.invoke(obj);
                return sessionInfo;
            }
            case 14: {
                Objects2.checkNotNull(function1, message);
                ValueWrapper valueWrapper = (ValueWrapper) function1.invoke(obj);
                return valueWrapper;
            }
            case 15: {
                Objects2.checkNotNull(function1, message);
                NodeRef nodeRef = (NodeRef) function1.invoke(obj);
                return nodeRef;
            }
            case 16: {
                Objects2.checkNotNull(function1, message);
                ScreenResult screenResult4 = (ScreenResult) function1.invoke(obj);
                return screenResult4;
            }
            case 17: {
                Objects2.checkNotNull(function1, message);
                // Mode 17 repeats mode 15 with a NodeRef cast.
                NodeRef nodeRef2 = (NodeRef) function1.invoke(obj);
                return nodeRef2;
            }
            case 18: {
                Objects2.checkNotNull(function1, message);
                // Modes 18, 20, 22 and 24 cast to ObjectWrapper, AlternateMarker, DefaultMarker
                // and ProviderRef, interleaved with ScreenResult modes.
                ObjectWrapper objectWrapper = (ObjectWrapper) function1.invoke(obj);
                return objectWrapper;
            }
            case 19: {
                Objects2.checkNotNull(function1, message);
                ScreenResult screenResult5 = (ScreenResult) function1.invoke(obj);
                return screenResult5;
            }
            case 20: {
                Objects2.checkNotNull(function1, message);
                AlternateMarker alternateMarker = (AlternateMarker) function1.invoke(obj);
                return alternateMarker;
            }
            case 21: {
                Objects2.checkNotNull(function1, message);
                ScreenResult screenResult6 = (ScreenResult) function1.invoke(obj);
                return screenResult6;
            }
            case 22: {
                Objects2.checkNotNull(function1, message);
                DefaultMarker defaultMarker = (DefaultMarker) function1.invoke(obj);
                return defaultMarker;
            }
            case 23: {
                Objects2.checkNotNull(function1, message);
                ScreenResult screenResult7 = (ScreenResult) function1.invoke(obj);
                return screenResult7;
            }
            case 24: {
                Objects2.checkNotNull(function1, message);
                ProviderRef providerRef = (ProviderRef) function1.invoke(obj);
                return providerRef;
            }
            case 25: {
                Objects2.checkNotNull(function1, message);
                ScreenResult screenResult8 = (ScreenResult) function1.invoke(obj);
                return screenResult8;
            }
            case 26: {
                Objects2.checkNotNull(function1, message);
                ScreenResult screenResult9 = (ScreenResult) function1.invoke(obj);
                return screenResult9;
            }
            case 27: {
                Objects2.checkNotNull(function1, message);
                ScreenResult screenResult10 = (ScreenResult) function1.invoke(obj);
                return screenResult10;
            }
            case 28: {
                Objects2.checkNotNull(function1, message);
                ScreenResult screenResult11 = (ScreenResult) function1.invoke(obj);
                return screenResult11;
            }
            default: {
                // Reached for any mode outside 0 to 28, negatives included; for example, mode 29
                // and mode -1 both cast the result to ConfirmationResult.
                Objects2.checkNotNull(function1, message);
                ConfirmationResult confirmationResult = (ConfirmationResult) function1.invoke(obj);
                return confirmationResult;
            }
        }
    }
}
