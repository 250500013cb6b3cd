/*
 * Immutable point of latitude and longitude, with value-based equals, hashCode and toString. The
 * no-argument constructor gives 0, 0, the default that the serializers leave out.
 */
package geo;

public final class GeoLocation {
    public final double latitude;

    public final double longitude;

    public GeoLocation() {
        this(0.0, 0.0);
    }

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoLocation)) {
            return false;
        }
        GeoLocation other = (GeoLocation) obj;
        return Double.compare(this.latitude, other.latitude) == 0 && Double.compare(this.longitude, other.longitude) == 0;
    }

    public int hashCode() {
        return Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude);
    }

    public String toString() {
        return "GeoLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }
}
