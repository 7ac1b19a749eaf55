package unnamed;

import app.banner.viewmodel.BannerViewModel;
import app.network.prompt.AlertAction;
import app.network.prompt.OneTimeAction;

import com.dorrano.hisnulmuslim.modules.banner.ui.BannerFragmentCallback;

import d.n;
import d.s.b.a_2;
import d.s.c.j_2;

import i.o.r;

/**
 * Dialog callback; kind 0 runs the positive action, kind 1 the negative one, and owner must be a
 * BannerFragmentCallback.
 */
public final class BannerAction implements a.h.a.c.a_2 {
  public final Object extra;

  public final int kind;

  public final Object owner;

  @Override public final void a(a.h.a.c dialog) {
    switch(this.kind) {
    case 1: {
      BannerViewModel model = ((BannerFragmentCallback)this.owner).this$0.model;
      if(model == null) {
        // A missing model is reported under the name "model" and then fails.
        j_2.j("model");
        throw null;
      }
      OneTimeAction value = (OneTimeAction)((r)BannerViewModel.activeBanner.getValue()).d();
      if(value != null) {
        // The banner is marked dismissed before its negative action runs, so the action already
        // sees it dismissed.
        value.dismissed = true;
      }
      OneTimeAction lastValue = (OneTimeAction)((r)BannerViewModel.activeBanner.getValue()).d();
      if(lastValue != null) {
        AlertAction lastAction = lastValue.getNegativeAction();
        if(lastAction != null) {
          {
            a_2<n> listener = lastAction.onClick;
            if(listener != null) {
              n result = listener.invoke();
            }
          }
        }
      }
      // Resyncs after dismissal so the dismissed banner is replaced; the positive path never
      // resyncs.
      model.syncActiveBanner();
    } return;
    case 0: {
      BannerViewModel model = ((BannerFragmentCallback)this.owner).this$0.model;
      if(model == null) {
        j_2.j("model");
        throw null;
      }
      OneTimeAction currentBanner = (OneTimeAction)((r)BannerViewModel.activeBanner.getValue()).d();
      if(currentBanner != null) {
        AlertAction currentPrimaryAction = currentBanner.getPositiveAction();
        if(currentPrimaryAction != null) {
          {
            a_2<n> listener = currentPrimaryAction.onClick;
            if(listener != null) {
              n result = listener.invoke();
            }
          }
        }
      }
    } return;
    default: {
      // Kinds other than 0 and 1 throw a NullPointerException.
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
