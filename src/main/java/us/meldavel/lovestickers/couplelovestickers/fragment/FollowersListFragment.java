/*
 * Shows the followers of the user whose id arrives under argument key "2", marking whom the
 * signed-in user already follows. When the stored own id is not "Skip" and f is non-null, a
 * loading dialog opens, own user details are fetched by userEmail into listData2, and only then
 * are followers fetched; a "Skip" id puts the sentinel "Skip" into listData2 and fetches followers
 * directly. onFollowersLoaded hands both lists to FollowersAdapter and closes the dialog. doFollow
 * and unFollow serve per-row buttons, restyling them from the server's reply.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.a_2;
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import com.google.firebase.auth.FirebaseAuth;

import fg.b0_2;

import java.util.ArrayList;
import java.util.List;

import oc.q;

import us.meldavel.lovestickers.couplelovestickers.Notification.sendNotification;
import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.FollowersAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetFollowers;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetFollowersModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

public class FollowersListFragment extends Fragment {
    private MainViewModel mainViewModel;


    public FirebaseAuth firebaseAuth;
    public RetrofitInstance retrofitInstance;
    public RecyclerView recyclerView;
    public ImageView imgBack;
    public Dialog dialog;
    public SharedPreferences preferences2;
    public String userID;
    public View view;
    public FollowersAdapter adapter;
    public List<DataGetFollowers> listData;
    public List<String> listData2;
    /**
     * Set false only after the signed-in load starts; later view creations then return the cached
     * view, lists and adapter without loading. On the "Skip" path it stays true, so each creation
     * inflates and loads again.
     */
    public boolean isFirst = true;
    public String PREFS_USER = "UserDetail";
    public String myUserID, userEmail;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(isFirst) {
            view = inflater.inflate(R.layout.fragment_followers_list, container, false);
            recyclerView = view.findViewById(R.id.rv_Followers);

            if (getArguments() != null) {
                // The key is the string "2"; with no arguments userID stays null on the first
                // pass.
                userID = getArguments().getString(String.valueOf(2), "");
            }
            imgBack = view.findViewById(R.id.imgBack_Setting);
            retrofitInstance = new RetrofitInstance();
            firebaseAuth = FirebaseAuth.getInstance();
            listData = new ArrayList<>();
            listData2 = new ArrayList<>();
            // Scoped to this fragment; init runs before either LiveData getter is used.
            mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
            mainViewModel.init();

            preferences2 = requireContext().getSharedPreferences(PREFS_USER,Context.MODE_PRIVATE);
            // "Skip" marks a user who skipped sign-in; a missing value reads as "" and takes the
            // signed-in branch.
            myUserID = preferences2.getString("myUserID","");
            if (!((myUserID).equals("Skip"))) {
                q user = firebaseAuth.f;
                // If f is null no dialog opens, nothing loads and isFirst stays true, so the list
                // stays empty until the view is created again.
                if (user != null) {
                    dialog = new Dialog(requireActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Both paths build the same non-cancelable dialog; it must exist before
                    // getFollowers, since onFollowersLoaded dismisses it.
                    a_2.f(Color.TRANSPARENT, dialog.getWindow());
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.loading_dialog);
                    dialog.show();
                    userEmail = user.w();
                    getMyFollowing();
                    isFirst = false;
                }
            }else {
                // skipped sign-in: there is no own following list to load
                dialog = new Dialog(requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                a_2.f(Color.TRANSPARENT, dialog.getWindow());
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.loading_dialog);
                dialog.show();
                // The sentinel goes into listData2 in place of followed ids and is passed to the
                // adapter.
                listData2.add("Skip");
                getFollowers();
            }
        }
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b0_2.d(view).m();
            }
        });
        Log.d("mUserID",userID);
        return view;
    }
    private void getFollowers(){
        // Observing through the view lifecycle stops delivery once the view is destroyed; each
        // call registers another observer.
        mainViewModel.getFollowersModelClassLiveData(userID).observe(getViewLifecycleOwner(), this::onFollowersLoaded);
    }
    public void onFollowersLoaded(GetFollowersModelClass getFollowersModelClass){
        // A null model leaves listData as it was, yet the list is still rebuilt and the dialog
        // still dismissed.
        if(getFollowersModelClass != null) {
            listData.clear();
            listData.addAll(getFollowersModelClass.getData());
        }
            // Every delivery installs a new layout manager and adapter instead of updating the
            // existing ones.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            adapter = new FollowersAdapter(listData,listData2,requireActivity(),FollowersListFragment.this);
            recyclerView.setAdapter(adapter);

            dialog.dismiss();
    }
    private void getMyFollowing(){
        mainViewModel.getUserDetailsLiveData(userEmail).observe(getViewLifecycleOwner(), this::onUserDetailsLoaded);

    }
    /**
     * A null model adds no followed ids but still calls getFollowers, whose callback closes the
     * loading dialog.
     */
    public void onUserDetailsLoaded(GetUserModelClass getUserModelClass){
        if(getUserModelClass != null){
            // listData2 is appended to and never cleared, so a repeated delivery adds the same ids
            // again and calls getFollowers once more.
            listData2.addAll(getUserModelClass.getData().getFollowing());
            getFollowers();
        } else {
            getFollowers();
        }
    }
    /**
     * Only a true status updates the button. An HTTP error or a network failure hides the progress
     * bar; a false status leaves the progress bar visible.
     */
    public void doFollow(String userIDD, Button button, int position,ProgressBar progressBar,String myUserID){
        // The own id goes first and the followed user's id second.
        retrofitInstance.retrofitAPI.addFollow(myUserID, userIDD).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (!response.isSuccessful()){
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                assert response.body() != null;
                if(response.body().getStatus()){
                    button.setBackgroundResource(R.drawable.bt_editpro);
                    button.setTextColor(Color.parseColor("#000000"));
                    button.setText("Following");
                    progressBar.setVisibility(View.GONE);
                    // Created only after a true status, with the follower's id, the followed id
                    // and the button's context.
                    new sendNotification(myUserID,userIDD,button.getContext());

                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // The progress bar is hidden either way; the error toast appears only while
                // attached.
                if (getActivity() != null) {
                    c_2.m(t,getActivity(),Toast.LENGTH_SHORT);
                }
            }
        });
    }
    /**
     * Mirrors doFollow with removeFollow: a true status restores the Follow label, the bt_follow
     * background and white text. An HTTP error or a network failure hides the progress bar, a
     * false status leaves it visible, and no notification is made.
     */
    public void unFollow(String userIDD, Button button, int position, ProgressBar progressBar, String myUserID){
        retrofitInstance.retrofitAPI.removeFollow(myUserID, userIDD).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (!response.isSuccessful()){
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                assert response.body() != null;
                if(response.body().getStatus()){
                    button.setBackgroundResource(R.drawable.bt_follow);
                    button.setTextColor(Color.parseColor("#FFFFFF"));
                    button.setText("Follow");
                    progressBar.setVisibility(View.GONE);

                }
            }
            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                if (getActivity() != null) {
                    c_2.m(t,getActivity(),Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * The ViewModelProvider in onCreateView builds MainViewModel with these empty extras instead
     * of the fragment's default ones.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
