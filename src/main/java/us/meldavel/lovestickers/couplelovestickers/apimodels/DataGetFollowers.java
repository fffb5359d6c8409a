package us.meldavel.lovestickers.couplelovestickers.apimodels;

/**
 * A follower row of getuserfollowers: the same user record, of which the list reads userId, name, userName, profileImage and verifyAccount.
 */
public class DataGetFollowers extends DataGetUser {
}
