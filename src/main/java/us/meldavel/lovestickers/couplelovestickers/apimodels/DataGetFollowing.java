package us.meldavel.lovestickers.couplelovestickers.apimodels;

/**
 * A followed-user row of getuserfollowing: the same user record, of which the list reads userId, name, userName, profileImage and verifyAccount.
 */
public class DataGetFollowing extends DataGetUser {
}
