/*
 * Prompt asking the user to rate the app, driven by a single Review record with id 1 stored in
 * Realm. The record holds a rated flag and the next date to ask. The negative button moves that
 * date two days ahead. The positive one marks the review rated, saves it, opens the app's store
 * page and runs the callback. shouldShow sets the date on first use, then shows the prompt only
 * while the review is unrated and that date has passed.
 */
package app.network.prompt;

import android.content.Intent;
import android.net.Uri;

import app.data.AppDatabase;
import app.data.ObjectSaveTransaction;

import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.core.entity.Review;

import io.realm.Realm;
import io.realm.RealmQuery;

import io.realm.RealmModel;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RatingAction extends BaseAction {
    @Override // app.network.prompt.BaseAction
    public String getMessage() {
        String string = getContext().getString(R.string.rating_request_body);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.rating_request_body)");
        return string;
    }

    /**
     * Returns a detached copy of record 1, so any change needs a later save; with no record, a
     * fresh Review with id 1 is built and stays unstored until saved.
     */
    public final Review getReview() {
        Realm realm = AppDatabase.getRealm();
        RealmQuery realmQuery = realm.where(Review.class);
        Intrinsics.checkNotNullExpressionValue(realmQuery, "this.where(T::class.java)");
        realmQuery.equalTo("id", 1L);
        RealmModel result = (RealmModel) realmQuery.findFirst();
        // copyFromRealm gives an object that can be changed outside a transaction.
        Review review = result != null ? (Review) AppDatabase.getRealm().copyFromRealm(result) : null;
        return review == null ? new Review(1L, false, null, 6) : review;
    }

    public final void postponeReview() {
        Calendar instance = Calendar.getInstance();
        // Ask again two days from now
        instance.add(Calendar.DATE, 2);
        Review review = getReview();
        Intrinsics.checkNotNullExpressionValue(instance, "calendar");
        // For example, a call on the 10th sets the next date to the 12th at the same time of day.
        review.setNextPromptDate(instance.getTime());
        // ObjectSaveTransaction receives the changed copy, and the write runs inside
        // executeTransaction.
        AppDatabase.getRealm().executeTransaction(new ObjectSaveTransaction(review));
    }

    @Override // app.network.prompt.BaseAction
    public AlertAction getNegativeAction() {
        String string = getContext().getString(R.string.rating_button_negative);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.rating_button_negative)");
        final class RatingNegative extends Lambda<Unit> implements Function0<Unit> {
            RatingNegative() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // Declining leaves rated false, so the prompt returns once the postponed date
                // passes; no callback runs on this path.
                RatingAction.this.postponeReview();
                return Unit.INSTANCE;
            }

        }

        return new AlertAction(string, new RatingNegative());
    }

    @Override // app.network.prompt.BaseAction
    public AlertAction getPositiveAction() {
        String string = getContext().getString(R.string.rating_button_positive);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.rating_button_positive)");
        final class RatingPositive extends Lambda<Unit> implements Function0<Unit> {
            RatingPositive() {
                super(0);
            }

            @Override
            public Unit invoke() {
                Review review = getReview();
                review.setRated(true);
                AppDatabase.getRealm().executeTransaction(new ObjectSaveTransaction(review));
                // The store page address is built from this app's package name.
                Uri mobileAppUri = Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName());
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, mobileAppUri));
                // The callback runs only after the review is saved and the store page is started.
                Function0<Unit> callback = RatingAction.this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }

        }

        return new AlertAction(string, new RatingPositive());
    }

    @Override // app.network.prompt.BaseAction
    public boolean shouldShow() {
        // A fresh record has no date, so the first call postpones; a new install thus waits two
        // days before its first prompt.
        if (getReview().getNextPromptDate() == null) {
            postponeReview();
        }
        if (getReview().isRated()) {
            return false;
        }
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance()");
        // Each check reads the record again, so it sees the date just saved; with that date two
        // days ahead, after() stays false until that moment has passed.
        return instance.getTime().after(getReview().getNextPromptDate());
    }
}
