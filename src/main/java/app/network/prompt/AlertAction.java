/*
 * Holds one dialog button: its label and an optional click handler, with equality and hash built
 * from both fields.
 */
package app.network.prompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AlertAction {

    public final String label;
    public final Function0<Unit> onClick;

    public AlertAction(String label, Function0<Unit> onClick) {
        // Only the label is checked; onClick may be null, and LocationAction and PermissionAction
        // pass null for their negative buttons.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AlertAction(label=");
        builder.append(this.label);
        builder.append(", onClick=");
        builder.append(this.onClick);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; otherwise both fields must match, and the
        // handlers compare with their own equals method.
        if (this != o) {
            if (o instanceof AlertAction) {
                AlertAction alertAction = (AlertAction) o;
                if (Intrinsics.areEqual(this.label, alertAction.label) && Intrinsics
                        .areEqual(this.onClick, alertAction.onClick)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.label;
        int onClickHash = 0;
        // The result is the label hash times 31 plus the handler hash, with null counting as 0, so
        // a null handler leaves just label.hashCode() * 31.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Function0<Unit> function0 = this.onClick;
        if (function0 != null) {
            onClickHash = function0.hashCode();
        }
        return hashCode + onClickHash;
    }
}
