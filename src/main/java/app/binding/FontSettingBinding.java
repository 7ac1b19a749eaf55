/*
 * Binds a FontItem to a row: the title is drawn in the item's font and marked activated when that
 * font matches the one in the saved Setting. A click on the root frame goes to the caller's
 * listener. setItem and setClickListener each store a value, set their flag bit and request a
 * rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose bits are set.
 */
package app.binding;

import io.realm.RealmModel;

import io.realm.Realm;

import androidx.databinding.DataBindingComponent;
import androidx.core.content.res.ResourcesCompat;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.data.AppDatabase;
import app.prayer.settings.FontItem;

import com.google.android.material.textview.MaterialTextView;
import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.core.entity.FontFace;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

/**
 * Flag bits: 0x1 item, 0x2 click listener, 0x4 full rebind set by invalidateAll().
 */
public class FontSettingBinding extends ClickableItemBinding {
    public final FrameLayout rootLayout;
    public final MaterialTextView titleView;
    public long dirtyFlags = -1L;
    /**
     * Reused across rebinds, so the root view keeps one listener object and only its target is
     * swapped.
     */
    public FontSettingBinding.DelegatingClickListener listener;

    public FontSettingBinding(DataBindingComponent t, View view) {
        // mapBindings fills two slots here, the root frame at 0 and the title at 1, without an id
        // map.
        this(t, view, ViewDataBinding.mapBindings(t, view, 2, null, null));
    }

    // Receives the views mapped once by the public constructor
    private FontSettingBinding(DataBindingComponent t, View view, Object[] resp) {
        super(t, view, 0);
        rootLayout = (FrameLayout) resp[0];
        rootLayout.setTag(null);
        titleView = (MaterialTextView) resp[1];
        titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and every mask in executeBindings() includes it, so every branch
            // runs once after construction.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(final View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The ids passed to notifyPropertyChanged() here and in setItem must match the variable ids that the rest of
        // the binding layer uses.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setItem(final FontItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        FontSettingBinding.DelegatingClickListener listener;
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock means a setter that runs during this pass
            // sets its bit again, which causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FontItem item = this.item;
        final View.OnClickListener clickListener = this.clickListener;
        boolean temp;
        Typeface face;
        // Mask 0x5 is the item bit or the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0x0L && item != null) {
            // Looks the font up by name among the package's font resources, then loads it;
            // checkNotNull throws if no Typeface comes back.
            final int resId = item.context.getResources().getIdentifier(item.fontFace.getFontName(), "font", item.context.getPackageName());
            face = ResourcesCompat.getFont(item.context, resId);
            Intrinsics.checkNotNull(face);
            Intrinsics.checkNotNullExpressionValue(face, "context.resources.getIde\u2026(context, it)!!\n        }");
            final long faceId = item.fontFace.getId();
            final AppDatabase database = AppDatabase.instance;
            final AppDatabase sharedDatabase = AppDatabase.instance;
            final Realm realm = AppDatabase.getRealm();
            // Queries Setting in Realm with the value 1 and the field name "id"; checkNotNull
            // below throws if no row matched.
            final RealmModel found = (RealmModel) AppUtils.findFirstByLong(1L, AppUtils.createRealmQuery(realm, realm, Setting.class, "this.where(T::class.java)"), "id");
            RealmModel copy;
            // copyFromRealm gives an unmanaged copy, so reading its font afterwards does not go
            // through the live Realm object.
            if (found != null) {
                copy = AppDatabase.getRealm().copyFromRealm(found);
            } else {
                copy = null;
            }
            Intrinsics.checkNotNull(copy);
            final FontFace fontFace = ((Setting) copy).getFontFace();
            // The item is marked when its font is the one saved in the settings
            temp = fontFace != null && faceId == fontFace.getId();
        } else {
            face = null;
            temp = false;
        }
        // Mask 0x6 is the listener bit or the full-rebind bit; with a null listener the root's
        // click listener is cleared.
        if ((dirtyFlags & 0x6L) != 0x0L && clickListener != null) {
            listener = this.listener;
            if (listener == null) {
                listener = new DelegatingClickListener();
                this.listener = listener;
            }
            // Only the delegate's target changes: a second setClickListener call swaps value while
            // rootLayout keeps the same DelegatingClickListener instance.
            listener.value = clickListener;
        } else {
            listener = null;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            rootLayout.setOnClickListener(listener);
        }
        // Applies the typeface, and sets the title's activated state to whether this item's font
        // id matched the saved one.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            final TextView textView = titleView;
            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(face, "face");
            textView.setTypeface(face);
            final View activatedView = titleView;
            Intrinsics.checkNotNullParameter(activatedView, "view");
            activatedView.setActivated(temp);
        }
    }

    /**
     * Forwards each click to value; it is installed only after value has been assigned a non-null
     * listener, so value is set when a click arrives.
     */
    public static class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public void onClick(final View view) {
            this.value.onClick(view);
        }
    }
}
