/*
 * Value wrapper around an AccountRef that compares by that reference and prints it between decoded
 * text through StringTables.appendValue. The wrapped reference may be null: equals and hashCode
 * allow for that, and hashCode then returns 0.
 */
package app.savings.details;

import annotation.values.AccountRef;
import app.reflect2.LabelDecoder;
import app.reflect2.SaltSource;
import app.reflect2.SeedSource;
import app.reflect2.TextDecoder;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ValueHolder extends ValueBase {
        public final AccountRef savings;

        public ValueHolder(AccountRef ref) {
            this.savings = ref;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ValueHolder)) return false;
            ValueHolder that = (ValueHolder) other;
            return Objects2.equal(this.savings, that.savings);
        }

        @Override
        public final int hashCode() {
            // Returns 0 for a null account, matching a constructor that accepts null.
            return this.savings != null ? this.savings.hashCode() : 0;
        }

        @Override
        public final String toString() {
            int seed = SaltSource.next();
            int seed1 = SaltSource.next();
            // The prefix needs two SaltSource-derived keys; the suffix uses one SeedSource-derived
            // key.
            return StringTables.appendValue(new StringBuilder(TextDecoder.decode("", (short) (~-5105 & seed | ~seed & ~0x13f0), (short) (~-9918 & seed1 | ~seed1 & ~0x26bd))), this.savings, LabelDecoder.decode("", (short) (SeedSource.next() ^ 0xffffc352)));
        }
    }
