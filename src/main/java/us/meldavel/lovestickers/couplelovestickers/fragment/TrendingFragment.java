/*
 * Shows trending stickers from the host activity's view model in a three-column grid, re-fetching
 * on swipe. passData covers the screen with a non-cancelable loading dialog and fetches the
 * sticker owner's user record by id. It then resolves that user's profile image URL and hands the
 * sticker and user fields in a Bundle to the action_global_singleStickerFragment action. The
 * fragment keeps its inflated view in a field because that last step needs it.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.support.v4.media.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.b_2;
import ch.d_2;
import ch.y_2;

import fg.b0_2;

import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.TrendingAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.TrendingGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.TrendingModelClass;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;

/**
 * TrendingAdapter receives this fragment, which gives it a route to call passData for an item.
 */
public class TrendingFragment extends Fragment {
    public HomeActivity activity;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public TrendingAdapter adapter;
    public List<TrendingGetSticker> listData;
    public RetrofitInstance retrofitInstance;
    public Dialog dialog;
    /**
     * Kept as a field because the callback in passData uses it for navigation after onCreateView
     * has returned.
     */
    public View view;

    public TrendingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_trending, container, false);
        activity = (HomeActivity) requireActivity();
        swipeRefreshLayout = view.findViewById(R.id.Swipe);

        recyclerView = view.findViewById(R.id.rvTrending);
        retrofitInstance = new RetrofitInstance();
        listData = new ArrayList<>();



        // Loads data once when the view is created, and later loads happen only on swipe.
        getSticker();

        swipeRefreshLayout.setOnRefreshListener(() -> getSticker());


        return view;
    }


    /**
     * Requests trending data and observes the result with the view's lifecycle owner, so
     * showTrendingList stops receiving updates once the view is destroyed.
     */
    public void getSticker() {
        activity.mainViewModel.getTrending();
        activity.mainViewModel.getTrendingMutableLiveData.observe(getViewLifecycleOwner(),this::showTrendingList);
    }

    /**
     * Clears and refills listData and replaces the adapter on each emission, then stops the
     * refresh spinner started by a swipe.
     */
    public void showTrendingList(TrendingModelClass trendingModelClass) {
        listData.clear();
        listData.addAll(trendingModelClass.getData());
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        adapter = new TrendingAdapter(listData, requireActivity(), this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(false);

    }


    @Override
    public g1.a_2 getDefaultViewModelCreationExtras() {
        return g1.a_2.a_3.b;
    }

    /**
     * isAnimated arrives as a string and is turned into a boolean only when the bundle is built.
     * userID selects the user whose name, photo and verification flag join the sticker fields.
     */
    public void passData(String stickerID, String  stickerUrl, int stickerView, String  userID, String  packID, String  isAnimated) {
        // A new non-cancelable dialog is shown for each call and blocks input until one of the
        // callbacks dismisses it.
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        a_2.f(Color.TRANSPARENT, dialog.getWindow());
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        String uid = userID;
        retrofitInstance.retrofitAPI.getUserById(uid).p(new d_2<GetUserModelClass>() {
            @Override
            public void a(b_2<GetUserModelClass> call, y_2<GetUserModelClass> response) {
                // When response.a() is false, the dialog closes and no navigation happens.
                if (!response.a()) {
                    dialog.dismiss();
                    return;
                }

                // A null b throws AssertionError inside the callback before the dialog is
                // dismissed.
                if (response.b == null) {
                    throw new AssertionError();
                }

                String imageUrl;
                // Profile values that already contain the checked host are used as-is. Any other
                // value is treated as a file name, so abc.jpg becomes serverUrl() +
                // profileimages/abc.jpg.
                if (response.b.getData().getProfileImage().contains("https://lh3.googleusercontent.com")) {
                    imageUrl = response.b.getData().getProfileImage();

                } else {
                    imageUrl = RetrofitInstance.serverUrl() + "profileimages/" + response.b.getData().getProfileImage();

                }

                dialog.dismiss();
                String uname = response.b.getData().getName();
                boolean isVerified = response.b.getData().isVerifyAccount();
                Bundle bundle = new Bundle();
                bundle.putString("stickerID", stickerID);
                bundle.putString("stickerUrl", stickerUrl);
                bundle.putInt("stickerView", stickerView);
                // Boolean.parseBoolean yields true only for the text true in any letter case, and
                // any other value, including null, gives false.
                bundle.putBoolean("isAnimated",Boolean.parseBoolean(isAnimated));
                bundle.putString("userID", userID);
                bundle.putString("uName", uname);
                bundle.putString("packID", packID);
                bundle.putString("uPhoto", imageUrl);
                bundle.putBoolean("isVerified", isVerified);

                // Passes the bundle and the action id to the object that b0_2.d returns for this
                // fragment's stored view.
                b0_2.d(view).k(R.id.action_global_singleStickerFragment, bundle);
            }

            @Override
            public void b(b_2<GetUserModelClass> call, Throwable t) {
                dialog.dismiss();
                // The error callback only runs when the fragment is still attached, because
                // getActivity() returns null after detach.
                if (getActivity() != null) c_2.m(t, getActivity(), Toast.LENGTH_SHORT);
            }
        });
    }
}
