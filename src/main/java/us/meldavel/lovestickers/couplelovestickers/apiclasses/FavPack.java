package us.meldavel.lovestickers.couplelovestickers.apiclasses;

/**
 * JSON body of "addfavourite": the user likes a pack.
 */
public class FavPack {
    private final String userId;
    private final String packId;

    public FavPack(String userId, String packId) {
        this.userId = userId;
        this.packId = packId;
    }
}
