/*
 * An immutable record of a count, a BalanceType span, start and end longs and a Session. The
 * constructor checks span with Objects2.checkNotNullParameter before assigning any field, and
 * session is allowed to be null. equals compares the fields in declaration order: primitives and
 * span with !=, and session through Objects2.areEqual. hashCode folds them in the same order and
 * uses StringTables.hashMixLong for the two longs. toString interleaves labels with count, span,
 * start, end and session, using decoder calls and inline per-character loops keyed from
 * SeedSource, KeySource, MaskSource, SaltSource and NonceSource.
 */
package app.autopay5;

import app.clause.ComposableFactory;
import app.compose.screens.StringTables;
import app.model11.BalanceType;
import app.model11.Session;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.KeyedDecoder;
import app.reflect2.MaskSource;
import app.reflect2.NonceSource;
import app.reflect2.SaltSource;
import app.reflect2.SeedSource;
import app.reflect2.ShortKeyDecoder;
import app.util3.Objects2;

public final class SpanRecord extends ComposableFactory {
    public final int count;
    public final BalanceType span;
    public final long start;
    public final long end;
    public final Session session;

    public SpanRecord(int count, BalanceType span, long start, long end, Session session) {
        // Decodes the parameter name used by the null check
        short key = (short) (SeedSource.value() ^ 0xffffc4b8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (key & index) + (key | index) is key + index, so each code is lowered by the key
            // plus its position.
            codes[index] = codec.fromCode(codec.toCode(ch) - ((key & index) + (key | index)));
            index++;
        }
        // The check runs before any field is assigned, so it happens on a fully unpopulated
        // object.
        Objects2.checkNotNullParameter(span, new String(codes, 0, index));
        this.count = count;
        this.span = span;
        this.start = start;
        this.end = end;
        this.session = session;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpanRecord)) {
            return false;
        }
        SpanRecord other = (SpanRecord) o;
        if (count != other.count) {
            return false;
        }
        // span is compared by reference with !=, not through equals.
        if (span != other.span) {
            return false;
        }
        if (start != other.start) {
            return false;
        }
        if (end != other.end) {
            return false;
        }
        if (!Objects2.areEqual(session, other.session)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(count) is count itself. For example, count 2 with a span hash of 10
        // gives 72.
        int result = Integer.hashCode(count) * 31 + span.hashCode();
        // The running hash is multiplied by 31 before it goes in, and 31 is also passed as the
        // mixing factor. The end call then receives the result as is.
        result = StringTables.hashMixLong(start, result * 31, 31);
        result = StringTables.hashMixLong(end, result, 31);
        // A null session adds 0. The session term is added last and is not multiplied.
        return result + (session == null ? 0 : session.hashCode());
    }

    @Override
    public final String toString() {
        int seed;
        int secondSeed;
        StringBuilder builder = new StringBuilder(KeyedDecoder.decode("",
                (short) (~-10466 & (seed = SeedSource.value()) | ~seed & ~0x28e1), (short) (~-5623 & (secondSeed = SeedSource.value()) | ~secondSeed & ~0x15f6)))
                .append(count);

        short spanKey = (short) (KeySource.value() ^ 0xffff8dba);
        int[] spanCodes = new int["".length()];
        CharCursor spanCursor = new CharCursor("");
        int spanIndex = 0;
        while (spanCursor.hasNext()) {
            int ch = spanCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Three times the key, computed once per character from the same spanKey.
            int tripled = spanKey + spanKey + spanKey;
            // The masked sum is tripled + spanIndex, which is subtracted from each code.
            spanCodes[spanIndex] = codec.fromCode(code - ((tripled & spanIndex) + (tripled | spanIndex)));
            // Carry-propagating increment of spanIndex, equivalent to spanIndex + 1.
            int carry = 1;
            while (carry != 0) {
                int sum = spanIndex ^ carry;
                carry = (spanIndex & carry) << 1;
                spanIndex = sum;
            }
        }
        StringBuilder afterSpan = builder.append(new String(spanCodes, 0, spanIndex)).append(span);

        short startKey = (short) (MaskSource.value() ^ 0xffff914a);
        int[] startCodes = new int["".length()];
        CharCursor startCursor = new CharCursor("");
        int startIndex = 0;
        while (startCursor.hasNext()) {
            int ch = startCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts startKey ^ startIndex, written here as an OR/AND-NOT pair.
            startCodes[startIndex] = codec.fromCode(codec.toCode(ch) - ((startKey | startIndex) & (~startKey | ~startIndex)));
            startIndex++;
        }
        StringBuilder afterEnd = afterSpan.append(new String(startCodes, 0, startIndex)).append(start)
                .append(ShortKeyDecoder.decode("", (short) (NonceSource.value() ^ 0xffffa891))).append(end);

        int saltSeed = SaltSource.value();
        // ~-19303 is 0x4b66, so this is ~(saltSeed ^ 0x4b66) cut to 16 bits.
        short sessionKey = (short) (~-19303 & saltSeed | ~saltSeed & ~0x4b66);
        int[] sessionCodes = new int["".length()];
        CharCursor sessionCursor = new CharCursor("");
        int sessionIndex = 0;
        while (sessionCursor.hasNext()) {
            int ch = sessionCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Starts from sessionKey + sessionIndex. The loop then adds code into it by carry
            // propagation, clearing code to 0 as it goes.
            int sum = (sessionKey & sessionIndex) + (sessionKey | sessionIndex);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            sessionCodes[sessionIndex] = codec.fromCode(sum);
            sessionIndex++;
        }
        StringBuilder afterSession = afterEnd.append(new String(sessionCodes, 0, sessionIndex)).append(this.session);

        int closingSeed = SeedSource.value();
        short closingKey = (short) (~-10111 & closingSeed | ~closingSeed & ~0x277e);
        int[] closingCodes = new int["".length()];
        CharCursor closingCursor = new CharCursor("");
        int closingIndex = 0;
        while (closingCursor.hasNext()) {
            int ch = closingCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The carry loop below doubles closingKey. For example, 5 passes through 0 with carry
            // 10, ending at 10.
            int doubled = closingKey;
            int carry = closingKey;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // This is 2 * closingKey + closingIndex. The next line adds it to the code.
            int shift = (doubled & closingIndex) + (doubled | closingIndex);
            closingCodes[closingIndex] = codec.fromCode((shift & code) + (shift | code));
            // Increments closingIndex by one through (i & 1) + (i | 1).
            closingIndex = (closingIndex & 1) + (closingIndex | 1);
        }
        return afterSession.append(new String(closingCodes, 0, closingIndex)).toString();
    }
}
