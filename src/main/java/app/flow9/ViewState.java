/*
 * Immutable view model of content, footer and dialog. It has a copy helper that takes each field
 * from either the arguments or an original, value-based equality, and a toString that interleaves
 * the fields with four decoded labels.
 */
package app.flow9;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.noop.Filter2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class ViewState {
  public final AccountRef content;
  public final BalanceHeader footer;
  public final Filter2 dialog;
  public ViewState(AccountRef content, BalanceHeader footer, Filter2 dialog) {
    this.content = content;
    this.footer = footer;
    this.dialog = dialog;
  }
  /**
   * Each set bit in changes means the field is taken from orig: 1 for content, 2 for footer, 4 for
   * dialog. For changes = 5, content and dialog come from orig and footer comes from the argument.
   */
  public static ViewState copy(ViewState orig, AccountRef content,
                               BalanceHeader footer, Filter2 dialog,
                               int changes) {
    // The expression changes + 1 - (1 | changes) is 1 when bit 0 is set and 0 otherwise, so it
    // tests changes & 1.
    if ((changes + 1 - (1 | changes)) != 0) {
      content = orig.content;
    }
    if ((changes & 2) != 0) {
      footer = orig.footer;
    }
    // The same form tests the bit worth 4: the expression is 4 when that bit is set and 0
    // otherwise.
    if ((changes + 4 - (changes | 4)) != 0) {
      dialog = orig.dialog;
    }
    return new ViewState(content, footer, dialog);
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ViewState)) return false;
    ViewState other = (ViewState) o;
    if(!Objects2.equal(content, other.content)) return false;
    if(!Objects2.equal(footer, other.footer)) return false;
    if(!Objects2.equal(dialog, other.dialog)) return false;
    return true;
  }
  @Override
  public int hashCode() {
    int hash = content == null ? 0 : content.hashCode();
    // footer is dereferenced without a null check, unlike content and dialog, so it must be
    // non-null.
    hash = 31 * hash + footer.hashCode();
    hash = 31 * hash + (dialog == null ? 0 : dialog.hashCode());
    return hash;
  }
  @Override
  public String toString() {
    // each literal is decoded character by character before it is appended
    short key1 = (short)(SeedSourceD.getSeedInt() ^ 0xffffb4ef);
    short shift1 = (short)(SeedSourceD.getSeedInt() ^ 0xffff99b3);
    // The array is sized to the input length, and only the filled prefix becomes the string.
    int[] chars1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int idx1 = 0;
    while (cursor1.hasNext()) {
      int c = cursor1.nextChar();
      CharCodec codec = CharCodec.forCode(c);
      // Label 1 subtracts both key1 + idx1 and shift1 from each measured char.
      chars1[idx1] = codec.transform(codec.measure(c) - (key1 + idx1) - shift1);
      idx1++;
    }
    StringBuilder builder = new StringBuilder(new String(chars1, 0, idx1)).append(content);

    short key2 = (short)(SeedProvider.getSeedInt() ^ 0x39f1);
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int idx2 = 0;
    while (cursor2.hasNext()) {
      int c = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(c);
      // Label 2 subtracts three times key2 plus the position.
      chars2[idx2] = codec.transform(codec.measure(c) - (key2 + key2 + key2 + idx2));
      idx2++;
    }
    StringBuilder builder1 = builder.append(new String(chars2, 0, idx2)).append(footer);

    short key3 = (short) ~(SeedSourceD.getSeedInt() ^ 0x4d8f);
    int[] chars3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int idx3 = 0;
    while (cursor3.hasNext()) {
      int c = cursor3.nextChar();
      CharCodec codec = CharCodec.forCode(c);
      // Label 3 subtracts the position XORed with key3.
      chars3[idx3] = codec.transform(codec.measure(c) - (idx3 ^ key3));
      idx3++;
    }
    StringBuilder builder2 = builder1.append(new String(chars3, 0, idx3)).append(this.dialog);

    short key4 = (short)(SeedSourceF.getSeedInt() ^ 0xfffff68f);
    int[] chars4 = new int["".length()];
    CharCursor cursor4 = new CharCursor("");
    int idx4 = 0;
    while (cursor4.hasNext()) {
      int c = cursor4.nextChar();
      CharCodec codec = CharCodec.forCode(c);
      // Label 4 adds key4 XOR position instead of subtracting.
      chars4[idx4] = codec.transform((key4 ^ idx4) + codec.measure(c));
      idx4++;
    }
    return builder2.append(new String(chars4, 0, idx4)).toString();
  }
}
