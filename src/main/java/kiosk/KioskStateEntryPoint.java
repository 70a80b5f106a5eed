package kiosk;

/**
 * The kiosk-state receiver's entry point into the application component.
 */
public interface KioskStateEntryPoint {
}
