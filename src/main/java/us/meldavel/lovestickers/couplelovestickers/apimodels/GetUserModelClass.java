package us.meldavel.lovestickers.couplelovestickers.apimodels;

/**
 * Answer of getuserbygoogleid and getuserdetails: {"status": ..., "data": user}.
 */
public class GetUserModelClass {
    private Boolean status;
    private DataGetUser data;

    public Boolean getStatus() {
        return status;
    }

    public DataGetUser getData() {
        return data;
    }
}
