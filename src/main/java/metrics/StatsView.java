package metrics;

import app.reflect2.SeedSourceF;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;

import app.util3.Objects2;

public final class StatsView implements Renderable {
    public final Stats info;

    public StatsView(Stats info) {
        super();
        this.info = info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatsView)) {
            return false;
        }
        StatsView other = (StatsView) o;
            if (!Objects2.equal(this.info, other.info)) {
                return false;
            }
            return true;
    }

    @Override
    public int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public String toString() {
        int seedLit00 = PcgRandom.getInt();
        short ruleMask00 = (short) ((seedLit00 | 0xFFFFD346) & (~seedLit00 | ~ (-11450)));
        int seedLit01 = PcgRandom.getInt();
        short ruleConst00 = (short) (seedLit01 ^ 0xFFFFA574);
        int[] chars = new int["".length()];
        // Decode the encoded literal one code point at a time.
        CharCursor reader = new CharCursor("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measure = charCodec.measure(ch);
            chars[index] = charCodec.transform(measure - (ruleMask00 + index) - ruleConst00);
            index += 1;
        }
        StringBuilder tmp = new StringBuilder(new String(chars, 0, index));
        StringBuilder tmp2 = tmp.append(this.info);
        int seedval = SeedSourceF.getValue();
        int seedA = (seedval | 0xFFFFC9B3) & (~seedval | ~ (-13901));
        return tmp2.append(CheckUtils.decodeString("", (short) seedA)).toString();
    }
}
