/*
 * Records an action run on a page and how long it took; the view model's caller hands one in.
 */
package tracking;

import common.Action;
import page.PageInfo;

public interface Tracker {
    void track(Action action, PageInfo pageInfo, long elapsedMillis);
}
