/*
 * Fetches sticker, user and social data from a REST API through Retrofit and hands each result to
 * the UI through its own LiveData field. Each fetch method enqueues an asynchronous call on
 * api.retrofitAPI, and in onResponse it stores a successful body with setValue. Failures and
 * unsuccessful responses leave the field unchanged. init must run before any fetch, because api is
 * only created there. Category fields exist from construction and are filled by calling the
 * matching method. User, search, favourite and follow fields stay null until their LiveData getter
 * creates them and starts the first request.
 */
package us.meldavel.lovestickers.couplelovestickers.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetArtistModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetFollowersModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetFollowingModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetSeachUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetSingleFavClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetStickerModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.SingleViewModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.StickerPackByIDClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.TrendingModelClass;

/**
 * As a ViewModel, one instance outlives configuration changes such as rotation. Values already
 * loaded stay in the LiveData fields, and the lazy getters do not fetch them again.
 */
public class MainViewModel extends ViewModel {

        /**
         * Null until init() runs; every fetch dereferences it, so calling any fetch first throws
         * NullPointerException. Calling init() again replaces it with a new RetrofitInstance but
         * leaves all LiveData and their values in place.
         */
        public RetrofitInstance api;
        /**
         * The fields from here through getMovieStickerMutableLiveData are created with the
         * ViewModel, so observers can attach before any request; each stays empty until its fetch
         * method gets a successful response.
         */
        public  MutableLiveData<GetArtistModelClass> getArtistMutableLiveData=new MutableLiveData<>();
        /**
         * The category fields share GetStickerModelClass but are kept apart, so loading "baby" and
         * "cute" at the same time cannot overwrite each other's results.
         */
        public MutableLiveData<GetStickerModelClass> getBabyStickerMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getBrandedStickerMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getBtsStickerMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getCuteStickerMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getEmojiStickerMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getFestivalsStickerMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getFollowingStickerMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getForYouMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getLoveStickerMutableLiveData=new MutableLiveData<>();
        /**
         * Holds a different type from the category fields and is filled only by getPackByIdData.
         */
        public MutableLiveData<StickerPackByIDClass> getPackByIdMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getRandomStickerMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getReactionStickerMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getRegionalStickerMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getTelegramStickerMutableLiveData=new MutableLiveData<>();
        /**
         * Filled by getTrending, which uses its own endpoint rather than getStickersByCategory.
         */
        public MutableLiveData<TrendingModelClass> getTrendingMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getViralStickerMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getReligionStickerMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getFunnyStickerMutableLiveData=new MutableLiveData<>();
        public MutableLiveData<GetStickerModelClass> getMovieStickerMutableLiveData=new MutableLiveData<>();
        /**
         * The fields from here down start as null and are created only by their LiveData getter.
         * Their fetch methods call setValue on them, so calling a fetch such as getSearchUserData
         * before its getter leads to NullPointerException when the response arrives.
         */
        public MutableLiveData<GetSeachUserModelClass> getSearchUserModelClassMutableLiveData;
        public MutableLiveData<GetStickerModelClass> getSearchPackMutableLiveData;
        public MutableLiveData<GetUserModelClass> getUserModelClassMutableLiveData;
        public MutableLiveData<GetUserModelClass> getUserByIdModelClassMutableLiveData;
        public MutableLiveData<GetStickerModelClass> getStickerModelClassMutableLiveData;
        public MutableLiveData<GetStickerModelClass> getFavPackMutableLiveData;
        public MutableLiveData<SingleViewModelClass> getSingleViewMutableLiveData;
        public MutableLiveData<GetFollowingModelClass> getFollowingModelClassMutableLiveData;
        public MutableLiveData<GetFollowersModelClass> getFollowersModelClassMutableLiveData;

        /**
         * Lazy like the fields above; created by getSingleFavLiveData.
         */
        public MutableLiveData<GetSingleFavClass> getSingleFavMutableLiveData;

    /**
     * Must be the first call after construction; it builds the RetrofitInstance whose retrofitAPI
     * every fetch method uses.
     */
    public void init(){
            api= new RetrofitInstance();

        }

        /**
         * Each call enqueues a new request without cancelling earlier ones. Two calls in a row set
         * the value twice, and observers keep whichever response arrives last.
         */
        public void getArtist(){
            api.retrofitAPI.getArtist().enqueue(new Callback<GetArtistModelClass>() {
                @Override
                public void onResponse(Call<GetArtistModelClass> call, Response<GetArtistModelClass> response) {
                    // isSuccessful() is true only for HTTP 2xx codes, so a 404 or 500 is dropped
                    // here just like a network error in onFailure, and observers get no update
                    // either way.
                    if (response.isSuccessful()){
                        // setValue must run on the main thread; this relies on Retrofit delivering
                        // enqueue callbacks there, which it does by default on Android.
                        getArtistMutableLiveData.setValue(response.body());
                    }
                }

                // Network errors and body conversion failures arrive here and are ignored, so the
                // LiveData keeps its last value.
                @Override
                public void onFailure(Call<GetArtistModelClass> call, Throwable t) {

                }
            });
        }

        /**
         * The category fetches all call getStickersByCategory with a fixed key and differ only in
         * that key and the field they fill; for example, "baby" here ends up in
         * getBabyStickerMutableLiveData.
         */
        public void getBabySticker(){
            api.retrofitAPI.getStickersByCategory("baby").enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getBabyStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        public void getBrandedSticker(){
            api.retrofitAPI.getStickersByCategory("branded").enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getBrandedStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        public void getBtsSticker(){
            // The key is sent exactly as written, in lowercase, so changing its case changes the
            // request.
            api.retrofitAPI.getStickersByCategory("bts").enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getBtsStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        public void getCuteSticker(){
            api.retrofitAPI.getStickersByCategory("cute").enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getCuteStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        public void getEmojiSticker(){
            api.retrofitAPI.getStickersByCategory("emoji").enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getEmojiStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        public void getFestivalsSticker(){
            api.retrofitAPI.getStickersByCategory("festivals").enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getFestivalsStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        /**
         * Unlike the category methods, this calls a dedicated getForYou endpoint with no key, but
         * it stores the same GetStickerModelClass type.
         */
        public void getForYouSticker(){
            api.retrofitAPI.getForYou().enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getForYouMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        public void getFunnySticker(){
            api.retrofitAPI.getStickersByCategory("funny").enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getFunnyStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        public void getLoveSticker(){
            api.retrofitAPI.getStickersByCategory("love").enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getLoveStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        /**
         * Sends the plural key "movies", while the method and field names use the singular; only
         * the string passed here reaches the request.
         */
        public void getMovieSticker(){
            api.retrofitAPI.getStickersByCategory("movies").enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getMovieStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        /**
         * The caller's userId goes straight into the request. The target field exists from
         * construction, so unlike the lazy getters below, every call with a new id starts its own
         * request.
         */
        public void getFollowingSticker(String userId){
            api.retrofitAPI.getFollowingSticker(userId).enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getFollowingStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

    /**
     * Each call requests one pack by packId. Calling again with another id replaces the value once
     * that response arrives, but a slower earlier response can still overwrite it afterwards.
     */
    public void getPackByIdData(String packId){
        api.retrofitAPI.getPackByID(packId).enqueue(new Callback<StickerPackByIDClass>() {
            @Override
            public void onResponse(Call<StickerPackByIDClass> call, Response<StickerPackByIDClass> response) {
                if (response.isSuccessful()){
                    getPackByIdMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<StickerPackByIDClass> call, Throwable t) {

            }
        });
    }

    public void getRandomSticker(){
            api.retrofitAPI.getStickersByCategory("random").enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getRandomStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        public void getReactionSticker(){
            api.retrofitAPI.getStickersByCategory("reaction").enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getReactionStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        public void getRegionalSticker(){
            api.retrofitAPI.getStickersByCategory("regional").enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getRegionalStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        /**
         * Like the other categories, the body reaches observers exactly as received, with no
         * filtering or conversion here.
         */
        public void getTelegramSticker(){
            api.retrofitAPI.getStickersByCategory("telegram").enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getTelegramStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        public void getTrending(){
            api.retrofitAPI.getTrending().enqueue(new Callback<TrendingModelClass>() {
                @Override
                public void onResponse(Call<TrendingModelClass> call, Response<TrendingModelClass> response) {
                    if (response.isSuccessful()){
                        getTrendingMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<TrendingModelClass> call, Throwable t) {

                }
            });
        }

        public void getViralSticker(){
            api.retrofitAPI.getStickersByCategory("viral").enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getViralStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        public void getReligionSticker(){
            api.retrofitAPI.getStickersByCategory("religion").enqueue(new Callback<GetStickerModelClass>() {
                @Override
                public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                    if (response.isSuccessful()){
                        getReligionStickerMutableLiveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

                }
            });
        }

        /**
         * Only the first call creates the LiveData and starts a search; later calls return the
         * same object and ignore searchUser. For example, calling with "ann" and then "bob" leaves
         * the results for "ann" until getSearchUserData("bob") is called to refresh it.
         */
        public LiveData<GetSeachUserModelClass> getSearchUserLiveData(String searchUser){
            // This null check also keeps observers across configuration changes: a recreated
            // screen gets the existing LiveData and its loaded value without a second request.
            if (getSearchUserModelClassMutableLiveData==null){
                getSearchUserModelClassMutableLiveData=new MutableLiveData<>();
                getSearchUserData(searchUser);
            }
            return getSearchUserModelClassMutableLiveData;
        }

        /**
         * Same first-call rule as getSearchUserLiveData: a new searchPack only takes effect
         * through a direct getSearchPack call after this getter has run once.
         */
        public LiveData<GetStickerModelClass> getSearchPackLiveData(String searchPack){
            if (getSearchPackMutableLiveData==null){
                getSearchPackMutableLiveData=new MutableLiveData<>();
                getSearchPack(searchPack);
            }
            return getSearchPackMutableLiveData;
        }
        /**
         * Refreshes the user search. It can be called directly once getSearchUserLiveData has
         * created the field; otherwise the response handler dereferences null.
         */
        public final void getSearchUserData(String searchUser){
        api.retrofitAPI.getSearchUser(searchUser).enqueue(new Callback<GetSeachUserModelClass>() {
            @Override
            public void onResponse(Call<GetSeachUserModelClass> call, Response<GetSeachUserModelClass> response) {
                if (response.isSuccessful()){
                    getSearchUserModelClassMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<GetSeachUserModelClass> call, Throwable t) {

            }
        });
        }

        /**
         * Calls getSearchSticker, so pack search results use the same GetStickerModelClass as the
         * category lists but go to their own field.
         */
        public void getSearchPack(String searchPack){
        api.retrofitAPI.getSearchSticker(searchPack).enqueue(new Callback<GetStickerModelClass>() {
            @Override
            public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                if (response.isSuccessful()){
                    getSearchPackMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

            }
        });
        }


        /**
         * Looks the user up by the googleId passed on the first call only; to load a different
         * user later, call getUserData after this getter.
         */
        public LiveData<GetUserModelClass> getUserDetailsLiveData(String googleId){
            if (getUserModelClassMutableLiveData==null){
                getUserModelClassMutableLiveData=new MutableLiveData<>();
                getUserData(googleId);
            }
            return getUserModelClassMutableLiveData;
        }
        public void getUserData(String googleId){
        api.retrofitAPI.getUserByGoogleId(googleId).enqueue(new Callback<GetUserModelClass>() {
            @Override
            public void onResponse(Call<GetUserModelClass> call, Response<GetUserModelClass> response) {
                if (response.isSuccessful()){
                    getUserModelClassMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<GetUserModelClass> call, Throwable t) {

            }
        });
        }


        /**
         * Kept separate from getUserModelClassMutableLiveData, so a lookup by id does not replace
         * the user loaded by googleId, even though both hold GetUserModelClass.
         */
        public LiveData<GetUserModelClass> getUserByIdLiveData(String userId){
            if (getUserByIdModelClassMutableLiveData==null){
                getUserByIdModelClassMutableLiveData=new MutableLiveData<>();
               getUserById(userId);
            }
            return getUserByIdModelClassMutableLiveData;
        }
        public void getUserById(String userId){
        api.retrofitAPI.getUserById(userId).enqueue(new Callback<GetUserModelClass>() {
            @Override
            public void onResponse(Call<GetUserModelClass> call, Response<GetUserModelClass> response) {
                if (response.isSuccessful()){
                    getUserByIdModelClassMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<GetUserModelClass> call, Throwable t) {

            }
        });
        }


        /**
         * packId matters only on the first call; to load the stickers of a later pack, call
         * getSticker(packId) after this.
         */
        public LiveData<GetStickerModelClass> getStickerLiveData(String packId){
            if (getStickerModelClassMutableLiveData==null){
                getStickerModelClassMutableLiveData=new MutableLiveData<>();
                getSticker(packId);
            }
            return getStickerModelClassMutableLiveData;
        }
        /**
         * Uses getStickers and GetStickerModelClass, while getPackByIdData uses getPackByID and
         * StickerPackByIDClass; the two results live in separate fields.
         */
        public final void getSticker(String packId){
        api.retrofitAPI.getStickers(packId).enqueue(new Callback<GetStickerModelClass>() {
            @Override
            public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                if (response.isSuccessful()){
                    getStickerModelClassMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

            }
        });
        }

        /**
         * Returns the favourite packs for the first userId given; getFavSticker fetches them again
         * for any id once this has run.
         */
        public LiveData<GetStickerModelClass> getFavPackLiveData(String userId){
            if (getFavPackMutableLiveData==null){
                getFavPackMutableLiveData=new MutableLiveData<>();
               getFavSticker(userId);
            }
            return getFavPackMutableLiveData;
        }
        public final void getFavSticker(String userId){
        api.retrofitAPI.getFavStickers(userId).enqueue(new Callback<GetStickerModelClass>() {
            @Override
            public void onResponse(Call<GetStickerModelClass> call, Response<GetStickerModelClass> response) {
                if (response.isSuccessful()){
                    getFavPackMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<GetStickerModelClass> call, Throwable t) {

            }
        });
        }


        /**
         * singleView is passed unchanged to getStickerView; like the other lazy getters, it is
         * read only when the LiveData is first created.
         */
        public LiveData<SingleViewModelClass> getSingleViewLiveData(String singleView){
            if (getSingleViewMutableLiveData==null){
                getSingleViewMutableLiveData=new MutableLiveData<>();
                getSingleView(singleView);
            }
            return getSingleViewMutableLiveData;
        }
        public final void getSingleView(String singleView){
            // Writes a fixed debug line under the tag "listData" on every request, before the call
            // is enqueued.
            Log.d("listData", "hgghfhff");
        api.retrofitAPI.getStickerView(singleView).enqueue(new Callback<SingleViewModelClass>() {
            @Override
            public void onResponse(Call<SingleViewModelClass> call, Response<SingleViewModelClass> response) {
                if (response.isSuccessful()){
                    getSingleViewMutableLiveData.setValue(response.body());
                }

            }

            @Override
            public void onFailure(Call<SingleViewModelClass> call, Throwable t) {

            }
        });
        }

        /**
         * Separate from getFavPackLiveData: this calls getSingleFavStickers and holds
         * GetSingleFavClass.
         */
        public LiveData<GetSingleFavClass> getSingleFavLiveData(String userId){
            if (getSingleFavMutableLiveData==null){
                getSingleFavMutableLiveData=new MutableLiveData<>();
                getSingleFav(userId);
            }
            return getSingleFavMutableLiveData;
        }
        public final void getSingleFav(String userId){
        api.retrofitAPI.getSingleFavStickers(userId).enqueue(new Callback<GetSingleFavClass>() {
            @Override
            public void onResponse(Call<GetSingleFavClass> call, Response<GetSingleFavClass> response) {
                if (response.isSuccessful()){
                    getSingleFavMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<GetSingleFavClass> call, Throwable t) {

            }
        });
        }

        /**
         * Following and followers use two endpoints and two fields, so both can be loaded for the
         * same userId at once without one hiding the other.
         */
        public LiveData<GetFollowingModelClass> getFollowingLiveData(String userId){
            if (getFollowingModelClassMutableLiveData==null){
                getFollowingModelClassMutableLiveData=new MutableLiveData<>();
                getFollowing(userId);
            }
            return getFollowingModelClassMutableLiveData;
        }
        public void getFollowing(String userId){
            api.retrofitAPI.getFollowing(userId).enqueue(new Callback<GetFollowingModelClass>() {
                @Override
                public void onResponse(Call<GetFollowingModelClass> call, Response<GetFollowingModelClass> response) {
                    if (response.isSuccessful()){
                        getFollowingModelClassMutableLiveData.setValue(response.body());
                    }

                }

                @Override
                public void onFailure(Call<GetFollowingModelClass> call, Throwable t) {

                }
            });
        }

        /**
         * Same lazy rule: a second call with another userId returns the first user's followers
         * until getFollowers is called with the new id.
         */
        public LiveData<GetFollowersModelClass> getFollowersModelClassLiveData(String userId){
            if (getFollowersModelClassMutableLiveData==null){
                getFollowersModelClassMutableLiveData=new MutableLiveData<>();
               getFollowers(userId);
            }
            return getFollowersModelClassMutableLiveData;
        }
        /**
         * Called by getFollowersModelClassLiveData right after it creates the field; calling it
         * directly refreshes the list and needs that field to exist.
         */
        public void getFollowers(String userId){
            api.retrofitAPI.getFollowers(userId).enqueue(new Callback<GetFollowersModelClass>() {
                @Override
                public void onResponse(Call<GetFollowersModelClass> call, Response<GetFollowersModelClass> response) {
                    if (response.isSuccessful()){
                        getFollowersModelClassMutableLiveData.setValue(response.body());
                    }

                }

                @Override
                public void onFailure(Call<GetFollowersModelClass> call, Throwable t) {

                }
            });

        }


}
