/*
 * Converts a Request2 into a BaseSingleton: the Marker.VALUE sentinel becomes the shared
 * EmptyResult, a Holder has its Profile turned into a ConfigRecord, and any other input throws y_2
 * with code 12. The Profile fields are reduced the same way AccountMapper does, with the phone
 * fallback decoded through MaskedText.
 */
package app.mapping11;

import app.model3.AccountFlag;
import app.model3.Holder;
import app.model3.Marker;
import app.model3.Profile;
import app.model3.Request2;

import app.model15.BaseSingleton;
import app.model15.ConfigRecord;
import app.model15.EmptyResult;

import app.reflect2.MaskedText;
import app.reflect2.RandomSource2;

import app.image.Checks;
import app.util3.Objects2;

import androidx.fragment.app.y_2;

/**
 * Mapper — converts a {@link Request2} into the
 * app's internal {@link BaseSingleton} value.
 */
public final class AccountResultMapper implements ClientRegistry {

    public final BaseSingleton mapResult(Request2 result) {
        BaseSingleton mapped;
        Object content = result;

        if (Objects2.areEqual(content, Marker.VALUE)) {
            mapped = EmptyResult.INSTANCE;
        } else if (content instanceof Holder) {
            Holder success = (Holder) content;
            Profile profile = success.content;

            String title = profile.title;
            boolean primary = Checks.isPrimaryAccount(profile);
            boolean joint = Checks.isJointAccount(profile);

            // Ordinal 1 maps to FALSE, 5 to TRUE, others to null; for example a status with
            // ordinal 3 leaves the open state unknown.
            Boolean openState = profile.status.ordinal() != 1 ? (profile.status.ordinal() == 5 ? Boolean.TRUE : null) : Boolean.FALSE;
            String url = profile.url;

            String phone = profile.phone;
            if (phone == null) {
                phone = MaskedText.decode(" %", (short) (RandomSource2.nextInt() ^ 0xffffcb84));
            }

            AccountFlag source = profile.source;
            // True only when the source is non-null and its table slot holds 1.
            boolean sourceMatches = source != null
                    && StatusSwitchMap.$SwitchMap$app$model3$AccountStatus[source.ordinal()] == 1;

            mapped = new ConfigRecord(title, primary, joint, openState, url, phone, sourceMatches);
        } else {
            throw new y_2(12);
        }

        return mapped;
    }
}
