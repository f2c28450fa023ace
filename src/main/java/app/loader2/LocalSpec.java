/*
 * Package data whose constructor can check its module and class name for null and whose policy is
 * always the shared default. Mode 1 is the only value that runs the checks; any other mode passes
 * the arguments to the superclass unchecked.
 */
package app.loader2;

import app.billing.PackageData;
import app.metadata.ModuleSource;
import app.config2.ClassName;
import app.policy.Policies;
import app.policy.Policy;
import app.util3.Objects2;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;

public final class LocalSpec extends PackageData {
    public LocalSpec(ModuleSource module, ClassName className, int mode) {
        super(module, className);
        // mode 1 validates both arguments
        if (mode == 1) {
            int seed = PcgRandom.getInt();
            Objects2.requireNonNull(module, AppBootstrap.decodeShiftedString("", (short) ((seed | 0xffff8c82) & (~seed | ~-29566))));
            short s = (short) (SeedProvider.getSeedInt() ^ 0x5e14);
            int seed1 = SeedProvider.getSeedInt();
            Objects2.requireNonNull(className, ByteCodec.decodeString("", s, (short) ((seed1 | 0x615d) & (~seed1 | ~24925))));
        }
    }

    /**
     * Returns the same Policies.DEFAULT object for every instance, ignoring the module and class
     * name.
     */
    @Override
    public final Policy policy() {
        return Policies.DEFAULT;
    }
}
