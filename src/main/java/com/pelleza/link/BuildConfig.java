package com.pelleza.link;

import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderC;
import support.CodePointIterator;
import support.KeyProviderF;
import support.KeyProviderE;
import support.AmountStringDecoder;
import support.CodePointCodec;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    @Deprecated
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;
    public static final int VERSION_CODE =        1;
    public static final String VERSION_NAME;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String FLAVOR =           "";

    static {
        short key = (short) (KeyProviderA.key() ^ (0x1bca99c7 ^ 0xe4352efd));
        int[] values = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int i = 0;
        while (it.hasNext()) {
            int codePoint = it.next();
            CodePointCodec provider = CodePointCodec.of(codePoint);
            int value = provider.toValue(codePoint);
            int doubled = (key & key) + (key | key);
            int tripled = (doubled & key) + (doubled | key);
            values[i] = provider.fromValue((tripled & i) + (tripled | i) + value);
            int su = 1;
            while (su != 0) {
                int next = i ^ su;
                su = (i & su) << 1;
                i = next;
            }
        }
        VERSION_NAME = new String(values, 0, i);
        int key2 = (KeyProviderB.key() ^ (0x7e100874 ^ 0x483be460));
        LIBRARY_PACKAGE_NAME = AmountStringDecoder.unmask("",
                (short) (KeyProviderE.key() ^ key2),
                (short) (KeyProviderE.key() ^ (0x79a2948a ^ 0x56d56b27 ^ 0x2f77b1e5)));
        int key3 = (KeyProviderA.key() ^ (0x7cddeb5d ^ 0xb842e2f3));
        BUILD_TYPE = AmountStringDecoder.unscramble("",
                (short) (KeyProviderF.key() ^ (0x690f775a ^ 0x96f0bd57)),
                (short) (KeyProviderF.key() ^ key3));
        int key4 = (KeyProviderC.key() ^ (0x6f220fdf ^ 0xfee59185));
        short key5 = (short) (KeyProviderE.key() ^ (0x57eeedad ^ 0x57eecba6));
        short k = (short) (KeyProviderE.key() ^ key4);
        int[] values2 = new int["".length()];
        CodePointIterator it2 = new CodePointIterator("");
        int i3 = 0;
        while (it2.hasNext()) {
            int codePoint2 = it2.next();
            CodePointCodec provider2 = CodePointCodec.of(codePoint2);
            int value2 = provider2.toValue(codePoint2);
            int offset = (key5 & i3) + (key5 | i3);
            int sum = (offset & value2) + (offset | value2);
            // adds k to sum using xor/carry steps
            int carry = k;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            values2[i3] = provider2.fromValue(sum);
            int su = 1;
            while (su != 0) {
                int next = i3 ^ su;
                su = (i3 & su) << 1;
                i3 = next;
            }
        }
        APPLICATION_ID = new String(values2, 0, i3);
    }
}
