/*
 * State variant holding a balance header, a text affix and a label. The label is not a constructor
 * argument; the constructor computes it from two keys drawn from MersenneRandom.nextInt. equals
 * compares header, body and label. hashCode combines the same three. toString alternates
 * runtime-decoded labels with the field values.
 */
package feedback;

import app.dispatch3.BalanceHeader;
import app.label2.TextAffix;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.DecoyItem;
import app.reflect2.MerkleGroup5;
import app.reflect2.MersenneRandom;
import app.reflect2.ModularReduction;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import balance.BalanceHeaderModel;
import app.util3.Objects2;

public final class DetailedState extends DetailState {
    public final String label;
    public final BalanceHeader header;
    public final TextAffix body;

    /**
     * The constructor takes BalanceHeaderModel and stores it as BalanceHeader, so only that model
     * type can be supplied through this constructor.
     */
    public DetailedState(BalanceHeaderModel balanceHeader, TextAffix textAffix) {
        super();
        this.header = balanceHeader;
        this.body = textAffix;
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff9e45);
        int seed = MersenneRandom.nextInt();
        // The two keys come from separate nextInt calls, each combined with its own constant
        // before the decoding call.
        this.label = AppBootstrap.decodeInPlace("", key, (short) ((seed | 0xffff8dd7) & (~seed | ~-29225)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailedState)) {
            return false;
        }
        DetailedState object = (DetailedState) obj;
        if (!Objects2.areEqual(this.header, object.header)) {
            return false;
        }
        if (!Objects2.areEqual(this.body, object.body)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, object.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (header·31 + body)·31 + label. All three are dereferenced, so a null header or
        // body throws NullPointerException. Example: if each hash were 1, the result is 32·31 + 1
        // = 993.
        return this.label.hashCode() + ((this.body.hashCode() + (this.header.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        int seed = SeedSourceF.getSeed();
        int seed2 = SeedSourceF.getSeed();
        // Each decoding call below takes keys derived from a fresh seed read combined with a
        // constant, not a fixed key.
        StringBuilder sb = new StringBuilder(MerkleGroup5.decodeAndReadChars("", (short) (~-2579 & seed | ~seed & ~0xa12), (short) ((seed2 | 0xffff925e) & (~seed2 | ~-28066))));
        sb.append(this.header);
        sb.append(CharCodec.decodeAll("", (short) (SeedSourceF.getSeed() ^ 0xfffff3ec)));
        sb.append(this.body);
        int seed3 = SeedSourceD.getSeed();
        sb.append(DecoyItem.decodeWordArray("", (short) ((seed3 | 0xffff8057) & (~seed3 | ~-32681))));
        int seed4 = RandomSource.nextInt2();
        return androidx.activity.b_2.n(sb, this.label, ModularReduction.decodeStrings("", (short) (~-23084 & seed4 | ~seed4 & ~0x5a2b), (short) (RandomSource.nextInt2() ^ 0xffffe085)));
    }
}
