/*
 * Wraps a Function1 and, on apply, calls it with the given argument and casts the result to a type
 * chosen by a fixed variant number. Each call first draws a value from PcgRandom, turns it into a
 * short and passes it with a string literal to ReflectiveUtils.decode. That result goes to
 * Objects2.checkNotNull along with the handler before the handler runs. Variant and handler are
 * final and set only in the constructor, so one instance applies the same cast on every call.
 */
package app.rewards;

import app.model3.Response2;
import app.model3.Query;
import app.model3.Request2;
import app.model3.StatusA;
import app.model3.ActionGroup;
import app.model3.Summary;
import app.model3.Record;
import app.model3.Entry;
import app.model3.Metadata;
import app.model3.Config;
import app.model3.Value;
import app.model3.PayloadEntry;
import app.model3.Result;

import app.model9.CookieRecord;
import app.session10.ConfigPair;
import app.model28.Snapshot;
import app.model28.Payload;
import app.stats.PlaybackStats;
import app.auth8.Product;
import app.codec14.Token;
import app.function.Function1;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.util3.Objects2;
import metrics.Renderable;

import app.events.CallbackRegistry;
import app.events.Notice;

import app.functions.Transform;

import java.util.List;

public final class CastingInvoker implements Transform {
    /**
     * Chooses the cast in apply: 0 to 28 each pick a listed type, and any other value, negative or
     * above 28, falls to the Record cast.
     */
    public final int variant;
    /**
     * Invoked once per apply with the incoming object. Its return value is cast, not transformed.
     */
    public final Function1 handler;

    public CastingInvoker(int i, Function1 function1) {
        this.variant = i;
        this.handler = function1;
    }

    @Override // app.functions.Transform
    public final Object apply(Object obj) {
        // A fresh value is drawn on every apply, so the short below can differ between calls.
        int nextInt = PcgRandom.nextInt();
        // Since 0xffffaf87 equals -20601, (n | C) & (~n | ~C) reduces to n ^ C, so s is nextInt
        // XORed with 0xffffaf87 and cut to 16 bits. For nextInt 0 that gives (short) 0xaf87, which
        // is -20601.
        short s = (short) ((nextInt | 0xffffaf87) & ((~nextInt) | (~(-20601))));
        // Every branch repeats the same check and invoke, and only the cast differs. A handler
        // returning a non-null value of the wrong type raises ClassCastException here rather than
        // at the caller, while a null result passes any cast.
        switch (this.variant) {
            case 0:
                Function1 function1 = this.handler;
                Objects2.checkNotNull(function1, ReflectiveUtils.decode("", s));
                return (Snapshot) function1.invoke(obj);
            case 1:
                Function1 function12 = this.handler;
                Objects2.checkNotNull(function12, ReflectiveUtils.decode("", s));
                return (Payload) function12.invoke(obj);
            case 2:
                Function1 function13 = this.handler;
                Objects2.checkNotNull(function13, ReflectiveUtils.decode("", s));
                return (String) function13.invoke(obj);
            case 3:
                Function1 function14 = this.handler;
                Objects2.checkNotNull(function14, ReflectiveUtils.decode("", s));
                return (CookieRecord) function14.invoke(obj);
            case 4:
                Function1 function15 = this.handler;
                Objects2.checkNotNull(function15, ReflectiveUtils.decode("", s));
                return (Token) function15.invoke(obj);
            case 5:
                Function1 function16 = this.handler;
                Objects2.checkNotNull(function16, ReflectiveUtils.decode("", s));
                return (ConfigPair) function16.invoke(obj);
            case 6:
                Function1 function17 = this.handler;
                Objects2.checkNotNull(function17, ReflectiveUtils.decode("", s));
                // Variants 6 and 7 both cast to CallbackRegistry, so they behave identically.
                return (CallbackRegistry) function17.invoke(obj);
            case 7:
                Function1 function18 = this.handler;
                Objects2.checkNotNull(function18, ReflectiveUtils.decode("", s));
                return (CallbackRegistry) function18.invoke(obj);
            case 8:
                Function1 function19 = this.handler;
                Objects2.checkNotNull(function19, ReflectiveUtils.decode("", s));
                // Variants 8, 9 and 25 all cast to the raw List type, so the types of the elements
                // are not checked here.
                return (List) function19.invoke(obj);
            case 9:
                Function1 function110 = this.handler;
                Objects2.checkNotNull(function110, ReflectiveUtils.decode("", s));
                return (List) function110.invoke(obj);
            case 10:
                Function1 function111 = this.handler;
                Objects2.checkNotNull(function111, ReflectiveUtils.decode("", s));
                return (Renderable) function111.invoke(obj);
            case 11:
                Function1 function112 = this.handler;
                Objects2.checkNotNull(function112, ReflectiveUtils.decode("", s));
                return (PlaybackStats) function112.invoke(obj);
            case 12:
                Function1 function113 = this.handler;
                Objects2.checkNotNull(function113, ReflectiveUtils.decode("", s));
                return (PayloadEntry) function113.invoke(obj);
            case 13:
                Function1 function114 = this.handler;
                Objects2.checkNotNull(function114, ReflectiveUtils.decode("", s));
                return (StatusA) function114.invoke(obj);
            case 14:
                Function1 function115 = this.handler;
                Objects2.checkNotNull(function115, ReflectiveUtils.decode("", s));
                // Variants 14, 16 and 23 share the Notice cast.
                return (Notice) function115.invoke(obj);
            case 15:
                Function1 function116 = this.handler;
                Objects2.checkNotNull(function116, ReflectiveUtils.decode("", s));
                return (Response2) function116.invoke(obj);
            case 16:
                Function1 function117 = this.handler;
                Objects2.checkNotNull(function117, ReflectiveUtils.decode("", s));
                return (Notice) function117.invoke(obj);
            case 17:
                Function1 function118 = this.handler;
                Objects2.checkNotNull(function118, ReflectiveUtils.decode("", s));
                return (Query) function118.invoke(obj);
            case 18:
                Function1 function119 = this.handler;
                Objects2.checkNotNull(function119, ReflectiveUtils.decode("", s));
                return (Entry) function119.invoke(obj);
            case 19:
                Function1 function120 = this.handler;
                Objects2.checkNotNull(function120, ReflectiveUtils.decode("", s));
                return (Summary) function120.invoke(obj);
            case 20:
                Function1 function121 = this.handler;
                Objects2.checkNotNull(function121, ReflectiveUtils.decode("", s));
                return (ActionGroup) function121.invoke(obj);
            case 21:
                Function1 function122 = this.handler;
                Objects2.checkNotNull(function122, ReflectiveUtils.decode("", s));
                return (Metadata) function122.invoke(obj);
            case 22:
                Function1 function123 = this.handler;
                Objects2.checkNotNull(function123, ReflectiveUtils.decode("", s));
                return (Result) function123.invoke(obj);
            case 23:
                Function1 function124 = this.handler;
                Objects2.checkNotNull(function124, ReflectiveUtils.decode("", s));
                return (Notice) function124.invoke(obj);
            case 24:
                Function1 function125 = this.handler;
                Objects2.checkNotNull(function125, ReflectiveUtils.decode("", s));
                return (Config) function125.invoke(obj);
            case 25:
                Function1 function126 = this.handler;
                Objects2.checkNotNull(function126, ReflectiveUtils.decode("", s));
                return (List) function126.invoke(obj);
            case 26:
                Function1 function127 = this.handler;
                Objects2.checkNotNull(function127, ReflectiveUtils.decode("", s));
                // Variant 26 yields the same Product type that
                // ShipmentSelectors.filterOpenPhysical iterates over.
                return (Product) function127.invoke(obj);
            case 27:
                Function1 function128 = this.handler;
                Objects2.checkNotNull(function128, ReflectiveUtils.decode("", s));
                return (Value) function128.invoke(obj);
            case 28:
                Function1 function129 = this.handler;
                Objects2.checkNotNull(function129, ReflectiveUtils.decode("", s));
                return (Request2) function129.invoke(obj);
            // Reached for any variant not listed, so an unexpected variant selects the Record cast
            // instead of failing on its own.
            default:
                Function1 function130 = this.handler;
                Objects2.checkNotNull(function130, ReflectiveUtils.decode("", s));
                return (Record) function130.invoke(obj);
        }
    }
}
