package eu.dalmedex.libpretixui.android;

/**
 * These are drawable resource IDs, meant for resource-based setters like setImageResource.
 */
public final class R$drawable {
    public static final int ic_add_a_photo_24 = 0x7f08016c;
    public static final int ic_baseline_broken_image_24 = 0x7f080173;
    public static final int ic_baseline_cancel_24 = 0x7f080174;
}
