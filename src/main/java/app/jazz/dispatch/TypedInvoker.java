/*
 * Adapts a delegate function to the Event2 interface and casts the delegate's result to a type
 * chosen by an integer selector fixed at construction. Each apply call reads the selector and the
 * delegate and builds a message string. It then passes the delegate to Objects2.requireNonNull
 * with that message, invokes the delegate with the input and casts the returned value. Selectors 0
 * to 28 each map to a result type, and any other value falls to the default branch. A result of
 * the wrong type surfaces as a ClassCastException from the matching branch.
 */
package app.jazz.dispatch;

import app.auth8.AuthResult;
import app.auth8.Product;
import app.data3.Model;
import app.events.Event2;
import app.keys3.CacheKey;
import app.keys6.KeyRecord;
import app.messaging.CallbackRegistry;
import app.messaging.FirebaseMessage;
import app.model33.Content;
import app.model33.Item;
import app.profile3.Payload;
import app.reflect2.MersenneRandom;
import app.reflect2.ReflectiveUtils;
import app.results.ResultModel;
import app.store2.Token;
import app.util.pair.StringPair;
import app.util3.Objects2;

import com.selvenia.domain.jazz.data.profile.datasource.dto.EnrolmentsDto;
import com.selvenia.domain.jazz.data.profile.datasource.dto.ProfileDto;

import java.util.List;

import app.function.k_2;

public final class TypedInvoker implements Event2 {

    /**
     * Picks which switch branch, and so which result cast, apply uses. It stays the same for the
     * instance's lifetime.
     */
    public final int selector;
    /**
     * Function invoked by apply with the raw input. Its result must be an instance of the type
     * tied to the selector.
     */
    public final k_2 delegate;

    public TypedInvoker(int selector, k_2 delegate){
        this.selector=selector;
        this.delegate=delegate;
    }

    @Override
    public final Object apply(Object input){
        int id=selector;
        k_2 inv=delegate;

        // Message passed to every null check. It is derived from MersenneRandom output, so each
        // apply call draws a new value from that source.
        String tag= ReflectiveUtils.decodeString("",(short)(MersenneRandom.nextInt()^0xffff91c9));
        // Branches differ only in the cast type, and several selectors share one. For example, 2,
        // 3, 5, 6, 7, 9, 24 and 28 all cast to FirebaseMessage, 8 and 10 cast to CallbackRegistry,
        // and 0, 12 and 22 cast to List.
        switch(id){
            case 0: {
                // The null check runs before invoke in every branch, so a missing delegate is
                // reported here with the tag rather than from inside the call.
                Objects2.requireNonNull(inv, tag);
                return (List)inv.invoke(input);
            }
            case 1: {
                Objects2.requireNonNull(inv, tag);
                return (AuthResult)inv.invoke(input);
            }
            case 2: {
                Objects2.requireNonNull(inv, tag);
                return (FirebaseMessage)inv.invoke(input);
            }
            case 3: {
                Objects2.requireNonNull(inv, tag);
                return (FirebaseMessage)inv.invoke(input);
            }
            case 4: {
                Objects2.requireNonNull(inv, tag);
                return (Product)inv.invoke(input);
            }
            case 5: {
                Objects2.requireNonNull(inv, tag);
                return (FirebaseMessage)inv.invoke(input);
            }
            case 6: {
                Objects2.requireNonNull(inv, tag);
                return (FirebaseMessage)inv.invoke(input);
            }
            case 7: {
                Objects2.requireNonNull(inv, tag);
                return (FirebaseMessage)inv.invoke(input);
            }
            case 8: {
                Objects2.requireNonNull(inv, tag);
                return (CallbackRegistry)inv.invoke(input);
            }
            case 9: {
                Objects2.requireNonNull(inv, tag);
                return (FirebaseMessage)inv.invoke(input);
            }
            case 10: {
                Objects2.requireNonNull(inv, tag);
                return (CallbackRegistry)inv.invoke(input);
            }
            case 11: {
                Objects2.requireNonNull(inv, tag);
                return (Payload)inv.invoke(input);
            }
            case 12: {
                Objects2.requireNonNull(inv, tag);
                return (List)inv.invoke(input);
            }
            case 13: {
                Objects2.requireNonNull(inv, tag);
                return (Token)inv.invoke(input);
            }
            case 14: {
                Objects2.requireNonNull(inv, tag);
                return (CacheKey)inv.invoke(input);
            }
            case 15: {
                Objects2.requireNonNull(inv, tag);
                return (KeyRecord)inv.invoke(input);
            }
            case 16: {
                Objects2.requireNonNull(inv, tag);
                return (StringPair)inv.invoke(input);
            }
            case 17: {
                Objects2.requireNonNull(inv, tag);
                // The fully qualified values.Value differs from the app.model33.Value used by
                // selector 25. Selectors 17 and 18 both cast to this one.
                return (values.Value)inv.invoke(input);
            }
            case 18: {
                Objects2.requireNonNull(inv, tag);
                return (values.Value)inv.invoke(input);
            }
            case 19: {
                Objects2.requireNonNull(inv, tag);
                return (EnrolmentsDto)inv.invoke(input);
            }
            case 20: {
                Objects2.requireNonNull(inv, tag);
                return (ProfileDto)inv.invoke(input);
            }
            case 21: {
                Objects2.requireNonNull(inv, tag);
                return (ResultModel)inv.invoke(input);
            }
            case 22: {
                Objects2.requireNonNull(inv, tag);
                return (List)inv.invoke(input);
            }
            case 23: {
                Objects2.requireNonNull(inv, tag);
                return (Model)inv.invoke(input);
            }
            case 24: {
                Objects2.requireNonNull(inv, tag);
                return (FirebaseMessage)inv.invoke(input);
            }
            case 25: {
                Objects2.requireNonNull(inv, tag);
                return (app.model33.Value)inv.invoke(input);
            }
            case 26: {
                Objects2.requireNonNull(inv, tag);
                return (Content)inv.invoke(input);
            }
            case 27: {
                Objects2.requireNonNull(inv, tag);
                return (Item)inv.invoke(input);
            }
            case 28: {
                Objects2.requireNonNull(inv, tag);
                return (FirebaseMessage)inv.invoke(input);
            }
            // Any selector outside 0 to 28, negatives included, lands here and is handled exactly
            // like 0, 12 and 22.
            default: {
                Objects2.requireNonNull(inv, tag);
                return (List)inv.invoke(input);
            }
        }
    }
}
