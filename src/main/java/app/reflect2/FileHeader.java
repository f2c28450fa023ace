/*
 * Reads a fixed header of ten values from a DecodingDataFile: ints through readEncodedInt and
 * longs through readLongAuto. The reads run in field order, so reordering them changes which
 * stored value lands in which field. An IOException from any read propagates out of the
 * constructor, so no partially filled header is returned.
 */
package app.reflect2;

import java.io.IOException;

public class FileHeader {
    public final int formatVersion;
    public final int entryCount;
    public final long createdAt;
    public final long modifiedAt;
    public final long dataOffset;
    public final long dataLength;
    public final int pageSize;
    public final int pageCount;
    public final long indexOffset;
    public final long indexLength;

    public FileHeader(DecodingDataFile dataFile) throws IOException {
        this.formatVersion = dataFile.readEncodedInt();
        this.entryCount = dataFile.readEncodedInt();
        this.createdAt = dataFile.readLongAuto();
        this.modifiedAt = dataFile.readLongAuto();
        this.dataOffset = dataFile.readLongAuto();
        this.dataLength = dataFile.readLongAuto();
        this.pageSize = dataFile.readEncodedInt();
        this.pageCount = dataFile.readEncodedInt();
        this.indexOffset = dataFile.readLongAuto();
        this.indexLength = dataFile.readLongAuto();
    }
}
