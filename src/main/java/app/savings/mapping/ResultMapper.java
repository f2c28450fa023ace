/*
 * Applies a stored function to the input and casts its result to a type chosen by kind, so one
 * Mapping class serves call sites that differ only in the expected result type. Every case invokes
 * the function the same way with the same argument; kind only selects the cast. The function is
 * null-checked on each apply call before it runs. A result of the wrong class fails with
 * ClassCastException, while a null result passes any cast and comes back as null.
 */
package app.savings.mapping;

import com.selvenia.domain.transfer.data.source.dto.ProductRateDto;
import com.selvenia.domain.transfer.data.source.dto.SavingsAccountsEnabledToReceiveTransfersDto;
import com.selvenia.domain.transfer.data.source.dto.SavingsTransferEligibilityDto;

import app.account5.BaseHolder;
import app.account5.CountLabel;
import app.account5.EmptySection;
import app.account5.MessageTypeResolver;
import app.account5.ReferenceHolder;
import app.account5.SectionDivider;
import app.account5.SectionTitle;
import app.account5.SourceLink;
import app.account5.ValueBase2;
import app.functional.Mapping;
import app.reflect2.ByteOps;
import app.reflect2.RandomSource;
import app.screen.FirebaseMessage;
import app.screen.ScreenResult;
import app.util3.Objects2;

import app.function.k_2;

public final class ResultMapper implements Mapping {

    /**
     * Selects the cast in apply. Values 0 to 28 name specific result types, and any other value,
     * negatives included, falls to the default case.
     */
    public final int kind;

    /**
     * Invoked once per apply call with the raw input. It must be non-null by the time apply runs,
     * because each case checks it before the invoke.
     */
    public final k_2 function;

    public ResultMapper(int i, k_2 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Object value;
        int i = this.kind;
        k_2 function1 = this.function;
        // The check message is built on every call, even when the function is set, so each apply
        // draws two values from RandomSource.
        int seed = RandomSource.nextInt();
        int seed2 = RandomSource.nextInt();
        String message = ByteOps.decodeString("", (short) ((seed | 0xffffe2ad) & (~seed | ~-7507)), (short) ((seed2 | 0xffffd2c7) & (~seed2 | ~-11577)));
        // Many kinds share a target type. 3, 4, 5, 11, 12, 18, 21, 23, 24 and 25 cast to
        // SourceLink; 6, 13 and 16 to ValueBase2; 7, 20, 22 and 28 to ScreenResult; 9 and 27 to
        // BaseHolder; 10 and 19 to EmptySection. Changing one case's type therefore affects only
        // that number, not the others sharing its type.
        switch (i) {
            case 0:
                Objects2.checkNotNull(function1, message);
                // Kinds 0, 1 and 2 expect the three transfer DTOs: product rate, accounts enabled
                // to receive transfers, and transfer eligibility.
                value = (Object) ((ProductRateDto) function1.invoke(obj));
                break;
            case 1:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((SavingsAccountsEnabledToReceiveTransfersDto) function1.invoke(obj));
                break;
            case 2:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((SavingsTransferEligibilityDto) function1.invoke(obj));
                break;
            case 3:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((SourceLink) function1.invoke(obj));
                break;
            case 4:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((SourceLink) function1.invoke(obj));
                break;
            case 5:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((SourceLink) function1.invoke(obj));
                break;
            case 6:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((ValueBase2) function1.invoke(obj));
                break;
            case 7:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((ScreenResult) function1.invoke(obj));
                break;
            case 8:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((SectionDivider) function1.invoke(obj));
                break;
            case 9:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((BaseHolder) function1.invoke(obj));
                break;
            case 10:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((EmptySection) function1.invoke(obj));
                break;
            case 11:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((SourceLink) function1.invoke(obj));
                break;
            case 12:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((SourceLink) function1.invoke(obj));
                break;
            case 13:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((ValueBase2) function1.invoke(obj));
                break;
            case 14:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((CountLabel) function1.invoke(obj));
                break;
            case 15:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((ReferenceHolder) function1.invoke(obj));
                break;
            case 16:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((ValueBase2) function1.invoke(obj));
                break;
            case 17:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((SectionTitle) function1.invoke(obj));
                break;
            case 18:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((SourceLink) function1.invoke(obj));
                break;
            case 19:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((EmptySection) function1.invoke(obj));
                break;
            case 20:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((ScreenResult) function1.invoke(obj));
                break;
            case 21:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((SourceLink) function1.invoke(obj));
                break;
            case 22:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((ScreenResult) function1.invoke(obj));
                break;
            case 23:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((SourceLink) function1.invoke(obj));
                break;
            case 24:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((SourceLink) function1.invoke(obj));
                break;
            case 25:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((SourceLink) function1.invoke(obj));
                break;
            case 26:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((MessageTypeResolver) function1.invoke(obj));
                break;
            case 27:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((BaseHolder) function1.invoke(obj));
                break;
            case 28:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((ScreenResult) function1.invoke(obj));
                break;
            // Any kind outside 0 to 28 lands here, so an out-of-range kind does not fail. The call
            // only fails when the function's result is not a FirebaseMessage.
            default:
                Objects2.checkNotNull(function1, message);
                value = (Object) ((FirebaseMessage) function1.invoke(obj));
                break;
        }
        // A cast only checks the type, so the returned object is the one the function produced.
        return value;
    }
}
