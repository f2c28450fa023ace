/*
 * Reads binary data from a wrapped stream, counting the bytes consumed in offset. Short, int and
 * long values are decoded in the byte order given at construction, big-endian by default, which
 * the public byteOrder field can change. Multi-byte readers fetch single bytes and assemble them
 * here, while readChar, readUTF, readBoolean and readUnsignedByte defer to DataInputStream. mark,
 * reset and skipBytes throw, so forward skipping goes through skipFully.
 */
package app.exif;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedDataInputStream extends InputStream implements DataInput {
    public static final ByteOrder BIG_ENDIAN;
    public static final ByteOrder LITTLE_ENDIAN;
    /**
     * The readers compare this by identity, and any value other than the two constants, such as
     * null, makes them throw IOException.
     */
    public ByteOrder byteOrder;
    public final DataInputStream dataInput;
    /**
     * Scratch space for skipFully, allocated on first need and then reused.
     */
    public byte[] skipBuffer;
    /**
     * Each reading method adds its own byte count here, so a new reader must do the same to keep
     * the count accurate.
     */
    public int offset = 0;

    public ByteOrderedDataInputStream(InputStream inputStream, ByteOrder byteOrder) {
        ByteOrder byteOrder2 = ByteOrder.BIG_ENDIAN;
        this.byteOrder = byteOrder2;
        this.dataInput = new DataInputStream(inputStream);
        // Marks the wrapped stream at its start, while this class's own mark and reset always
        // throw.
        this.dataInput.mark(0);
        this.offset = 0;
        this.byteOrder = byteOrder;
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        return this.dataInput.available();
    }

    @Override // java.io.InputStream
    public void mark(int i) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        this.offset++;
        return this.dataInput.read();
    }

    @Override // java.io.InputStream
    public void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override // java.io.DataInput
    public int skipBytes(int i) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    static {
        // These alias the ByteOrder singletons; ByteOrder has only these two instances, so the ==
        // checks in the readers are exact.
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        LITTLE_ENDIAN = byteOrder;
        BIG_ENDIAN = ByteOrder.BIG_ENDIAN;
    }

    public ByteOrderedDataInputStream(byte[] bArr) {
        this(new ByteArrayInputStream(bArr), ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedDataInputStream(InputStream inputStream) {
        this(inputStream, ByteOrder.BIG_ENDIAN);
    }

    @Override // java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.dataInput.read(bArr, i, i2);
        this.offset += i3;
        return i3;
    }

    @Override // java.io.DataInput
    public void readFully(byte[] bArr, int i, int i2) throws IOException {
        // offset grows by the requested length up front, and readFully then either fills that
        // range or throws EOFException.
        this.offset += i2;
        this.dataInput.readFully(bArr, i, i2);
    }

    @Override // java.io.DataInput
    public void readFully(byte[] bArr) throws IOException {
        this.offset += bArr.length;
        this.dataInput.readFully(bArr);
    }

    /**
     * Skips exactly i bytes or throws EOFException, and offset is updated only after all of them
     * are skipped. For example, skipping 10000 bytes on a stream whose skip returns 0 reads 8192
     * bytes and then 1808 into skipBuffer.
     */
    public void skipFully(int i) throws IOException {
        int i2 = 0;
        while (i2 < i) {
            // skip may move fewer bytes than asked, so the loop repeats until the total reaches i.
            int iSkip = (int) this.dataInput.skip(i - i2);
            if (iSkip <= 0) {
                // skip() made no progress, so read into a scratch buffer instead.
                if (this.skipBuffer == null) {
                    this.skipBuffer = new byte[8192];
                }
                int iMin = Math.min(8192, i - i2);
                iSkip = this.dataInput.read(this.skipBuffer, 0, iMin);
                if (iSkip == -1) {
                    throw new EOFException(androidx.activity.b_2.j("Reached EOF while skipping ", i, " bytes."));
                }
            }
            i2 += iSkip;
        }
        this.offset += i2;
    }

    @Override // java.io.DataInput
    public boolean readBoolean() throws IOException {
        this.offset++;
        return this.dataInput.readBoolean();
    }

    @Override // java.io.DataInput
    public byte readByte() throws IOException {
        this.offset++;
        int i = this.dataInput.read();
        if (i < 0) {
            throw new EOFException();
        }
        return (byte) i;
    }

    @Override // java.io.DataInput
    public char readChar() throws IOException {
        // DataInputStream.readChar is always big-endian and ignores byteOrder.
        this.offset += 2;
        return this.dataInput.readChar();
    }

    @Override // java.io.DataInput
    public double readDouble() throws IOException {
        // Goes through readLong, so it honours byteOrder and advances offset by 8.
        return Double.longBitsToDouble(readLong());
    }

    @Override // java.io.DataInput
    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override // java.io.DataInput
    public int readInt() throws IOException {
        this.offset += 4;
        // Each single-byte read returns -1 at end of stream, so OR-ing the four results is
        // negative exactly when any byte is missing.
        int i = this.dataInput.read();
        int i2 = this.dataInput.read();
        int i3 = this.dataInput.read();
        int i4 = this.dataInput.read();
        if ((i | i2 | i3 | i4) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        // Example: bytes 01 02 03 04 give 0x04030201 little-endian and 0x01020304 big-endian.
        if (byteOrder == LITTLE_ENDIAN) {
            return (i4 << 24) + (i3 << 16) + (i2 << 8) + i;
        }
        if (byteOrder == BIG_ENDIAN) {
            return (i << 24) + (i2 << 16) + (i3 << 8) + i4;
        }
        throw new IOException("Invalid byte order: " + this.byteOrder);
    }

    @Override // java.io.DataInput
    public String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override // java.io.DataInput
    public long readLong() throws IOException {
        this.offset += 8;
        int i = this.dataInput.read();
        int i2 = this.dataInput.read();
        int i3 = this.dataInput.read();
        int i4 = this.dataInput.read();
        int i5 = this.dataInput.read();
        int i6 = this.dataInput.read();
        int i7 = this.dataInput.read();
        int i8 = this.dataInput.read();
        if ((i | i2 | i3 | i4 | i5 | i6 | i7 | i8) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == LITTLE_ENDIAN) {
            // Each byte is widened to long before shifting, because shifting an int uses only the
            // low five bits of the shift count.
            return ((long) i8 << 56) + ((long) i7 << 48) + ((long) i6 << 40) + ((long) i5 << 32)
                    + ((long) i4 << 24) + ((long) i3 << 16) + ((long) i2 << 8) + i;
        }
        if (byteOrder == BIG_ENDIAN) {
            return ((long) i << 56) + ((long) i2 << 48) + ((long) i3 << 40) + ((long) i4 << 32)
                    + ((long) i5 << 24) + ((long) i6 << 16) + ((long) i7 << 8) + i8;
        }
        throw new IOException("Invalid byte order: " + this.byteOrder);
    }

    @Override // java.io.DataInput
    public short readShort() throws IOException {
        this.offset += 2;
        // Example: bytes 12 34 give 0x3412 little-endian and 0x1234 big-endian; the cast makes
        // results of 0x8000 and above negative.
        int i = this.dataInput.read();
        int i2 = this.dataInput.read();
        if ((i | i2) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == LITTLE_ENDIAN) {
            return (short) ((i2 << 8) + i);
        }
        if (byteOrder == BIG_ENDIAN) {
            return (short) ((i << 8) + i2);
        }
        throw new IOException("Invalid byte order: " + this.byteOrder);
    }

    @Override // java.io.DataInput
    public String readUTF() throws IOException {
        this.offset += 2;
        return this.dataInput.readUTF();
    }

    @Override // java.io.DataInput
    public int readUnsignedByte() throws IOException {
        this.offset++;
        return this.dataInput.readUnsignedByte();
    }

    @Override // java.io.DataInput
    public int readUnsignedShort() throws IOException {
        // Assembles the bytes the same way as readShort but without the cast, so the result stays
        // in 0 to 65535.
        this.offset += 2;
        int i = this.dataInput.read();
        int i2 = this.dataInput.read();
        if ((i | i2) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == LITTLE_ENDIAN) {
            return (i2 << 8) + i;
        }
        if (byteOrder == BIG_ENDIAN) {
            return (i << 8) + i2;
        }
        throw new IOException("Invalid byte order: " + this.byteOrder);
    }
}
