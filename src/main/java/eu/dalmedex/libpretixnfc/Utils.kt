/*
 * Byte-array helpers for splitting data into four-byte chunks, printing it as uppercase hex, and
 * rotating it left.
 */
package eu.dalmedex.libpretixnfc

import java.util.Locale

// The last chunk is zero-padded to the full chunk size
fun chunkPayload(source: ByteArray): Array<ByteArray> {
    val chunkSize = 4
    // Chunk count rounds up, so 10 bytes give 3 chunks and an empty array gives none.
    val chunkCount = Math.ceil(source.size / chunkSize.toDouble()).toInt()
    return Array(chunkCount) { java.util.Arrays.copyOfRange(source, it * chunkSize, (it + 1) * chunkSize) }
}

fun ByteArray.toHexString(spaces: Boolean): String {
    return joinToString(if (spaces) " " else "") { String.format("%02x", it).uppercase(Locale.ROOT) }
}

/**
 * i must lie in 0..size or copyOfRange throws; [1,2,3] rotated by 1 gives [2,3,1].
 */
fun ByteArray.rotateLeft(i: Int): ByteArray {
    return copyOfRange(i, size) + copyOfRange(0, i)
}
