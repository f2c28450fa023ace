/*
 * Builds two maps of labels. Each of the 66 entries resolves a class and a public one-int method
 * by reflection, calls that method on the given context with an R.string constant, and pairs the
 * String result with a key. Every class name, method name and key comes from a decoder call. Each
 * decoder's 16-bit key is a seed-source value mixed with a constant. The first 31 pairs become
 * titleLabels and the last 35 become messageLabels, and several keys are computed once and placed
 * in both maps. All work runs in the constructor, and the first failure leaves it unchecked
 * through rethrow.
 */
package app.data.mapping;

import android.content.Context;

import tuples.Pair2;

import app.collections.MapBuilder;

import com.selvenia.android.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CheckUtils;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

// Builds two key-to-label maps; every label is looked up reflectively on the context by string resource id.
public final class StringResourceLoader {

  /**
   * Built from pair1 through pair31 by MapBuilder.newHashMap, so the field is set only after every
   * one of those lookups succeeds. It is declared as a raw HashMap, so callers get no compile-time
   * key or value types. pair14 to pair25 all read alerts_title_savings, and pair26 to pair31 all
   * read alerts_title_Loan, each through a different class and method.
   */
  public final HashMap titleLabels;

  /**
   * Built from pair32 through pair66 by MapBuilder.newMap as the constructor's last step. Twelve
   * of its pairs reuse keys first made for titleLabels: key14 to key19, key26 to key28, key29
   * twice, and key31. Those pairs join a title key with a different message id.
   */
  public final Map messageLabels;

  /**
   * This is the receiver for every reflective invoke below. Blocks up to pair37 pass the
   * constructor parameter and later blocks read this field; both are the same object because the
   * field is assigned first.
   */
  public final Context context;

  /**
   * Runs all 66 lookups eagerly and in source order, so each construction costs 66 class and
   * method resolutions plus every decoder and seed call. Any failure aborts construction, and the
   * object is never returned.
   */
  public StringResourceLoader(Context context) {
    super();
    // Catches every Throwable from the body, including the checked reflection exceptions and any
    // unwrapped causes. It hands each one to rethrow, so the constructor needs no throws clause.
    try {
      // Assigned before any lookup. As a final field it must be set on every path that completes,
      // and the later blocks read it as this.context.
      this.context = context;
      // Class.forName needs the fully qualified name the decoder returns and throws
      // ClassNotFoundException if none loads. The short cast keeps only the low 16 bits of the
      // XOR: a value of 1 gives 0xffffc397, stored as the short 0xc397, which is -15465.
      Class<?> type = Class.forName(FileUtils2.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffc396)));
      int seed = SlotStore.getIntHashSeed();
      // The mask has the form (K & s) | (~s & ~K) with K = ~-2392 = 0x957, which equals ~(s ^
      // 0x957). For s = 1 that is ~0x956, the short -2391. getMethod finds only public methods,
      // inherited ones included, with exactly one int parameter; otherwise it throws
      // NoSuchMethodException.
      Method method = type.getMethod(SignatureUtils.decodeString("", (short) (~-2392 & seed | ~seed & ~0x957)), int.class);
      Object obj;
      try {
        {
          // Turns off Java access checks on this Method object, so invoke does not fail with
          // IllegalAccessException when the declaring class is not public. It must run before
          // invoke.
          method.setAccessible(true);
          // Reflection unboxes the Integer into the int parameter. The context must be an instance
          // of the resolved class, or invoke throws IllegalArgumentException. A primitive return
          // value comes back boxed.
          obj = method.invoke(context, Integer.valueOf(R.string.business_credit_card));
        }
      } catch (InvocationTargetException ex) {
        // An exception thrown inside the invoked method arrives wrapped in
        // InvocationTargetException. Throwing getCause passes the original exception through the
        // outer catch and rethrow to the caller unchanged.
        throw ex.getCause();
      }
      // Only renames the result; the String cast happens when the pair is built.
      Object alwaysTrack = obj;
      int seed1 = SlotStore.getIntHashSeed();
      int seed2 = SlotStore.getIntHashSeed();
      // Both key shorts use the complement-of-XOR form. ~-6993 is 0x1b50 and ~-17217 is 0x4340, so
      // the keys are ~(seed1 ^ 0x1b50) and ~(seed2 ^ 0x4340). The (String) cast throws
      // ClassCastException for a non-String result but lets null through, so a stored value may be
      // null.
      Pair2 pair1 = new Pair2(ArchiveUtils.decodeString("", (short) (~-6993 & seed1 | ~seed1 & ~0x1b50), (short) (~-17217 & seed2 | ~seed2 & ~0x4340)), (String) alwaysTrack);

      // Same four steps as the first block, with different decoders for the class and method
      // names.
      Class<?> type2 = Class.forName(NetProbe.decodeShifted("", (short) (RandomSource2.nextInt() ^ 0xffffb88a)));
      int seed3 = SeedSourceD.getValue();
      // The form (s | K) & (~s | ~K) with K = 0xfffff13c, which is -3780, reduces to s ^ K. For
      // seed3 = 0x13c the low 16 bits become 0xf000, the short -4096.
      Method method2 = type2.getMethod(ProbeUtil.decodeString("", (short) ((seed3 | 0xfffff13c) & (~seed3 | ~-3780))), int.class);
      Object obj2;
      try {
        {
          method2.setAccessible(true);
          // The second lookup, for business_lending, goes through a separately resolved class and
          // method, not the ones from the first block.
          obj2 = method2.invoke(context, Integer.valueOf(R.string.business_lending));
        }
      } catch (InvocationTargetException ex2) {
        throw ex2.getCause();
      }
      Object alwaysTrack2 = obj2;
      int seed4 = SeedProvider.getSeedInt();
      int seed5 = SeedProvider.getSeedInt();
      // Here the constants are positive. (seed4 | 0x1f84) & (~seed4 | ~8068) and ~14335 & seed5 |
      // ~seed5 & 0x37ff reduce to seed4 ^ 0x1f84 and seed5 ^ 0x37ff, because 8068 is 0x1f84 and
      // 14335 is 0x37ff. For example, seed5 = 0x3000 gives 0x07ff, which is 2047.
      Pair2 pair2 = new Pair2(SignatureUtils.decodeWith("", (short) ((seed4 | 0x1f84) & (~seed4 | ~8068)), (short) (~14335 & seed5 | ~seed5 & 0x37ff)), (String) alwaysTrack2);

      int seed6 = SeedSourceD.getValue();
      int seed7 = SeedSourceD.getValue();
      // ByteOps.decodeChars takes two shorts. ~-11619 is 0x2d62 and ~-28543 is 0x6f7e, so the
      // arguments are ~(seed6 ^ 0x2d62) and ~(seed7 ^ 0x6f7e), from two consecutive SeedSourceD
      // calls.
      Class<?> type3 = Class.forName(ByteOps.decodeChars("", (short) (~-11619 & seed6 | ~seed6 & ~0x2d62), (short) (~-28543 & seed7 | ~seed7 & ~0x6f7e)));
      // mask4 and seed8 come from SeedSourceD calls made in this order. mask4 is the first key,
      // and seed8 gives the second key as ~(seed8 ^ 0x6964), because ~-26981 is 0x6964.
      short mask4 = (short) (SeedSourceD.getValue() ^ 0xffffb71f);
      int seed8 = SeedSourceD.getValue();
      Method method3 = type3.getMethod(ByteStreams.decodeStringWithKey("", mask4, (short) (~-26981 & seed8 | ~seed8 & ~0x6964)), int.class);
      Object obj3;
      try {
        {
          method3.setAccessible(true);
          obj3 = method3.invoke(context, Integer.valueOf(R.string.consumer_lending));
        }
      } catch (InvocationTargetException ex3) {
        throw ex3.getCause();
      }
      Object alwaysTrack3 = obj3;
      int seed9 = PcgRandom.getInt();
      // -21081 is 0xffffada7, so the key is seed9 ^ 0xffffada7. After the cast only the low half
      // 0xada7 of the constant can change the result.
      Pair2 pair3 = new Pair2(AppBootstrap.decodeShiftedString("", (short) ((seed9 | 0xffffada7) & (~seed9 | ~-21081))), (String) alwaysTrack3);

      // mask7 and seed10 supply the two keys of ByteCodec.decodeString. -4219 is 0xffffef85, so
      // the second key is seed10 ^ 0xffffef85.
      short mask7 = (short) (SeedSourceF.getValue() ^ 0xffffb9d2);
      int seed10 = SeedSourceF.getValue();
      Class<?> type4 = Class.forName(ByteCodec.decodeString("", mask7, (short) ((seed10 | 0xffffef85) & (~seed10 | ~-4219))));
      int seed11 = MersenneRandom.nextInt();
      // ~-15854 is 0x3ded, which gives ~(seed11 ^ 0x3ded). When seed11 = 0x3ded, that is ~0, the
      // short -1.
      Method method4 = type4.getMethod(CheckUtils.decodeString("", (short) (~-15854 & seed11 | ~seed11 & ~0x3ded)), int.class);
      Object obj4;
      try {
        {
          method4.setAccessible(true);
          obj4 = method4.invoke(context, Integer.valueOf(R.string.cards));
        }
      } catch (InvocationTargetException ex4) {
        throw ex4.getCause();
      }
      Object alwaysTrack4 = obj4;
      int seed12 = PcgRandom.getInt();
      // -21162 is 0xffffad56, so the key is seed12 ^ 0xffffad56, truncated to 16 bits.
      Pair2 pair4 = new Pair2(ReflectiveUtils.decodeString("", (short) ((seed12 | 0xffffad56) & (~seed12 | ~-21162))), (String) alwaysTrack4);

      int seed13 = RandomSource2.nextInt();
      // NetProbe.decodeText takes one key, here seed13 ^ 0xffffede2, since -4638 is 0xffffede2.
      Class<?> type5 = Class.forName(NetProbe.decodeText("", (short) ((seed13 | 0xffffede2) & (~seed13 | ~-4638))));
      int seed14 = SeedSourceD.getValue();
      // -24922 is 0xffff9ea6, so the method-name key is seed14 ^ 0xffff9ea6.
      Method method5 = type5.getMethod(ByteStreams.decodeString("", (short) ((seed14 | 0xffff9ea6) & (~seed14 | ~-24922))), int.class);
      Object obj5;
      try {
        {
          method5.setAccessible(true);
          obj5 = method5.invoke(context, Integer.valueOf(R.string.external));
        }
      } catch (InvocationTargetException ex5) {
        throw ex5.getCause();
      }
      Object alwaysTrack5 = obj5;
      int seed15 = RandomSource.nextInt2();
      // ~-27737 is 0x6c58, so the key is ~(seed15 ^ 0x6c58).
      Pair2 pair5 = new Pair2(LibraryLocator.decryptString("", (short) (~-27737 & seed15 | ~seed15 & ~0x6c58)), (String) alwaysTrack5);

      int seed16 = SeedSourceD.getValue();
      int seed17 = SeedSourceD.getValue();
      // IntegrityChecker.decodeString takes two keys: ~(seed16 ^ 0x6ff5) and ~(seed17 ^ 0x631b),
      // because ~-28662 is 0x6ff5 and ~-25372 is 0x631b.
      Class<?> type6 = Class.forName(IntegrityChecker.decodeString("", (short) (~-28662 & seed16 | ~seed16 & ~0x6ff5), (short) (~-25372 & seed17 | ~seed17 & ~0x631b)));
      short mask12 = (short) (RandomSource2.nextInt() ^ 0xffffcffd);
      int seed18 = RandomSource2.nextInt();
      // mask12 was read before seed18 from the same RandomSource2 source. -5466 is 0xffffeaa6, so
      // the second key is seed18 ^ 0xffffeaa6.
      Method method6 = type6.getMethod(AppBootstrap.decodeStringTable("", mask12, (short) ((seed18 | 0xffffeaa6) & (~seed18 | ~-5466))), int.class);
      Object obj6;
      try {
        {
          method6.setAccessible(true);
          obj6 = method6.invoke(context, Integer.valueOf(R.string.external_invest));
        }
      } catch (InvocationTargetException ex6) {
        throw ex6.getCause();
      }
      Object alwaysTrack6 = obj6;
      int seed19 = MersenneRandom.nextInt();
      int seed20 = MersenneRandom.nextInt();
      // ~-3066 is 0xbf9 and ~-708 is 0x2c3, so the keys are ~(seed19 ^ 0xbf9) and ~(seed20 ^
      // 0x2c3), from two consecutive MersenneRandom calls.
      Pair2 pair6 = new Pair2(CheckUtils.decodeWithKeys("", (short) (~-3066 & seed19 | ~seed19 & ~0xbf9), (short) (~-708 & seed20 | ~seed20 & ~0x2c3)), (String) alwaysTrack6);

      int seed21 = MersenneRandom.nextInt();
      // Uses the same decoders as the first block, FileUtils2 for the class and SignatureUtils for
      // the method, but with other keys. -9005 is 0xffffdcd3, so the class key is seed21 ^
      // 0xffffdcd3.
      Class<?> type7 = Class.forName(FileUtils2.decodeString("", (short) ((seed21 | 0xffffdcd3) & (~seed21 | ~-9005))));
      // The SlotStore value is XORed inline, so its call happens after the class has been loaded.
      Method method7 = type7.getMethod(SignatureUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffcaf4)), int.class);
      Object obj7;
      try {
        {
          method7.setAccessible(true);
          obj7 = method7.invoke(context, Integer.valueOf(R.string.invest));
        }
      } catch (InvocationTargetException ex7) {
        throw ex7.getCause();
      }
      Object alwaysTrack7 = obj7;
      short mask16 = (short) (SeedSourceD.getValue() ^ 0xffffe91f);
      int seed22 = SeedSourceD.getValue();
      // mask16 is read before seed22. ~-26223 is 0x666e, so the second key is ~(seed22 ^ 0x666e).
      Pair2 pair7 = new Pair2(ArchiveUtils.decodeString("", mask16, (short) (~-26223 & seed22 | ~seed22 & ~0x666e)), (String) alwaysTrack7);

      int seed23 = SeedSourceD.getValue();
      // ~-30358 is 0x7695, so the class key is ~(seed23 ^ 0x7695).
      Class<?> type8 = Class.forName(NetProbe.decodeShifted("", (short) (~-30358 & seed23 | ~seed23 & ~0x7695)));
      int seed24 = SeedSourceF.getValue();
      // The seed here comes from SeedSourceF, while the class key above used SeedSourceD. ~-15244
      // is 0x3b8b, which gives ~(seed24 ^ 0x3b8b).
      Method method8 = type8.getMethod(ProbeUtil.decodeString("", (short) (~-15244 & seed24 | ~seed24 & ~0x3b8b)), int.class);
      Object obj8;
      try {
        {
          method8.setAccessible(true);
          obj8 = method8.invoke(context, Integer.valueOf(R.string.no_penalty_card));
        }
      } catch (InvocationTargetException ex8) {
        throw ex8.getCause();
      }
      Object alwaysTrack8 = obj8;
      int seed25 = PcgRandom.getInt();
      int seed26 = PcgRandom.getInt();
      // ~-17767 is 0x4566 and ~-16656 is 0x410f, so the keys are ~(seed25 ^ 0x4566) and ~(seed26 ^
      // 0x410f).
      Pair2 pair8 = new Pair2(SignatureUtils.decodeWith("", (short) (~-17767 & seed25 | ~seed25 & ~0x4566), (short) (~-16656 & seed26 | ~seed26 & ~0x410f)), (String) alwaysTrack8);

      int seed27 = SeedSourceD.getValue();
      int seed28 = SeedSourceD.getValue();
      // ~-27994 is 0x6d59 and ~-17122 is 0x42e1, so the keys are ~(seed27 ^ 0x6d59) and ~(seed28 ^
      // 0x42e1).
      Class<?> type9 = Class.forName(ByteOps.decodeChars("", (short) (~-27994 & seed27 | ~seed27 & ~0x6d59), (short) (~-17122 & seed28 | ~seed28 & ~0x42e1)));
      int seed29 = RandomSource.nextInt2();
      int seed30 = RandomSource.nextInt2();
      // Both mask forms appear in one call. The first key is ~(seed29 ^ 0x2d8f), since ~-11664 is
      // 0x2d8f. The second is seed30 ^ 0xffffc5b1, since -14927 is 0xffffc5b1.
      Method method9 = type9.getMethod(ByteStreams.decodeStringWithKey("", (short) (~-11664 & seed29 | ~seed29 & ~0x2d8f), (short) ((seed30 | 0xffffc5b1) & (~seed30 | ~-14927))), int.class);
      Object obj9;
      try {
        {
          method9.setAccessible(true);
          obj9 = method9.invoke(context, Integer.valueOf(R.string.pfm));
        }
      } catch (InvocationTargetException ex9) {
        throw ex9.getCause();
      }
      Object alwaysTrack9 = obj9;
      // SeedProvider constants are written without the 0xffff prefix, as 0x7535 is here. After the
      // short cast only the low 16 bits count, so a prefix would not change the key.
      Pair2 pair9 = new Pair2(AppBootstrap.decodeShiftedString("", (short) (SeedProvider.getSeedInt() ^ 0x7535)), (String) alwaysTrack9);

      int seed31 = RandomSource2.nextInt();
      // The second key's RandomSource2 call sits inside the argument list, so it runs after seed31
      // is read. ~-11191 is 0x2bb6, so the first key is ~(seed31 ^ 0x2bb6).
      Class<?> type10 = Class.forName(ByteCodec.decodeString("", (short) (~-11191 & seed31 | ~seed31 & ~0x2bb6), (short) (RandomSource2.nextInt() ^ 0xfffff243)));
      // The method-name key is MersenneRandom.nextInt() ^ 0xfffffa1b, truncated to a short with no
      // separate variable.
      Method method10 = type10.getMethod(CheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xfffffa1b)), int.class);
      Object obj10;
      try {
        {
          method10.setAccessible(true);
          obj10 = method10.invoke(context, Integer.valueOf(R.string.pfm_holding));
        }
      } catch (InvocationTargetException ex10) {
        throw ex10.getCause();
      }
      Object alwaysTrack10 = obj10;
      int seed32 = MersenneRandom.nextInt();
      // -16431 is 0xffffbfd1, so the key is seed32 ^ 0xffffbfd1.
      Pair2 pair10 = new Pair2(ReflectiveUtils.decodeString("", (short) ((seed32 | 0xffffbfd1) & (~seed32 | ~-16431))), (String) alwaysTrack10);

      // Both the class key and the method key below use the inline XOR form, from PcgRandom and
      // MersenneRandom in that order.
      Class<?> type11 = Class.forName(NetProbe.decodeText("", (short) (PcgRandom.getInt() ^ 0xffffcbfe)));
      Method method11 = type11.getMethod(ByteStreams.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffd723)), int.class);
      Object obj11;
      try {
        {
          method11.setAccessible(true);
          obj11 = method11.invoke(context, Integer.valueOf(R.string.online_savings));
        }
      } catch (InvocationTargetException ex11) {
        throw ex11.getCause();
      }
      Object alwaysTrack11 = obj11;
      int seed33 = MersenneRandom.nextInt();
      // ~-4767 is 0x129e, so the key is ~(seed33 ^ 0x129e).
      Pair2 pair11 = new Pair2(LibraryLocator.decryptString("", (short) (~-4767 & seed33 | ~seed33 & ~0x129e)), (String) alwaysTrack11);

      // mask26 and seed34 are consecutive SeedProvider reads.
      short mask26 = (short) (SeedProvider.getSeedInt() ^ 0x71d9);
      int seed34 = SeedProvider.getSeedInt();
      // ~22340 & seed34 | ~seed34 & 0x5744 reduces to seed34 ^ 0x5744, because 22340 is 0x5744.
      Class<?> type12 = Class.forName(IntegrityChecker.decodeString("", mask26, (short) (~22340 & seed34 | ~seed34 & 0x5744)));
      int seed35 = RandomSource2.nextInt();
      int seed36 = RandomSource2.nextInt();
      // ~-10961 is 0x2ad0 and ~-23482 is 0x5bb9, so the keys are ~(seed35 ^ 0x2ad0) and ~(seed36 ^
      // 0x5bb9).
      Method method12 = type12.getMethod(AppBootstrap.decodeStringTable("", (short) (~-10961 & seed35 | ~seed35 & ~0x2ad0), (short) (~-23482 & seed36 | ~seed36 & ~0x5bb9)), int.class);
      Object obj12;
      try {
        {
          method12.setAccessible(true);
          obj12 = method12.invoke(context, Integer.valueOf(R.string.term_loan));
        }
      } catch (InvocationTargetException ex12) {
        throw ex12.getCause();
      }
      Object alwaysTrack12 = obj12;
      int seed37 = PcgRandom.getInt();
      int seed38 = PcgRandom.getInt();
      // -21952 is 0xffffaa40 and ~-29174 is 0x71f5, so the keys are seed37 ^ 0xffffaa40 and
      // ~(seed38 ^ 0x71f5).
      Pair2 pair12 = new Pair2(CheckUtils.decodeWithKeys("", (short) ((seed37 | 0xffffaa40) & (~seed37 | ~-21952)), (short) (~-29174 & seed38 | ~seed38 & ~0x71f5)), (String) alwaysTrack12);

      int seed39 = RandomSource.nextInt2();
      // ~-21751 is 0x54f6, so the class key is ~(seed39 ^ 0x54f6).
      Class<?> type13 = Class.forName(FileUtils2.decodeString("", (short) (~-21751 & seed39 | ~seed39 & ~0x54f6)));
      Method method13 = type13.getMethod(SignatureUtils.decodeString("", (short) (SeedSourceD.getValue() ^ 0xffffd043)), int.class);
      Object obj13;
      try {
        {
          method13.setAccessible(true);
          obj13 = method13.invoke(context, Integer.valueOf(R.string.traditional_card));
        }
      } catch (InvocationTargetException ex13) {
        throw ex13.getCause();
      }
      Object alwaysTrack13 = obj13;
      int seed40 = PcgRandom.getInt();
      int seed41 = PcgRandom.getInt();
      // -19133 is 0xffffb543 and -9983 is 0xffffd901, so both keys are plain XORs of two PcgRandom
      // values read in order.
      Pair2 pair13 = new Pair2(ArchiveUtils.decodeString("", (short) ((seed40 | 0xffffb543) & (~seed40 | ~-19133)), (short) ((seed41 | 0xffffd901) & (~seed41 | ~-9983))), (String) alwaysTrack13);

      int seed42 = SeedProvider.getSeedInt();
      // 14716 is 0x397c, so the key reduces to seed42 ^ 0x397c. For example, seed42 = 0x3900 gives
      // 0x007c, which is 124.
      Class<?> type14 = Class.forName(NetProbe.decodeShifted("", (short) ((seed42 | 0x397c) & (~seed42 | ~14716))));
      Method method14 = type14.getMethod(ProbeUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff91ad)), int.class);
      Object obj14;
      try {
        {
          method14.setAccessible(true);
          // From here through pair25 every block passes the same alerts_title_savings constant,
          // each through a different class and method. Twelve titleLabels entries therefore hold
          // what those twelve calls return for one id.
          obj14 = method14.invoke(context, Integer.valueOf(R.string.alerts_title_savings));
        }
      } catch (InvocationTargetException ex14) {
        throw ex14.getCause();
      }
      Object alwaysTrack14 = obj14;
      int seed43 = RandomSource2.nextInt();
      // key14 is kept in a variable because pair52 in messageLabels reuses it with another id.
      // -8888 is 0xffffdd48, so the first key is seed43 ^ 0xffffdd48.
      String key14 = SignatureUtils.decodeWith("", (short) ((seed43 | 0xffffdd48) & (~seed43 | ~-8888)), (short) (RandomSource2.nextInt() ^ 0xffffc02b));
      Pair2 pair14 = new Pair2(key14, (String) alwaysTrack14);

      int seed44 = SeedProvider.getSeedInt();
      int seed45 = SeedProvider.getSeedInt();
      // 31416 is 0x7ab8 and 355 is 0x163, so both keys are plain XORs: seed44 ^ 0x7ab8 and seed45
      // ^ 0x163.
      Class<?> type15 = Class.forName(ByteOps.decodeChars("", (short) ((seed44 | 0x7ab8) & (~seed44 | ~31416)), (short) (~355 & seed45 | ~seed45 & 0x163)));
      int seed46 = MersenneRandom.nextInt();
      int seed47 = MersenneRandom.nextInt();
      // ~-6474 is 0x1949 and ~-19762 is 0x4d31, so the keys are ~(seed46 ^ 0x1949) and ~(seed47 ^
      // 0x4d31).
      Method method15 = type15.getMethod(ByteStreams.decodeStringWithKey("", (short) (~-6474 & seed46 | ~seed46 & ~0x1949), (short) (~-19762 & seed47 | ~seed47 & ~0x4d31)), int.class);
      Object obj15;
      try {
        {
          method15.setAccessible(true);
          obj15 = method15.invoke(context, Integer.valueOf(R.string.alerts_title_savings));
        }
      } catch (InvocationTargetException ex15) {
        throw ex15.getCause();
      }
      Object alwaysTrack15 = obj15;
      int seed48 = SlotStore.getIntHashSeed();
      // Saved for pair53. ~-26067 is 0x65d2, so the key is ~(seed48 ^ 0x65d2).
      String key15 = AppBootstrap.decodeShiftedString("", (short) (~-26067 & seed48 | ~seed48 & ~0x65d2));
      Pair2 pair15 = new Pair2(key15, (String) alwaysTrack15);

      int seed49 = RandomSource2.nextInt();
      // -28 is 0xffffffe4, so the first key is seed49 ^ 0xffffffe4. For example, seed49 = 0x1c
      // gives 0xfffffff8, the short -8.
      Class<?> type16 = Class.forName(ByteCodec.decodeString("", (short) ((seed49 | 0xffffffe4) & (~seed49 | ~-28)), (short) (RandomSource2.nextInt() ^ 0xffff8041)));
      int seed50 = MersenneRandom.nextInt();
      // ~-12653 is 0x316c, so the key is ~(seed50 ^ 0x316c).
      Method method16 = type16.getMethod(CheckUtils.decodeString("", (short) (~-12653 & seed50 | ~seed50 & ~0x316c)), int.class);
      Object obj16;
      try {
        {
          method16.setAccessible(true);
          obj16 = method16.invoke(context, Integer.valueOf(R.string.alerts_title_savings));
        }
      } catch (InvocationTargetException ex16) {
        throw ex16.getCause();
      }
      Object alwaysTrack16 = obj16;
      // Saved for pair54. It is the RandomSource value XORed inline with 0xffff8b43.
      String key16 = ReflectiveUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff8b43));
      Pair2 pair16 = new Pair2(key16, (String) alwaysTrack16);

      Class<?> type17 = Class.forName(NetProbe.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffa92b)));
      int seed51 = SeedSourceF.getValue();
      // ~-17686 is 0x4515, so the key is ~(seed51 ^ 0x4515).
      Method method17 = type17.getMethod(ByteStreams.decodeString("", (short) (~-17686 & seed51 | ~seed51 & ~0x4515)), int.class);
      Object obj17;
      try {
        {
          method17.setAccessible(true);
          obj17 = method17.invoke(context, Integer.valueOf(R.string.alerts_title_savings));
        }
      } catch (InvocationTargetException ex17) {
        throw ex17.getCause();
      }
      Object alwaysTrack17 = obj17;
      int seed52 = PcgRandom.getInt();
      // Saved for pair55. -8548 is 0xffffde9c, so the key is seed52 ^ 0xffffde9c.
      String key17 = LibraryLocator.decryptString("", (short) ((seed52 | 0xffffde9c) & (~seed52 | ~-8548)));
      Pair2 pair17 = new Pair2(key17, (String) alwaysTrack17);

      // Java evaluates arguments left to right, so the first RandomSource2 result meets 0xffffefdb
      // and the second meets 0xfffff436.
      Class<?> type18 = Class.forName(IntegrityChecker.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffefdb), (short) (RandomSource2.nextInt() ^ 0xfffff436)));
      int seed53 = SeedProvider.getSeedInt();
      int seed54 = SeedProvider.getSeedInt();
      // 11925 is 0x2e95 and 22314 is 0x572a, so the keys are seed53 ^ 0x2e95 and seed54 ^ 0x572a.
      Method method18 = type18.getMethod(AppBootstrap.decodeStringTable("", (short) ((seed53 | 0x2e95) & (~seed53 | ~11925)), (short) ((seed54 | 0x572a) & (~seed54 | ~22314))), int.class);
      Object obj18;
      try {
        {
          method18.setAccessible(true);
          obj18 = method18.invoke(context, Integer.valueOf(R.string.alerts_title_savings));
        }
      } catch (InvocationTargetException ex18) {
        throw ex18.getCause();
      }
      Object alwaysTrack18 = obj18;
      int seed55 = SeedSourceF.getValue();
      int seed56 = SeedSourceF.getValue();
      // Saved for pair56. -31552 is 0xffff84c0 and -13552 is 0xffffcb10, which give seed55 ^
      // 0xffff84c0 and seed56 ^ 0xffffcb10.
      String key18 = CheckUtils.decodeWithKeys("", (short) ((seed55 | 0xffff84c0) & (~seed55 | ~-31552)), (short) ((seed56 | 0xffffcb10) & (~seed56 | ~-13552)));
      Pair2 pair18 = new Pair2(key18, (String) alwaysTrack18);

      int seed57 = SeedSourceD.getValue();
      // ~-17945 is 0x4618, so the class key is ~(seed57 ^ 0x4618).
      Class<?> type19 = Class.forName(FileUtils2.decodeString("", (short) (~-17945 & seed57 | ~seed57 & ~0x4618)));
      Method method19 = type19.getMethod(SignatureUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff8906)), int.class);
      Object obj19;
      try {
        {
          method19.setAccessible(true);
          obj19 = method19.invoke(context, Integer.valueOf(R.string.alerts_title_savings));
        }
      } catch (InvocationTargetException ex19) {
        throw ex19.getCause();
      }
      Object alwaysTrack19 = obj19;
      int seed58 = SeedSourceD.getValue();
      int seed59 = SeedSourceD.getValue();
      // Saved for pair57. -770 is 0xfffffcfe and ~-7577 is 0x1d98, so the keys are seed58 ^
      // 0xfffffcfe and ~(seed59 ^ 0x1d98).
      String key19 = ArchiveUtils.decodeString("", (short) ((seed58 | 0xfffffcfe) & (~seed58 | ~-770)), (short) (~-7577 & seed59 | ~seed59 & ~0x1d98));
      Pair2 pair19 = new Pair2(key19, (String) alwaysTrack19);

      // The class key is a MersenneRandom value XORed inline with 0xffffaff8.
      Class<?> type20 = Class.forName(NetProbe.decodeShifted("", (short) (MersenneRandom.nextInt() ^ 0xffffaff8)));
      int seed60 = RandomSource2.nextInt();
      // ~-9637 is 0x25a4, so the key is ~(seed60 ^ 0x25a4).
      Method method20 = type20.getMethod(ProbeUtil.decodeString("", (short) (~-9637 & seed60 | ~seed60 & ~0x25a4)), int.class);
      Object obj20;
      try {
        {
          method20.setAccessible(true);
          obj20 = method20.invoke(context, Integer.valueOf(R.string.alerts_title_savings));
        }
      } catch (InvocationTargetException ex20) {
        throw ex20.getCause();
      }
      Object alwaysTrack20 = obj20;
      int seed61 = SeedSourceF.getValue();
      // -16944 is 0xffffbdd0. The second SeedSourceF call is made inside the argument list, after
      // seed61 was read.
      Pair2 pair20 = new Pair2(SignatureUtils.decodeWith("", (short) ((seed61 | 0xffffbdd0) & (~seed61 | ~-16944)), (short) (SeedSourceF.getValue() ^ 0xffffa613)), (String) alwaysTrack20);

      // mask51 and seed62 come from consecutive MersenneRandom calls. -1160 is 0xfffffb78, so the
      // second key is seed62 ^ 0xfffffb78.
      short mask51 = (short) (MersenneRandom.nextInt() ^ 0xffffbb78);
      int seed62 = MersenneRandom.nextInt();
      Class<?> type21 = Class.forName(ByteOps.decodeChars("", mask51, (short) ((seed62 | 0xfffffb78) & (~seed62 | ~-1160))));
      int seed63 = RandomSource2.nextInt();
      int seed64 = RandomSource2.nextInt();
      // -15384 is 0xffffc3e8 and ~-9641 is 0x25a8, so the keys are seed63 ^ 0xffffc3e8 and
      // ~(seed64 ^ 0x25a8).
      Method method21 = type21.getMethod(ByteStreams.decodeStringWithKey("", (short) ((seed63 | 0xffffc3e8) & (~seed63 | ~-15384)), (short) (~-9641 & seed64 | ~seed64 & ~0x25a8)), int.class);
      Object obj21;
      try {
        {
          method21.setAccessible(true);
          obj21 = method21.invoke(context, Integer.valueOf(R.string.alerts_title_savings));
        }
      } catch (InvocationTargetException ex21) {
        throw ex21.getCause();
      }
      Object alwaysTrack21 = obj21;
      int seed65 = PcgRandom.getInt();
      // -11146 is 0xffffd476, so the key is seed65 ^ 0xffffd476.
      Pair2 pair21 = new Pair2(AppBootstrap.decodeShiftedString("", (short) ((seed65 | 0xffffd476) & (~seed65 | ~-11146))), (String) alwaysTrack21);

      // mask54 and seed66 are consecutive SlotStore reads. ~-1209 is 0x4b8, so the second key is
      // ~(seed66 ^ 0x4b8).
      short mask54 = (short) (SlotStore.getIntHashSeed() ^ 0xffff81dc);
      int seed66 = SlotStore.getIntHashSeed();
      Class<?> type22 = Class.forName(ByteCodec.decodeString("", mask54, (short) (~-1209 & seed66 | ~seed66 & ~0x4b8)));
      Method method22 = type22.getMethod(CheckUtils.decodeString("", (short) (SeedSourceF.getValue() ^ 0xffffa44d)), int.class);
      Object obj22;
      try {
        {
          method22.setAccessible(true);
          obj22 = method22.invoke(context, Integer.valueOf(R.string.alerts_title_savings));
        }
      } catch (InvocationTargetException ex22) {
        throw ex22.getCause();
      }
      Object alwaysTrack22 = obj22;
      int seed67 = SeedSourceD.getValue();
      // -11178 is 0xffffd456, so the key is seed67 ^ 0xffffd456.
      Pair2 pair22 = new Pair2(ReflectiveUtils.decodeString("", (short) ((seed67 | 0xffffd456) & (~seed67 | ~-11178))), (String) alwaysTrack22);

      int seed68 = SeedSourceD.getValue();
      // ~-27774 is 0x6c7d, so the key is ~(seed68 ^ 0x6c7d).
      Class<?> type23 = Class.forName(NetProbe.decodeText("", (short) (~-27774 & seed68 | ~seed68 & ~0x6c7d)));
      int seed69 = SeedSourceF.getValue();
      // -30325 is 0xffff898b, so the key is seed69 ^ 0xffff898b.
      Method method23 = type23.getMethod(ByteStreams.decodeString("", (short) ((seed69 | 0xffff898b) & (~seed69 | ~-30325))), int.class);
      Object obj23;
      try {
        {
          method23.setAccessible(true);
          obj23 = method23.invoke(context, Integer.valueOf(R.string.alerts_title_savings));
        }
      } catch (InvocationTargetException ex23) {
        throw ex23.getCause();
      }
      Object alwaysTrack23 = obj23;
      int seed70 = SeedProvider.getSeedInt();
      // 5396 is 0x1514, so the key is seed70 ^ 0x1514.
      Pair2 pair23 = new Pair2(LibraryLocator.decryptString("", (short) ((seed70 | 0x1514) & (~seed70 | ~5396))), (String) alwaysTrack23);

      // mask59 and seed71 are consecutive SeedSourceD reads. ~-1983 is 0x7be, so the second key is
      // ~(seed71 ^ 0x7be).
      short mask59 = (short) (SeedSourceD.getValue() ^ 0xffff9a08);
      int seed71 = SeedSourceD.getValue();
      Class<?> type24 = Class.forName(IntegrityChecker.decodeString("", mask59, (short) (~-1983 & seed71 | ~seed71 & ~0x7be)));
      int seed72 = MersenneRandom.nextInt();
      int seed73 = MersenneRandom.nextInt();
      // ~-20393 is 0x4fa8 and -25690 is 0xffff9ba6, so the keys are ~(seed72 ^ 0x4fa8) and seed73
      // ^ 0xffff9ba6.
      Method method24 = type24.getMethod(AppBootstrap.decodeStringTable("", (short) (~-20393 & seed72 | ~seed72 & ~0x4fa8), (short) ((seed73 | 0xffff9ba6) & (~seed73 | ~-25690))), int.class);
      Object obj24;
      try {
        {
          method24.setAccessible(true);
          obj24 = method24.invoke(context, Integer.valueOf(R.string.alerts_title_savings));
        }
      } catch (InvocationTargetException ex24) {
        throw ex24.getCause();
      }
      Object alwaysTrack24 = obj24;
      int seed74 = PcgRandom.getInt();
      int seed75 = PcgRandom.getInt();
      // ~-28637 is 0x6fdc and ~-8672 is 0x21df, so the keys are ~(seed74 ^ 0x6fdc) and ~(seed75 ^
      // 0x21df).
      Pair2 pair24 = new Pair2(CheckUtils.decodeWithKeys("", (short) (~-28637 & seed74 | ~seed74 & ~0x6fdc), (short) (~-8672 & seed75 | ~seed75 & ~0x21df)), (String) alwaysTrack24);

      int seed76 = RandomSource.nextInt2();
      // -15595 is 0xffffc315, so the class key is seed76 ^ 0xffffc315.
      Class<?> type25 = Class.forName(FileUtils2.decodeString("", (short) ((seed76 | 0xffffc315) & (~seed76 | ~-15595))));
      int seed77 = MersenneRandom.nextInt();
      // -2632 is 0xfffff5b8, so the method key is seed77 ^ 0xfffff5b8.
      Method method25 = type25.getMethod(SignatureUtils.decodeString("", (short) ((seed77 | 0xfffff5b8) & (~seed77 | ~-2632))), int.class);
      Object obj25;
      try {
        {
          method25.setAccessible(true);
          // This is the twelfth and last lookup of alerts_title_savings.
          obj25 = method25.invoke(context, Integer.valueOf(R.string.alerts_title_savings));
        }
      } catch (InvocationTargetException ex25) {
        throw ex25.getCause();
      }
      Object alwaysTrack25 = obj25;
      int seed78 = PcgRandom.getInt();
      int seed79 = PcgRandom.getInt();
      // ~-2057 is 0x808 and ~-25929 is 0x6548, so the keys are ~(seed78 ^ 0x808) and ~(seed79 ^
      // 0x6548).
      Pair2 pair25 = new Pair2(ArchiveUtils.decodeString("", (short) (~-2057 & seed78 | ~seed78 & ~0x808), (short) (~-25929 & seed79 | ~seed79 & ~0x6548)), (String) alwaysTrack25);

      int seed80 = RandomSource.nextInt2();
      // ~-11977 is 0x2ec8, so the class key is ~(seed80 ^ 0x2ec8).
      Class<?> type26 = Class.forName(NetProbe.decodeShifted("", (short) (~-11977 & seed80 | ~seed80 & ~0x2ec8)));
      int seed81 = SeedSourceD.getValue();
      Method method26 = type26.getMethod(ProbeUtil.decodeString("", (short) ((seed81 | 0xffffcf28) & (~seed81 | ~-12504))), int.class);
      Object obj26;
      try {
        {
          method26.setAccessible(true);
          // First of six lookups of alerts_title_Loan, which run through pair31.
          obj26 = method26.invoke(context, Integer.valueOf(R.string.alerts_title_Loan));
        }
      } catch (InvocationTargetException ex26) {
        throw ex26.getCause();
      }
      Object alwaysTrack26 = obj26;
      int seed82 = SeedProvider.getSeedInt();
      int seed83 = SeedProvider.getSeedInt();
      // Saved for pair59. 4557 is 0x11cd and 18478 is 0x482e, so the keys are seed82 ^ 0x11cd and
      // seed83 ^ 0x482e.
      String key26 = SignatureUtils.decodeWith("", (short) ((seed82 | 0x11cd) & (~seed82 | ~4557)), (short) (~18478 & seed83 | ~seed83 & 0x482e));
      Pair2 pair26 = new Pair2(key26, (String) alwaysTrack26);

      int seed84 = RandomSource.nextInt2();
      // -30702 is 0xffff8812. The second key's RandomSource call runs inside the argument list,
      // after seed84.
      Class<?> type27 = Class.forName(ByteOps.decodeChars("", (short) ((seed84 | 0xffff8812) & (~seed84 | ~-30702)), (short) (RandomSource.nextInt2() ^ 0xffffdbee)));
      short mask67 = (short) (RandomSource.nextInt2() ^ 0xffffb1d0);
      int seed85 = RandomSource.nextInt2();
      // mask67 is read before seed85. -18758 is 0xffffb6ba, so the second key is seed85 ^
      // 0xffffb6ba.
      Method method27 = type27.getMethod(ByteStreams.decodeStringWithKey("", mask67, (short) ((seed85 | 0xffffb6ba) & (~seed85 | ~-18758))), int.class);
      Object obj27;
      try {
        {
          method27.setAccessible(true);
          obj27 = method27.invoke(context, Integer.valueOf(R.string.alerts_title_Loan));
        }
      } catch (InvocationTargetException ex27) {
        throw ex27.getCause();
      }
      Object alwaysTrack27 = obj27;
      // Saved for pair60. It is a SeedSourceD value XORed inline with 0xffffda3f.
      String key27 = AppBootstrap.decodeShiftedString("", (short) (SeedSourceD.getValue() ^ 0xffffda3f));
      Pair2 pair27 = new Pair2(key27, (String) alwaysTrack27);

      // Both class keys XOR RandomSource values inline. With left-to-right evaluation, the first
      // call pairs with 0xffffc30d.
      Class<?> type28 = Class.forName(ByteCodec.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffc30d), (short) (RandomSource.nextInt2() ^ 0xfffff66b)));
      int seed86 = RandomSource.nextInt2();
      Method method28 = type28.getMethod(CheckUtils.decodeString("", (short) ((seed86 | 0xffffc17a) & (~seed86 | ~-16006))), int.class);
      Object obj28;
      try {
        {
          method28.setAccessible(true);
          obj28 = method28.invoke(context, Integer.valueOf(R.string.alerts_title_Loan));
        }
      } catch (InvocationTargetException ex28) {
        throw ex28.getCause();
      }
      Object alwaysTrack28 = obj28;
      int seed87 = PcgRandom.getInt();
      // Saved for pair61. -2946 is 0xfffff47e, which gives seed87 ^ 0xfffff47e.
      String key28 = ReflectiveUtils.decodeString("", (short) ((seed87 | 0xfffff47e) & (~seed87 | ~-2946)));
      Pair2 pair28 = new Pair2(key28, (String) alwaysTrack28);

      int seed88 = SeedSourceD.getValue();
      // ~-2744 is 0xab7, so the class key is ~(seed88 ^ 0xab7).
      Class<?> type29 = Class.forName(NetProbe.decodeText("", (short) (~-2744 & seed88 | ~seed88 & ~0xab7)));
      Method method29 = type29.getMethod(ByteStreams.decodeString("", (short) (PcgRandom.getInt() ^ 0xfffff5a3)), int.class);
      Object obj29;
      try {
        {
          method29.setAccessible(true);
          obj29 = method29.invoke(context, Integer.valueOf(R.string.alerts_title_Loan));
        }
      } catch (InvocationTargetException ex29) {
        throw ex29.getCause();
      }
      Object alwaysTrack29 = obj29;
      // key29 is used three more times: in pair30 just below, and in pair62 and pair63 of
      // messageLabels.
      String key29 = LibraryLocator.decryptString("", (short) (SeedProvider.getSeedInt() ^ 0x5d7a));
      Pair2 pair29 = new Pair2(key29, (String) alwaysTrack29);

      int seed89 = PcgRandom.getInt();
      int seed90 = PcgRandom.getInt();
      // ~-6129 is 0x17f0 and -26763 is 0xffff9775, so the keys are ~(seed89 ^ 0x17f0) and seed90 ^
      // 0xffff9775.
      Class<?> type30 = Class.forName(IntegrityChecker.decodeString("", (short) (~-6129 & seed89 | ~seed89 & ~0x17f0), (short) ((seed90 | 0xffff9775) & (~seed90 | ~-26763))));
      int seed91 = MersenneRandom.nextInt();
      int seed92 = MersenneRandom.nextInt();
      // ~-2333 is 0x91c and -3232 is 0xfffff360, so the keys are ~(seed91 ^ 0x91c) and seed92 ^
      // 0xfffff360.
      Method method30 = type30.getMethod(AppBootstrap.decodeStringTable("", (short) (~-2333 & seed91 | ~seed91 & ~0x91c), (short) ((seed92 | 0xfffff360) & (~seed92 | ~-3232))), int.class);
      Object obj30;
      try {
        {
          method30.setAccessible(true);
          obj30 = method30.invoke(context, Integer.valueOf(R.string.alerts_title_Loan));
        }
      } catch (InvocationTargetException ex30) {
        throw ex30.getCause();
      }
      Object alwaysTrack30 = obj30;
      // Reuses key29 rather than making a new key, so pair29 and pair30 have equal keys with
      // values from two different lookups. MapBuilder.newHashMap decides how the equal keys are
      // handled.
      Pair2 pair30 = new Pair2(key29, (String) alwaysTrack30);

      int seed93 = MersenneRandom.nextInt();
      int seed94 = MersenneRandom.nextInt();
      // CheckUtils now makes the class name and FileUtils2 the method name, the reverse of their
      // earlier roles. The keys are ~(seed93 ^ 0x6c28) and ~(seed94 ^ 0x7509).
      Class<?> type31 = Class.forName(CheckUtils.decodeWithKeys("", (short) (~-27689 & seed93 | ~seed93 & ~0x6c28), (short) (~-29962 & seed94 | ~seed94 & ~0x7509)));
      int seed95 = SeedProvider.getSeedInt();
      // 32464 is 0x7ed0, so the method key is seed95 ^ 0x7ed0.
      Method method31 = type31.getMethod(FileUtils2.decodeString("", (short) ((seed95 | 0x7ed0) & (~seed95 | ~32464))), int.class);
      Object obj31;
      try {
        {
          method31.setAccessible(true);
          obj31 = method31.invoke(context, Integer.valueOf(R.string.alerts_title_Loan));
        }
      } catch (InvocationTargetException ex31) {
        throw ex31.getCause();
      }
      Object alwaysTrack31 = obj31;
      int seed96 = SeedSourceD.getValue();
      // Saved for pair64. ~-3416 is 0xd57, so the key is ~(seed96 ^ 0xd57).
      String key31 = SignatureUtils.decodeString("", (short) (~-3416 & seed96 | ~seed96 & ~0xd57));
      Pair2 pair31 = new Pair2(key31, (String) alwaysTrack31);
      // The pairs are passed in declaration order, pair1 first. This runs only after all 31
      // lookups return.
      this.titleLabels = MapBuilder.newHashMap(new Pair2[] {pair1, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11, pair12, pair13, pair14, pair15, pair16, pair17, pair18, pair19, pair20, pair21, pair22, pair23, pair24, pair25, pair26, pair27, pair28, pair29, pair30, pair31});

      // The second map starts here. mask77 and seed97 are consecutive SeedProvider reads, and
      // ArchiveUtils now makes class names while NetProbe makes method names.
      short mask77 = (short) (SeedProvider.getSeedInt() ^ 0x2535);
      int seed97 = SeedProvider.getSeedInt();
      // 21184 is 0x52c0, so the second key is seed97 ^ 0x52c0.
      Class<?> type32 = Class.forName(ArchiveUtils.decodeString("", mask77, (short) (~21184 & seed97 | ~seed97 & 0x52c0)));
      int seed98 = PcgRandom.getInt();
      // -9855 is 0xffffd981, so the method key is seed98 ^ 0xffffd981.
      Method method32 = type32.getMethod(NetProbe.decodeShifted("", (short) ((seed98 | 0xffffd981) & (~seed98 | ~-9855))), int.class);
      Object obj32;
      try {
        {
          method32.setAccessible(true);
          obj32 = method32.invoke(context, Integer.valueOf(R.string.account_user_request_status));
        }
      } catch (InvocationTargetException ex32) {
        throw ex32.getCause();
      }
      Object alwaysTrack32 = obj32;
      // This key is made inline from RandomSource ^ 0xffffb204. Message keys are made like this
      // unless a title key is reused.
      Pair2 pair32 = new Pair2(ProbeUtil.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffb204)), (String) alwaysTrack32);

      short mask80 = (short) (SlotStore.getIntHashSeed() ^ 0xffffd67e);
      int seed99 = SlotStore.getIntHashSeed();
      // mask80 and seed99 are consecutive SlotStore reads. ~-1361 is 0x550, so the second key is
      // ~(seed99 ^ 0x550).
      Class<?> type33 = Class.forName(SignatureUtils.decodeWith("", mask80, (short) (~-1361 & seed99 | ~seed99 & ~0x550)));
      int seed100 = MersenneRandom.nextInt();
      int seed101 = MersenneRandom.nextInt();
      // -4112 is 0xffffeff0 and -25621 is 0xffff9beb, so both keys are plain XORs of seed100 and
      // seed101.
      Method method33 = type33.getMethod(ByteOps.decodeChars("", (short) ((seed100 | 0xffffeff0) & (~seed100 | ~-4112)), (short) ((seed101 | 0xffff9beb) & (~seed101 | ~-25621))), int.class);
      Object obj33;
      try {
        {
          method33.setAccessible(true);
          obj33 = method33.invoke(context, Integer.valueOf(R.string.virtual_card_frozen_unfrozen));
        }
      } catch (InvocationTargetException ex33) {
        throw ex33.getCause();
      }
      Object alwaysTrack33 = obj33;
      int seed102 = SeedSourceD.getValue();
      int seed103 = SeedSourceD.getValue();
      // ~-22717 is 0x58bc and -31584 is 0xffff84a0, which give ~(seed102 ^ 0x58bc) and seed103 ^
      // 0xffff84a0.
      Pair2 pair33 = new Pair2(ByteStreams.decodeStringWithKey("", (short) (~-22717 & seed102 | ~seed102 & ~0x58bc), (short) ((seed103 | 0xffff84a0) & (~seed103 | ~-31584))), (String) alwaysTrack33);

      int seed104 = SlotStore.getIntHashSeed();
      // -30591 is 0xffff8881, so the class key is seed104 ^ 0xffff8881.
      Class<?> type34 = Class.forName(AppBootstrap.decodeShiftedString("", (short) ((seed104 | 0xffff8881) & (~seed104 | ~-30591))));
      int seed105 = RandomSource.nextInt2();
      int seed106 = RandomSource.nextInt2();
      // ~-28452 is 0x6f23 and ~-26833 is 0x68d0, so the keys are ~(seed105 ^ 0x6f23) and ~(seed106
      // ^ 0x68d0).
      Method method34 = type34.getMethod(ByteCodec.decodeString("", (short) (~-28452 & seed105 | ~seed105 & ~0x6f23), (short) (~-26833 & seed106 | ~seed106 & ~0x68d0)), int.class);
      Object obj34;
      try {
        {
          method34.setAccessible(true);
          obj34 = method34.invoke(context, Integer.valueOf(R.string.transactions_dispute_received));
        }
      } catch (InvocationTargetException ex34) {
        throw ex34.getCause();
      }
      Object alwaysTrack34 = obj34;
      int seed107 = SlotStore.getIntHashSeed();
      // -17121 is 0xffffbd1f, so the key is seed107 ^ 0xffffbd1f.
      Pair2 pair34 = new Pair2(CheckUtils.decodeString("", (short) ((seed107 | 0xffffbd1f) & (~seed107 | ~-17121))), (String) alwaysTrack34);

      int seed108 = SeedProvider.getSeedInt();
      // 5056 is 0x13c0, so the positive-constant form gives seed108 ^ 0x13c0.
      Class<?> type35 = Class.forName(ReflectiveUtils.decodeString("", (short) (~5056 & seed108 | ~seed108 & 0x13c0)));
      int seed109 = PcgRandom.getInt();
      // -31804 is 0xffff83c4, so the method key is seed109 ^ 0xffff83c4.
      Method method35 = type35.getMethod(NetProbe.decodeText("", (short) ((seed109 | 0xffff83c4) & (~seed109 | ~-31804))), int.class);
      Object obj35;
      try {
        {
          method35.setAccessible(true);
          obj35 = method35.invoke(context, Integer.valueOf(R.string.statement_available));
        }
      } catch (InvocationTargetException ex35) {
        throw ex35.getCause();
      }
      Object alwaysTrack35 = obj35;
      int seed110 = SeedSourceD.getValue();
      // -4756 is 0xffffed6c, so the key is seed110 ^ 0xffffed6c.
      Pair2 pair35 = new Pair2(ByteStreams.decodeString("", (short) ((seed110 | 0xffffed6c) & (~seed110 | ~-4756))), (String) alwaysTrack35);

      // The SeedProvider value is XORed with 0x9ee. Only its low 16 bits reach the decoder.
      Class<?> type36 = Class.forName(LibraryLocator.decryptString("", (short) (SeedProvider.getSeedInt() ^ 0x9ee)));
      // The two SeedSourceD calls run left to right, meeting 0xfffffbd1 and then 0xffffe055.
      Method method36 = type36.getMethod(IntegrityChecker.decodeString("", (short) (SeedSourceD.getValue() ^ 0xfffffbd1), (short) (SeedSourceD.getValue() ^ 0xffffe055)), int.class);
      Object obj36;
      try {
        {
          method36.setAccessible(true);
          obj36 = method36.invoke(context, Integer.valueOf(R.string.account_payment_update));
        }
      } catch (InvocationTargetException ex36) {
        throw ex36.getCause();
      }
      Object alwaysTrack36 = obj36;
      // mask88 is read before seed111. ~-9496 is 0x2517, so the second key is ~(seed111 ^ 0x2517).
      short mask88 = (short) (PcgRandom.getInt() ^ 0xfffff8fd);
      int seed111 = PcgRandom.getInt();
      Pair2 pair36 = new Pair2(AppBootstrap.decodeStringTable("", mask88, (short) (~-9496 & seed111 | ~seed111 & ~0x2517)), (String) alwaysTrack36);

      int seed112 = RandomSource2.nextInt();
      // -486 is 0xfffffe1a, so the first key is seed112 ^ 0xfffffe1a. The second RandomSource2
      // call follows inline.
      Class<?> type37 = Class.forName(CheckUtils.decodeWithKeys("", (short) ((seed112 | 0xfffffe1a) & (~seed112 | ~-486)), (short) (RandomSource2.nextInt() ^ 0xffffc250)));
      int seed113 = RandomSource.nextInt2();
      // ~-16957 is 0x423c, so the method key is ~(seed113 ^ 0x423c).
      Method method37 = type37.getMethod(FileUtils2.decodeString("", (short) (~-16957 & seed113 | ~seed113 & ~0x423c)), int.class);
      Object obj37;
      try {
        {
          method37.setAccessible(true);
          obj37 = method37.invoke(context, Integer.valueOf(R.string.account_mini_miranda_update));
        }
      } catch (InvocationTargetException ex37) {
        throw ex37.getCause();
      }
      Object alwaysTrack37 = obj37;
      int seed114 = PcgRandom.getInt();
      // -17127 is 0xffffbd19, so the key is seed114 ^ 0xffffbd19.
      Pair2 pair37 = new Pair2(SignatureUtils.decodeString("", (short) ((seed114 | 0xffffbd19) & (~seed114 | ~-17127))), (String) alwaysTrack37);

      short mask92 = (short) (SlotStore.getIntHashSeed() ^ 0xffffd1d3);
      int seed115 = SlotStore.getIntHashSeed();
      // -11453 is 0xffffd343, so the second key is seed115 ^ 0xffffd343, after mask92 from the
      // same source.
      Class<?> type38 = Class.forName(ArchiveUtils.decodeString("", mask92, (short) ((seed115 | 0xffffd343) & (~seed115 | ~-11453))));
      int seed116 = SeedSourceD.getValue();
      // ~-5044 is 0x13b3, so the method key is ~(seed116 ^ 0x13b3).
      Method method38 = type38.getMethod(NetProbe.decodeShifted("", (short) (~-5044 & seed116 | ~seed116 & ~0x13b3)), int.class);
      Object obj38;
      try {
        {
          method38.setAccessible(true);
          // From this block on the receiver is read as this.context, the same object as the
          // parameter.
          obj38 = method38.invoke(this.context, Integer.valueOf(R.string.account_status_update));
        }
      } catch (InvocationTargetException ex38) {
        throw ex38.getCause();
      }
      Object alwaysTrack38 = obj38;
      int seed117 = SeedSourceF.getValue();
      // ~-13002 is 0x32c9, so the key is ~(seed117 ^ 0x32c9).
      Pair2 pair38 = new Pair2(ProbeUtil.decodeString("", (short) (~-13002 & seed117 | ~seed117 & ~0x32c9)), (String) alwaysTrack38);

      int seed118 = SeedSourceF.getValue();
      int seed119 = SeedSourceF.getValue();
      // -18556 is 0xffffb784 and -20430 is 0xffffb032, so the keys are seed118 ^ 0xffffb784 and
      // seed119 ^ 0xffffb032.
      Class<?> type39 = Class.forName(SignatureUtils.decodeWith("", (short) ((seed118 | 0xffffb784) & (~seed118 | ~-18556)), (short) ((seed119 | 0xffffb032) & (~seed119 | ~-20430))));
      int seed120 = SeedSourceD.getValue();
      int seed121 = SeedSourceD.getValue();
      // The first key uses the same constant 0xd57 as key31, but with seed120 freshly read here.
      // The second key is ~(seed121 ^ 0x7c9d).
      Method method39 = type39.getMethod(ByteOps.decodeChars("", (short) (~-3416 & seed120 | ~seed120 & ~0xd57), (short) (~-31902 & seed121 | ~seed121 & ~0x7c9d)), int.class);
      Object obj39;
      try {
        {
          method39.setAccessible(true);
          obj39 = method39.invoke(this.context, Integer.valueOf(R.string.product_transfer_success));
        }
      } catch (InvocationTargetException ex39) {
        throw ex39.getCause();
      }
      Object alwaysTrack39 = obj39;
      short mask96 = (short) (SlotStore.getIntHashSeed() ^ 0xffffa150);
      int seed122 = SlotStore.getIntHashSeed();
      // mask96 is read before seed122. -20148 is 0xffffb14c, so the second key is seed122 ^
      // 0xffffb14c.
      Pair2 pair39 = new Pair2(ByteStreams.decodeStringWithKey("", mask96, (short) ((seed122 | 0xffffb14c) & (~seed122 | ~-20148))), (String) alwaysTrack39);

      // The class key is a MersenneRandom value XORed inline with 0xffffc46e.
      Class<?> type40 = Class.forName(AppBootstrap.decodeShiftedString("", (short) (MersenneRandom.nextInt() ^ 0xffffc46e)));
      int seed123 = RandomSource.nextInt2();
      int seed124 = RandomSource.nextInt2();
      // ~-20036 is 0x4e43 and ~-18389 is 0x47d4, so the keys are ~(seed123 ^ 0x4e43) and ~(seed124
      // ^ 0x47d4).
      Method method40 = type40.getMethod(ByteCodec.decodeString("", (short) (~-20036 & seed123 | ~seed123 & ~0x4e43), (short) (~-18389 & seed124 | ~seed124 & ~0x47d4)), int.class);
      Object obj40;
      try {
        {
          method40.setAccessible(true);
          obj40 = method40.invoke(this.context, Integer.valueOf(R.string.credit_line_request_approved));
        }
      } catch (InvocationTargetException ex40) {
        throw ex40.getCause();
      }
      Object alwaysTrack40 = obj40;
      int seed125 = MersenneRandom.nextInt();
      // -7275 is 0xffffe395, so the key is seed125 ^ 0xffffe395.
      Pair2 pair40 = new Pair2(CheckUtils.decodeString("", (short) ((seed125 | 0xffffe395) & (~seed125 | ~-7275))), (String) alwaysTrack40);

      Class<?> type41 = Class.forName(ReflectiveUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xfffff62b)));
      int seed126 = SeedSourceD.getValue();
      // ~-8461 is 0x210c, so the method key is ~(seed126 ^ 0x210c).
      Method method41 = type41.getMethod(NetProbe.decodeText("", (short) (~-8461 & seed126 | ~seed126 & ~0x210c)), int.class);
      Object obj41;
      try {
        {
          method41.setAccessible(true);
          obj41 = method41.invoke(this.context, Integer.valueOf(R.string.smb_credit_line_increase_approved));
        }
      } catch (InvocationTargetException ex41) {
        throw ex41.getCause();
      }
      Object alwaysTrack41 = obj41;
      int seed127 = SeedProvider.getSeedInt();
      // 2039 is 0x7f7, so the key is seed127 ^ 0x7f7.
      Pair2 pair41 = new Pair2(ByteStreams.decodeString("", (short) ((seed127 | 0x7f7) & (~seed127 | ~2039))), (String) alwaysTrack41);

      int seed128 = PcgRandom.getInt();
      // -1769 is 0xfffff917, so the class key is seed128 ^ 0xfffff917.
      Class<?> type42 = Class.forName(LibraryLocator.decryptString("", (short) ((seed128 | 0xfffff917) & (~seed128 | ~-1769))));
      int seed129 = MersenneRandom.nextInt();
      int seed130 = MersenneRandom.nextInt();
      // ~-18188 is 0x470b and ~-12232 is 0x2fc7, so the keys are ~(seed129 ^ 0x470b) and ~(seed130
      // ^ 0x2fc7).
      Method method42 = type42.getMethod(IntegrityChecker.decodeString("", (short) (~-18188 & seed129 | ~seed129 & ~0x470b), (short) (~-12232 & seed130 | ~seed130 & ~0x2fc7)), int.class);
      Object obj42;
      try {
        {
          method42.setAccessible(true);
          obj42 = method42.invoke(this.context, Integer.valueOf(R.string.smb_credit_line_increase_declined));
        }
      } catch (InvocationTargetException ex42) {
        throw ex42.getCause();
      }
      Object alwaysTrack42 = obj42;
      short mask103 = (short) (MersenneRandom.nextInt() ^ 0xffffc046);
      int seed131 = MersenneRandom.nextInt();
      // mask103 is read before seed131. ~-11293 is 0x2c1c, so the second key is ~(seed131 ^
      // 0x2c1c).
      Pair2 pair42 = new Pair2(AppBootstrap.decodeStringTable("", mask103, (short) (~-11293 & seed131 | ~seed131 & ~0x2c1c)), (String) alwaysTrack42);

      int seed132 = SeedSourceF.getValue();
      // -16511 is 0xffffbf81, so the first key is seed132 ^ 0xffffbf81. The second SeedSourceF
      // call is made inline.
      Class<?> type43 = Class.forName(CheckUtils.decodeWithKeys("", (short) ((seed132 | 0xffffbf81) & (~seed132 | ~-16511)), (short) (SeedSourceF.getValue() ^ 0xfffff2d3)));
      int seed133 = RandomSource2.nextInt();
      // ~-16244 is 0x3f73, so the method key is ~(seed133 ^ 0x3f73).
      Method method43 = type43.getMethod(FileUtils2.decodeString("", (short) (~-16244 & seed133 | ~seed133 & ~0x3f73)), int.class);
      Object obj43;
      try {
        {
          method43.setAccessible(true);
          obj43 = method43.invoke(this.context, Integer.valueOf(R.string.smb_credit_line_increase_document_upload));
        }
      } catch (InvocationTargetException ex43) {
        throw ex43.getCause();
      }
      Object alwaysTrack43 = obj43;
      int seed134 = RandomSource.nextInt2();
      // -8476 is 0xffffdee4, so the key is seed134 ^ 0xffffdee4.
      Pair2 pair43 = new Pair2(SignatureUtils.decodeString("", (short) ((seed134 | 0xffffdee4) & (~seed134 | ~-8476))), (String) alwaysTrack43);

      int seed135 = MersenneRandom.nextInt();
      // ~-30823 is 0x7866, so the first key is ~(seed135 ^ 0x7866). The second MersenneRandom call
      // runs inline.
      Class<?> type44 = Class.forName(ArchiveUtils.decodeString("", (short) (~-30823 & seed135 | ~seed135 & ~0x7866), (short) (MersenneRandom.nextInt() ^ 0xffffcebd)));
      int seed136 = PcgRandom.getInt();
      // ~-19675 is 0x4cda, so the method key is ~(seed136 ^ 0x4cda).
      Method method44 = type44.getMethod(NetProbe.decodeShifted("", (short) (~-19675 & seed136 | ~seed136 & ~0x4cda)), int.class);
      Object obj44;
      try {
        {
          method44.setAccessible(true);
          obj44 = method44.invoke(this.context, Integer.valueOf(R.string.credit_line_request_update));
        }
      } catch (InvocationTargetException ex44) {
        throw ex44.getCause();
      }
      Object alwaysTrack44 = obj44;
      int seed137 = RandomSource2.nextInt();
      // -13768 is 0xffffca38, so the key is seed137 ^ 0xffffca38.
      Pair2 pair44 = new Pair2(ProbeUtil.decodeString("", (short) ((seed137 | 0xffffca38) & (~seed137 | ~-13768))), (String) alwaysTrack44);

      int seed138 = RandomSource2.nextInt();
      int seed139 = RandomSource2.nextInt();
      // ~-1819 is 0x71a and ~-25321 is 0x62e8, so the keys are ~(seed138 ^ 0x71a) and ~(seed139 ^
      // 0x62e8).
      Class<?> type45 = Class.forName(SignatureUtils.decodeWith("", (short) (~-1819 & seed138 | ~seed138 & ~0x71a), (short) (~-25321 & seed139 | ~seed139 & ~0x62e8)));
      // Both MersenneRandom calls are inline and evaluated left to right, meeting 0xffff9dde and
      // then 0xffffea3c.
      Method method45 = type45.getMethod(ByteOps.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0xffff9dde), (short) (MersenneRandom.nextInt() ^ 0xffffea3c)), int.class);
      Object obj45;
      try {
        {
          method45.setAccessible(true);
          obj45 = method45.invoke(this.context, Integer.valueOf(R.string.late_fee_waived));
        }
      } catch (InvocationTargetException ex45) {
        throw ex45.getCause();
      }
      Object alwaysTrack45 = obj45;
      short mask110 = (short) (SeedSourceF.getValue() ^ 0xffffa768);
      int seed140 = SeedSourceF.getValue();
      // mask110 is read before seed140. ~-1327 is 0x52e, so the second key is ~(seed140 ^ 0x52e).
      Pair2 pair45 = new Pair2(ByteStreams.decodeStringWithKey("", mask110, (short) (~-1327 & seed140 | ~seed140 & ~0x52e)), (String) alwaysTrack45);

      int seed141 = RandomSource.nextInt2();
      // -28386 is 0xffff911e, so the class key is seed141 ^ 0xffff911e.
      Class<?> type46 = Class.forName(AppBootstrap.decodeShiftedString("", (short) ((seed141 | 0xffff911e) & (~seed141 | ~-28386))));
      int seed142 = PcgRandom.getInt();
      // ~-24051 is 0x5df2, so the first key is ~(seed142 ^ 0x5df2). The second PcgRandom call runs
      // inline.
      Method method46 = type46.getMethod(ByteCodec.decodeString("", (short) (~-24051 & seed142 | ~seed142 & ~0x5df2), (short) (PcgRandom.getInt() ^ 0xffff8156)), int.class);
      Object obj46;
      try {
        {
          method46.setAccessible(true);
          obj46 = method46.invoke(this.context, Integer.valueOf(R.string.usd_all_low_balance_threshold));
        }
      } catch (InvocationTargetException ex46) {
        throw ex46.getCause();
      }
      Object alwaysTrack46 = obj46;
      int seed143 = SlotStore.getIntHashSeed();
      // -32741 is 0xffff801b, so the key is seed143 ^ 0xffff801b. For example, seed143 = 0x1b
      // gives 0xffff8000, the short -32768.
      Pair2 pair46 = new Pair2(CheckUtils.decodeString("", (short) ((seed143 | 0xffff801b) & (~seed143 | ~-32741))), (String) alwaysTrack46);

      int seed144 = MersenneRandom.nextInt();
      // ~-8379 is 0x20ba, so the class key is ~(seed144 ^ 0x20ba).
      Class<?> type47 = Class.forName(ReflectiveUtils.decodeString("", (short) (~-8379 & seed144 | ~seed144 & ~0x20ba)));
      int seed145 = MersenneRandom.nextInt();
      // ~-32591 is 0x7f4e, so the method key is ~(seed145 ^ 0x7f4e).
      Method method47 = type47.getMethod(NetProbe.decodeText("", (short) (~-32591 & seed145 | ~seed145 & ~0x7f4e)), int.class);
      Object obj47;
      try {
        {
          method47.setAccessible(true);
          obj47 = method47.invoke(this.context, Integer.valueOf(R.string.usd_all_micro_verifcation_day_three));
        }
      } catch (InvocationTargetException ex47) {
        throw ex47.getCause();
      }
      Object alwaysTrack47 = obj47;
      Pair2 pair47 = new Pair2(ByteStreams.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffc087)), (String) alwaysTrack47);

      int seed146 = RandomSource.nextInt2();
      // -1604 is 0xfffff9bc, so the class key is seed146 ^ 0xfffff9bc.
      Class<?> type48 = Class.forName(LibraryLocator.decryptString("", (short) ((seed146 | 0xfffff9bc) & (~seed146 | ~-1604))));
      short mask116 = (short) (PcgRandom.getInt() ^ 0xffffb786);
      int seed147 = PcgRandom.getInt();
      // mask116 comes before seed147. ~-5586 is 0x15d1, so the second key is ~(seed147 ^ 0x15d1).
      Method method48 = type48.getMethod(IntegrityChecker.decodeString("", mask116, (short) (~-5586 & seed147 | ~seed147 & ~0x15d1)), int.class);
      Object obj48;
      try {
        {
          method48.setAccessible(true);
          obj48 = method48.invoke(this.context, Integer.valueOf(R.string.smb_card_benificial_owner_refresh_request));
        }
      } catch (InvocationTargetException ex48) {
        throw ex48.getCause();
      }
      Object alwaysTrack48 = obj48;
      short mask118 = (short) (SeedSourceF.getValue() ^ 0xffffe6e2);
      int seed148 = SeedSourceF.getValue();
      // ~-27198 is 0x6a3d, so the second key is ~(seed148 ^ 0x6a3d), after mask118 from the same
      // source.
      Pair2 pair48 = new Pair2(AppBootstrap.decodeStringTable("", mask118, (short) (~-27198 & seed148 | ~seed148 & ~0x6a3d)), (String) alwaysTrack48);

      int seed149 = RandomSource.nextInt2();
      // -11942 is 0xffffd15a, so the first key is seed149 ^ 0xffffd15a. The second RandomSource
      // call runs inline.
      Class<?> type49 = Class.forName(CheckUtils.decodeWithKeys("", (short) ((seed149 | 0xffffd15a) & (~seed149 | ~-11942)), (short) (RandomSource.nextInt2() ^ 0xffffb826)));
      Method method49 = type49.getMethod(FileUtils2.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe21a)), int.class);
      Object obj49;
      try {
        {
          method49.setAccessible(true);
          obj49 = method49.invoke(this.context, Integer.valueOf(R.string.physical_cards_frozen));
        }
      } catch (InvocationTargetException ex49) {
        throw ex49.getCause();
      }
      Object alwaysTrack49 = obj49;
      int seed150 = MersenneRandom.nextInt();
      // ~-12460 is 0x30ab, so the key is ~(seed150 ^ 0x30ab).
      Pair2 pair49 = new Pair2(SignatureUtils.decodeString("", (short) (~-12460 & seed150 | ~seed150 & ~0x30ab)), (String) alwaysTrack49);

      int seed151 = RandomSource2.nextInt();
      int seed152 = RandomSource2.nextInt();
      // ~-21024 is 0x521f and ~-18288 is 0x476f, so the keys are ~(seed151 ^ 0x521f) and ~(seed152
      // ^ 0x476f).
      Class<?> type50 = Class.forName(ArchiveUtils.decodeString("", (short) (~-21024 & seed151 | ~seed151 & ~0x521f), (short) (~-18288 & seed152 | ~seed152 & ~0x476f)));
      int seed153 = SeedProvider.getSeedInt();
      // 29404 is 0x72dc, so the method key is seed153 ^ 0x72dc.
      Method method50 = type50.getMethod(NetProbe.decodeShifted("", (short) (~29404 & seed153 | ~seed153 & 0x72dc)), int.class);
      Object obj50;
      try {
        {
          method50.setAccessible(true);
          obj50 = method50.invoke(this.context, Integer.valueOf(R.string.alerts_make_purchase_details));
        }
      } catch (InvocationTargetException ex50) {
        throw ex50.getCause();
      }
      Object alwaysTrack50 = obj50;
      int seed154 = SeedSourceF.getValue();
      // ~-9111 is 0x2396, so the key is ~(seed154 ^ 0x2396).
      Pair2 pair50 = new Pair2(ProbeUtil.decodeString("", (short) (~-9111 & seed154 | ~seed154 & ~0x2396)), (String) alwaysTrack50);

      int seed155 = SeedSourceF.getValue();
      // -4509 is 0xffffee63, so the first key is seed155 ^ 0xffffee63. The next SeedSourceF call
      // runs inline.
      Class<?> type51 = Class.forName(SignatureUtils.decodeWith("", (short) ((seed155 | 0xffffee63) & (~seed155 | ~-4509)), (short) (SeedSourceF.getValue() ^ 0xffff941d)));
      short mask124 = (short) (SeedSourceF.getValue() ^ 0xffffac1e);
      int seed156 = SeedSourceF.getValue();
      // mask124 is read before seed156. -20020 is 0xffffb1cc, so the second key is seed156 ^
      // 0xffffb1cc.
      Method method51 = type51.getMethod(ByteOps.decodeChars("", mask124, (short) ((seed156 | 0xffffb1cc) & (~seed156 | ~-20020))), int.class);
      Object obj51;
      try {
        {
          method51.setAccessible(true);
          obj51 = method51.invoke(this.context, Integer.valueOf(R.string.jazz_credit_alerts_ach_payment_failed));
        }
      } catch (InvocationTargetException ex51) {
        throw ex51.getCause();
      }
      Object alwaysTrack51 = obj51;
      int seed157 = SeedProvider.getSeedInt();
      int seed158 = SeedProvider.getSeedInt();
      // 28849 is 0x70b1 and 22522 is 0x57fa, so the keys are seed157 ^ 0x70b1 and seed158 ^
      // 0x57fa.
      Pair2 pair51 = new Pair2(ByteStreams.decodeStringWithKey("", (short) ((seed157 | 0x70b1) & (~seed157 | ~28849)), (short) (~22522 & seed158 | ~seed158 & 0x57fa)), (String) alwaysTrack51);

      Class<?> type52 = Class.forName(AppBootstrap.decodeShiftedString("", (short) (SeedSourceD.getValue() ^ 0xfffffc8a)));
      int seed159 = PcgRandom.getInt();
      int seed160 = PcgRandom.getInt();
      // -20743 is 0xffffaef9 and -10574 is 0xffffd6b2, so the keys are seed159 ^ 0xffffaef9 and
      // seed160 ^ 0xffffd6b2.
      Method method52 = type52.getMethod(ByteCodec.decodeString("", (short) ((seed159 | 0xffffaef9) & (~seed159 | ~-20743)), (short) ((seed160 | 0xffffd6b2) & (~seed160 | ~-10574))), int.class);
      Object obj52;
      try {
        {
          method52.setAccessible(true);
          obj52 = method52.invoke(this.context, Integer.valueOf(R.string.alerts_savings_link_external_account));
        }
      } catch (InvocationTargetException ex52) {
        throw ex52.getCause();
      }
      Object alwaysTrack52 = obj52;
      // Reuses key14 from titleLabels. The same key now maps to the
      // alerts_savings_link_external_account result in this map.
      Pair2 pair52 = new Pair2(key14, (String) alwaysTrack52);

      int seed161 = MersenneRandom.nextInt();
      // ~-25078 is 0x61f5, so the class key is ~(seed161 ^ 0x61f5).
      Class<?> type53 = Class.forName(CheckUtils.decodeString("", (short) (~-25078 & seed161 | ~seed161 & ~0x61f5)));
      int seed162 = MersenneRandom.nextInt();
      Method method53 = type53.getMethod(ReflectiveUtils.decodeString("", (short) (~-17155 & seed162 | ~seed162 & ~0x4302)), int.class);
      Object obj53;
      try {
        {
          method53.setAccessible(true);
          obj53 = method53.invoke(this.context, Integer.valueOf(R.string.alerts_savings_complete_external_account_setup));
        }
      } catch (InvocationTargetException ex53) {
        throw ex53.getCause();
      }
      Object alwaysTrack53 = obj53;
      // Reuses key15, pairing it with this block's message id.
      Pair2 pair53 = new Pair2(key15, (String) alwaysTrack53);

      int seed163 = SeedProvider.getSeedInt();
      // 12742 is 0x31c6, so the class key is seed163 ^ 0x31c6.
      Class<?> type54 = Class.forName(NetProbe.decodeText("", (short) ((seed163 | 0x31c6) & (~seed163 | ~12742))));
      int seed164 = SeedProvider.getSeedInt();
      // 27920 is 0x6d10, so the method key is seed164 ^ 0x6d10.
      Method method54 = type54.getMethod(ByteStreams.decodeString("", (short) ((seed164 | 0x6d10) & (~seed164 | ~27920))), int.class);
      Object obj54;
      try {
        {
          method54.setAccessible(true);
          obj54 = method54.invoke(this.context, Integer.valueOf(R.string.alerts_ach_title));
        }
      } catch (InvocationTargetException ex54) {
        throw ex54.getCause();
      }
      Object alwaysTrack54 = obj54;
      // Reuses key16, so that title key reappears here with the alerts_ach_title result.
      Pair2 pair54 = new Pair2(key16, (String) alwaysTrack54);

      int seed165 = PcgRandom.getInt();
      // -6873 is 0xffffe527, so the class key is seed165 ^ 0xffffe527.
      Class<?> type55 = Class.forName(LibraryLocator.decryptString("", (short) ((seed165 | 0xffffe527) & (~seed165 | ~-6873))));
      int seed166 = RandomSource.nextInt2();
      int seed167 = RandomSource.nextInt2();
      // -27529 is 0xffff9477 and -250 is 0xffffff06, so the keys are seed166 ^ 0xffff9477 and
      // seed167 ^ 0xffffff06.
      Method method55 = type55.getMethod(IntegrityChecker.decodeString("", (short) ((seed166 | 0xffff9477) & (~seed166 | ~-27529)), (short) ((seed167 | 0xffffff06) & (~seed167 | ~-250))), int.class);
      Object obj55;
      try {
        {
          method55.setAccessible(true);
          obj55 = method55.invoke(this.context, Integer.valueOf(R.string.alerts_unfunded_account_message));
        }
      } catch (InvocationTargetException ex55) {
        throw ex55.getCause();
      }
      Object alwaysTrack55 = obj55;
      // Reuses key17 with the alerts_unfunded_account_message result.
      Pair2 pair55 = new Pair2(key17, (String) alwaysTrack55);

      int seed168 = RandomSource.nextInt2();
      // -21717 is 0xffffab2b, so the first key is seed168 ^ 0xffffab2b. The second RandomSource
      // call runs inline.
      Class<?> type56 = Class.forName(AppBootstrap.decodeStringTable("", (short) ((seed168 | 0xffffab2b) & (~seed168 | ~-21717)), (short) (RandomSource.nextInt2() ^ 0xffffa5a5)));
      int seed169 = RandomSource2.nextInt();
      int seed170 = RandomSource2.nextInt();
      // -20951 is 0xffffae29 and ~-27078 is 0x69c5, so the keys are seed169 ^ 0xffffae29 and
      // ~(seed170 ^ 0x69c5).
      Method method56 = type56.getMethod(CheckUtils.decodeWithKeys("", (short) ((seed169 | 0xffffae29) & (~seed169 | ~-20951)), (short) (~-27078 & seed170 | ~seed170 & ~0x69c5)), int.class);
      Object obj56;
      try {
        {
          method56.setAccessible(true);
          obj56 = method56.invoke(this.context, Integer.valueOf(R.string.alerts_savings_application_pending));
        }
      } catch (InvocationTargetException ex56) {
        throw ex56.getCause();
      }
      Object alwaysTrack56 = obj56;
      // Reuses key18 with the alerts_savings_application_pending result.
      Pair2 pair56 = new Pair2(key18, (String) alwaysTrack56);

      int seed171 = SeedSourceD.getValue();
      // -24023 is 0xffffa229, so the class key is seed171 ^ 0xffffa229.
      Class<?> type57 = Class.forName(FileUtils2.decodeString("", (short) ((seed171 | 0xffffa229) & (~seed171 | ~-24023))));
      int seed172 = PcgRandom.getInt();
      // -16909 is 0xffffbdf3, so the method key is seed172 ^ 0xffffbdf3.
      Method method57 = type57.getMethod(SignatureUtils.decodeString("", (short) ((seed172 | 0xffffbdf3) & (~seed172 | ~-16909))), int.class);
      Object obj57;
      try {
        {
          method57.setAccessible(true);
          obj57 = method57.invoke(this.context, Integer.valueOf(R.string.alerts_cd_grace_message));
        }
      } catch (InvocationTargetException ex57) {
        throw ex57.getCause();
      }
      Object alwaysTrack57 = obj57;
      // Reuses key19. It is the last of the six keys saved from the alerts_title_savings blocks.
      Pair2 pair57 = new Pair2(key19, (String) alwaysTrack57);

      int seed173 = PcgRandom.getInt();
      // ~-14811 is 0x39da, so the first key is ~(seed173 ^ 0x39da). The second PcgRandom call runs
      // inline.
      Class<?> type58 = Class.forName(ArchiveUtils.decodeString("", (short) (~-14811 & seed173 | ~seed173 & ~0x39da), (short) (PcgRandom.getInt() ^ 0xffffb885)));
      int seed174 = SlotStore.getIntHashSeed();
      // -6067 is 0xffffe84d, so the method key is seed174 ^ 0xffffe84d.
      Method method58 = type58.getMethod(NetProbe.decodeShifted("", (short) ((seed174 | 0xffffe84d) & (~seed174 | ~-6067))), int.class);
      Object obj58;
      try {
        {
          method58.setAccessible(true);
          obj58 = method58.invoke(this.context, Integer.valueOf(R.string.alerts_savings_rbcd_additional_funding));
        }
      } catch (InvocationTargetException ex58) {
        throw ex58.getCause();
      }
      Object alwaysTrack58 = obj58;
      // This pair gets a newly made key from MersenneRandom ^ 0xffffb797 and does not reuse a
      // title key.
      Pair2 pair58 = new Pair2(ProbeUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffb797)), (String) alwaysTrack58);

      int seed175 = RandomSource.nextInt2();
      int seed176 = RandomSource.nextInt2();
      // -32347 is 0xffff81a5 and -5998 is 0xffffe892, so the keys are seed175 ^ 0xffff81a5 and
      // seed176 ^ 0xffffe892.
      Class<?> type59 = Class.forName(SignatureUtils.decodeWith("", (short) ((seed175 | 0xffff81a5) & (~seed175 | ~-32347)), (short) ((seed176 | 0xffffe892) & (~seed176 | ~-5998))));
      int seed177 = PcgRandom.getInt();
      int seed178 = PcgRandom.getInt();
      // ~-25508 is 0x63a3 and -7931 is 0xffffe105, so the keys are ~(seed177 ^ 0x63a3) and seed178
      // ^ 0xffffe105.
      Method method59 = type59.getMethod(ByteOps.decodeChars("", (short) (~-25508 & seed177 | ~seed177 & ~0x63a3), (short) ((seed178 | 0xffffe105) & (~seed178 | ~-7931))), int.class);
      Object obj59;
      try {
        {
          method59.setAccessible(true);
          obj59 = method59.invoke(this.context, Integer.valueOf(R.string.alerts_loan_application_pending));
        }
      } catch (InvocationTargetException ex59) {
        throw ex59.getCause();
      }
      Object alwaysTrack59 = obj59;
      // Reuses key26, first made for the alerts_title_Loan blocks.
      Pair2 pair59 = new Pair2(key26, (String) alwaysTrack59);

      // mask136 and seed179 are consecutive SeedSourceF reads. ~-30045 is 0x755c, so the second
      // key is ~(seed179 ^ 0x755c).
      short mask136 = (short) (SeedSourceF.getValue() ^ 0xffffbc58);
      int seed179 = SeedSourceF.getValue();
      Class<?> type60 = Class.forName(ByteStreams.decodeStringWithKey("", mask136, (short) (~-30045 & seed179 | ~seed179 & ~0x755c)));
      Method method60 = type60.getMethod(AppBootstrap.decodeShiftedString("", (short) (RandomSource2.nextInt() ^ 0xffffc93d)), int.class);
      Object obj60;
      try {
        {
          method60.setAccessible(true);
          obj60 = method60.invoke(this.context, Integer.valueOf(R.string.alerts_moca1_message));
        }
      } catch (InvocationTargetException ex60) {
        throw ex60.getCause();
      }
      Object alwaysTrack60 = obj60;
      // Reuses key27 with the alerts_moca1_message result.
      Pair2 pair60 = new Pair2(key27, (String) alwaysTrack60);

      // mask138 comes before seed180. ~-1830 is 0x725, so the second key is ~(seed180 ^ 0x725).
      short mask138 = (short) (RandomSource2.nextInt() ^ 0xffff8eda);
      int seed180 = RandomSource2.nextInt();
      Class<?> type61 = Class.forName(ByteCodec.decodeString("", mask138, (short) (~-1830 & seed180 | ~seed180 & ~0x725)));
      int seed181 = SlotStore.getIntHashSeed();
      // ~-19493 is 0x4c24, so the method key is ~(seed181 ^ 0x4c24).
      Method method61 = type61.getMethod(CheckUtils.decodeString("", (short) (~-19493 & seed181 | ~seed181 & ~0x4c24)), int.class);
      Object obj61;
      try {
        {
          method61.setAccessible(true);
          obj61 = method61.invoke(this.context, Integer.valueOf(R.string.alerts_moca2_message));
        }
      } catch (InvocationTargetException ex61) {
        throw ex61.getCause();
      }
      Object alwaysTrack61 = obj61;
      // Reuses key28 with the alerts_moca2_message result.
      Pair2 pair61 = new Pair2(key28, (String) alwaysTrack61);

      int seed182 = RandomSource.nextInt2();
      // -1203 is 0xfffffb4d, so the class key is seed182 ^ 0xfffffb4d.
      Class<?> type62 = Class.forName(ReflectiveUtils.decodeString("", (short) ((seed182 | 0xfffffb4d) & (~seed182 | ~-1203))));
      Method method62 = type62.getMethod(NetProbe.decodeText("", (short) (RandomSource2.nextInt() ^ 0xffff837b)), int.class);
      Object obj62;
      try {
        {
          method62.setAccessible(true);
          obj62 = method62.invoke(this.context, Integer.valueOf(R.string.alert_business_loan_message));
        }
      } catch (InvocationTargetException ex62) {
        throw ex62.getCause();
      }
      Object alwaysTrack62 = obj62;
      // Reuses key29. The next block repeats both this key and the same
      // alert_business_loan_message constant through another class and method.
      Pair2 pair62 = new Pair2(key29, (String) alwaysTrack62);

      Class<?> type63 = Class.forName(ByteStreams.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffc508)));
      Method method63 = type63.getMethod(LibraryLocator.decryptString("", (short) (SeedSourceD.getValue() ^ 0xffffb7b0)), int.class);
      Object obj63;
      try {
        {
          method63.setAccessible(true);
          obj63 = method63.invoke(this.context, Integer.valueOf(R.string.alert_business_loan_message));
        }
      } catch (InvocationTargetException ex63) {
        throw ex63.getCause();
      }
      Object alwaysTrack63 = obj63;
      // This gives a second pair with key29 in messageLabels. MapBuilder.newMap decides how the
      // equal keys are handled.
      Pair2 pair63 = new Pair2(key29, (String) alwaysTrack63);

      Class<?> type64 = Class.forName(IntegrityChecker.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffd8e6), (short) (RandomSource2.nextInt() ^ 0xffffdacc)));
      int seed183 = SeedProvider.getSeedInt();
      int seed184 = SeedProvider.getSeedInt();
      // 18081 is 0x46a1 and 30821 is 0x7865, so the keys are seed183 ^ 0x46a1 and seed184 ^
      // 0x7865.
      Method method64 = type64.getMethod(AppBootstrap.decodeStringTable("", (short) ((seed183 | 0x46a1) & (~seed183 | ~18081)), (short) (~30821 & seed184 | ~seed184 & 0x7865)), int.class);
      Object obj64;
      try {
        {
          method64.setAccessible(true);
          obj64 = method64.invoke(this.context, Integer.valueOf(R.string.alert_loan_application_paid_off));
        }
      } catch (InvocationTargetException ex64) {
        throw ex64.getCause();
      }
      Object alwaysTrack64 = obj64;
      // Reuses key31, the last key saved from the titleLabels blocks.
      Pair2 pair64 = new Pair2(key31, (String) alwaysTrack64);

      // mask143 comes before seed185. -7467 is 0xffffe2d5, so the second key is seed185 ^
      // 0xffffe2d5.
      short mask143 = (short) (SlotStore.getIntHashSeed() ^ 0xffffc58e);
      int seed185 = SlotStore.getIntHashSeed();
      Class<?> type65 = Class.forName(CheckUtils.decodeWithKeys("", mask143, (short) ((seed185 | 0xffffe2d5) & (~seed185 | ~-7467))));
      int seed186 = SeedProvider.getSeedInt();
      // 31225 is 0x79f9, so the method key is seed186 ^ 0x79f9.
      Method method65 = type65.getMethod(FileUtils2.decodeString("", (short) (~31225 & seed186 | ~seed186 & 0x79f9)), int.class);
      Object obj65;
      try {
        {
          method65.setAccessible(true);
          obj65 = method65.invoke(this.context, Integer.valueOf(R.string.alert_card_tracking));
        }
      } catch (InvocationTargetException ex65) {
        throw ex65.getCause();
      }
      Object alwaysTrack65 = obj65;
      int seed187 = SeedSourceD.getValue();
      // ~-6162 is 0x1811, so the key is ~(seed187 ^ 0x1811).
      Pair2 pair65 = new Pair2(SignatureUtils.decodeString("", (short) (~-6162 & seed187 | ~seed187 & ~0x1811)), (String) alwaysTrack65);

      int seed188 = SlotStore.getIntHashSeed();
      // ~-25951 is 0x655e, so the first key is ~(seed188 ^ 0x655e). The second SlotStore call runs
      // inline.
      Class<?> type66 = Class.forName(ArchiveUtils.decodeString("", (short) (~-25951 & seed188 | ~seed188 & ~0x655e), (short) (SlotStore.getIntHashSeed() ^ 0xffffc79d)));
      int seed189 = SeedProvider.getSeedInt();
      // 20260 is 0x4f24, so the method key is seed189 ^ 0x4f24.
      Method method66 = type66.getMethod(NetProbe.decodeShifted("", (short) ((seed189 | 0x4f24) & (~seed189 | ~20260))), int.class);
      Object obj66;
      try {
        {
          method66.setAccessible(true);
          obj66 = method66.invoke(this.context, Integer.valueOf(R.string.alert_card_activation));
        }
      } catch (InvocationTargetException ex66) {
        throw ex66.getCause();
      }
      Object alwaysTrack66 = obj66;
      int seed190 = RandomSource2.nextInt();
      // -9304 is 0xffffdba8, so the last key is seed190 ^ 0xffffdba8.
      Pair2 pair66 = new Pair2(ProbeUtil.decodeString("", (short) ((seed190 | 0xffffdba8) & (~seed190 | ~-9304))), (String) alwaysTrack66);
      // Assigned only after all 35 message lookups return. It is the last statement, so a failure
      // anywhere earlier leaves construction incomplete.
      this.messageLabels = MapBuilder.newMap(new Pair2[] {pair32, pair33, pair34, pair35, pair36, pair37, pair38, pair39, pair40, pair41, pair42, pair43, pair44, pair45, pair46, pair47, pair48, pair49, pair50, pair51, pair52, pair53, pair54, pair55, pair56, pair57, pair58, pair59, pair60, pair61, pair62, pair63, pair64, pair65, pair66});
    } catch (Throwable thrown) {
      // The throw keyword lets the compiler see that the catch block ends abruptly, though rethrow
      // itself never returns.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchecked, so the constructor declares no checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // At the call site T is inferred as RuntimeException, so no throws clause is demanded. The
    // cast is erased at run time, so the original throwable, checked or not, is thrown with its
    // own type and stack trace.
    throw (T) thrown;
  }
}
