/*
 * Wraps a k3_2 instance as an Owner2, with equality from Objects2.areEqual on it and the hash from
 * its own hashCode. toString surrounds the value with a ProbeUtil-decoded prefix and a
 * SignatureUtils-decoded suffix.
 */
package app.reportcard.address;

import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

import com.google.android.gms.internal.measurement.k3_2;

public final class ProtoRef extends Owner2 {

    public final k3_2 proto;

    public ProtoRef(k3_2 proto) {
        this.proto = proto;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof ProtoRef)) return false;

        ProtoRef other = (ProtoRef) o;

        return Objects2.areEqual(
                this.proto,
                other.proto
        );
    }

    @Override
    public final int hashCode() {
        // The constructor accepts any value, but this line needs a non-null proto.
        return proto.hashCode();
    }

    @Override
    public final String toString() {
        // ProbeUtil.decode gets one short, this SeedProvider seed XORed with 0xfa8 in or-and form.
        int seed = SeedProvider.seed();
        StringBuilder builder = new StringBuilder(ProbeUtil.decode("",
                (short) ((seed | 0xfa8) & (~seed | ~4008)))).append(proto);
        int seed1 = PcgRandom.seed();
        int seed2 = PcgRandom.seed();
        return builder.append(SignatureUtils.decodeKeyed("",
                (short) ((seed1 | 0xffffdeb0) & (~seed1 | ~-8528)),
                (short) ((seed2 | 0xffff9187) & (~seed2 | ~-28281)))).toString();
    }
}
