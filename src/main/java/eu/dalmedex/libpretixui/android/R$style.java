package eu.dalmedex.libpretixui.android;

/**
 * These are style resource IDs, applied as text appearances, not sizes.
 */
public final class R$style {
    public static final int TextAppearance_AppCompat_Medium = 0x7f1201b8;
    public static final int TextAppearance_AppCompat_Small = 0x7f1201bd;
}
