package kiosk;

/**
 * An entry point of the application component; callers cast the component to it and read the providers they need.
 * It is the kiosk-state receiver's too.
 */
public interface KioskEntryPoint extends KioskStateEntryPoint {
}
