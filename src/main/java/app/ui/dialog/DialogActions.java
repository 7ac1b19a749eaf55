/*
 * Hands out the list of prompt actions, built once on first access by DialogActionsFactory and
 * shared by all later calls.
 */
package app.ui.dialog;

import kotlin.LazyKt;

import app.network.prompt.BaseAction;

import java.util.List;

import kotlin.Lazy;

public final class DialogActions {

    public static final Lazy actionsLazy =
            LazyKt.lazy(DialogActionsFactory.INSTANCE);

    public static final List<BaseAction> getActions() {
        return (List) actionsLazy.getValue();
    }
}
