/*
 * Wraps a BalanceHeader payload as an Item. The constructor takes a LabeledConfig, which must be
 * assignable to BalanceHeader for the assignment to compile. Equality goes through
 * Objects2.areEqual on the payload, and the hash is the payload's own hash, so hashCode needs a
 * non-null payload.
 */
package app.pin;

import app.util3.Objects2;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.account5.FormatHelper;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;

public final class ObjectValue extends Item {
    public final BalanceHeader payload;

    public ObjectValue(LabeledConfig payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectValue)) {
            return false;
        }
        ObjectValue rhs = (ObjectValue) other;
        if (!Objects2.areEqual(this.payload, rhs.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(ProbeUtil.decodeString("",
                (short) (SeedSourceF.seed() ^ 0xffff84c9)));
        BalanceHeader balanceHeader = this.payload;
        int seed = RandomSource2.seed();
        // FormatHelper.appendObjectAndString receives the builder holding the decoded prefix, the
        // payload and a suffix decoded by SignatureUtils, and its result is returned as the text.
        return FormatHelper.appendObjectAndString(sb, balanceHeader,
                SignatureUtils.decodeWith("", (short) (~-7117 & seed | ~seed & ~0x1bcc), (short) (RandomSource2.seed() ^ 0xffff8b7a)));
    }
}
