package eu.dalmedex.libpretixnfc.android.hardware

/**
 * The exception raised when a NFC operation should be executed and the device does not support NFC
 */
class NfcUnsupported : Exception()
