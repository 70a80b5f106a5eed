/*
 * Holds one shared ComposableLambda wrapping PlaceholderComposable for the "placeholder"
 * destination.
 */
package app.navigation;

import app.composelambda.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda placeholderLambda = new ComposableLambda(-1905485528, PlaceholderComposable.INSTANCE, false);
}
