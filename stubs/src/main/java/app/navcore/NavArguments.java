package app.navcore;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import kotlin.jvm.functions.Function1;

/** Adapter: androidx.navigation.NamedNavArgumentKt.navArgument(name, builder) under a readable name. */
public final class NavArguments {
    private NavArguments() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static NamedNavArgument argument(String name, Function1 builder) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }
}
