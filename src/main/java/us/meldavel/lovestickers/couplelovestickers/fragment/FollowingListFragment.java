/*
 * Shows, in a RecyclerView, the accounts followed by the user whose id arrives under the argument
 * key "2", with a non-cancelable loading dialog until the list arrives. When the stored myUserID
 * is not "Skip" and a signed-in user is present, it first observes that user's details and copies
 * their followed ids into listData2, then requests and observes the following list. For "Skip" it
 * puts only the marker "Skip" into listData2 and loads the list directly. The adapter gets
 * listData, listData2 and this fragment, whose public doFollow and unFollow post to the API and
 * restyle the given button and progress bar.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.media.c_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import auth.AuthUser;

import com.google.firebase.auth.FirebaseAuth;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.Notification.sendNotification;
import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.FollowingAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetFollowing;
import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

public class FollowingListFragment extends Fragment {

    public RecyclerView recyclerView;
    public ImageView imgBack;
    public FollowingAdapter adapter;
    public Dialog dialog;
    public List<DataGetFollowing> listData;
    public List<String> listData2;

    public RetrofitInstance retrofitInstance;
    public String userID, myUserID;

    private MainViewModel mainViewModel;

    public String userEmail;

    public SharedPreferences preferences2;
    public FirebaseAuth firebaseAuth;
    /**
     * Name of the private SharedPreferences file that the stored "myUserID" is read from.
     */
    public String PREFS_USER = "UserDetail";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_following_list, container, false);

        recyclerView =view.findViewById(R.id.rv_Following);
        imgBack=view.findViewById(R.id.imgBack_Setting);

        if (getArguments()!=null){
            // The id is read under the key "2", with "" when that key is absent; with no arguments
            // at all, userID stays null.
            userID=getArguments().getString(String.valueOf(2),"");
        }

        //init
        retrofitInstance=new RetrofitInstance();
        firebaseAuth = FirebaseAuth.getInstance();
        listData=new ArrayList<>();
        listData2=new ArrayList<>();
        // The ViewModel is scoped to this fragment, and init runs before any of the getters used
        // below.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.init();

        preferences2 = requireContext().getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
        // This is "" when nothing was stored; the value "Skip" is handled as a skipped login.
        myUserID = preferences2.getString("myUserID", "");

        if (!myUserID.equals("Skip")) {

            // If no user is present here, no dialog is made and no list is requested, so the
            // screen stays empty.
            AuthUser user = firebaseAuth.f;
            if (user != null){
                dialog=new Dialog(requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.loading_dialog);
                dialog.show();
                userEmail = user.getEmail();
                // getUserData is requested before getMyFollowing starts observing the user-details
                // LiveData.
                mainViewModel.getUserData(userEmail);
                getMyFollowing();
            }
        }else {
            // skipped login: no own following list to mark buttons with
            dialog=new Dialog(requireActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.show();
            // The marker "Skip" stands in listData2 in place of real followed ids.
            listData2.add("Skip");
            getFollowing();
        }

        imgBack.setOnClickListener(new BackClickListener(view));
        Log.d("mUserID",userID);

        return view;
    }

    private void getFollowing() {
        // The observer is bound to the view lifecycle. Each emission rebuilds the layout manager
        // and the adapter over the shared lists.
        mainViewModel.getFollowingLiveData(userID).observe(getViewLifecycleOwner(), modelClass -> {
            // A null model keeps listData as it was (empty on the first load), but the adapter is
            // still built and the dialog is dismissed.
            if (modelClass != null){
                listData.clear();
                listData.addAll(modelClass.getData());
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            adapter=new FollowingAdapter(listData,listData2,requireActivity(),this);
            recyclerView.setAdapter(adapter);

            // Both branches that reach this method create the dialog first, so it exists here.
            dialog.dismiss();
        });
    }

    private void getMyFollowing() {
        mainViewModel.getUserDetailsLiveData(userEmail).observe(getViewLifecycleOwner(), modelClass -> {
                    if (modelClass != null) {
                        // Followed ids are appended to listData2 without clearing it, so each
                        // details emission adds its ids again.
                        listData2.addAll(modelClass.getData().getFollowing());
                        // The following list is requested before getFollowing attaches its
                        // observer to that LiveData.
                        mainViewModel.getFollowing(userID);
                        getFollowing();
                    } else {
                        // A null model adds no followed ids, but the list still loads and
                        // getFollowing closes the dialog.
                        mainViewModel.getFollowing(userID);
                        getFollowing();
                    }
                }
        );
    }

    /**
     * Calls addFollow with the signed-in user's myUserID and userID2. A true status restyles the
     * button to "Following", hides the progress bar and sends a notification. An HTTP error or a
     * network failure only hides the progress bar; a false status leaves the row unchanged.
     */
    public void doFollow(String userID2, @SuppressLint("RecyclerView") Button button, int position, ProgressBar progressBar) {
        retrofitInstance.retrofitAPI.addFollow(myUserID, userID2).enqueue(new ApiCallback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull ApiCall<ResponseModel> call, @NonNull ApiResponse<ResponseModel> response) {
                if (!response.isSuccessful()) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                // A successful HTTP response without a body ends in an AssertionError instead of a
                // silent skip.
                if (response.body == null) throw new AssertionError();
                if (response.body.getStatus()) {
                    button.setBackgroundResource(R.drawable.bt_editpro);
                    button.setTextColor(Color.parseColor("#000000"));
                    button.setText("Following");
                    progressBar.setVisibility(View.GONE);
                    // The notification is started just by constructing it with the follower id,
                    // the followed id and the button's context.
                    new sendNotification(myUserID, userID2, button.getContext());
                }
            }

            @Override
            public void onFailure(@NonNull ApiCall<ResponseModel> call, @NonNull Throwable throwable) {
                // On a network failure the progress bar is hidden and, while the fragment is
                // attached, the throwable is passed on with the activity; the button stays as it was.
                progressBar.setVisibility(View.GONE);
                if (getActivity() != null) {
                    c_2.m(throwable, getActivity(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Mirrors doFollow through removeFollow. A true status restyles the button back to a
     * white-text "Follow" and hides the progress bar, with no notification. An HTTP error or a
     * network failure only hides the progress bar, and a false status leaves the row unchanged.
     */
    public void unFollow(String userID2, @SuppressLint("RecyclerView") Button button, int position, ProgressBar progressBar) {
        retrofitInstance.retrofitAPI.removeFollow(myUserID, userID2).enqueue(new ApiCallback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull ApiCall<ResponseModel> call, @NonNull ApiResponse<ResponseModel> response) {
                if (!response.isSuccessful()) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                // As in doFollow, a successful response with a null body throws an AssertionError.
                if (response.body == null) throw new AssertionError();

                if (response.body.getStatus()) {
                    button.setBackgroundResource(R.drawable.bt_follow);
                    button.setTextColor(Color.parseColor("#FFFFFF"));
                    button.setText("Follow");
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull ApiCall<ResponseModel> call, @NonNull Throwable throwable) {
                progressBar.setVisibility(View.GONE);
                // The callback can arrive after the fragment has detached, so getActivity is
                // checked before use.
                if (getActivity() != null) {
                    c_2.m(throwable, getActivity(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

}
