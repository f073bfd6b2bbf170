/*
 * Immutable latitude and longitude pair exposed as an l0 entry with a no-op a and null b and c;
 * the constructor passes a range condition to c_2.a, and equality compares both floats exactly.
 */
package app.media;

import w1.j0_2;
import w1.l0;
import androidx.media3.common.Format;
import z1.c_2;

public final class GeoPosition implements l0 {
    public final float latitude;
    public final float longitude;
    public GeoPosition(float latitude, float longitude) {
        // The condition is false outside [-90, 90] or [-180, 180]; the bounds themselves pass, and
        // NaN fails every comparison.
        c_2.a("Invalid latitude or longitude", latitude >= -90.0F && latitude <= 90.0F && longitude >= -180.0F && longitude <= 180.0F);
        this.latitude = latitude;
        this.longitude = longitude;
    }
    @Override
    public void a(j0_2 output) {
    }
    @Override
    public Format b() {
        return null;
    }
    @Override
    public byte[] c() {
        return null;
    }
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && this.getClass() == other.getClass()) {
            GeoPosition position = (GeoPosition)other;
            return this.latitude == position.latitude && this.longitude == position.longitude;
        } else {
            return false;
        }
    }
    @Override
    public int hashCode() {
        byte seed = 17;
        // Starts at 17*31 = 527 plus the latitude hash, then multiplies by 31 and adds the
        // longitude hash.
        int result = seed * 31 + Float.valueOf(this.latitude).hashCode();
        result = result * 31 + Float.valueOf(this.longitude).hashCode();
        return result;
    }
    @Override
    public String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }
}
