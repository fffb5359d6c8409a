/*
 * Lists the stored user's notifications. onCreateView reads the user id from the UserDetail
 * preferences and starts one asynchronous request for that id. On a successful reply it replaces
 * listData with the returned items and attaches a new NotificationAdapter. The settings icon opens
 * the settings screen through SettingsClickListener.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.NotificationAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataNotification;
import us.meldavel.lovestickers.couplelovestickers.apimodels.NotificationModelClass;

public class NotificationFragment extends Fragment {

    public ImageView imgSetting;
    public RecyclerView rvNotification;
    public List<DataNotification> listData;
    public RetrofitInstance retrofitInstance;
    /**
     * Preference file name. The id under myUserID has to be saved in this same file, and a missing
     * entry yields the empty default, which is sent unchanged.
     */
    public String PREFS_USER = "UserDetail";
    public String myUserID;
    public SharedPreferences preferences2;
    public NotificationAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notification, container, false);

        imgSetting = root.findViewById(R.id.imgSetting_Home);
        imgSetting.setOnClickListener(new SettingsClickListener(root));

        preferences2 = this.requireContext().getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
        myUserID = preferences2.getString("myUserID", "");
        retrofitInstance = new RetrofitInstance();
        rvNotification = root.findViewById(R.id.rvNotification);
        listData = new ArrayList<>();

        // The request runs each time the view is created, so returning to this screen loads the
        // list again.
        Call<NotificationModelClass> call = retrofitInstance.retrofitAPI.getNotification(myUserID);
        call.enqueue(new Callback<NotificationModelClass>() {
            @Override
            public void onResponse(@NonNull Call<NotificationModelClass> call, @NonNull Response<NotificationModelClass> response) {
                // A reply that arrives after the user has left the screen is dropped.
                if (response.isSuccessful() && getActivity() != null) {
                    // Clearing first keeps a second reply from appending duplicates to the same
                    // list.
                    listData.clear();
                    listData.addAll(response.body().getData());
                    // The layout manager and adapter are set only here, so the RecyclerView shows
                    // nothing until a successful reply.
                    rvNotification.setLayoutManager(new LinearLayoutManager(requireActivity()));
                    adapter = new NotificationAdapter(listData, requireActivity());
                    rvNotification.setAdapter(adapter);
                }
            }

            // Failures are ignored: no message is shown and the list stays empty.
            @Override
            public void onFailure(@NonNull Call<NotificationModelClass> call, @NonNull Throwable t) {

            }
        });

        return root;
    }

    /**
     * Returns empty creation extras, so any view model created with this fragment as owner gets
     * none of its arguments through them.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
