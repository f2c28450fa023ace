/*
 * Adapts a Function1 to Mapper: apply null-checks the wrapped function, calls it with the input
 * and casts the result to a type chosen by the constructor's int. Tags 0 to 28 each name a cast
 * type, and any other tag casts to TransferMessage. The null-check message is decoded on every
 * call from two RandomSource2 values, before the tag is looked at. Tags 25 and above first read
 * ZoneHolder.zone, which forces ZoneHolder's static initialisation if it has not yet run.
 */
package app.dispatch3;

import app.codec8.ConnectionRunnable;
import app.codec8.ResolveResult;
import app.codec8.ResultHolder;
import app.codec8.SourceHolder;
import app.codec8.Ticket;
import app.codec8.TokenHolder;
import app.transfer2.EmptyTransferEvent;
import app.transfer2.TransferMessage;
import app.transfer2.TransferResultEvent;
import app.transfer2.ZoneHolder;
import app.util3.Objects2;
import functions.Mapper;
import java.util.List;
import java.util.TimeZone;
import kotlin.jvm.functions.Function1;
import screen.ScreenResult;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

public final class ResponseMapper implements Mapper {
    /**
     * Chooses only the result cast in apply; the same function runs and gets the same argument for
     * every value.
     */
    public final int BackupFeedPriority;
    /**
     * Called for every tag, exactly once per apply.
     */
    public final Function1 SCRIPT_MAX_LENGTH;

    public ResponseMapper(int backupFeedPriority, Function1 function1) {
        this.BackupFeedPriority = backupFeedPriority;
        this.SCRIPT_MAX_LENGTH = function1;
    }

    @Override
    public final Object apply(Object obj) {
        short key = (short) (RandomSource2.nextInt() ^ (-10057));
        int seed = RandomSource2.nextInt();
        // 3453 is ~(-3454), so the step is seed ^ -3454.
        short step = (short) ((seed | (-3454)) & ((~seed) | 3453));
        // Decodes the check message for the wrapped function.
        int[] decoded = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            // sum starts at the key and carry at the index; the loop below adds them without '+'.
            int sum = key;
            int carry = index;
            // For key 6 and index 3 the pairs go (5,4), (1,8), (9,0), giving 9 = 6 + 3.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Code point is measure minus (key + index) minus step, passed through the codec.
            decoded[index] = codec.transform(measure - sum - step);
            int increment = 1;
            // Same carry loop with 1, so index grows by one and ends as the decoded length.
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        String functionName = new String(decoded, 0, index);
        // Each cast only checks the type: a result of the wrong type throws ClassCastException
        // here in apply, and a null result passes any cast.
        switch (this.BackupFeedPriority) {
            case 0:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                // The null check runs before invoke in every case, so a null function fails with
                // the decoded message before the input is touched.
                return (Value) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 1:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (ResolveResult) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 2:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (SourceHolder) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 3:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                // Cases 3, 4, 9, 11, 14, 16, 17 and 19 all cast to ScreenResult.
                return (ScreenResult) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 4:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (ScreenResult) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 5:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (ConnectionRunnable) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 6:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (TokenHolder) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 7:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (ResultHolder) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 8:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (Ticket) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 9:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (ScreenResult) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 10:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (ResolveResult) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 11:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (ScreenResult) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 12:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                // Cases 12, 13, 15, 18, 20 and 24 cast to transfer types; 15, 18, 20 and 24 use
                // TransferMessage, like the default.
                return (TransferResultEvent) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 13:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (EmptyTransferEvent) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 14:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (ScreenResult) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 15:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (TransferMessage) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 16:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (ScreenResult) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 17:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (ScreenResult) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 18:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (TransferMessage) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 19:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (ScreenResult) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 20:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (TransferMessage) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 21:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                // List casts (cases 21 to 23 and 26 to 28) check only the container, never the
                // element type.
                return (List) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 22:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (List) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 23:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (List) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 24:
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (TransferMessage) this.SCRIPT_MAX_LENGTH.invoke(obj);
            case 25: {
                // Reading the static field triggers ZoneHolder's class initialisation on first
                // use; here it happens before the null check.
                TimeZone zone = ZoneHolder.zone;
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                // Case 25 alone expects a boxed Long, and a function returning another number type
                // fails this cast.
                return (Long) this.SCRIPT_MAX_LENGTH.invoke(obj);
            }
            case 26: {
                TimeZone zone = ZoneHolder.zone;
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (List) this.SCRIPT_MAX_LENGTH.invoke(obj);
            }
            case 27: {
                TimeZone zone = ZoneHolder.zone;
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (List) this.SCRIPT_MAX_LENGTH.invoke(obj);
            }
            case 28: {
                TimeZone zone = ZoneHolder.zone;
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (List) this.SCRIPT_MAX_LENGTH.invoke(obj);
            }
            // Reached by negative tags and any tag above 28.
            default: {
                TimeZone zone = ZoneHolder.zone;
                Objects2.requireNotNull(this.SCRIPT_MAX_LENGTH, functionName);
                return (TransferMessage) this.SCRIPT_MAX_LENGTH.invoke(obj);
            }
        }
    }
}
