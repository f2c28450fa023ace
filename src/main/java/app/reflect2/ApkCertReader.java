/*
 * Gathers X509Certificate objects for the file at a given path from two sources and returns them
 * in one list. loadCertificates opens the file as a RandomAccessFile and passes it to
 * collectCertificateChains, which reads a ByteRecord through ArchiveUtils.readArchive and hands it
 * to parseCertificateChains; that splits byteRecord.first into slices and turns each slice into a
 * certificate array through SignatureUtils.readCertificates. loadCertificates flattens those
 * arrays and then appends the result of readCertificates, which opens the path as a ZipFile and
 * builds one certificate from each entry whose name passes a prefix and suffix test. Class names,
 * method names, the certificate type, the file mode and the messages are all computed at runtime
 * from the KeyBase, KeyOffset, KeyMask, KeySalt, KeyPad, KeyTweak, KeyShift and KeyMix values. The
 * ZipFile is created, listed, read and released only through reflection.
 */
package app.reflect2;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Has only static methods and keeps no instance state.
 */
public class ApkCertReader {

    /**
     * Returns the certificates gathered before the first failure, and any failure caught by its
     * try blocks is not passed to the caller. If the archive class cannot be found or constructed,
     * an empty list comes back and nothing is open. Once the ZipFile exists, both the normal end
     * of the scan and each recorded failure lead to a reflective no-argument call on it.
     */
    public static List<X509Certificate> readCertificates(String path) {
        List<X509Certificate> list = new ArrayList<>();
        int zipKey = ~-41958728 & 0x2803c80 | ~41958528 & 0xfd7fc2b8;
        int zipBase = KeyBase.get();
        // The short seed is zipBase XOR zipKey, because (a|b)&(~a|~b) keeps the bits set in
        // exactly one operand; for a=6 and b=3 it gives 7&~2, which is 5, the same as 6^3.
        String zipClassName = CheckUtils.decodeString("", (short) ((zipBase | zipKey) & (~zipBase | ~zipKey)));
        Class<?> zipClass;
        Class<?>[] constructorTypes;
        try {
            zipClass = Class.forName(zipClassName);
            // One slot, because the constructor looked up below takes a single parameter whose
            // type is filled in once pathTypeName is resolved.
            constructorTypes = new Class[1];
        } catch (Throwable e) {
            return list;
        }
        int pathKey = 0x2f42d10a ^ 0xd0bd0cb5;
        int pathBase = KeyBase.get();
        String pathTypeName = ReflectiveUtils.decodeString("", (short) ((pathBase | pathKey) & (~pathBase | ~pathKey)));
        ZipFile file;
        try {
            constructorTypes[0] = Class.forName(pathTypeName);
            Object[] constructorArgs = {path};
            // The constructor is looked up with the resolved parameter type and then invoked with
            // the path as its only argument.
            Constructor<?> constructor = zipClass.getConstructor(constructorTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping lets the outer catch see the constructor's own exception, and any
                // failure here returns the still-empty list.
                throw e.getCause();
            }
            // If the created object is not a ZipFile, the ClassCastException is caught as well and
            // yields an empty list.
            file = (ZipFile) instance;
        } catch (Throwable e) {
            return list;
        }
        int typeKey = 0x5acb1c97 ^ 0x3254bbf5 ^ 0x97600559;
        int typeOffset = KeyOffset.get();
        // typeSeed is typeOffset XOR typeKey, in the same form as the seed above.
        short typeSeed = (short) ((typeOffset | typeKey) & (~typeOffset | ~typeKey));
        int[] typeChars = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeLength = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Each output index is the input index plus (typeSeed XOR position); with a seed of 4,
            // the character at position 1 is shifted by 5.
            typeChars[typeLength] = codec.fromIndex((typeSeed ^ typeLength) + codec.toIndex(codePoint));
            typeLength++;
        }
        String certType = new String(typeChars, 0, typeLength);
        Throwable failure;
        reading:
        {
            CertificateFactory factory;
            try {
                // If no factory exists for the computed type, the failure is recorded and control
                // jumps past the scan to the release step below.
                factory = CertificateFactory.getInstance(certType);
            } catch (Throwable e) {
                failure = e;
                break reading;
            }
            short zipTypeSeed = (short) (KeyMask.get() ^ ((~1178452754 & 0x2784be5b | ~663010907 & 0x463dc312) ^ 0x9e468dc9));
            int[] zipTypeChars = new int["".length()];
            CodePointReader zipTypeReader = new CodePointReader("");
            int zipTypeLength = 0;
            while (zipTypeReader.hasNext()) {
                int codePoint = zipTypeReader.next();
                CharCodec codec = CharCodec.forCode(codePoint);
                int value = codec.toIndex(codePoint);
                // shift equals zipTypeSeed plus the position, since (a&b)+(a|b) is a+b; for 3 and
                // 5 it gives 1+7, which is 8.
                int shift = (zipTypeSeed & zipTypeLength) + (zipTypeSeed | zipTypeLength);
                // The same identity adds shift to value, so each character moves up by seed plus
                // position.
                zipTypeChars[zipTypeLength] = codec.fromIndex((shift & value) + (shift | value));
                zipTypeLength++;
            }
            String zipTypeName = new String(zipTypeChars, 0, zipTypeLength);
            Class<?> zipType;
            Class<?>[] noTypes;
            Object[] noArgs;
            try {
                zipType = Class.forName(zipTypeName);
                noTypes = new Class[0];
                noArgs = new Object[0];
            } catch (Throwable e) {
                failure = e;
                break reading;
            }
            int entriesKey = (0x644ae131 | 0x9bb515ba) & (~1682628913 | ~-1682631238);
            int entriesOffset = KeyOffset.get();
            // The seed passed to NameDecoder.decodeString is entriesOffset XOR entriesKey.
            String entriesMethodName = NameDecoder.decodeString("", (short) ((entriesOffset | entriesKey) & (~entriesOffset | ~entriesKey)));
            Enumeration<?> entries;
            try {
                // The method is looked up with no parameters on the resolved type and invoked on
                // the ZipFile, and its result is used as the entry enumeration.
                Method method = zipType.getMethod(entriesMethodName, noTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(file, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                entries = (Enumeration<?>) result;
            } catch (Throwable e) {
                failure = e;
                break reading;
            }
            // Runs until the enumeration is exhausted; an exception from hasMoreElements or
            // nextElement, or a non-ZipEntry element, ends the whole scan.
            while (true) {
                ZipEntry entry;
                try {
                    if (!entries.hasMoreElements()) {
                        break;
                    }
                    entry = (ZipEntry) entries.nextElement();
                } catch (Throwable e) {
                    failure = e;
                    break reading;
                }
                int entryKeyA = (0x4698dd09 | 0xb9676ace) & (~1184423177 | ~-1184404786);
                int entryMask = ~998431221 & 0x33096c99 | ~856255641 & 0x3b82d9f5;
                int entryKeyB = ~-143383042 & entryMask | ~entryMask & 0xf77425fe;
                int entrySeedOffset = KeyOffset.get();
                // entrySeed and entryStep are each a KeyOffset value XOR a key, since ~a&b | ~b&a
                // is a^b; both are computed again for every entry.
                short entrySeed = (short) (~entryKeyA & entrySeedOffset | ~entrySeedOffset & entryKeyA);
                int entryStepOffset = KeyOffset.get();
                short entryStep = (short) (~entryKeyB & entryStepOffset | ~entryStepOffset & entryKeyB);
                int[] entryTypeChars = new int["".length()];
                CodePointReader entryTypeReader = new CodePointReader("");
                int entryTypeLength = 0;
                while (entryTypeReader.hasNext()) {
                    int codePoint = entryTypeReader.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.toIndex(codePoint);
                    int step = entryTypeLength * entryStep;
                    // Each character is its index minus ((position × entryStep) XOR entrySeed).
                    entryTypeChars[entryTypeLength] = codec.fromIndex(value - ((step | entrySeed) & (~step | ~entrySeed)));
                    // Adds one to entryTypeLength without using +; from 3 it goes 3→2 with carry
                    // 2, then 0 with carry 4, then 4 with carry 0, ending at 4.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = entryTypeLength ^ carry;
                        carry = (entryTypeLength & carry) << 1;
                        entryTypeLength = sum;
                    }
                }
                String entryTypeName = new String(entryTypeChars, 0, entryTypeLength);
                Class<?> entryType;
                Class<?>[] nameTypes;
                Object[] nameArgs;
                try {
                    // The entry type, like every other name in this loop, is resolved again for
                    // each entry.
                    entryType = Class.forName(entryTypeName);
                    nameTypes = new Class[0];
                    nameArgs = new Object[0];
                } catch (Throwable e) {
                    failure = e;
                    break reading;
                }
                int nameMask = 0x4dbb2ae7 ^ 0x301e1331;
                int nameKeyA = ~-2107998002 & nameMask | ~nameMask & 0x825a80ce;
                int nameKeyB = 0x6a69ad07 ^ 0x95967363;
                int nameMaskA = KeyMask.get();
                int nameMaskB = KeyMask.get();
                // Both seeds are a KeyMask value XOR a key, in the same (a|b)&(~a|~b) form.
                String nameMethodName = SymbolDecoder.decodeString("", (short) ((nameMaskA | nameKeyA) & (~nameMaskA | ~nameKeyA)),
                        (short) ((nameMaskB | nameKeyB) & (~nameMaskB | ~nameKeyB)));
                String name;
                try {
                    // The no-argument method found on the entry type is invoked on the current
                    // entry and its result is taken as the entry name; a non-String result ends
                    // the scan.
                    Method method = entryType.getMethod(nameMethodName, nameTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(entry, nameArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    name = (String) result;
                } catch (Throwable e) {
                    failure = e;
                    break reading;
                }
                int prefixKey = (~1906552827 & 0x49683d1e | ~1231568158 & 0x71a3affb) ^ 0xc734402b;
                int prefixSalt = KeySalt.get();
                // prefixSeed is KeySalt XOR prefixKey, and prefixStep is another KeySalt value XOR
                // a constant.
                short prefixSeed = (short) (~prefixKey & prefixSalt | ~prefixSalt & prefixKey);
                short prefixStep = (short) (KeySalt.get() ^ (0x3bbe38fd ^ 0x116ecfe9 ^ 0xd52f355c));
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.toIndex(codePoint);
                    int step = prefixLength * prefixStep;
                    int key = ~prefixSeed & step | ~step & prefixSeed;
                    // key is (position × prefixStep) XOR prefixSeed, and (key&value)+(key|value)
                    // adds it to the character index.
                    prefixChars[prefixLength] = codec.fromIndex((key & value) + (key | value));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                try {
                    // A name that does not start with the prefix sends the loop on to the next
                    // entry; a null name throws NullPointerException here, which ends the scan.
                    if (!name.startsWith(prefix)) {
                        continue;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break reading;
                }
                int suffixMask = 0x3f5923f5 ^ 0x154eebaf;
                short suffixSeed = (short) (KeyMask.get() ^ (suffixMask | 0xd5e83b55) & (~suffixMask | ~-706200747));
                int[] suffixChars = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.toIndex(codePoint);
                    // shift is three times suffixSeed plus the position, and the next line adds it
                    // to the character index.
                    int shift = suffixSeed + suffixSeed + suffixSeed + suffixLength;
                    suffixChars[suffixLength] = codec.fromIndex((shift & value) + (shift | value));
                    suffixLength++;
                }
                String suffix = new String(suffixChars, 0, suffixLength);
                try {
                    // Only names that pass both the prefix and the suffix test go on to
                    // certificate reading.
                    if (!name.endsWith(suffix)) {
                        continue;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break reading;
                }
                short ownerSeed = (short) (KeyPad.get() ^ (0x599d9ee8 | 0xa6624cbf) & (~1503502056 | ~-1503507265));
                int[] ownerChars = new int["".length()];
                CodePointReader ownerReader = new CodePointReader("");
                int ownerLength = 0;
                while (ownerReader.hasNext()) {
                    int codePoint = ownerReader.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.toIndex(codePoint);
                    // The modulo wraps the position into the table, so with a table of length 4,
                    // position 5 reads table[1].
                    short tableValue = ShortTable.table[ownerLength % ShortTable.table.length];
                    int doubled = ownerSeed + ownerSeed;
                    int shift = (doubled & ownerLength) + (doubled | ownerLength);
                    // sum is (2 × ownerSeed + position) XOR the table value.
                    int sum = ~shift & tableValue | ~tableValue & shift;
                    // Adds value to sum by carrying: 5 and 3 pass through 6 and 2, then 4 and 4,
                    // then 0 and 8, and finish at 8.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    ownerChars[ownerLength] = codec.fromIndex(sum);
                    // (n&1)+(n|1) equals n+1, so the position advances by one.
                    ownerLength = (ownerLength & 1) + (ownerLength | 1);
                }
                String ownerTypeName = new String(ownerChars, 0, ownerLength);
                // Entries whose certificate cannot be read are skipped; errors end the whole scan
                Class<?> ownerType;
                Class<?>[] streamTypes;
                // The inner catch skips only this entry on any Exception; the outer catch sees
                // only throwables that are not Exceptions, and those end the whole scan.
                try {
                    try {
                        ownerType = Class.forName(ownerTypeName);
                        streamTypes = new Class[1];
                    } catch (Exception e) {
                        continue;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break reading;
                }
                int paramKeyA = ~-1547093844 & 0x5c36d0a6 | ~1547096230 & 0xa3c938ac;
                int paramKeyB = ~-102626972 & 0x61dd4f3 | ~102618355 & 0xf9e20964;
                int paramSaltA = KeySalt.get();
                int paramSaltB = KeySalt.get();
                String paramTypeName = ArchiveUtils.decodeString("",
                        (short) ((paramSaltA | paramKeyA) & (~paramSaltA | ~paramKeyA)), (short) ((paramSaltB | paramKeyB) & (~paramSaltB | ~paramKeyB)));
                Object[] streamArgs;
                try {
                    try {
                        streamTypes[0] = Class.forName(paramTypeName);
                        // The single argument is the matching entry itself.
                        streamArgs = new Object[]{entry};
                    } catch (Exception e) {
                        continue;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break reading;
                }
                int streamKey = (0x625e6e8c | 0x9da1bdfa) & (~1650355852 | ~-1650344454);
                int streamPad = KeyPad.get();
                String streamMethodName = NetProbe.decodeString("", (short) ((streamPad | streamKey) & (~streamPad | ~streamKey)));
                try {
                    try {
                        // The one-parameter method is invoked on the ZipFile with the entry, and
                        // its result is used as the InputStream the certificate is read from.
                        Method method = ownerType.getMethod(streamMethodName, streamTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(file, streamArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        InputStream stream = (InputStream) result;
                        // One certificate is generated per matching entry; a parse error or a
                        // result that is not an X509Certificate is an Exception, so the entry is
                        // skipped.
                        list.add((X509Certificate) factory.generateCertificate(stream));
                        stream.close();
                    } catch (Exception e) {
                        continue;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break reading;
                }
            }
            int closeKey = (0x71f29c0c | 0x8e0d2a61) & (~1911725068 | ~-1911739807);
            int closePad = KeyPad.get();
            short closeTypeSeed = (short) ((closePad | closeKey) & (~closePad | ~closeKey));
            int[] closeTypeChars = new int["".length()];
            CodePointReader closeTypeReader = new CodePointReader("");
            int closeTypeLength = 0;
            while (closeTypeReader.hasNext()) {
                int codePoint = closeTypeReader.next();
                CharCodec codec = CharCodec.forCode(codePoint);
                int value = codec.toIndex(codePoint);
                short tableValue = ShortTable.table[closeTypeLength % ShortTable.table.length];
                int shift = closeTypeSeed + closeTypeLength;
                // Each character is its index minus (table value XOR (closeTypeSeed + position)),
                // and the carry loop below adds one to the length.
                closeTypeChars[closeTypeLength] = codec.fromIndex(value - (~shift & tableValue | ~tableValue & shift));
                int carry = 1;
                while (carry != 0) {
                    int sum = closeTypeLength ^ carry;
                    carry = (closeTypeLength & carry) << 1;
                    closeTypeLength = sum;
                }
            }
            String closeTypeName = new String(closeTypeChars, 0, closeTypeLength);
            Class<?> closeType;
            Class<?>[] closeTypes;
            Object[] closeArgs;
            try {
                closeType = Class.forName(closeTypeName);
                closeTypes = new Class[0];
                closeArgs = new Object[0];
            } catch (Throwable e) {
                // If this type cannot be resolved, the list is returned without any call on the
                // ZipFile.
                return list;
            }
            int closeMaskA = ~1501021024 & 0x5977ba8c | ~1501018764 & 0x5977c360;
            int closeMaskB = ~635405316 & 0x25dfd0be | ~635424958 & 0x25df8404;
            int closeTweakA = KeyTweak.get();
            short closeSeed = (short) ((closeTweakA | closeMaskA) & (~closeTweakA | ~closeMaskA));
            int closeTweakB = KeyTweak.get();
            // closeSeed and closeStep are two KeyTweak values, each XOR its own mask.
            short closeStep = (short) (~closeMaskB & closeTweakB | ~closeTweakB & closeMaskB);
            int[] closeChars = new int["".length()];
            CodePointReader closeReader = new CodePointReader("");
            int closeLength = 0;
            while (closeReader.hasNext()) {
                int codePoint = closeReader.next();
                CharCodec codec = CharCodec.forCode(codePoint);
                // Each character is its index minus (closeSeed + position), and the carry loop
                // then adds closeStep to that value.
                int value = codec.toIndex(codePoint) - (closeSeed + closeLength);
                int carry = closeStep;
                while (carry != 0) {
                    int sum = value ^ carry;
                    carry = (value & carry) << 1;
                    value = sum;
                }
                closeChars[closeLength] = codec.fromIndex(value);
                closeLength = (closeLength & 1) + (closeLength | 1);
            }
            String closeMethodName = new String(closeChars, 0, closeLength);
            try {
                Method method = closeType.getMethod(closeMethodName, closeTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(file, closeArgs);
                    // Returning from inside the try means a failing call still reaches the outer
                    // catch, which returns the same list.
                    return list;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable e) {
                return list;
            }
        }
        // Reading failed: the archive is released and a failure while releasing it is kept as suppressed
        int failKey = (0x1523e544 | 0x2388a4b8) & (~354673988 | ~596157624) ^ 0xc954ce4e;
        int failSalt = KeySalt.get();
        // Both seeds for TokenDecoder.decodeString are KeySalt values combined with constants by
        // XOR.
        String failTypeName = TokenDecoder.decodeString("", (short) ((failSalt | failKey) & (~failSalt | ~failKey)),
                (short) (KeySalt.get() ^ (0x14e93249 ^ 0xeb16fbc2)));
        Throwable closeError;
        // Any failure in resolving or invoking the release call is stored in closeError instead of
        // reaching the caller.
        closing:
        {
            Class<?> failType;
            Class<?>[] failTypes;
            Object[] failArgs;
            try {
                failType = Class.forName(failTypeName);
                failTypes = new Class[0];
                failArgs = new Object[0];
            } catch (Throwable e) {
                closeError = e;
                break closing;
            }
            String failMethodName = LabelDecoder.decodeString("",
                    (short) (KeyOffset.get() ^ (0x492a05b0 | 0xb6d5c79a) & (~1227490736 | ~-1227503718)),
                    (short) (KeyOffset.get() ^ (~-91276089 & 0x570d711 | ~91281169 & 0xfa8f3cc7)));
            try {
                Method method = failType.getMethod(failMethodName, failTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(file, failArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A successful release returns the list and leaves the recorded failure untouched.
                return list;
            } catch (Throwable e) {
                closeError = e;
            }
        }
        try {
            // Neither failure nor closeError leaves this method; this is the only place either of
            // them is used.
            failure.addSuppressed(closeError);
        } catch (Throwable e) {
            // the collected certificates are returned either way
        }
        return list;
    }

    /**
     * Throws SecurityException if the outer buffer cannot be read or if any slice fails, and
     * RuntimeException if no factory exists for the computed type. Unless every slice parses, it
     * returns no list at all.
     */
    public static List<X509Certificate[]> parseCertificateChains(ByteRecord byteRecord) throws SecurityException {
        // index counts the slices already parsed, so it is the zero-based position of the slice
        // being read.
        int index = 0;
        List<X509Certificate[]> list = new ArrayList<>();
        int typeKey = ~-66433961 & 0x3f5d18d | ~66441613 & 0xfc0a4c57;
        short typeSeed = (short) (KeyMask.get() ^ ((~165907757 & 0x672ca6a5 | ~1730979493 & 0x9e38d2d) ^ 0x9130e24b));
        int typeMask = KeyMask.get();
        // The first seed is KeyMask XOR a constant, and the second is another KeyMask value XOR
        // typeKey.
        String certType = SignatureUtils.decodeString("", typeSeed, (short) ((typeMask | typeKey) & (~typeMask | ~typeKey)));
        CertificateFactory certificateFactory;
        try {
            certificateFactory = CertificateFactory.getInstance(certType);
        } catch (CertificateException e) {
            int keyA = 0x472fe4e2 ^ 0x65966973;
            int keyB = ~2002434514 & 0x775ac95f | ~2002438495 & 0x775ab9d2;
            short seed = (short) (KeyTweak.get() ^ (keyA | 0x22b99078) & (~keyA | ~582586488));
            int tweak = KeyTweak.get();
            String message = PhraseDecoder.decodeString("",
                    seed, (short) ((tweak | keyB) & (~tweak | ~keyB)));
            // The checked CertificateException is wrapped in an unchecked RuntimeException that
            // keeps it as the cause.
            throw new RuntimeException(message, e);
        }
        ByteBuffer buffer;
        try {
            buffer = NetProbe.readByteBuffer(byteRecord.first);
        } catch (IOException e) {
            int key = ~-1370734787 & 0x51b3a869 | ~1370728553 & 0xae4c3f3d;
            int base = KeyBase.get();
            short seed = (short) (~key & base | ~base & key);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCode(codePoint);
                // Each character is its index minus (seed + position), using the (a&b)+(a|b)
                // identity for the sum.
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - ((seed & length) + (seed | length)));
                length++;
            }
            String message = new String(chars, 0, length);
            // A read failure on byteRecord.first becomes a SecurityException with the IOException
            // as its cause.
            throw new SecurityException(message, e);
        }
        // The loop ends only when the reads below use up the buffer; a read that consumed nothing
        // without throwing would keep it running.
        while (buffer.hasRemaining()) {
            try {
                // Each slice yields one certificate array, parsed with the same factory and
                // byteRecord.owner.
                list.add(SignatureUtils.readCertificates(NetProbe.readByteBuffer(buffer), certificateFactory, byteRecord.owner));
                index++;
            } catch (IOException | BufferUnderflowException | SecurityException e) {
                StringBuilder builder = new StringBuilder();
                int mixKey = ~2082564367 & 0x12d75997 | ~316103063 & 0x7c21690f;
                short seed = (short) (KeyMix.get() ^ ((~100426635 & 0x467c306d | ~1182543981 & 0x5fc638b) ^ 0xbc7fe26b));
                short offset = (short) (KeyMix.get() ^ (mixKey | 0x9109e48e) & (~mixKey | ~-1861622642));
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.toIndex(codePoint);
                    int shift = seed + length;
                    // Each character is its index plus seed plus position, minus offset, and the
                    // carry loop below adds one to the length.
                    chars[length] = codec.fromIndex((shift & value) + (shift | value) - offset);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                // The message is the computed text, then the failing slice's index, then the text
                // from LabelDecoder.decodeString.
                StringBuilder prefixed = builder.append(new String(chars, 0, length)).append(index);
                int maskA = ~1417873210 & 0x4d811068 | ~1300303976 & 0x5483073a;
                int keyA = ~-419571663 & maskA | ~maskA & 0xe6fdd831;
                int keyB = (0x1b9a62ac | 0x482e0731) & (~463102636 | ~1210976049) ^ 0xac4bf74f;
                int padA = KeyPad.get();
                int padB = KeyPad.get();
                String message = prefixed.append(LabelDecoder.decodeString("", (short) (~keyA & padA | ~padA & keyA),
                        (short) (~keyB & padB | ~padB & keyB))).toString();
                throw new SecurityException(message, e);
            }
        }
        return list;
    }

    /**
     * Tries ArchiveUtils.readArchive with one key and, only on DataException, again with a second
     * key. A DataException from the second attempt, and an IOException from either one, reach the
     * caller.
     */
    public static List<X509Certificate[]> collectCertificateChains(RandomAccessFile randomAccessFile) throws DataException, SecurityException, IOException {
        int blockKey = (0x68d9a3f6 | 0x988acb36) & (~1759093750 | ~-1735734474);
        ByteRecord byteRecord;
        try {
            byteRecord = ArchiveUtils.readArchive(randomAccessFile, blockKey);
        } catch (DataException e) {
            int mask = ~1229022781 & 0x4aafe775 | ~1253042037 & 0x4941663d;
            byteRecord = ArchiveUtils.readArchive(randomAccessFile, ~1927743058 & mask | ~mask & 0x72e70652);
        }
        // Both attempts lead to the same parsing step, so the caller cannot tell which key
        // succeeded.
        return parseCertificateChains(byteRecord);
    }

    public static List<X509Certificate> loadCertificates(String path) {
        List<X509Certificate> list = new ArrayList<>();
        int modeKey = 0x10830717 ^ 0x1932b80a ^ 0xf64e0202;
        int shiftKey = KeyShift.get();
        short seed = (short) ((shiftKey | modeKey) & (~shiftKey | ~modeKey));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.toIndex(codePoint);
            short tableValue = ShortTable.table[length % ShortTable.table.length];
            int offset = (seed & length) + (seed | length);
            // Each mode character is its index minus (table value XOR (seed + position)).
            chars[length] = codec.fromIndex(value - ((tableValue | offset) & (~tableValue | ~offset)));
            length++;
        }
        String mode = new String(chars, 0, length);
        // try-with-resources closes the file even when collectCertificateChains throws, and an
        // error while closing reaches the catch clauses below.
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(path, mode)) {
            for (X509Certificate[] certificates : collectCertificateChains(randomAccessFile)) {
                // The arrays are flattened in order, so certificates from each slice stay in their
                // original order.
                list.addAll(Arrays.asList(certificates));
            }
        } catch (DataException e) {
            // no signing block; the archive entries are still read below
        } catch (Exception e) {
            // unreadable file; the archive entries are still read below
        }
        // The archive scan always runs, even after a successful block read, and nothing removes
        // duplicates, so a certificate found by both sources appears twice.
        list.addAll(readCertificates(path));
        return list;
    }
}
