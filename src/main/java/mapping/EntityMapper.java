package mapping;

import androidx.fragment.app.y_2;

import app.account2.AmountConverter;
import app.common.LevelType;
import app.core3.AbstractRecord;
import app.credentials.FlagEvent;
import app.credentials.FontEntry;
import app.credentials.FontEntryBase;
import app.credentials.FontStyle2;
import app.credentials.StyleKind;
import app.disclosures2.AccountStatusMapper;
import app.dispatch3.BalanceHeader;
import app.model25.Frequency;
import app.model25.KeyValuePair;
import app.model25.Level;
import app.model25.MediaItem;
import app.model25.OperationStatus;
import app.model25.ResultStatus;
import app.model25.Sentinel;
import app.model25.TimedRecord;
import app.model25.Timestamped;
import app.model25.TrackItem;
import app.model25.TripleId;
import app.util3.Objects2;

public final class EntityMapper {
    /**
     * Set by whichever constructor was called, so it may hold an AmountConverter, an
     * AccountStatusMapper or another EntityMapper.
     */
    public final Object source;

    public EntityMapper(AmountConverter source) {
        this.source = source;
    }

    public EntityMapper(AccountStatusMapper source) {
        this.source = source;
    }

    public EntityMapper(EntityMapper source) {
        this.source = source;
    }

    /**
     * Maps the four FontStyle2 constants to Level in rising order, from NORMAL to LOW through
     * BOLD_ITALIC to CRITICAL; anything else throws y_2.
     */
    public static LevelType mapKind(BalanceHeader kind) {
        if (Objects2.equalsSafe(kind, FontStyle2.NORMAL))
            return Level.LOW;
        else if (Objects2.equalsSafe(kind, FontStyle2.BOLD))
            return Level.MEDIUM;
        else if (Objects2.equalsSafe(kind, FontStyle2.ITALIC))
            return Level.HIGH;
        else if (Objects2.equalsSafe(kind, FontStyle2.BOLD_ITALIC))
            return Level.CRITICAL;
        else
            throw new y_2(12);
    }

    public ResultStatus computeState(TimedRecord domain) {
        // A missing limit, or one still above timestamp, means not started unless flagged is true.
        // For example, limit 10 and timestamp 5 give NOT_STARTED, and the same values with flagged
        // true give COMPLETED.
        var s = domain.limit;
        if ((s == null || s > domain.timestamp) &&
                !Objects2.equalsSafe(domain.flagged, true)) {
            return ResultStatus.NOT_STARTED;
        }
        return ResultStatus.COMPLETED;
    }

    public ResultStatus computeStatus(AbstractRecord domain) {
        ResultStatus state;

        if (domain instanceof TimedRecord domain1) {
            var timestamp = domain1.timestamp;
            var limit = domain1.limit;
            // Checks run in order and the first hit wins. A limit at or below timestamp gives
            // COMPLETED, then a completionOffset at or below it gives COMPLETED, then an endOffset
            // at or below it gives NOT_STARTED, and otherwise ERROR. With timestamp 50, no limit
            // and completionOffset 60, an endOffset of 40 gives NOT_STARTED and one of 70 gives
            // ERROR.
            state = (limit != null && limit <= timestamp) ? ResultStatus.COMPLETED
                    : domain1.completionOffset <= timestamp ? ResultStatus.COMPLETED
                    : domain1.endOffset <= timestamp ? ResultStatus.NOT_STARTED : ResultStatus.ERROR;
        } else if (domain instanceof TripleId domain1) {
            // COMPLETED once third is at or below first (for example, first 5 and third 5);
            // otherwise NOT_STARTED.
            state = (domain1.third <= domain1.first) ?
                    ResultStatus.COMPLETED : ResultStatus.NOT_STARTED;
        } else {
            throw new y_2(12);
        }

        return state;
    }

    public Timestamped toDomainItem(FontEntryBase entry) {
        Objects2.requireNonNull(entry, "");
        // A FlagEvent is copied field by field into a MediaItem. Its user goes through mapKind,
        // and its config is mapped across the six StyleKind values to Sentinel alpha through zeta,
        // with an unmatched config throwing via notHandled. Each of first, second and third stays
        // null when absent, and otherwise becomes a KeyValuePair of its value and name.
        return entry instanceof FlagEvent f ?
                new MediaItem(
                        f.key,
                        f.label,
                        mapKind(f.user),
                        f.kind,
                        f.timestamp,
                        f.source,
                        f.duration,
                        f.reason,
                        f.startTime,
                        f.endTime,
                        f.sampled,
                        f.count,
                        f.tag,
                        f.enabled,
                        f.active,
                        Objects2.equalsSafe(f.config, StyleKind.Primary) ? Sentinel.alpha :
                                (Objects2.equalsSafe(f.config, StyleKind.Secondary)) ? Sentinel.beta :
                                        (Objects2.equalsSafe(f.config, StyleKind.Tertiary)) ? Sentinel.gamma :
                                                Objects2.equalsSafe(f.config, StyleKind.Quaternary) ? Sentinel.delta :
                                                        Objects2.equalsSafe(f.config, StyleKind.Quinary) ? Sentinel.epsilon :
                                                                Objects2.equalsSafe(f.config, StyleKind.Senary) ? Sentinel.zeta
                                                        : EntityMapper.<Sentinel>notHandled(),
                        f.first != null ? new KeyValuePair(f.first.value, f.first.name) : null,
                        f.second != null ? new KeyValuePair(f.second.value, f.second.name) : null,
                        f.third != null ? new KeyValuePair(f.third.value, f.third.name) : null,
                        f.sequence
                )
                : entry instanceof FontEntry fontEntry ?
                toDomainRecord(fontEntry) : EntityMapper.<Timestamped>notHandled();
    }

    // Throws for a value that no branch of the mapping covers.
    private static <T> T notHandled() {
        throw new y_2(12);
    }

    public TrackItem toDomainRecord(FontEntry entry) {
        // Only entries with bold or cached set are mapped; every other entry reaches the
        // IllegalArgumentException at the end.
        if ((entry.bold || entry.cached)) {
            var name = entry.name;
            var url = entry.url;
            var level = mapKind(entry.source);
            var sha = entry.sha;
            var fileName = entry.fileName;
            var mimeType = entry.mimeType;
            // Mapping is by ordinal, so it follows the declaration order of the source enum.
            // Positions 0, 1 and 2 become FAILED, PENDING and SUCCESS, and a null status stays
            // null.
            OperationStatus status = entry.status != null ? switch (entry.status.ordinal()) {
                case 0 -> OperationStatus.FAILED;
                case 1 -> OperationStatus.PENDING;
                case 2 -> OperationStatus.SUCCESS;
                default -> throw new y_2(12);
            } : null;
            // Unlike status, kind is required. Its positions 0 to 3 map to ONE_TIME, WEEKLY,
            // EVERY_TWO_WEEKS and MONTHLY, so reordering that enum's constants changes the result.
            Objects2.requireNonNull(entry.kind, "");
            Frequency frequency = switch (entry.kind.ordinal()) {
                case 0 -> Frequency.ONE_TIME;
                case 1 -> Frequency.WEEKLY;
                case 2 -> Frequency.EVERY_TWO_WEEKS;
                case 3 -> Frequency.MONTHLY;
                default -> throw new y_2(12);
            };
            // Both font files pass through AmountConverter.toResult; the remaining fields are
            // copied as they are.
            return new TrackItem(
                    name,
                    url,
                    level,
                    sha,
                    fileName,
                    entry.size,
                    mimeType,
                    entry.createdAt,
                    entry.updatedAt,
                    entry.expiresAt,
                    entry.cached,
                    entry.lastModified,
                    entry.weight,
                    entry.width,
                    entry.bold,
                    entry.italic,
                    status,
                    frequency,
                    AmountConverter.toResult(entry.regularFile),
                    AmountConverter.toResult(entry.boldFile),
                    entry.fallbackName,
                    entry.version
            );
        }
        throw new IllegalArgumentException("");
    }
}
