/*
 * Immutable destination with an id, name, location and address, and value-based equals, hashCode
 * and toString. It has two constructors: one stores its arguments as given, and one takes a
 * presence mask from GoDestinationSerializer and fills in "" or a new GeoLocation for each absent
 * field.
 */
package app.brisaza.action;

import geo.GeoLocation;
import kotlin.jvm.internal.Intrinsics;

public final class GoDestination {
    public static final GoDestinationCompanion Companion = new GoDestinationCompanion();

    public final String address;

    public final GeoLocation location;

    public final String name;

    public final String id;

    /**
     * Arguments are stored without defaults. hashCode dereferences id, location and address
     * directly, so these must not be null.
     */
    public GoDestination(String id, String name, GeoLocation location, String address) {
        this.id = id;
        this.name = name;
        this.location = location;
        this.address = address;
    }

    /**
     * Mask bits are id 1, name 2, location 4 and address 8. For example, mask 6 gives id "" and
     * address "" and keeps name and location.
     */
    public GoDestination(int mask, String id, String name, GeoLocation location, String address) {
        if ((mask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.location = new GeoLocation();
        } else {
            this.location = location;
        }
        if ((mask & 8) == 0) {
            this.address = "";
        } else {
            this.address = address;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoDestination)) {
            return false;
        }
        GoDestination other = (GoDestination) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        return Intrinsics.areEqual(this.address, other.address);
    }

    public int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        // name's hash is added to id's hash times 31 and the sum multiplied by 31, then location is
        // added and the sum multiplied by 31, and finally address is added. Fields are taken in
        // the same order that equals compares them.
        int combinedHash = (this.location.hashCode() + (hashCode + this.name.hashCode()) * 31) * 31;
        return this.address.hashCode() + combinedHash;
    }

    public String toString() {
        return "GoDestination(id=" + this.id + ", name=" + this.name + ", location=" + this.location + ", address=" + this.address + ")";
    }
}
