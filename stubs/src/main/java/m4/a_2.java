package m4;

/** Stand-in: Hilt's GeneratedComponent under its shrunk name (Hilt is not on this build's class path): marks a component. */
public interface a_2 {
}
