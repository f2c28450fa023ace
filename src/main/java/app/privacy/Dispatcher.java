/*
 * Adapts one UnaryFunction to the Acceptor, Mapper and Tester interfaces, forwarding each call's
 * argument to it. Each of accept, apply and test first builds a text string one code point at a
 * time from a CharCursor, moving each value through a CharCodec by an amount derived from a
 * seed-based short key and the position. It then passes the delegate and that text to
 * NullChecks.check before invoking the delegate. The variant picks a switch branch, but every
 * branch, default included, does the same check and invoke. The two final fields are the only
 * shared state, and each call reads its seeds again.
 */
package app.privacy;

import app.function.UnaryFunction;
import checks.NullChecks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import codec.SeedSource;
import app.reflect2.ShortTable;
import functions.Acceptor;
import functions.Mapper;
import functions.Tester;
import session.SessionManager;

/**
 * Immutable once built: variant and delegate are final, and the three interface methods differ
 * only in how they shift the built text and in what they do with the delegate's result.
 */
public final class Dispatcher implements Acceptor, Mapper, Tester {

    /**
     * Selects the switch branch in each method; any int is accepted, since values outside 0 to 28
     * fall to default, which behaves like the numbered cases.
     */
    public final int variant;
    /**
     * The function that every branch of accept, apply and test ends up calling with the incoming
     * value.
     */
    public final UnaryFunction delegate;

    /**
     * Stores both arguments without checking them; a null delegate is only handed to
     * NullChecks.check when one of the three methods runs.
     */
    public Dispatcher(int variant, final UnaryFunction delegate) {
        this.variant = variant;
        this.delegate = delegate;
    }

    /**
     * Runs the delegate for its effect and drops whatever it returns.
     */
    @Override
    public void accept(final Object value) {
        // Final local copies are read once, so every branch below sees the same pair of values.
        final int variant = this.variant;
        final UnaryFunction delegate = this.delegate;
        // Decode the message passed to the null check
        int seed = RandomSource.seed();
        // The OR and AND of seed and its complement with a constant and its complement reduces to
        // seed XOR 0xffffde37, cut to 16 bits; -8649 is that same constant, so ~-8649 is its
        // complement.
        short key = (short) ((seed | 0xffffde37) & (~seed | ~-8649));
        // The array is sized from the source string's length; the loop fills it from index 0 and
        // stops when the cursor is done.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        // Each pass reads one code point, shifts it, stores it at the current length and grows
        // length by one.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Because + binds tighter than ^, the amount taken off is table[length % table.length]
            // XOR (key + length), since (key & length) + (key | length) equals key + length; the
            // modulo wraps the index when the text is longer than the table.
            codePoints[length] = codec.encode(codec.decode(codePoint) - (ShortTable.table[length % ShortTable.table.length] ^ (key & length) + (key | length)));
            // Adds one without +1: (a & b) + (a | b) equals a + b, so with length 2 this gives 0 +
            // 3 = 3, and with length 3 it gives 1 + 3 = 4.
            length = (length & 1) + (length | 1);
        }
        // Only the first length entries are turned into the string passed to each check below.
        String opType = new String(codePoints, 0, length);
        // Every case body is the same check then invoke, so changing variant never changes what
        // accept does.
        switch (variant) {
            case 0: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 1: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 2: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 3: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 4: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 5: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 6: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 7: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 8: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 9: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 10: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 11: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 12: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 13: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 14: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 15: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 16: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 17: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 18: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 19: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 20: {
                final int n = SessionManager.DEFAULT_MODE;
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 21: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 22: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 23: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 24: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 25: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 26: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 27: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            case 28: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
            // Reached for negative variants and those above 28, with the same effect as the
            // numbered cases.
            default: {
                NullChecks.check(delegate, opType);
                delegate.invoke(value);
                break;
            }
        }
    }

    /**
     * Returns exactly what the delegate returns, null included, after the same check used by
     * accept.
     */
    @Override
    public Object apply(final Object value) {
        final int variant = this.variant;
        final UnaryFunction delegate = this.delegate;
        // Decode the message passed to the null check
        int seed = RandomSource.seed();
        // Reduces to the complement of seed XOR 0x255b, because ~-9564 is 0x255b and the two
        // masked halves pick matching bits from seed and from ~seed.
        short key = (short) (~-9564 & seed | ~seed & ~0x255b);
        int offsetSeed = RandomSource.seed();
        // Built the same way from a second seed: ~-15391 is 0x3c1e, so offset is the complement of
        // offsetSeed XOR 0x3c1e, cut to 16 bits.
        short offset = (short) (~-15391 & offsetSeed | ~offsetSeed & ~0x3c1e);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Unlike accept, no table lookup is used: each value loses key + length and then gains
            // offset, so the shift still changes with the position.
            codePoints[length] = codec.encode(codec.decode(codePoint) - (key + length) + offset);
            // Same carry-free increment as in accept; it also serves as the next write index.
            length = (length & 1) + (length | 1);
        }
        String opType = new String(codePoints, 0, length);
        // All branches return the same way, so the method always leaves through a return inside
        // this switch and needs no statement after it.
        switch (variant) {
            case 0: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 1: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 2: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 3: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 4: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 5: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 6: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 7: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 8: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 9: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 10: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 11: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 12: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 13: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 14: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 15: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 16: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 17: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 18: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 19: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 20: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 21: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 22: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 23: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 24: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 25: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 26: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 27: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            case 28: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
            // Covers any variant outside 0 to 28 with the same check and return.
            default: {
                NullChecks.check(delegate, opType);
                return delegate.invoke(value);
            }
        }
    }

    /**
     * Casts the delegate's result to boolean, so a null result raises NullPointerException on
     * unboxing and a non-Boolean one raises ClassCastException.
     */
    @Override
    public boolean test(final Object value) {
        final int variant = this.variant;
        final UnaryFunction delegate = this.delegate;
        // Decode the message passed to the null check
        int seed = SeedSource.seed();
        // Seeds come from SeedSource here rather than RandomSource; -25366 is 0xffff9cea, so the
        // key reduces to seed XOR 0xffff9cea, cut to 16 bits.
        short key = (short) ((seed | 0xffff9cea) & (~seed | ~-25366));
        int offsetSeed = SeedSource.seed();
        // ~-30444 is 0x76eb, so offset is the complement of offsetSeed XOR 0x76eb.
        short offset = (short) (~-30444 & offsetSeed | ~offsetSeed & ~0x76eb);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The shift runs the other way from apply: (key & length) + (key | length) equals key
            // + length, which is added, and offset is taken off.
            codePoints[length] = codec.encode((key & length) + (key | length) + codec.decode(codePoint) - offset);
            // Increment length by one using bitwise addition
            int carry = 1;
            // Ripple-carry addition: from length 1, the first pass gives sum 0 and carry 2, and
            // the second gives sum 2 and carry 0, leaving length at 2.
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // As in the other methods, only the filled prefix of the array becomes the check's text.
        String opType = new String(codePoints, 0, length);
        switch (variant) {
            case 0: {
                NullChecks.check(delegate, opType);
                // The same unboxing cast appears in every branch, so the cast failure cases apply
                // to any variant.
                return (boolean) delegate.invoke(value);
            }
            case 1: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 2: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 3: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 4: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 5: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 6: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 7: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 8: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 9: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 10: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 11: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 12: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 13: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 14: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 15: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 16: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 17: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 18: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 19: {
                final int n = SessionManager.DEFAULT_MODE;
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 20: {
                final int n2 = SessionManager.DEFAULT_MODE;
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 21: {
                final int n3 = SessionManager.DEFAULT_MODE;
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 22: {
                final int n4 = SessionManager.DEFAULT_MODE;
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 23: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 24: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 25: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 26: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 27: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            case 28: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
            // Matches the numbered cases exactly, so an unknown variant still tests through the
            // delegate.
            default: {
                NullChecks.check(delegate, opType);
                return (boolean) delegate.invoke(value);
            }
        }
    }
}
