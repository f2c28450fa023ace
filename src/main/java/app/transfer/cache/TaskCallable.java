/*
 * Callable that runs one TransferTask operation chosen by mode: 0 loads the cached savings
 * accounts, and any other value builds the transfer chain.
 */
package app.transfer.cache;

import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final TransferTask task;
    public final int mode;

    public TaskCallable(TransferTask task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final Object call() {
        TransferTask task = this.task;
        // The null-check message is built before the switch and is used for the task check in both
        // branches.
        String msg = ReflectiveUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xFFFFAB71));
        switch (mode) {
            case 0: {
                Objects2.requireNonNull(task, msg);
                // Mode 0 needs a task made with the SavingsAccountsCache constructor; with any
                // other source the cast throws ClassCastException.
                return ((SavingsAccountsCache) task.source).loadAccounts();
            }
            default: {
                Objects2.requireNonNull(task, msg);
                return task.buildTransferChain();
            }
        }
    }
}
