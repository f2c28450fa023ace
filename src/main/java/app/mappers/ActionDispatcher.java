/*
 * Adapts a Transform into a ResultFunction, with an integer kind choosing which result type the
 * transform's output is cast to. apply runs a null check on the transform, calls it on the input,
 * and returns the output cast to the type for that kind. Kinds 0 through 28 each have their own
 * cast, and every other value falls through to the AutoPayDone cast. ChainFactory builds instances
 * with kinds 4, 5 and 6, and RouteFactory with kinds 0, 1 and 2.
 */
package app.mappers;

import app.cards.activation.ActionWrapper;
import app.cards.activation.BaseValue;
import app.cards.activation.EmptyValue;
import app.cards.activation.NamedValue;
import app.cards.activation.NodeWrapper;
import app.cards.activation.TargetWrapper;

import app.flow.ScreenItem;
import app.flow.ScreenResult;

import app.autopay.AutoPayConfig;
import app.autopay.AutoPayDone;
import app.autopay.BaseBase;
import app.autopay.BaseMode;
import app.autopay.PairFlags;
import app.autopay.SingleFlag;
import app.autopay.SourceHolder;

import app.reflect2.Flags;
import app.reflect2.KeyDecoder;

import app.lambdas.Transform;

import app.account5.PhoneLinkPrompt;
import app.account5.RefValue;
import app.account5.SourceLink;
import app.account5.ValueBase2;
import app.account5.ValueHolder;
import app.account5.WrappedValue;

import app.functions.ResultFunction;

import activatecard.effects.CountKey;
import activatecard.effects.ProviderKey;

import app.util3.Objects2;

public final class ActionDispatcher implements ResultFunction {
    /**
     * Picks the cast in apply. It is fixed at construction, so one instance always yields the same
     * result type.
     */
    public final int kind;
    /**
     * The function that produces the value. It is only checked for null when apply runs, not in
     * the constructor, so a null is not caught until the first call.
     */
    public final Transform action;

    public ActionDispatcher(int kind, Transform action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Transform action = this.action;
        // The message is derived from a fresh Flags value on every call, so each apply does the
        // decode work once even though only one check uses it.
        String message = KeyDecoder.decodeString("", (short) (Flags.nextInt() ^ 0xfffffb33));
        // Several kinds (4, 5, 8, 11, 14, 17, 18 and 22) share the ScreenResult cast. They differ
        // only in the number callers pass. A cast that does not match the transform's real output
        // throws ClassCastException here, not at construction.
        switch (kind) {
            case 0:
                Objects2.checkNotNull(action, message);
                return (PhoneLinkPrompt) action.invoke(obj);
            case 1:
                Objects2.checkNotNull(action, message);
                return (SourceLink) action.invoke(obj);
            case 2:
                Objects2.checkNotNull(action, message);
                return (ScreenItem) action.invoke(obj);
            case 3:
                Objects2.checkNotNull(action, message);
                return (RefValue) action.invoke(obj);
            case 4:
                Objects2.checkNotNull(action, message);
                return (ScreenResult) action.invoke(obj);
            case 5:
                Objects2.checkNotNull(action, message);
                return (ScreenResult) action.invoke(obj);
            case 6:
                Objects2.checkNotNull(action, message);
                return (ValueBase2) action.invoke(obj);
            case 7:
                Objects2.checkNotNull(action, message);
                return (ValueHolder) action.invoke(obj);
            case 8:
                Objects2.checkNotNull(action, message);
                return (ScreenResult) action.invoke(obj);
            case 9:
                Objects2.checkNotNull(action, message);
                return (WrappedValue) action.invoke(obj);
            case 10:
                Objects2.checkNotNull(action, message);
                return (NodeWrapper) action.invoke(obj);
            case 11:
                Objects2.checkNotNull(action, message);
                return (ScreenResult) action.invoke(obj);
            case 12:
                Objects2.checkNotNull(action, message);
                return (TargetWrapper) action.invoke(obj);
            case 13:
                Objects2.checkNotNull(action, message);
                return (ActionWrapper) action.invoke(obj);
            case 14:
                Objects2.checkNotNull(action, message);
                return (ScreenResult) action.invoke(obj);
            case 15:
                Objects2.checkNotNull(action, message);
                return (NamedValue) action.invoke(obj);
            case 16:
                Objects2.checkNotNull(action, message);
                return (EmptyValue) action.invoke(obj);
            case 17:
                Objects2.checkNotNull(action, message);
                return (ScreenResult) action.invoke(obj);
            case 18:
                Objects2.checkNotNull(action, message);
                return (ScreenResult) action.invoke(obj);
            case 19:
                Objects2.checkNotNull(action, message);
                return (BaseValue) action.invoke(obj);
            case 20:
                Objects2.checkNotNull(action, message);
                return (CountKey) action.invoke(obj);
            case 21:
                Objects2.checkNotNull(action, message);
                return (ProviderKey) action.invoke(obj);
            case 22:
                Objects2.checkNotNull(action, message);
                return (ScreenResult) action.invoke(obj);
            case 23:
                Objects2.checkNotNull(action, message);
                return (AutoPayConfig) action.invoke(obj);
            case 24:
                Objects2.checkNotNull(action, message);
                return (SourceHolder) action.invoke(obj);
            case 25:
                Objects2.checkNotNull(action, message);
                return (BaseBase) action.invoke(obj);
            case 26:
                Objects2.checkNotNull(action, message);
                return (SingleFlag) action.invoke(obj);
            case 27:
                Objects2.checkNotNull(action, message);
                return (BaseMode) action.invoke(obj);
            case 28:
                Objects2.checkNotNull(action, message);
                return (PairFlags) action.invoke(obj);
            // Any kind above 28 or below 0 lands here. An unknown kind is not rejected; it is
            // treated as an AutoPayDone producer.
            default:
                Objects2.checkNotNull(action, message);
                return (AutoPayDone) action.invoke(obj);
        }
    }
}
