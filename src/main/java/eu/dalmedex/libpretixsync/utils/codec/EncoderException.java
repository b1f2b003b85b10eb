/*
 * Checked exception with a single message-only constructor and no cause or other state.
 */
package eu.dalmedex.libpretixsync.utils.codec;

public class EncoderException extends Exception {
    public EncoderException(String message) {
        super(message);
    }
}
