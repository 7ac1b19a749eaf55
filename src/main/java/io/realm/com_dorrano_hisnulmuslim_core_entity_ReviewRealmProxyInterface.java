package io.realm;

import java.util.Date;

/**
 * Field accessors of Review, as the store's generated code names them.
 */
public interface com_dorrano_hisnulmuslim_core_entity_ReviewRealmProxyInterface {
    /**
     * id, done and nextShow each have a getter and a setter.
     */
    void realmSet$nextShow(Date value);
    boolean realmGet$done();
    Date realmGet$nextShow();
    void realmSet$id(long value);
    long realmGet$id();
    void realmSet$done(boolean value);
}
