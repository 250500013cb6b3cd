/*
 * Holds the location picker's observable states: the current PickerState (nothing picked at
 * first), whether it is valid and whether the picker is enabled (both false at first).
 */
package picker;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class PickerHolder {
    public final MutableState pickerState = SnapshotStateKt.mutableStateOf(new PickerState(null), SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState validState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState enabledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * A state is valid when it has a picked location.
     */
    public boolean isValid() {
        return ((PickerState) this.pickerState.getValue()).selected != null;
    }
}
