/*
 * Validates and stores the callbacks and event sender for task error reporting, and offers two
 * static entry points that turn a failed task response into a log entry and an exception. Both
 * static methods take the response's exception, require it to be a ConnectionException, log it at
 * error level and then throw a ReportedException. Neither returns normally. reportFailure builds
 * its message from a decoded prefix plus the connection status code and throws code 3. reportFatal
 * logs the exception's own message and throws code 4.
 */
package app.tasks;

import app.account4.AccountScreenFactory;
import app.analytics2.EventSender;
import app.function.Function1;
import app.function.Function2;
import app.navigation2.GooglePayTokenLambda;
import app.util3.Objects2;
import connection.ConnectionException;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import decoding.SeedSource;
import app.reflect2.SlotStore;
import decoding.StringDecoder;
import logging.LoggerHolder;
import logging2.CompositeLogger;
import logging2.LogLevel2;
import app.flow17.ComposeLambda;
import taskapi.ReportedException;
import taskapi.Response2;
import text.Strings;

public final class ErrorReporter implements TaskReporter {
    public final EventSender connectionMonitor;
    public final Function2 logLaunch;
    public final Function1 onLog;
    public final Function1 onReport;
    public final AccountScreenFactory stateNotifier;

    public ErrorReporter(GooglePayTokenLambda onLog, GooglePayTokenLambda onReport, ComposeLambda logLaunch, AccountScreenFactory accountScreenFactory, EventSender eventSender) {
        // The short cast keeps only the low 16 bits of the seed XOR constant, and that 16-bit key
        // drives the whole decoding loop below.
        short key = (short) (SeedSource.next() ^ 0xfffffbcd);
        // Decodes the message for the event sender argument check.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (key | pos) & (~key | ~pos) is key XOR pos, so each code point is lowered by the key
            // XOR its index; for example, key 5 at index 3 subtracts 6.
            codes[pos] = codec.write(codec.read(ch) - ((key | pos) & (~key | ~pos)));
            pos++;
        }
        // The event sender is checked before any field is assigned.
        Objects2.requireParameter(eventSender, new String(codes, 0, pos));
        this.onLog = onLog;
        this.onReport = onReport;
        this.logLaunch = logLaunch;
        this.stateNotifier = accountScreenFactory;
        this.connectionMonitor = eventSender;
    }

    public static void reportFailure(Response2 response2) {
        Exception exception = response2.getException();
        String castCheck = StringDecoder.decode("", (short) (SeedSource.next() ^ 0xffffe253));
        Objects2.requireValue(exception, castCheck);
        // The cast assumes the response holds a ConnectionException; any other exception type
        // raises ClassCastException here, before anything is logged.
        int code = ((ConnectionException) exception).status.code;
        int nextInt = MersenneRandom.nextInt();
        // Since ~-28948 equals 0x7113, this mask is the bitwise complement of nextInt XOR 0x7113,
        // cut to 16 bits.
        short key = (short) (~-28948 & nextInt | ~nextInt & ~0x7113);
        // Decodes the prefix of the logged message.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.read(ch);
            // (key & pos) + (key | pos) equals key + pos, and the next line's form likewise equals
            // shift + value, so each code point is raised by key plus its index; key 10 at index 2
            // adds 12.
            int shift = (key & pos) + (key | pos);
            codes[pos] = codec.write((shift & value) + (shift | value));
            // This carry loop adds 1 to pos using only bit operations; pos 3 (binary 011) carries
            // twice and ends at 4.
            int carry = 1;
            while (carry != 0) {
                int sum = pos ^ carry;
                carry = (pos & carry) << 1;
                pos = sum;
            }
        }
        // The logged text is the decoded prefix followed by the numeric status code of the
        // connection error.
        String message = Strings.concat(new String(codes, 0, pos), code);
        // The exception is fetched and checked again, and this cast copy is what the logger
        // receives as the cause.
        Exception exception2 = response2.getException();
        Objects2.requireValue(exception2, castCheck);
        ConnectionException connectionException = (ConnectionException) exception2;
        short key2 = (short) (RandomSource2.nextInt() ^ 0xffffc414);
        // Decodes the message for the log message argument check.
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.read(ch);
            // This loop adds key2 to itself, so base ends as twice key2 and shift as twice key2
            // plus the index; key2 7 at index 1 gives a shift of 15.
            int base = key2;
            int addend = key2;
            while (addend != 0) {
                int sum = base ^ addend;
                addend = (base & addend) << 1;
                base = sum;
            }
            int shift = base + pos2;
            codes2[pos2] = codec.write((shift & value) + (shift | value));
            int carry = 1;
            while (carry != 0) {
                int sum = pos2 ^ carry;
                carry = (pos2 & carry) << 1;
                pos2 = sum;
            }
        }
        // The message is checked before it reaches the logger.
        Objects2.requireParameter(message, new String(codes2, 0, pos2));
        LoggerHolder.INSTANCE.getLogger().log(LogLevel2.ERROR, message, connectionException);
        // Throwing after the log means a caller of reportFailure never continues past it; code 3
        // marks this path, 4 the fatal one.
        throw new ReportedException(3);
    }

    public static void reportFatal(Response2 response2) {
        Exception exception = response2.getException();
        int seed = SlotStore.getIntHashSeed();
        int seed1 = SlotStore.getIntHashSeed();
        // Both keys follow the same complement-of-XOR pattern as above, each from its own hash
        // seed.
        Objects2.requireValue(exception, ByteStreams.decode("", (short) (~-17898 & seed | ~seed & ~0x45e9), (short) (~-17120 & seed1 | ~seed1 & ~0x42df)));
        Throwable connectionException = (ConnectionException) exception;
        CompositeLogger logger = LoggerHolder.INSTANCE.getLogger();
        LogLevel2 logLevel2 = LogLevel2.ERROR;
        String message = connectionException.getMessage();
        // A null message is replaced by the empty string so the logger always gets non-null text.
        logger.log(logLevel2, message == null ? "" : message, connectionException);
        throw new ReportedException(4);
    }
}
