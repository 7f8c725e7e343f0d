package app.common.components;

/**
 * State shared between screens: the list HomeActivity opened last, "System" or "Install".
 */
public class Global {
    public static String listType;
}
