/*
 * Adapts a Function1 into a Transformer that casts the function's result to a type picked by an
 * integer code set at construction. On each apply call it first decodes a message from a
 * CharCursor, combining every measured code with a cycled entry of ShortTable.table and two keys
 * from SeedProvider. It then switches on caseId, hands the function and message to
 * Objects2.checkNotNull and invokes the function once with the input. Because apply returns
 * Object, the casts only test the runtime type: null passes, and a mismatched result throws
 * ClassCastException.
 */
package app.security;

import app.function.Function1;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import actionmapping.Option;
import actionmapping.OptionBase;
import app.accounts.types.ToggleState;
import app.wellezo.effects.LoadedState;
import app.wellezo.effects.RemoteEndpoint;
import app.details.DetailItem;
import app.flow.FlowResult;
import app.flow.FlowState;
import app.loader.ListPair;
import model.tag.TagBase;
import app.model.tag.TagValue;
import app.screen.CallbackRegistry;
import app.screen.ScreenEvent;
import app.screen.ScreenResult;
import app.session.SessionData;
import app.transform.Transformer;
import app.util2.Pair2;
import app.util3.Objects2;
import accounttypes.AccountTypeBase;
import javax.crypto.SecretKey;

public final class KeyedInvoker implements Transformer {
    /**
     * Codes 0 to 28 have their own case; every other value, negative ones included, takes the
     * default cast to ScreenResult.
     */
    public final int caseId;
    public final Function1 function;

    public KeyedInvoker(int caseId, Function1 function) {
        this.caseId = caseId;
        this.function = function;
    }

    // Invokes the function and casts its result to the type selected by caseId
    @Override
    public final Object apply(Object input) {
        int caseId = this.caseId;
        Function1 function = this.function;
        int seed = SeedProvider.getSeedInt();
        // key and step are two separate SeedProvider values, each XORed with its own constant and
        // cut to 16 bits.
        short key = (short)((seed | 28478) & (~seed | ~28478));
        int seed2 = SeedProvider.getSeedInt();
        short step = (short)(~28499 & seed2 | ~seed2 & 28499);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");

        // Decode the message character by character
        int index;
        // index counts the decoded characters and becomes the length used when building the
        // message.
        for(index = 0; cursor.hasNext(); ++index) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            code = codec.measure(code);
            short[] table = ShortTable.table;
            // Table entries are reused in a cycle, so with a 4-entry table index 5 reads entry 1;
            // if the cursor yields any character, an empty table makes the modulo throw
            // ArithmeticException.
            short tableKey = table[index % table.length];
            int offset = index * step;
            // (offset & key) + (offset | key) equals offset + key, so for index 2, step 5 and key
            // 3, mixed is 10 + 3 = 13.
            int mixed = (offset & key) + (offset | key);
            // Each char subtracts tableKey XOR mixed from the measured code before the codec turns
            // it back.
            chars[index] = codec.transform(code - ((tableKey | mixed) & (~tableKey | ~mixed)));
        }

        String message = new String(chars, 0, index);
        // Repeated targets: byte[] for 2 and 3, CallbackRegistry for 7, 8 and 10, ScreenEvent for
        // 14 and 19, and ScreenResult for 15, 26 and the default.
        switch(caseId) {
            case 0:
                Objects2.checkNotNull(function, message);
                return (Payload)function.invoke(input);
            case 1:
                Objects2.checkNotNull(function, message);
                return (Event2)function.invoke(input);
            case 2:
                Objects2.checkNotNull(function, message);
                return (byte[])function.invoke(input);
            case 3:
                Objects2.checkNotNull(function, message);
                return (byte[])function.invoke(input);
            case 4:
                Objects2.checkNotNull(function, message);
                // SecretKey is the javax.crypto interface, so a result that does not implement it
                // fails this cast.
                return (SecretKey)function.invoke(input);
            case 5:
                Objects2.checkNotNull(function, message);
                return (TagValue)function.invoke(input);
            case 6:
                Objects2.checkNotNull(function, message);
                return (TagBase)function.invoke(input);
            case 7:
                Objects2.checkNotNull(function, message);
                return (CallbackRegistry)function.invoke(input);
            case 8:
                Objects2.checkNotNull(function, message);
                return (CallbackRegistry)function.invoke(input);
            case 9:
                Objects2.checkNotNull(function, message);
                return (ListPair)function.invoke(input);
            case 10:
                Objects2.checkNotNull(function, message);
                return (CallbackRegistry)function.invoke(input);
            case 11:
                Objects2.checkNotNull(function, message);
                // Casting to a boxed type such as Boolean here, or Integer in case 24, does not
                // unbox, so a null result comes back as null instead of throwing.
                return (Boolean)function.invoke(input);
            case 12:
                Objects2.checkNotNull(function, message);
                return (FlowState)function.invoke(input);
            case 13:
                Objects2.checkNotNull(function, message);
                return (FlowResult)function.invoke(input);
            case 14:
                Objects2.checkNotNull(function, message);
                return (ScreenEvent)function.invoke(input);
            case 15:
                Objects2.checkNotNull(function, message);
                return (ScreenResult)function.invoke(input);
            case 16:
                Objects2.checkNotNull(function, message);
                return (SessionData)function.invoke(input);
            case 17:
                Objects2.checkNotNull(function, message);
                return (Pair2)function.invoke(input);
            case 18:
                Objects2.checkNotNull(function, message);
                return (String)function.invoke(input);
            case 19:
                Objects2.checkNotNull(function, message);
                return (ScreenEvent)function.invoke(input);
            case 20:
                Objects2.checkNotNull(function, message);
                return (DetailItem)function.invoke(input);
            case 21:
                Objects2.checkNotNull(function, message);
                return (OptionBase)function.invoke(input);
            case 22:
                Objects2.checkNotNull(function, message);
                return (Option)function.invoke(input);
            case 23:
                Objects2.checkNotNull(function, message);
                return (AccountTypeBase)function.invoke(input);
            case 24:
                Objects2.checkNotNull(function, message);
                return (Integer)function.invoke(input);
            case 25:
                Objects2.checkNotNull(function, message);
                return (ToggleState)function.invoke(input);
            case 26:
                Objects2.checkNotNull(function, message);
                return (ScreenResult)function.invoke(input);
            case 27:
                Objects2.checkNotNull(function, message);
                return (RemoteEndpoint)function.invoke(input);
            case 28:
                Objects2.checkNotNull(function, message);
                return (LoadedState)function.invoke(input);
            // Out-of-range codes land here instead of failing in the switch, so a wrong caseId
            // shows up only as a cast to ScreenResult.
            default:
                Objects2.checkNotNull(function, message);
                return (ScreenResult)function.invoke(input);
        }
    }
}
