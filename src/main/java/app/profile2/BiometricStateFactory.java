/*
 * Builds the biometric toggle row: a flagged entry that pairs the biometrics title and subtitle
 * string resources with an on/off flag. create takes that flag from the given content and wraps
 * the entry in a FailureEventFactory.
 */
package app.profile2;

import com.selvenia.android.R;

import app.checks.AlarmSnapshot;
import app.clause.Section;
import app.key.FlaggedEntry;

import settings.toggle.ErrorContent;

import app.reflect2.ReflectiveUtils;
import codec.SeedSource;

public final class BiometricStateFactory {

    public static FlaggedEntry buildState(boolean enabled) {
        return new FlaggedEntry(new Section(R.string.profile_security_biometrics, null, null, false, 14),
                new Section(R.string.profile_security_biometrics_subtitle, null, null, false, 14), enabled);
    }

    public static FailureEventFactory create(ErrorContent content) {
        AlarmSnapshot.checkNotNullParameter(content,
                ReflectiveUtils.decodeString("", (short) (SeedSource.seed() ^ 0xffff950d)));
        // The flag is true only for ErrorContent.Enabled, and every other constant gives false;
        // content is null-checked first.
        return new FailureEventFactory(buildState(content == ErrorContent.Enabled));
    }
}
