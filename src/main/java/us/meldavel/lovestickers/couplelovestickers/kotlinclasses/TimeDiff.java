/*
 * Turns a past epoch-millisecond timestamp into a rough English phrase relative to the system
 * clock, using the unit constants held in its fields.
 */
package us.meldavel.lovestickers.couplelovestickers.kotlinclasses;

public class TimeDiff {
    public Long SECOND_MILLIS = 1000L;
    public Long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    public Long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    public Long DAY_MILLIS = 24 * HOUR_MILLIS;

    public String getTimeAgo(Long time) {
        Long millis = System.currentTimeMillis();
        // Future or non-positive times give "-"; otherwise the first band the gap falls below
        // wins, so 75 minutes reads "an hour ago" and 49 hours reads "2 days ago".
        if (time > millis || time <= 0) {
            return "-";
        }
        Long diff = millis - time;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        } else {
            return diff / DAY_MILLIS + " days ago";
        }
    }
}
