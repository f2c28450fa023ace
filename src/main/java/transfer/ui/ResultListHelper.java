/*
 * Returns the items of a holder that is an ItemBundle. A null holder fails the not-null check, and
 * any other holder type throws y_2(12).
 */
package transfer.ui;

import androidx.fragment.app.y_2;

import java.util.List;

import app.model25.AbstractHolder;
import app.model25.ItemBundle;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class ResultListHelper {
    public static List extractList(AbstractHolder holder) {
        int seed = SeedProvider.getSeedInt();
        Objects2.checkNotNull(holder, NetProbe.decodeShifted("", (short) ((seed | 0x438a) & (~seed | ~17290))));
        if (holder instanceof ItemBundle) {
            return ((ItemBundle) holder).items;
        }
        throw new y_2(12);
    }

}
