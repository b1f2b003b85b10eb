package eu.dalmedex.libpretixui.android;

/**
 * This is a raw resource ID. Open it through Resources, not as a file path.
 */
public final class R$raw {
    public static final int beep = 0x7f100002;
}
