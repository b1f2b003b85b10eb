package eu.dalmedex.libpretixui.android;

/**
 * This is an XML resource ID, read through Resources, not a file path.
 */
public final class R$xml {
    public static final int device_filter = 0x7f140001;
}
