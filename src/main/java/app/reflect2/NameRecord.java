/*
 * Parses a name record from a byte array: bit 0 of the first byte selects how readName gets the
 * text, and three longs read through ByteReader give a value offset, a value length and a table
 * offset. With the bit set, the text is fetched through BytesMethodInvoker; otherwise it is read
 * inline from the stored bytes.
 */
package app.reflect2;

import java.io.IOException;

public class NameRecord {
    public static final int HEADER_SIZE = 24;
    public static final int SHORT_HEADER_SIZE = 12;
    public static final byte FLAG_UTF16 = 1;
    public final boolean utf16;
    public final byte[] raw;
    public final long valueOffset;
    public final long valueLength;
    public final long tableOffset;

    public NameRecord(byte[] bytes, boolean bigEndian, boolean is64Bit) throws IOException {
        this.utf16 = (bytes[0] & 1) != 0;
        // The clone keeps raw independent of later changes to the caller's array.
        this.raw = (byte[])bytes.clone();
        ByteReader reader = new ByteReader(bytes, bigEndian, is64Bit);
        // The three longs are read in this order, using the endianness and word size passed in.
        this.valueOffset = reader.readLong();
        this.valueLength = reader.readLong();
        this.tableOffset = reader.readLong();
    }

    public String readName() throws IOException {
        if (this.utf16) {
            // The (int) cast truncates a length above Integer.MAX_VALUE; new String(byte[])
            // decodes with the platform default charset.
            byte[] bytes = BytesMethodInvoker.invokeBytesMethod(this.tableOffset, (int)this.valueLength);
            return new String(bytes);
        }
        // inline name: zero-terminated bytes after the flag byte
        StringBuilder stringBuilder = new StringBuilder();
        // Index 0 holds the flag byte, so the inline text starts at 1 and stops at the first zero
        // byte or at the end of the array.
        int index = 1;
        while (index < this.raw.length) {
            byte value = this.raw[index];
            if (value == 0) break;
            // Each byte becomes one char; a negative byte sign-extends, so -1 becomes U+FFFF.
            stringBuilder.append((char)value);
            // Adds one to index through the carry loop.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        return stringBuilder.toString();
    }

    public boolean isUtf16() {
        return this.utf16;
    }
}
