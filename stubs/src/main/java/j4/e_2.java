package j4;

import java.util.Map;

/**
 * Stand-in: Hilt's ViewModelFactoriesEntryPoint under its shrunk name (Hilt is not on this build's class
 * path): a view-model component hands out the provider of each view model it builds, by the view model's class.
 */
public interface e_2 {
    Map<Class<?>, javax.inject.Provider<?>> getHiltViewModelMap();
}
