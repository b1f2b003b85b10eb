/*
 * Checks the NFC library's byte helpers under Robolectric, which supplies android.nfc.Tag on the
 * JVM. The cases are zero-padded four-byte chunks, hex text with and without spaces, left
 * rotation, a tag id as hex, and launchWithSentry passing a thrown exception to its handler.
 */
package eu.dalmedex.libpretixnfc

import android.nfc.Tag
import eu.dalmedex.libpretixnfc.android.hardware.hexId
import eu.dalmedex.libpretixnfc.android.launchWithSentry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NfcUtilsTest {
    @Test
    fun chunkPayloadPadsTheLastChunk() {
        val chunks = chunkPayload(byteArrayOf(1, 2, 3, 4, 5, 6))
        assertEquals(2, chunks.size)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), chunks[0])
        // Six bytes give one full chunk of four and a second chunk of two, padded with two zeros.
        assertArrayEquals(byteArrayOf(5, 6, 0, 0), chunks[1])
    }

    @Test
    fun hexStringsAndRotation() {
        val bytes = byteArrayOf(0x0a, 0xff.toByte(), 0x10)
        assertEquals("0A FF 10", bytes.toHexString(true))
        assertEquals("0AFF10", bytes.toHexString(false))
        assertArrayEquals(byteArrayOf(2, 3, 1), byteArrayOf(1, 2, 3).rotateLeft(1))
        // Rotating by the array's length brings back the original order.
        assertArrayEquals(byteArrayOf(1, 2, 3), byteArrayOf(1, 2, 3).rotateLeft(3))
    }

    @Test
    fun tagHexId() {
        // Builds a mock tag with this two-byte id and no technologies; hexId prints it uppercase
        // and unspaced.
        val tag = Tag.createMockTag(byteArrayOf(0x0a, 0xff.toByte()), intArrayOf(), arrayOf(), 0L)
        assertEquals("0AFF", tag.hexId())
    }

    @Test
    fun launchWithSentryHandsAFailureToItsHandler() = runBlocking {
        val failure = IllegalStateException("boom")
        val received = CompletableDeferred<Throwable>()
        CoroutineScope(Dispatchers.Default).launchWithSentry(
            Dispatchers.Default, { _, t -> received.complete(t) }) { throw failure }
        // await returns only after the handler has completed the deferred, and assertSame requires
        // the very exception that was thrown.
        assertSame(failure, received.await())
    }
}
