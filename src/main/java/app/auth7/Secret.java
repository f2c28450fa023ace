/*
 * Wraps a single string as a Credential and returns it from getValue. equals and hashCode follow
 * only that string. toString places the value between a decoded opening text and a decoded closing
 * text via b_2.n.
 */
package app.auth7;

import app.reflect2.MaskedStrings;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;

import androidx.activity.b_2;

import app.util3.k_2;

public final class Secret extends Credential{

  public final String value;

  public Secret(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Secret)) return false;
    Secret that = (Secret) o;
    if (!k_2.m0(this.value, that.value)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Throws NullPointerException for a null value, which the constructor stores unchecked.
    return this.value.hashCode();
  }

  @Override
  public String toString() {
    // The opening text is keyed from SlotStore, and the closing text from RandomSource.
    StringBuilder builder = new java.lang
        .StringBuilder(StringTables.decodeText("", (short) (SlotStore.getIntHashSeed() ^ 0xffffc673)));
    return b_2
        .n(builder, this.value, MaskedStrings
            .decode("", (short) (RandomSource.nextInt() ^ 0xffffdbd9)));
  }

}
