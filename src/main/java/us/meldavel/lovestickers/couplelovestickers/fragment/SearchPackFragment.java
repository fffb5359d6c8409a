/*
 * Shows pack search results for the "searchText" argument. A non-empty query is sent to the
 * fragment's MainViewModel, and each value its LiveData emits replaces the list contents and
 * installs a fresh adapter and layout manager on the RecyclerView.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.SearchPackAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetStickerModelClass;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

public class SearchPackFragment extends Fragment {

    private MainViewModel mainViewModel;
    public RetrofitInstance retrofitInstance;
    public List<DataGetSticker> listData;
    public RecyclerView recyclerView;
    public SearchPackAdapter adapter;
    public String searchText="";

    public SearchPackFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_search_pack, container, false);

        retrofitInstance = new RetrofitInstance();
        // The view model is scoped to this fragment, and init is called before any LiveData is
        // requested.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.init();

        recyclerView = v.findViewById(R.id.rvSearchPack);
        listData = new ArrayList<>();

        // With no arguments or an empty query, nothing is requested and the RecyclerView never
        // receives an adapter or layout manager.
        if (getArguments()!=null){
            searchText = getArguments().getString("searchText","");
            if (!searchText.equals("")) {
                listData.clear();
                // Observed with the view's lifecycle owner, so the observer is dropped when the
                // view is destroyed, even if the fragment instance lives on.
                mainViewModel.getSearchPackLiveData(searchText)
                        .observe(getViewLifecycleOwner(), getStickerModelClass -> onSearchResultLoaded(getStickerModelClass));
            }
        }

        return v;
    }

    public void onSearchResultLoaded(GetStickerModelClass getStickerModelClass) {
        // A null result keeps the list as it was (empty on the first call) but still installs the
        // adapter, so the screen shows no rows instead of staying without an adapter.
        if (getStickerModelClass != null) {
            listData.clear();
            listData.addAll(getStickerModelClass.getData());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new SearchPackAdapter(listData, requireActivity());
        recyclerView.setAdapter(adapter);
    }
}
