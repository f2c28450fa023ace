/*
 * Forwards nested scroll and fling events through a delegate Payload and on to the nearest
 * enclosing node of the same kind, which it looks up with the Fields.defaultField key. Pre-phase
 * calls ask the parent first and give the delegate what is left; post-phase calls ask the delegate
 * first and give the parent the leftover; each call returns both shares combined. Attaching
 * through G0 makes this node the owner of its ItemClickAction hook and captures a scope, detaching
 * through H0 releases it, and getScope returns the outermost node's captured scope.
 */
package app.lambdas2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.b0_2;

import geom.packed.m_2;

import app.state11.l0_2;

import collections.persistent.state.j_2;

import app.util3.k_2;

import app.geometry2.o_2;

public final class LinkedDurationField extends o_2 implements r1.f_2, Payload {
    public Payload delegate;
    /**
     * Shared with whoever passed it in; a null argument gets a fresh ItemClickAction.
     */
    public ItemClickAction hook;
    /**
     * Holder keyed by Fields.defaultField whose value is this node, handed out by R().
     */
    public final j_2 state;

    public LinkedDurationField(Payload delegate, ItemClickAction hook) {
        int seed = PcgRandom.getInt();
        k_2.v0(delegate, NetProbe.decode("", (short) ((seed | 0xffffd003) & (~seed | ~-12285))));
        this.delegate = delegate;
        if (hook == null) {
            hook = new ItemClickAction();
        }
        this.hook = hook;
        r1.i_2 defaultField = Fields.defaultField;
        j_2 builderEntryHolder = new j_2(defaultField);
        // The holder must keep the exact key instance it was given; otherwise construction fails
        // with IllegalStateException.
        if (defaultField != builderEntryHolder.b) {
            throw new IllegalStateException(
                ProbeUtil.decode("", (short) (SeedSourceD.seed() ^ 0xffffd42a)).toString()
            );
        }
        builderEntryHolder.c.setValue(this);
        this.state = builderEntryHolder;
    }

    @Override
    public final void G0() {
        ItemClickAction itemClickAction = this.hook;
        itemClickAction.node = this;
        itemClickAction.scopeFactory = new l0_2(17, this);
        // The scope is taken from C0() at attach time, and getScope reads this captured value
        // rather than calling C0() itself.
        itemClickAction.scope = C0();
    }

    @Override
    public final void H0() {
        ItemClickAction itemClickAction = this.hook;
        // Clears ownership only if this node still owns the hook, so a node that attached later to
        // the same hook stays linked.
        if (itemClickAction.node == this) {
            itemClickAction.node = null;
        }
    }

    @Override
    public final long preScroll(int i, long j) {
        // Parent first: without one, c1.c_2.b is used as the parent's share. The delegate then
        // receives c1.c_2.f(j, parentConsumed), and both shares are combined with c1.c_2.g.
        Payload parent = getParent();
        long parentConsumed;
        if (parent != null) {
            parentConsumed = parent.preScroll(i, j);
        } else {
            int e = c1.c_2.e;
            parentConsumed = c1.c_2.b;
        }
        return c1.c_2.g(
            parentConsumed,
            this.delegate.preScroll(i, c1.c_2.f(j, parentConsumed))
        );
    }

    // walks up to the nearest enclosing node; only the outermost one owns the scope
    public final b0_2 getScope() {
        LinkedDurationField parent;
        // n gates the ancestor lookup; when it is false, the node counts as outermost.
        if (n) {
            parent = (LinkedDurationField) g(Fields.defaultField);
        } else {
            parent = null;
        }
        b0_2 scope;
        if (parent != null) {
            scope = parent.getScope();
        } else {
            // The outermost node supplies its hook's scope; if none was captured, an
            // IllegalStateException is thrown.
            scope = this.hook.scope;
            if (scope == null) {
                int seed = RandomSource2.nextInt();
                short s = (short) (~-4585 & seed | ~seed & ~0x11e8);
                int seed1 = RandomSource2.nextInt();
                short s1 = (short) (~-22664 & seed1 | ~seed1 & ~0x5887);
                int[] is = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i1 = 0;
                while (cursor.hasMore()) {
                    int i2 = cursor.next();
                    CharCodec codec = CharCodec.of(i2);
                    int i3 = codec.decode(i2) - (s + i1);
                    is[i1] = codec.encode((i3 & s1) + (i3 | s1));
                    i1 = (i1 & 1) + (i1 | 1);
                }
                throw new IllegalStateException(new String(is, 0, i1));
            }
        }
        return scope;
    }

    public final Payload getParent() {
        return n ? (Payload) g(Fields.defaultField) : null;
    }

    @Override
    public final ix.d_2 R() {
        return this.state;
    }

    // suspending state machine: label 0 starts, labels 1 and 2 resume after each suspension
    @Override
    public final Object postFling(long j, long j2, fa0.e_2 continuation) {
        LinkedDurationField node = this;
        GmsClient gmsClient;
        resume: {
            // A GmsClient is reused only when its label has the sign bit set. Adding
            // Integer.MIN_VALUE wraps around and clears that bit, so 0x80000001 becomes 1, and
            // that state resumes.
            if (continuation instanceof GmsClient) {
                gmsClient = (GmsClient) continuation;
                int i = gmsClient.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    gmsClient.label = i + Integer.MIN_VALUE;
                    break resume;
                }
            }
            gmsClient = new GmsClient(this, continuation);
        }
        Object obj = gmsClient.result;
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        int label = gmsClient.label;
        long consumed;
        long parentConsumed;
        compute: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        int seed = SeedProvider.getSeedInt();
                        throw new IllegalStateException(
                            KeyedDecoder.decode("", (short) ((seed | 0x185e) & (~seed | ~6238)), (short) (SeedProvider.getSeedInt() ^ 0x2c00))
                        );
                    }
                    // Label 2 resumes after the parent call: consumed comes back from the
                    // continuation and the parent's share from the result.
                    consumed = gmsClient.consumed;
                    f3_2.q1(obj);
                    parentConsumed = ((m_2) obj).a;
                    break compute;
                }
                j2 = gmsClient.available;
                j = gmsClient.consumed;
                node = gmsClient.node;
                f3_2.q1(obj);
            } else {
                // The delegate goes first; node, j and j2 are stored before the call so that a
                // resume at label 1 can restore them.
                f3_2.q1(obj);
                Payload payload = this.delegate;
                gmsClient.node = this;
                gmsClient.consumed = j;
                gmsClient.available = j2;
                gmsClient.label = 1;
                obj = payload.postFling(j, j2, gmsClient);
                if (obj == suspended) {
                    return suspended;
                }
            }
            consumed = ((m_2) obj).a;
            Payload parent = node.getParent();
            // Without a parent, m_2.b is taken as the parent's share and no second call is made.
            if (parent == null) {
                parentConsumed = m_2.b;
            } else {
                // The parent receives m_2.e(j, consumed) and m_2.d(j2, consumed); node is cleared
                // because label 2 needs only consumed.
                long jE = m_2.e(j, consumed);
                long jD = m_2.d(j2, consumed);
                gmsClient.node = null;
                gmsClient.consumed = consumed;
                gmsClient.label = 2;
                obj = parent.postFling(jE, jD, gmsClient);
                if (obj == suspended) {
                    return suspended;
                }
                parentConsumed = ((m_2) obj).a;
            }
        }
        long total = m_2.e(consumed, parentConsumed);
        return new m_2(total);
    }

    // suspending state machine: label 0 starts, labels 1 and 2 resume after each suspension
    @Override
    public final Object preFling(long j, fa0.e_2 continuation) {
        Event2 event2;
        resume: {
            if (continuation instanceof Event2) {
                event2 = (Event2) continuation;
                int i = event2.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    event2.label = i + Integer.MIN_VALUE;
                    break resume;
                }
            }
            event2 = new Event2(this, continuation);
        }
        Object obj = event2.result;
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        int label = event2.label;
        long parentConsumed;
        compute: {
            LinkedDurationField node;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        int seed = PcgRandom.getInt();
                        int seed1 = PcgRandom.getInt();
                        throw new IllegalStateException(
                            ByteStreams.decodeStringWithKey("",
                                (short) (~-20903 & seed | ~seed & ~0x51a6),
                                (short) ((seed1 | 0xffffc7bf) & (~seed1 | ~-14401)))
                        );
                    }
                    // At label 2, velocity holds the parent's share saved before the delegate
                    // call, not the original velocity.
                    parentConsumed = event2.velocity;
                    f3_2.q1(obj);
                    break compute;
                }
                j = event2.velocity;
                node = event2.node;
                f3_2.q1(obj);
                parentConsumed = ((m_2) obj).a;
            } else {
                f3_2.q1(obj);
                // Parent first; velocity and node are saved so that a resume at label 1 can
                // continue with the delegate.
                Payload parent = getParent();
                if (parent == null) {
                    parentConsumed = m_2.b;
                    node = this;
                } else {
                    event2.node = this;
                    event2.velocity = j;
                    event2.label = 1;
                    obj = parent.preFling(j, event2);
                    if (obj == suspended) {
                        return suspended;
                    }
                    node = this;
                    parentConsumed = ((m_2) obj).a;
                }
            }
            Payload payload = node.delegate;
            // The delegate receives m_2.d(j, parentConsumed), and the parent's share is parked in
            // velocity for a resume at label 2.
            long jD = m_2.d(j, parentConsumed);
            event2.node = null;
            event2.velocity = parentConsumed;
            event2.label = 2;
            obj = payload.preFling(jD, event2);
            if (obj == suspended) {
                return suspended;
            }
        }
        // The parent's share and the delegate's result are combined with m_2.e.
        long total = m_2.e(parentConsumed, ((m_2) obj).a);
        return new m_2(total);
    }

    @Override
    public final long postScroll(long j, long j2, int i) {
        // Post-scroll runs the delegate first; the parent then receives c1.c_2.g(j, jW0) and
        // c1.c_2.f(j2, jW0), or c1.c_2.b is used when there is no parent, and both shares are
        // combined.
        long jW0 = this.delegate.postScroll(j, j2, i);
        Payload parent = getParent();
        long parentConsumed;
        if (parent != null) {
            parentConsumed = parent.postScroll(c1.c_2.g(j, jW0), c1.c_2.f(j2, jW0), i);
        } else {
            int e = c1.c_2.e;
            parentConsumed = c1.c_2.b;
        }
        return c1.c_2.g(jW0, parentConsumed);
    }
}
