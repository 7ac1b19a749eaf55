package app.data;

import java.util.List;

/**
 * Permission callback that runs the action only when all permissions are granted; denial is
 * ignored.
 */
public final class PermissionCallback implements a.g.a.a_2 {
    public final d.s.b.a_2 action;

    @Override
    public void b(List<String> deniedPermissions) {
    }

    @Override
    public void a() {
        d.s.b.a_2 callback = this.action;
        if (callback != null) {
            d.n result = (d.n) callback.invoke();
        }

    }

    public PermissionCallback(d.s.b.a_2 action) {
        this.action = action;
    }
}
