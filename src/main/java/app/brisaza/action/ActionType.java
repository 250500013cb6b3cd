/*
 * Four action kinds, with UNKNOWN first at ordinal 0.
 */
package app.brisaza.action;

public enum ActionType {
    UNKNOWN,
    MESSAGE,
    QUICK_ACTION,
    PINNED_ACTION;
}
