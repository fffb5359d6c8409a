package us.meldavel.lovestickers.couplelovestickers.apimodels;

/**
 * A user found by searchusers: the same user record, of which the list reads userId, name, userName, profileImage and verifyAccount.
 */
public class DataGetSearchUser extends DataGetUser {
}
