/*
 * Integer identifiers for bindable property names. Each value here must equal the key that
 * InnerBrLookup in DataBinderMapperImpl maps back to the same name, so renumbering only one side
 * breaks the conversion of IDs to strings.
 */
package eu.dalmedex.libpretixui.android;

public class BR {
  public static final int acceptBarcode = 1;

  public static final int birthdate = 2;

  public static final int dgcServer = 5;

  public static final int dgcState = 6;

  public static final int hasHardwareScanner = 9;

  public static final int instructionsText = 10;

  public static final int name = 12;

  public static final int scanResult = 14;

  public static final int settings = 15;

  public static final int storedResults = 16;

  public static final int uiState = 17;

  public static final int hasAcceptableResult = 18;

  public static final int hasResult = 19;

  public static final int hasScannedResult = 20;
}
