/*
 * Receives the action strings that the location picker navigates by.
 */
package app.brisaza.action;

public interface Navigator {
    void accept(String action);
}
