/*
 * Defers one of three actions until run, with the constructor used fixing kind and which values
 * fill the five Object slots. Kind 0 hands a Braze full in-app message, its views and a context to
 * the full-view factory; kind 1 hands a Messaging instance, two strings, a masked message and
 * delivery info to Messaging; kind 2 builds a Sentry ViewHierarchy for a root view, publishes it
 * through an AtomicReference and counts down a CountDownLatch. Throwables in kind 2 are caught and
 * logged at ERROR instead of escaping run.
 */
package app.ui3;

import android.content.Context;
import android.view.View;

import com.braze.models.inappmessage.InAppMessageFull;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.evdedex.api.response.model.DeliveryStatusUpdateInfo;
import com.evdedex.infra.utils.MaskedMessage;
import com.evdedex.messaging.Messaging;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.ViewHierarchyEventProcessor;
import io.sentry.protocol.ViewHierarchy;
import io.sentry.protocol.ViewHierarchyNode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;

public final class DeferredViewTask implements Runnable {
    /**
     * Set only by the constructors to 0, 1 or 2; run treats any value other than 0 and 1 as the
     * hierarchy capture.
     */
    public final int kind;
    /**
     * The slots are untyped and their meaning depends on kind, so run casts each one back to the
     * type its constructor stored there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * fifth takes the MaskedMessage and fourth the DeliveryStatusUpdateInfo, the reverse of
     * parameter order; run reads them back crossed in the same way.
     */
    public DeferredViewTask(Messaging messaging, String str, String str2, MaskedMessage maskedMessage, DeliveryStatusUpdateInfo deliveryStatusUpdateInfo) {
        this.kind = 1;
        this.first = messaging;
        this.fifth = maskedMessage;
        this.second = str;
        this.third = str2;
        this.fourth = deliveryStatusUpdateInfo;
    }

    public DeferredViewTask(View view, InAppMessageFullView inAppMessageFullView, InAppMessageFull inAppMessageFull, Context context, View secondView) {
        this.kind = 0;
        this.first = view;
        this.second = inAppMessageFullView;
        this.third = inAppMessageFull;
        this.fourth = context;
        this.fifth = secondView;
    }

    /**
     * The AtomicReference goes into fifth and the view into first, which is how the kind-2 branch
     * of run reads them.
     */
    public DeferredViewTask(AtomicReference atomicReference, View view, List list, CountDownLatch countDownLatch, ILogger iLogger) {
        this.kind = 2;
        this.fifth = atomicReference;
        this.first = view;
        this.second = list;
        this.third = countDownLatch;
        this.fourth = iLogger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultInAppMessageFullViewFactory.a((View) this.first, (InAppMessageFullView) this.second, (InAppMessageFull) this.third, (Context) this.fourth, (View) this.fifth);
                return;
            case 1:
                Messaging.j((Messaging) this.first, (String) this.second, (String) this.third, (MaskedMessage) this.fifth, (DeliveryStatusUpdateInfo) this.fourth);
                return;
            default: {
                AtomicReference reference = (AtomicReference) this.fifth;
                View view = (View) this.first;
                List list = (List) this.second;
                CountDownLatch latch = (CountDownLatch) this.third;
                ILogger logger = (ILogger) this.fourth;
                Throwable failure;
                // break build jumps past the rest of this block to the logging code with failure
                // set, the same place a throw in the capture try ends up.
                build: {
                    ArrayList arrayList;
                    try {
                        // Capacity 1 fits the single root node added below.
                        arrayList = new ArrayList<>(1);
                    } catch (Throwable th) {
                        failure = th;
                        break build;
                    }
                    int seed = PcgRandom.getInt();
                    // key is seed ^ 0xffff933b and offset is ~(seed2 ^ 0x4dc2), both truncated to
                    // 16 bits; each code below becomes measure - (key + index) - offset.
                    short key = (short) ((seed | 0xffff933b) & (~seed | ~-27845));
                    int seed2 = PcgRandom.getInt();
                    short offset = (short) (~-19907 & seed2 | ~seed2 & ~0x4dc2);
                    // decodes an obfuscated literal
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int charCode = codec.measure(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.transform(charCode - sum - offset);
                        index++;
                    }
                    String decoded = new String(codes, 0, index);
                    try {
                        // Order matters: the reference is set only after the root node is built
                        // and added, and the latch is counted down after that, so a thread
                        // released from await sees the stored hierarchy.
                        ViewHierarchy hierarchy = new ViewHierarchy(decoded, arrayList);
                        ViewHierarchyNode node = ViewHierarchyEventProcessor.d(view);
                        arrayList.add(node);
                        ViewHierarchyEventProcessor.c(view, node, list);
                        reference.set(hierarchy);
                        latch.countDown();
                        // Returning here skips the error log.
                        return;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                int seed = SeedSourceD.nextSeed();
                // key is seed ^ 0xffffc4f7 in 16 bits; each code below becomes measure - (3 * key
                // + index), and the and/or step adds one to index.
                short key = (short) ((seed | 0xffffc4f7) & (~seed | ~-15113));
                // decodes an obfuscated literal
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    codes[index] = codec.transform(codec.measure(codePoint) - (key + key + key + index));
                    index = (index & 1) + (index | 1);
                }
                // Logs the caught Throwable at ERROR through the logger given to the constructor.
                logger.log(SentryLevel.ERROR, new String(codes, 0, index), failure);
                return;
            }
        }
    }
}
