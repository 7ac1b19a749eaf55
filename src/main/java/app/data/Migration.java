package app.data;

/**
 * One schema step; migrate upgrades one version and rollback undoes it.
 */
public abstract class Migration {
    public abstract void migrate(j.a.h_2 realm);

    public abstract void rollback(j.a.h_2 realm);
}
