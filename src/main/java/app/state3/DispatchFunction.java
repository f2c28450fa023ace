/*
 * Adapts a one-argument handler into a Function whose apply casts the handler's result to a type
 * chosen by an integer tag. The tag and handler are fixed at construction. Each apply builds the
 * null-check message, checks that the handler is non-null, invokes it with the unchanged input and
 * casts the return value. The tag only changes the cast, so a result of the wrong type fails with
 * ClassCastException instead of being converted, while a null result passes any cast.
 */
package app.state3;

import java.util.List;
import java.util.Map;

import app.api.NameConstants;
import app.api.Valued;
import app.functions.Function;
import app.function.Function1;
import app.billing.bill.FlexibleBase;
import app.billing.bill.NullableBase;
import app.outcome.OutcomeBase;
import app.billing.bill.TypeValueBase;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import app.screens.CallbackRegistry;
import app.screens.ScreenResult;
import app.tuple.Pair2;
import app.util3.Objects2;
import app.model19.NumberValue;

public final class DispatchFunction implements Function {
    /**
     * Selects the cast in apply: 0 to 28 each have a case, and any other value, negatives
     * included, takes the default CallbackRegistry cast.
     */
    public final int type;
    /**
     * Stored as given; a null handler is detected only when apply runs, not at construction.
     */
    public final Function1 handler;

    public DispatchFunction(int type, Function1 handler) {
        this.type = type;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object input) {
        int type2 = this.type;
        Function1 h = this.handler;
        // The message is decoded on every call before the switch, even when the handler turns out
        // non-null. Each code is shifted by twice the seed-derived base plus the position.
        int seed = SlotStore.getHashSeed();
        short base = (short) (~-26721 & seed | ~seed & ~0x6860);
        // decode the null-check message
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            codes[i] = codec.fromCode(base + base + i + code);
            i++;
        }
        String msg = new String(codes, 0, i);
        // Several tags share a result type: 7, 8 and 19 cast to Pair2; 10, 11, 17, 22, 23 and 24
        // to ScreenResult; 12, 13, 14, 15, 18, 20 and 21 to List; 25, 27, 28 and the default to
        // CallbackRegistry. For example, type 7 with a handler that returns a Pair2 returns that
        // object, while type 9 with the same handler throws ClassCastException unless the object
        // is also a NameConstants.
        switch (type2) {
            case 0 -> {
                Objects2.requireNonNull(h, msg);
                // Case 0 yields a CardSession, the supertype of IdleState, ErrorState and
                // ListState. Case 1 yields a ClientRegistry, the supertype of IdleListState and
                // ListValue.
                return (CardSession) h.invoke(input);
            }
            case 1 -> {
                Objects2.requireNonNull(h, msg);
                return (ClientRegistry) h.invoke(input);
            }
            case 2 -> {
                Objects2.requireNonNull(h, msg);
                return (NullableBase) h.invoke(input);
            }
            case 3 -> {
                Objects2.requireNonNull(h, msg);
                return (FlexibleBase) h.invoke(input);
            }
            case 4 -> {
                Objects2.requireNonNull(h, msg);
                return (TypeValueBase) h.invoke(input);
            }
            case 5 -> {
                Objects2.requireNonNull(h, msg);
                return (OutcomeBase) h.invoke(input);
            }
            case 6 -> {
                Objects2.requireNonNull(h, msg);
                return (Valued) h.invoke(input);
            }
            case 7 -> {
                Objects2.requireNonNull(h, msg);
                return (Pair2) h.invoke(input);
            }
            case 8 -> {
                Objects2.requireNonNull(h, msg);
                return (Pair2) h.invoke(input);
            }
            case 9 -> {
                Objects2.requireNonNull(h, msg);
                return (NameConstants) h.invoke(input);
            }
            case 10 -> {
                List t = app.alerts.mapping.EnrollmentRepository.cardTypes;
                Objects2.requireNonNull(h, msg);
                return (ScreenResult) h.invoke(input);
            }
            case 11 -> {
                List t = app.alerts.mapping.EnrollmentRepository.cardTypes;
                Objects2.requireNonNull(h, msg);
                return (ScreenResult) h.invoke(input);
            }
            case 12 -> {
                List t = app.alerts.mapping.EnrollmentRepository.cardTypes;
                Objects2.requireNonNull(h, msg);
                return (List) h.invoke(input);
            }
            case 13 -> {
                List t = app.alerts.mapping.EnrollmentRepository.cardTypes;
                Objects2.requireNonNull(h, msg);
                return (List) h.invoke(input);
            }
            case 14 -> {
                Objects2.requireNonNull(h, msg);
                return (List) h.invoke(input);
            }
            case 15 -> {
                Map t = app.data.mapping.ServiceRouteTable.routes;
                Objects2.requireNonNull(h, msg);
                return (List) h.invoke(input);
            }
            case 16 -> {
                Map t = app.data.mapping.ServiceRouteTable.routes;
                Objects2.requireNonNull(h, msg);
                // Tag 16 is the only one cast to Iterable, which accepts any iterable result
                // rather than just a List.
                return (Iterable) h.invoke(input);
            }
            case 17 -> {
                Map t = app.data.mapping.ServiceRouteTable.routes;
                Objects2.requireNonNull(h, msg);
                return (ScreenResult) h.invoke(input);
            }
            case 18 -> {
                Map t = app.data.mapping.ServiceRouteTable.routes;
                Objects2.requireNonNull(h, msg);
                return (List) h.invoke(input);
            }
            case 19 -> {
                Objects2.requireNonNull(h, msg);
                return (Pair2) h.invoke(input);
            }
            case 20 -> {
                Objects2.requireNonNull(h, msg);
                return (List) h.invoke(input);
            }
            case 21 -> {
                Objects2.requireNonNull(h, msg);
                return (List) h.invoke(input);
            }
            case 22 -> {
                Objects2.requireNonNull(h, msg);
                return (ScreenResult) h.invoke(input);
            }
            case 23 -> {
                Objects2.requireNonNull(h, msg);
                return (ScreenResult) h.invoke(input);
            }
            case 24 -> {
                Objects2.requireNonNull(h, msg);
                return (ScreenResult) h.invoke(input);
            }
            case 25 -> {
                Objects2.requireNonNull(h, msg);
                return (CallbackRegistry) h.invoke(input);
            }
            case 26 -> {
                Objects2.requireNonNull(h, msg);
                // Tag 26 is the only one that yields a NumberValue.
                return (NumberValue) h.invoke(input);
            }
            case 27 -> {
                Objects2.requireNonNull(h, msg);
                return (CallbackRegistry) h.invoke(input);
            }
            case 28 -> {
                Objects2.requireNonNull(h, msg);
                return (CallbackRegistry) h.invoke(input);
            }
            // Reached for every tag outside 0 to 28, so an unknown tag is not rejected and its
            // result is treated as a CallbackRegistry.
            default -> {
                Objects2.requireNonNull(h, msg);
                return (CallbackRegistry) h.invoke(input);
            }
        }
    }
}
