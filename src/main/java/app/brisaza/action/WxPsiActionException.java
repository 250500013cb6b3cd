/*
 * Checked exception type that adds no fields or constructors of its own.
 */
package app.brisaza.action;

public final class WxPsiActionException extends Exception {
}
