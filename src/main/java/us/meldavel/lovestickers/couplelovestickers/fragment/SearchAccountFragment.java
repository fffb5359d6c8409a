/*
 * Shows user accounts matching a search term passed in the fragment arguments. onCreateView reads
 * searchText and, if it is non-empty, observes MainViewModel's search LiveData for it. Each
 * emitted result goes to showSearchResults, which refills listData and attaches a new
 * SearchUserAdapter.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.SearchUserAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSearchUser;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetSeachUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

public class SearchAccountFragment extends Fragment {

    public String searchText = "";
    public RecyclerView recyclerView;
    public List<DataGetSearchUser> listData;
    public RetrofitInstance retrofitInstance;
    public SearchUserAdapter adapter;
    private MainViewModel mainViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_account, container, false);
        retrofitInstance = new RetrofitInstance();

        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // init() runs before getSearchUserLiveData is requested below.
        mainViewModel.init();

        recyclerView = root.findViewById(R.id.rvSearchAccount);
        listData = new ArrayList<>();
        // With no arguments or an empty term, no search runs and the RecyclerView gets no adapter.
        if (getArguments() != null) {
            searchText = this.getArguments().getString("searchText", "");
            if (!searchText.equals("")) {
                listData.clear();
                // Observing with the view lifecycle owner ends updates when the view is destroyed.
                mainViewModel.getSearchUserLiveData(searchText).observe(getViewLifecycleOwner(), this::showSearchResults);
            }
        }

        return root;
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * A null result keeps the previous list, but the layout manager and adapter are still
     * replaced. The list shown is therefore always listData as it stands after the call.
     */
    public void showSearchResults(GetSeachUserModelClass searchUserResponse) {
        if (searchUserResponse != null) {
            listData.clear();
            listData.addAll(searchUserResponse.getData());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new SearchUserAdapter(listData, requireActivity());
        recyclerView.setAdapter(adapter);
    }
}
