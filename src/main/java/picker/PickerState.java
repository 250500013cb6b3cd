/*
 * Immutable state of the location picker: the picked location, or null when nothing is picked,
 * with value-based equals, hashCode and toString.
 */
package picker;

import geo.GeoLocation;
import kotlin.jvm.internal.Intrinsics;

public final class PickerState {
    public final GeoLocation selected;

    public PickerState(GeoLocation selected) {
        this.selected = selected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PickerState && Intrinsics.areEqual(this.selected, ((PickerState) obj).selected);
    }

    public int hashCode() {
        return this.selected == null ? 0 : this.selected.hashCode();
    }

    public String toString() {
        return "PickerState(selected=" + this.selected + ')';
    }
}
