/*
 * Adapts a drawing interface onto an android.graphics.Canvas held in a mutable field. Each draw,
 * clip and transform call forwards to whichever canvas is set at that moment, unpacking packed
 * offsets and sizes and taking the Android Paint out of each PaintHolder. The canvas starts as
 * CanvasHolder.defaultCanvas and is swapped with setCanvas, so callers set the target before
 * issuing draws. Paths are accepted through an interface, but only ConnectionMetadata paths are
 * drawn or clipped, and other types throw UnsupportedOperationException. save, saveLayer and
 * restore pass straight through, so the caller keeps them balanced.
 */
package app.codec4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.LabelDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import codec.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.geometry.PackedOffset;
import app.geometry.Rect2;
import geom.packed.PackedIntPair;
import app.util3.Objects2;

public final class AndroidCanvas implements ComponentHost {
    /**
     * The target of every call; all methods read this field at call time, so a swap through
     * setCanvas takes effect on the next call.
     */
    public Canvas canvas = CanvasHolder.defaultCanvas;
    /**
     * These scratch rectangles are overwritten on every drawImageRect call, and their contents
     * only mean something during that call.
     */
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();

    @Override
    public final void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
        // Decode the message for the null check.
        int seed = PcgRandom.nextInt();
        // The key and step feed the per-character loop below, which runs once per character of the
        // cursor's input and fills codes in order.
        short key = (short) ((seed | 0xffffcd1b) & (~seed | ~-13029));
        short step = (short) (PcgRandom.nextInt() ^ 0xfffff6ab);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            short mask = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int sum = key;
            int carry = key;
            // The carry loop adds key to itself: XOR gives the sum without carries and AND shifted
            // left gives the carries, repeated until none remain, so key 5 yields sum 10.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int offset = index * step;
            // Since (a & b) + (a | b) equals a + b, and + binds tighter than ^, mixed is mask XOR
            // (sum + index * step); for example a = 3 and b = 5 give 1 + 7 = 8.
            int mixed = mask ^ (sum & offset) + (sum | offset);
            // The character value is added to mixed with the same identity before transform maps
            // it back.
            codes[index] = codec.transform((mixed & value) + (mixed | value));
            index++;
        }
        Objects2.checkNotNull(paint, new String(codes, 0, index));
        // The coordinates reach the canvas unchanged as left, top, right and bottom edges.
        canvas.drawRect(left, top, right, bottom, paint.paint);
    }

    @Override
    public final void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.paint);
    }

    @Override
    public final void drawLine(long start, long end, PaintHolder paint) {
        // Each packed long carries both coordinates; PackedOffset splits start and end into x and
        // y before the line is drawn.
        canvas.drawLine(PackedOffset.getX(start), PackedOffset.getY(start), PackedOffset.getX(end), PackedOffset.getY(end), paint.paint);
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, PaintHolder paint) {
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, paint.paint);
    }

    @Override
    public final void save() {
        canvas.save();
    }

    @Override
    public final void disableDither() {
        // Passes false to SurfaceColor.setCanvasFlag on the current canvas, while enableDither
        // passes true, so the two act as a pair on whichever canvas is set at the time.
        SurfaceColor.setCanvasFlag(canvas, false);
    }

    @Override
    public final void transform(float[] matrix) {
        // Scans the 16 entries row by row for the first one that differs from the identity matrix;
        // if every entry matches, the method returns without touching the canvas.
        for (int row = 0; row < 4; row++) {
            int column = 0;
            while (column < 4) {
                float identity = row == column ? 1.0F : 0.0F;
                int rowStart = row * 4;
                // This index is rowStart + column written with the (a & b) + (a | b) identity, so
                // row 2, column 3 reads entry 11.
                if (matrix[(rowStart & column) + (rowStart | column)] == identity) {
                    column++;
                    continue;
                }
                // A non-identity matrix is applied as a 3x3 android.graphics.Matrix; other 3D values are rejected.
                Matrix androidMatrix = new Matrix();
                float v2 = matrix[2];
                // Only matrices whose entries 2, 6, 8, 9, 11 and 14 are zero and whose entry 10 is
                // one reach the 3x3 path; any other shape falls through to the throw.
                if (v2 == 0.0F) {
                    float v6 = matrix[6];
                    if (v6 == 0.0F && matrix[10] == 1.0F && matrix[14] == 0.0F) {
                        float v8 = matrix[8];
                        if (v8 == 0.0F && matrix[9] == 0.0F && matrix[11] == 0.0F) {
                            float v0 = matrix[0];
                            float v1 = matrix[1];
                            float v3 = matrix[3];
                            float v4 = matrix[4];
                            float v5 = matrix[5];
                            float v7 = matrix[7];
                            float v12 = matrix[12];
                            float v13 = matrix[13];
                            float v15 = matrix[15];
                            // The first nine slots of the caller's array are overwritten with a
                            // 3x3 layout taken from entries 0, 4, 12 / 1, 5, 13 / 3, 7, 15, so
                            // entries 12 and 13 land in the slots setValues reads as translation.
                            matrix[0] = v0;
                            matrix[1] = v4;
                            matrix[2] = v12;
                            matrix[3] = v1;
                            matrix[4] = v5;
                            matrix[5] = v13;
                            matrix[6] = v3;
                            matrix[7] = v7;
                            matrix[8] = v15;
                            androidMatrix.setValues(matrix);
                            // The saved values are written back after setValues so the caller's
                            // array is left as it was for its next use.
                            matrix[0] = v0;
                            matrix[1] = v1;
                            matrix[2] = v2;
                            matrix[3] = v3;
                            matrix[4] = v4;
                            matrix[5] = v5;
                            matrix[6] = v6;
                            matrix[7] = v7;
                            matrix[8] = v8;
                            // concat multiplies the new matrix onto the canvas's current one
                            // instead of replacing it.
                            canvas.concat(androidMatrix);
                            return;
                        }
                    }
                }
                // Reached only when a non-identity entry exists and the matrix holds values the
                // 3x3 form cannot carry.
                throw new IllegalArgumentException(AppBootstrap.decode("",
                        (short) (PcgRandom.nextInt() ^ 0xffffd836)).toString());
            }
        }
    }

    @Override
    public final void drawPath(PaymentRepository path, PaintHolder paint) {
        int seed = SaltSource.nextInt();
        int seed2 = SaltSource.nextInt();
        Objects2.checkNotNull(path, ByteStreams.decode("", (short) (~-5056 & seed | ~seed & ~0x13bf), (short) (~-26636 & seed2 | ~seed2 & ~0x680b)));
        Canvas canvas = this.canvas;
        // Only ConnectionMetadata carries an androidPath that Canvas can draw; the method returns
        // after drawing, and any other implementation falls through to the exception.
        if (path instanceof ConnectionMetadata) {
            canvas.drawPath(((ConnectionMetadata) path).androidPath, paint.paint);
            return;
        }
        // Decode the message for the unsupported path type.
        int messageSeed = SaltSource.nextInt();
        short key = (short) (~-1248 & messageSeed | ~messageSeed & ~0x4df);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            int doubled = key + key;
            // offset is 3 * key: doubled is 2 * key and the identity adds key once more, so key 4
            // gives offset 12, and each character then subtracts offset + index.
            int offset = (doubled & key) + (doubled | key);
            codes[index] = codec.transform(value - ((offset & index) + (offset | index)));
            index++;
        }
        String message = new String(codes, 0, index);
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void saveLayer(Rect2 bounds, PaintHolder paint) {
        // The layer bounds come from Rect2's edges and the paint's Android Paint; the final int is
        // passed as the save flags argument.
        canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint.paint, 31);
    }

    @Override
    public final void clipPath(PaymentRepository path, int clipOp) {
        // Decode the message for the null check.
        int seed = SeedSourceF.nextInt();
        short key = (short) (~-10318 & seed | ~seed & ~0x284d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each character subtracts key XOR index, and the carry loop then adds 1 to index, so
            // index both selects the slot and counts the characters for the String length.
            codes[index] = codec.transform(codec.measure(code) - (key ^ index));
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        Objects2.checkNotNull(path, new String(codes, 0, index));
        Canvas canvas = this.canvas;
        // As in drawPath, only ConnectionMetadata paths can be clipped.
        if (!(path instanceof ConnectionMetadata)) {
            int messageSeed;
            throw new UnsupportedOperationException(LabelDecoder.decode("",
                    (short) (~-6115 & (messageSeed = RandomSource2.nextInt()) | ~messageSeed & ~0x17e2)));
        }
        ConnectionMetadata androidPath = (ConnectionMetadata) path;
        // clipOp 0 selects DIFFERENCE and every other value selects INTERSECT, the same mapping
        // clipRect uses.
        Region.Op op = clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT;
        canvas.clipPath(androidPath.androidPath, op);
    }

    @Override
    public final void drawImage(GmsServiceBroker image, long topLeft, PaintHolder paint) {
        int seed = SeedSourceF.nextInt();
        Objects2.checkNotNull(image, ByteCodec.decode("", (short) (~-7403 & seed | ~seed & ~0x1cea)));
        // The image is unwrapped to a Bitmap and drawn with its top-left corner at the unpacked
        // offset.
        canvas.drawBitmap(androidx.compose.ui.graphics.a_2.i(image), PackedOffset.getX(topLeft), PackedOffset.getY(topLeft), paint.paint);
    }

    @Override
    public final void mirrorHorizontally() {
        // Scaling x by -1 mirrors later drawing around the current origin.
        canvas.scale(-1.0F, 1.0F);
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    public final void restore() {
        canvas.restore();
    }

    @Override
    public final void drawImageRect(GmsServiceBroker image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintHolder paint) {
        // Decode the message for the null check.
        int seed = SeedProvider.nextInt();
        short key = (short) (~19181 & seed | ~seed & 0x4aed);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // sum starts at 2 * key and the carry loop adds index, so key 3 at index 2 gives 8,
            // which is then added to the character value.
            int sum = key + key;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[index] = codec.transform((sum & value) + (sum | value));
            index++;
        }
        Objects2.checkNotNull(image, new String(codes, 0, index));
        Canvas canvas = this.canvas;
        Bitmap bitmap = androidx.compose.ui.graphics.a_2.i(image);
        int zero = PackedIntPair.ZERO_INT;
        // Offsets and sizes pack x in the high and y in the low 32 bits.
        int srcLeft = (int) (srcOffset >> 32);
        Rect srcRect = this.srcRect;
        srcRect.left = srcLeft;
        // Because -1 - x is ~x, this is ~(~srcOffset | ~0xffffffff), which equals srcOffset &
        // 0xffffffff: the low 32 bits that hold y.
        int srcTop = (int) (-1L - (-1L - srcOffset | -1L - 4294967295L));
        srcRect.top = srcTop;
        int srcWidth = (int) (srcSize >> 32);
        // Adds the width to srcLeft with the carry loop, so right = left + width; offset (10, 20)
        // with size (30, 40) gives right 40 and bottom 60.
        while (srcWidth != 0) {
            int next = srcLeft ^ srcWidth;
            srcWidth = (srcLeft & srcWidth) << 1;
            srcLeft = next;
        }
        srcRect.right = srcLeft;
        int srcHeight = (int) (srcSize & 0xffffffffL);
        srcRect.bottom = (srcTop & srcHeight) + (srcTop | srcHeight);
        int dstLeft = (int) (dstOffset >> 32);
        Rect dstRect = this.dstRect;
        dstRect.left = dstLeft;
        // a + b - (a | b) equals a & b, so this also keeps the low 32 bits of dstOffset as the top
        // edge.
        int dstTop = (int) (dstOffset + 4294967295L - (dstOffset | 0xffffffffL));
        dstRect.top = dstTop;
        dstRect.right = dstLeft + (int) (dstSize >> 32);
        int dstHeight = (int) (dstSize & 0xffffffffL);
        // bottom = top + height by the same carry addition; drawBitmap then scales the source
        // rectangle into this destination.
        while (dstHeight != 0) {
            int next = dstTop ^ dstHeight;
            dstHeight = (dstTop & dstHeight) << 1;
            dstTop = next;
        }
        dstRect.bottom = dstTop;
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint.paint);
    }

    @Override
    public final void drawOval(float left, float top, float right, float bottom, PaintHolder paint) {
        canvas.drawOval(left, top, right, bottom, paint.paint);
    }

    @Override
    public final void enableDither() {
        SurfaceColor.setCanvasFlag(canvas, true);
    }

    @Override
    public final void drawCircle(float radius, long center, PaintHolder paint) {
        // The radius comes first in this signature but is passed third to Canvas.drawCircle, after
        // the unpacked center.
        canvas.drawCircle(PackedOffset.getX(center), PackedOffset.getY(center), radius, paint.paint);
    }

    public final Canvas getCanvas() {
        return canvas;
    }

    public final void setCanvas(Canvas canvas) {
        // Decode the message for the null check.
        short key = (short) (MersenneRandom.nextInt() ^ 0xfffff68c);
        int seed = MersenneRandom.nextInt();
        short step = (short) (~-5421 & seed | ~seed & ~0x152c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            int offset = index * step;
            // offset is index * step, and (a | b) & (~a | ~b) is a XOR b, so each character value
            // has offset XOR key subtracted.
            codes[index] = codec.transform(value - ((offset | key) & (~offset | ~key)));
            // Increments index by one through the (a & b) + (a | b) identity.
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNull(canvas, new String(codes, 0, index));
        // Only a canvas that passes the check replaces the current one, and every later call draws
        // into it.
        this.canvas = canvas;
    }
}
