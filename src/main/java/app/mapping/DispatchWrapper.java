/*
 * Adapts one Function1 to four callback roles: consumer, mapper, predicate and receiver source.
 * accept, apply and test each build a label from a source string and random values, attach it to
 * the target with Objects2.setLabel, and then call target.invoke with the incoming value. receive
 * calls invoke directly, without a label. The kind field picks a switch branch, but every branch
 * ends with the same two steps, so the observable result does not depend on kind. Both fields are
 * final and are set only by the constructor.
 */
package app.mapping;

import app.callbacks.ValueConsumer;
import app.callbacks.ValueMapper;
import app.callbacks.ValuePredicate;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;

import app.flow16.SavingsAccountRepository;

import app.function.Function1;

import app.predicate.ComponentBundle;

import app.results.ResultReceiver;

import app.stream.ReceiverSource;

import app.util3.Objects2;

import java.util.List;

/**
 * All four interface methods route to the same target, so one instance can be passed wherever any
 * of these callback types is expected.
 */
public final class DispatchWrapper implements ValueMapper, ValuePredicate, ReceiverSource, ValueConsumer {
    /**
     * Picks a switch branch in accept, apply and test; values outside the listed cases go to the
     * default branch, which labels and invokes in the same way.
     */
    public final int kind;
    /**
     * The single function every method invokes; apply passes its return value back, and test
     * passes it back cast to Boolean.
     */
    public final Function1 target;

    /**
     * ActionHandler passes kind 0 or 1 here, with an Event2 as the target.
     */
    public DispatchWrapper(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Consumer form: the result of target.invoke is discarded, so only its side effects matter.
     */
    @Override
    public void accept(Object taskSnapshot) {
        int kind = this.kind;
        Function1 target = this.target;
        // shift and offset are drawn from MersenneRandom on each call, mixed with fixed masks,
        // then truncated to 16 bits.
        short shift = (short) (MersenneRandom.nextInt() ^ 0xffffa01c);
        int nextInt = MersenneRandom.nextInt();
        short offset = (short) (~-27600 & nextInt | ~nextInt & ~0x6bcf);
        // One slot per char of the source string; pos counts the slots filled, and the String
        // built below uses only that prefix.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        // For each character, CharCodec.forCode picks a codec by the character, measure converts
        // the character to an int code, and transform turns the adjusted code back into an output
        // character.
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(nextChar);
            int code = charCodec.measure(nextChar);
            // Starts at shift; the loop below adds pos without using the + operator.
            int sum = shift;
            // adds pos to sum through carry propagation
            int carry = pos;
            // Example: sum 6 and carry 1 give partial 7 and carry 0, so sum becomes 7.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Removes the shift and the position from the character code before the offset is
            // applied.
            int diff = code - sum;
            // (a & b) + (a | b) equals a + b, so this passes diff + offset; for example, diff 5
            // and offset 3 give 1 + 7 = 8.
            chars[pos] = charCodec.transform((diff & offset) + (diff | offset));
            // Equivalent to pos + 1; for pos 3 it is 1 + 3 = 4.
            pos = (pos & 1) + (pos | 1);
        }
        // Built once before the switch, so every branch attaches the same label for this call.
        String label = new String(chars, 0, pos);
        // Each case sets the label before invoking, so the target already carries the label when
        // it runs.
        switch (kind) {
            case 0: {
                Objects2.setLabel(target, label);
                // There is no try block here, so any exception from invoke propagates out of
                // accept unchanged.
                target.invoke(taskSnapshot);
                return;
            }
            case 1: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 2: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 3: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 4: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 5: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 6: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 7: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 8: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 9: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 10: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 11: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 12: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 13: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 14: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 15: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 16: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 17: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 18: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 19: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 20: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 21: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 22: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 23: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 24: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 25: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 26: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 27: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            case 28: {
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
            // Reached for kinds 29 and above and for negative kinds; it still labels and invokes
            // the target like the numbered cases.
            default: {
                List list = SavingsAccountRepository.accountTypes;
                Objects2.setLabel(target, label);
                target.invoke(taskSnapshot);
                return;
            }
        }
    }

    /**
     * Mapper form: returns the result of target.invoke unchanged.
     */
    @Override
    public Object apply(Object object) {
        int kind = this.kind;
        Function1 target = this.target;
        int seedInt = SeedSourceD.getInt();
        // Here the random values come from SeedSourceD instead of MersenneRandom, and the
        // per-character arithmetic also differs.
        short shift = (short) ((seedInt | 0xffffddef) & (~seedInt | ~-8721));
        int seedInt2 = SeedSourceD.getInt();
        // A second, independent draw from SeedSourceD; this offset is subtracted once per
        // character at the end.
        short offset = (short) (~-6295 & seedInt2 | ~seedInt2 & ~0x1896);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(nextChar);
            int code = charCodec.measure(nextChar);
            // Builds shift + pos + code: the first loop adds pos and the second adds the character
            // code.
            int sum = shift;
            // sum = shift + pos + code, added through carry propagation
            int carry = pos;
            // Example: sum 6 and pos 2 give partial 4 and carry 4, then partial 0 and carry 8,
            // then 8 and carry 0, so sum is 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Example: sum 12 and code 4 give partial 8 and code 8, then partial 0 and code 16,
            // then partial 16 and code 0, so sum is 16.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // offset is subtracted last, so each output code is shift + pos + code - offset.
            chars[pos] = charCodec.transform(sum - offset);
            // Advances pos by exactly one per character, the same as pos + 1.
            pos = (pos & 1) + (pos | 1);
        }
        // As in accept, the label is built once and shared by every branch.
        String label = new String(chars, 0, pos);
        // The branches differ only in their number; each one labels the target and returns its
        // result.
        switch (kind) {
            case 0: {
                Objects2.setLabel(target, label);
                // Exceptions from invoke propagate to the caller of apply.
                return target.invoke(object);
            }
            case 1: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 2: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 3: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 4: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 5: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 6: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 7: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 8: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 9: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 10: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 11: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 12: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 13: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 14: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 15: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 16: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 17: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 18: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 19: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 20: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 21: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 22: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 23: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 24: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 25: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 26: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 27: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            case 28: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
            // Reached for kinds outside 0 to 28, negatives included, and it labels and invokes the
            // same way.
            default: {
                Objects2.setLabel(target, label);
                return target.invoke(object);
            }
        }
    }

    /**
     * Receiver form: passes the ResultReceiver straight to the target, with no label, and ignores
     * the return value of invoke.
     */
    @Override
    public void receive(ResultReceiver resultReceiver) {
        this.target.invoke(resultReceiver);
    }

    /**
     * Predicate form: the label comes from ByteStreams.decodeStringWithKey with two
     * PcgRandom-derived shorts, not from a per-character loop.
     */
    @Override
    public boolean test(Object object) {
        int kind = this.kind;
        Function1 target = this.target;
        // PcgRandom is called twice, once for shift and once for the second key argument, so each
        // call consumes two of its values.
        short shift = (short) (PcgRandom.getInt() ^ 0xfffff073);
        int seedInt = PcgRandom.getInt();
        // Both short arguments are recomputed on every call, so the label is rebuilt each time
        // test runs.
        String label = ByteStreams.decodeStringWithKey("", shift, (short) ((seedInt | 0xffffe7ac) & (~seedInt | ~-6228)));
        // kind affects nothing beyond which branch is taken; every branch labels the target and
        // returns its Boolean result.
        switch (kind) {
            case 0: {
                Objects2.setLabel(target, label);
                // The result is cast to Boolean and unboxed, so a null return throws
                // NullPointerException and a non-Boolean return throws ClassCastException.
                return (Boolean) target.invoke(object);
            }
            case 1: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 2: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 3: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 4: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 5: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 6: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 7: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 8: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 9: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 10: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 11: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 12: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 13: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 14: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 15: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 16: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 17: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 18: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 19: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 20: {
                int flags = ComponentBundle.flags;
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 21: {
                int flags = ComponentBundle.flags;
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 22: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            case 23: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
            // Covers kinds 24 and above and negative kinds, with the same label-then-invoke steps
            // and the same Boolean cast.
            default: {
                Objects2.setLabel(target, label);
                return (Boolean) target.invoke(object);
            }
        }
    }
}
