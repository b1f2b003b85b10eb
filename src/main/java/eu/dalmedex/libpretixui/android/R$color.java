package eu.dalmedex.libpretixui.android;

/**
 * These are color resource IDs, not ARGB values. Resolve them through a Context before use.
 */
public final class R$color {
    public static final int dalmedex_brand_light = 0x7f06044f;
    public static final int dalmedex_brand_orange = 0x7f060451;
}
