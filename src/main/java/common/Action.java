/*
 * Gives the next PickerState for a token: at once, or by returning COROUTINE_SUSPENDED and later
 * calling continuation.resumeWith(state). The view model's caller hands one in.
 */
package common;

import kotlin.coroutines.Continuation;

public interface Action {
    Object run(String token, Continuation continuation);
}
