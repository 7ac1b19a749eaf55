package unnamed;

import app.data.AppDatabase;
import app.reminder.event.ReviewEvent;

import com.dorrano.hisnulmuslim.core.entity.Review;
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.sectionlist.SectionListFragment;

import d.n;
import d.s.b.a_2;
import d.s.c.k_2;

/**
 * kind 0 marks the review done and posts an event; kind 1 hands it to the fragment for scheduling.
 */
public final class ReviewAction extends k_2 implements a_2<n> {
  public final Object review;

  public final int kind;

  public final Object fragment;

  @Override public final n invoke() {
    switch(this.kind) {
    case 0: {
      Review review = (Review)this.review;
      // Set before posting so the event carries the reviewed state.
      review.setReviewed(true);
      AppDatabase.getRealm().post(new ReviewEvent(review));
    } return n.a;
    case 1: {
      ((SectionListFragment)this.fragment).scheduleReview((Review)this.review);
    } return n.a;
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
