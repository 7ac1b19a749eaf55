package app.ui.dialog;

import a.h.a.d_2;

import app.network.prompt.BaseAction;

import java.util.List;

import kotlin.Lazy;

public final class DialogActions {

    /**
     * Built once on first access; the same list is shared by every later caller.
     */
    public static final Lazy actionsLazy =
            d_2.Q1(DialogActionsFactory.INSTANCE);

    public static final List<BaseAction> getActions() {
        return (List) actionsLazy.getValue();
    }
}
