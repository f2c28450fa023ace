/*
 * Accumulates the fields of a ValueMessage, which are a ValueKind, a ConnectionMetadata detail,
 * one list and eight scalar numbers, and produces the message with build. Each scalar and nested
 * field has a presence bit that mergeFrom sets when the incoming message has the field and that
 * build copies into the message's bits. Builder bit 256 instead marks the entries list as a
 * private mutable copy. Merging overwrites scalars, merges detail when both sides hold one,
 * appends entries and concatenates unknown bytes; build hands the list to the message and gives up
 * ownership of it.
 */
package app.proto;

import com.google.android.gms.internal.measurement.z3_2;

import errors.NotInitializedException;
import runtime.InputReader;
import runtime.InvalidMessageException;
import runtime.Message;
import runtime.MessageBuilder;
import runtime.ParseContext;
import runtime.ParsedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValueBuilder extends MessageBuilder {
    public ValueKind kind;
    public ConnectionMetadata detail;
    public int bits;
    public List entries;
    public int index;
    public int size;
    public int limit;
    public int ordinal;
    public int count;
    public float ratio;
    public double weight;
    public long timestamp;

    /**
     * Kind, detail and entries start at their defaults with no bits set, so build on a fresh
     * builder yields presence 0 and the shared empty list.
     */
    public static ValueBuilder create() {
        ValueBuilder builder = new ValueBuilder();
        builder.kind = ValueKind.DEFAULT;
        builder.detail = ConnectionMetadata.defaultInstance;
        builder.entries = Collections.emptyList();
        return builder;
    }

    @Override
    public final Message buildChecked() {
        // build runs before the check, so its effect on the entries list remains even when
        // NotInitializedException is thrown.
        ValueMessage message = this.build();
        if(!message.isInitialized()) {
            throw new NotInitializedException();
        }

        return message;
    }

    @Override
    public final z3_2 mergeFromInput(InputReader input, ParseContext context) throws InvalidMessageException {
        // Only an InvalidMessageException fills partial; the outer catch then merges it before
        // rethrowing the same throwable.
        ValueMessage partial = null;
        ValueMessage parsed;
        try {
            try {
                parsed = (ValueMessage) ValueMessage.parser.create(input, context);
            }
            catch(InvalidMessageException invalid) {
                partial = (ValueMessage)invalid.partialMessage;
                throw invalid;
            }
        }
        catch(Throwable failure) {
            // keep whatever was parsed before the failure
            if(partial != null) {
                this.mergeFrom(partial);
            }

            throw failure;
        }

        this.mergeFrom(parsed);
        return this;
    }

    @Override
    public final Object clone() {
        // Copying through build freezes this builder's owned list, after which both builders share
        // it and copy it on their next append.
        ValueBuilder copy = create();
        copy.mergeFrom(this.build());
        return copy;
    }

    @Override
    public final MessageBuilder mergeMessage(ParsedMessage message) {
        this.mergeFrom(((ValueMessage)message));
        return this;
    }

    public final ValueMessage build() {
        ValueMessage result = new ValueMessage(this);
        int oldBits = this.bits;
        int presence = 1;
        // builder bits 512 and 1024 become message bits 256 and 512
        if((oldBits + 1 - (1 | oldBits)) != 1) {
            presence = 0;
        }

        result.kind = this.kind;
        if((-1 - (-1 - oldBits | -1 - 2)) == 2) {
            // -1 - (-1 - p & -1 - 2) is ~(~p & ~2), which equals p | 2; e.g. presence 1 becomes 3.
            presence = (-1 - (-1 - presence & -1 - 2));
        }

        result.timestamp = this.timestamp;
        if((oldBits & 4) == 4) {
            presence = (-1 - (-1 - presence & -1 - 4));
        }

        result.ratio = this.ratio;
        if((-1 - (-1 - oldBits | -1 - 8)) == 8) {
            presence |= 8;
        }

        result.weight = this.weight;
        if((oldBits & 16) == 16) {
            presence = (-1 - (-1 - presence & -1 - 16));
        }

        result.count = this.count;
        if((oldBits + 32 - (32 | oldBits)) == 32) {
            presence |= 32;
        }

        result.index = this.index;
        if((oldBits + 64 - (64 | oldBits)) == 64) {
            presence = (presence + 64 - (presence & 64));
        }

        result.size = this.size;
        if((oldBits & 128) == 128) {
            presence = (presence + 128 - (presence & 128));
        }

        result.detail = this.detail;
        if((oldBits & 256) == 256) {
            this.entries = Collections.unmodifiableList(this.entries);
            // a - 257 - (a | ~256) clears bit 256, e.g. 0x1FF becomes 0xFF, so the now
            // unmodifiable list is no longer treated as owned.
            this.bits = (this.bits - 257 - (this.bits | 0xFFFFFEFF));
        }

        result.entries = this.entries;
        if((-1 - (-1 - oldBits | -1 - 512)) == 512) {
            presence = (-1 - (-1 - presence & -1 - 256));
        }

        result.limit = this.limit;
        if((-1 - (-1 - oldBits | -1 - 1024)) == 1024) {
            presence = (presence + 512 - (presence & 512));
        }

        result.ordinal = this.ordinal;
        result.bits = presence;
        return result;
    }

    public final void mergeFrom(ValueMessage other) {
        if(other == ValueMessage.defaultInstance) {
            return;
        }

        if((other.bits + 1 - (other.bits | 1)) == 1) {
            ValueKind incomingKind = other.kind;
            // Calling getClass dereferences incomingKind, so a null kind throws
            // NullPointerException before bit 1 or kind changes.
            incomingKind.getClass();
            // ~(~1 & ~a) equals a | 1, which marks kind as set.
            this.bits = (-1 - (-1 - 1 & -1 - this.bits));
            this.kind = incomingKind;
        }

        if((other.bits & 2) == 2) {
            long incomingTimestamp = other.timestamp;
            this.bits = (-1 - (-1 - this.bits & -1 - 2));
            this.timestamp = incomingTimestamp;
        }

        if((other.bits & 4) == 4) {
            float incomingRatio = other.ratio;
            this.bits = (this.bits + 4 - (this.bits & 4));
            this.ratio = incomingRatio;
        }

        if((-1 - (-1 - other.bits | -1 - 8)) == 8) {
            double incomingWeight = other.weight;
            this.bits = (-1 - (-1 - this.bits & -1 - 8));
            this.weight = incomingWeight;
        }

        if((other.bits + 16 - (other.bits | 16)) == 16) {
            int incomingCount = other.count;
            this.bits = (this.bits | 16);
            this.count = incomingCount;
        }

        if((other.bits + 32 - (other.bits | 32)) == 32) {
            int incomingIndex = other.index;
            this.bits = (this.bits | 32);
            this.index = incomingIndex;
        }

        if((other.bits & 64) == 64) {
            int incomingSize = other.size;
            this.bits = (this.bits + 64 - (this.bits & 64));
            this.size = incomingSize;
        }

        if((other.bits & 128) == 128) {
            ConnectionMetadata incomingDetail = other.detail;
            // A detail that is already set and not the default is merged through an Event2
            // builder, current first and incoming second; otherwise the incoming detail replaces
            // it.
            if((-1 - (-1 - this.bits | -1 - 128)) == 128 && this.detail != ConnectionMetadata.defaultInstance) {
                Event2 detailBuilder = new Event2(0);
                detailBuilder.mergeMetadata(this.detail);
                detailBuilder.mergeMetadata(incomingDetail);
                this.detail = detailBuilder.buildMetadata();
            }
            else {
                this.detail = incomingDetail;
            }

            this.bits = (-1 - (-1 - this.bits & -1 - 128));
        }

        if(!other.entries.isEmpty()) {
            // An empty builder list adopts the incoming list and clears bit 256, since ~(~a | 256)
            // is a & ~256, so the next append copies the list instead of writing into the other
            // message's list.
            if(this.entries.isEmpty()) {
                this.entries = other.entries;
                this.bits = (-1 - (-1 - this.bits | -1 - -257));
            }
            else {
                // A non-empty list that is not owned, possibly frozen by build, is copied into an
                // ArrayList, and bit 256 is set, before appending.
                if((-1 - (-1 - this.bits | -1 - 256)) != 256) {
                    this.entries = new ArrayList(this.entries);
                    this.bits = (-1 - (-1 - this.bits & -1 - 256));
                }

                this.entries.addAll(other.entries);
            }
        }

        // Message bit 256 carries limit, which is stored under builder bit 512 since builder bit
        // 256 is taken by list ownership.
        if((other.bits + 256 - (other.bits | 256)) == 256) {
            int incomingLimit = other.limit;
            this.bits = (this.bits + 512 - (this.bits & 512));
            this.limit = incomingLimit;
        }

        if((other.bits & 512) == 512) {
            int incomingOrdinal = other.ordinal;
            this.bits = (this.bits | 1024);
            this.ordinal = incomingOrdinal;
        }

        // Unknown bytes from other are appended after this builder's own, in merge order.
        this.unknownBytes = this.unknownBytes.concat(other.unknownBytes);
    }
}
