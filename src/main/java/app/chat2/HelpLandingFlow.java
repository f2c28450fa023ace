/*
 * Flow transform for the help landing screen. It stores six collaborators, and for each upstream
 * it merges seven flows. Each of those flows is built from a differently numbered projection of
 * that upstream and is given this instance as context.
 */
package app.chat2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.x0_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import detail.DetailSource;
import faq.FaqSource;
import app.flags.client.FlagSource;
import flowops.ProjectedFlow;
import app.accounts.types.ClassDescriptorLoader;
import app.bridge.FlowTransform;
import support.CommonUtils;
import app.mellenor.TransferHelper;
import app.analytics3.UseCase;

public final class HelpLandingFlow implements FlowTransform {

    public final UseCase repository;
    public final ClassDescriptorLoader session;
    public final TransferHelper navigator;
    public final Detail analytics;
    public final FaqProvider config;
    public final FlagSource errorReporter;

    public HelpLandingFlow(UseCase $repository, ClassDescriptorLoader $session, TransferHelper $navigator, DetailSource $analytics, FaqSource $config, FlagSource $errorReporter) {
        // Decodes the parameter name used by the null check.
        int seed = SlotStore.getIntHashSeed();
        // This equals seed ^ 0xffff8bc2, cut to 16 bits.
        short key = (short) ((seed | 0xffff8bc2) & (~seed | ~-29758));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // (key & key) + (key | key) + key is 3 * key, so each code is measured + 3 * key +
            // index; key 1 and index 2 add 5.
            codes[index] = codec.transform((key & key) + (key | key) + key + index + codec.measure(code));
            int carry = 1;
            // Increments index by one without using the + operator.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Only the error-reporter argument goes through the null check; the other five are stored
        // exactly as passed.
        CommonUtils.checkNotNullParameter($errorReporter, new String(codes, 0, index));
        this.repository = $repository;
        this.session = $session;
        this.navigator = $navigator;
        this.analytics = $analytics;
        this.config = $config;
        this.errorReporter = $errorReporter;
    }

    @Override
    public final Flow transform(x0_2 $upstream) {
        // Two projections are combined with a HelpLandingFlowCollector and five feed a
        // HelpLandingActionFlow. Projections 16 through 22 each appear once, and the trailing
        // integer pairs each projection with its wrapper, so that pairing must be kept whenever a
        // branch is added or moved.
        return CommonUtils.merge(new Flow[]{CommonUtils.combine(new ProjectedFlow($upstream, 16), new HelpLandingFlowCollector(null, this, 0))
                , CommonUtils.combine(new ProjectedFlow($upstream, 17), new HelpLandingFlowCollector(null, this, 2))
                , new HelpLandingActionFlow(new ProjectedFlow($upstream, 18), this, 4)
                , new HelpLandingActionFlow(new ProjectedFlow($upstream, 19), this, 2)
                , new HelpLandingActionFlow(new ProjectedFlow($upstream, 20), this, 0)
                , new HelpLandingActionFlow(new ProjectedFlow($upstream, 21), this, 1)
                , new HelpLandingActionFlow(new ProjectedFlow($upstream, 22), this, 3)});
    }
}
