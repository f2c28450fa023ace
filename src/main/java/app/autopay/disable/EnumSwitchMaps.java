/*
 * Builds two static int tables, one slot per enum value, that give positions 0 to 2 the case
 * numbers 1 to 3.
 */
package app.autopay.disable;

import amount.PaymentAmount;
import frequency.PaymentFrequency;

/**
 * Вспомогательный класс для отображения экземпляров {@code Enum} на целочисленные значения.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$amount$PaymentAmount;
    public static final int[] $SwitchMap$frequency$PaymentFrequency;

    static {
        // Slots that no assignment reaches stay 0.
        int[] amountMap = new int[PaymentAmount.values().length];
        // A NoSuchFieldError from reading the constant is caught, so class initialisation
        // continues.
        try {
            PaymentAmount amount = PaymentAmount.STATEMENT_BALANCE;
            amountMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PaymentAmount amount = PaymentAmount.STATEMENT_BALANCE;
            amountMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            PaymentAmount amount = PaymentAmount.STATEMENT_BALANCE;
            amountMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$amount$PaymentAmount = amountMap;
        int[] frequencyMap = new int[PaymentFrequency.values().length];
        try {
            PaymentFrequency frequency = PaymentFrequency.ONCE_A_MONTH;
            frequencyMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PaymentFrequency frequency = PaymentFrequency.ONCE_A_MONTH;
            frequencyMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            PaymentFrequency frequency = PaymentFrequency.ONCE_A_MONTH;
            frequencyMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$frequency$PaymentFrequency = frequencyMap;
    }
}
