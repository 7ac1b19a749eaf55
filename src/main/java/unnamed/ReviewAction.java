package unnamed;

import app.data.AppDatabase;
import app.data.ObjectSaveTransaction;

import com.dorrano.hisnulmuslim.core.entity.Review;
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.sectionlist.SectionListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * kind 0 marks the review done and saves it; kind 1 hands it to the fragment for scheduling.
 */
public final class ReviewAction extends Lambda<Unit> implements Function0<Unit> {
  public final Object review;

  public final int kind;

  public final Object fragment;

  @Override public final Unit invoke() {
    switch(this.kind) {
    case 0: {
      Review review = (Review)this.review;
      // Set before saving so the stored review is done.
      review.setReviewed(true);
      AppDatabase.getRealm().executeTransaction(new ObjectSaveTransaction(review));
    } return Unit.INSTANCE;
    case 1: {
      ((SectionListFragment)this.fragment).scheduleReview((Review)this.review);
    } return Unit.INSTANCE;
    default: {
      // Any other kind throws a NullPointerException.
      throw null;
    }
    }
  }

  public ReviewAction(int kind, Object fragment, Object review) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
    this.review = review;
  }
}
