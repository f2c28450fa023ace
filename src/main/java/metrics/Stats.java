package metrics;

import app.reflect2.IntegrityChecker;
import app.reflect2.FileUtils2;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class Stats {
    public final String label;

    public final long firstSeen;

    public final long lastSeen;

    public final long bytesIn;

    public final long bytesOut;

    public final long packets;

    public final long errors;

    public final long retries;

    public final float ratio;

    public final long peakRate;

    public final long averageRate;

    public final long totalTime;

    public Stats(String label, long firstSeen, long lastSeen, long bytesIn, long bytesOut, long packets, long errors, long retries, float ratio, long peakRate, long averageRate, long totalTime) {
        super();
        int seedLit00 = PcgRandom.getInt();
        short ruleMask00 = (short) (~-3954 & seedLit00 | ~seedLit00 & ~0xf71);
        int seedLit01 = PcgRandom.getInt();
        short ruleConst00 = (short) (~-7997 & seedLit01 | ~seedLit01 & ~0x1f3c);
        int[] chars = new int["".length()];
        // Decode the encoded literal one code point at a time.
        CharCursor reader = new CharCursor("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measure = charCodec.measure(ch);
            chars[index] = charCodec.transform((measure - ((ruleMask00 & index) + (ruleMask00 | index))) + ruleConst00);
            index = (index & 1) + (index | 1);
        }
        Objects2.requireNonNull(label, new String(chars, 0, index));
        this.label = label;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.bytesIn = bytesIn;
        this.bytesOut = bytesOut;
        this.packets = packets;
        this.errors = errors;
        this.retries = retries;
        this.ratio = ratio;
        this.peakRate = peakRate;
        this.averageRate = averageRate;
        this.totalTime = totalTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Stats)) {
            return false;
        }
        Stats other = (Stats) o;
            String label = other.label;
            if (!Objects2.equal(this.label, label)) {
                return false;
            }
            long firstSeen = other.firstSeen;
            if (this.firstSeen != firstSeen) {
                return false;
            }
            long lastSeen = other.lastSeen;
            if (this.lastSeen != lastSeen) {
                return false;
            }
            long bytesIn = other.bytesIn;
            if (this.bytesIn != bytesIn) {
                return false;
            }
            long bytesOut = other.bytesOut;
            if (this.bytesOut != bytesOut) {
                return false;
            }
            long packets = other.packets;
            if (this.packets != packets) {
                return false;
            }
            long errors = other.errors;
            if (this.errors != errors) {
                return false;
            }
            long retries = other.retries;
            if (this.retries != retries) {
                return false;
            }
            float ratio = other.ratio;
            if (Float.compare(this.ratio, ratio) != 0) {
                return false;
            }
            long peakRate = other.peakRate;
            if (this.peakRate != peakRate) {
                return false;
            }
            long averageRate = other.averageRate;
            if (this.averageRate != averageRate) {
                return false;
            }
            long totalTime = other.totalTime;
            if (this.totalTime != totalTime) {
                return false;
            }
            return true;
    }

    @Override
    public int hashCode() {
        int label = this.label.hashCode();
        int f0 = label * 31;
        int m1 = StringTables.hashMixLong(firstSeen, f0, 31);
        int m2 = StringTables.hashMixLong(lastSeen, m1, 31);
        int m3 = StringTables.hashMixLong(bytesIn, m2, 31);
        int m4 = StringTables.hashMixLong(bytesOut, m3, 31);
        int m5 = StringTables.hashMixLong(packets, m4, 31);
        int m6 = StringTables.hashMixLong(errors, m5, 31);
        int m7 = StringTables.hashMixLong(retries, m6, 31);
        int m8 = StringTables.hashMixFloat(ratio, m7, 31);
        int m9 = StringTables.hashMixLong(peakRate, m8, 31);
        int m10 = StringTables.hashMixLong(averageRate, m9, 31);
        int result = Long.hashCode(totalTime);
        // Adds m10 to the result using carry propagation.
        while (m10 != 0) {
            int t1 = result ^ m10;
            m10 = (result & m10) << 1;
            result = t1;
        }
        return result;
    }

    @Override
    public String toString() {
        int seedval = SeedSourceD.seedValue();
        int seedA = (seedval | 0xFFFFF5D6) & (~seedval | ~ (-2602));
        int seedval2 = SeedSourceD.seedValue();
        int seedB = ~-2189 & seedval2 | ~seedval2 & ~0x88c;
        StringBuilder tmp = new StringBuilder(ByteOps.decodeChars("", (short) seedA, (short) seedB)).append(this.label);
        int seedval3 = SeedProvider.getSeedInt();
        int seedA2 = (seedval3 | 0x53F7) & (~seedval3 | ~ (21495));
        int seedval4 = SeedProvider.getSeedInt();
        int seedB2 = (seedval4 | 0x7F88) & (~seedval4 | ~ (32648));
        StringBuilder tmp2 = tmp.append(ByteStreams.decodeStringWithKey("", (short) seedA2, (short) seedB2));
        StringBuilder tmp3 = tmp2.append(this.firstSeen);
        int seedLit07 = SeedSourceD.seedValue();
        short ruleMask06 = (short) (~-25743 & seedLit07 | ~seedLit07 & ~0x648e);
        int[] chars01 = new int["".length()];
        // Decode the encoded literal one code point at a time.
        CharCursor reader01 = new CharCursor("");
        int index01 = 0;
        while (reader01.hasNext()) {
            int ch = reader01.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measure = charCodec.measure(ch);
            int ruleOut00 = charCodec.transform(measure - (ruleMask06 + index01));
            chars01[index01] = ruleOut00;
            index01 = (index01 & 1) + (index01 | 1);
        }
        StringBuilder tmp01 = tmp3.append(new String(chars01, 0, index01));
        StringBuilder tmp4 = tmp01.append(this.lastSeen);
        int seedLit08 = RandomSource.nextInt2();
        short ruleMask07 = (short) ((seedLit08 | 0xFFFFEB4A) & (~seedLit08 | ~ (-5302)));
        int seedLit09 = RandomSource.nextInt2();
        short ruleConst07 = (short) ((seedLit09 | 0xFFFF83DC) & (~seedLit09 | ~ (-31780)));
        int[] chars02 = new int["".length()];
        // Decode the encoded literal one code point at a time.
        CharCursor reader02 = new CharCursor("");
        int index02 = 0;
        while (reader02.hasNext()) {
            int ch = reader02.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measure = charCodec.measure(ch);
            chars02[index02] = charCodec.transform((measure - ((ruleMask07 & index02) + (ruleMask07 | index02))) - ruleConst07);
            index02 = (index02 & 1) + (index02 | 1);
        }
        StringBuilder tmp02 = tmp4.append(new String(chars02, 0, index02));
        StringBuilder tmp5 = tmp02.append(this.bytesIn);
        int seedval5 = RandomSource2.nextInt();
        int seedA3 = (seedval5 | 0xFFFFB0A6) & (~seedval5 | ~ (-20314));
        StringBuilder tmp6 = tmp5.append(CheckUtils.decodeString("", (short) seedA3));
        StringBuilder tmp7 = tmp6.append(this.bytesOut);
        int seedval7 = SlotStore.getIntHashSeed();
        int seedB4 = seedval7 ^ 0xFFFFB7C6;
        StringBuilder tmp8 = tmp7.append(ReflectiveUtils.decodeString("", (short) seedB4));
        StringBuilder tmp9 = tmp8.append(this.packets);
        short ruleConst08 = (short) (RandomSource2.nextInt() ^ 0xFFFF8CF4);
        int[] chars03 = new int["".length()];
        // Decode the encoded literal one code point at a time.
        CharCursor reader03 = new CharCursor("");
        int index03 = 0;
        while (reader03.hasNext()) {
            int ch = reader03.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measure = charCodec.measure(ch);
            int mixed = ruleConst08 ^ index03;
            while (measure != 0) {
                int t3 = mixed ^ measure;
                measure = (mixed & measure) << 1;
                mixed = t3;
            }
            chars03[index03] = charCodec.transform(mixed);
            index03 = (index03 & 1) + (index03 | 1);
        }
        StringBuilder tmp03 = tmp9.append(new String(chars03, 0, index03));
        StringBuilder tmp10 = tmp03.append(this.errors);
        int seedLit011 = SeedProvider.getSeedInt();
        short ruleMask08 = (short) (~7931 & seedLit011 | ~seedLit011 & 0x1efb);
        int[] chars04 = new int["".length()];
        // Decode the encoded literal one code point at a time.
        CharCursor reader04 = new CharCursor("");
        int index04 = 0;
        while (reader04.hasNext()) {
            int ch = reader04.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measure = charCodec.measure(ch);
            int ruleIn00 = (ruleMask08 & index04) + (ruleMask08 | index04);
            chars04[index04] = charCodec.transform((ruleIn00 | measure) + (ruleIn00 & measure));
            index04 = (index04 & 1) + (index04 | 1);
        }
        StringBuilder tmp04 = tmp10.append(new String(chars04, 0, index04));
        StringBuilder tmp11 = tmp04.append(this.retries);
        int seedLit012 = SeedProvider.getSeedInt();
        short ruleMask09 = (short) (seedLit012 ^ 0x2491);
        int[] chars05 = new int["".length()];
        // Decode the encoded literal one code point at a time.
        CharCursor reader05 = new CharCursor("");
        int index05 = 0;
        while (reader05.hasNext()) {
            int ch = reader05.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measure = charCodec.measure(ch);
            int ruleIn01 = (ruleMask09 & ruleMask09) + (ruleMask09 | ruleMask09) + index05;
            chars05[index05] = charCodec.transform((ruleIn01 | measure) + (ruleIn01 & measure));
            index05 = (index05 & 1) + (index05 | 1);
        }
        StringBuilder tmp05 = tmp11.append(new String(chars05, 0, index05));
        StringBuilder tmp12 = tmp05.append(this.ratio);
        int seedval8 = SeedSourceD.seedValue();
        int seedA4 = (seedval8 | 0xFFFFF664) & (~seedval8 | ~ (-2460));
        int seedB5 = SeedSourceD.seedValue() ^ 0xFFFFA8AB;
        StringBuilder tmp13 = tmp12.append(IntegrityChecker.decodeString("", (short) seedA4, (short) seedB5));
        StringBuilder tmp14 = tmp13.append(this.peakRate);
        int seedA5 = SeedProvider.getSeedInt() ^ 0xEB0;
        int seedB6 = SeedProvider.getSeedInt() ^ 0x75FB;
        StringBuilder tmp15 = tmp14.append(AppBootstrap.decodeStringTable("", (short) seedA5, (short) seedB6));
        StringBuilder tmp16 = tmp15.append(this.averageRate);
        int seedval12 = PcgRandom.getInt();
        int seedA6 = ~-22913 & seedval12 | ~seedval12 & ~0x5980;
        int seedB7 = PcgRandom.getInt() ^ 0xFFFFEE2F;
        StringBuilder tmp17 = tmp16.append(CheckUtils.decodeWithKeys("", (short) seedA6, (short) seedB7));
        long totalTime = this.totalTime;
        int seedval14 = SlotStore.getIntHashSeed();
        int seedB8 = (seedval14 | 0xFFFFC02D) & (~seedval14 | ~ (-16339));
        return StringTables.appendLongAndString(tmp17, totalTime, FileUtils2.decodeString("", (short) seedB8));
    }
}
