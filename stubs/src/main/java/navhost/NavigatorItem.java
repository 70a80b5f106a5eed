package navhost;

/** Adapter: androidx.navigation.Navigator under a readable name (the navigators rememberNavController is given). */
public interface NavigatorItem {
}
