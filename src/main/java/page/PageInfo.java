/*
 * The page that the location picker reports on; the view model and the tracker only hold it.
 */
package page;

public final class PageInfo {
}
