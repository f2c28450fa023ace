/*
 * Converts app.format3 records into app.credentials values: a Notice into a ConnectionInfo, a
 * RecordEntry into a FlagEvent, and a Track into a TrackDetails. Most fields are copied as they
 * are. Enum fields are translated by the ordinal of the source constant, and an ordinal outside
 * the handled range throws. toDetails also derives a font style from the source and target scopes,
 * and it calls toConnectionInfo for both of its Notice members. The mapping methods read only
 * their argument, and toConnectionInfo is static.
 */
package app.mapping10;

import androidx.fragment.app.y_2;

import com.launchdarkly.sdk.android.o0_2;

import app.card2.Descriptor;

import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.RandomSource2;

import app.credentials.StyleKind;
import app.credentials.NameValuePair;
import app.credentials.FlagEvent;
import credentials.Interval;
import credentials.Outcome;
import credentials.TrackDetails;
import app.credentials.FontStyle2;
import app.credentials.ConnectionInfo;
import credentials.ConnectionMode;

import keys.DescriptorB;

import app.format3.RecordEntry;
import app.format3.Badge;
import app.format3.Track;
import app.format3.Notice;
import app.format3.Scope2;
import app.format3.RawPeriod;

import app.util3.Objects2;

public final class Mapper {

    public final DescriptorB client;

    public final Descriptor dispatcher;

    public Mapper(DescriptorB client, Descriptor dispatcher) {
        this.client = client;
        this.dispatcher = dispatcher;
    }

    /**
     * Copies the four text fields of the Notice in order and translates its scope into a
     * ConnectionMode.
     */
    public static ConnectionInfo toConnectionInfo(Notice vc) {
        String title = vc.title;
        String earlyBody  = vc.subtitle;
        String latenessBody = vc.body;
        String panicBody  = vc.note;
        ConnectionMode source = null;
        // Ordinal 0 becomes EXTERNAL and ordinal 1 becomes INTERNAL. Any other ordinal throws y_2
        // built with 12, so a new Scope2 constant must get its own case here.
        switch (vc.scope.ordinal()) {
            case 0 -> source = ConnectionMode.EXTERNAL;
            case 1 -> source = ConnectionMode.INTERNAL;
            default -> throw new y_2(12);
        }
        return new ConnectionInfo(title, earlyBody, latenessBody, panicBody, source);
    }

    /**
     * Builds a FlagEvent from a RecordEntry. Its readiness and editability are derived from the
     * entry's times, flags and error, and the other fields are copied or translated.
     */
    public FlagEvent toRecord(RecordEntry handle) {
        final String cosmosTrackRecordDetailName = handle.id;
        final String targetCredentialNotificationDetailName = handle.title;
        final String kindCode = handle.kindCode;
        // The entry's kind code is resolved through DescriptorB.fromCode. The result is passed to
        // FlagEvent and is also compared against StyleKind values below.
        final o0_2 notificationConfigToNKey =
                DescriptorB.fromCode(kindCode);
        final FontStyle2 descriptionNotificationDetailName;
        // Style ordinals 0 to 3 map to NORMAL, BOLD, BOLD_ITALIC and ITALIC in that order. Any
        // other ordinal throws.
        switch (handle.style.ordinal()) {
            case 0 -> descriptionNotificationDetailName = FontStyle2.NORMAL;
            case 1 -> descriptionNotificationDetailName = FontStyle2.BOLD;
            case 2 -> descriptionNotificationDetailName = FontStyle2.BOLD_ITALIC;
            case 3 -> descriptionNotificationDetailName = FontStyle2.ITALIC;
            default -> throw new y_2(12);
        }
        final String messageDetailsNotificationDetailFamilyName =
                handle.label;
        final String noteText =
                handle.note;
        final long start = handle.start;
        final long duration = handle.duration;
        final String rotationKeyName = handle.description;
        final long timeoutPeriod = handle.timeout;
        // Each name/value pair is rebuilt as a NameValuePair from its name and value. A missing
        // pair stays null.
        final NameValuePair matchNDTD = handle.sourcePair == null ? null
        : new NameValuePair(handle.sourcePair.name, handle.sourcePair.value); // mapping transform of a name pair
        final NameValuePair matchNotice = handle.targetPair == null ? null
        : new NameValuePair(handle.targetPair.name, handle.targetPair.value); // mapping transform of a name pair
        final NameValuePair formatMatch = handle.linkedPair == null ? null
        : new NameValuePair(handle.linkedPair.name, handle.linkedPair.value); // mapping transform of a name pair
        final Long candPKDTTime = handle.startTime;
        final Long candPKDTPeriod = handle.endTime;
        final o0_2 timeoutSet = DescriptorB.fromCode(kindCode);
        // fromCode is called again with the same code, and this result alone decides the Primary
        // and Senary checks that follow.
        final boolean isPrimary = Objects2.areEqual(timeoutSet, StyleKind.Primary);
        final Long startTime = handle.startTime;
        // For example, a Senary entry with scheduledTime 500, startTime null, enabled true and
        // error null gives ready false. An entry whose kind is neither Primary nor Senary, with
        // the same values, gives ready true.
        final Long scheduledTime = handle.scheduledTime;
        // Primary needs all three times, Senary needs scheduled and start time, others need none
        final boolean ready = (isPrimary
                ? scheduledTime != null && startTime != null && handle.endTime != null
                : !Objects2.areEqual(timeoutSet, StyleKind.Senary) || scheduledTime != null && startTime != null)
                && handle.enabled && handle.error == null;
        final Long quotaPKDTRatio = handle.scheduledTime;
        final String notice = handle.error;
        // An entry that carries an error is never editable, whatever its own editable flag says.
        final boolean editable = handle.editable && notice == null;
        final boolean pinned = handle.pinned;
        // The constructor takes the linked pair before the target pair, which is the reverse of
        // the order in which they are built above. Any change to FlagEvent's parameters must keep
        // this pairing.
        return new FlagEvent(cosmosTrackRecordDetailName, targetCredentialNotificationDetailName, descriptionNotificationDetailName,
                messageDetailsNotificationDetailFamilyName, noteText, start, rotationKeyName, timeoutPeriod,
                        candPKDTTime, candPKDTPeriod,
                        ready,
                        quotaPKDTRatio, notice,
                        editable, pinned, notificationConfigToNKey,
                duration, matchNDTD, formatMatch, matchNotice);
    }

    /**
     * Builds a TrackDetails from a Track. It checks that both scopes and the period are present,
     * derives a font style from the scope pair, and translates the badge and the period into
     * Outcome and Interval.
     */
    public TrackDetails toDetails(Track entry) {
        final String cosmosTrackRecordDetailName = entry.id;
        final String targetCredentialNotificationDetailName = entry.title;
        final String cosmosTrackLookupDetailEntryDetailName = entry.kindCode;
        // Reading source.scope and target.scope dereferences entry.source and entry.target. Both
        // must therefore be non-null before the null checks that follow can run.
        final Scope2 latenessKeyDetailName = entry.source.scope;
        final Scope2 descriptionNotificationDetailName = entry.target.scope;
        int sourceSeed = SeedSourceD.seed();
        int sourceSeed2 = SeedSourceD.seed();
        // The source scope must be non-null. The message passed to checkNotNull comes from
        // ByteStreams.decodeStringWithKey, keyed by two seed-derived shorts.
        Objects2.checkNotNull(latenessKeyDetailName, ByteStreams.decodeStringWithKey("",
                (short) (~-2149 & sourceSeed | ~sourceSeed & ~0x864),
                (short) ((sourceSeed2 | 0xffffa162) & (~sourceSeed2 | ~-24222))));
        int targetSeed = SeedSourceF.seed();
        Objects2.checkNotNull(descriptionNotificationDetailName, AppBootstrap.decodeShiftedString("",
                (short) (~-28081 & targetSeed | ~targetSeed & ~0x6db0)));
        final FontStyle2 fontNotificationDetailWebsiteName;
        // The source and target scopes pick the style: INTERNAL/INTERNAL gives BOLD,
        // INTERNAL/EXTERNAL gives BOLD_ITALIC, EXTERNAL/INTERNAL gives NORMAL and
        // EXTERNAL/EXTERNAL gives ITALIC. Any other pair falls through to the exception, before
        // toConnectionInfo is ever reached.
        if (latenessKeyDetailName == Scope2.INTERNAL && descriptionNotificationDetailName == Scope2.INTERNAL) {
            fontNotificationDetailWebsiteName = FontStyle2.BOLD;
        } else if (latenessKeyDetailName == Scope2.INTERNAL && descriptionNotificationDetailName == Scope2.EXTERNAL) {
            fontNotificationDetailWebsiteName = FontStyle2.BOLD_ITALIC;
        } else if (latenessKeyDetailName == Scope2.EXTERNAL && descriptionNotificationDetailName == Scope2.INTERNAL) {
            fontNotificationDetailWebsiteName = FontStyle2.NORMAL;
        } else if (latenessKeyDetailName == Scope2.EXTERNAL && descriptionNotificationDetailName == Scope2.EXTERNAL) {
            fontNotificationDetailWebsiteName = FontStyle2.ITALIC;
        } else {
            // decodes the message for an unsupported scope pair
            int seed = RandomSource2.seed();
            short key = (short) ((seed | 0xffffb069) & (~seed | ~-20375));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                int doubled = key + key;
                // Since (a & b) + (a | b) equals a + b, each character value is lowered by three
                // times key plus its position. For example, key 5 at position 2 subtracts 17.
                codes[length] = codec.toChar(value - ((doubled & key) + (doubled | key) + length));
                // (length & 1) + (length | 1) equals length + 1, so this advances the write index
                // by one.
                length = (length & 1) + (length | 1);
            }
            // The characters built by the loop become the IllegalStateException message.
            throw new IllegalStateException(new String(codes, 0, length));
        }
        final String RecordNotificationDetailDeltaTime =
                entry.label;
        final long trackLatenessTrackLateness = entry.start;
        final String shortNotificationDetailWebsiteName =
                entry.description;
        final long quotaTrackRecordQuota = entry.timeout;
        final long typedTrackNotificationBroad4ced = ((long) entry.startTime);
        final long statusPKDTDelta = entry.scheduledTime;
        final long typedEarlyPKDTDeltaBroad4ced = ((long) entry.endTime);
        final Long nKPKDTThreshold = entry.notBefore;
        final Long formatPKDTThreshold = entry.notAfter;
        final boolean qithTimeoutPeriodPKDTRatio =
                entry.pinned;
        final boolean typeTimeoutPeriodPKDTRatio =
                entry.enabled;
        final boolean errorEarlyTimeoutPeriodRatioLiftMatch                                        = entry.flagged;
        final Badge badge = entry.badge;
        final Outcome pcrEarlyTimeoutPeriodRatio;
        // A null badge gives a null Outcome. Ordinals 0, 1 and 2 map to FAILED, PENDING and
        // SUCCESS, and any other ordinal throws.
        if (badge != null) {
            switch (badge.ordinal()) {
                case 0 -> pcrEarlyTimeoutPeriodRatio = Outcome.FAILED;
                case 1 -> pcrEarlyTimeoutPeriodRatio = Outcome.PENDING;
                case 2 -> pcrEarlyTimeoutPeriodRatio = Outcome.SUCCESS;
                default -> throw new y_2(12);
            }
        } else {
            pcrEarlyTimeoutPeriodRatio = null;
        }
        final RawPeriod quotaEarlyTimeoutPeriodRatio =
                entry.period;
        short periodKey = (short) (SeedSourceD.seed() ^ 0xffffc96d);
        int periodSeed = SeedSourceD.seed();
        // The period must be non-null. Its message comes from ByteCodec.decodeString, keyed by two
        // seed-derived shorts.
        Objects2.checkNotNull(quotaEarlyTimeoutPeriodRatio, ByteCodec.decodeString("", periodKey,
                (short) (~-25899 & periodSeed | ~periodSeed & ~0x652a)));
        final Interval rotationThresholdEarlyTimeoutPeriodRatio;
        // Period ordinals 0 to 3 map to ONE_TIME, WEEKLY, EVERY_TWO_WEEKS and MONTHLY. Any other
        // ordinal throws.
        switch (quotaEarlyTimeoutPeriodRatio.ordinal()) {
            case 0 -> rotationThresholdEarlyTimeoutPeriodRatio = Interval.ONE_TIME;
            case 1 -> rotationThresholdEarlyTimeoutPeriodRatio = Interval.WEEKLY;
            case 2 -> rotationThresholdEarlyTimeoutPeriodRatio = Interval.EVERY_TWO_WEEKS;
            case 3 -> rotationThresholdEarlyTimeoutPeriodRatio = Interval.MONTHLY;
            default -> throw new y_2(12);
        }
        // Each endpoint is converted separately, so a scope ordinal outside 0 and 1 on either side
        // also throws inside toConnectionInfo.
        final ConnectionInfo timeoutPeriodEarlyTimeoutPeriodRatio =
                toConnectionInfo(entry.source);
        final ConnectionInfo quotaPeriodEarlyTimeoutPeriodQuota =
                toConnectionInfo(entry.target);
        final String notConnectionDetailLateness =
                entry.comment;
        final String notShortErrorFormatNudge =
                entry.reference;
        // The parameters are in TrackDetails' own order. It takes enabled before scheduledTime,
        // and pinned after the notBefore and notAfter values.
        return new TrackDetails(cosmosTrackRecordDetailName, targetCredentialNotificationDetailName,
                fontNotificationDetailWebsiteName,
                cosmosTrackLookupDetailEntryDetailName,
                RecordNotificationDetailDeltaTime, trackLatenessTrackLateness,
                shortNotificationDetailWebsiteName, quotaTrackRecordQuota,
                typedTrackNotificationBroad4ced, typedEarlyPKDTDeltaBroad4ced,
                typeTimeoutPeriodPKDTRatio, statusPKDTDelta,
                nKPKDTThreshold, formatPKDTThreshold,
                qithTimeoutPeriodPKDTRatio,
                errorEarlyTimeoutPeriodRatioLiftMatch,
                pcrEarlyTimeoutPeriodRatio,
                rotationThresholdEarlyTimeoutPeriodRatio,
                timeoutPeriodEarlyTimeoutPeriodRatio,
                quotaPeriodEarlyTimeoutPeriodQuota,
                notConnectionDetailLateness,
                notShortErrorFormatNudge);
    }

}
