/*
 * Lists the sticker packs a user has marked as favourite. The user id comes from the fragment
 * arguments, or from the saved preference when that argument is empty. onCreateView sets up the
 * list, recycler view and view model, then observes the favourite-pack data. Each result refills
 * listData and installs a new StickersPackAdapter. The back icon navigates up.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.StickersPackAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetStickerModelClass;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

public class LikedAllFragment extends Fragment {
    public RetrofitInstance retrofitInstance;
    /**
     * Reused across results and handed to each new adapter, so it is refilled in place.
     */
    public List<DataGetSticker> listData;
    public TextView textView;
    public RecyclerView recyclerView;
    public StickersPackAdapter adapter;
    public String userID;
    public ImageView imgBack;
    private MainViewModel mainViewModel;
    public String PREFS_USER = "UserDetail";
    public SharedPreferences preferences2;

    private void getStickers() {
        mainViewModel.getFavPackLiveData(userID).observe(getViewLifecycleOwner(), this::onFavPacksLoaded);
    }

    private void onFavPacksLoaded(GetStickerModelClass getStickerModelClass) {
        // A null result keeps the previous list, while a non-null one replaces it entirely; the
        // adapter is rebuilt in both cases.
        if (getStickerModelClass != null) {
            listData.clear();
            listData.addAll(getStickerModelClass.getData());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new StickersPackAdapter(listData, requireActivity());
        recyclerView.setAdapter(adapter);

    }


    public LikedAllFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_liked_all, container, false);

        retrofitInstance = new RetrofitInstance();
        imgBack = view.findViewById(R.id.imgBack_Setting);
        listData = new ArrayList<>();

        // userID comes from the "userID" argument. The stored "myUserID" preference is read only
        // when an argument bundle exists but gives an empty id.
        if (getArguments() != null) {
            userID = getArguments().getString("userID", "");

            if (userID.equals("")) {
                preferences2 = requireContext().getSharedPreferences(PREFS_USER, MODE_PRIVATE);

                userID = preferences2.getString("myUserID", "");
            }

        }
        recyclerView = view.findViewById(R.id.rvFavList);
        retrofitInstance = new RetrofitInstance();
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.init();
        // Called last because the observer callback uses the list, the recycler view and the view
        // model set up above.
        getStickers();


        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the previous destination in the navigation graph.
                Navigation.findNavController(view).navigateUp();
            }
        });


        return view;
    }

}
