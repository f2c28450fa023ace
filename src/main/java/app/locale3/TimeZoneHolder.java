package app.locale3;

import app.reflect2.ArchiveUtils;
import app.reflect2.SeedProvider;

import java.util.TimeZone;

public final class TimeZoneHolder implements LocaleSource {

    // Looks up the time zone once when the class is initialised.
    static {
        TimeZone timeZone = TimeZone.getTimeZone(
                ArchiveUtils.decode("", (short) (SeedProvider.getSeedInt() ^ 0x506e),
                        (short) (SeedProvider.getSeedInt() ^ 0x496e))
        );
    }
}
