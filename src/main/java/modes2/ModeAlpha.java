package modes2;

import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;

import app.account3.ComposeUtils;

public final class ModeAlpha extends ComposeUtils {
    public static final ModeAlpha INSTANCE = new ModeAlpha();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModeAlpha)) {
            return false;
        }
        ModeAlpha other = (ModeAlpha) o;
        return true;
    }

    @Override
    public int hashCode() {
        return -1550745500;
    }

    @Override
    public String toString() {
        int seedA = RandomSource2.nextInt() ^ 0xfffffb9b;
        int seedB = RandomSource2.nextInt() ^ 0xffffa12a;
        return ArchiveUtils.decodeString("", (short) seedA, (short) seedB);
    }
}
