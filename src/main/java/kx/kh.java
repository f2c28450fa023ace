/*
 * Implements a block cipher that works on two words of halfSize bytes each. The constructor builds
 * roundKeys by reflectively invoking, on this object, a method that takes the key bytes. QM is the
 * method in this class with that parameter type. It checks the key length against sizes supplied
 * by config and expands the key words into the schedule. encodeBlock reads both words, applies one
 * add-and-XOR round per round key in forward order, and writes the words back. decodeBlock undoes
 * the rounds in reverse key order. Helpers for reading, writing, mode and stride are resolved by
 * name at run time, and config plus roundKeys are the only state the methods share.
 */
package kx;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

public class kh implements BlockCipher {
   /**
    * Supplies halfSize, rounds, mode, stride and size, plus a no-argument method that returns the
    * permitted key lengths; every method here reads it and none reassigns it.
    */
   public final ReflectiveInitializer config;
   /**
    * Filled once by the constructor, read from first to last by encodeBlock and from last to first
    * by decodeBlock, and changed in place by reset.
    */
   public final int[] roundKeys;

   /**
    * config is stored before the schedule runs because the schedule reads config fields through
    * this; run earlier, it would see a null config. The constructor declares Throwable so that any
    * exception from the schedule, such as a rejected key length, leaves unwrapped.
    */
   public kh(byte[] key, ReflectiveInitializer config) throws Throwable {
      this.config = config;
      int classMask = (0x569f74f | 0x6db1c818) & (~90830671 | ~1840367640);
      int classKey = ~-1759004417 & classMask | ~classMask & 0x9727b8ff;
      int seed = SeedSource.value();
      // ~classKey & seed | ~seed & classKey is classKey ^ seed; the short cast keeps only the low
      // 16 bits, sign-extended, so the shift used below can be negative.
      short classShift = (short)(~classKey & seed | ~seed & classKey);
      // There is one output slot per character of the literal; classLength ends equal to the
      // number of characters the reader returns, and only that many slots are used when the String
      // is built.
      int[] classChars = new int["".length()];
      CharReader classReader = new CharReader("");
      int classLength = 0;
      while (classReader.hasNext()) {
         int ch = classReader.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.toInt(ch);
         // Each character moves by twice the shift plus its own position, so a repeated character
         // comes out differently at each position; the codec converts between characters and ints.
         classChars[classLength] = codec.fromInt(classShift + classShift + classLength + value);
         ++classLength;
      }
      // Class.forName throws ClassNotFoundException when the built name matches no loadable class;
      // the throws Throwable clause lets that exception pass out as is.
      Class scheduleClass = Class.forName(new String(classChars, 0, classLength));
      Class[] parameterTypes = new Class[]{byte[].class};
      Object[] arguments = new Object[]{key};
      int salt = SaltSource.value();
      int saltMask = (0x30923e66 | 0x91a01d54) & (~814890598 | ~-1851777708);
      int nameKey = (salt | saltMask) & (~salt | ~saltMask);
      int maskKey = MaskSource.value() ^ 0x5f0a63b6;
      int nonce = NonceSource.value();
      // getDeclaredMethod matches the name and the exact parameter list, a single byte[], and
      // finds only methods declared on scheduleClass itself, not inherited ones.
      Method scheduleMethod = scheduleClass.getDeclaredMethod(NameCodec.decode("", (short)(~nameKey & nonce | ~nonce & nameKey), (short)(NonceSource.value() ^ maskKey)), parameterTypes);
      Object scheduled;
      // 轮密钥由反射调用的密钥编排生成
      try {
         // setAccessible(true) lets a private method such as QM be invoked; without it invoke
         // throws IllegalAccessException. Invoking on this also requires this object to be an
         // instance of scheduleClass.
         scheduleMethod.setAccessible(true);
         scheduled = scheduleMethod.invoke(this, arguments);
      } catch (InvocationTargetException e) {
         // Removes the reflection wrapper so callers see the schedule's own exception, for example
         // the IllegalArgumentException for a key of the wrong length.
         throw e.getCause();
      }
      // The schedule must return an int[]; any other result fails this cast with
      // ClassCastException.
      this.roundKeys = (int[])scheduled;
   }

   /**
    * 生成轮密钥 - 密钥长度不在允许的长度之中时抛出 IllegalArgumentException。
    */
   private int[] QM(byte[] key) throws Throwable {
      // Resolves a class and a no-argument method by name, then invokes that method on config to
      // get the permitted key lengths in bytes.
      int offset = OffsetSource.value();
      int classMask = (0x5cf90a7 | 0x57d97874) & (~97489063 | ~1473869940);
      int classKey = ~classMask & offset | ~offset & classMask;
      int tweak = TweakSource.value();
      int classTweakKey = ~76708334 & tweak | ~tweak & 0x49279ee;
      int firstTweak = TweakSource.value();
      int secondTweak = TweakSource.value();
      Class settingsClass = Class.forName(TextCodec.decode("", (short)(~classKey & firstTweak | ~firstTweak & classKey), (short)(~classTweakKey & secondTweak | ~secondTweak & classTweakKey)));
      int nameMask = (0x3adbb2f3 | 0xc5246bbf) & (~987476723 | ~-987468865);
      int salt = SaltSource.value();
      int nameKey = ~-1590550668 & salt | ~salt & 0xa1321f74;
      int firstBias = BiasSource.value();
      int secondBias = BiasSource.value();
      Method sizesMethod = settingsClass.getMethod(LabelCodec.decode("", (short)((firstBias | nameMask) & (~firstBias | ~nameMask)), (short)(~nameKey & secondBias | ~secondBias & nameKey)), new Class[0]);
      Object sizes;
      try {
         sizesMethod.setAccessible(true);
         // The target is this.config, not this, so the method must belong to config's class; a
         // null config would make invoke throw NullPointerException.
         sizes = sizesMethod.invoke(this.config, new Object[0]);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
      // Holds the key lengths accepted below; when none matches, its contents are also printed in
      // the error message.
      int[] invalidColumns = (int[])sizes;

      // The first size equal to key.length wins, so duplicate sizes change nothing; if the array
      // is empty or nothing matches, control falls through to the exception at the end.
      for (int size : invalidColumns) {
         if (key.length == size) {
            int halfSize = this.config.halfSize;
            // Number of halfSize-byte words in the key, found by integer division; halfSize 4 and
            // a 16-byte key give 4 words.
            int blocks = key.length / halfSize;
            int rounds = this.config.rounds;
            // One entry per round plus blocks - 2; for example, rounds 27 with 4 words gives 29
            // entries. result[0] is seeded from the key and the loop below fills the rest.
            int[] result = new int[rounds + blocks - 2];
            // Byte offset of the last key word: (4 - 1) * 4 = 12 for a 16-byte key with halfSize
            // 4; that word seeds result[0].
            int lastOffset = (blocks - 1) * halfSize;
            int firstMask = ~1846653996 & 0x70ddf977 | ~1893595511 & 0x6e11b42c;
            short firstShift = (short)(OffsetSource.value() ^ (~516690584 & firstMask | ~firstMask & 0x1ecc1298));
            int[] firstChars = new int["".length()];
            CharReader firstReader = new CharReader("");
            int firstLength = 0;
            while (firstReader.hasNext()) {
               int ch = firstReader.next();
               CharCodec codec = CharCodec.forChar(ch);
               int value = codec.toInt(ch);
               // Same per-character scheme as in the constructor, but each character moves by
               // three times the shift plus its position.
               firstChars[firstLength] = codec.fromInt(firstShift + firstShift + firstShift + firstLength + value);
               ++firstLength;
            }
            Class firstReaderClass = Class.forName(new String(firstChars, 0, firstLength));
            Class[] firstTypes = new Class[]{byte[].class, Integer.TYPE, Integer.TYPE};
            // Key, offset and length line up with the three declared parameter types byte[], int
            // and int.
            Object[] firstArguments = new Object[]{key, lastOffset, halfSize};
            int readMask = 0x4dfdf708 ^ 0x450f571;
            int readKey = (readMask | 0x49ad2f51) & (~readMask | ~1236086609);
            int readOffset = OffsetSource.value();
            Method firstReadMethod = firstReaderClass.getDeclaredMethod(SymbolCodec.decode("", (short)((readOffset | readKey) & (~readOffset | ~readKey))), firstTypes);
            Object firstWord;
            try {
               firstReadMethod.setAccessible(true);
               // A null target works only for a static method; an instance method would make
               // invoke throw NullPointerException.
               firstWord = firstReadMethod.invoke(null, firstArguments);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            // The reader must return an Integer; the unboxed value becomes the first schedule
            // entry.
            result[0] = (Integer)firstWord;
            // Used as a ring of key words. Entries 0 to blocks - 2 are filled below, and the last
            // slot stays 0 until the first pass of the expansion loop writes it.
            int[] blockWords = new int[blocks];

            // 其余各块按逆序读入
            for (int block = 0; block < blocks - 1; ++block) {
               // Reads the remaining words from the end toward the start: with 4 words of 4 bytes,
               // blocks 0, 1 and 2 read offsets 8, 4 and 0.
               int wordOffset = (blocks - block - 2) * halfSize;
               int wordClassMask = (0x945ba8 | 0xc237949) & (~9722792 | ~203651401);
               int wordClassKey = (wordClassMask | 0xcb7129c) & (~wordClassMask | ~213324444);
               int wordTweakMask = 0x5a1396c ^ 0x225caca4;
               int wordTweakKey = ~670925775 & wordTweakMask | ~wordTweakMask & 0x27fd83cf;
               int firstOffset = OffsetSource.value();
               int secondOffset = OffsetSource.value();
               Class wordClass = Class.forName(TokenCodec.decode("", (short)(~wordClassKey & firstOffset | ~firstOffset & wordClassKey), (short)((secondOffset | wordTweakKey) & (~secondOffset | ~wordTweakKey))));
               Class[] wordTypes = new Class[]{byte[].class, Integer.TYPE, Integer.TYPE};
               Object[] wordArguments = new Object[]{key, wordOffset, halfSize};
               int wordNameMask = ~-776511761 & 0x2e48b97a | ~776518010 & 0xd1b75eef;
               int wordSalt = SaltSource.value();
               short wordNameShift = (short)((wordSalt | wordNameMask) & (~wordSalt | ~wordNameMask));
               int[] wordNameChars = new int["".length()];
               CharReader wordNameReader = new CharReader("");
               int wordNameLength = 0;
               while (wordNameReader.hasNext()) {
                  int ch = wordNameReader.next();
                  CharCodec codec = CharCodec.forChar(ch);
                  int value = codec.toInt(ch);
                  // Here the shift is subtracted: each character loses twice the shift plus its
                  // position.
                  wordNameChars[wordNameLength] = codec.fromInt(value - (wordNameShift + wordNameShift + wordNameLength));
                  ++wordNameLength;
               }
               Method wordMethod = wordClass.getDeclaredMethod(new String(wordNameChars, 0, wordNameLength), wordTypes);
               Object word;
               try {
                  wordMethod.setAccessible(true);
                  word = wordMethod.invoke(null, wordArguments);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               // Stores the words in reverse key order, so blockWords[0] holds the second-to-last
               // key word.
               blockWords[block] = (Integer)word;
            }

            // Fills result[1] through result[result.length - 1], one entry per pass; each pass
            // reads the entry written by the pass before.
            for (int index = 0; index < result.length - 1; ++index) {
               // keyIndex is (index - 1) mod blocks. With 4 words, passes 0 to 4 write slots 3, 0,
               // 1, 2, 3 while blockValue reads slots 0, 1, 2, 3, 0, so each pass overwrites the
               // slot read on the previous pass, and pass 3 reads the word written at pass 0.
               int keyIndex = (index + blocks - 1) % blocks;
               int blockValue = blockWords[index % blocks];
               int mode = this.config.mode;
               int modeClassKey = 0x7bfe4b92 ^ 0x57cb15d7 ^ 0xd3ca98dd;
               int modeShiftSeed = ShiftSource.value();
               Class clsNonLinear = Class.forName(WordCodec.decode("", (short)((modeShiftSeed | modeClassKey) & (~modeShiftSeed | ~modeClassKey))));
               Class[] modeTypes = new Class[]{Integer.TYPE, Integer.TYPE};
               // The ring word and config.mode go to the mode function; because it is invoked on
               // this, that method must be callable on this object.
               Object[] modeArguments = new Object[]{blockValue, mode};
               int modeNameKey = (~496839957 & 0x217b13df | ~561714143 & 0x1d9d2d15) ^ 0xc319d35e;
               int modeOffsetMask = ~2107060946 & 0x52bee5af | ~1388242351 & 0x7d9732d2;
               int modeOffsetKey = ~-791264242 & modeOffsetMask | ~modeOffsetMask & 0xd0d6440e;
               int modeFirstTweak = TweakSource.value();
               short modeNameShift = (short)(~modeNameKey & modeFirstTweak | ~modeFirstTweak & modeNameKey);
               int modeSecondTweak = TweakSource.value();
               short modeNameOffset = (short)((modeSecondTweak | modeOffsetKey) & (~modeSecondTweak | ~modeOffsetKey));
               int[] modeNameChars = new int["".length()];
               CharReader modeNameReader = new CharReader("");
               int modeNameLength = 0;
               while (modeNameReader.hasNext()) {
                  int ch = modeNameReader.next();
                  CharCodec codec = CharCodec.forChar(ch);
                  int value = codec.toInt(ch) - (modeNameShift + modeNameLength);
                  // Subtracts the shift plus the position, then adds a separate offset to each
                  // character.
                  modeNameChars[modeNameLength] = codec.fromInt(value + modeNameOffset);
                  ++modeNameLength;
               }
               Method modeMethod = clsNonLinear.getDeclaredMethod(new String(modeNameChars, 0, modeNameLength), modeTypes);
               Object nonLinear;
               try {
                  modeMethod.setAccessible(true);
                  nonLinear = modeMethod.invoke(this, modeArguments);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               // Addition binds tighter than XOR, so this is (f + result[index]) ^ index, with int
               // overflow wrapping. It has the same form as the right-word update in encodeBlock,
               // with the pass number in place of a round key.
               blockWords[keyIndex] = ((Integer)nonLinear).intValue() + result[index] ^ index;
               int rotatedVal = result[index];
               int shift = this.config.stride;
               int strideClassKey = 0x62ac5e05 ^ 0x9d539f1c;
               short strideClassShift = (short)(BiasSource.value() ^ (0x37b863c9 ^ 0xc847abb6));
               int strideBias = BiasSource.value();
               Class clsRotate = Class.forName(PhraseCodec.decode("", strideClassShift, (short)(~strideClassKey & strideBias | ~strideBias & strideClassKey)));
               Class[] strideTypes = new Class[]{Integer.TYPE, Integer.TYPE};
               // The previous schedule entry and config.stride go to the stride function.
               Object[] strideArguments = new Object[]{rotatedVal, shift};
               int strideBaseMask = (0xc9ebe34 | 0xf3617b55) & (~211729972 | ~-211715243);
               int strideStepMask = ~-1536631321 & 0x5b972ec0 | ~1536634560 & 0xa468dde7;
               int firstSeed = SeedSource.value();
               short strideBase = (short)((firstSeed | strideBaseMask) & (~firstSeed | ~strideBaseMask));
               int secondSeed = SeedSource.value();
               short strideStep = (short)(~strideStepMask & secondSeed | ~secondSeed & strideStepMask);
               int[] strideNameChars = new int["".length()];
               CharReader strideNameReader = new CharReader("");
               int strideNameLength = 0;
               while (strideNameReader.hasNext()) {
                  int ch = strideNameReader.next();
                  CharCodec codec = CharCodec.forChar(ch);
                  int value = codec.toInt(ch);
                  // Cycles through ShortTable by position; an empty table would make the modulo
                  // throw ArithmeticException.
                  short tableValue = ShortTable.values[strideNameLength % ShortTable.values.length];
                  // The per-position offset is twice the base plus position times step, XORed with
                  // the table entry; it is added to each character.
                  int mixed = (strideBase + strideBase + strideNameLength * strideStep) ^ tableValue;
                  strideNameChars[strideNameLength] = codec.fromInt(mixed + value);
                  ++strideNameLength;
               }
               Method strideMethod = clsRotate.getDeclaredMethod(new String(strideNameChars, 0, strideNameLength), strideTypes);
               Object rotated;
               try {
                  strideMethod.setAccessible(true);
                  rotated = strideMethod.invoke(this, strideArguments);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               int rotatedValue = (Integer)rotated;
               // The stride result XORed with the ring word just updated becomes the next entry;
               // this matches the left-word update in encodeBlock.
               result[index + 1] = rotatedValue ^ blockWords[keyIndex];
            }

            // Returns from inside the size loop, so later entries of the size array are never
            // examined.
            return result;
         }
      }

      // Reached only when no permitted size equals key.length.
      StringBuilder sb = new StringBuilder();
      int messageMask = 0x74912a4e ^ 0x76c6f772;
      int messageKey = (messageMask | 0xfda8410d) & (~messageMask | ~-39304947);
      int messageSeed = ShiftSource.value();
      short messageShift = (short)((messageSeed | messageKey) & (~messageSeed | ~messageKey));
      int[] messageChars = new int["".length()];
      CharReader messageReader = new CharReader("");
      int messageLength = 0;
      while (messageReader.hasNext()) {
         int ch = messageReader.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.toInt(ch);
         messageChars[messageLength] = codec.fromInt(value - (messageShift + messageLength));
         ++messageLength;
      }
      // The message is decoded prefix text, then the permitted sizes in Arrays.toString form, such
      // as [16, 24], then a decoded suffix.
      StringBuilder message = sb.append(new String(messageChars, 0, messageLength)).append(Arrays.toString(invalidColumns));
      int suffixMask = ~1344121506 & 0x596f38b7 | ~1500461239 & 0x501daaa2;
      int suffixKey = ~-158523877 & suffixMask | ~suffixMask & 0xf68d1e1b;
      int suffixOffsetKey = 0x85f4b40 ^ 0xf7a0abdc;
      int suffixFirstTweak = TweakSource.value();
      short suffixShift = (short)(~suffixKey & suffixFirstTweak | ~suffixFirstTweak & suffixKey);
      int suffixSecondTweak = TweakSource.value();
      short suffixOffset = (short)((suffixSecondTweak | suffixOffsetKey) & (~suffixSecondTweak | ~suffixOffsetKey));
      int[] suffixChars = new int["".length()];
      CharReader suffixReader = new CharReader("");
      int suffixLength = 0;
      while (suffixReader.hasNext()) {
         int ch = suffixReader.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.toInt(ch);
         // Each character loses both the position-dependent shift and a second fixed offset.
         suffixChars[suffixLength] = codec.fromInt(value - (suffixShift + suffixLength) - suffixOffset);
         ++suffixLength;
      }
      // When QM is reached through reflection, the caller's InvocationTargetException handler
      // passes this IllegalArgumentException on unchanged.
      throw new IllegalArgumentException(message.append(new String(suffixChars, 0, suffixLength)).toString());
   }

   /**
    * 循环左移
    */
   private int hM(int a, int b) {
      // Rotates a left by b inside a word of halfSize * 8 bits: with halfSize 4, a = 0x80000001
      // and b = 1 give 0x00000003. For b = 0, Java masks the shift count of a >>> 32 to 0, so the
      // result is a itself.
      int nbits = this.config.halfSize * 8;
      return a << b | a >>> nbits - b;
   }

   /**
    * 循环右移
    */
   private int yM(int a, int b) {
      // Rotates right inside the same width: with halfSize 4, a = 0x80000001 and b = 1 give
      // 0xC0000000, which undoes hM for the same b.
      int nbits = this.config.halfSize * 8;
      return a >>> b | a << nbits - b;
   }

   /**
    * encodeBlock
    * 编码一个块 - 加密 src 中 srcIndex 处的两个半块，写入 dst 的 dstIndex 处，返回写入的字节数。
    * */
   @Override
   public int encodeBlock(byte[] src, int srcIndex, byte[] dst, int dstIndex) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
      // Covers the whole body so that any Throwable, including types the throws clause does not
      // list, leaves through rethrow unchanged.
      try {
         // blockSize is the size of one word in bytes; each call consumes 2 * blockSize bytes of
         // src from srcIndex and writes as many bytes to dst from dstIndex.
         int blockSize = this.config.halfSize;
         int leftClassKey = 0x39e420bb ^ 0xc61be7d2;
         int seed = SeedSource.value();
         short leftClassShift = (short)(~leftClassKey & seed | ~seed & leftClassKey);
         int[] leftClassChars = new int["".length()];
         CharReader leftClassReader = new CharReader("");
         int leftClassLength = 0;
         while (leftClassReader.hasNext()) {
            int ch = leftClassReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            short tableValue = ShortTable.values[leftClassLength % ShortTable.values.length];
            int shifted = leftClassShift + leftClassLength;
            leftClassChars[leftClassLength] = codec.fromInt(value - (shifted ^ tableValue));
            ++leftClassLength;
         }
         Class leftClass = Class.forName(new String(leftClassChars, 0, leftClassLength));
         int sizeSeed = SeedSource.value();
         // The array length and one of its indices are computed from source values;
         // getDeclaredMethod needs the array to equal the target's parameter list exactly, element
         // for element.
         Class[] leftTypes = new Class[~-1127120819 & sizeSeed | ~sizeSeed & 0xbcd1804d];
         leftTypes[0] = byte[].class;
         leftTypes[1] = Integer.TYPE;
         leftTypes[MaskSource.value() ^ 0xa0f5abf0] = Integer.TYPE;
         // Reads the left word from src at srcIndex, blockSize bytes long; the method must be
         // static because it is invoked with a null target.
         Object[] leftArguments = new Object[]{src, srcIndex, blockSize};
         int tweak = TweakSource.value();
         int leftNameKey = (tweak | 0xfb6dd976) & (~tweak | ~-76686986);
         int offset = OffsetSource.value();
         Method leftMethod = leftClass.getDeclaredMethod(SymbolCodec.decode("", (short)(~leftNameKey & offset | ~offset & leftNameKey), (short)(OffsetSource.value() ^ (0x654c9e52 ^ 0x654c8074))), leftTypes);
         Object leftWord;
         try {
            leftMethod.setAccessible(true);
            leftWord = leftMethod.invoke(null, leftArguments);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         int left = (Integer)leftWord;
         // Advances to the second word, so the right word is read from srcIndex + blockSize.
         srcIndex += blockSize;
         int rightClassMask = ~1159521185 & 0x6c29a3b2 | ~1814668210 & 0x451ce3a1;
         int rightClassKey = 0x6430c0f0 ^ 0x9bcf67b7;
         short rightClassShift = (short)(SeedSource.value() ^ (~-691351407 & rightClassMask | ~rightClassMask & 0xd6cad091));
         int rightSeed = SeedSource.value();
         Class rightClass = Class.forName(PhraseCodec.decode("", rightClassShift, (short)((rightSeed | rightClassKey) & (~rightSeed | ~rightClassKey))));
         Class[] rightTypes = new Class[]{byte[].class, Integer.TYPE, Integer.TYPE};
         Object[] rightArguments = new Object[]{src, srcIndex, blockSize};
         int rightNameMask = (0x3bb14a49 | 0x1e10b8ed) & (~1001474633 | ~504412397);
         int rightNameKey = (rightNameMask | 0xda5e70c5) & (~rightNameMask | ~-631344955);
         int rightOffsetMask = 0x356414b9 ^ 0x5add815a;
         int rightOffsetKey = (rightOffsetMask | 0x90467080) & (~rightOffsetMask | ~-1874431872);
         int firstSeed = SeedSource.value();
         int secondSeed = SeedSource.value();
         Method rightMethod = rightClass.getDeclaredMethod(TermCodec.decode("", (short)(~rightNameKey & firstSeed | ~firstSeed & rightNameKey), (short)((secondSeed | rightOffsetKey) & (~secondSeed | ~rightOffsetKey))), rightTypes);
         Object rightWord;
         try {
            rightMethod.setAccessible(true);
            rightWord = rightMethod.invoke(null, rightArguments);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         int right = (Integer)rightWord;

         // One round per round key, in increasing order; decodeBlock walks the same keys from the
         // end back to index 0.
         for (int i = 0; i < this.roundKeys.length; ++i) {
            int roundKey = this.roundKeys[i];
            int mode = this.config.mode;
            int modeClassKey = (~1370370129 & 0x69f596dd | ~1777702621 & 0x51ae3051) ^ 0xc7a4726e;
            int modeSeed = ShiftSource.value();
            short modeClassShift = (short)((modeSeed | modeClassKey) & (~modeSeed | ~modeClassKey));
            int[] modeClassChars = new int["".length()];
            CharReader modeClassReader = new CharReader("");
            int modeClassLength = 0;
            while (modeClassReader.hasNext()) {
               int ch = modeClassReader.next();
               CharCodec codec = CharCodec.forChar(ch);
               int value = codec.toInt(ch);
               modeClassChars[modeClassLength] = codec.fromInt(value - (modeClassShift + modeClassLength));
               ++modeClassLength;
            }
            Class clsCombineRight = Class.forName(new String(modeClassChars, 0, modeClassLength));
            Class[] modeTypes = new Class[]{Integer.TYPE, Integer.TYPE};
            // Only the right word and config.mode are passed; the result is mixed with left and
            // the round key below.
            Object[] modeArguments = new Object[]{right, mode};
            Method modeMethod = clsCombineRight.getDeclaredMethod(GlyphCodec.decode("", (short)(ShiftSource.value() ^ (~-1582058963 & 0x5e4c4097 | ~1582055575 & 0xa1b3b22d)), (short)(ShiftSource.value() ^ (0x6cff1d40 ^ 0x587d522d ^ 0xcb7dbb31))), modeTypes);
            Object rightShifted;
            try {
               modeMethod.setAccessible(true);
               rightShifted = modeMethod.invoke(this, modeArguments);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            // right becomes (f(right, mode) + left) ^ roundKey, with + evaluated before ^ and int
            // overflow wrapping modulo 2^32.
            right = ((Integer)rightShifted).intValue() + left ^ roundKey;
            int stride = this.config.stride;
            int strideClassMask = ~329672996 & 0x58a9f4a3 | ~1487533219 & 0x13a66924;
            short strideClassShift = (short)(BiasSource.value() ^ (strideClassMask | 0xb4f04d5a) & (~strideClassMask | ~-1259319974));
            int[] strideClassChars = new int["".length()];
            CharReader strideClassReader = new CharReader("");
            int strideClassLength = 0;
            while (strideClassReader.hasNext()) {
               int ch = strideClassReader.next();
               CharCodec codec = CharCodec.forChar(ch);
               int value = codec.toInt(ch);
               strideClassChars[strideClassLength] = codec.fromInt(value - (strideClassShift + strideClassShift + strideClassShift + strideClassLength));
               ++strideClassLength;
            }
            Class clsCombineLeft = Class.forName(new String(strideClassChars, 0, strideClassLength));
            Class[] strideTypes = new Class[]{Integer.TYPE, Integer.TYPE};
            // The stride function takes the old left, but the left update below XORs in the right
            // word just computed, so the two updates cannot swap places.
            Object[] strideArguments = new Object[]{left, stride};
            int strideNameMask = (0x591590f5 | 0x3f3747e1) & (~1494585589 | ~1060587489);
            short strideNameShift = (short)(NonceSource.value() ^ (strideNameMask | 0x99dd17b9) & (~strideNameMask | ~-1713563719));
            int[] strideNameChars = new int["".length()];
            CharReader strideNameReader = new CharReader("");
            int strideNameLength = 0;
            while (strideNameReader.hasNext()) {
               int ch = strideNameReader.next();
               CharCodec codec = CharCodec.forChar(ch);
               strideNameChars[strideNameLength] = codec.fromInt(codec.toInt(ch) - (strideNameLength ^ strideNameShift));
               ++strideNameLength;
            }
            Method strideMethod = clsCombineLeft.getDeclaredMethod(new String(strideNameChars, 0, strideNameLength), strideTypes);
            Object rotated;
            try {
               strideMethod.setAccessible(true);
               rotated = strideMethod.invoke(this, strideArguments);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            // left becomes g(left, stride) ^ newRight, so decodeBlock can recover g(left) as right
            // ^ left before undoing g.
            left = ((Integer)rotated).intValue() ^ right;
         }

         // 将它们组合并放入 dst
         int writeClassMask = ~1518820308 & 0x11ec93f9 | ~300717049 & 0x5a875bd4;
         Class leftWriterClass = Class.forName(LetterCodec.decode("", (short)(NonceSource.value() ^ (writeClassMask | 0xb4944a28) & (~writeClassMask | ~-1265350104))));
         Class[] leftWriteTypes = new Class[]{Integer.TYPE, byte[].class, Integer.TYPE, Integer.TYPE};
         // Writes left to dst at dstIndex through a static writer that takes the value, the array,
         // the offset and the length.
         Object[] leftWriteArguments = new Object[]{left, dst, dstIndex, blockSize};
         int writeNameMask = ~562567914 & 0x5ea2bd95 | ~1587723669 & 0x21881aea;
         int writeNameKey = (writeNameMask | 0x80d57b7b) & (~writeNameMask | ~-2133492869);
         int maskSeed = MaskSource.value();
         short writeNameShift = (short)(~writeNameKey & maskSeed | ~maskSeed & writeNameKey);
         int[] writeNameChars = new int["".length()];
         CharReader writeNameReader = new CharReader("");
         int writeNameLength = 0;
         while (writeNameReader.hasNext()) {
            int ch = writeNameReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            writeNameChars[writeNameLength] = codec.fromInt(writeNameShift + writeNameLength + value);
            ++writeNameLength;
         }
         Method leftWriteMethod = leftWriterClass.getDeclaredMethod(new String(writeNameChars, 0, writeNameLength), leftWriteTypes);
         try {
            leftWriteMethod.setAccessible(true);
            leftWriteMethod.invoke(null, leftWriteArguments);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         // The right word goes directly after the left one, at dstIndex + blockSize.
         dstIndex += blockSize;
         int rightWriteMask = ~2039010202 & 0x4556802e | ~1163296814 & 0x7988d39a;
         int rightWriteKey = (rightWriteMask | 0xc321edfd) & (~rightWriteMask | ~-1021186563);
         int nonceSeed = NonceSource.value();
         Class rightWriterClass = Class.forName(RuneCodec.decode("", (short)((nonceSeed | rightWriteKey) & (~nonceSeed | ~rightWriteKey))));
         Class[] rightWriteTypes = new Class[]{Integer.TYPE, byte[].class, Integer.TYPE, Integer.TYPE};
         Object[] rightWriteArguments = new Object[]{right, dst, dstIndex, blockSize};
         int rightWriteNameKey = ~-1381321234 & 0x52551f16 | ~1381310230 & 0xadaab5ee;
         int rightWriteOffsetMask = 0x77b35e66 ^ 0x56e1d02;
         int rightWriteOffsetKey = ~-1927108179 & rightWriteOffsetMask | ~rightWriteOffsetMask & 0x8d22a9ad;
         int firstNonce = NonceSource.value();
         int secondNonce = NonceSource.value();
         Method rightWriteMethod = rightWriterClass.getDeclaredMethod(NameCodec.decode("", (short)((firstNonce | rightWriteNameKey) & (~firstNonce | ~rightWriteNameKey)), (short)(~rightWriteOffsetKey & secondNonce | ~secondNonce & rightWriteOffsetKey)), rightWriteTypes);
         try {
            rightWriteMethod.setAccessible(true);
            rightWriteMethod.invoke(null, rightWriteArguments);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         // Reports the bytes written, always 2 * halfSize; this need not equal getBlockSize(),
         // which returns config.size.
         return blockSize * 2;
      } catch (Throwable undeclared) {
         // rethrow throws before it can return; the throw keyword only tells the compiler that
         // this path does not complete normally.
         throw rethrow(undeclared);
      }
   }

   /**
    * decodeBlock
    * 解码给定的块 - 按逆序执行各轮，对加密进行反向操作。
    * */
   @Override
   public int decodeBlock(byte[] src, int srcIndex, byte[] dst, int dstIndex) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
      // Reads the two words, undoes each round with the round keys taken from last to first, and
      // writes the words back in the same layout.
      try {
         int blockSize = this.config.halfSize;
         Class leftClass = Class.forName(LabelCodec.decode("", (short)(MaskSource.value() ^ (~-144470739 & 0x89c1f41 | ~144449345 & 0xf7638d2d))));
         Class[] leftTypes = new Class[3];
         leftTypes[0] = byte[].class;
         leftTypes[1] = Integer.TYPE;
         leftTypes[OffsetSource.value() ^ 0xade94020] = Integer.TYPE;
         int salt = SaltSource.value();
         // The array length and the slot that receives blockSize are computed from source values;
         // they must line up with leftTypes for invoke to accept the call.
         Object[] leftArguments = new Object[(salt | 0x5ecdd051) & (~salt | ~1590546513)];
         leftArguments[0] = src;
         leftArguments[1] = srcIndex;
         int nonce = NonceSource.value();
         leftArguments[~-1909720729 & nonce | ~nonce & 0x8e2bf967] = blockSize;
         int leftNameMask = 0x74e34690 ^ 0x4330c4ee;
         int leftNameKey = (leftNameMask | 0xc82c0ee3) & (~leftNameMask | ~-936636701);
         int leftSalt = SaltSource.value();
         Method leftMethod = leftClass.getDeclaredMethod(ScriptCodec.decode("", (short)(~leftNameKey & leftSalt | ~leftSalt & leftNameKey)), leftTypes);
         Object leftWord;
         try {
            leftMethod.setAccessible(true);
            leftWord = leftMethod.invoke(null, leftArguments);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         int left = (Integer)leftWord;
         int rightClassMask = ~-1013728066 & 0x3c6c522c | ~1013731884 & 0xc393bcbe;
         int rightNonce = NonceSource.value();
         Class rightClass = Class.forName(LetterCodec.decode("", (short)(~rightClassMask & rightNonce | ~rightNonce & rightClassMask)));
         Class[] rightTypes = new Class[]{byte[].class, Integer.TYPE, Integer.TYPE};
         // Unlike encodeBlock, this method never advances srcIndex; it reads the right word at
         // srcIndex + blockSize.
         Object[] rightArguments = new Object[]{src, srcIndex + blockSize, blockSize};
         int rightNameMask = ~824954048 & 0x8d5e6cd | ~148235981 & 0x312bccc0;
         Method rightMethod = rightClass.getDeclaredMethod(TermCodec.decode("", (short)(MaskSource.value() ^ (~-972972490 & rightNameMask | ~rightNameMask & 0xc6019e36))), rightTypes);
         Object rightWord;
         try {
            rightMethod.setAccessible(true);
            rightWord = rightMethod.invoke(null, rightArguments);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         int right = (Integer)rightWord;

         // Round keys run in reverse order, so the last round applied by encodeBlock is undone
         // first.
         for (int i = this.roundKeys.length - 1; i >= 0; --i) {
            int stride = this.config.stride;
            int strideClassMask = 0x28662a19 ^ 0x73051941;
            int strideClassKey = ~-1533237159 & strideClassMask | ~strideClassMask & 0xa49ca859;
            int strideSalt = SaltSource.value();
            Class strideClass = Class.forName(RuneCodec.decode("", (short)(~strideClassKey & strideSalt | ~strideSalt & strideClassKey)));
            Class[] strideTypes = new Class[]{Integer.TYPE, Integer.TYPE};
            // After an encode round, right ^ left equals g(oldLeft, stride); the function invoked
            // here recovers oldLeft if it undoes the stride function used in encodeBlock.
            Object[] strideArguments = new Object[]{right ^ left, stride};
            int strideNameMask = ~512003658 & 0x33bf58ea | ~868178154 & 0x1e848e4a;
            int strideNameKey = (strideNameMask | 0xd2c46e2f) & (~strideNameMask | ~-758878673);
            short strideNameBase = (short)(ShiftSource.value() ^ (0x702c4cbe | 0x8fd3fef5) & (~1881951422 | ~-1881932043));
            int strideShiftSeed = ShiftSource.value();
            short strideNameStep = (short)(~strideNameKey & strideShiftSeed | ~strideShiftSeed & strideNameKey);
            int[] strideNameChars = new int["".length()];
            CharReader strideNameReader = new CharReader("");
            int strideNameLength = 0;
            while (strideNameReader.hasNext()) {
               int ch = strideNameReader.next();
               CharCodec codec = CharCodec.forChar(ch);
               int value = codec.toInt(ch);
               int stepped = strideNameLength * strideNameStep;
               strideNameChars[strideNameLength] = codec.fromInt(value - (stepped ^ strideNameBase));
               ++strideNameLength;
            }
            Method strideMethod = strideClass.getDeclaredMethod(new String(strideNameChars, 0, strideNameLength), strideTypes);
            Object rotated;
            try {
               strideMethod.setAccessible(true);
               rotated = strideMethod.invoke(this, strideArguments);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            // left must be restored before the subtraction below, which is why the stride step
            // comes first in each pass.
            left = (Integer)rotated;
            int roundKey = this.roundKeys[i];
            // (roundKey ^ right) - left undoes right = (f(oldRight) + left) ^ roundKey and leaves
            // f(oldRight); int subtraction wraps just as the addition did. With roundKey 5,
            // f(oldRight) = 10 and left 3: right = 13 ^ 5 = 8, and (5 ^ 8) - 3 = 13 - 3 = 10.
            int unmixed = (roundKey ^ right) - left;
            int mode = this.config.mode;
            int modeStepMask = (0x50c456ad | 0xaf3be060) & (~1355044525 | ~-1355030432);
            short modeBase = (short)(TweakSource.value() ^ (0x5aa2f003 ^ 0xa55d7777));
            int modeTweak = TweakSource.value();
            short modeStep = (short)(~modeStepMask & modeTweak | ~modeTweak & modeStepMask);
            int[] modeClassChars = new int["".length()];
            CharReader modeClassReader = new CharReader("");
            int modeClassLength = 0;
            while (modeClassReader.hasNext()) {
               int ch = modeClassReader.next();
               CharCodec codec = CharCodec.forChar(ch);
               int value = codec.toInt(ch);
               short tableValue = ShortTable.values[modeClassLength % ShortTable.values.length];
               int stepped = modeClassLength * modeStep + modeBase;
               modeClassChars[modeClassLength] = codec.fromInt(value - (tableValue ^ stepped));
               ++modeClassLength;
            }
            Class modeClass = Class.forName(new String(modeClassChars, 0, modeClassLength));
            Class[] modeTypes = new Class[]{Integer.TYPE, Integer.TYPE};
            // The invoked function must map f(oldRight) back to oldRight for the same mode value.
            Object[] modeArguments = new Object[]{unmixed, mode};
            int modeNameMask = (0x67020b4d | 0x98fd9e24) & (~1728187213 | ~-1728209372);
            short modeNameShift = (short)(NonceSource.value() ^ ((~1137745231 & 0x422712da | ~1109856986 & 0x43d09d4f) ^ 0xfe080e84));
            int modeNonce = NonceSource.value();
            Method modeMethod = modeClass.getDeclaredMethod(LabelCodec.decode("", modeNameShift, (short)(~modeNameMask & modeNonce | ~modeNonce & modeNameMask)), modeTypes);
            Object restored;
            try {
               modeMethod.setAccessible(true);
               restored = modeMethod.invoke(this, modeArguments);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            // After the pass with i = 0, left and right hold the words encodeBlock read, provided
            // each helper invoked here undoes its encode counterpart.
            right = (Integer)restored;
         }

         // 将它们组合并放入 dst
         Class leftWriterClass = Class.forName(SignCodec.decode("", (short)(ShiftSource.value() ^ (0x6df0e261 ^ 0xb3b4443 ^ 0x99343ecd))));
         Class[] leftWriteTypes = new Class[]{Integer.TYPE, byte[].class, Integer.TYPE, Integer.TYPE};
         // The left word is written at dstIndex by a static writer that takes the value, the
         // array, the offset and the length.
         Object[] leftWriteArguments = new Object[]{left, dst, dstIndex, blockSize};
         int writeNameMask = 0x6357919f ^ 0x690ecb86;
         int writeNameKey = (writeNameMask | 0xf5a6faff) & (~writeNameMask | ~-173606145);
         int writeSeed = SeedSource.value();
         short writeNameShift = (short)(~writeNameKey & writeSeed | ~writeSeed & writeNameKey);
         int[] writeNameChars = new int["".length()];
         CharReader writeNameReader = new CharReader("");
         int writeNameLength = 0;
         while (writeNameReader.hasNext()) {
            int ch = writeNameReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            int mixed = ShortTable.values[writeNameLength % ShortTable.values.length] ^ (writeNameShift + writeNameShift + writeNameLength);
            writeNameChars[writeNameLength] = codec.fromInt(mixed + value);
            ++writeNameLength;
         }
         Method leftWriteMethod = leftWriterClass.getDeclaredMethod(new String(writeNameChars, 0, writeNameLength), leftWriteTypes);
         try {
            leftWriteMethod.setAccessible(true);
            leftWriteMethod.invoke(null, leftWriteArguments);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         // The right word goes directly after the left one, mirroring the layout the words were
         // read from.
         int rightIndex = dstIndex + blockSize;
         int rightWriteClassKey = 0x7c512627 ^ 0x83aec8df;
         int rightWriteOffsetKey = 0x292e0c4c ^ 0xd6d1f09c;
         int firstBias = BiasSource.value();
         int secondBias = BiasSource.value();
         Class rightWriterClass = Class.forName(TokenCodec.decode("", (short)(~rightWriteClassKey & firstBias | ~firstBias & rightWriteClassKey), (short)((secondBias | rightWriteOffsetKey) & (~secondBias | ~rightWriteOffsetKey))));
         Class[] rightWriteTypes = new Class[]{Integer.TYPE, byte[].class, Integer.TYPE, Integer.TYPE};
         Object[] rightWriteArguments = new Object[]{right, dst, rightIndex, blockSize};
         int rightWriteNameKey = 0x303c4403 ^ 0x303c3883;
         int rightWriteOffset = OffsetSource.value();
         Method rightWriteMethod = rightWriterClass.getDeclaredMethod(LetterCodec.unmask("", (short)((rightWriteOffset | rightWriteNameKey) & (~rightWriteOffset | ~rightWriteNameKey))), rightWriteTypes);
         try {
            rightWriteMethod.setAccessible(true);
            rightWriteMethod.invoke(null, rightWriteArguments);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         // Like encodeBlock, reports 2 * halfSize bytes written.
         return blockSize * 2;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public int getBlockSize() {
      // Returns config.size, while encodeBlock and decodeBlock each step by 2 * config.halfSize
      // bytes.
      return this.config.size;
   }

   @Override
   public void reset() {
      // Each round key is XORed with a fresh random int, so afterwards encode and decode use keys
      // no longer derived from the original key bytes. Decode still undoes encode, because both
      // read the same changed array.
      SecureRandom random = new SecureRandom();

      for(int i = 0; i < this.roundKeys.length; ++i) {
         this.roundKeys[i] ^= random.nextInt();
      }

   }

   // 不经包装地重新抛出任意异常
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter T is erased at run time, so the Throwable is thrown as is,
      // checked or not, without wrapping. The RuntimeException return type lets callers write
      // throw rethrow(x) in any method.
      throw (T) thrown;
   }
}
