package io.realm;

/**
 * Field accessors of FontFace, as the store's generated code names them.
 */
public interface com_dorrano_hisnulmuslim_core_entity_FontFaceRealmProxyInterface {
    /**
     * Each field has one realmGet$ and one realmSet$, and their order here is not significant.
     */
    int realmGet$sizeScale();
    void realmSet$lineSpacing(int value);
    void realmSet$id(long value);
    long realmGet$id();
    void realmSet$name(String value);
    String realmGet$name();
    void realmSet$weight(int value);
    int realmGet$weight();
    void realmSet$sizeScale(int value);
    int realmGet$lineSpacing();
}
