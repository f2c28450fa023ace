/*
 * Turns a Throwable into a fixed result object for a Repository-bound stream. apply checks the
 * owning Repository and the throwable and touches the owner's reporter. It then returns
 * EmptyResult.INSTANCE when kind is 0 and Hidden.instance for any other kind.
 * Repository.observeList builds it with kind 0.
 */
package app.profile.flow;

import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import functions.Mapper;
import app.model3.EmptyResult;
import app.model3.Hidden;
import app.order.ShipmentSelectors;
import app.util3.Objects2;

public final class CompletionMapper implements Mapper {
    public final int kind;
    public final Repository owner;

    public CompletionMapper(Repository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        // Both check messages below are rebuilt on every call, before the switch, so each apply
        // calls PcgRandom and RandomSource2 whatever the kind. decoded labels the throwable check
        // and ctx labels the owner check.
        int variant = this.kind;

        int r_1 = PcgRandom.getInt();
        short key = (short) (~-24490 & r_1 | ~r_1 & ~0x5fa9);
        String decoded = ProbeUtil.decodeString("", key);

        Repository ex = owner;
        int h1_1 = RandomSource2.nextInt();
        int h2_1 = RandomSource2.nextInt();
        short dk1_1 = (short) ((h1_1 | 0xffffa188) & (~h1_1 | ~-24184));
        short dk2_1 = (short) ((h2_1 | 0xffffa688) & (~h2_1 | ~-22904));
        String ctx = SignatureUtils.decodeWith("", dk1_1, dk2_1);

        switch (variant) {
            case 0: {
                Throwable err = (Throwable) obj;
                Objects2.checkNotNull(ex, ctx);
                Objects2.checkNotNull(err, decoded);
                ShipmentSelectors logger = ex.reporter;
                logger.getClass();
                return EmptyResult.INSTANCE;
            }
            default: {
                Throwable err2 = (Throwable) obj;
                Objects2.checkNotNull(ex, ctx);
                Objects2.checkNotNull(err2, decoded);
                ShipmentSelectors logger2 = ex.reporter;
                logger2.getClass();
                return Hidden.instance;
            }
        }
    }
}
