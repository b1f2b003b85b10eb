package eu.dalmedex.libpretixui.android;

/**
 * View IDs for findViewById and binding lookups. They are static final ints copied into callers
 * when those compile, so changing one requires recompiling every class that uses it. Two views in
 * one inflated hierarchy with the same ID make findViewById return only one of them.
 */
public final class R$id {

    public static final int btAccept = 0x7f090079;

    public static final int btCapture = 0x7f09007a;

    public static final int btReject = 0x7f09007b;

    public static final int btRow = 0x7f09007c;

    public static final int clAttendeeInfo = 0x7f0900a0;

    public static final int frameLayout = 0x7f090126;

    public static final int ivHead = 0x7f090169;

    public static final int ivPerson = 0x7f09016f;

    public static final int ivPreview = 0x7f090170;

    public static final int ivScanInvalid = 0x7f090172;

    public static final int ivScanValid = 0x7f090173;

    public static final int ivScannedData = 0x7f090174;

    public static final int llFormFields = 0x7f0901a1;

    public static final int scanner_view = 0x7f090239;

    public static final int spinner1 = 0x7f090267;

    public static final int staConfirm = 0x7f090272;

    public static final int tvAttendeeDOB = 0x7f0902c7;

    public static final int tvAttendeeName = 0x7f0902c8;

    public static final int tvCuredHead = 0x7f0902cc;

    public static final int tvCuredMax = 0x7f0902cd;

    public static final int tvCuredMin = 0x7f0902cf;

    public static final int tvHead = 0x7f0902d7;

    public static final int tvOtherHead = 0x7f0902de;

    public static final int tvScanInvalid = 0x7f0902e3;

    public static final int tvScannedDataHead = 0x7f0902e6;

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
