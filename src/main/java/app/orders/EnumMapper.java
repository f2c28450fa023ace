/*
 * Converts model-side card, fulfillment, account and badge enums into their auth-side counterparts
 * with switch expressions, and turns date strings into epoch milliseconds through a DateParsing
 * instance supplied at construction. Null input yields null for shipment status and card reason,
 * UNKNOWN for account status and card type, and an IllegalStateException for dates. The first two
 * mappings also throw IllegalStateException for any constant they do not list, with a message
 * decoded at run time from a seed-derived key.
 */
package app.orders;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LiteralDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.StringDecoder;
import app.reflect2.TextDecoder;

import app.datetime2.DateFormatter;
import app.datetime2.DateParsing;

import app.model27.AccountEvent;
import app.model27.Badge2;
import app.model27.CardFulfillment;
import app.model27.CardStatusInfo;

import app.auth8.AccountStatus;
import app.auth8.CardReason;
import app.auth8.CardType;
import app.auth8.Mode;

/**
 * Maps card and shipment enums to their domain counterparts.
 * A null enum maps to null or UNKNOWN; a null date string is rejected.
 */
public final class EnumMapper  {

    /**
     * Holds the DateFormatter given to the constructor; it is used only as the first argument to
     * the static DateParsing.parse call.
     */
    private final DateParsing dateParsing;

    public EnumMapper(DateFormatter dateFormatter) {
        this.dateParsing = dateFormatter;
    }

    public long parseToMillis(String iso) {
        if (iso == null) {
            // The null check runs before any pattern decoding, so a null date never reaches the
            // parser.
            int seed = RandomSource.seed();
            // The key expression equals the complement of seed XOR 0x7470 cut to 16 bits, so a
            // seed of 0 gives the key -29809.
            throw new IllegalStateException(TextDecoder.decode("",
                    (short) (~-29809 & seed | ~seed & ~0x7470)));
        }
        int seed = SeedSource.seed();
        // The key here is seed XOR 0x0a16, because 2582 is 0x0a16, and the pattern is rebuilt on
        // every call.
        String pattern = LiteralDecoder.decode("", (short) (~2582 & seed | ~seed & 0xa16));
        return DateParsing.parse(dateParsing, iso, pattern);
    }

    public static Mode toShipmentStatus(CardStatusInfo status) {
        if (status == null) return null;
        // Each listed status maps to the Mode constant of the same name.
        return switch (status) {
            case PENDING -> Mode.PENDING;
            case ADDRESS_UPDATE -> Mode.ADDRESS_UPDATE;
            case ISSUED -> Mode.ISSUED;
            case SHIPPED -> Mode.SHIPPED;
            case ORDERED -> Mode.ORDERED;
            case COMPLETED -> Mode.COMPLETED;
            case EXPECTED_DELIVERY -> Mode.EXPECTED_DELIVERY;
            case OUT_FOR_DELIVERY -> Mode.OUT_FOR_DELIVERY;
            case DELIVERED -> Mode.DELIVERED;
            case FAILED -> Mode.FAILED;
            case SHIPMENT_ERROR -> Mode.SHIPMENT_ERROR;
            // Reached for any CardStatusInfo constant that is not listed above.
            default -> {
                int seed = SeedProvider.seed();
                throw new IllegalStateException(StringDecoder.decode("",
                        (short) (~-18097 & seed | ~seed & ~0x46b0)));
            }
        };
    }

    public static CardReason toCardReason(CardFulfillment fulfillment) {
        if (fulfillment == null) return null;
        return switch (fulfillment) {
            case INITIAL_ISSUE -> CardReason.INITIAL_ISSUE;
            case REPLACEMENT_COMPROMISED -> CardReason.REPLACEMENT_COMPROMISED;
            case REPLACEMENT_DAMAGED -> CardReason.REPLACEMENT_DAMAGED;
            case REPLACEMENT_LOST_STOLEN -> CardReason.REPLACEMENT_LOST_STOLEN;
            case REPLACEMENT_DID_NOT_RECEIVE -> CardReason.REPLACEMENT_DID_NOT_RECEIVE;
            case CUSTOMER_CLOSED -> CardReason.CUSTOMER_CLOSED;
            case CARD_DELIVERY_EXCEPTION -> CardReason.CARD_DELIVERY_EXCEPTION;
            case CARD_DELIVERED_INACTIVE -> CardReason.CARD_DELIVERED_INACTIVE;
            case CARD_EXPIRED -> CardReason.CARD_EXPIRED;
            case CARD_ORDER_ACTIVITY -> CardReason.CARD_ORDER_ACTIVITY;
            case OTHER -> CardReason.OTHER;
            default -> {
                int seed = SeedProvider.seed();
                // The key and offset are each the complement of a fresh seed XORed with a fixed
                // mask.
                short key = (short) (~-15414 & seed | ~seed & ~0x3c35);
                int seed2 = SeedProvider.seed();
                short offset = (short) (~-27732 & seed2 | ~seed2 & ~0x6c53);
                // Decodes the error message character by character.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                // The counter i is both the slot in codes and the extra shift applied to that
                // character.
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code is lowered by key plus its position plus offset; with key 5 and
                    // offset 2, a code of 20 at position 3 becomes 20 - 8 - 2 = 10.
                    codes[i] = codec.fromCode(codec.toCode(ch) - (key + i) - offset);
                    i++;
                }
                // Only the first i entries, the ones actually filled, form the message.
                String message = new String(codes, 0, i);
                throw new IllegalStateException(message);
            }
        };
    }

    public static AccountStatus toAccountStatus(AccountEvent event) {
        if (event == null) return AccountStatus.UNKNOWN;
        // There is no default, so the compiler requires this switch to list every AccountEvent
        // constant.
        return switch (event) {
            case ACTIVE -> AccountStatus.ACTIVE;
            case INACTIVE -> AccountStatus.INACTIVE;
            case NEW -> AccountStatus.NEW;
            case UNKNOWN -> AccountStatus.UNKNOWN;
            case BLOCKED -> AccountStatus.BLOCKED;
            case CANCELLED -> AccountStatus.CANCELLED;
            case DISABLED -> AccountStatus.DISABLED;
            case TERMINATED -> AccountStatus.TERMINATED;
            case FROZEN -> AccountStatus.FROZEN;
            case ACTIVATION_REQUESTED -> AccountStatus.ACTIVATION_REQUESTED;
            case TERMINATION_REQUESTED -> AccountStatus.TERMINATION_REQUESTED;
        };
    }

    public static CardType toCardType(Badge2 badge) {
        if (badge == null) return CardType.UNKNOWN;
        // As above, this switch must cover every Badge2 constant.
        return switch (badge) {
            case DIGITAL -> CardType.DIGITAL;
            case PHYSICAL -> CardType.PHYSICAL;
            case VIRTUAL -> CardType.VIRTUAL;
            case UNKNOWN -> CardType.UNKNOWN;
        };
    }
}
