package eu.dalmedex.libpretixui.android;

public final class R$layout {
    public static final int activity_covid_check = 0x7f0c001d;
    public static final int activity_photo_capture = 0x7f0c0022;
    public static final int activity_scan = 0x7f0c0023;
    /**
     * The layouts below are absent from DataBinderMapperImpl's lookup, so getDataBinder returns
     * null for them.
     */
    public static final int dialog_camera = 0x7f0c003a;
    public static final int dialog_questions = 0x7f0c003c;
    public static final int listitem_device = 0x7f0c004b;
    public static final int spinneritem_simple = 0x7f0c00a5;
}
