/*
 * Lists the file names in the app's "custom" assets folder in a two-column grid backed by
 * CustomBGAdapter. getBg runs once from onCreateView, after listData is created.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.CustomBGAdapter;

public class CustomTextFragment extends Fragment {

    public RecyclerView recyclerView;
    public List<String> listData;
    public CustomBGAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_custom_text, container, false);
        listData=new ArrayList<>();
        recyclerView=view.findViewById(R.id.rvCustomBG);
        getBg();

        return view;
    }

    private void getBg() {
        // Starts as an empty array, so if listing throws IOException the grid is still set up,
        // just with no items.
        String[] list = new String[0];
        try {
            list = requireActivity().getAssets().list("custom");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Appends rather than replaces; listData is new for each created view, so names don't pile
        // up across views.
        listData.addAll(Arrays.asList(list));
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(),2));
        adapter=new CustomBGAdapter(listData,requireActivity());
        recyclerView.setAdapter(adapter);
        // Logs the number of asset names found, under tag "ggg".
        Log.d("ggg",""+listData.size());

    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
