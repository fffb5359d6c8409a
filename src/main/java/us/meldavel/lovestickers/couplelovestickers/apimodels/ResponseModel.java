package us.meldavel.lovestickers.couplelovestickers.apimodels;

/**
 * Answer of every write endpoint: {"status": true|false}.
 */
public class ResponseModel {
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }
}
