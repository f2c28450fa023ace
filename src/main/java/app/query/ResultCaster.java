/*
 * Event2 adapter that runs the wrapped Transform on the incoming value and casts the result to the
 * type that kind selects, so one class serves many result types. apply checks function for null
 * with one message shared by every case, then invokes it once. A cast checks only the runtime
 * type: a result of another type throws ClassCastException, while null passes every cast and comes
 * back as null.
 */
package app.query;

import app.credentials.ClientRegistry;
import app.credentials.CredentialBundle;
import app.credentials.CredentialToken;
import app.credentials.MenuItemHolder;
import app.format3.RecordEntry;
import app.format3.Track;
import app.function.Transform;
import app.functions.Event2;
import app.link.Outcome;
import app.link.Quantity;
import app.link.Response2;
import app.link.Tag;
import app.model44.ElementNode;
import app.model44.ItemKey;
import app.pair2.BoolFlag;
import app.pair2.NamePair;
import app.pair2.StringList;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.streams.FirebaseMessage;
import app.streams.ScreenResult;
import app.util3.Objects2;

import java.util.List;

public final class ResultCaster implements Event2 {
    /**
     * kind is fixed at construction; 0 to 28 each pick a specific cast, and any other value,
     * negatives included, falls through to the StringList cast.
     */
    public final int kind;
    public final Transform function;

    /**
     * function may be null here; it is checked on each apply, not at construction.
     */
    public ResultCaster(int kind, Transform function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Transform function = this.function;
        // The message is decoded again on every call, though every case uses the same one.
        String str = ShortTable.decode("", (short) (PcgRandom.seed() ^ 0xffffe575));
        switch (kind) {
            // Several kinds share a target type and so behave the same: 0 and 1, 4 and 5, 6 and 7,
            // 8 and 9, 10 and 11, and 15 and 16.
            case 0:
                Objects2.checkNotNullParameter(function, str);
                // obj is passed to invoke unchanged, and anything invoke throws propagates out of
                // apply.
                return (FirebaseMessage) function.invoke(obj);
            case 1:
                Objects2.checkNotNullParameter(function, str);
                return (FirebaseMessage) function.invoke(obj);
            case 2:
                Objects2.checkNotNullParameter(function, str);
                return (RecordEntry) function.invoke(obj);
            case 3:
                Objects2.checkNotNullParameter(function, str);
                return (Track) function.invoke(obj);
            case 4:
                Objects2.checkNotNullParameter(function, str);
                return (ClientRegistry) function.invoke(obj);
            case 5:
                Objects2.checkNotNullParameter(function, str);
                return (ClientRegistry) function.invoke(obj);
            case 6:
                Objects2.checkNotNullParameter(function, str);
                return (CredentialToken) function.invoke(obj);
            case 7:
                Objects2.checkNotNullParameter(function, str);
                return (CredentialToken) function.invoke(obj);
            case 8:
                Objects2.checkNotNullParameter(function, str);
                return (MenuItemHolder) function.invoke(obj);
            case 9:
                Objects2.checkNotNullParameter(function, str);
                return (MenuItemHolder) function.invoke(obj);
            case 10:
                Objects2.checkNotNullParameter(function, str);
                return (CredentialBundle) function.invoke(obj);
            case 11:
                Objects2.checkNotNullParameter(function, str);
                return (CredentialBundle) function.invoke(obj);
            case 12:
                Objects2.checkNotNullParameter(function, str);
                // Kinds 12, 13, 14 and 23 all cast to raw List, which checks only that the result
                // is a List, not what its elements are.
                return (List) function.invoke(obj);
            case 13:
                Objects2.checkNotNullParameter(function, str);
                return (List) function.invoke(obj);
            case 14:
                Objects2.checkNotNullParameter(function, str);
                return (List) function.invoke(obj);
            case 15:
                Objects2.checkNotNullParameter(function, str);
                return (Response2) function.invoke(obj);
            case 16:
                Objects2.checkNotNullParameter(function, str);
                return (Response2) function.invoke(obj);
            case 17:
                Objects2.checkNotNullParameter(function, str);
                return (Quantity) function.invoke(obj);
            case 18:
                Objects2.checkNotNullParameter(function, str);
                return (Outcome) function.invoke(obj);
            case 19:
                Objects2.checkNotNullParameter(function, str);
                // Kinds 19, 24 and 26 share this ScreenResult cast.
                return (ScreenResult) function.invoke(obj);
            case 20:
                Objects2.checkNotNullParameter(function, str);
                return (Tag) function.invoke(obj);
            case 21:
                Objects2.checkNotNullParameter(function, str);
                return (ItemKey) function.invoke(obj);
            case 22:
                Objects2.checkNotNullParameter(function, str);
                return (ElementNode) function.invoke(obj);
            case 23:
                Objects2.checkNotNullParameter(function, str);
                return (List) function.invoke(obj);
            case 24:
                Objects2.checkNotNullParameter(function, str);
                return (ScreenResult) function.invoke(obj);
            case 25:
                Objects2.checkNotNullParameter(function, str);
                // The result must be a boxed Long; an Integer or another Number fails this cast.
                return (Long) function.invoke(obj);
            case 26:
                Objects2.checkNotNullParameter(function, str);
                return (ScreenResult) function.invoke(obj);
            case 27:
                Objects2.checkNotNullParameter(function, str);
                return (BoolFlag) function.invoke(obj);
            case 28:
                Objects2.checkNotNullParameter(function, str);
                return (NamePair) function.invoke(obj);
            // default covers every kind outside 0 to 28, not only 29.
            default:
                Objects2.checkNotNullParameter(function, str);
                return (StringList) function.invoke(obj);
        }
    }
}
