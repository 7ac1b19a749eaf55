/*
 * Handles banner button clicks for the banner fragment, with behaviour chosen by kind. Kind 0 runs
 * the active banner's positive action. Kind 1 marks the active banner dismiss-on-click, runs its
 * negative action, then asks the view model to sync. Both cases read the active banner from the
 * view model's companion, not from the fragment's model instance.
 */
package unnamed;

import app.banner.viewmodel.BannerViewModel;
import app.network.prompt.AlertAction;
import app.network.prompt.BaseAction;

import com.dorrano.hisnulmuslim.modules.banner.ui.BannerFragment.BannerFragmentCallback;
import com.sergivonavi.materialbanner.BannerInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class BannerAction implements BannerInterface.OnClickListener {
  public final Object extra;

  public final int kind;

  /**
   * Must be a BannerFragmentCallback, because it is cast on every click.
   */
  public final Object owner;

  @Override public final void onClick(BannerInterface dialog) {
    switch(this.kind) {
    case 1: {
      BannerViewModel model = ((BannerFragmentCallback)this.owner).fragment.viewModel;
      // The fragment's view model must be set before any click. If it is null, a Kotlin
      // uninitialized-property exception is thrown.
      if(model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
      }
      BaseAction value = BannerViewModel.Companion.getActiveBanner().getValue();
      if(value != null) {
        // The flag is set before the negative action runs and before syncActiveBanner is called.
        value.dismissOnClick = true;
      }
      BaseAction lastValue = BannerViewModel.Companion.getActiveBanner().getValue();
      if(lastValue != null) {
        AlertAction lastAction = lastValue.getNegativeAction();
        if(lastAction != null) {
          Function0<Unit> listener = lastAction.onClick;
          if(listener != null) {
            listener.invoke();
          }
        }
      }
      // Sync runs last, after the flag is set and any negative listener has run.
      model.syncActiveBanner();
    } return;
    case 0: {
      BannerViewModel model = ((BannerFragmentCallback)this.owner).fragment.viewModel;
      if(model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
      }
      BaseAction currentBanner = BannerViewModel.Companion.getActiveBanner().getValue();
      if(currentBanner != null) {
        AlertAction currentPrimaryAction = currentBanner.getPositiveAction();
        if(currentPrimaryAction != null) {
          Function0<Unit> listener = currentPrimaryAction.onClick;
          if(listener != null) {
            listener.invoke();
          }
        }
      }
    } return;
    // Any kind other than 0 or 1 throws a NullPointerException.
    default: {
      throw null;
    }
    }
  }

  public BannerAction(int kind, Object owner, Object extra) {
    super();
    this.kind = kind;
    this.owner = owner;
    this.extra = extra;
  }
}
