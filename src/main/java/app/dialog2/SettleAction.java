/*
 * Produces a saved-state Bundle whose content depends on kind, and kind fixes the type source must
 * have. Kind 0 expects a ComponentHost and saves an empty bundle, kind 1 copies a ValueRegistry
 * snapshot, and any other kind saves a set of strings. The StateRegistry constructor creates that
 * set itself and registers this provider with the host.
 */
package app.dialog2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.ArchiveUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import checks.NullChecks;
import state.StateProvider;
import state.StateRegistry;
import values.ValueRegistry;

public final class SettleAction implements StateProvider {
    public final int kind;
    public final Object source;

    public SettleAction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public SettleAction(StateRegistry host) {
        this.kind = 2;
        int seed = SeedSourceD.nextInt();
        int seedB = SeedSourceD.nextInt();
        NullChecks.checkNotNull(host, ArchiveUtils.decode("", (short) ((seed | 0xffffb99d) & (~seed | ~-18019)), (short) (~-10459 & seedB | ~seedB & ~0x28da)));
        this.source = new LinkedHashSet<>();
        // Registration comes after source is assigned, so a host that asks for state right away
        // finds the set ready.
        host.register(NetProbe.decodeShifted("", (short) (RandomSource2.nextInt() ^ 0xFFFFEA03)), this);
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                // The delegate is only dereferenced, so a null one throws, and nothing is written
                // to the bundle.
                Bundle bundle = new Bundle();
                ((ComponentHost) this.source).getDelegate().getClass();
                return bundle;

            case 1:
                Map map = ((ValueRegistry) this.source).snapshot();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String action = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // Lists that are already ArrayLists are stored without copying, and other
                    // lists are copied, because the bundle needs an ArrayList.
                    ArrayList list2 = list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
                    bundle2.putParcelableArrayList(action, list2);
                }
                return bundle2;

            default:
                Bundle bundle3 = new Bundle();
                ArrayList list3 = new ArrayList((Set) this.source);
                int seed = MersenneRandom.nextInt();
                bundle3.putStringArrayList(ProbeUtil.decodeString("", (short) (~-31883 & seed | ~seed & ~0x7c8a)), list3);
                return bundle3;
        }
    }
}
