/*
 * An immutable Segment that describes a resource by label, source key, optional adapter options, a
 * target record and a tag. The constructor requires a non-null label, checked through
 * Codec.checkNotNull with a decoded message, and stores the other fields as given. equals and
 * hashCode walk all five fields in the same order. toString appends label, source, options, target
 * and tag with literal pieces between them, and each piece is decoded with its own key formula.
 */
package app.model45;

import app.account5.AbstractAdapter;
import app.account5.FormatHelper;
import app.auth6.ParcelableRecord;
import app.key.Duration;
import app.key.RequestKey;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Codec;

public final class ResourceRef extends Segment {
  public final String    label;
  public final Duration  source;
  public final AbstractAdapter  options;
  public final ParcelableRecord    target;
  public final String    tag;

  public ResourceRef(String label, RequestKey source, AbstractAdapter options, ParcelableRecord target, String tag) {
    Codec.checkNotNull(label, CheckUtils.decodeString("",
        (short)(SeedSourceD.getValue() ^ 0xffffada9)));
    this.label = label;
    this.source = source;
    this.options = options;
    this.target = target;
    this.tag = tag;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ResourceRef)) {
      return false;
    }
    ResourceRef other = (ResourceRef) o;
    return
        Codec.areEqual(label, other.label) &&
        Codec.areEqual(source, other.source) &&
        Codec.areEqual(options, other.options) &&
        Codec.areEqual(target, other.target) &&
        Codec.areEqual(tag, other.tag);
  }

  @Override
  public final int hashCode() {
    // A 31-multiplier chain: each field's hash is added and the sum is multiplied by 31 before the
    // next field. Source is folded in by FormatHelper.mixHash with the running result and 31. Only
    // options is null-guarded (counted as 0), so a null label, target or tag throws
    // NullPointerException.
    int result = label.hashCode() * 31;
    result = FormatHelper.mixHash(source, result, 31);
    result = (result + (options == null ? 0 : options.hashCode())) * 31;
    result = (result + target.hashCode()) * 31;
    return result + tag.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder(ReflectiveUtils.decodeString("",
        (short)(PcgRandom.getInt() ^ 0xffffd1ca))).append(label);

    // each loop below decodes an encoded separator string
    short key = (short) ~(RandomSource.nextInt2() ^ 0x6e9b);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      // The shift for index i is key^i, where key is RandomSource.nextInt2 XOR a mask, then
      // complemented.
      codes[length] = codec.fromCode((key ^ length) + codec.toCode(ch));
      length++;
    }
    builder.append(new String(codes, 0, length)).append(source);

    key = (short)(SeedSourceF.getSeed() ^ 0xffffe128);
    codes = new int["".length()];
    cursor = new CharCursor("");
    length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      codes[length] = codec.fromCode(key + length + codec.toCode(ch));
      length++;
    }
    builder.append(new String(codes, 0, length)).append(options);

    key = (short)(SeedSourceF.getSeed() ^ 0xffffd925);
    codes = new int["".length()];
    cursor = new CharCursor("");
    length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      // The key is added twice here, so the shift is 2*key + i.
      codes[length] = codec.fromCode(key + key + length + codec.toCode(ch));
      length++;
    }
    builder.append(new String(codes, 0, length)).append(target);

    key = (short)(SeedProvider.getSeedInt() ^ 0x42e0);
    short step = (short)(SeedProvider.getSeedInt() ^ 0x5426);
    codes = new int["".length()];
    cursor = new CharCursor("");
    length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      // Unlike the earlier loops, this one subtracts its shift (i*step)^key from each code.
      codes[length] = codec.fromCode(codec.toCode(ch) - ((length * step) ^ key));
      length++;
    }
    builder.append(new String(codes, 0, length));

    String tag = this.tag;
    key = (short)(SeedSourceD.getValue() ^ 0xffffb39d);
    step = (short)(SeedSourceD.getValue() ^ 0xffffac65);
    codes = new int["".length()];
    cursor = new CharCursor("");
    length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      // Cycles through ShortTable.VALUES by index modulo the table length, so with 4 entries index
      // 5 reads entry 1. It then subtracts that entry XOR (i*step + key).
      short tableValue = ShortTable.VALUES[length % ShortTable.VALUES.length];
      codes[length] = codec.fromCode(codec.toCode(ch) - (tableValue ^ (length * step + key)));
      length++;
    }
    // The tag field is copied to a local and passed, with the builder and the last decoded piece,
    // to b_2.n, whose result is returned.
    return androidx.activity.b_2.n(builder, tag, new String(codes, 0, length));
  }
}
