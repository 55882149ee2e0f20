/*
 * Global holder of the drawer state, closed until changed.
 */
package session;

public final class StateHolder {
   public static DrawerState state = DrawerState.Close;
}
