/*
 * Holds the found users; getData returns the stored list object directly, without any copying.
 */
package us.meldavel.lovestickers.couplelovestickers.apimodels;

import java.util.List;

/**
 * Answer of searchusers: {"data": [DataGetSearchUser, ...]}.
 */
public class GetSeachUserModelClass {
    private List<DataGetSearchUser> data;

    public List<DataGetSearchUser> getData() {
        return data;
    }
}
