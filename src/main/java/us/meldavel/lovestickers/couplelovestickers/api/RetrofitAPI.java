/*
 * Declares the app's remote calls as annotated methods. Each method names a server path and maps
 * its Java parameters to named query, field or part values, and each returns a b_2 typed by the
 * model it expects. RetrofitInstance builds two implementations of this interface: retrofitAPI
 * rooted at serverUrl() and apiTanor rooted at tenorUrl(). Both expose the same methods, so a
 * caller must pick the instance whose base address serves the path.
 */
package us.meldavel.lovestickers.couplelovestickers.api;

import ch.b_2;

import eh.a_2;
import eh.c_2;
import eh.e;
import eh.f_2;
import eh.l_2;
import eh.o_2;
import eh.q;
import eh.t_2;

import java.util.List;

import mg.d0_2;
import mg.x_2;

import us.meldavel.lovestickers.couplelovestickers.apiclasses.AddNotification;
import us.meldavel.lovestickers.couplelovestickers.apiclasses.FavPack;
import us.meldavel.lovestickers.couplelovestickers.apiclasses.LoginApi;
import us.meldavel.lovestickers.couplelovestickers.apiclasses.ReportApi;
import us.meldavel.lovestickers.couplelovestickers.apiclasses.SingleStickerFav;
import us.meldavel.lovestickers.couplelovestickers.apiclasses.StickerInfo;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetArtistModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetFollowersModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetFollowingModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetSeachUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetSingleFavClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetStickerModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.LoginModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.NotificationModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;
import us.meldavel.lovestickers.couplelovestickers.apimodels.SingleViewModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.StickerInfoModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.StickerPackByIDClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.TrendingModelClass;
import us.meldavel.lovestickers.couplelovestickers.tanorcategory.Root2;
import us.meldavel.lovestickers.couplelovestickers.tanorclasses.Root;

public interface RetrofitAPI {
    /**
     * Both user lookups send the id under the key "id" but to different paths, and both return
     * GetUserModelClass.
     */
    @f_2("getuserbygoogleid")
        b_2<GetUserModelClass> getUserByGoogleId(@t_2("id") String id);

    @f_2("getuserdetails")
    b_2<GetUserModelClass> getUserById(@t_2("id") String id);

    @f_2("getstickerview")
    b_2<SingleViewModelClass> getStickerView(@t_2("stickerid") String id);
    /**
     * Both return GetStickerModelClass, but the query key differs, userid here and category below,
     * even though both Java parameters are named id.
     */
    @f_2("getuserstickers")
    b_2<GetStickerModelClass> getStickers(@t_2("userid") String id);
    @f_2("getstickerbycategory")
    b_2<GetStickerModelClass> getStickersByCategory(@t_2("category") String id);

    @f_2("getartists")
    b_2<GetArtistModelClass> getArtist();



    /**
     * Thirty image parts, image plus img1 to img29, come first, then five d0_2 values named
     * userid, stickername, stickercategory, isAnimated and privatesticker. Arguments are
     * positional, so callers must keep this order, and the names must match the server's keys
     * exactly, mixed case included.
     */
    @l_2
    @o_2("addSticker")
    b_2<StickerInfoModelClass> addSticker(
           @q x_2.c_2 image,
           @q x_2.c_2 img1,
           @q x_2.c_2 img2,
           @q x_2.c_2 img3,
           @q x_2.c_2 img4,
           @q x_2.c_2 img5,
           @q x_2.c_2 img6,
           @q x_2.c_2 img7,
           @q x_2.c_2 img8,
           @q x_2.c_2 img9,
           @q x_2.c_2 img10,
           @q x_2.c_2 img11,
           @q x_2.c_2 img12,
           @q x_2.c_2 img13,
           @q x_2.c_2 img14,
           @q x_2.c_2 img15,
           @q x_2.c_2 img16,
           @q x_2.c_2 img17,
           @q x_2.c_2 img18,
           @q x_2.c_2 img19,
           @q x_2.c_2 img20,
            @q x_2.c_2 img21,
            @q x_2.c_2 img22,
            @q x_2.c_2 img23,
            @q x_2.c_2 img24,
            @q x_2.c_2 img25,
            @q x_2.c_2 img26,
            @q x_2.c_2 img27,
            @q x_2.c_2 img28,
            @q x_2.c_2 img29,

            @q("userid") d0_2 userid,
            @q("stickername") d0_2 stickarname,
            @q("stickercategory") d0_2 stickerCategory,
            @q("isAnimated") d0_2 isAnimated,
            @q("privatesticker") d0_2 isPrivate



            );

    /**
     * setCover and setProfile send the same shape, one image and an "id" value, to different
     * paths.
     */
    @l_2
    @o_2("updatecoverimage")
    b_2<ResponseModel> setCover(
            @q x_2.c_2 image,
            @q("id") d0_2 id

    );

    @l_2
    @o_2("updateprofileimage")
    b_2<ResponseModel> setProfile(
            @q x_2.c_2 image,
            @q("id") d0_2 id

    );



    /**
     * fromId and toId are both Strings, so swapping them compiles but reverses the follow;
     * removeFollow takes the same order.
     */
    @o_2("addfollower")
    @e
    b_2<ResponseModel> addFollow( @c_2("fromId") String fromId,
                                  @c_2("toId") String toId);

    @o_2("removefollower")
    @e
    b_2<ResponseModel> removeFollow( @c_2("fromId") String fromId,
                                     @c_2("toId") String toId);

    /**
     * updateSingleView and updateStickerView both send a "stickerid" field, but to different
     * paths.
     */
    @o_2("updatesinglestickerviews")
    @e
    b_2<ResponseModel> updateSingleView(@c_2("stickerid") String sId);
    @o_2("updateviews")
    @e
    b_2<ResponseModel> updateStickerView(@c_2("stickerid") String sId);

    /**
     * These lookups take the user's id under "userid", and each returns the model named in its
     * signature.
     */
    @f_2("getfollowingstickers")
    b_2<GetStickerModelClass> getFollowingSticker(@t_2("userid") String sId);
    @f_2("getnotifications")
    b_2<NotificationModelClass> getNotification(@t_2("userid") String sId);

    /**
     * getForYou and getTrending take no parameters, so the server alone decides what they return.
     */
    @f_2("getforyoustickers")
    b_2<GetStickerModelClass> getForYou();

    /**
     * Search text goes under "username" here and under "packname" in getSearchSticker.
     */
    @f_2("searchusers")
    b_2<GetSeachUserModelClass> getSearchUser(@t_2("username") String sId);

    @f_2("getstickerpackbyid")
    b_2<StickerPackByIDClass> getPackByID(@t_2("stickerpackid") String sId);


    @f_2("getuserfollowers")
    b_2<GetFollowersModelClass> getFollowers(@t_2("id") String sId);

    @f_2("getuserfollowing")
    b_2<GetFollowingModelClass> getFollowing(@t_2("id") String sId);
    @f_2("searchstickers")
    b_2<GetStickerModelClass> getSearchSticker(@t_2("packname") String sId);

    @f_2("getsinglefavouritestickers")
    b_2<GetSingleFavClass> getSingleFavStickers(@t_2("userid") String sId);

    @f_2("getfavouritestickers")
    b_2<GetStickerModelClass> getFavStickers(@t_2("userid") String sId);

    @f_2("trendingstickers")
    b_2<TrendingModelClass> getTrending();

    /**
     * This method and the next four send a whole object as the request body rather than separate
     * fields, and addStickerInfo sends a list of them.
     */
    @o_2("adduser")
    b_2<LoginModelClass> addUser(@a_2 LoginApi addPojo);

    @o_2("addfavourite")
    b_2<ResponseModel> addFavPack(@a_2 FavPack addPojo);

    @o_2("addsinglefavouritesticker")
    b_2<ResponseModel> addSingleFav(@a_2 SingleStickerFav addPojo);

    @o_2("uploadsinglestickers")
    b_2<ResponseModel> addStickerInfo(@a_2 List<StickerInfo> addPojo);
    @o_2("sendnotifications")
    b_2<ResponseModel> addNotify(@a_2 AddNotification notify);

    /**
     * Key order is packid then userid; removeSingleFav uses stickerid then userid.
     */
    @e
    @o_2("deletestickerpackfromfavourite")
    b_2<ResponseModel> removeFavPack(@c_2("packid") String packid,
                                     @c_2("userid") String userId
                                     );

    @e
    @o_2("deletesinglestickerfromfavourite")
    b_2<ResponseModel> removeSingleFav(@c_2("stickerid") String sFId,
                                     @c_2("userid") String userId
    );
    @e
    @o_2("deletestickerpack")
    b_2<ResponseModel> deletePack(@c_2("packid") String packid );

    /**
     * The visibility goes as a String under "private", so its text form must be one the server
     * accepts.
     */
    @e
    @o_2("updatestickerpackvisibility")
    b_2<ResponseModel> updatePrivate(@c_2("stickerpackid") String packid, @c_2("private") String pr );

    @o_2("sendstickerreport")
    b_2<ResponseModel> sendReport(@a_2 ReportApi addPojo);
    /**
     * Six String fields in a fixed order, so a misplaced argument is not caught at compile time.
     */
    @e
    @o_2("updateprofile")
    b_2<ResponseModel> setUpdate(@c_2("userid") String userid,
                                 @c_2("name") String name,
                                 @c_2("username") String uname ,
                                 @c_2("about") String about,
                                 @c_2("website") String website,
                                 @c_2("privateaccount") String priv
                                 );

    /**
     * getCategory and getGif pass the key and the client key as query values; the limit is also
     * sent as a String.
     */
    @f_2("categories")
    b_2<Root2> getCategory(@t_2("key") String key,
                          @t_2("client_key") String ckey);
    @f_2("search")
    b_2<Root> getGif(
                     @t_2("q") String query,
                     @t_2("key") String key,
                        @t_2("client_key") String xClientValue,
                     @t_2("limit") String limit

    );

}
