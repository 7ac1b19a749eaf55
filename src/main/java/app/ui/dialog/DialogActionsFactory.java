/*
 * Builds the fixed list of prompt actions for DialogActions, ordered location, permission, rating,
 * connectivity.
 */
package app.ui.dialog;

import app.network.prompt.ConnectivityPrompt;
import app.network.prompt.LocationAction;
import app.network.prompt.PermissionAction;
import app.network.prompt.BaseAction;
import app.network.prompt.RatingAction;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogActionsFactory extends Lambda<List<? extends BaseAction>> implements Function0<List<? extends BaseAction>> {

    /**
     * This one shared instance serves as the initializer for the lazy list.
     */
    public static final DialogActionsFactory INSTANCE = new DialogActionsFactory();

    public DialogActionsFactory() {
        super(0);
    }

    @Override
    public List<? extends BaseAction> invoke() {
        // Each call creates new actions with no fragment set, so callers must assign fragment
        // before any getter runs.
        return CollectionsKt.listOf(new BaseAction[]{
                new LocationAction(),
                new PermissionAction(),
                new RatingAction(),
                new ConnectivityPrompt()});
    }
}
