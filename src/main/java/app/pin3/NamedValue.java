/*
 * f3_2 subtype carrying one string, compared through Objects2.equalsSafe and hashed by the string
 * itself. toString passes a seeded label, the value and a second seeded string to b_2.n.
 */
package app.pin3;

import app.reflect2.AppBootstrap;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;

import app.util3.Objects2;

import androidx.activity.b_2;

import com.google.android.gms.internal.measurement.f3_2;

public final class NamedValue extends f3_2 {
    public final String value;

    public NamedValue(String value) {
        super();
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedValue)) {
            return false;
        }
        return Objects2.equalsSafe(this.value, ((NamedValue) other).value);
    }

    public int hashCode() {
        // value must be non-null here, because it is dereferenced directly, while equals goes
        // through equalsSafe.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(AppBootstrap.decode("", (short) (PcgRandom.seed() ^ 0xffffffb9), (short) (PcgRandom.seed() ^ -20775)));
        return b_2.n(builder, this.value, CheckUtils.decode("", (short) (MersenneRandom.seed() ^ 0xffff84f2), (short) (MersenneRandom.seed() ^ -28305)));
    }
}
