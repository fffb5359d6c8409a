package us.meldavel.lovestickers.couplelovestickers.apimodels;

/**
 * Answer of adduser: {"status": ..., "data": the registered user}; the app keeps data.userId.
 */
public class LoginModelClass {
    private Boolean status;
    private DataGetUser data;

    public Boolean getStatus() {
        return status;
    }

    public DataGetUser getData() {
        return data;
    }
}
