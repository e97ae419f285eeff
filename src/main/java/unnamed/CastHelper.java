package unnamed;

/** Kept by the mirror screen; the screen opens the system's cast screens itself. */
public class CastHelper {
}
