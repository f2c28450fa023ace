/*
 * Detail state carrying one AccountRef target, compared and hashed by that target alone.
 */
package app.cards.selection;

import annotation.values.AccountRef;
import app.util3.Objects2;

public final class OptionState extends Detail {

    public final AccountRef target;

    public OptionState(AccountRef target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OptionState)) return false;

        OptionState that = (OptionState) o;
        return Objects2.equal(target, that.target);
    }

    @Override
    public final int hashCode() {
        // A null target is allowed here and hashes to 0.
        return target == null ? 0 : target.hashCode();
    }

    @Override
    public final String toString() {
        // The result is just the target's own string, or "null" when the target is null.
        StringBuilder builder = new StringBuilder("");
        builder.append(target);
        builder.append("");
        return builder.toString();
    }
}
