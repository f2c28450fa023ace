/*
 * Wraps a single boolean as an f3_2 value whose equality, hash and text all derive from that one
 * field; the field is final and set only by the constructor, so an instance never changes.
 */
package app.otp;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.j_2;

import app.reflect2.CheckUtils;
import strings.FileUtils;
import strings.SeedSource;
import strings.SeedSupplier;

public final class BooleanFlag extends f3_2 {
    public final boolean flag;

    public BooleanFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BooleanFlag) && this.flag == ((BooleanFlag) obj).flag;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, so two flags that compare equal always share a hash.
        int i = this.flag ? 1 : 0;
        return i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(CheckUtils.decodeWithKeys("", (short) (SeedSupplier.nextInt() ^ 0xffff9bf0), (short) (SeedSupplier.nextInt() ^ 0xffff9b8b)));
        int iNextSeedInt = SeedSource.nextSeedInt();
        return j_2.o(sb, this.flag, FileUtils.decodeString("", (short) (~-13886 & iNextSeedInt | ~iNextSeedInt & ~0x363d)));
    }
}
