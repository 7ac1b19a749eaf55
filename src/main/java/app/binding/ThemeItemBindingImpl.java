/*
 * Renders one theme swatch whose background takes the theme's resolved color. A check icon is
 * tinted white when the theme matches the one in the stored settings row, and tinted in the swatch
 * color otherwise so it blends in. Setters mark bits and request a rebind. executeBindings
 * snapshots and clears the mask, computes the color and selection from the theme item and the
 * database when needed, then writes the background, tint and click listener.
 */
package app.binding;

import io.realm.RealmModel;

import io.realm.Realm;

import androidx.databinding.DataBindingComponent;
import app.util.AppUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.core.entity.Theme;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import app.data.AppDatabase;
import app.data.NotificationColors;
import app.prayer.settings.ThemeItem;
import kotlin.jvm.internal.Intrinsics;

public class ThemeItemBindingImpl extends ThemeItemBinding {

    public final FrameLayout rootLayout;
    public final AppCompatImageView selectedIcon;

    /**
     * Bits: 1 theme item, 2 click listener, 4 full refresh from invalidateAll.
     */
    public long mDirtyFlags;
    /**
     * A cached wrapper reused across passes; only its listener field is swapped.
     */
    public OnClickListenerImpl mClickListenerImpl;

    public ThemeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        selectedIcon = (AppCompatImageView) bindings[1];
        selectedIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void setThemeHolder(ThemeItem themeHolder) {
        this.mThemeHolder = themeHolder;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ThemeItem themeHolder;
        boolean themeHolderIsSelected = false;
        OnClickListenerImpl clickListenerImpl = null;
        int selectedIconAndroidColorWhite = 0;
        View.OnClickListener clickListener;
        int themeHolderThemeGetStatusBarColor = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        themeHolder = mThemeHolder;
        clickListener = mClickListener;

        // Mask 5 is theme item plus refresh; mask 6 below is listener plus refresh.
        long themeHolderDirtyFlags = dirtyFlags & 5;
        if (themeHolderDirtyFlags != 0) {
            // A null theme item leaves the color 0 and the item unselected, which gives a
            // transparent background and tint.
            if (themeHolder != null) {
                Context context = themeHolder.context;
                Theme theme = themeHolder.theme;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(theme, "theme");
                // The same day/night choice as the notifications' color.
                String color = NotificationColors.resolveThemeColorName(context, theme);
                // parseColor throws IllegalArgumentException if the resolved name is not a color
                // string it understands.
                themeHolderThemeGetStatusBarColor = Color.parseColor(color);
                long themeId = themeHolder.theme.getId();
                AppDatabase database = AppDatabase.instance;
                AppDatabase sharedDatabase = AppDatabase.instance;
                Realm realm = AppDatabase.getRealm();
                // The stored settings row has id 1; its theme marks the selected item
                RealmModel settingResult = (RealmModel) AppUtils.findFirstByLong(1L,
                        AppUtils.createRealmQuery(realm, realm, Setting.class, "this.where(T::class.java)"), "id");
                RealmModel settingCopy;
                if (settingResult != null) {
                    // copyFromRealm returns a detached copy, so reading its theme below does not
                    // depend on the Realm staying open.
                    settingCopy = AppDatabase.getRealm().copyFromRealm(settingResult);
                } else {
                    settingCopy = null;
                }
                // Throws NullPointerException when no settings row with id 1 exists.
                Intrinsics.checkNotNull(settingCopy);
                Theme selectedTheme = ((Setting) settingCopy).getTheme();
                // Selection compares ids, so two theme objects with the same id count as the same
                // theme; a null stored theme means nothing is selected.
                themeHolderIsSelected = selectedTheme != null && themeId == selectedTheme.getId();
            }
            if (themeHolderDirtyFlags != 0) {
                dirtyFlags |= themeHolderIsSelected ? 16L : 8L;
            }
        }
        long clickListenerDirtyFlags = dirtyFlags & 6;
        // With a null listener the wrapper stays null, and the root's click listener is cleared
        // below.
        if ((clickListenerDirtyFlags != 0) && (clickListener != null)) {
            if (mClickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
                mClickListenerImpl = clickListenerImpl;
            } else {
                clickListenerImpl = mClickListenerImpl;
            }
            // Reusing the wrapper and replacing its target avoids allocating a new listener on
            // every pass.
            clickListenerImpl.listener = clickListener;
        }
        long selectedIconDirtyFlags = dirtyFlags & 5;
        if (selectedIconDirtyFlags != 0) {
            if (themeHolderIsSelected) {
                View iconView = this.selectedIcon;
                // Context.getColor exists from API 23; older versions use the Resources variant.
                selectedIconAndroidColorWhite = Build.VERSION.SDK_INT >= 23 ? iconView.getContext().getColor(android.R.color.white)
                        : iconView.getResources().getColor(android.R.color.white);
            } else {
                // When unselected, the tint equals the background color, so the check icon does
                // not show against it.
                selectedIconAndroidColorWhite = themeHolderThemeGetStatusBarColor;
            }
        }
        if (clickListenerDirtyFlags != 0) {
            rootLayout.setOnClickListener(clickListenerImpl);
        }
        if (selectedIconDirtyFlags != 0) {
            selectedIcon.setBackground(new ColorDrawable(themeHolderThemeGetStatusBarColor));
            // Image tint lists need API 21, so on older versions the icon keeps its own colors.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                selectedIcon.setImageTintList(ColorStateList.valueOf(selectedIconAndroidColorWhite));
            }
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public void onClick(View view) {
            // Forwards to whichever listener the last binding pass stored.
            this.listener.onClick(view);
        }
    }
}
