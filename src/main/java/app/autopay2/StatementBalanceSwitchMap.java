/*
 * Fills, once during class initialization, a table indexed by BalanceType ordinal that maps slots
 * 0, 1 and 2 to switch cases 1, 2 and 3. Each write sits in its own try block, so a missing
 * STATEMENT_BALANCE constant leaves that slot at 0 rather than failing class initialization.
 */
package app.autopay2;

import app.model11.BalanceType;

public abstract class StatementBalanceSwitchMap {

    public static final int[] $SwitchMap$app$model11$BalanceType;

    static {
        // Sized by the enum's constant count, so a BalanceType with fewer than three constants
        // makes a write below throw an index error the catches do not cover.
        int[] iArr = new int[BalanceType.values().length];
        try {
            BalanceType balanceType = BalanceType.STATEMENT_BALANCE;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            BalanceType balanceType = BalanceType.STATEMENT_BALANCE;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            BalanceType balanceType = BalanceType.STATEMENT_BALANCE;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$model11$BalanceType = iArr;
    }
}
