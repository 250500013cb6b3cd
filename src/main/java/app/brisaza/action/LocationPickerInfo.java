/*
 * Immutable value holding a picker's region, search anchor and initial groups. It is built from a
 * presence mask that puts a default in place of each absent field, and it has value-based equals,
 * hashCode and toString.
 */
package app.brisaza.action;

import factories.DefaultFactory;
import geo.GeoLocation;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LocationPickerInfo {
    public static final LocationPickerInfoCompanion Companion = new LocationPickerInfoCompanion();
    // Element serializers, created on first use; only initialPoiGroups has one.
    public static final Lazy[] serializers;

    public final GeoLocation searchAnchor;

    public final List initialPoiGroups;

    public final String region;

    static {
        // Slot 2 lines up with initialPoiGroups, the third field after the mask in constructor
        // order. Slots 0 and 1 stay null because the string and GeoLocation fields need no lazily
        // built serializer.
        serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultFactory(17))};
    }

    /**
     * Mask bits are region 1, searchAnchor 2 and initialPoiGroups 4. A clear bit stores "", a new
     * GeoLocation or EmptyList.INSTANCE in place of the argument. For example, mask 5 keeps
     * region and the groups but gives searchAnchor a fresh GeoLocation.
     */
    public LocationPickerInfo(int mask, String region, GeoLocation searchAnchor, List initialPoiGroups) {
        this.region = (mask & 1) == 0 ? "" : region;
        if ((mask & 2) == 0) {
            this.searchAnchor = new GeoLocation();
        } else {
            this.searchAnchor = searchAnchor;
        }
        if ((mask & 4) == 0) {
            this.initialPoiGroups = EmptyList.INSTANCE;
        } else {
            this.initialPoiGroups = initialPoiGroups;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationPickerInfo)) {
            return false;
        }
        LocationPickerInfo other = (LocationPickerInfo) obj;
        if (!Intrinsics.areEqual(this.region, other.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchAnchor, other.searchAnchor)) {
            return false;
        }
        return Intrinsics.areEqual(this.initialPoiGroups, other.initialPoiGroups);
    }

    public int hashCode() {
        // region, searchAnchor and initialPoiGroups are dereferenced directly, so all three must
        // be non-null. The result is (region hash * 31 + anchor hash) * 31 + groups hash, which
        // folds the fields in the same order that equals compares them.
        int result = this.region.hashCode() * 31;
        return this.initialPoiGroups.hashCode() + ((this.searchAnchor.hashCode() + result) * 31);
    }

    public String toString() {
        return "LocationPickerInfo(region=" + this.region + ", searchAnchor=" + this.searchAnchor + ", initialPoiGroups=" + this.initialPoiGroups + ')';
    }
}
