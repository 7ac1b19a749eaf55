/*
 * Service connection for the list screen. Once the audio service binds, it registers the activity
 * as the playback listener and gives the service the activity's view model as its playlist.
 */
package app.ixrotix.list;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dorrano.hisnulmuslim.modules.ixrotix.service.IxrotixAudioService;
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.supplicationlist.IxrotixListActivity;

public final class AudioServiceConnection implements ServiceConnection {
    public final IxrotixListActivity activity;

    public AudioServiceConnection(IxrotixListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(binder, "binder");
        // The cast only holds for binders returned by IxrotixAudioService.
        IxrotixAudioService service = ((IxrotixAudioService.LocalBinder) binder).getService();
        service.setPlaybackListener(this.activity);
        // The activity's model must be set before the bind completes; otherwise this throws
        // UninitializedPropertyAccessException.
        CategoryViewModel model = this.activity.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }

        service.setPlaylist(model);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
