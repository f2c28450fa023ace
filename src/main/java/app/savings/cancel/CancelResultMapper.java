/*
 * Turns a cancel-transfer outcome sentinel into a feedback result that carries a banner. The
 * PRIMARY sentinel yields an alert-level banner with the error message resource and alert icon.
 * The SECONDARY sentinel yields a success-level banner with the success message and checkmark
 * icon. Any other sentinel makes the mapping throw.
 */
package app.savings.cancel;

import com.selvenia.android.R;

import app.amount.AmountClassifier;
import app.clause.Section;
import app.flow25.ConnectivityLevel;
import app.flow25.Subscription;
import app.mapper.Sentinel;
import app.mapper.SentinelValues;
import app.message.IndexedEntry;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyDecoder;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShiftDecoder;
import app.reflect2.SlotStore;
import app.resources.DefaultAmountClassifier;
import app.transaction.mapping.TransactionMapper;
import app.util3.NullChecks;

public final class CancelResultMapper {
    /**
     * Holds the DefaultAmountClassifier given to the constructor, typed as the wider
     * AmountClassifier.
     */
    public final AmountClassifier resourceProvider;
    public final TransactionMapper stringProvider;

    public CancelResultMapper(DefaultAmountClassifier amountClassifier, TransactionMapper phoneErrorMapper) {
        this.resourceProvider = amountClassifier;
        this.stringProvider = phoneErrorMapper;
    }

    /**
     * The sentinel is compared with PRIMARY first and SECONDARY second, so only those two map to a
     * result; a null event is rejected before either comparison.
     */
    public static FeedbackResult toFeedbackResult(Sentinel event) {
        short s = (short) (SeedProvider.getSeedInt() ^ 0xffffbd75);
        int intHashSeed2 = SeedProvider.getSeedInt();
        NullChecks.checkParameter(event, KeyDecoder.decode("", s, (short) ((intHashSeed2 | 0xffffcced) & (~intHashSeed2 | ~-13075))));
        if (NullChecks.areEqual(event, SentinelValues.PRIMARY)) {
            // Icon, message resource and Alert level are grouped so the error banner shows them
            // together; the 6000L value is the same one the success banner uses.
            Subscription errorConfig = new Subscription(new IndexedEntry(R.drawable.alert_circle, null, null, 6), new Section(R.string.savings_acd_osa_cancel_transfer_error_message, null, null, false, 14), ConnectivityLevel.Alert, 6000L);
            int intHashSeed = SlotStore.getIntHashSeed();
            String errorMessage = ShiftDecoder.decode("", (short) ((intHashSeed | 0xffffc6ef) & (~intHashSeed | ~-14609)));
            return new FeedbackResult(new FeedbackBanner(errorConfig, errorMessage));
        }
        if (!NullChecks.areEqual(event, SentinelValues.SECONDARY)) {
            // Reached for any sentinel other than PRIMARY and SECONDARY, so a new outcome needs
            // its own branch above or mapping fails at run time.
            throw new androidx.fragment.app.y_2(12);
        }
        // Mirrors the error banner, swapping in the checkmark icon, the success message resource
        // and the Success level.
        Subscription successConfig = new Subscription(new IndexedEntry(R.drawable.checkmark_circle, null, null, 6), new Section(R.string.savings_acd_osa_cancel_transfer_success_message, null, null, false, 14), ConnectivityLevel.Success, 6000L);
        int hM = SeedSourceD.seed();
        short s4 = (short) (~-2769 & hM | ~hM & ~0xad0);
        int hM2 = SeedSourceD.seed();
        short s5 = (short) (~-25711 & hM2 | ~hM2 & ~0x646e);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int i3 = s4;
            int i4 = i;
            // Adds i to s4 through XOR and carry shifts, the same as i3 = s4 + i: s4=5, i=3 gives
            // 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8.
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            iArr[i] = forCode.transform(measure - i3 - s5);
            // (i & 1) + (i | 1) equals i + 1 for any i: i=2 gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        return new FeedbackResult(new FeedbackBanner(successConfig, new String(iArr, 0, i)));
    }
}
