/*
 * Adapts a Function1 into an Event2. kind is fixed at construction, so an instance always applies
 * the same cast. Kinds 0 to 28 each name a target type, and any other value falls to the Component
 * cast. Some kinds share a target: 3 and 4 both give Item, 9 and 11 give StateEntry, and 15, 21,
 * 23 and 24 give StreamSource. A non-null result of the wrong type fails with ClassCastException
 * at the call, not when the mapper is built.
 */
package app.model15;

import app.binding.Binding;
import app.dispatch11.Handler;
import app.event.Event2;
import app.function.Function1;
import app.mapping2.Component;
import app.model30.Rule;
import app.provider.Provider;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.state5.StateEntry;
import app.state5.StateHolder;
import app.state5.StateRecord;
import app.state5.StateSnapshot;
import app.stream.StreamSource;
import app.tags.CardRequest;
import app.tags.CardStatusEvent;
import app.tags.Kind;
import app.tags.Mode;
import app.tags.Token;
import app.util3.Codec;
import app.value2.ConfigValue;
import app.values3.BaseValue;
import app.wrapper2.Wrapper;

// Applies the wrapped function and casts its result to the type selected by kind.
public final class ResultMapper implements Event2 {
    /**
     * Selects which cast apply performs. It is never range-checked, so unlisted values reach the
     * default branch.
     */
    public final int kind;

    /**
     * The function that apply invokes on every call.
     */
    public final Function1 mapper;

    public ResultMapper(int kind, Function1 mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object it2) {
        int token22 = this.kind;
        Function1 ignore = this.mapper;
        // msg is decoded once per call, before the switch, and every branch uses it in its null
        // check of the mapper.
        String msg = AppBootstrap.decodeShiftedString("", (short) (SeedSourceD.getInt() ^ 0xffffab30));
        switch (token22) {
            case 0:
                // Each branch checks the mapper, invokes it on it2 and casts the result. A null
                // result passes any of these casts.
                Codec.Objects2.checkNotNull(ignore, msg);
                return (Token) ignore.invoke(it2);
            case 1:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (Criterion) ignore.invoke(it2);
            case 2:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (Operand) ignore.invoke(it2);
            case 3:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (Item) ignore.invoke(it2);
            case 4:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (Item) ignore.invoke(it2);
            case 5:
                Codec.Objects2.checkNotNull(ignore, msg);
                // ActivityDelegate, FirebaseMessage, Criterion, Operand, Item and ItemList have no
                // import, so they resolve to types in this package.
                return (ActivityDelegate) ignore.invoke(it2);
            case 6:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (ItemList) ignore.invoke(it2);
            case 7:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (FirebaseMessage) ignore.invoke(it2);
            case 8:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (Kind) ignore.invoke(it2);
            case 9:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (StateEntry) ignore.invoke(it2);
            case 10:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (StateRecord) ignore.invoke(it2);
            case 11:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (StateEntry) ignore.invoke(it2);
            case 12:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (Boolean) ignore.invoke(it2);
            case 13:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (StateHolder) ignore.invoke(it2);
            case 14:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (StateSnapshot) ignore.invoke(it2);
            case 15:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (StreamSource) ignore.invoke(it2);
            case 16:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (BaseValue) ignore.invoke(it2);
            case 17:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (Rule) ignore.invoke(it2);
            case 18:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (Binding) ignore.invoke(it2);
            case 19:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (ConfigValue) ignore.invoke(it2);
            case 20:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (Wrapper) ignore.invoke(it2);
            case 21:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (StreamSource) ignore.invoke(it2);
            case 22:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (Handler) ignore.invoke(it2);
            case 23:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (StreamSource) ignore.invoke(it2);
            case 24:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (StreamSource) ignore.invoke(it2);
            case 25:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (Provider) ignore.invoke(it2);
            case 26:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (CardStatusEvent) ignore.invoke(it2);
            case 27:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (CardRequest) ignore.invoke(it2);
            case 28:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (Mode) ignore.invoke(it2);
            // Any kind outside 0 to 28, including negative values, is cast to Component.
            default:
                Codec.Objects2.checkNotNull(ignore, msg);
                return (Component) ignore.invoke(it2);
        }
    }
}
