/*
 * Holds the state of a suspended LocationPickerViewModel.updateState call: the owner, the resumed
 * result, a state word, and the action, pageInfo, token and timestamp slots kept across
 * suspension. When resumed, it stores the result, sets the sign bit of stateBits and calls
 * updateState again with itself, passing null and false for the other arguments.
 */
package app.brisaza.action;

import common.Action;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import page.PageInfo;

public final class LocationPickerContinuation extends ContinuationImpl {
    /**
     * invokeSuspend sets only the top bit; the remaining bits are left for updateState to use.
     */
    public int stateBits;

    public final LocationPickerViewModel owner;
    public Object result;
    public Action action;

    public PageInfo pageInfo;

    public String token;

    public Long timestamp;

    public LocationPickerContinuation(LocationPickerViewModel viewModel, Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        this.stateBits |= Integer.MIN_VALUE;
        return LocationPickerViewModel.updateState(this.owner, null, null, null, false, this);
    }
}
