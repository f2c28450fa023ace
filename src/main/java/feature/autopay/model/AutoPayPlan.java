/*
 * A ComposableFactory holding two PendingRequest values, an anchor and a list of items, with
 * equality, hashing and text built from all four. The constructor stores its arguments without
 * checks, keeping the given ArrayList itself as the items list. hashCode applies the usual
 * 31-multiplier chain, and toString places labels between the fields in declaration order.
 */
package feature.autopay.model;

import checks.Checks;

import app.clause.Anchor2;
import app.clause.ComposableFactory;
import app.clause.TextSpecBase;

import codec.FieldDecoder;
import codec.NameDecoder;
import codec.OffsetSource;
import app.reflect2.PcgRandom;
import codec.ShiftSource;
import codec.SymbolDecoder;
import codec.TagDecoder;
import codec.TokenSource;
import codec.ValueDecoder;

import app.compose.screens.StringTables;

import java.util.ArrayList;
import java.util.List;

import app.key.PendingRequest;

public final class AutoPayPlan extends ComposableFactory {

    public final PendingRequest primaryRequest;

    public final PendingRequest secondaryRequest;

    public final Anchor2 anchor;

    public final List items;

    /**
     * The anchor is accepted as a TextSpecBase and stored in an Anchor2 field.
     */
    public AutoPayPlan(PendingRequest primaryRequest, PendingRequest secondaryRequest, TextSpecBase anchor, ArrayList items) {
        this.primaryRequest = primaryRequest;
        this.secondaryRequest = secondaryRequest;
        this.anchor = anchor;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPayPlan)) {
            return false;
        }
        AutoPayPlan other = (AutoPayPlan) obj;
        if (!Checks.areEqual(primaryRequest, other.primaryRequest)) {
            return false;
        }
        if (!Checks.areEqual(secondaryRequest, other.secondaryRequest)) {
            return false;
        }
        if (!Checks.areEqual(anchor, other.anchor)) {
            return false;
        }
        if (!Checks.areEqual(items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if either request or the items list is null, since each is
        // hashed directly.
        int iHashCode = primaryRequest.hashCode() * 31;
        int iHashCode2 = (secondaryRequest.hashCode() + iHashCode) * 31;
        int iA2 = StringTables.hashMixHashable(anchor, iHashCode2, 31);
        int iHashCode3 = items.hashCode();
        // (a & b) + (a | b) equals a + b, so the result is the items hash plus the mixed hash,
        // wrapping on overflow.
        return (iHashCode3 & iA2) + (iHashCode3 | iA2);
    }

    @Override
    public final String toString() {
        int iN;
        // Java evaluates arguments left to right, so the first short takes the first PcgRandom
        // draw. The draw assigned to iN inside the second argument is a separate, later draw.
        StringBuilder sb = new StringBuilder(NameDecoder.decode("",
                (short) (PcgRandom.next() ^ 0xffff81c6), (short) (~-2340 & (iN = PcgRandom.next()) | ~iN & ~0x923)))
                .append(primaryRequest)
                .append(FieldDecoder.decode("", (short) (OffsetSource.next() ^ 0xffffe43b)))
                .append(secondaryRequest);
        int iN2 = TokenSource.next();
        // The label's short is iN2 XOR 0xffffc879, the bit pattern of -14215.
        StringBuilder sb2 = sb.append(TagDecoder.decode("",
                (short) ((iN2 | 0xffffc879) & (~iN2 | ~-14215)))).append(anchor);
        int iN3 = ShiftSource.next();
        // The first short is iN3 XOR 0x2925, since 0x2925 equals 10533.
        StringBuilder sb3 = sb2.append(SymbolDecoder.decode("",
                (short) ((iN3 | 0x2925) & (~iN3 | ~10533)), (short) (ShiftSource.next() ^ 0x44cb))).append(items);
        int iN4 = PcgRandom.next();
        // The first short is iN4 XOR 0xffffd18e, the bit pattern of -11890.
        return sb3.append(ValueDecoder.decode("", (short) ((iN4 | 0xffffd18e) & (~iN4 | ~-11890)),
                (short) (PcgRandom.next() ^ 0xfffff36e))).toString();
    }
}
