/*
 * Holds the location picker's observable states: the current PickerState (nothing picked at
 * first), whether it is valid and whether the picker is enabled (both false at first).
 */
package picker;

import androidx.compose.runtime.p2_2;

public final class PickerHolder {
    public final p2_2 pickerState = new p2_2(new PickerState(null));

    public final p2_2 validState = new p2_2(Boolean.FALSE);

    public final p2_2 enabledState = new p2_2(Boolean.FALSE);

    /**
     * A state is valid when it has a picked location.
     */
    public boolean isValid() {
        return ((PickerState) this.pickerState.getValue()).selected != null;
    }
}
