package us.meldavel.lovestickers.couplelovestickers.apiclasses;

/**
 * JSON body of "sendnotifications": tells toUserId that userName (fromUserId) did something, e.g. followed them.
 */
public class AddNotification {
    private final String toUserId;
    private final String userName;
    private final String fromUserId;
    private final String message;

    public AddNotification(String toUserId, String userName, String fromUserId, String message) {
        this.toUserId = toUserId;
        this.userName = userName;
        this.fromUserId = fromUserId;
        this.message = message;
    }
}
