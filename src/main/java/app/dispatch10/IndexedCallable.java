/*
 * Adapts a Function1 to the Event2 interface, with an integer index fixed at construction that
 * selects which result type apply checks for. apply first builds a message string from a
 * seed-derived key. It then switches on index: every branch requires the delegate to be non-null
 * with that message, invokes it once with the argument, and casts the result to the type tied to
 * that index before returning it as Object. Both fields are final, so one instance always takes
 * the same branch.
 */
package app.dispatch10;

import app.amount.LevelCode;
import app.event.Event2;
import app.function.Function1;
import app.message.FirebaseMessage;
import app.message.ScreenResult;
import app.privacy.UiItem;
import app.profile.contact.EnabledValue;
import app.profile.contact.FontEntryList;
import app.profile.contact.ValueBase;
import app.profile7.ItemState;
import app.profile7.ListState;
import app.profile7.TextState;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.util3.Objects2;
import app.value3.Payload;
import app.value3.State;
import changepassword.ClientRegistry;
import changepassword.ComponentHost;
import changepassword.Item;
import changepassword.OptionalRef;
import changepassword.Owner2;
import changepassword.SettleAction;
import changepassword.TripleRef;

/**
 * Indices 0 to 28 have their own branch, and several share a type: 1 and 2 both expect State,
 * while 16, 18, 19, 21 and 26 all expect ScreenResult.
 */
public final class IndexedCallable implements Event2 {
    /**
     * Selects the cast in apply; any value outside 0..28, negatives included, falls through to the
     * default UiItem branch.
     */
    public final int index;
    /**
     * Not checked at construction, only when apply runs, and called once per apply.
     */
    public final Function1 delegate;

    public IndexedCallable(int i, Function1 delegate) {
        this.index = i;
        this.delegate = delegate;
    }

    /**
     * Takes the argument as Object and returns the delegate's result as Object; only the checked
     * cast differs per index.
     */
    public final Object apply(Object obj) {
        // decode the null-check message
        short base = (short) (RandomSource2.nextInt() ^ -20879);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // Walks the input by code point through CharCursor, so each slot in codes holds one code
        // point.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // Each output code is the codec's mapping of twice the key plus the position plus the
            // input code; at position 3 with key k, input code c becomes charOf(2k + 3 + c).
            codes[i] = codec.charOf(base + base + i + code);
            i++;
        }
        // Only the first i slots are used, i being the count of code points read.
        String c = new String(codes, 0, i);
        // Every branch repeats the same null check, so a null delegate throws before invoke
        // whatever the index; the message is built even when it is not needed.
        switch (this.index) {
            case 0:
                Objects2.requireNonNull(this.delegate, c);
                // The cast throws ClassCastException if the delegate returns some other type,
                // while a null result passes the cast unchanged.
                return (Payload) ((Function1) this.delegate).invoke(obj);
            case 1:
                Objects2.requireNonNull(this.delegate, c);
                return (State) ((Function1) this.delegate).invoke(obj);
            case 2:
                Objects2.requireNonNull(this.delegate, c);
                return (State) ((Function1) this.delegate).invoke(obj);
            case 3:
                Objects2.requireNonNull(this.delegate, c);
                // Index 3 is the only branch expecting LevelCode: IndexedCallable(3, f).apply(x)
                // returns f.invoke(x) checked as LevelCode.
                return (LevelCode) ((Function1) this.delegate).invoke(obj);
            case 4:
                Objects2.requireNonNull(this.delegate, c);
                return (ClientRegistry) ((Function1) this.delegate).invoke(obj);
            case 5:
                Objects2.requireNonNull(this.delegate, c);
                return (Item) ((Function1) this.delegate).invoke(obj);
            case 6:
                Objects2.requireNonNull(this.delegate, c);
                return (ComponentHost) ((Function1) this.delegate).invoke(obj);
            case 7:
                Objects2.requireNonNull(this.delegate, c);
                return (TripleRef) ((Function1) this.delegate).invoke(obj);
            case 8:
                Objects2.requireNonNull(this.delegate, c);
                return (ClientRegistry) ((Function1) this.delegate).invoke(obj);
            case 9:
                Objects2.requireNonNull(this.delegate, c);
                return (OptionalRef) ((Function1) this.delegate).invoke(obj);
            case 10:
                Objects2.requireNonNull(this.delegate, c);
                return (FirebaseMessage) ((Function1) this.delegate).invoke(obj);
            case 11:
                Objects2.requireNonNull(this.delegate, c);
                return (SettleAction) ((Function1) this.delegate).invoke(obj);
            case 12:
                Objects2.requireNonNull(this.delegate, c);
                return (Owner2) ((Function1) this.delegate).invoke(obj);
            case 13:
                Objects2.requireNonNull(this.delegate, c);
                return (TripleRef) ((Function1) this.delegate).invoke(obj);
            case 14:
                Objects2.requireNonNull(this.delegate, c);
                return (FirebaseMessage) ((Function1) this.delegate).invoke(obj);
            case 15:
                Objects2.requireNonNull(this.delegate, c);
                return (OptionalRef) ((Function1) this.delegate).invoke(obj);
            case 16:
                Objects2.requireNonNull(this.delegate, c);
                return (ScreenResult) ((Function1) this.delegate).invoke(obj);
            case 17:
                Objects2.requireNonNull(this.delegate, c);
                return (SettleAction) ((Function1) this.delegate).invoke(obj);
            case 18:
                Objects2.requireNonNull(this.delegate, c);
                return (ScreenResult) ((Function1) this.delegate).invoke(obj);
            case 19:
                Objects2.requireNonNull(this.delegate, c);
                return (ScreenResult) ((Function1) this.delegate).invoke(obj);
            case 20:
                Objects2.requireNonNull(this.delegate, c);
                return (ValueBase) ((Function1) this.delegate).invoke(obj);
            case 21:
                Objects2.requireNonNull(this.delegate, c);
                return (ScreenResult) ((Function1) this.delegate).invoke(obj);
            case 22:
                Objects2.requireNonNull(this.delegate, c);
                return (EnabledValue) ((Function1) this.delegate).invoke(obj);
            case 23:
                Objects2.requireNonNull(this.delegate, c);
                return (FontEntryList) ((Function1) this.delegate).invoke(obj);
            case 24:
                Objects2.requireNonNull(this.delegate, c);
                return (TextState) ((Function1) this.delegate).invoke(obj);
            case 25:
                Objects2.requireNonNull(this.delegate, c);
                return (ItemState) ((Function1) this.delegate).invoke(obj);
            case 26:
                Objects2.requireNonNull(this.delegate, c);
                return (ScreenResult) ((Function1) this.delegate).invoke(obj);
            case 27:
                Objects2.requireNonNull(this.delegate, c);
                return (ListState) ((Function1) this.delegate).invoke(obj);
            case 28:
                Objects2.requireNonNull(this.delegate, c);
                return (UiItem) ((Function1) this.delegate).invoke(obj);
            // Indices above 28 or below 0 land here and get the same UiItem cast as index 28.
            default:
                Objects2.requireNonNull(this.delegate, c);
                return (UiItem) ((Function1) this.delegate).invoke(obj);
        }
    }
}
