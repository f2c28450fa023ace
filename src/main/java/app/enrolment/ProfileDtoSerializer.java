/*
 * Serializes and deserializes ProfileDto, which has two properties, customerId and enrolments,
 * described by one static descriptor set up in the static initializer. Decoding opens a composite
 * reader on that descriptor and reads field indices until -1. It records which fields arrived in a
 * bit mask and passes the mask and the values to ProfileDto's constructor. Encoding hands the work
 * to ProfileDto.write$Self between opening and closing a composite writer. The child serializer
 * array pairs v_2.a for customerId with ProfileDto's own child serializer for enrolments.
 */
package app.enrolment;

import com.selvenia.poc.domain.accounts.data.source.dto.ProfileDto;

import java.util.List;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;

import app.core2.Handler2;

import app.util3.Objects2;

import app.lazy.k_2;
import app.lazy.r_2;
import app.lazy.v_2;

public final class ProfileDtoSerializer implements k_2 {
   public static final ProfileDtoSerializer instance = new ProfileDtoSerializer();
   public static final r_2 descriptor;

   static {
      // The descriptor has 2 elements, and the k calls register them in order, so customerId is
      // index 0 and enrolments is index 1. These are the indices that c matches and that e lists.
      r_2 serialDescriptor = new r_2("com.selvenia.poc.domain.accounts.data.source.dto.ProfileDto", instance, 2);
      serialDescriptor.k("customerId", false);
      serialDescriptor.k("enrolments", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final void a() {
   }

   @Override
   public final jd0.e_2 b() {
      return descriptor;
   }

   @Override
   public final Object c(kd0.c_2 decoder) {
      // Builds the name for the null check below: each cursor character is mapped through its
      // CharCodec, offset by 2*key plus the index, since (a & b) + (a | b) equals a + b.
      short key = (short) (PcgRandom.getInt() ^ 0xffffc15e);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int value = codec.measure(ch);
         int doubled = (key & key) + (key | key);
         codes[i] = codec.transform((doubled & i) + (doubled | i) + value);
         i++;
      }
      Objects2.checkNotNullParameter(decoder, new String(codes, 0, i));
      r_2 descriptor = ProfileDtoSerializer.descriptor;
      // Every field is read through this composite reader, which is closed with a(descriptor) only
      // after the loop ends.
      kd0.a_2 composite = decoder.b(descriptor);
      Handler2[] childSerializers = ProfileDto.$childSerializers;
      composite.r();
      boolean reading = true;
      String customerId = null;
      List enrolments = null;
      int seenMask = 0;
      while (reading) {
         // e yields the next field index: -1 stops the loop, 0 and 1 are the two fields, and any
         // other value throws id0.f_2.
         int index = composite.e(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new id0.f_2(index);
               }
               // The current enrolments value is passed in as the previous value, and bit 2
               // records that enrolments was read.
               enrolments = (List) composite.f(descriptor, 1, childSerializers[1], enrolments);
               seenMask |= 2;
               continue;
            }
            // Bit 1 records customerId. For example, input holding only customerId leaves seenMask
            // at 1 and enrolments null.
            customerId = composite.k(descriptor, 0);
            seenMask |= 1;
            continue;
         }
         reading = false;
      }
      composite.a(descriptor);
      // seenMask goes first, so the constructor receives both the values and which of them were
      // actually read.
      return new ProfileDto(seenMask, customerId, enrolments, null);
   }

   @Override
   public final void d(kd0.d_2 encoder, Object value) {
      ProfileDto dto = (ProfileDto) value;
      // The two null-check names come from keyed decoding calls, which mix fresh seed values with
      // fixed constants.
      int seed = SeedProvider.getSeedInt();
      int seed1 = SeedProvider.getSeedInt();
      Objects2.checkNotNullParameter(encoder,
            IntegrityChecker.decodeString("", (short) (~13302 & seed | ~seed & 0x33f6), (short) (~24622 & seed1 | ~seed1 & 0x602e)));
      int seed2 = RandomSource.nextInt2();
      int seed3 = RandomSource.nextInt2();
      Objects2.checkNotNullParameter(dto,
            AppBootstrap.decodeStringTable("", (short) ((seed2 | 0xffffb2e3) & (~seed2 | ~-19741)),
                  (short) (~-18822 & seed3 | ~seed3 & ~0x4985)));
      r_2 descriptor = ProfileDtoSerializer.descriptor;
      kd0.b_2 composite = encoder.b(descriptor);
      // ProfileDto's own write$Self produces the content between opening the writer with b and
      // closing it with a on the same descriptor.
      ProfileDto.write$Self(dto, composite, descriptor);
      composite.a(descriptor);
   }

   @Override
   public final Handler2[] e() {
      Handler2[] childSerializers = ProfileDto.$childSerializers;
      // The order follows the descriptor: index 0 uses v_2.a, and index 1 reuses the same
      // enrolments serializer that c reads with.
      return new Handler2[]{v_2.a, childSerializers[1]};
   }
}
