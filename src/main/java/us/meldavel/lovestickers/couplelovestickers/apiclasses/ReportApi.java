/*
 * Holds one pack report as five final strings fixed by the constructor; with no getters, the
 * values can be read only through the fields themselves, as field-based JSON serialization does.
 */
package us.meldavel.lovestickers.couplelovestickers.apiclasses;

/**
 * JSON body of "sendstickerreport": who reports which pack, and why.
 */
public class ReportApi {
    private final String userId;
    private final String packId;
    private final String name;
    private final String email;
    private final String reason;

    public ReportApi(String userId, String packId, String name, String email, String reason) {
        this.userId = userId;
        this.packId = packId;
        this.name = name;
        this.email = email;
        this.reason = reason;
    }
}
