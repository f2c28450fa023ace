/*
 * Wraps a single string as a Credential whose getValue returns it unchanged. equals and hashCode
 * depend on that string alone. toString passes a decoded opening text, the value and a decoded
 * closing text to b_2.n.
 */
package app.auth7;

import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;

import androidx.activity.b_2;

import app.util3.k_2;

public final class Label extends Credential{

  public final String value;

  public Label(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Label)) return false;
    Label that = (Label) o;
    if (!k_2.m0(this.value, that.value)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Throws NullPointerException when the stored value is null, because the constructor accepts
    // it unchecked.
    return this.value.hashCode();
  }

  @Override
  public String toString() {
    // The key for the opening text comes from one RandomSource call, and the closing text uses
    // SlotStore.
    int seed = RandomSource.nextInt();
    return b_2
        .n(
        new java.lang
                .StringBuilder(StringDecoder.decodeText("", (short) (seed ^ 0xffffc591))), this.value, ReflectiveUtils
            .decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff8a01)));
  }

}
