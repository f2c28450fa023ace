/*
 * Holds five immutable request settings with value semantics: equals compares every field,
 * hashCode folds them with a multiplier of 31, and toString appends them in declaration order.
 * copy$default builds a new instance in which one mask bit decides, for each field, whether it
 * comes from an existing instance or from the matching argument.
 */
package app.config10;

import app.auth6.RecordCollection;
import app.dispatch3.BalanceHeader;
import app.noop.Snapshot;
import app.text.ToStringHelper;
import app.util3.Objects2;
import annotation.values.AccountRef;

public final class RequestOptions {
    public final BalanceHeader scope;
    public final RecordCollection source;
    public final Snapshot target;
    public final boolean enabled;
    public final AccountRef options;

    public RequestOptions(BalanceHeader balanceHeader, RecordCollection recordCollection, Snapshot snapshot, boolean enabled, AccountRef accountRef) {
        this.scope = balanceHeader;
        this.source = recordCollection;
        this.target = snapshot;
        this.enabled = enabled;
        this.options = accountRef;
    }

    /* Each bit set in mask takes that field from requestOptions instead of the given value. */
    public static RequestOptions copy$default(RequestOptions requestOptions, BalanceHeader balanceHeader, RecordCollection recordCollection, Snapshot snapshot, boolean enabled, AccountRef accountRef, int mask) {
        BalanceHeader balanceHeader2;
        RecordCollection recordCollection2;
        Snapshot snapshot2;
        boolean enabled2;
        AccountRef accountRef2;
        // (mask + 1 - (mask | 1)) is 1 when bit 0 is set and 0 otherwise, so it tests the same bit
        // as mask & 1. For example, mask 5 gives 5+1-5 = 1 and keeps requestOptions.scope, while
        // mask 4 gives 4+1-5 = 0 and uses balanceHeader. Because int arithmetic wraps
        // consistently, the test still holds for negative masks.
        if ((mask + 1 - (mask | 1)) != 0) {
            balanceHeader2 = requestOptions.scope;
        } else {
            balanceHeader2 = balanceHeader;
        }
        if ((mask + 2 - (mask | 2)) != 0) {
            recordCollection2 = requestOptions.source;
        } else {
            recordCollection2 = recordCollection;
        }
        if ((mask + 4 - (mask | 4)) != 0) {
            snapshot2 = requestOptions.target;
        } else {
            snapshot2 = snapshot;
        }
        if ((mask + 8 - (mask | 8)) != 0) {
            enabled2 = requestOptions.enabled;
        } else {
            enabled2 = enabled;
        }
        // Bit 16 uses a plain & test. Together the bits map 1 to scope, 2 to source, 4 to target,
        // 8 to enabled and 16 to options, and higher bits are ignored.
        if ((mask & 16) != 0) {
            accountRef2 = requestOptions.options;
        } else {
            accountRef2 = accountRef;
        }
        // Only the chosen scope goes through the null check; the other four fields may be null,
        // which hashCode tolerates.
        Objects2.checkNotNull(balanceHeader2, "");
        return new RequestOptions(balanceHeader2, recordCollection2, snapshot2, enabled2, accountRef2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RequestOptions)) return false;
        RequestOptions other = (RequestOptions) obj;
        if (!Objects2.areEqual(this.scope, other.scope)) return false;
        if (!Objects2.areEqual(this.source, other.source)) return false;
        if (!Objects2.areEqual(this.target, other.target)) return false;
        if (this.enabled != other.enabled) return false;
        if (!Objects2.areEqual(this.options, other.options)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // scope is dereferenced without a null test, while each other reference adds 0 when null.
        // For example, scope hash 1, source and target null, enabled true and options null gives
        // ((31*31)*31 + 1)*31 = 923552.
        int result = this.scope.hashCode() * 31;
        int optionsHash = 0;
        RecordCollection recordCollection = this.source;
        result = (result + (recordCollection == null ? 0 : recordCollection.hashCode())) * 31;
        Snapshot snapshot = this.target;
        result = (result + (snapshot == null ? 0 : snapshot.hashCode())) * 31;
        result = (result + (this.enabled ? 1 : 0)) * 31;
        AccountRef accountRef = this.options;
        if (accountRef != null) {
            optionsHash = accountRef.hashCode();
        }
        return result + optionsHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("");
        sb2.append(this.scope);
        StringBuilder builder2 = sb2.append("");
        builder2.append(this.source);
        StringBuilder builder3 = builder2.append("");
        builder3.append(this.target);
        StringBuilder builder4 = builder3.append("");
        builder4.append(this.enabled);
        StringBuilder builder5 = builder4.append("");
        return ToStringHelper.finish(builder5, this.options, "");
    }
}
