package app.data;

import android.location.Location;

/**
 * Passes a fix to the tracker; a null result means no known location and is dropped.
 */
public final class LocationSuccessListener<TResult> implements a.f.b.a.j.d_2 {
    public final LocationTracker owner;

    public LocationSuccessListener(LocationTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public void a(Object result) {
        Location location = (Location) result;
        if (location != null) {
            this.owner.handleLocation(location);
        }

    }
}
