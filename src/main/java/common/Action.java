/*
 * Gives the next PickerState for a token: at once, or by returning ContinuationBase.SUSPENDED and
 * later calling continuation.resumeWith(state). The view model's caller hands one in.
 */
package common;

import coroutines.ContinuationBase;

public interface Action {
    Object run(String token, ContinuationBase continuation);
}
