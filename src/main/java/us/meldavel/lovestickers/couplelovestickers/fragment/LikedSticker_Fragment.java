/*
 * Shows the user's liked items as folder rows. It observes the view model's single-favourite data
 * and sorts each sticker URL into a static or animated list by its animated flag. getList then
 * adds a "Liked Static Sticker" row and a "Liked Animated Sticker" row when those lists have
 * entries, each with the first URL as its cover. It always adds a "Liked Pack" row, then installs
 * a LikedFolderAdapter. The user id is resolved from the arguments or the saved preference, as in
 * the other liked screens.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.LikedFolderAdapter;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetSingleFavClass;
import us.meldavel.lovestickers.couplelovestickers.classes.LikedFolderClass;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

public class LikedSticker_Fragment extends Fragment {
    public String userID;
    public List<LikedFolderClass> mList;
    public LikedFolderAdapter adapter;
    /**
     * URLs of liked single stickers, split by their animated flag; only the first entry of each
     * list is used, as a folder cover.
     */
    public List<String> stickerStatic, stickerAnimated;
    public SharedPreferences preferences2;
    public String PREFS_USER = "UserDetail";
    public TextView textView;
    public RecyclerView recyclerView;
    private MainViewModel mainViewModel;


    private void getList() {


        if (!stickerStatic.isEmpty()) {
            // The cover is built from the server URL; for example, a first static URL "a.png"
            // gives serverUrl() + "stickers/a.png".
            mList.add(new LikedFolderClass("Liked Static Sticker", us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "stickers/" + stickerStatic.get(0), userID));

        }
        if (!stickerAnimated.isEmpty()) {
            mList.add(new LikedFolderClass("Liked Animated Sticker", us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "stickers/" + stickerAnimated.get(0), userID));

        }
        // The pack row is added unconditionally, so a user with no liked stickers still sees one
        // row.
        mList.add(new LikedFolderClass("Liked Pack", "https://creazilla-store.fra1.digitaloceanspaces.com/icons/7914795/heart-icon-sm.png", userID));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new LikedFolderAdapter(mList, requireActivity());
        recyclerView.setAdapter(adapter);
    }

    private void getStickers() {
        mainViewModel.getSingleFavLiveData(userID).observe(getViewLifecycleOwner(), this::onSingleFavLoaded);
    }

    private void onSingleFavLoaded(GetSingleFavClass getSingleFavClass) {
        if (getSingleFavClass != null) {
            // For example, the flags "false", "true", "false" give two static URLs and one
            // animated URL, and getList then builds three rows.
            for (int i = 0; i < getSingleFavClass.getData().size(); i++) {
                // Only the exact strings "false" and "true" are sorted; an entry with any other
                // animated value is skipped.
                if (getSingleFavClass.getData().get(i).getAnimated().equals("false")) {
                    stickerStatic.add(getSingleFavClass.getData().get(i).getStickerurl());
                } else if (getSingleFavClass.getData().get(i).getAnimated().equals("true")) {
                    stickerAnimated.add(getSingleFavClass.getData().get(i).getStickerurl());
                }
            }
            // getList runs only for a non-null result, so a null result leaves the recycler view
            // without an adapter.
            getList();
        }
    }


    public LikedSticker_Fragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_liked_sticker_, container, false);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.init();

        if (getArguments() != null) {
            // The stored "myUserID" preference replaces the argument only when a bundle exists but
            // its userID is empty or absent.
            userID = getArguments().getString("userID", "");

            if (userID.equals("")) {
                preferences2 = requireContext().getSharedPreferences(PREFS_USER, MODE_PRIVATE);

                userID = preferences2.getString("myUserID", "");
            }

        }
        // The lists are created before getStickers registers the observer, because the callback
        // adds to them.
        stickerStatic = new ArrayList<>();
        stickerAnimated = new ArrayList<>();
        recyclerView = view.findViewById(R.id.rvFavList);
        recyclerView.setNestedScrollingEnabled(false);
        mList = new ArrayList<>();
        getStickers();

        return view;
    }
}
