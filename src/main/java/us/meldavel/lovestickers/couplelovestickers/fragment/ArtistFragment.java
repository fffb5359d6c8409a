/*
 * Shows a pull-to-refresh list of artists and sends follow and unfollow requests for the current
 * user. onCreateView reads that user's id from the "UserDetail" preferences, builds an
 * ArtistAdapter over listData with the fragment itself, and starts a load through the host
 * activity's main view model. Results arrive through LiveData in onArtistsLoaded, which refills
 * the same list. doFollow and unFollow send myUserID with the target id and restyle the given
 * button when the server reports a true status, so they rely on onCreateView having run first.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import us.meldavel.lovestickers.couplelovestickers.Notification.sendNotification;
import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.ArtistAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetArtist;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetArtistModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;

public class ArtistFragment extends Fragment {

    public RecyclerView recyclerView;
    public RetrofitInstance retrofitInstance;
    public ArtistAdapter adapter;
    public List<DataGetArtist> listData;
    public SwipeRefreshLayout swipeRefreshLayout;
    public HomeActivity activity;
    public String PREFS_Frag ="Fragment";
    public String PREFS_USER ="UserDetail";
    public String mFrag="";
    public SharedPreferences preferences3;
    public SharedPreferences preferences2;
    /**
     * Current user's id, read in onCreateView with an empty-string default; it is the first
     * argument of both follow requests.
     */
    public String myUserID,notifyUserID;
    public String TOPIC;

    public String NOTIFICATION_TITLE;
    public String NOTIFICATION_MESSAGE;

    private final String FCM_API = RetrofitInstance.fcmUrl();
    private final String serverKey =
            "key=" + "YOUR_SERVER_KEY";
    private final String contentType = "application/json";
    public final String TAG = "NOTIFICATION TAG";
    public String authorName;

    /**
     * The button changes only on an HTTP success whose body reports a true status; a false status
     * leaves it as it was.
     */
    public void doFollow(String notifyUserID, Button bt, int i) {
        // Stored in a field as well; the callback below reads the parameter, so it keeps the id
        // from this call.
        this.notifyUserID=notifyUserID;
        retrofitInstance.retrofitAPI.addFollow(myUserID,notifyUserID).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful()) {
                    if(response.body()!=null){
                        if (response.body().getStatus()) {
                            bt.setBackgroundResource(R.drawable.bt_editpro);
                            bt.setTextColor(Color.parseColor("#000000"));
                            bt.setText("Following");
                            // Once the button shows "Following", a sendNotification is built with
                            // both ids and the button's context.
                            new sendNotification(myUserID,notifyUserID,bt.getContext());
                        }
                    }else {
                        // A successful response with a null body throws AssertionError from inside
                        // the callback.
                        throw new AssertionError();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
               // getActivity() is null once the fragment is detached, so late failures show
               // nothing.
               if (getActivity() != null) c_2.m(t, getActivity(), Toast.LENGTH_SHORT);
            }
        });
    }



    /**
     * Same flow as doFollow but with removeFollow; a true status restores the "Follow" style with
     * white text. It neither stores notifyUserID in the field nor builds a notification.
     */
    public void unFollow(String notifyUserID, Button bt, int i) {
        retrofitInstance.retrofitAPI.removeFollow(myUserID,notifyUserID).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful()) {
                    if(response.body()!=null){
                        if(response.body().getStatus()){
                            bt.setBackgroundResource(R.drawable.bt_follow);
                            bt.setTextColor(Color.parseColor("#FFFFFF"));
                            bt.setText("Follow");
                        }
                    }else {
                        throw new AssertionError();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                if (getActivity() != null) c_2.m(t, getActivity(), Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_artist, container, false);

        recyclerView = view.findViewById(R.id.rvArtistList);
        retrofitInstance = new RetrofitInstance();
        // The host must be a HomeActivity or this cast throws ClassCastException; its
        // mainViewModel feeds getArtist.
        activity = (HomeActivity) requireActivity();
        swipeRefreshLayout = view.findViewById(R.id.Swipe);
        // Created before the adapter so the adapter and onArtistsLoaded share one list, which is
        // refilled in place.
        listData = new ArrayList<>();
        preferences3 = requireContext().getSharedPreferences(PREFS_Frag, Context.MODE_PRIVATE);
        mFrag = preferences3.getString("artistFrag", "");
        preferences2 = requireContext().getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
        myUserID = preferences2.getString("myUserID", "");
        mFrag.equals("");
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter=new ArtistAdapter(listData,requireActivity(),this);
        recyclerView.setAdapter(adapter);
        getArtist();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh() {
                getArtist();
            }
        });

        return view;
    }

    /**
     * Starts a fetch in the shared view model, then observes its LiveData with the view's
     * lifecycle owner so delivery stops when the view is destroyed; a value already held is
     * delivered on observe.
     */
    public void getArtist() {
           activity.mainViewModel.getArtist();
           activity.mainViewModel.getArtistMutableLiveData.observe(getViewLifecycleOwner(), this::onArtistsLoaded);
    }

    /**
     * Replaces the list contents, stops the refresh spinner and redraws every row; getData() must
     * not return null, since addAll then throws NullPointerException.
     */
    public void onArtistsLoaded(GetArtistModelClass getArtistModelClass) {
        listData.clear();
        listData.addAll(getArtistModelClass.getData());
        swipeRefreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Supplies no creation extras, so view models owned by this fragment get none of its defaults,
     * such as its arguments.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
