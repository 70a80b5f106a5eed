package app.di4;

/**
 * A provider that can be wrapped by {@link ScopedProvider}.
 */
public interface ProviderSource extends g5.a_2 {}
