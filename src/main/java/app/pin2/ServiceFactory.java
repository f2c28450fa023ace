/*
 * A ScreenProvider whose apply picks one of five stream wirings by its fixed index and reads its
 * collaborators from the shared ServiceRegistry at call time. Index 0 splits the incoming stream
 * by action class, routes each subset into another registry member, and merges the results. The
 * other indices wrap the stream with a SwitchFunction bound to a RegistryCallback. Both check
 * messages are rebuilt before the switch on every call, whichever branch runs.
 */
package app.pin2;

import app.chain.Chain;
import app.functions.SwitchFunction;
import app.reflect2.ArchiveUtils;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.screens.ScreenProvider;
import app.screens.ScreenResult;
import app.screens.ScreenStream;
import app.util3.Objects2;

public final class ServiceFactory implements ScreenProvider {
    /**
     * Values 0 to 3 select their own branches; every other index, including the 4 the registry
     * uses, takes the default branch.
     */
    public final int index;
    public final ServiceRegistry registry;

    public ServiceFactory(ServiceRegistry serviceRegistry, int i2) {
        this.index = i2;
        this.registry = serviceRegistry;
    }

    @Override
    public final ScreenResult apply(ScreenStream stream) {
        int index = this.index;
        int seed = SlotStore.getIntHashSeed();
        // s is the stream-check message for branches 1 to 3 and the default, and it is built even
        // when branch 0 runs.
        String s = ArchiveUtils.decodeString("", (short) ((seed | 0xffffd528) & (~seed | ~-10968)),
                (short) (SlotStore.getIntHashSeed() ^ 0xfffff97d));
        ServiceRegistry registry = this.registry;
        int seed1 = SlotStore.getIntHashSeed();
        String s2 = NetProbe.decodeShifted("", (short) (~-15251 & seed1 | ~seed1 & ~0x3b92));
        switch (index) {
            case 0:
                {
                    Objects2.checkNotNull(registry, s2);
                    int seed2 = RandomSource2.nextInt();
                    Objects2.checkNotNull(stream, ProbeUtil.decodeString("",
                            (short) (~-4877 & seed2 | ~seed2 & ~0x130c)));
                    // Each of the six action classes goes to a distinct registry member: four
                    // ServiceFactory fields built with indices 1 to 4, and the two RouteRegistry
                    // fields.
                    return ScreenStream.merge(stream.ofClass(GroupAction.class).into(registry.groupFactory),
                            stream.ofClass(LoaderAction.class).into(registry.loaderSpec),
                            stream.ofClass(TokenAction.class).into(registry.tokenFactory),
                            stream.ofClass(GroupLoaderAction.class).into(registry.groupLoaderSpec),
                            stream.ofClass(ItemAction.class).into(registry.itemFactory),
                            stream.ofClass(FlagAction.class).into(registry.flagFactory));
                }
            case 1:
                {
                    Objects2.checkNotNull(registry, s2);
                    Objects2.checkNotNull(stream, s);
                    // The callback and switch codes pair up as index 1 with callback 2 and code
                    // 18, index 2 with 3 and 15, index 3 with 1 and 16, and default with 4 and 14.
                    RegistryCallback callback = new RegistryCallback(registry, 2);
                    SwitchFunction function = new SwitchFunction(18, callback);
                    return new Chain(stream, function, 1);
                }
            case 2:
                {
                    Objects2.checkNotNull(registry, s2);
                    Objects2.checkNotNull(stream, s);
                    RegistryCallback callback = new RegistryCallback(registry, 3);
                    SwitchFunction function = new SwitchFunction(15, callback);
                    return new Chain(stream, function, 1);
                }
            case 3:
                {
                    Objects2.checkNotNull(registry, s2);
                    Objects2.checkNotNull(stream, s);
                    RegistryCallback callback = new RegistryCallback(registry, 1);
                    // Only this branch uses stream.transform instead of wrapping the stream in a
                    // Chain.
                    return stream.transform(new SwitchFunction(16, callback));
                }
            default:
                {
                    Objects2.checkNotNull(registry, s2);
                    Objects2.checkNotNull(stream, s);
                    RegistryCallback callback = new RegistryCallback(registry, 4);
                    SwitchFunction function = new SwitchFunction(14, callback);
                    return new Chain(stream, function, 1);
                }
        }
    }
}
