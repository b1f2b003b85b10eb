/*
 * Describes cashiers by id and name, with checks for permissions, devices and PINs.
 */
package eu.dalmedex.libpretixsync.db;

public interface CashierLike {
    Long getNumericId();

    String getUserId();

    String getName();

    boolean hasPermission(String permission);

    boolean validOnDevice(String deviceSerialNumber);

    boolean checkPIN(String pin);
}
