/*
 * Converts between transfer results and tracking display models. toTransferStatus maps an Outcome
 * to a SharePayload holding a step status, a tracking template and the outcome's value.
 * toStatusMessage turns such a payload into a RouteEntry whose title string is chosen by the
 * template and whose detail is a link, an estimated-arrival text or a timestamp. Each instance
 * supports only the method that matches its constructor argument. toStatusMessage casts the held
 * object to EmptyTransferCallback and toTransferStatus casts it to MenuItemHolder, so calling the
 * other method throws ClassCastException.
 */
package transfer.ui;

import androidx.fragment.app.y_2;

import com.selvenia.android.R;

import app.functional.MenuItemHolder;

import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TimestampSpan;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.model25.TimedEntry;
import app.model25.TaggedEntry;
import app.model25.SizedEntry;
import app.model25.TaskRunning;
import app.model25.TaskQueued;
import app.model25.TaskCompleted;
import app.model25.TaskFailed;
import app.model25.CompletedRecord;
import app.model25.Outcome;

import app.geom.RouteEntry;
import app.geom.TrackStepKey;

import app.tracking.SharePayload;
import app.tracking.TrackingTemplate;

import app.text.TextFactory;

import app.coroutine.Lists;

import app.option.NullOption;

import app.util3.Objects2;

public final class TransferStatusMapper {
    /**
     * Typed Object so both constructors can share it, and it is only cast and null-checked through
     * getClass, never otherwise used.
     */
    public final Object tdfObj;

    public TransferStatusMapper(MenuItemHolder menuItemHolder) {
        this.tdfObj = menuItemHolder;
    }

    public TransferStatusMapper(EmptyTransferCallback emptyTransferCallback) {
        this.tdfObj = emptyTransferCallback;
    }

    /**
     * Requires a non-null transfer with a non-null template, and each failed check throws through
     * Objects2.checkNotNull.
     */
    public final RouteEntry toStatusMessage(SharePayload transfer) {
        int seed = RandomSource.nextInt2();
        short s = (short) ((seed | 0xffffcf3e) & (~seed | ~-12482));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            codes[index] = codec.transform(codec.measure(next) - (ShortTable.table[index % ShortTable.table.length] ^ (s + index)));
            index++;
        }
        Objects2.checkNotNull(transfer, new String(codes, 0, index));
        EmptyTransferCallback tdf = (EmptyTransferCallback) this.tdfObj;
        // getClass dereferences the callback, so a null callback fails here with
        // NullPointerException.
        tdf.getClass();
        TrackingTemplate template = transfer.template;
        int seed2 = SeedSourceD.nextSeed();
        short s1 = (short) (~-17717 & seed2 | ~seed2 & 0xBACB);
        int seed3 = SeedSourceD.nextSeed();
        Objects2.checkNotNull(template, SignatureUtils.decodeWith("", s1, (short) (~seed3 & 0xFFA4 | ~0xFFA4 & seed3)));
        int i;
        // The title is chosen by ordinal, so it depends on the declaration order of
        // TrackingTemplate: reordering its constants changes the strings shown. Ordinals 3 and 4
        // share one string, and ordinals above 8 throw y_2(12).
        switch (template.ordinal()) {
            case 0:
                i = R.string.transfer_scheduled;
                break;
            case 1:
                i = R.string.wire_transfer_scheduled;
                break;
            case 2:
                i = R.string.wire_transfer_processed;
                break;
            case 3:
            case 4:
                i = R.string.funds_withdrawn;
                break;
            case 5:
                i = R.string.earning_interest;
                break;
            case 6:
                i = R.string.funds_arrive;
                break;
            case 7:
                i = R.string.funds_available;
                break;
            case 8:
                i = R.string.funds_arrive_estimated;
                break;
            default:
                throw new y_2(12);
        }
        tdf.getClass();
        Anchor2 detail;
        // Only the estimated-arrival template gets a link detail, built from the trackable-link
        // string.
        if (template == TrackingTemplate.FUNDS_ARRIVE_ESTIMATED) {
            Section section = TextFactory.createSection(R.string.funds_withdrawn_trackable_link, new NullOption(), null, false, 12);
            int i2 = SeedProvider.getSeedInt() ^ 0x28C3;
            int seed4 = SeedProvider.getSeedInt();
            detail = TextFactory.withLink(section, ByteOps.decodeChars("", (short) i2, (short) (~seed4 & 0x51A2 | ~0x51A2 & seed4)));
        } else {
            Long l = transfer.id;
            // Without an id the detail is the plain estimated-arrival text. With an id, the id's
            // long value is shown as a TimestampSpan.
            if (l == null) {
                detail = TextFactory.createSection(R.string.estimated_arrival, null, null, false, 14);
            } else {
                long value = l.longValue();
                int seed5 = SeedSourceD.nextSeed();
                short s2 = (short) (~-7116 & seed5 | ~seed5 & ~0x1BCB);
                int seed6 = SeedSourceD.nextSeed();
                short s3 = (short) (~-6046 & seed6 | ~seed6 & 0xE862);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int i3 = 0;
                while (cursor2.hasNext()) {
                    int next = cursor2.nextChar();
                    CharCodec codec = CharCodec.forCode(next);
                    int measured = codec.measure(next);
                    codes2[i3] = codec.transform((ShortTable.table[i3 % ShortTable.table.length] ^ (s2 + s2 + i3 * s3)) + measured);
                    i3++;
                }
                String str = new String(codes2, 0, i3);
                detail = new TimestampSpan(str, value, AppBootstrap.decode("", (short) (RandomSource.nextInt2() ^ 0xfffffa81)));
            }
        }
        // The title section wraps the chosen string resource, and its only child is the single
        // detail element, so each entry carries exactly one detail.
        return new RouteEntry(transfer.source, new Section(i, null, Lists.listOf(detail), false, 10), null);
    }

    /**
     * z matters only for TaskQueued outcomes, where it picks the trackable withdrawal template
     * over the plain one.
     */
    public final SharePayload toTransferStatus(Outcome transferResult, boolean z) {
        int seed = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        Objects2.checkNotNull(transferResult, ByteCodec.decodeString("", (short) (~-24950 & seed | ~seed & ~0x6175), (short) (~-16747 & seed2 | ~seed2 & ~0x416A)));
        ((MenuItemHolder) this.tdfObj).getClass();
        // Status ordinals 0, 1 and 2 map to NOT_STARTED, COMPLETED and ERROR, and any other
        // ordinal throws y_2(12), so this depends on the order of the status enum.
        int iOrdinal = transferResult.getStatus().ordinal();
        TrackStepKey stepTrackingStatus;
        if (iOrdinal == 0) {
            stepTrackingStatus = TrackStepKey.NOT_STARTED;
        } else if (iOrdinal == 1) {
            stepTrackingStatus = TrackStepKey.COMPLETED;
        } else if (iOrdinal == 2) {
            stepTrackingStatus = TrackStepKey.ERROR;
        } else {
            throw new y_2(12);
        }
        ((MenuItemHolder) this.tdfObj).getClass();
        TrackingTemplate template;
        // Types are tested in this order, so an outcome that is an instance of several listed
        // types takes the first template that matches. An outcome of an unlisted type throws
        // y_2(12).
        if (transferResult instanceof TaskCompleted) {
            template = TrackingTemplate.TRANSFER_SCHEDULED;
        } else if (transferResult instanceof TaskQueued) {
            template = z ? TrackingTemplate.FUNDS_WITHDRAWN_TRACKABLE : TrackingTemplate.FUNDS_WITHDRAWN;
        } else if (transferResult instanceof TimedEntry) {
            template = TrackingTemplate.EARNING_INTEREST;
        } else if (transferResult instanceof TaggedEntry) {
            template = TrackingTemplate.FUNDS_ARRIVE;
        } else if (transferResult instanceof TaskRunning) {
            template = TrackingTemplate.FUNDS_AVAILABLE;
        } else if (transferResult instanceof SizedEntry) {
            template = TrackingTemplate.FUNDS_ARRIVE_ESTIMATED;
        } else if (transferResult instanceof TaskFailed) {
            template = TrackingTemplate.WIRE_TRANSFER_PROCESSED;
        } else if (transferResult instanceof CompletedRecord) {
            template = TrackingTemplate.WIRE_TRANSFER_SCHEDULED;
        } else {
            throw new y_2(12);
        }
        // The payload keeps the outcome's value next to the step status and template chosen above.
        return new SharePayload(stepTrackingStatus, template, transferResult.getValue());
    }

}
