/*
 * Applies a stored function to its argument and casts the result to a type picked by the kind
 * given at construction, so one class serves as many typed mappers. Before invoking, it builds a
 * message and passes it with the function to t70.k_2.v0. Kinds 0 to 28 each name a cast target,
 * several sharing the same type, and any other kind casts to String.
 */
package app.loader3;

import app.contact2.AccountRecord;
import app.data.Message2;
import app.model46.TaggedPayload;
import app.progress.SessionRecord;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.result.Config;
import app.result.ConfigResult;
import app.state7.BaseState;

import java.util.List;

import model.ModelRecord;

import app.function.k_2;

import savings.cache.key.AccountCacheKey;

public final class TypedInvoker implements h90.f_2 {
    public final int kind;
    /**
     * The function's type is the imported app.function.k_2, which differs from t70.k_2, whose v0
     * is called below.
     */
    public final k_2 fn;

    public TypedInvoker(int thisKind, k_2 fn) {
        this.kind = thisKind;
        this.fn = fn;
    }

    @Override
    public final Object apply(Object t) {
        int kind = this.kind;
        k_2 fn = this.fn;
        // Decodes the message for the function check.
        int seed = MersenneRandom.next();
        // base comes from one MersenneRandom value, and each code becomes transform((base XOR
        // index) + measure), since (base | index) & (~base | ~index) is XOR. With base 6, index 3
        // and measure 10, that is 5 + 10 = 15.
        short base = (short) (~-28703 & seed | ~seed & ~0x701e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            codes[index] = codec.transform(((base | index) & (~base | ~index)) + codec.measure(code));
            // Advances index by one with the carry loop (3 becomes 4), so index also ends as the
            // string length.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String fnMessage = new String(codes, 0, index);
        // The cast only checks the result. A result of another type throws ClassCastException,
        // while null passes every cast and is returned as is.
        switch (kind) {
            case 0:
                t70.k_2.v0(fn, fnMessage);
                // fn is invoked once per call with t unchanged, and any exception from invoke
                // reaches the caller.
                return (String) fn.invoke(t);
            case 1:
                t70.k_2.v0(fn, fnMessage);
                return (ba0.h_2) fn.invoke(t);
            case 2:
                t70.k_2.v0(fn, fnMessage);
                return (Boolean) fn.invoke(t);
            case 3:
                t70.k_2.v0(fn, fnMessage);
                return (SessionRecord) fn.invoke(t);
            case 4:
                t70.k_2.v0(fn, fnMessage);
                return (SessionRecord) fn.invoke(t);
            case 5:
                t70.k_2.v0(fn, fnMessage);
                return (SessionRecord) fn.invoke(t);
            case 6:
                t70.k_2.v0(fn, fnMessage);
                return (SessionRecord) fn.invoke(t);
            case 7:
                t70.k_2.v0(fn, fnMessage);
                return (String) fn.invoke(t);
            case 8:
                t70.k_2.v0(fn, fnMessage);
                return (String) fn.invoke(t);
            case 9:
                t70.k_2.v0(fn, fnMessage);
                return (Iterable) fn.invoke(t);
            case 10:
                t70.k_2.v0(fn, fnMessage);
                return (e90.e_2) fn.invoke(t);
            case 11:
                t70.k_2.v0(fn, fnMessage);
                return (AccountRecord) fn.invoke(t);
            case 12:
                t70.k_2.v0(fn, fnMessage);
                return (AccountRecord) fn.invoke(t);
            case 13:
                t70.k_2.v0(fn, fnMessage);
                return (ModelRecord) fn.invoke(t);
            case 14:
                t70.k_2.v0(fn, fnMessage);
                return (TaggedPayload) fn.invoke(t);
            case 15:
                t70.k_2.v0(fn, fnMessage);
                return (BaseState) fn.invoke(t);
            case 16:
                t70.k_2.v0(fn, fnMessage);
                return (BaseState) fn.invoke(t);
            case 17:
                t70.k_2.v0(fn, fnMessage);
                return (e90.e_2) fn.invoke(t);
            case 18:
                t70.k_2.v0(fn, fnMessage);
                return (BaseState) fn.invoke(t);
            case 19:
                t70.k_2.v0(fn, fnMessage);
                return (ConfigResult) fn.invoke(t);
            case 20:
                t70.k_2.v0(fn, fnMessage);
                return (Config) fn.invoke(t);
            case 21:
                t70.k_2.v0(fn, fnMessage);
                return (List) fn.invoke(t);
            case 22:
                t70.k_2.v0(fn, fnMessage);
                return (List) fn.invoke(t);
            case 23:
                t70.k_2.v0(fn, fnMessage);
                return (List) fn.invoke(t);
            case 24:
                t70.k_2.v0(fn, fnMessage);
                return (AccountCacheKey) fn.invoke(t);
            case 25:
                t70.k_2.v0(fn, fnMessage);
                return (Message2) fn.invoke(t);
            case 26:
                t70.k_2.v0(fn, fnMessage);
                return (Message2) fn.invoke(t);
            case 27:
                t70.k_2.v0(fn, fnMessage);
                return (List) fn.invoke(t);
            case 28:
                t70.k_2.v0(fn, fnMessage);
                return (List) fn.invoke(t);
            // Any kind outside 0 to 28, negatives included, falls here and expects a String.
            default:
                t70.k_2.v0(fn, fnMessage);
                return (String) fn.invoke(t);
        }
    }
}
