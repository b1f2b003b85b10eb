package eu.dalmedex.libpretixui.android;

/**
 * The UI library's resource ids. Those that its code uses are pinned to the same values in the
 * app's resource table (res/values/public.xml).
 */
public final class R {
    /**
     * These are color resource IDs, not ARGB values. Resolve them through a Context before use.
     */
    public static final class color {
        public static final int dalmedex_brand_light = 0x7f06044f;
        public static final int dalmedex_brand_orange = 0x7f060451;
    }

    /**
     * These are drawable resource IDs, meant for resource-based setters like setImageResource.
     */
    public static final class drawable {
        public static final int ic_add_a_photo_24 = 0x7f08016c;
        public static final int ic_baseline_broken_image_24 = 0x7f080173;
        public static final int ic_baseline_cancel_24 = 0x7f080174;
    }

    /**
     * View IDs for findViewById and binding lookups. They are static final ints copied into callers
     * when those compile, so changing one requires recompiling every class that uses it. Two views in
     * one inflated hierarchy with the same ID make findViewById return only one of them.
     */
    public static final class id {

        public static final int btAccept = 0x7f090079;

        public static final int btCapture = 0x7f09007a;

        public static final int btReject = 0x7f09007b;

        public static final int btRow = 0x7f09007c;

        public static final int clAttendeeInfo = 0x7f0900a0;

        public static final int clScannedData = 0x7f0900a4;

        public static final int frameLayout = 0x7f090126;

        public static final int ivCured = 0x7f090165;

        public static final int ivHead = 0x7f090169;

        public static final int ivOther = 0x7f09016d;

        public static final int ivPerson = 0x7f09016f;

        public static final int ivPreview = 0x7f090170;

        public static final int ivScanInvalid = 0x7f090172;

        public static final int ivScanValid = 0x7f090173;

        public static final int ivScannedData = 0x7f090174;

        public static final int ivTested = 0x7f090176;

        public static final int ivTested2 = 0x7f090177;

        public static final int ivVacc = 0x7f090178;

        public static final int llFormFields = 0x7f0901a1;

        public static final int scanner_view = 0x7f090239;

        public static final int spinner1 = 0x7f090267;

        public static final int staConfirm = 0x7f090272;

        public static final int tvAttendeeDOB = 0x7f0902c7;

        public static final int tvAttendeeName = 0x7f0902c8;

        public static final int tvCuredHead = 0x7f0902cc;

        public static final int tvCuredMax = 0x7f0902cd;

        public static final int tvCuredMin = 0x7f0902cf;

        public static final int tvDGCserver = 0x7f0902d1;

        public static final int tvDGCupdate = 0x7f0902d2;

        public static final int tvHead = 0x7f0902d7;

        public static final int tvInstructions = 0x7f0902d9;

        public static final int tvOtherHead = 0x7f0902de;

        public static final int tvScanInvalid = 0x7f0902e3;

        public static final int tvScanInvalidReason = 0x7f0902e4;

        public static final int tvScanValid = 0x7f0902e5;

        public static final int tvScannedDataHead = 0x7f0902e6;

        public static final int tvScannedDataPersonDetails = 0x7f0902e7;

        public static final int tvScannedDataPersonName = 0x7f0902e8;

        public static final int tvTested2Head = 0x7f0902ee;

        public static final int tvTested2Min = 0x7f0902f1;

        public static final int tvTestedHead = 0x7f0902f3;

        public static final int tvTestedMin = 0x7f0902f6;

        public static final int tvTicketId = 0x7f0902f9;

        public static final int tvTicketType = 0x7f0902fb;

        public static final int tvVaccHead = 0x7f0902fd;

        public static final int tvVaccMax = 0x7f0902fe;

        public static final int tvVaccMin = 0x7f090300;

        public static final int uvcTexture = 0x7f09030b;

        public static final int viewFinder = 0x7f090312;
    }

    public static final class layout {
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

    /**
     * This is a raw resource ID. Open it through Resources, not as a file path.
     */
    public static final class raw {
        public static final int beep = 0x7f100002;
    }

    /**
     * These are string resource IDs, not the text itself. Resolve them through a Context before
     * display. date_format and datetime_format are also only IDs, so their pattern text must be loaded
     * before it can be used for formatting. The values are copied into callers when those compile, so
     * changing one needs every user recompiled.
     */
    public static final class string {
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

    /**
     * These are style resource IDs, applied as text appearances, not sizes.
     */
    public static final class style {
        public static final int TextAppearance_AppCompat_Medium = 0x7f1201b8;
        public static final int TextAppearance_AppCompat_Small = 0x7f1201bd;
    }

    /**
     * This is an XML resource ID, read through Resources, not a file path.
     */
    public static final class xml {
        public static final int device_filter = 0x7f140001;
    }
}
