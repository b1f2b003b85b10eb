package eu.dalmedex.libpretixnfc.android.hardware

/**
 * Enum of modes of the NFC handler. When requiring encoding operations,
 * the handler should have the encode mode enabled.
 */
enum class NfcHandlerMode {
    DEFAULT,
    /**
     * Encoding operations need this mode; DEFAULT covers everything else.
     */
    ENCODE
}
