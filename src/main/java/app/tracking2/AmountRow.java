/*
 * A row holding an amount, equal to another AmountRow exactly when their amountText values are
 * equal. It prints as a decoded prefix, the amount and a decoded suffix.
 */
package app.tracking2;

import amounts.AmountValue;
import checks.ObjectChecks;
import app.ui.screens.AccountScreensKt;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;

public final class AmountRow extends RowItem {

    public final AccountScreensKt amountText;

    /**
     * The AmountValue argument is stored in a field typed AccountScreensKt.
     */
    public AmountRow(AmountValue amountValue) {
        this.amountText = amountValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AmountRow)) {
            return false;
        }
        return ObjectChecks.equal(this.amountText, ((AmountRow) other).amountText);
    }

    @Override
    public final int hashCode() {
        // Dereferences amountText directly, so the field must be non-null whenever the row is
        // hashed.
        return this.amountText.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder(LibraryLocator.decryptString("", (short) (RandomSource.nextInt2() ^ 0xffff9a27))).append(this.amountText)
                .append(IntegrityChecker.decodeString("", (short) (SeedSourceD.nextInt() ^ 0xffff8beb), (short) (SeedSourceD.nextInt() ^ 0xfffff6ab))).toString();
    }
}
