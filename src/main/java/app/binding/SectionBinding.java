/*
 * Declares the binding for a section card, holding a Section, a title string and an icon that a
 * subclass renders. The getters return the last values the setters stored, and data enters only
 * through the typed setters.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Section;

public abstract class SectionBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always reports the variable as unhandled, so binding by id has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public static final int DEFAULT_VALUE;

    public Section mSection;
    public String mTitle;
    public Drawable mIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    public SectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setSection(Section section);

    public abstract void setIcon(Drawable icon);

    public Section getSection() {
        return mSection;
    }

    public String getTitle() {
        return mTitle;
    }

    public Drawable getIcon() {
        return mIcon;
    }
}
