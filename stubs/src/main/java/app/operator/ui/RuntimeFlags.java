package app.operator.ui;

/** Adapter: a library's generated BuildConfig (its DEBUG flag) under the name the shrinker gave it; the app ships the release build. */
public final class RuntimeFlags {
    private RuntimeFlags() {
    }

    public static final boolean debug = false;
}
