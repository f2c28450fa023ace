/*
 * Binds one Label to a component that serialises it. writeTo first null-checks the context, then
 * writes a field name, and then writes the label as a nested JSON object through the shared
 * EnvelopeAdapter. The texts for the null check, the field name, name(), getTitle() and toString()
 * are each rebuilt at call time from a character-by-character decode or a helper, keyed by a value
 * derived from a seed source. Equality and hashing depend only on the label.
 */
package app.model22;

import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec11.EnvelopeAdapter;
import app.codec9.WrapperCodec4;
import app.model27.Label;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.text.TextSpec;
import app.util3.Objects2;
import json.JsonWriter;

/**
 * Component that writes its label as a named object through the given context.
 */
public final class ChannelDescriptor implements Component {
  /**
   * getDescription renders this one shared spec, so every instance reports the same description
   * whatever its label.
   */
  public static final TextSpec DEFAULT_LIMIT = new TextSpec(10, 0);

  public final Label source;

  public ChannelDescriptor(Label source) {
    this.source = source;
  }

  @Override public Options2 options() {
    WrapperCodec4 codec = WrapperCodec4.INSTANCE;
    Object defaults = Defaults.SHARED;
    // Every call returns a new Options2 pairing the shared wrapper codec with a false flag; the
    // instance's label plays no part.
    return new Options2(codec, false);
  }

  @Override public void writeTo(JsonWriter writer, Context2 context) {
    // Decode the parameter name used in the null check.
    int seed = SlotStore.seed();
    // The pattern (s | c) & (~s | ~c) is s XOR c, so the key is the seed XORed with a fixed
    // constant and truncated to 16 bits.
    short key = (short) ((seed | 0xffffae44) & (~seed | ~-20924));
    // The output buffer is sized to the source length, because each source character yields
    // exactly one decoded code.
    int[] decoded = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      // The mask cycles through ShortTable.keys by position, so sources longer than the table
      // reuse its entries in order.
      short mask = ShortTable.keys[index % ShortTable.keys.length];
      int sum = key;
      int carry = key;
      // This carry loop is binary addition; it starts from key plus key, so sum ends as twice the
      // key.
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // (a & b) + (a | b) equals a + b, so offset is 2*key + index; with key 3, index 1 and mask 5
      // this gives offset 7, mask XOR offset 2, and code 100 becomes 102.
      int offset = (sum & index) + (sum | index);
      decoded[index] = codec.fromCode(((mask | offset) & (~mask | ~offset)) + code);
      index++;
    }
    // The check runs before anything is written, so no output is produced when it fails.
    Objects2.checkParameterNotNull(context, new String(decoded, 0, index));

    // Write name, then the label as an object.
    int seed1 = SeedSourceD.seed();
    int seed2 = SeedSourceD.seed();
    writer.name(ArchiveUtils.decode("", (short) ((seed1 | 0xffffea98) & (~seed1 | ~-5480)),
        (short) ((seed2 | 0xffffe511) & (~seed2 | ~-6895))));
    EnvelopeAdapter adapter = EnvelopeAdapter.INSTANCE;
    Object defaults = Defaults.SHARED;
    // name() comes before beginObject, so the label object becomes the value of that field;
    // beginObject and endObject must stay paired around the adapter call.
    writer.beginObject();
    adapter.write(writer, context, source);
    writer.endObject();
  }

  @Override public String getTitle() {
    int seed = SeedProvider.seed();
    return NetProbe.decode("", (short) ((seed | 0x2e30) & (~seed | ~11824)));
  }

  @Override public String getDescription() {
    return DEFAULT_LIMIT.render();
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ChannelDescriptor)) return false;
    final ChannelDescriptor that = (ChannelDescriptor) other;
    return Objects2.areEqual(source, that.source);
  }

  @Override public int hashCode() {
    // The label's hashCode is called directly, so a null label throws NullPointerException here,
    // while equals compares through Objects2.areEqual.
    return source.hashCode();
  }

  @Override public String name() {
    short key = (short) (PcgRandom.seed() ^ 0xffffc1f9);
    int[] decoded = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      short mask = ShortTable.keys[index % ShortTable.keys.length];
      // The carry loop adds key and index, and the decoded code is the source code minus (sum XOR
      // mask).
      int sum = key;
      int carry = index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      decoded[index] = codec.fromCode(code - (~sum & mask | ~mask & sum));
      // (i & 1) + (i | 1) equals i + 1, so this is a plain increment.
      index = (index & 1) + (index | 1);
    }
    return new String(decoded, 0, index);
  }

  @Override public String toString() {
    int seed;
    int seed1;
    // The text is built as decoded prefix, then the label, then decoded suffix; each decode takes
    // two keys read one after the other from the seed source.
    StringBuilder builder = new StringBuilder(SignatureUtils.decode("",
        (short) (~-5142 & (seed = RandomSource.seed()) | ~seed & ~0x1415),
        (short) (((seed1 = RandomSource.seed()) | 0xffff82ca) & (~seed1 | ~-32054)))).append(source);
    int seed2 = SeedSourceD.seed();
    int seed3 = SeedSourceD.seed();
    return builder.append(ByteOps.decode("", (short) (~-24515 & seed2 | ~seed2 & ~0x5fc2),
        (short) ((seed3 | 0xffff9b7d) & (~seed3 | ~-25731)))).toString();
  }
}
