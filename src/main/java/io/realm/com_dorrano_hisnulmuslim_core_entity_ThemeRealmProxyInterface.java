package io.realm;

/**
 * Field accessors of Theme, as the store's generated code names them.
 */
public interface com_dorrano_hisnulmuslim_core_entity_ThemeRealmProxyInterface {
    /**
     * Each of the four fields has one getter and one setter here.
     */
    String realmGet$codeDark();
    void realmSet$codeDark(String value);
    void realmSet$id(long value);
    long realmGet$id();
    void realmSet$weight(int value);
    int realmGet$weight();
    String realmGet$codeLight();
    void realmSet$codeLight(String value);
}
