/*
 * Holds the notifications; getData returns the stored list itself, so callers share one list.
 */
package us.meldavel.lovestickers.couplelovestickers.apimodels;

import java.util.List;

/**
 * Answer of getnotifications: {"data": [DataNotification, ...]}.
 */
public class NotificationModelClass {
    private List<DataNotification> data;

    public List<DataNotification> getData() {
        return data;
    }
}
