/*
 * Holds a name, value, label and host plus an enabled flag, and gives them value semantics. Before
 * storing anything, the constructor passes name and then value to k_2.v0, each with a decoded
 * message. Label and host are stored as given. equals and hashCode cover all five fields in
 * declaration order. toString interleaves decoded labels with each field and finishes through
 * j_2.o with the flag.
 */
package app.auth7;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.CodecUtils;
import app.reflect2.Flags;
import app.reflect2.NonceSource;
import app.reflect2.RandomSource;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import app.compose.screens.StringTables;
import app.reflect2.TextDecoder;

import com.launchdarkly.sdk.android.j_2;

import app.compose.screens.l0_2;

import app.util3.k_2;

public final class Credentials {

  public final String name;
  public final String value;
  public final String label;
  public final String host;
  public final boolean enabled;

  public Credentials(String name, String value, String label, String host) {
    // The mask is read once and XORed with a constant to form the key for the message that goes
    // with name.
    int mask = Flags.getMask();
    k_2.v0(name, StringTables.decodeText("", (short) (mask ^ -12627)));
    // Decode the message used for the null check of value
    short valueKey = (short) (RandomSource.nextInt() ^ 0xffffba80);
    int[] valueChars = new int["".length()];
    CharCursor valueCursor = new CharCursor("");
    int valueLength = 0;
    while (valueCursor.hasNext()) {
      int codePoint = valueCursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      // Here key and index are added rather than subtracted. Key 10 at index 2 adds 12 to the
      // decoded value.
      valueChars[valueLength] = codec.encode(valueKey + valueLength + decoded);
      valueLength++;
    }
    // value is handed to k_2.v0 only after its message is fully built, so name always goes first.
    k_2.v0(value, new String(valueChars, 0, valueLength));
    this.name = name;
    this.value = value;
    this.label = label;
    this.host = host;
    // No argument sets this flag, so every instance built by this constructor starts enabled.
    this.enabled = true;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Credentials)) return false;
    Credentials that = (Credentials) o;
    if (!k_2.m0(this.name, that.name)) return false;
    if (!k_2.m0(this.value, that.value)) return false;
    if (!k_2.m0(this.label, that.label)) return false;
    if (!k_2.m0(this.host, that.host)) return false;
    if (this.enabled != that.enabled) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // name is dereferenced directly, while label and host count as 0 when null. The result is
    // multiplied by 31 after every field but the flag, which adds 1 or 0. If l0_2.e returns 5 and
    // label and host are null, the result is (5*31)*31 + 1 = 4806.
    int result = this.name.hashCode() * 31;
    result = l0_2.e(this.value, result, 31);
    result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
    result = (result + (this.host == null ? 0 : this.host.hashCode())) * 31;
    return result + (this.enabled ? 1 : 0);
  }

  @Override
  public String toString() {
    // Decode the leading label
    short prefixKey = (short) (Flags.getMask() ^ 0xffffbe96);
    int[] prefixChars = new int["".length()];
    CharCursor prefixCursor = new CharCursor("");
    int prefixLength = 0;
    while (prefixCursor.hasNext()) {
      int codePoint = prefixCursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      // The key counts twice, so key 4 at index 1 adds 9.
      prefixChars[prefixLength] = codec.encode(prefixKey + prefixKey + prefixLength + decoded);
      prefixLength++;
    }
    StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(this.name);
    int seed = SeedProvider.getSeedInt();
    // Each separator is decoded with its own pair of short keys. The second key of each pair comes
    // from a further call to the same source.
    builder.append(CodecUtils.decodeWithKeys("", (short) (seed ^ 0x5a51), (short) (SeedProvider.getSeedInt() ^ 0x27b0))).append(this.value)
        .append(TextDecoder.decodeWithKeys("", (short) (SaltSource.getSalt() ^ 0xffffa3d7), (short) (SaltSource.getSalt() ^ 0xffffea4c))).append(this.label);
    int nonce = NonceSource.getNonce();
    builder.append(StringDecoder.decodeWithKeys("", (short) (nonce ^ 0xffff96bf), (short) (NonceSource.getNonce() ^ 0xffffbae4))).append(this.host);
    // Decode the label placed before the enabled flag
    short enabledKey = (short) (SlotStore.getIntHashSeed() ^ -19326);
    int[] enabledChars = new int["".length()];
    CharCursor enabledCursor = new CharCursor("");
    int enabledLength = 0;
    while (enabledCursor.hasNext()) {
      int codePoint = enabledCursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      // The key counts three times here. Key 1 at index 2 adds 5.
      enabledChars[enabledLength] = codec.encode(enabledKey + enabledKey + enabledKey + enabledLength + decoded);
      enabledLength++;
    }
    builder.append(new String(enabledChars, 0, enabledLength));
    // j_2.o receives the builder, the flag and a final decoded text, and its result is returned as
    // is.
    return j_2.o(builder, this.enabled, CheckUtils.decodeString("", (short) (SeedSource.getIntValue() ^ 0xfffff74a)));
  }

}
