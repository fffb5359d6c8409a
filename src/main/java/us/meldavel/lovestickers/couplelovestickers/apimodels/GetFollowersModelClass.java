/*
 * Holds the followers list and hands out that same list object from getData, uncopied.
 */
package us.meldavel.lovestickers.couplelovestickers.apimodels;

import java.util.List;

/**
 * Answer of getuserfollowers: {"data": [DataGetFollowers, ...]}.
 */
public class GetFollowersModelClass {
    private List<DataGetFollowers> data;

    public List<DataGetFollowers> getData() {
        return data;
    }
}
