/*
 * Converts an AccountStatus to the matching AccountStatusDto through a generated switch map
 * indexed by ordinal. It also builds a StringCipher from two CryptoContexts that share the same
 * helpers. The two static methods are independent of each other.
 */
package app.disclosures2;

import androidx.fragment.app.y_2;

import com.selvenia.poc.domain.accounts.data.source.dto.AccountStatusDto;

import app.analytics5.AccountStatus;
import app.coroutine.Payload;
import app.card2.CardHelpers;
import app.crypto3.CryptoContext;
import app.crypto3.StringCipher;

import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;

import mapping.AccountStatusSwitchMap;

import app.function.k_2;

public final class AccountStatusMapper {
    public AccountStatusMapper() {
    }

    public static AccountStatusDto toStatusDto(AccountStatus status) {
        AccountStatusDto dto;
        // A null status is mapped to -1 here, so status.ordinal() is never called on null.
        switch (status == null ? -1 : AccountStatusSwitchMap.$SwitchMap$app$analytics5$AccountStatus[status.ordinal()]) {
            // A null status and switch-map entry 18 both throw IllegalStateException. The message
            // is a decoded text with the status appended, so null shows as "null".
            case -1:
            case 18: {
                int seed;
                int seed1;
                throw new IllegalStateException(SignatureUtils.decodeWith("",
                        (short) (((seed = SeedSourceD.getValue()) | 0xffff8dfb) & (~seed | ~-29189)),
                        (short) (~-19879 & (seed1 = SeedSourceD.getValue()) | ~seed1 & ~0x4da6)) + status);
            }
            case 1:
                dto = AccountStatusDto.ACTIVE;
                break;
            case 2:
                dto = AccountStatusDto.CLOSED;
                break;
            case 3:
                dto = AccountStatusDto.CLOSING;
                break;
            case 4:
                dto = AccountStatusDto.DELETED;
                break;
            case 5:
                dto = AccountStatusDto.DORMANT;
                break;
            case 6:
                dto = AccountStatusDto.DRAFT;
                break;
            case 7:
                dto = AccountStatusDto.ESCHEAT;
                break;
            case 8:
                dto = AccountStatusDto.FAILED_VALIDATION;
                break;
            case 9:
                dto = AccountStatusDto.INACTIVE;
                break;
            case 10:
                dto = AccountStatusDto.IN_PROGRESS;
                break;
            case 11:
                dto = AccountStatusDto.LOCKED;
                break;
            case 12:
                dto = AccountStatusDto.NOT_REGISTERED;
                break;
            case 13:
                dto = AccountStatusDto.OPEN;
                break;
            case 14:
                dto = AccountStatusDto.PENDING_CLOSURE;
                break;
            case 15:
                dto = AccountStatusDto.REGISTERED;
                break;
            case 16:
                dto = AccountStatusDto.RESTRICTED;
                break;
            case 17:
                dto = AccountStatusDto.SUSPENDED;
                break;
            // Any switch-map value not listed here throws y_2 instead of returning.
            default:
                throw new y_2(12);
        }

        return dto;
    }

    /**
     * The first context gets factory.invoke(StringCipher.CONSTANT_BYTES) and flag 0. The second
     * gets factory.invoke(null) and flag 1. Both results are cast to Payload, so the factory must
     * return Payload for either argument.
     */
    public static StringCipher newPair(k_2 factory, CardHelpers first, CardHelpers second) {
        return new StringCipher(new CryptoContext((Payload) factory.invoke(StringCipher.CONSTANT_BYTES), first, second, 0),
                new CryptoContext((Payload) factory.invoke(null), first, second, 1));
    }
}
