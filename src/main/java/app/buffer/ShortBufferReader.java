package app.buffer;

import java.nio.ByteBuffer;

public class ShortBufferReader {
    public ByteBuffer buffer;
    public int cursor;
    public int limit;
    public int offset;

    /**
     * The shared provider is created on first construction only; later readers reuse whatever
     * instance is already in SharedCache.
     */
    public ShortBufferReader() {
        if (SharedCache.instance == null) {
            SharedCache.instance = new com.google.flatbuffers.Utf8Safe();
        }
    }

    // Reads the 16-bit value at the given position past the offset, or 0 when the position is not below the limit.
    public final int readShort(int i) {
        // Positions at or past the limit yield 0 instead of reading beyond the readable window.
        if (i < this.limit) {
            return this.buffer.getShort(this.offset + i);
        }
        return 0;
    }
}
