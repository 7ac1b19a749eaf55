/*
 * Success listener for a location task. A non-null Location goes to the owning tracker's
 * handleLocation, and a null result is dropped without notice.
 */
package app.data;

import com.google.android.gms.tasks.OnSuccessListener;

import android.location.Location;

public final class LocationSuccessListener<TResult> implements OnSuccessListener {
    public final LocationTracker owner;

    public LocationSuccessListener(LocationTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public void onSuccess(Object result) {
        Location location = (Location) result;
        if (location != null) {
            this.owner.handleLocation(location);
        }

    }
}
