/*
 * The two states of the navigation drawer, held globally by StateHolder.
 */
package session;

public enum DrawerState {
   Open,
   Close;
}
