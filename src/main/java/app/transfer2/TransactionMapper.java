/*
 * Turns a session object into a transaction record. toTransaction dispatches on the session's
 * runtime type: an Event2 becomes a TimedRecord whose direction comes from its metadata
 * descriptor, and a MediaItem becomes a TripleId built from its offset and version. Any other
 * SessionRecordBase becomes a TimedRecord whose direction comes from its kind and, for SECONDARY,
 * from which side's id matches its label. A missing start or end time, an unknown descriptor or
 * kind, or an unsupported session type raises an exception instead of producing a partial record.
 * createTransferError separately builds a failure factory from two fixed string resources.
 */
package app.transfer2;

import com.selvenia.android.R;

import app.clause.FactoryCatalog;
import app.core3.AbstractRecord;
import app.descriptor.DescriptorField;
import app.event.Event2;
import app.event.IncomingDescriptor;
import app.event.MediaItem;
import app.event.OutgoingDescriptor;
import app.event.SessionBase;
import app.event.SessionKind;
import app.event.SessionRecordBase;
import app.mellenor.TransferHelper;
import app.model25.RecordSource;
import app.model25.TimedRecord;
import app.model25.TripleId;
import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedStringDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.text.TextFactory;
import app.transaction.mapping.TransactionFormatter;
import app.util3.Objects2;
import transfer.ui.ResultListHelper;
import transfer.ui.TransferStatusMapper;

public final class TransactionMapper {
    public final ResultListHelper settings;

    public final TransferStatusMapper incomingAccount;

    public final TransferHelper clock;

    public final TransferStatusMapper outgoingAccount;

    public final TransactionFormatter formatter;

    /**
     * Stores the five collaborators as given; the methods in this class are static and read none
     * of them.
     */
    public TransactionMapper(ResultListHelper settings, TransferStatusMapper incomingAccount, TransferHelper clock, TransferStatusMapper outgoingAccount, TransactionFormatter formatter) {
        this.settings = settings;
        this.incomingAccount = incomingAccount;
        this.clock = clock;
        this.outgoingAccount = outgoingAccount;
        this.formatter = formatter;
    }

    /**
     * Each call builds a new factory whose snapshot pairs the transfer-error message resource with
     * the please-try-again resource, passing identical extra arguments to both fromResource calls.
     */
    public static FailureEventFactory createTransferError() {
        return new FailureEventFactory(new Snapshot(TextFactory.fromResource(R.string.track_transfer_error_message, null, null, false, 14),
                TextFactory.fromResource(R.string.savings_common_please_try_again, null, null, false, 14)));
    }

    /**
     * timestampMillis is passed as the first argument of every record this method builds, while
     * the session's own times fill the later slots of a TimedRecord.
     */
    public static AbstractRecord toTransaction(SessionBase session, long timestampMillis) {
        int bits4 = SlotStore.getIntHashSeed();
        short hiddenLiteral4 = (short) (bits4 & (~-30957) | (~bits4) & ~30956);
        String nullMessage = "";
        int arrayLen = nullMessage.length();
        // acc is both the write index into codes4 and the number of codes produced, so the String
        // on the final line takes exactly acc code points.
        int acc = 0;
        CharCursor cursor4 = new CharCursor(nullMessage);
        int[] codes4 = new int[arrayLen];
        while (cursor4.hasNext()) {
            int ch4 = cursor4.nextChar();
            CharCodec codec4 = CharCodec.forCode(ch4);
            int origin4 = codec4.measure(ch4);
            // Indexing modulo the table length makes positions past the table's end wrap around
            // and reuse earlier entries.
            int keyBase = ShortTable.table[acc % ShortTable.table.length];
            int delta4 = hiddenLiteral4 + acc;
            // The expression (a & ~b) | (~a & b) is a bitwise XOR of the table entry and the
            // index-shifted key.
            int key4 = (keyBase) & (~delta4) | (~keyBase) & (delta4);
            codes4[acc] = codec4.transform(origin4 - (key4));
            int step4 = 1;
            int cur4 = acc;
            // Adds 1 to acc without the plus operator: XOR gives the sum without carries, and AND
            // shifted left gives the carry, repeated until none is left; with cur4 = 1 and step4 =
            // 1 this gives temp 0 and carry 2, then temp 2 and carry 0, so acc becomes 2.
            while (step4 != 0) {
                int temp = cur4 ^ step4;
                step4 = (cur4 & step4) << 1;
                cur4 = temp;
            }
            acc = cur4;
        }
        // nullMessage2 is the message for all four missing-time checks in both record branches.
        String nullMessage2 = new String(codes4, 0, acc);

        AbstractRecord localExpression5;
        if (session instanceof Event2) {
            DescriptorField descDesiredFlag = ((Event2) session).metadata;
            RecordSource transactionType;
            // An outgoing descriptor is recognised by its type, an incoming one by equality with
            // the shared INSTANCE; any other descriptor value throws.
            if (descDesiredFlag instanceof OutgoingDescriptor) {
                transactionType = RecordSource.OUTGOING;
            } else {
                if (!Objects2.equal(descDesiredFlag, IncomingDescriptor.INSTANCE)) {
                    int bits3 = SeedSourceD.nextSeed();
                    short hiddenLiteral3 = (short) (bits3 & (~-23136) | (~bits3) & ~23135);
                    int bits2 = SeedSourceD.nextSeed();
                    short hiddenLiteral2 = (short) (bits2 ^ 0xffffc0ca);
                    String message2 = SignatureUtils.decodeWith("", hiddenLiteral3, hiddenLiteral2);
                    throw new IllegalArgumentException(message2);
                }
                transactionType = RecordSource.INCOMING;
            }

            // Only the start and end times must be present; count and sampled are handed on as
            // boxed values that may be null.
            Long startMillis = ((Event2) session).startTime;
            if (startMillis == null) {
                String message = nullMessage2.toString();
                throw new IllegalArgumentException(message.toString());
            }
            // Casting to Number and calling longValue unboxes the time after the null check has
            // passed.
            long localA = ((Number) startMillis).longValue();
            Long localB = ((Event2) session).endTime;
            if (localB == null) {
                String message3 = nullMessage2.toString();
                throw new IllegalArgumentException(message3.toString());
            }
            long localC = ((Number) localB).longValue();
            Long localD = ((Event2) session).count;
            Boolean localE = ((Event2) session).sampled;
            boolean isActive = ((Event2) session).active;
            localExpression5 = new TimedRecord(timestampMillis, transactionType, localA, localC, localD, localE, isActive);
        } else if (session instanceof SessionRecordBase) {
            // MediaItem is tested before the generic record path and returns at once, so it skips
            // both the kind checks and the time validation below.
            if (session instanceof MediaItem) {
                long id = ((MediaItem) session).offset;
                long uid = ((MediaItem) session).version;
                return new TripleId(timestampMillis, id, uid);
            }
            SessionRecordBase transfer1 = (SessionRecordBase) session;
            FactoryCatalog sessionKindVal = transfer1.getKind();
            RecordSource transactionType2;
            // For SECONDARY sessions the label is compared with the two side ids: a match with the
            // left id gives OUTGOING, a match with the right id gives INCOMING, and no match
            // throws; when both ids equal the label the left check wins.
            if (Objects2.equal(sessionKindVal, SessionKind.SECONDARY)) {
                String label = transfer1.getLabel();
                if (Objects2.equal(label, transfer1.getLeft().getId())) {
                    transactionType2 = RecordSource.OUTGOING;
                } else {
                    if (!Objects2.equal(label, transfer1.getRight().getId())) {
                        int bits5 = RandomSource.nextInt2();
                        short hiddenLiteral5 = (short) (bits5 & (~-14947) | (~bits5) & ~14946);
                        int bits6 = RandomSource.nextInt2();
                        short hiddenLiteral6 = (short) (bits6 & (~-8335) | (~bits6) & ~8334);
                        int[] codes5 = new int["".length()];
                        CharCursor cursor5 = new CharCursor("");
                        int acc5 = 0;
                        while (cursor5.hasNext()) {
                            int ch5 = cursor5.nextChar();
                            CharCodec codec5 = CharCodec.forCode(ch5);
                            int origin5 = codec5.measure(ch5);
                            // Because (a & b) + (a | b) equals a + b, delta5 is hiddenLiteral5 +
                            // acc5, and each code becomes origin5 + delta5 - hiddenLiteral6.
                            int delta5 = (hiddenLiteral5 & acc5) + (hiddenLiteral5 | acc5);
                            codes5[acc5] = codec5.transform((delta5 & origin5) + (delta5 | origin5) - hiddenLiteral6);
                            int step5 = 1;
                            // Increments acc5 by one with the same carry loop, which also advances
                            // the write position.
                            while (step5 != 0) {
                                int temp = acc5 ^ step5;
                                step5 = (acc5 & step5) << 1;
                                acc5 = temp;
                            }
                        }
                        String message7 = new String(codes5, 0, acc5);
                        throw new IllegalArgumentException(message7);
                    }
                    transactionType2 = RecordSource.INCOMING;
                }
            } else if (Objects2.equal(sessionKindVal, SessionKind.PRIMARY)) {
                transactionType2 = RecordSource.INCOMING;
            } else {
                if (!Objects2.equal(sessionKindVal, SessionKind.FALLBACK)) {
                    int bits = RandomSource.nextInt2();
                    short hiddenLiteral = (short) (bits & (~-3243) | (~bits) & ~3242);
                    int bits9 = RandomSource.nextInt2();
                    short hiddenLiteral9 = (short) (bits9 ^ 53099);
                    String message4 = KeyedStringDecoder.decodeStringWithKey("", hiddenLiteral, hiddenLiteral9);
                    throw new IllegalArgumentException(message4);
                }
                transactionType2 = RecordSource.OUTGOING;
            }

            // lastUsed and maxAge fill the positions that startTime and endTime fill in the Event2
            // branch and must be present; timeout may be null, and sampled and the final flag are
            // fixed to false on this path.
            Long localA2 = transfer1.getLastUsed();
            if (localA2 == null) {
                String message5 = nullMessage2.toString();
                throw new IllegalArgumentException(message5.toString());
            }
            long localB2 = ((Number) localA2).longValue();
            Long localC2 = transfer1.getMaxAge();
            if (localC2 == null) {
                String message6 = nullMessage2.toString();
                throw new IllegalArgumentException(message6.toString());
            }
            long localD2 = ((Number) localC2).longValue();
            Long localE2 = transfer1.getTimeout();
            Boolean localF = Boolean.FALSE;
            localExpression5 = new TimedRecord(timestampMillis, transactionType2, localB2, localD2, localE2, localF,
            false);
        } else {
            // A session that is neither an Event2 nor a SessionRecordBase ends here with an
            // exception.
            throw new androidx.fragment.app.y_2(12);
        }

        return localExpression5;
    }
}
