/*
 * Runs a two-argument suspendable task that records the note from a PaymentDetails through an
 * EventSender that must also be an AnalyticsTracker. create copies the bound listener and request
 * onto a new continuation. invoke builds that copy and runs invokeSuspend on it. invokeSuspend
 * checks both inputs with Objects2.checkArgs, then calls track once and returns ba0.u_2.a.
 */
package app.cards2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PairDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.f3_2;
import payment.model.PaymentDetails;

public final class SubmitRequestCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final EventSender listener;
    public final PaymentDetails request;

    /**
     * The arity 2 given to super matches the two arguments invoke takes; the listener and request
     * are kept so create can reuse them.
     */
    public SubmitRequestCoroutine(EventSender listener, PaymentDetails paymentDetails, fa0.e_2 continuation) {
        super(2, continuation);
        this.listener = listener;
        this.request = paymentDetails;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new SubmitRequestCoroutine(this.listener, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to dd0.b0_2 and then ignored by create; the work runs on the
        // new instance, not on this one.
        return ((SubmitRequestCoroutine) create((dd0.b0_2) obj, (fa0.e_2) obj2)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        // The resumed value goes to f3_2.q1 before any work, so nothing below runs if that call
        // throws.
        f3_2.q1(obj);
        String note = this.request.note;
        int firstSeed = RandomSource.nextInt2();
        int secondSeed = RandomSource.nextInt2();
        // Both keys are a RandomSource seed XORed with a fixed constant, written with AND, OR and
        // NOT.
        Objects2.checkArgs(this.listener, PairDecoder.decodeWith("", (short) ((firstSeed | -10119) & (~firstSeed | 10118)), (short) (21650 & secondSeed | ~secondSeed & -21651)));
        int hashSeed = SlotStore.getIntHashSeed();
        short offset = (short) (8210 & hashSeed | ~hashSeed & -8211);
        short shift = (short) (SlotStore.getIntHashSeed() ^ -15617);
        // Decode the obfuscated string literal
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CharCursor charCursor = new CharCursor(encoded);
        int index = 0;
        while (charCursor.hasNext()) {
            int charCode = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(charCode);
            int measure = forCode.measure(charCode);
            // (a & b) + (a | b) equals a + b, so sum starts at offset + index. The inner loop then
            // adds measure by repeated XOR and shifted carry; for example, 5 + 3 goes 6 carry 2,
            // then 4 carry 4, then 0 carry 8, then 8.
            int sum = (offset & index) + (offset | index);
            while (measure != 0) {
                int partial = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = partial;
            }
            // Each code is measure + offset + index - shift, so measure 100, offset 10, index 2
            // and shift 5 give 107; index also ends as the number of codes filled.
            codes[index] = forCode.transform(sum - shift);
            index++;
        }
        Objects2.checkArgs(note, new String(codes, 0, index));
        ((AnalyticsTracker) this.listener).track(note, ca0.x_2.b);
        return ba0.u_2.a;
    }
}
