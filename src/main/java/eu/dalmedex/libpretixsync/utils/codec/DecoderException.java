/*
 * Checked exception that carries only a message string, with no cause.
 */
package eu.dalmedex.libpretixsync.utils.codec;

public class DecoderException extends Exception {
    public DecoderException(String message) {
        super(message);
    }
}
