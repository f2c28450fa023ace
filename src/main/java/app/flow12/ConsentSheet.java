/*
 * Sheet state that keeps icon, dismissible flag, message, subscription details and account
 * reference in final fields. copy$default builds a new instance and takes each field from either
 * the existing sheet or the matching argument, chosen by one mask bit per field. equals and
 * hashCode cover all five fields. toString joins decoded labels with each field value and hands
 * the last label and the content to StringTables.appendLast.
 */
package app.flow12;

import annotation.values.AccountRef;
import app.flow25.Subscription;
import app.message.IndexedEntry;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.EntryDecoder;
import app.reflect2.FieldDecoder;
import app.reflect2.MessageDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedCounter;
import app.reflect2.SeedRegister;
import app.reflect2.SeedSource;
import app.reflect2.SeedStore;
import app.reflect2.ValueDecoder;
import app.noop.Filter2;

import app.compose.screens.StringTables;

public final class ConsentSheet {
    public final IndexedEntry icon;
    public final Filter2 message;
    public final AccountRef content;
    public final Subscription details;
    public final boolean dismissible;

    /**
     * The parameter order differs from the field order: dismissible comes second, subscription
     * fills details and accountRef fills content, so callers must follow this order.
     */
    public ConsentSheet(IndexedEntry icon, boolean dismissible, Filter2 message, Subscription subscription, AccountRef accountRef) {
        this.icon = icon;
        this.dismissible = dismissible;
        this.message = message;
        this.details = subscription;
        this.content = accountRef;
    }

    /**
     * Mask bits map as 1 icon, 2 dismissible, 4 message, 8 details, 16 content. Example: mask 5
     * keeps icon and message and takes dismissible, details and content from the arguments.
     */
    public static ConsentSheet copy$default(ConsentSheet consentSheet, IndexedEntry indexedEntry, boolean newDismissible, Filter2 filter2, Subscription subscription, AccountRef accountRef, int mask) {
        // A set bit in the mask keeps the current value of that field.
        IndexedEntry icon = (mask & 1) != 0 ? consentSheet.icon : indexedEntry;
        boolean dismissible = (mask & 2) != 0 ? consentSheet.dismissible : newDismissible;
        Filter2 message = (mask & 4) != 0 ? consentSheet.message : filter2;
        Subscription details = (mask & 8) != 0 ? consentSheet.details : subscription;
        AccountRef content = (mask & 16) != 0 ? consentSheet.content : accountRef;
        // getClass forces a NullPointerException on a null source sheet even when mask is 0 and no
        // field is read from it.
        consentSheet.getClass();
        return new ConsentSheet(icon, dismissible, message, details, content);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentSheet)) {
            return false;
        }
        ConsentSheet consentSheet = (ConsentSheet) obj;
        // The boolean comparison sits between the object checks, and the first failing term ends
        // the chain.
        return t70.k_2.m0(this.icon, consentSheet.icon) && this.dismissible == consentSheet.dismissible && t70.k_2.m0(this.message, consentSheet.message) && t70.k_2.m0(this.details, consentSheet.details) && t70.k_2.m0(this.content, consentSheet.content);
    }

    @Override
    public final int hashCode() {
        IndexedEntry indexedEntry = this.icon;
        // Each null field adds 0, so this never throws on null fields. Example: all fields null
        // with dismissible true gives 31, then 961, then 29791.
        int hashCode = (indexedEntry == null ? 0 : indexedEntry.hashCode()) * 31;
        int dismissible = this.dismissible ? 1 : 0;
        int hashCode2 = (hashCode + dismissible) * 31;
        Filter2 filter2 = this.message;
        int hashCode3 = (hashCode2 + (filter2 == null ? 0 : filter2.hashCode())) * 31;
        Subscription subscription = this.details;
        int hashCode4 = (hashCode3 + (subscription == null ? 0 : subscription.hashCode())) * 31;
        AccountRef accountRef = this.content;
        return hashCode4 + (accountRef != null ? accountRef.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Three decoded labels come before icon, dismissible and message. Each decoder takes keys
        // from a seed source XORed with constants, and the second FieldDecoder key is
        // bitwise-complemented.
        StringBuilder builder = new StringBuilder(FieldDecoder.decode("", (short) (SeedSource.current() ^ 0xffff9e92), (short) ~(SeedSource.current() ^ 0x69b1))).append(this.icon)
                .append(EntryDecoder.decode("", (short) (SeedStore.current() ^ 0xffffad72), (short) (SeedStore.current() ^ 0xffff964d)))
                .append(this.dismissible)
                .append(MessageDecoder.decodeKeyed("", (short) (SeedCounter.current() ^ 0xffffbee6), (short) (SeedCounter.current() ^ 0xffffdffd)))
                .append(this.message);
        // Decode the separator before the details.
        short key = (short) (RandomSource.nextInt2() ^ 0xffff9353);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Codes are shifted down by key plus position, the same scheme used for the
            // ConsentErrorContent prefix.
            codes[index] = codec.charOf(codec.codeOf(ch) - (key + index));
            index++;
        }
        builder.append(new String(codes, 0, index)).append(this.details);
        // Decode the separator before the content.
        short key2 = (short) (RandomSource.nextInt2() ^ 0xffffb4dd);
        short offset2 = (short) (RandomSource.nextInt2() ^ 0xffff88bd);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // This segment subtracts an extra seed-derived offset after the positional shift.
            codes2[index2] = codec.charOf(codec.codeOf(ch) - (key2 + index2) - offset2);
            index2++;
        }
        // The builder, the content and the closing label go to StringTables.appendLast, and its
        // result is returned as the string.
        return StringTables.appendLast(builder.append(new String(codes2, 0, index2)), this.content, ValueDecoder.decode("", (short) (SeedRegister.current() ^ 0xffffb699)));
    }
}
