/*
 * The location picker's view model: holds the inputs that LocationPickerStateUpdater copies in and
 * the PickerHolder it updates. bind applies the inputs at once; updateState first asks an Action
 * for the next PickerState, suspending through LocationPickerContinuation when the Action does,
 * then applies it and reports the elapsed time to the Tracker.
 */
package app.brisaza.action;

import common.Action;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import page.PageInfo;
import picker.PickerHolder;
import picker.PickerState;
import tracking.Tracker;

public final class LocationPickerViewModel {
    public final PickerHolder pickerHolder = new PickerHolder();

    public Tracker analytics;
    public String messageId;
    public SourceInfo sourceInfo;
    public Navigator navigation = new StringReceiver();
    public PageInfo pageInfo;
    public String anchorText;
    public boolean enabled;
    public String regionName;
    public String queryText;
    public String sessionId;

    public void bind(SourceInfo sourceInfo, Navigator navigation, PageInfo pageInfo, PickerState pickerState, boolean enabled, String regionName, String queryText, String anchorText, String sessionId, Tracker analytics, String messageId) {
        new LocationPickerStateUpdater(this, sourceInfo, navigation, pageInfo, pickerState, enabled, regionName, queryText, anchorText, sessionId, analytics, messageId).invoke();
    }

    /**
     * Returns COROUTINE_SUSPENDED when the action suspends; its later resumeWith comes back here
     * through LocationPickerContinuation, which finishes the update and resumes completion.
     * Otherwise returns Unit.INSTANCE once the update is done.
     */
    public static Object updateState(LocationPickerViewModel viewModel, Action action, PageInfo pageInfo, String token, boolean enabled, Continuation completion) {
        LocationPickerContinuation continuation;
        // A continuation with its sign bit set is this call being resumed.
        if (completion instanceof LocationPickerContinuation && (((LocationPickerContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            continuation = (LocationPickerContinuation) completion;
            continuation.stateBits &= Integer.MAX_VALUE;
        } else {
            continuation = new LocationPickerContinuation(viewModel, completion);
        }
        Object state;
        if (continuation.stateBits == 0) {
            viewModel.enabled = enabled;
            continuation.action = action;
            continuation.pageInfo = pageInfo;
            continuation.token = token;
            continuation.timestamp = System.currentTimeMillis();
            continuation.stateBits = 1;
            state = action.run(token, continuation);
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return state;
            }
        } else {
            ResultKt.throwOnFailure(continuation.result);
            state = continuation.result;
        }
        new LocationPickerStateUpdater(viewModel, viewModel.sourceInfo, viewModel.navigation, continuation.pageInfo, (PickerState) state, viewModel.enabled, viewModel.regionName, viewModel.queryText, viewModel.anchorText, continuation.token, viewModel.analytics, viewModel.messageId).invoke();
        viewModel.analytics.track(continuation.action, continuation.pageInfo, System.currentTimeMillis() - continuation.timestamp);
        return Unit.INSTANCE;
    }
}
