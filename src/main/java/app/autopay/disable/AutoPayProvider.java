/*
 * Builds a result for a given context, chosen by the step value fixed at construction. Every call
 * first decodes two tags and checks the activity with one of them. Steps 0 and 1 wrap an
 * AutoPayFlowMapper in a TypedInvoker, and any other step combines four bindings made from the
 * activity's fields.
 */
package app.autopay.disable;

import androidx.appcompat.widget.i4_2;

import e90.j_2;
import e90.m_2;
import e90.n_2;

import app.autopay.TypedInvoker;

import q90.n0_2;

import app.reflect2.CharCodec;
import strings.CodePointCursor;
import strings.DualKeyDecoder;
import strings.KeyDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.util3.k_2;

public final class AutoPayProvider implements n_2 {
    public final int step;
    public final i4_2 activity;

    public AutoPayProvider(i4_2 activity, int step) {
        this.step = step;
        this.activity = activity;
    }
    @Override
    public final m_2 a(j_2 context) {
        int step = this.step;
        // Both tags are decoded on every call, whichever branch then runs.
        short s = (short) (SlotStore.getIntHashSeed() ^ 0xffffc53d);
        int seed = SlotStore.getIntHashSeed();
        String contextTag = DualKeyDecoder.decode("", s, (short) (~-16990 & seed | ~seed & ~0x425d));
        i4_2 activity = this.activity;
        int seed1 = SeedSourceF.next();
        String activityTag = KeyDecoder.decode("", (short) (~-13833 & seed1 | ~seed1 & ~0x3608));
        switch (step) {
            // Step 0 uses mapper mode 1 inside invoker kind 9 and returns a new n0_2 over the
            // context.
            case 0: {
                k_2.v0(activity, activityTag);
                k_2.v0(context, contextTag);
                AutoPayFlowMapper screenProvider = new AutoPayFlowMapper(activity, 1);
                TypedInvoker warehouseKey = new TypedInvoker(9, screenProvider);

                return new n0_2(context, warehouseKey, 1);
            }

            // Step 1 uses mapper mode 0 inside invoker kind 12 and lets the context's C method
            // build the result.
            case 1: {
                k_2.v0(activity, activityTag);
                k_2.v0(context, contextTag);
                AutoPayFlowMapper screenProvider = new AutoPayFlowMapper(activity, 0);

                return context.C(new TypedInvoker(12, screenProvider));
            }

            // Any other step value lands here, not only 2.
            default: {
                k_2.v0(activity, activityTag);
                // Decode the parameter name for the null check.
                short s3 = (short) (PcgRandom.getInt() ^ 0xffffcf59);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // The table index wraps by the table length, e.g. i=5 with 4 entries uses
                    // entry 1.
                    short tableKey = ShortTable.KEYS[i % ShortTable.KEYS.length];
                    // doubled is 2 * s3, key adds i, and each code is (table entry XOR key) +
                    // value.
                    int doubled = (s3 & s3) + (s3 | s3);
                    int key = (doubled & i) + (doubled | i);
                    codes[i] = codec.encode(((tableKey | key) & (~tableKey | ~key)) + value);
                    i = (i & 1) + (i | 1);
                }
                k_2.v0(context, new String(codes, 0, i));
                // Each of activity's fields e, f, g and h is cast to n_2 and bound to one class,
                // so a field of another type throws ClassCastException.
                return j_2.t(context.u(TaggedTarget.class).g((n_2) activity.e),
                    context.u(KeyValue.class).g((n_2) activity.f),
                    context.u(DefaultKind.class).g((n_2) activity.g),
                    context.u(BaseKind.class).g((n_2) activity.h));
            }
        }
    }
}
