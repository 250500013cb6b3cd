/*
 * Where the location picker was opened from; the view model only holds it.
 */
package app.brisaza.action;

public final class SourceInfo {
}
