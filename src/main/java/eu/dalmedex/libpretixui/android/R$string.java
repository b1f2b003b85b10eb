package eu.dalmedex.libpretixui.android;

/**
 * These are string resource IDs, not the text itself. Resolve them through a Context before
 * display. date_format and datetime_format are also only IDs, so their pattern text must be loaded
 * before it can be used for formatting. The values are copied into callers when those compile, so
 * changing one needs every user recompiled.
 */
public final class R$string {
    public static final int android_permission_required = 0x7f110025;
    public static final int camera_back = 0x7f11002c;
    public static final int camera_front = 0x7f11002d;
    public static final int camera_usb = 0x7f11002e;
    public static final int cancel = 0x7f11002f;
    public static final int cont = 0x7f11003d;
    public static final int copy = 0x7f11003e;
    public static final int covid_check_instructions_also_barcode = 0x7f11003f;
    public static final int covid_check_instructions_barcode = 0x7f110040;
    public static final int covid_check_instructions_manual = 0x7f110041;
    public static final int covid_check_instructions_none = 0x7f110042;
    public static final int covid_check_name_unknown = 0x7f110045;
    public static final int covid_check_recovered = 0x7f110047;
    public static final int covid_check_scan_badcosesignature = 0x7f110053;
    public static final int covid_check_scan_expiredcwt = 0x7f110054;
    public static final int covid_check_scan_invalid_unknown_error = 0x7f110056;
    public static final int covid_check_scan_nomatchingextendedkeyusage = 0x7f110057;
    public static final int covid_check_scan_notallowed = 0x7f110058;
    public static final int covid_check_scan_notvalid = 0x7f110059;
    public static final int covid_check_tested_other = 0x7f11005c;
    public static final int covid_check_tested_pcr = 0x7f11005d;
    public static final int covid_check_vaccinated = 0x7f11005e;
    public static final int covid_check_validate = 0x7f11005f;
    public static final int covid_check_validated = 0x7f110060;
    public static final int date_format = 0x7f110062;
    public static final int datetime_format = 0x7f110063;
    public static final int delete_photo = 0x7f11006a;
    public static final int question_input_invalid = 0x7f11010d;
    public static final int question_input_required = 0x7f11010e;
    public static final int question_validation_error = 0x7f11010f;
    public static final int refresh = 0x7f110110;
    public static final int select = 0x7f11012a;
    public static final int take_photo = 0x7f110163;
    public static final int yes = 0x7f11016e;
}
