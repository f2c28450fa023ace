/*
 * Maps a throwable to a fallback value picked by an integer fixed at construction, for use where a
 * Mapper from error to result is expected. apply builds two check messages, then switches on the
 * selector. Most cases only require a non-null argument and return a shared constant. Cases 10, 11
 * and 14 through 17 also log the throwable at ERROR level through the logger from LoggerHolder,
 * and case 18 logs it unless it is an InvalidDataException. A selector outside 0 to 28 ends in the
 * same result as case 28.
 */
package app.model15;

import app.collections.ColorScheme;
import app.collections.EventType;
import app.functional.Mapper;
import app.model19.Blank;
import app.model19.ContactDefault;
import app.model19.ContactEmpty;
import app.model19.ContactNone;
import app.model3.Marker;
import app.model3.Spacer;
import app.model5.Empty2;
import app.model5.PingFrame;
import app.outcome.NoOutcome;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.result.Mode;
import app.state5.Absent;
import app.state5.Idle;
import app.state5.Unavailable;
import app.state5.Unknown;
import app.tags.CardOtherStatus;
import app.util3.Objects2;
import errors.InvalidDataException;
import logging.LoggerHolder;
import logging2.CompositeLogger;
import logging2.LogLevel2;
import model.tag.NullTag;
import vm.Empty;

public final class ErrorHandlerSelector implements Mapper {
    /**
     * Picks the switch branch in apply; it is not range-checked, and values outside 0 to 28 reach
     * the final return.
     */
    public final int selector;

    public ErrorHandlerSelector(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object e) {
        Unknown unknown = Unknown.INSTANCE;
        ContactDefault contactDefault = ContactDefault.INSTANCE;
        NullTag nullTag = NullTag.instance;
        ColorScheme colorScheme = ColorScheme.DEFAULT;
        LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
        int selector = this.selector;
        // tag and nullabilityError are both built on every call; tag is the null-check message for
        // cases 14 to 17, and nullabilityError for every other branch.
        String tag = NetProbe.decodeShifted("", (short) (SeedProvider.getSeedInt() ^ 0x44ef));
        // Fallback log message for when getMessage returns null, so the logger always receives a
        // non-null String.
        String defaultString = "";
        String nullabilityError = ProbeUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffd1ba));
        switch (selector) {
            case 0:
                // The cast runs before the null check, so a non-Throwable argument throws
                // ClassCastException; a null passes the cast and then fails requireNonNull.
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return Unset.INSTANCE;
            case 1:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return EmptyResult.INSTANCE;
            case 2:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return FailureResult.INSTANCE;
            case 3:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                // Cases 3 and 5 both return the same Unknown constant.
                return unknown;
            case 4:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return Absent.INSTANCE;
            case 5:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return unknown;
            case 6:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return Unavailable.INSTANCE;
            case 7:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return Idle.INSTANCE;
            case 8:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return NoOutcome.INSTANCE;
            case 9:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return CardOtherStatus.INSTANCE;
            case 10: {
                Throwable e2 = (Throwable) e;
                Objects2.requireNonNull(e2, nullabilityError);
                // Cases 10 and 11 are identical: they log at ERROR with the message or the
                // fallback plus the throwable itself, then return the default ColorScheme.
                LoggerHolder loggerHolder2 = loggerHolder;
                CompositeLogger logger = loggerHolder2.getLogger();
                LogLevel2 errorLevel = LogLevel2.ERROR;
                String message = e2.getMessage();
                if (message == null) {
                    message = defaultString;
                }
                logger.log(errorLevel, message, e2);
                return colorScheme;
            }
            case 11: {
                Throwable e2 = (Throwable) e;
                Objects2.requireNonNull(e2, nullabilityError);
                LoggerHolder loggerHolder2 = loggerHolder;
                CompositeLogger logger = loggerHolder2.getLogger();
                LogLevel2 errorLevel = LogLevel2.ERROR;
                String message = e2.getMessage();
                if (message == null) {
                    message = defaultString;
                }
                logger.log(errorLevel, message, e2);
                return colorScheme;
            }
            case 12:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return ContactEmpty.INSTANCE;
            case 13:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return Blank.INSTANCE;
            case 14: {
                Throwable e2 = (Throwable) e;
                // Cases 14 to 17 use tag as the check message. They log the same way but differ in
                // return value: 14 and 15 return ContactDefault, 16 ContactNone and 17
                // EventType.DEFAULT.
                Objects2.requireNonNull(e2, tag);
                LoggerHolder loggerHolder3 = loggerHolder;
                CompositeLogger logger = loggerHolder3.getLogger();
                LogLevel2 errorLevel = LogLevel2.ERROR;
                String message = e2.getMessage();
                if (message == null) {
                    message = defaultString;
                }
                logger.log(errorLevel, message, e2);
                return contactDefault;
            }
            case 15: {
                Throwable e2 = (Throwable) e;
                Objects2.requireNonNull(e2, tag);
                LoggerHolder loggerHolder3 = loggerHolder;
                CompositeLogger logger = loggerHolder3.getLogger();
                LogLevel2 errorLevel = LogLevel2.ERROR;
                String message = e2.getMessage();
                if (message == null) {
                    message = defaultString;
                }
                logger.log(errorLevel, message, e2);
                return contactDefault;
            }
            case 16: {
                Throwable e2 = (Throwable) e;
                Objects2.requireNonNull(e2, tag);
                LoggerHolder loggerHolder3 = loggerHolder;
                CompositeLogger logger = loggerHolder3.getLogger();
                LogLevel2 errorLevel = LogLevel2.ERROR;
                String message = e2.getMessage();
                if (message == null) {
                    message = defaultString;
                }
                logger.log(errorLevel, message, e2);
                return ContactNone.INSTANCE;
            }
            case 17: {
                Throwable e2 = (Throwable) e;
                Objects2.requireNonNull(e2, tag);
                LoggerHolder loggerHolder3 = loggerHolder;
                CompositeLogger logger = loggerHolder3.getLogger();
                LogLevel2 errorLevel = LogLevel2.ERROR;
                String message = e2.getMessage();
                if (message == null) {
                    message = defaultString;
                }
                logger.log(errorLevel, message, e2);
                return EventType.DEFAULT;
            }
            case 18: {
                Throwable e2 = (Throwable) e;
                Objects2.requireNonNull(e2, nullabilityError);
                // An InvalidDataException is passed over without logging; any other throwable is
                // logged, and both paths return the same ColorScheme. Example: a throwable with a
                // null message logs the fallback text with the throwable.
                if (!(e2 instanceof InvalidDataException)) {
                    LoggerHolder loggerHolder4 = loggerHolder;
                    CompositeLogger logger = loggerHolder4.getLogger();
                    LogLevel2 errorLevel = LogLevel2.ERROR;
                    String message = e2.getMessage();
                    if (message == null) {
                        message = defaultString;
                    }
                    logger.log(errorLevel, message, e2);
                }
                return colorScheme;
            }
            case 19:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return Marker.INSTANCE;
            case 20:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                // This Blank is the app.model3 one, distinct from the app.model19 Blank returned
                // in case 13.
                return app.model3.Blank.INSTANCE;
            case 21:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return Spacer.INSTANCE;
            case 22:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                // Cases 22 and 24 return false autoboxed to Boolean, since apply returns Object.
                return false;
            case 23:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return Empty.EMPTY;
            case 24:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return false;
            case 25:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return Mode.INSTANCE;
            case 26:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return PingFrame.INSTANCE;
            case 27:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return Empty2.INSTANCE;
            case 28:
                Objects2.requireNonNull((Throwable) e, nullabilityError);
                return nullTag;
        }
        // Reached only by selectors outside 0 to 28, which behave exactly like case 28.
        Objects2.requireNonNull((Throwable) e, nullabilityError);
        return nullTag;
    }
}
