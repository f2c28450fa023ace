/*
 * Pairs a coroutine context with a delegate value holder. The constructor null-checks both
 * arguments, then getValue and setValue forward straight to the delegate, while
 * getCoroutineContext returns the stored context. Nothing is cached, so every read sees the
 * delegate's current value.
 */
package app.cards.ui;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class CoroutineValueHolder implements n0.l1_2, dd0.b0_2 {

  public final fa0.j_2 context;

  public final n0.l1_2 delegate;

  public CoroutineValueHolder(n0.l1_2 delegate, fa0.j_2 context) {
    int seed = SlotStore.getIntHashSeed();
    // Rejects a null delegate; the message text is built at run time from a seed-derived key.
    Objects2.checkNotNullParameter(delegate,
        ByteCodec.decodeString("", (short) ((seed | 0xffff8e76) & (~seed | ~-29066)),
            (short) (SlotStore.getIntHashSeed() ^ 0xffffb25f)));
    int seed1 = MersenneRandom.nextInt();
    short key = (short) (~-26618 & seed1 | ~seed1 & ~0x67f9);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // The AND plus the OR of a value with itself equals twice that value, so shift starts at 2 *
      // key; the carry loop then adds key once more, giving 3 * key.
      int shift = (key & key) + (key | key);
      int carry = key;
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      // AND plus OR of two ints equals their sum, so each code is the measured char minus (shift +
      // index).
      codes[index] = codec.transform(measured - ((shift & index) + (shift | index)));
      index++;
    }
    // The context is checked only after the delegate, so a null delegate fails first.
    Objects2.checkNotNullParameter(context, new String(codes, 0, index));
    this.context = context;
    this.delegate = delegate;
  }

  @Override
  public final fa0.j_2 getCoroutineContext() {
    return this.context;
  }

  @Override
  public final Object getValue() {
    return this.delegate.getValue();
  }

  @Override
  public final void setValue(Object obj) {
    this.delegate.setValue(obj);
  }
}
