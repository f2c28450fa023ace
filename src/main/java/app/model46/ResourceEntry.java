/*
 * Component pairing a required key with a NamedItemList payload. write emits the key through
 * Defaults.HEADER and the payload through ConfigCodec2, each under a field name decoded on that
 * call. kind, name and toString return text decoded from seed-derived keys, and descriptor returns
 * the shared DEFAULT. equals and hashCode use only key and payload.
 */
package app.model46;

import app.api.Codec;
import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec.PairAdapter2;
import app.codec3.ConfigCodec2;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import descriptor.DescriptorB;
import json.JsonWriter;
import app.settings.NamedItemList;
import app.state.Header;
import app.util3.Objects2;

public final class ResourceEntry implements Component {
  public final String key;

  public final NamedItemList payload;

  /**
   * One instance shared by every entry; descriptor() reads its value.
   */
  public static final DescriptorB DEFAULT = new DescriptorB(15, 0);

  public ResourceEntry(String key, NamedItemList payload) {
    // The key is passed to Objects2.requireNonNull, with a decoded message, before any field is
    // assigned. The payload gets no such call.
    Objects2.requireNonNull(
        key, ProbeUtil.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe692)));
    this.key = key;
    this.payload = payload;
  }

  @Override
  public final Options2 options() {
    // Each call returns a new Options2 built from PairAdapter2.INSTANCE and false.
    PairAdapter2 adapter = PairAdapter2.INSTANCE;
    Header header = Defaults.HEADER;
    return new Options2(adapter, false);
  }

  @Override
  public final void write(JsonWriter out, Context2 context) {
    int firstSeed = SeedProvider.getSeedInt();
    int secondSeed = SeedProvider.getSeedInt();
    // The context is checked first, before any decoding or output happens.
    Objects2.requireNonNull(
        context,
        SignatureUtils.decodeWith("", (short) (firstSeed ^ 12991), (short) (secondSeed ^ 10833)));
    // The name of the key field adds offset + index to each measured value and subtracts shift,
    // using two SeedSourceF draws taken in this order.
    short offset = (short) (SeedSourceF.nextValue() ^ -3322);
    short shift = (short) (SeedSourceF.nextValue() ^ 0xffffc29b);
    int[] keyCodes = new int["".length()];
    var keyCursor = new CharCursor("");
    int keyIndex = 0;
    while (keyCursor.hasNext()) {
      int ch = keyCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int value = codec.measure(ch);
      int key = offset + keyIndex;
      keyCodes[keyIndex] = codec.transform(value + key - shift);
      keyIndex++;
    }
    String keyName = new String(keyCodes, 0, keyIndex);
    out.name(keyName);
    // The key value is written through the shared HEADER with the same writer and context, right
    // after its name.
    Defaults.HEADER.write(out, context, key);
    int payloadSeed = SeedSourceF.nextValue();
    // The payload field name needs two more SeedSourceF draws, so keys are taken from that source
    // four times per write.
    String payloadName = ByteStreams.decodeStringWithKey(
        "", (short) (payloadSeed ^ -32428), (short) (SeedSourceF.nextValue() ^ 0xfffff4ad));
    out.name(payloadName);
    Codec<NamedItemList> payloadCodec = ConfigCodec2.INSTANCE;
    out.endArray();
    // The payload is written by ConfigCodec2.INSTANCE, viewed as a Codec of NamedItemList.
    payloadCodec.write(out, context, payload);
    out.beginArray();
  }

  @Override
  public final String kind() {
    // One SeedProvider draw keys the kind text, and each code subtracts offset + index.
    short offset = (short) (SeedProvider.getSeedInt() ^ 244);
    int[] codes = new int["".length()];
    var cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int value = codec.measure(ch);
      int key = offset + index;
      codes[index] = codec.transform(value - key);
      index++;
    }
    String result = new String(codes, 0, index);
    return result;
  }

  @Override
  public final String descriptor() {
    return DEFAULT.value();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ResourceEntry)) return false;
    var other = (ResourceEntry) obj;
    var otherKey = other.key;
    if (!Objects2.equal(this.key, otherKey)) return false;
    var otherPayload = other.payload;
    if (!Objects2.equal(this.payload, otherPayload)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is 31 * keyHash + payloadHash. For example, key "a" (97) with a payload hash of 5
    // gives 3007 + 5 = 3012.
    var result = key.hashCode() * 31;
    var payloadHash = payload.hashCode();
    return payloadHash + result;
  }

  @Override
  public final String name() {
    // The name is decoded again on every call from two SeedSourceF draws.
    return ByteCodec.decodeString(
        "", (short) (SeedSourceF.nextValue() ^ 0xffff96db), (short) (SeedSourceF.nextValue() ^ 0xffffc1ec));
  }

  @Override
  public final String toString() {
    short prefixKey = (short) (RandomSource.nextInt2() ^ -13534);
    int[] prefixCodes = new int["".length()];
    var prefixCursor = new CharCursor("");
    int prefixIndex = 0;
    while (prefixCursor.hasNext()) {
      int ch = prefixCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int value = codec.measure(ch);
      // The prefix shift is three times prefixKey plus the position, subtracted from each value.
      int key = prefixKey + prefixKey + prefixKey + prefixIndex;
      prefixCodes[prefixIndex] = codec.transform(value - key);
      prefixIndex++;
    }
    String prefix = new String(prefixCodes, 0, prefixIndex);
    String withKey = prefix + key;
    short separatorKey = (short) (PcgRandom.getInt() ^ -30808);
    int[] separatorCodes = new int["".length()];
    var separatorCursor = new CharCursor("");
    int separatorIndex = 0;
    while (separatorCursor.hasNext()) {
      int ch = separatorCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int value = codec.measure(ch);
      // The separator shift is the position XOR separatorKey, subtracted.
      int key = separatorIndex ^ separatorKey;
      separatorCodes[separatorIndex] = codec.transform(value - key);
      separatorIndex++;
    }
    String separator = new String(separatorCodes, 0, separatorIndex);
    // The text is assembled as prefix, key, separator, payload and then suffix. A null payload
    // appears as "null".
    String withPayload = withKey + separator + payload;
    short suffixKey = (short) (SeedSourceD.nextValue() ^ 0xffffc828);
    int[] suffixCodes = new int["".length()];
    var suffixCursor = new CharCursor("");
    int suffixIndex = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int value = codec.measure(ch);
      // The suffix adds suffixKey XOR index to each value, so it moves the opposite way from the
      // two labels before it.
      int key = suffixKey ^ suffixIndex;
      suffixCodes[suffixIndex] = codec.transform(value + key);
      suffixIndex++;
    }
    String suffix = new String(suffixCodes, 0, suffixIndex);
    String result = withPayload + suffix;
    return result;
  }
}
