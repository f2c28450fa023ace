/*
 * A channel whose behaviour is chosen by kind: kind 0 overrides sending and closing, and every
 * other kind defers to BaseChannel for both. The buffer always reports empty, and it reports full
 * for every kind except 0. For kind 0, a send that the base answers with RETRY is queued as a
 * PendingSend unless a ReceiveWaiter sits at the queue tail. On close, each queued PendingSend
 * element goes to onUndelivered, and every other sender is resumed with the close token.
 */
package flow;

import java.util.ArrayList;

import codec.MaskedDecoder;
import codec.OffsetSeed;
import core.UndeliveredElementException;
import app.function.Function1;
import kotlinx.coroutines.internal.h_2;
import kotlinx.coroutines.internal.k_2;
import kotlinx.coroutines.internal.w_2;
import app.account3.ComposeUtils;

public final class SwitchedBuffer extends BaseChannel {
    /**
     * 0 selects the overridden paths; any other value keeps the base behaviour with a buffer that
     * always counts as full.
     */
    public final int kind;

    public SwitchedBuffer(int kind, Function1 onUndelivered) {
        super(onUndelivered);
        this.kind = kind;
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean isBufferFull() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    public final boolean isBufferEmpty() {
        return true;
    }

    @Override
    public final void completeWaiters(Object waiters, ClosedToken closed) {
        switch (this.kind) {
            case 0:
                UndeliveredElementException undelivered = null;
                // waiters is null, a single Sender, or an ArrayList of senders; null leaves
                // nothing to do.
                if (waiters != null) {
                    boolean isList = waiters instanceof ArrayList;
                    Function1 onUndelivered = this.onUndelivered;
                    if (!isList) {
                        Sender sender = (Sender) waiters;
                        if (sender instanceof PendingSend) {
                            if (onUndelivered != null) {
                                undelivered = ComposeUtils.callUndelivered(onUndelivered, ((PendingSend) sender).element, null);
                            }
                        } else {
                            sender.resumeClosed(closed);
                        }
                    } else {
                        ArrayList list = (ArrayList) waiters;
                        int size = list.size();
                        undelivered = null;

                        // The list is walked from its last entry to its first. Each
                        // callUndelivered call receives the exception built so far, so a single
                        // exception is thrown at the end.
                        for (int index = size - 1; -1 < index; --index) {
                            Sender sender = (Sender) list.get(index);
                            if (sender instanceof PendingSend) {
                                if (onUndelivered != null) {
                                    undelivered = ComposeUtils.callUndelivered(onUndelivered, ((PendingSend) sender).element, undelivered);
                                } else {
                                    undelivered = null;
                                }
                            } else {
                                sender.resumeClosed(closed);
                            }
                        }
                    }
                }

                // The exception is thrown only after every waiter has been resumed or reported, so
                // one failing callback does not leave other senders suspended.
                if (undelivered != null) {
                    throw undelivered;
                }
                break;
            default:
                super.completeWaiters(waiters, closed);
        }

    }

    @Override
    public final Object sendInternal(Object element) {
        switch (this.kind) {
            case 0:
                w_2 success;
                while (true) {
                    // Each round first tries the base send, and SUCCESS returns at once.
                    Object result = super.sendInternal(element);
                    success = MenuItemHolder.SUCCESS;
                    if (result != success) {
                        if (result == MenuItemHolder.RETRY) {
                            // Queue the element unless a receiver is already waiting at the tail.
                            h_2 queue = this.queue;
                            PendingSend pending = new PendingSend(element);

                            while (true) {
                                k_2 previous = queue.l();
                                // If the node returned by queue.l() is a ReceiveWaiter, queuing
                                // stops and that waiter becomes the result. Otherwise g's answer
                                // decides whether the pending send was added, and a false answer
                                // repeats the read.
                                if (previous instanceof ReceiveWaiter) {
                                    result = (ReceiveWaiter) previous;
                                    break;
                                }

                                if (previous.g(pending, queue)) {
                                    result = null;
                                    break;
                                }
                            }

                            // A null result means the PendingSend was queued; this ends the outer
                            // loop, and the method returns SUCCESS below.
                            if (result == null) {
                                break;
                            }

                            // A close token at the tail ends the send. Any other receiver sends
                            // the loop back to retry the base send.
                            if (result instanceof ClosedToken) {
                                return result;
                            }
                            continue;
                        }

                        // Any result other than SUCCESS, RETRY or a close token raises
                        // IllegalStateException, with the result appended to the message.
                        if (!(result instanceof ClosedToken)) {
                            StringBuilder message = new StringBuilder(MaskedDecoder.decode("",
                                    (short) (OffsetSeed.seed() ^ 0xffffb1bf)));
                            message.append(result);
                            throw new IllegalStateException(message.toString().toString());
                        }

                        return result;
                    }

                    return success;
                }

                Object sent = success;
                return sent;
            default:
                // Other kinds use the base send unchanged.
                return super.sendInternal(element);
        }
    }
}
