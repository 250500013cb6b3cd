/*
 * When invoked, checks that three strings are not null, copies the captured arguments
 * into the LocationPickerViewModel and its PickerHolder, and returns Unit.INSTANCE. The
 * picker state is replaced only when it differs from the held value; in that case the valid flag
 * is recomputed through holder.isValid() after the new state is stored. The enabled flag is
 * written to both the holder and the view model on every call.
 */
package app.brisaza.action;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import page.PageInfo;
import picker.PickerHolder;
import picker.PickerState;
import tracking.Tracker;

/**
 * Copies the picker inputs into the view model when invoked.
 */
public final class LocationPickerStateUpdater implements Function0 {
    public final LocationPickerViewModel owner;

    public final PickerState pickerState;

    public final boolean enabled;

    public final String regionName;
    public final String queryText;
    public final String anchorText;
    public final String sessionId;

    public final Tracker analytics;
    public final String messageId;
    public final SourceInfo sourceInfo;
    public final Navigator navigation;
    public final PageInfo pageInfo;

    /**
     * Parameter order differs from field order: sourceInfo, navigation and pageInfo come right
     * after the view model, and callers must pass them in that position.
     */
    public LocationPickerStateUpdater(LocationPickerViewModel viewModel, SourceInfo sourceInfo, Navigator navigation, PageInfo pageInfo, PickerState pickerState, boolean enabled, String regionName, String queryText, String anchorText, String sessionId, Tracker analytics, String messageId) {
        this.owner = viewModel;
        this.pickerState = pickerState;
        this.enabled = enabled;
        this.regionName = regionName;
        this.queryText = queryText;
        this.anchorText = anchorText;
        this.sessionId = sessionId;
        this.analytics = analytics;
        this.messageId = messageId;
        this.sourceInfo = sourceInfo;
        this.navigation = navigation;
        this.pageInfo = pageInfo;
    }

    @Override
    public final Object invoke() {
        LocationPickerViewModel viewModel = this.owner;
        String anchorText = this.anchorText;
        String sessionId = this.sessionId;
        String messageId = this.messageId;
        // The check runs before any view-model field is assigned.
        Intrinsics.checkNotNull(anchorText);
        Intrinsics.checkNotNull(sessionId);
        Intrinsics.checkNotNull(messageId);
        viewModel.analytics = this.analytics;
        viewModel.messageId = messageId;
        viewModel.sourceInfo = this.sourceInfo;
        viewModel.navigation = this.navigation;
        viewModel.pageInfo = this.pageInfo;
        viewModel.anchorText = anchorText;
        PickerHolder holder = viewModel.pickerHolder;
        MutableState stateValue = holder.pickerState;
        PickerState newState = this.pickerState;
        // Comparing first avoids writing an equal state. isValid is called only after setValue, so
        // it runs against the holder with the new state in place.
        if (!Intrinsics.areEqual(stateValue.getValue(), newState)) {
            stateValue.setValue(newState);
            holder.validState.setValue(Boolean.valueOf(holder.isValid()));
        }
        holder.enabledState.setValue(Boolean.valueOf(this.enabled));
        // enabled is copied on every call, whether or not the picker state changed.
        viewModel.enabled = this.enabled;
        viewModel.regionName = this.regionName;
        viewModel.queryText = this.queryText;
        viewModel.sessionId = sessionId;
        return Unit.INSTANCE;
    }
}
