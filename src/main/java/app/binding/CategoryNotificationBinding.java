/*
 * Abstract binding base for a layout that shows a CategoryNotification. It keeps the text input
 * and four frame layouts that a subclass passes in, plus the notification, click listener and
 * checked state that subclass setters store. Both generic hooks return false, so values arrive
 * only through the typed setters and no observed field triggers a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.CategoryNotification;

public abstract class CategoryNotificationBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final int DEFAULT_INDEX = 0;
    public final TextInputEditText inputView;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final FrameLayout fourthFrame;
    /**
     * Null until a value is assigned, because the constructor leaves it unset; the same holds for
     * the click listener and checked state below.
     */
    public CategoryNotification notification;
    public View.OnClickListener clickListener;
    public Boolean checked;

    public CategoryNotificationBinding(
            Object t,
            View root,
            int index,
            TextInputEditText input,
            AppCompatTextView textView,
            FrameLayout final1,
            FrameLayout final2,
            FrameLayout final3,
            FrameLayout final4
    ) {
        // The four frames are stored in argument order as first to fourth, so a subclass must pass
        // them in that order.
        super(t, root, index);
        this.inputView = input;
        this.firstFrame = final1;
        this.secondFrame = final2;
        this.thirdFrame = final3;
        this.fourthFrame = final4;
    }

    public abstract void setNotification(CategoryNotification notification);

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setChecked(Boolean checked);
}
