package us.meldavel.lovestickers.couplelovestickers.apimodels;

/**
 * One notification of getnotifications; the list shows only who it came from.
 */
public class DataNotification {
    private String userName;

    public String getUserName() {
        return userName;
    }
}
