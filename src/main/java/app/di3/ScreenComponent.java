package app.di3;

/**
 * The per-screen (activity) component.
 */
public interface ScreenComponent {
}
