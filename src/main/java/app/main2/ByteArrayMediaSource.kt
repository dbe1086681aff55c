package app.main2

import android.media.MediaDataSource

class ByteArrayMediaSource(private val data: ByteArray) : MediaDataSource() {
    override fun getSize(): Long {
        return data.size.toLong()
    }

    override fun readAt(
        position: Long,
        buffer: ByteArray,
        offset: Int,
        size: Int,
    ): Int {
        val start = position.toInt()
        // A position at or past the end returns -1, which marks the end of data.
        if (start >= data.size) return -1
        // Reads are clipped to the bytes that remain; for example, 10 bytes at position 8 with
        // size 4 copies 2.
        val length = Math.min(size, data.size - start)
        data.copyInto(
            buffer, offset, start, start + length
        )
        return length
    }

    override fun close() {}
}
