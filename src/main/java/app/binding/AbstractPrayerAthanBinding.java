/*
 * Abstract data-binding base for one prayer athan row. It holds four bound values (athan, click
 * listener, playing and checked) and two views, container and playButton, which a subclass
 * constructor passes in. The setters are abstract so that a subclass can mark its own dirty state
 * and schedule a rebind, while the getters just return the stored fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan;

public abstract class AbstractPrayerAthanBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable is accepted by id here, so binding by variable id always reports that
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never starts a rebind.
        return false;
    }

  public static final int ZERO = 0;

  public PrayerAthan mAthan;

  public View.OnClickListener mClickListener;

  public Boolean mPlaying;

  public Boolean mChecked;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView playButton;

  public AbstractPrayerAthanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView playButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.playButton = playButton;
  }

  public abstract void setAthan(@Nullable PrayerAthan athan);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setPlaying(@Nullable Boolean playing);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public PrayerAthan getAthan() {
        return mAthan;
    }

    public Boolean getPlaying() {
        return mPlaying;
    }

    public Boolean getChecked() {
        return mChecked;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
