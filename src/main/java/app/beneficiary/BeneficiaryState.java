/*
 * Immutable value holding an active flag, a BalanceHeader state, a title and an AccountRef owner.
 * The copy method builds a new instance by taking each field either from a source state or from a
 * supplied value, as chosen by a bit mask. Equality and hashing cover all four fields. toString
 * renders every field between computed text pieces. hashCode reads state without a null check,
 * while title and owner may be null.
 */
package app.beneficiary;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

public final class BeneficiaryState {

    public final boolean active;

    public final BalanceHeader state;

    public final String title;

    public final AccountRef owner;

    public BeneficiaryState(AccountRef owner, BalanceHeader accountId, String str, boolean active) {
        this.owner = owner;
        this.state = accountId;
        this.title = str;
        this.active = active;
    }

    /**
     * Example: with i = 5 (bits 1 and 4), the result keeps the source's active and title but takes
     * the supplied string as state and balanceId as owner. With i = 0, only the arguments are
     * used.
     */
    public static BeneficiaryState copy(BeneficiaryState beneficiaryState, boolean z, BalanceHeader string, String string2, AccountRef balanceId, int i) {
        // Each set bit of the mask keeps the corresponding value of the source state.
        boolean isBlocked = (i & 1) != 0 ? beneficiaryState.active : z;
        string = (i & 2) != 0 ? beneficiaryState.state : string;
        String token = (i & 4) != 0 ? beneficiaryState.title : string2;
        AccountRef balCtx = (i & 8) != 0 ? beneficiaryState.owner : balanceId;
        // Calling getClass on the source makes a null source throw NullPointerException even when
        // the mask is 0 and no source field was read.
        beneficiaryState.getClass();
        // The key comes from MersenneRandom's seed. Each code point is shifted down by key plus
        // its index, for example by key + 2 at index 2.
        short key = (short) (MersenneRandom.seed() ^ 0xffffc4ea);
        int[] points = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            points[index] = codec.fromValue(codec.toValue(point) - (key + index));
            index++;
        }
        // The chosen state is handed to t70.k_2.v0 together with the computed string before the
        // new instance is built.
        t70.k_2.v0(string, new String(points, 0, index));

        // The constructor takes its arguments in the order owner, state, title, active, which is
        // the reverse of the copy parameters.
        return new BeneficiaryState(balCtx, string, token, isBlocked);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeneficiaryState)) {
            return false;
        }
        BeneficiaryState hydrationState = (BeneficiaryState) obj;
        // The boolean is compared directly. The other three fields each go through t70.k_2.m0, and
        // the first false result makes the objects unequal.
        if (this.active != hydrationState.active) {
            return false;
        }
        if (!t70.k_2.m0(this.state, hydrationState.state)) {
            return false;
        }
        if (!t70.k_2.m0(this.title, hydrationState.title)) {
            return false;
        }
        if (!t70.k_2.m0(this.owner, hydrationState.owner)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with the multiplier 31. For example, active true with
        // state, title and owner hashing to 0 gives 31, then 961, then 29791.
        int result = (this.active ? 1 : 0) * 31;
        result = (result + this.state.hashCode()) * 31;
        String str = this.title;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        AccountRef boundVar = this.owner;
        return result + (boundVar == null ? 0 : boundVar.hashCode());
    }

    @Override
    public String toString() {
        // The fields are appended in the order active, state, title, owner, each preceded by its
        // own computed piece, and a final computed piece follows owner.
        StringBuilder sb = new StringBuilder(ByteCodec.decode("", (short) (SeedSourceD.seed() ^ 0xffffba31), (short) (SeedSourceD.seed() ^ 0xffffb34f))).append(this.active);
        sb.append(CheckUtils.decodeSimple("", (short) (SlotStore.seed() ^ 0xffff8039))).append(this.state).append(ReflectiveUtils.decode("", (short) (MersenneRandom.seed() ^ 0xffffb57c))).append(this.title);
        short key = (short) (RandomSource.seed() ^ 0xffff9786);
        int[] points = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            points[i] = codec.fromValue((key ^ i) + codec.toValue(point));
            i++;
        }
        sb.append(new String(points, 0, i)).append(this.owner);
        short key2 = (short) (SlotStore.seed() ^ 0xffff9fef);
        int[] points2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int point = cursor2.next();
            CharCodec codec = CharCodec.of(point);
            points2[j] = codec.fromValue(key2 + j + codec.toValue(point));
            j++;
        }
        sb.append(new String(points2, 0, j));
        return sb.toString();
    }
}
