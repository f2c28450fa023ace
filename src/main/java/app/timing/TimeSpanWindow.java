/*
 * Immutable value made of a TimeSpan plus four long values, with equality over all five fields, a
 * chained hash, and text that lists the fields in order. The span is compared with a null-tolerant
 * check, but hashing calls it directly.
 */
package app.timing;

import app.codec4.LongUtil;

import app.compose.util2.ComposeUtils;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CheckUtils;
import app.reflect2.Flags;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;

import androidx.activity.b_2;

import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class TimeSpanWindow {
    public final long first;
    public final long fourth;
    public final long second;
    public final TimeSpan span;
    public final long third;

    /**
     * The four longs are stored in argument order as first through fourth.
     */
    public TimeSpanWindow(TimeSpan timeSpan, long j, long j2, long j3, long j4) {
        this.span = timeSpan;
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    /**
     * Equal only when the span and all four longs match, and null spans are equal to each other.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeSpanWindow)) {
            return false;
        }
        TimeSpanWindow timeSpanWindow = (TimeSpanWindow) obj;
        if (Objects2.safeEquals(this.span, timeSpanWindow.span) && LongUtil.equal(this.first, timeSpanWindow.first) && LongUtil.equal(this.second, timeSpanWindow.second) && LongUtil.equal(this.third, timeSpanWindow.third) && LongUtil.equal(this.fourth, timeSpanWindow.fourth)) {
            return true;
        }
        return false;
    }

    /**
     * The span must be non-null here, because span.hashCode() is called directly. The hash starts
     * from span times 31, mixes in first, second and third in that order with factor 31, and adds
     * the hash of fourth last. Swapping two of the longs therefore usually changes the result.
     */
    public final int hashCode() {
        int stable = LongUtil.stable;
        return StringTables.hashMixLong(this.third, StringTables.hashMixLong(this.second, StringTables.hashMixLong(this.first, this.span.hashCode() * 31, 31), 31), 31) + Long.hashCode(this.fourth);
    }

    /**
     * Builds the text as the span, then first, second, third and fourth in order, each preceded by
     * its decoded label, with a closing label after fourth.
     */
    public final String toString() {
        String firstText = LongUtil.toText(this.first);
        String secondText = LongUtil.toText(this.second);
        String thirdText = LongUtil.toText(this.third);
        String fourthText = LongUtil.toText(this.fourth);
        int seed = SeedProvider.getSeedInt();
        StringBuilder sb = new StringBuilder(NetProbe.decodeText("", (short) ((seed & (~26003)) | ((~seed) & 26003))));
        sb.append(this.span);
        int seed2 = SeedProvider.getSeedInt();
        sb.append(ByteStreams.decodeString("", (short) ((seed2 & (~17142)) | ((~seed2) & 17142))));
        sb.append(firstText);
        int flags = Flags.getFlagsValue();
        sb.append(LibraryLocator.decryptString("", (short) ((flags & (~(-16080))) | ((~flags) & (-16080)))));
        int nextValue = SeedSourceD.nextValue();
        int nextValue2 = SeedSourceD.nextValue();
        String thirdLabel = IntegrityChecker.decodeString("", (short) ((nextValue & (~(-11434))) | ((~nextValue) & (-11434))), (short) ((nextValue2 & (~(-30023))) | ((~nextValue2) & (-30023))));
        int seed3 = SeedProvider.getSeedInt();
        // Appends the second value, the third label, the third value and the label for fourth in a
        // single call.
        ComposeUtils.appendAll(sb, secondText, thirdLabel, thirdText, AppBootstrap.decodeStringTable("", (short) ((seed3 & (~15801)) | ((~seed3) & 15801)), (short) (SeedProvider.getSeedInt() ^ 3731)));
        int seed4 = SeedProvider.getSeedInt();
        int seed5 = SeedProvider.getSeedInt();
        // Adds the fourth value and the closing label, then returns the finished text.
        return b_2.n(sb, fourthText, CheckUtils.decodeWithKeys("", (short) (seed4 ^ 28337), (short) ((seed5 & (~24741)) | ((~seed5) & 24741))));
    }
}
