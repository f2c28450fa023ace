/*
 * Turns a scheduled-payment ParcelableRecord into a RecordCollection of a header, seven labelled
 * detail rows and one action. buildScheduledPaymentItem does all the work: it picks the header
 * shape from the record kind, builds each row through makeDetailRow from a string resource label
 * and a value taken from a record field, and picks a manage or cancel action from the flagged
 * flag. CardHelpers supplies the frequency value and AccountScreenFactory the date label, and both
 * are held for the mapper's lifetime.
 */
package app.config10;

import com.selvenia.android.R;

import java.util.List;

import app.account4.AccountScreenFactory;
import app.card2.CardHelpers;
import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TextSpec;
import app.clause.TimedEntry;
import app.auth6.AuthSession;
import app.auth6.ParcelableRecord;
import app.auth6.RecordCollection;
import app.core3.AbstractRecord;
import app.coroutine.Lists;
import app.key.PendingRequest;
import app.ledger.CardType;
import app.message.IndexedEntry;
import app.option.Options2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.text.TextFactory;
import app.ui.compose.Bundle2;
import app.ui.compose.Wrapper;
import app.util3.Objects2;
import keys.AmountCurrency;

public final class ScheduledPaymentItemMapper implements FailureEventFactory {
    public final CardHelpers cardHelpers;
    public final AccountScreenFactory accountScreenFactory;

    public ScheduledPaymentItemMapper(CardHelpers cardHelpers, AccountScreenFactory accountScreenFactory) {
        this.cardHelpers = cardHelpers;
        this.accountScreenFactory = accountScreenFactory;
    }

    /**
     * The mapper argument is not read; only label and value go into the PendingRequest, every
     * other slot is null, and 48 is passed as the last argument.
     */
    public static PendingRequest makeDetailRow(ScheduledPaymentItemMapper mapper, Section label, Anchor2 value) {
        return new PendingRequest(null, label, null, value, null, null, 48);
    }

    public final RecordCollection buildScheduledPaymentItem(ParcelableRecord record) {
        AbstractRecord header;

        // A DUE_DATE record gets a header of just the transfers image; any other kind also shows
        // its timestamp formatted as a default-currency amount plus a fallback text, bundled with
        // the same image.
        if (record.kind == CardType.DUE_DATE) {
            IndexedEntry image = new IndexedEntry(R.drawable.category_transfers, null, null, 6);
            header = new Wrapper(image);
        } else {
            IndexedEntry image = new IndexedEntry(R.drawable.category_transfers, null, null, 6);
            Section amount = TextFactory.section(
                    R.string.jazz_amount_with_no_prefix,
                    new Options2(false, 3),
                    Lists.single(TextFactory.amount(record.timestamp, AmountCurrency.DEFAULT, null)),
                    false,
                    8);
            TextSpec fallbackText = TextFactory.text("", null, false, 3);
            header = new Bundle2(image, amount, fallbackText);
        }

        PendingRequest name = makeDetailRow(this,
                TextFactory.section(R.string.jazz_txd_name_label, null, null, false, 14),
                TextFactory.text(record.link, null, false, 3));
        // record.status must be non-null, since its name() is turned into display text; the same
        // status also chooses the date row's label further down.
        PendingRequest status = makeDetailRow(this,
                TextFactory.section(R.string.jazz_txd_status_label, null, null, false, 14),
                TextFactory.text(Objects2.displayText(record.status.name()), null, false, 3));

        // Decodes the obfuscated text of the date entry
        short dateKey = (short) (MersenneRandom.seed() ^ 0xffffc5bf);
        // The output array is sized to the source length, so each source code point fills one
        // slot: it is decoded by its CharCodec, shifted by a table mask XORed with twice the key
        // plus its position, and re-encoded; only the filled prefix becomes the string.
        int[] dateChars = new int["".length()];
        CharCursor dateCursor = new CharCursor("");
        int dateLength = 0;
        while (dateCursor.hasNext()) {
            int code = dateCursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            short mask = ShortTable.KEYS[dateLength % ShortTable.KEYS.length];
            dateChars[dateLength] = codec.encode((mask ^ (dateKey + dateKey + dateLength)) + decoded);
            dateLength++;
        }
        String dateText = new String(dateChars, 0, dateLength);

        PendingRequest date = makeDetailRow(this,
                this.accountScreenFactory.dateLabel(record.status),
                new TimedEntry(dateText, record.duration, null));
        PendingRequest category = makeDetailRow(this,
                TextFactory.section(R.string.jazz_txd_category_label, null, null, false, 14),
                TextFactory.text(Objects2.displayText(record.summary), null, false, 3));
        PendingRequest frequency = makeDetailRow(this,
                TextFactory.section(R.string.jazz_txd_frequency_label, null, null, false, 14),
                this.cardHelpers.autoPayLabel(record.kind, record.count));
        PendingRequest from = makeDetailRow(this,
                TextFactory.section(R.string.jazz_from, null, null, false, 14),
                TextFactory.text(record.imageUrl, null, false, 3));
        PendingRequest to = makeDetailRow(this,
                TextFactory.section(R.string.jazz_to, null, null, false, 14),
                TextFactory.text(record.description, null, false, 3));

        // Rows keep this fixed order: name, status, date, category, frequency, from, to.
        List details = Lists.listOf(name, status, date, category, frequency, from, to);

        AuthSession action;
        // Flagged records get a manage action carrying the author in a TextEvent; the rest get a
        // cancel action whose TargetEvent holds the whole record.
        if (record.flagged) {
            // Decodes the obfuscated tag of the manage action
            short manageKey = (short) (PcgRandom.seed() ^ 0xffffb064);
            short manageShift = (short) (PcgRandom.seed() ^ 0xffffe90c);
            int[] manageChars = new int["".length()];
            CharCursor manageCursor = new CharCursor("");
            int manageLength = 0;
            while (manageCursor.hasNext()) {
                int code = manageCursor.next();
                CharCodec codec = CharCodec.of(code);
                // Here the position, the key and a second seed-derived shift are all added to the
                // decoded code point, with no table mask.
                manageChars[manageLength] = codec.encode(manageKey + manageLength + codec.decode(code) + manageShift);
                manageLength++;
            }
            String manageTag = new String(manageChars, 0, manageLength);
            action = new AuthSession(
                    TextFactory.section(R.string.jazz_manage, null, null, false, 14),
                    new TextEvent(record.author),
                    manageTag);
        } else {
            Section cancelLabel = TextFactory.section(R.string.jazz_cancel, null, null, false, 14);
            TargetEvent cancelEvent = new TargetEvent(record);
            String cancelTag = NetProbe.decode("", (short) (PcgRandom.seed() ^ 0xffff974b));
            action = new AuthSession(
                    cancelLabel,
                    cancelEvent,
                    cancelTag);
        }

        // Header, detail list and action are bundled in that order.
        return new RecordCollection(header, details, action);
    }
}
