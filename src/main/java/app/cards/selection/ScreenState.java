/*
 * Full screen state: balance header, item list, visibility flag, subscription source and account
 * target, with value equality over all five. copy builds a new instance by taking each field
 * either from its arguments or from a base state, chosen by a bit mask. Callers can therefore
 * change some fields and carry the rest over. hashCode and toString walk the fields in the same
 * order that equals compares them.
 */
package app.cards.selection;

import app.dispatch3.BalanceHeader;
import annotation.values.AccountRef;
import app.flow25.Subscription;

import java.util.List;

import app.util3.Objects2;

public final class ScreenState {
    public final BalanceHeader header;
    public final List items;
    public final boolean visible;
    public final Subscription source;
    public final AccountRef target;

    /**
     * Every argument is stored as given; nothing here checks for null.
     */
    public ScreenState(BalanceHeader header, List items, boolean visible,
                       Subscription source, AccountRef target) {
        this.header = header;
        this.items = items;
        this.visible = visible;
        this.source = source;
        this.target = target;
    }

    // Each set bit of mask keeps the corresponding value from base instead of the given one.
    public static ScreenState copy(ScreenState base, BalanceHeader header, List items, boolean visible,
                                   Subscription source, AccountRef target,
                                   int mask) {
        // Bits map as 1 header, 2 items, 4 visible, 8 source, 16 target; mask 29 (1+4+8+16) keeps
        // everything from base except items, so only the passed list is used, and bits above 16
        // are ignored.
        if ((mask & 1) != 0) {
            header = base.header;
        }
        if ((mask & 2) != 0) {
            items = base.items;
        }
        if ((mask & 4) != 0) {
            visible = base.visible;
        }
        if ((mask & 8) != 0) {
            source = base.source;
        }
        if ((mask & 16) != 0) {
            target = base.target;
        }
        // Arguments whose bit is clear are used even when null; with mask 0 base is never read, so
        // it may even be null.
        return new ScreenState(header, items, visible,
                source, target);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScreenState)) return false;

        ScreenState data = (ScreenState) o;

        if (!Objects2.equal(this.header, data.header)) return false;

        if (!Objects2.equal(this.items, data.items)) return false;

        if (this.visible != data.visible) return false;

        if (!Objects2.equal(this.source, data.source)) return false;

        if (!Objects2.equal(this.target, data.target)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // header and items must be non-null here, while a null source or target contributes 0;
        // each step multiplies by 31 before adding the next field.
        int result = header.hashCode();
        result = 31 * result + items.hashCode();
        result = 31 * result + (visible ? 1 : 0);
        result = 31 * result + (source == null ? 0 : source.hashCode());
        result = 31 * result + (target == null ? 0 : target.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Fields are joined with no separators, so visible true followed by a null source appears
        // as "truenull".
        StringBuilder builder = new StringBuilder("");
        builder.append(header);
        builder.append("");
        builder.append(items);
        builder.append("");
        builder.append(visible);
        builder.append("");
        builder.append(source);
        builder.append("");
        builder.append(target);
        builder.append("");
        return builder.toString();
    }
}
