package modes2;

import app.reflect2.SeedSourceF;
import app.reflect2.NetProbe;

import app.account3.ComposeUtils;

public final class ModeBeta extends ComposeUtils {
    public static final ModeBeta INSTANCE = new ModeBeta();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModeBeta)) {
            return false;
        }
        ModeBeta other = (ModeBeta) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 664031666;
    }

    @Override
    public String toString() {
        return NetProbe.decodeShifted("", (short) (SeedSourceF.getValue() ^ 0xFFFFD910));
    }
}
