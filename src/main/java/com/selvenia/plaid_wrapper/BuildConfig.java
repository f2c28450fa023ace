package com.selvenia.plaid_wrapper;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.KeyBank;
import zs.KeyProviderB;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.KeySource;
import zs.KeyTable;
import zs.LiteralDecoder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;
  public static final String FLAVOR;
  public static final int APP_VERSION_CODE = 70;
  public static final String APP_VERSION_NAME;

  // The string constants are stored obfuscated and decoded when the class loads.
  static {
    short seed = (short) (KeyProviderD.key() ^ (0x33d76857 ^ 0x7369e329 ^ 0x40beaf36));
    short step = (short) (KeyProviderD.key() ^ (0x3b468aff ^ 0x3b46dd8d));
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.decode(codePoint);
      short[] keys = KeyTable.KEYS;
      decoded[i] = codec.encode(value - (keys[i % keys.length] ^ i * step + seed));
      i++;
    }
    LIBRARY_PACKAGE_NAME = new String(decoded, 0, i);
    int flavorKey = KeyBank.key() ^ (0x39bd123a ^ 0x68486198);
    FLAVOR = LiteralDecoder.decode("", (short) (KeyProviderB.key() ^ (0x64cc19d ^ 0x59e03748 ^ 0xa0532f11)), (short) (KeyProviderB.key() ^ flavorKey));
    int buildTypeKey = KeyProviderE.key() ^ (0x5c674e77 ^ 0x7187a84c);
    BUILD_TYPE = DefaultStringDecoder.decode("", (short) (KeySource.key() ^ buildTypeKey));
    APP_VERSION_NAME = DefaultStringDecoder.unmask("", (short) (KeyBank.key() ^ (0x71f2cbbc ^ 0x8e0d6ce1)));
  }
}
