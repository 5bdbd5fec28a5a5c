package SolteRel;

public interface syroLio_2 {
    void velvoLia(String inAppPurchaseJson);

    void syroLio(String originalJson, String signature);

    void iaZU8Bf_petconnect();

    void FupkcMs_petconnect(int responseCode);
}
