/*
 * Holds the followed users; getData gives back the stored list itself, not a copy.
 */
package us.meldavel.lovestickers.couplelovestickers.apimodels;

import java.util.List;

/**
 * Answer of getuserfollowing: {"data": [DataGetFollowing, ...]}.
 */
public class GetFollowingModelClass {
    private List<DataGetFollowing> data;

    public List<DataGetFollowing> getData() {
        return data;
    }
}
