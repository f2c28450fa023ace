/*
 * Turns a Profile into a FlagSet by copying its title, url and phone, deriving the primary and
 * joint flags through Checks, reducing the status to a three-way open state and testing the source
 * against a StatusSwitchMap table.
 */
package app.mapping11;

import app.model3.AccountFlag;
import app.model3.Profile;

import app.model15.FlagSet;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

import app.image.Checks;

public final class AccountMapper implements AccountMapping {

    /** Maps domain {@link Profile} into a simplified display record. */
    public static FlagSet mapAccount(Profile profile) {
        String title = profile.title;
        boolean primary = Checks.isPrimaryAccount(profile);
        boolean joint = Checks.isJointAccount(profile);
        // Status ordinal 1 gives FALSE, ordinal 5 gives TRUE, and any other ordinal gives null.
        Boolean openState = profile.status.ordinal() != 1 ? (profile.status.ordinal() == 5 ? Boolean.TRUE : null) : Boolean.FALSE;
        String url = profile.url;
        String phone = profile.phone;
        if (phone == null) {
            // Default text is stored masked and decoded character by character.
            short offset = (short) (RandomSource2.nextInt() ^ 0xffffa2d7);
            short shift = (short) (RandomSource2.nextInt() ^ 0xffffefde);
            int[] codes = new int["\u001b ".length()];
            CharCursor cursor = new CharCursor("\u001b ");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code is moved by shift minus (offset + index), so the adjustment grows by
                // one per position.
                codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index) + shift);
                index++;
            }
            phone = new String(codes, 0, index);
        }
        AccountFlag source = profile.source;
        // A null source gives false without indexing the table.
        boolean sourceMatches = source != null
                && StatusSwitchMap.$SwitchMap$app$model3$AccountStatus[source.ordinal()] == 1;
        return new FlagSet(title, primary, joint, openState, url, phone, sourceMatches);
    }
}
