/*
 * A Runnable that forwards its stored int to one of four receivers, chosen by kind when run. Kind
 * 0 calls handle on a ConfirmTransferDataHolder, and 1 and 2 call static helpers on
 * ContentCardAdapter and FileSharingManager. Every other kind goes to
 * GetUnreadMessagesCountCommand. target is cast to the type the kind selects, so a mismatched pair
 * fails with ClassCastException only at run time.
 */
package app.color;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.evdedex.messaging.background.FileSharingManager;
import com.evdedex.messaging.commands.pusher.GetUnreadMessagesCountCommand;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * The parameter order (target, argument, kind) differs from the field order, so callers must
     * pass kind last.
     */
    public DispatchTask(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ConfirmTransferDataHolder) this.target).handle(this.argument);
                return;
            case 1:
                ContentCardAdapter.b(
                    (ContentCardAdapter) this.target, this.argument);
                return;
            case 2:
                FileSharingManager.d((FileSharingManager) this.target, this.argument);
                return;
            // This branch takes every kind except 0, 1 and 2, including negatives.
            default:
                GetUnreadMessagesCountCommand.c((GetUnreadMessagesCountCommand) this.target,
                    this.argument);
                return;
        }
    }
}
