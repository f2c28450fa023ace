/*
 * Turns a promo record's start and end times into a two-step tracking list, and builds a fallback
 * card state that holds the tracking error message resource. buildSteps makes one route entry per
 * time. Each entry holds a label row and a timed row, and is marked completed or not started by
 * comparing its time with the caller's current time. The text around each time is built once and
 * reused by both entries.
 */
package app.mitanix;

import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TimedEntry;
import app.coroutine.Lists;
import app.data4.RecordSnapshot;
import app.geom.ItemList;
import app.geom.RouteEntry;
import app.geom.TrackStepKey;
import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.text.TextSpecs;

import com.selvenia.android.R;

import java.util.List;

public final class PromoStateFactory implements PromoStateProvider {
    // A step counts as completed once its time is not after the given time.
    public static ItemList buildSteps(RecordSnapshot snapshot, long now) {
        // Slot 0 holds the start step and slot 1 the end step, so the returned list keeps that
        // order.
        RouteEntry[] routeEntryArr = new RouteEntry[2];
        Anchor2[] sections = new Anchor2[2];
        sections[0] = new Section(R.string.referral_promo_start_date, null, null, false, 14);
        long startTime = snapshot.startTime;
        // Each code point of the leading text is shifted back by its position plus a seed-based
        // base, XORed with a key taken from ShortTable in rotation.
        short base = (short) (SeedSourceD.nextSeed() ^ 0xffffe78a);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            int value = codec.toCode(point);
            short key = ShortTable.keys[index % ShortTable.keys.length];
            int shifted = base + index;
            codes[index] = codec.fromCode(value - (shifted ^ key));
            index++;
        }
        String leadingText = new String(codes, 0, index);
        // The trailing text uses a different rule: subtract base plus position, then add a fixed
        // shift.
        short trailingBase = (short) (SeedSourceD.nextSeed() ^ 0xffffeb63);
        short trailingShift = (short) (SeedSourceD.nextSeed() ^ 0xffffcade);
        int[] trailingCodes = new int["".length()];
        CodePointCursor trailingCursor = new CodePointCursor("");
        int trailingIndex = 0;
        while (trailingCursor.hasNext()) {
            int point = trailingCursor.next();
            CharCodec codec = CharCodec.of(point);
            trailingCodes[trailingIndex] = codec.fromCode(codec.toCode(point) - (trailingBase + trailingIndex) + trailingShift);
            trailingIndex++;
        }
        String trailingText = new String(trailingCodes, 0, trailingIndex);
        sections[1] = new TimedEntry(leadingText, startTime, trailingText);
        List list = Lists.listOf(sections);
        Section startStep = new Section(R.string.referral_promo_tracking_step, null, list, false, 10);
        // With startTime 1000 and now 1000 the start step is COMPLETED; with now 999 it is
        // NOT_STARTED.
        TrackStepKey startState = snapshot.startTime <= now ? TrackStepKey.COMPLETED : TrackStepKey.NOT_STARTED;
        routeEntryArr[0] = new RouteEntry(startState, startStep, null);
        Anchor2[] sections2 = new Anchor2[2];
        sections2[0] = new Section(R.string.referral_promo_end_date, null, null, false, 14);
        long endTime = snapshot.endTime;
        // The end row reuses the same leading and trailing text as the start row, so only the time
        // differs.
        sections2[1] = new TimedEntry(leadingText, endTime, trailingText);
        List list2 = Lists.listOf(sections2);
        Section endStep = new Section(R.string.referral_promo_tracking_step, null, list2, false, 10);
        TrackStepKey endState = endTime <= now ? TrackStepKey.COMPLETED : TrackStepKey.NOT_STARTED;
        routeEntryArr[1] = new RouteEntry(endState, endStep, null);
        List list3 = Lists.listOf(routeEntryArr);
        return new ItemList(list3);
    }

    public final CardStateHolder createState() {
        return new CardStateHolder(new Snapshot(TextSpecs.resource(R.string.promo_tracking_error_message, null, null, false, 14), null));
    }
}
