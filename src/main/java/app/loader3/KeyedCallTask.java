/*
 * Builds two messages, passes the holder and the key with them to k_2.v0, then looks the key up.
 * Kind 0 asks the SavingsAccountRepository in holder.third, and any other kind builds a query with
 * the RequestFactory in holder.primary. Both messages are built before the kind is examined, so
 * every kind builds them.
 */
package app.loader3;

import app.convert.RequestApi;
import app.convert.RequestFactory;
import app.deps.ServiceHolder;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.state4.SavingsAccountRepository;

import java.util.concurrent.Callable;

import app.util3.k_2;

public final class KeyedCallTask implements Callable {
   public final int kind;
   public final ServiceHolder owner;
   public final String key;

   public KeyedCallTask(ServiceHolder owner, String key, int mode) {
      this.kind = mode;
      this.owner = owner;
      this.key = key;
   }

    @Override
    public final Object call() {
        int kind = this.kind;
        String key = this.key;
        // Decodes the message for the key check.
        int seed = RandomSource2.nextSeed();
        short base = (short) (~-24171 & seed | ~seed & ~0x5e6a);
        short addend = (short) (RandomSource2.nextSeed() ^ 0xfffff98b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // The first carry loop forms base plus index, and the second adds addend after the
            // subtraction, so each code is measure − (base + index) + addend. With base 3, index
            // 2, measure 10 and addend 1, it is 6.
            int offset = base;
            int carry = index;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            int value = measured - offset;
            int extra = addend;
            while (extra != 0) {
                int partial = value ^ extra;
                extra = (value & extra) << 1;
                value = partial;
            }
            codes[index] = codec.transform(value);
            index++;
        }
        String keyMessage = new String(codes, 0, index);
        ServiceHolder holder = this.owner;
        int salt = MersenneRandom.next();
        // ownerMessage comes from ByteOps.decode with two shorts derived from successive
        // MersenneRandom values.
        String ownerMessage = ByteOps.decode("", (short) (~-14139 & salt | ~salt & ~0x373a),
                (short) (MersenneRandom.next() ^ 0xffffc44f));
        switch (kind) {
            case 0:
                k_2.v0(holder, ownerMessage);
                k_2.v0(key, keyMessage);
                return ((SavingsAccountRepository) holder.third).findById(key);
            default:
                k_2.v0(holder, ownerMessage);
                k_2.v0(key, keyMessage);
                return ((RequestFactory) (RequestApi) holder.primary).createQuery(key);
        }
    }
}
