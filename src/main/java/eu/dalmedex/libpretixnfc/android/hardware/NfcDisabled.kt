package eu.dalmedex.libpretixnfc.android.hardware

/**
 * The exception raised when a NFC operation should be executed and NFC is currently disabled
 */
class NfcDisabled : Exception()
