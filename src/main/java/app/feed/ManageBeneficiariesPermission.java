/*
 * Singleton token name for the beneficiary-management permission, built by passing the name to the
 * TokenName constructor. Every instance of this class equals every other and shares one constant
 * hash, whatever name it was given. toString returns a label decoded at run time, not the stored
 * name.
 */
package app.feed;

import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceF;

public final class ManageBeneficiariesPermission extends TokenName {
    public static final ManageBeneficiariesPermission MANAGE_BENEFICIARIES = new ManageBeneficiariesPermission("tap_manage_beneficiaries");

    public ManageBeneficiariesPermission(String str) {
        super(str);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        return this == other || (other instanceof ManageBeneficiariesPermission);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 1636613757;
    }

    @Override // java.lang.Object
    public String toString() {
        int seed = SeedSourceF.getSeed();
        return AppBootstrap.decodeShiftedString("", (short) (seed ^ (-14570)));
    }
}
