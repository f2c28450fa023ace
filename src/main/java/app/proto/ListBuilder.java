/*
 * Accumulates the fields of a NameConstants message, which are three lists plus a HeaderMessage
 * and a StatusA, and turns them into a message with build. Builder bits 1, 2 and 4 mark that
 * items, group and extras are private mutable copies; bits 8 and 16 mark that header and trailer
 * were set, and build maps them to message bits 1 and 2. mergeFrom and mergeFromInput fold other
 * messages in: lists are appended, nested messages are merged when both sides are set, and
 * extensions and unknown bytes are concatenated. build hands its lists to the message and clears
 * their ownership bits, so a later merge copies a list before changing it.
 */
package app.proto;

import com.google.android.gms.internal.measurement.z3_2;

import errors.NotInitializedException;
import runtime.ExtendableBuilder;
import runtime.InputReader;
import runtime.InvalidMessageException;
import runtime.Message;
import runtime.MessageBuilder;
import runtime.ParseContext;
import runtime.ParsedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListBuilder extends ExtendableBuilder {
    public int bits;
    public List group;
    public List extras;
    public List items;
    public HeaderMessage header;
    public StatusA trailer;

    /**
     * Lists start as the shared empty list, unowned, and the nested fields as their default
     * instances, so the first merge can adopt another message's list without copying.
     */
    public static ListBuilder create() {
        ListBuilder builder = new ListBuilder();
        builder.items = Collections.emptyList();
        builder.group = Collections.emptyList();
        builder.extras = Collections.emptyList();
        builder.header = HeaderMessage.defaultInstance;
        builder.trailer = StatusA.defaultInstance;
        return builder;
    }

    @Override
    public final Message buildChecked() {
        // build runs first, so its list freezing takes effect even when the initialization check
        // throws.
        NameConstants message = this.build();
        if(!message.isInitialized()) {
            throw new NotInitializedException();
        }

        return message;
    }

    @Override
    public final z3_2 mergeFromInput(InputReader input, ParseContext context) throws InvalidMessageException {
        // partial stays null unless the parser throws InvalidMessageException, so other failures
        // are rethrown without any merge.
        NameConstants partial = null;
        NameConstants parsed;
        try {
            try {
                parsed = (NameConstants) NameConstants.parser.create(input, context);
            }
            catch(InvalidMessageException invalid) {
                partial = (NameConstants)invalid.partialMessage;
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
        // Building this builder in order to copy it freezes its owned lists; both builders then
        // share unmodifiable lists and copy them before their next append.
        ListBuilder copy = create();
        copy.mergeFrom(this.build());
        return copy;
    }

    @Override
    public final MessageBuilder mergeMessage(ParsedMessage message) {
        this.mergeFrom(((NameConstants)message));
        return this;
    }

    public final NameConstants build() {
        NameConstants result = new NameConstants(this);
        int oldBits = this.bits;
        int presence = 1;
        // lists owned by the builder are frozen and handed over
        if((1 & oldBits) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bits &= -2;
        }

        result.items = this.items;
        // a + 2 - (a | 2) equals a & 2; the update then clears bit 2, e.g. bits 7 becomes 5.
        if((this.bits + 2 - (this.bits | 2)) == 2) {
            this.group = Collections.unmodifiableList(this.group);
            this.bits = (this.bits - 3 - (this.bits | 0xFFFFFFFD));
        }

        result.group = this.group;
        // -1 - (-1 - a | -1 - 4) is ~(~a | ~4), which equals a & 4; the update clears bit 4 in the
        // same way.
        if((-1 - (-1 - this.bits | -1 - 4)) == 4) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bits = (-1 - (-1 - this.bits | -1 - -5));
        }

        result.extras = this.extras;
        // Presence starts at 1 and drops to 0 when builder bit 8 is clear, so message bit 1 shows
        // whether a header was set; builder bit 16 adds message bit 2 for the trailer below.
        if((oldBits & 8) == 8) {
        }
        else {
            presence = 0;
        }

        result.header = this.header;
        if((-1 - (-1 - oldBits | -1 - 16)) == 16) {
            presence |= 2;
        }

        result.trailer = this.trailer;
        result.bits = presence;
        return result;
    }

    public final void mergeFrom(NameConstants other) {
        // Merging the default instance changes nothing, so the method returns before it touches
        // unknown bytes.
        if(other == NameConstants.defaultInstance) {
            return;
        }

        if(!other.items.isEmpty()) {
            // An empty builder list adopts the incoming list and clears bit 1, e.g. bits 3 becomes
            // 2, marking it as not owned so that no later append writes into the other message's
            // list.
            if(this.items.isEmpty()) {
                this.items = other.items;
                this.bits = (this.bits - 2 - (this.bits | 0xFFFFFFFE));
            }
            else {
                // A non-empty list that is not owned is copied into an ArrayList, and bit 1 is
                // set, before appending, since it may be an unmodifiable list handed over by
                // build.
                if((this.bits + 1 - (this.bits | 1)) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bits = (this.bits + 1 - (this.bits & 1));
                }

                this.items.addAll(other.items);
            }
        }

        if(!other.group.isEmpty()) {
            if(this.group.isEmpty()) {
                this.group = other.group;
                this.bits = (this.bits & -3);
            }
            else {
                if((this.bits + 2 - (this.bits | 2)) != 2) {
                    this.group = new ArrayList(this.group);
                    this.bits = (this.bits | 2);
                }

                this.group.addAll(other.group);
            }
        }

        if(!other.extras.isEmpty()) {
            if(this.extras.isEmpty()) {
                this.extras = other.extras;
                this.bits = (this.bits - 5 - (this.bits | 0xFFFFFFFB));
            }
            else {
                if((-1 - (-1 - this.bits | -1 - 4)) != 4) {
                    this.extras = new ArrayList(this.extras);
                    this.bits = (this.bits | 4);
                }

                this.extras.addAll(other.extras);
            }
        }

        if((-1 - (-1 - other.bits | -1 - 1)) == 1) {
            HeaderMessage incomingHeader = other.header;
            // A header that is already set and not the default is merged with the incoming one
            // through a HeaderMessage builder; otherwise the incoming header replaces it outright.
            if((this.bits + 8 - (this.bits | 8)) == 8 && this.header != HeaderMessage.defaultInstance) {
                Event2 headerBuilder = HeaderMessage.newBuilder(this.header);
                headerBuilder.mergeHeader(incomingHeader);
                this.header = headerBuilder.buildHeader();
            }
            else {
                this.header = incomingHeader;
            }

            this.bits = (this.bits + 8 - (this.bits & 8));
        }

        if((-1 - (-1 - other.bits | -1 - 2)) == 2) {
            StatusA incomingTrailer = other.trailer;
            // The trailer follows the same rule, merging the current and then the incoming StatusA
            // through a SettleAction builder.
            if((-1 - (-1 - this.bits | -1 - 16)) == 16 && this.trailer != StatusA.defaultInstance) {
                SettleAction trailerBuilder = new SettleAction(2);
                trailerBuilder.mergeStatus(this.trailer);
                trailerBuilder.mergeStatus(incomingTrailer);
                this.trailer = trailerBuilder.buildStatus();
            }
            else {
                this.trailer = incomingTrailer;
            }

            this.bits = (-1 - (-1 - this.bits & -1 - 16));
        }

        // Extensions and then unknown bytes from other are appended after the fields.
        this.mergeExtensions(other);
        this.unknownBytes = this.unknownBytes.concat(other.unknownBytes);
    }
}
