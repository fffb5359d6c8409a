/*
 * Shows a user's sticker packs in a vertical list and opens the add-to-WhatsApp screen for a
 * chosen pack. The user ID comes from the arguments, falling back to the saved "myUserID". The
 * view model's sticker LiveData is observed, and onStickersLoaded rebuilds the adapter each time
 * data arrives. Resuming the fragment calls getSticker again.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fg.b0_2;

import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.StickersPackAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetStickerModelClass;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

public class StickerListFragment extends Fragment {
    public String PREFS_USER = "UserDetail",userID;
    public SharedPreferences preferences2;
    public RecyclerView recyclerView;
    public View view;
    private MainViewModel mainViewModel;
    public RetrofitInstance retrofitInstance;
    public List<DataGetSticker> listData;
    public StickersPackAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sticker_list, container, false);

        // An empty userID argument falls back to the "myUserID" value in the UserDetail
        // preferences.
        if (getArguments() != null) {
            userID = getArguments().getString("userID", "");
            if (userID.equals("")) {
                preferences2 = requireContext().getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
                userID = preferences2.getString("myUserID", "");
            }
        }

        recyclerView = view.findViewById(R.id.rvStickersList);
        recyclerView.setNestedScrollingEnabled(true);
        retrofitInstance = new RetrofitInstance();
        listData = new ArrayList<>();
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.init();
        getSticker();
        return view;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    private void getSticker(){
        mainViewModel.getStickerLiveData(userID).observe(getViewLifecycleOwner(), this::onStickersLoaded);
    }

    /**
     * Null data leaves listData unchanged, and the list and adapter are still rebuilt.
     */
    public void onStickersLoaded(GetStickerModelClass getStickerModelClass) {
        if (getStickerModelClass != null) {
            listData.clear();
            listData.addAll(getStickerModelClass.getData());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new StickersPackAdapter(listData, requireActivity());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Passes the chosen pack as a Parcelable under "mList" to the add-to-WhatsApp destination.
     */
    public void PassData(DataGetSticker list) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("mList" , list);
        b0_2.d(view).k(R.id.action_global_addToWhatsappFragment, bundle);

    }


    /**
     * getSticker runs again on every resume, including right after the first onCreateView, so data
     * is requested once more each time this screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        getSticker();
    }
}
