/*
 * Maps each value a flow delivers into a UI state object and passes that state to the wrapped
 * collector, with mode choosing the mapping. Mode 0 casts the value to ErrorEvent and sends an
 * ErrorState built from fixed drawable and string resources. Any other mode requires a Message2
 * equal to ErrorConstants.expected and sends an EmptyState. emit is a suspend state machine whose
 * continuation object stores the label, and ErrorCollectorContinuation shows the resume path: it
 * calls emit again with a null value and itself, and emit then finishes the step.
 */
package app.error;

import androidx.fragment.app.y_2;
import app.clause.Section;
import app.message.IndexedEntry;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.text2.TextFactory;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorCollector implements FlowCollector {
    /**
     * Collector that receives every mapped state; emit sends results to it rather than reading
     * from it.
     */
    public final FlowCollector upstream;
    public final ErrorHandler errorHandler;
    /**
     * Selects the branch in emit: 0 for the ErrorEvent mapping, any other value for the Message2
     * check.
     */
    public final int mode;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Returned when the downstream emit finishes without suspending, and also after a resumed
        // call completes.
        Object returnValue = Unit.INSTANCE;
        // decode the obfuscated strings used below
        int seed = SeedSourceD.nextSeed();
        // Key and step are drawn from the seed source on every emit, before the mode is checked,
        // so both message strings are rebuilt on each call in either mode.
        short key = (short) (~-32414 & seed | ~seed & ~0x7e9d);
        short step = (short) (SeedSourceD.nextSeed() ^ 0xffffe0cc);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            int offset = length * step;
            // Each output char is the input code minus the XOR of key with index*step; the bit
            // form (~key & offset | ~offset & key) is exactly key ^ offset.
            codes[length] = codec.encode(code - (~key & offset | ~offset & key));
            length++;
        }
        // Message passed to the null checks on the incoming value in both branches.
        String nullCheckText = new String(codes, 0, length);
        int seed2 = SeedSourceF.nextSeed();
        short key2 = (short) ((seed2 | 0xfffffb93) & (~seed2 | ~-1133));
        int seed3 = SeedSourceF.nextSeed();
        short step2 = (short) (~-16296 & seed3 | ~seed3 & ~0x3fa7);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Entries are taken by index modulo the table length, so text longer than
            // ShortTable.values reuses its entries from the start.
            short mask = ShortTable.values[length2 % ShortTable.values.length];
            int offset = length2 * step2;
            // (a & b) + (a | b) equals a + b, so shift is offset + key2; the next line XORs it
            // with mask in the form (m | s) & (~m | ~s).
            int shift = (offset & key2) + (offset | key2);
            codes2[length2] = codec.encode(code - ((mask | shift) & (~mask | ~shift)));
            // Bitwise increment of length2: from 3, carry 1 gives sum 2, carry 2 gives sum 0,
            // carry 4 gives sum 4, then carry 0, leaving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = length2 ^ carry;
                carry = (length2 & carry) << 1;
                length2 = sum;
            }
        }
        // Message for the IllegalStateException thrown when a continuation carries a label other
        // than 0 or 1.
        String stateText = new String(codes2, 0, length2);
        switch (this.mode) {
            case 0:
                EmitContinuation cont;
                // A continuation of the matching type with the sign bit set is this call being
                // resumed, and clearing the bit recovers its saved label. Any other continuation
                // belongs to the caller, so a new frame wraps it.
                if (continuation instanceof EmitContinuation && (((EmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    cont = (EmitContinuation) continuation;
                    cont.label -= Integer.MIN_VALUE;
                } else {
                    cont = new EmitContinuation(this, continuation);
                }
                Object result = cont.result;
                Object res = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 0 is the first pass. Label 1 means the downstream emit suspended and has
                // since completed, so only its result is checked.
                switch (cont.label) {
                    case 0:
                        f3_2.q1(result);
                        ErrorEvent event = (ErrorEvent) value;
                        Objects2.checkNotNull(event, nullCheckText);
                        IndexedEntry icon = new IndexedEntry(R.drawable.close, null, null, 6);
                        IndexedEntry image = new IndexedEntry(R.drawable.ic_info_dark, null, null, 6);
                        Section title = TextFactory.create(R.string.error_title, null, null, false, 14);
                        Section desc = TextFactory.create(R.string.error_desc, null, null, false, 14);
                        // The state is built fresh for each event, and the event is only checked
                        // for null; none of its fields are read.
                        ErrorState state = new ErrorState(icon, image, title, desc);
                        // The label must be set before the call, so that a suspension resumes at
                        // case 1 instead of building and sending the state again.
                        cont.label = 1;
                        Object state1 = this.upstream.emit(state, cont);
                        // Passes the suspension marker up to the caller; otherwise the step
                        // completed at once and Unit is returned.
                        if (state1 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            returnValue = res;
                        }
                        return returnValue;
                    case 1:
                        f3_2.q1(result);
                        return returnValue;
                    default:
                        throw new IllegalStateException(stateText);
                }
            default:
                ErrorCollectorContinuation cont2;
                if (continuation instanceof ErrorCollectorContinuation && (((ErrorCollectorContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    cont2 = (ErrorCollectorContinuation) continuation;
                    cont2.label -= Integer.MIN_VALUE;
                } else {
                    cont2 = new ErrorCollectorContinuation(this, continuation);
                }
                Object result2 = cont2.result;
                Object res2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont2.label) {
                    case 0:
                        f3_2.q1(result2);
                        Message2 it = (Message2) value;
                        Objects2.checkNotNull(it, nullCheckText);
                        // Any Message2 that is not equal to ErrorConstants.expected ends
                        // collection with an exception instead of being skipped.
                        if (!Objects2.equal(it, ErrorConstants.expected)) {
                            throw new y_2(12);
                        }
                        // The same null-argument EmptyState is sent for every message that passes
                        // the check.
                        EmptyState trim = new EmptyState(null);
                        cont2.label = 1;
                        Object trim2 = this.upstream.emit(trim, cont2);
                        if (trim2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            returnValue = res2;
                        }
                        return returnValue;
                    case 1:
                        f3_2.q1(result2);
                        return returnValue;
                    default:
                        throw new IllegalStateException(stateText);
                }
        }
    }

    /**
     * Only stores its arguments; ErrorFlow always passes mode 0 or 1.
     */
    public ErrorCollector(FlowCollector upstream, ErrorHandler errorHandler, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.errorHandler = errorHandler;
    }
}
