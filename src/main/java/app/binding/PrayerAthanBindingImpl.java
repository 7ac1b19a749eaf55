/*
 * Binds a PrayerAthan row's state into three views: a radio button labelled with the athan id and
 * showing the checked state, a play button with a play or pause icon, and a container. Each setter
 * stores its value, ORs in one dirty bit (athan 0x1, checked 0x2, playing 0x4, clickListener 0x8)
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * touches only the views whose inputs are marked.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan;

public class PrayerAthanBindingImpl extends AbstractPrayerAthanBinding {
  @NonNull
  public final MaterialRadioButton mboundView1;

  /**
   * Starts with every bit set, so hasPendingBindings is true before the constructor's
   * invalidateAll replaces the value with 0x10.
   */
  public long mDirtyFlags = -1L;

  public PrayerAthanBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The three bound views are mapped once, at index 0 the container, 1 the radio button and 2
    // the play button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  // Views are mapped once and shared between the super call and this class.
  private PrayerAthanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0],
        (AppCompatImageView) bindings[2]
        );
    this.mboundView1 = (MaterialRadioButton) bindings[1];
    // Tags are cleared on each bound view once the views are mapped.
    this.mboundView1.setTag(null);
    this.container.setTag(null);
    this.playButton.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets it be found again from the root
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read under the same lock the setters write under, so a bit set from another
    // thread is seen here.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset in one locked step, so a setter that runs during this pass
    // sets a fresh bit and requests another rebind rather than being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String androidxDatabindingExpressionString = null;
    PrayerAthan athan = mAthan;
    Boolean checked = mChecked;
    android.graphics.drawable.Drawable bindDrawableAsyncPlayingPlayDrawablePauseDrawable = null;
    boolean checkedBooleanValue = false;
    Boolean playing = mPlaying;
    View.OnClickListener clickListener = mClickListener;

    // Each mask joins one variable's bit with 0x10, so 17 is 0x1|0x10. After invalidateAll sets
    // 0x10, all four branches run.
    boolean dirtyFlagsAthanPresent = (dirtyFlags & 17) != 0;
    boolean dirtyFlagsCheckedPresent = (dirtyFlags & 18) != 0;
    boolean dirtyFlagsPlayingPresent = (dirtyFlags & 20) != 0;
    boolean dirtyFlagsClickListenerPresent = (dirtyFlags & 24) != 0;
    if (dirtyFlagsAthanPresent) {
      {
        // A null athan gives id 0 in the formatted label.
        androidxDatabindingExpressionString = String.format(this.mboundView1.getResources().getString(R.string.settings_prayer_athan_label), (athan != null ? athan.getId() : 0L));
      }
    }
    if (dirtyFlagsCheckedPresent) {
      {
        // safeUnbox turns a null Boolean into false, so a null checked leaves the radio button
        // unchecked.
        checkedBooleanValue = ViewDataBinding.safeUnbox(checked);
      }
    }
    if (dirtyFlagsPlayingPresent) {
      {
        boolean playingBooleanValue = ViewDataBinding.safeUnbox(playing);
        if ((dirtyFlags & 20) != 0) {
          if(playingBooleanValue) {
            dirtyFlags |= 64;
          }
          else {
            dirtyFlags |= 32;
          }
        }
        // For example, playing true gives ic_pause, while false or null gives ic_play.
        bindDrawableAsyncPlayingPlayDrawablePauseDrawable = AppCompatResources.getDrawable(this.playButton.getContext(), playingBooleanValue ? R.drawable.ic_pause : R.drawable.ic_play);
      }
    }
    if (dirtyFlagsCheckedPresent) {
      CompoundButtonBindingAdapter.setChecked(this.mboundView1, checkedBooleanValue);
    }
    if (dirtyFlagsClickListenerPresent) {
      // The same listener is set on both the radio button and the play button.
      this.mboundView1.setOnClickListener(clickListener);
      this.playButton.setOnClickListener(clickListener);
    }
    if (dirtyFlagsAthanPresent) {
      TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingExpressionString);
    }
    if (dirtyFlagsPlayingPresent) {
      this.playButton.setImageDrawable(bindDrawableAsyncPlayingPlayDrawablePauseDrawable);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assignment replaces the pending bits rather than ORing them in, which is fine because
      // every mask in executeBindings includes 0x10, so no update is skipped.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setAthan(@Nullable PrayerAthan Athan) {
    this.mAthan = Athan;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
  @Override
  public void setChecked(@Nullable Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }
  @Override
  public void setPlaying(@Nullable Boolean Playing) {
    this.mPlaying = Playing;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): athan
      flag 1 (0x2L): checked
      flag 2 (0x4L): playing
      flag 3 (0x8L): clickListener
    flag mapping end*/
}
