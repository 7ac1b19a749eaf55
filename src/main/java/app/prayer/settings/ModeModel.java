/*
 * A value object for one theme mode row, holding its mode id, whether it is the active mode, and
 * an optional icon. Equality and hashing are both based on all three fields.
 */
package app.prayer.settings;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class ModeModel {
    public final boolean active;
    public final Drawable icon;
    public final int modeId;

    public ModeModel(int modeId, boolean active, Drawable icon) {
        this.modeId = modeId;
        this.active = active;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ModeModel) {
                ModeModel modeModel = (ModeModel) obj;
                // Icons are compared with Intrinsics.areEqual, so two null icons match and
                // non-null icons use Drawable.equals.
                if (this.modeId == modeModel.modeId && this.active == modeModel.active && Intrinsics.areEqual(this.icon, modeModel.icon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int idHash = this.modeId * 31;
        int activeHash = this.active ? 1 : 0;
        // Example: modeId 2 with active true gives (62 + 1) * 31 = 1953, and a null icon adds 0.
        int hash = (idHash + activeHash) * 31;
        return hash + (this.icon != null ? this.icon.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text such as ModeModel(id=2, active=true, icon=null).
        StringBuilder builder = AppUtils.newBuilder("ModeModel(id=");
        builder.append(this.modeId);
        builder.append(", active=");
        builder.append(this.active);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(")");
        return builder.toString();
    }
}
