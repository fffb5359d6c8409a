/*
 * Builds the signed-in user's own profile screen. When Firebase reports a current user,
 * onCreateView shows a blocking loading dialog and calls getUserData. Its asynchronous Retrofit
 * reply fills the header views and sets userID, then calls getStickersData, which observes
 * MainViewModel's sticker LiveData and hands each result to showStickerCount. onCreateView also
 * links two icon tabs and a ViewPager in both directions, resizes the pager whenever a page is
 * selected, and fades the name and toolbar as the app bar collapses. Fields written by the reply
 * (userID, Name, userName) are read later by the click and offset listeners.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.Pager;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetStickerModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.customview.HeightWrappingViewPager;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

public class MyAccountFragment extends Fragment {

    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public TabLayout tabLayout;
    public HeightWrappingViewPager viewPager;
    public ImageView imgCover, imgProfile, imgVerified;
    public TextView tvName, tvUsername, tvStickers, tvFollowers, tvFollowing, tvBio, tvWeb;
    public Button btProEdit;
    public LinearLayout lLay_Followers, lLay_Following;
    public RetrofitInstance retrofitInstance;
    public FirebaseAuth firebaseAuth;
    public Dialog dialog;
    /**
     * userEmail comes from the Firebase user and is the key sent to the server. userID stays null
     * until getUserData gets a successful reply.
     */
    public String userEmail, userID;
    /**
     * Profile values copied from the server reply. Name and userName are also read by the app-bar
     * listener, so they are null there until the reply arrives.
     */
    public String Name, userName, profilePhoto, coverPhoto, userBio, userWeb, userPrivate;
    private MainViewModel mainViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_account, container, false);

        imgCover = root.findViewById(R.id.imgBanner);
        imgProfile = root.findViewById(R.id.imgProfile);
        tvName = root.findViewById(R.id.textView21);
        tvUsername = root.findViewById(R.id.textView25);
        tvStickers = root.findViewById(R.id.textView26);
        tvFollowers = root.findViewById(R.id.textView28);
        tvFollowing = root.findViewById(R.id.textView30);
        tvBio = root.findViewById(R.id.textView32);
        tvWeb = root.findViewById(R.id.textView33);
        btProEdit = root.findViewById(R.id.btEditProfile);
        lLay_Followers = root.findViewById(R.id.Llay_Followers);
        lLay_Following = root.findViewById(R.id.Llay_FolloweruDetail);
        imgVerified = root.findViewById(R.id.imageView35);

        retrofitInstance = new RetrofitInstance();
        firebaseAuth = FirebaseAuth.getInstance();
        // The view model is scoped to this fragment, and init() runs before getStickersData asks
        // it for any LiveData.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.init();

        FirebaseUser user = firebaseAuth.getCurrentUser();
        // With no signed-in user, neither the dialog nor the request is made, so the views keep
        // their layout defaults. dialog is only ever created here, which is why the callbacks in
        // getUserData can dismiss it without a null check.
        if (user != null) {
            // The dialog cannot be cancelled and its window background is transparent, so only the
            // loading layout shows and a back press cannot close it before the reply.
            dialog = new Dialog(requireActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.show();

            userEmail = user.getEmail();
            getUserData();
        }

        // userID is read when the row is clicked, not now, so the id from the server reply is
        // passed once it has arrived. The bundle key is the string "2", and the destination has to
        // read it under the same key.
        lLay_Followers.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString(String.valueOf(2), userID);
            Navigation.findNavController(root).navigate(R.id.action_global_followersListFragment2, bundle);
        });
        lLay_Following.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString(String.valueOf(2), userID);
            Navigation.findNavController(root).navigate(R.id.action_global_followingListFragment, bundle);
        });


        // The listener keeps root only to find the navigation controller when it is clicked.
        btProEdit.setOnClickListener(new ProEditClickListener(root));

        appBarLayout = root.findViewById(R.id.appBarLayout);
        toolbar = root.findViewById(R.id.toolbar);
        collapsingToolbarLayout = root.findViewById(R.id.collpaseToolbar);
        viewPager = root.findViewById(R.id.pager);
        tabLayout = root.findViewById(R.id.tabLayout);
        // Tab 0 is the list-icon tab and tab 1 the heart tab. Their positions match the pager
        // pages they select.
        TabLayout.Tab tabStickers = tabLayout.newTab();
        tabStickers.setIcon(R.drawable.listicon_png);
        tabLayout.addTab(tabStickers);
        TabLayout.Tab tabfollower = tabLayout.newTab();
        tabfollower.setIcon(R.drawable.heart_iconn);
        tabLayout.addTab(tabfollower);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Pager is given the tab count, which is two at this point, so it has to be created after
        // both addTab calls.
        Pager pager = new Pager(getChildFragmentManager(), tabLayout.getTabCount(), userID);
        viewPager.setAdapter(pager);

        viewPager.measure(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

                // Resize the pager to its tallest child, with a minimum height per page
                ViewGroup.LayoutParams layoutParams;
                // Page 0 takes the tallest child or 1500 px, whichever is larger. For example,
                // children of 1200 and 1800 give 1800, and a single child of 900 gives 1500.
                if (position == 0) {
                    int height = 1500;
                    for (int i = 0; i < viewPager.getChildCount(); i++) {
                        View child = viewPager.getChildAt(i);
                        // Each child is measured at the pager's exact width with unconstrained
                        // height, so getMeasuredHeight reports its full content height.
                        child.measure(View.MeasureSpec.makeMeasureSpec(viewPager.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        int h = child.getMeasuredHeight();
                        if (h > height) {
                            height = h;
                        }
                    }

                    layoutParams = viewPager.getLayoutParams();
                    layoutParams.height = height;
                } else {
                    // Other pages start from 3000 and the result is halved below, so the height is
                    // never under 1500. For example, a tallest child of 4200 gives 2100.
                    int height = 3000;
                    for (int i = 0; i < viewPager.getChildCount(); i++) {
                        View child = viewPager.getChildAt(i);
                        child.measure(View.MeasureSpec.makeMeasureSpec(viewPager.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        int h = child.getMeasuredHeight();
                        if (h > height) {
                            height = h;
                        }
                    }

                    layoutParams = viewPager.getLayoutParams();
                    layoutParams.height = height / 2;
                }

                viewPager.setLayoutParams(layoutParams);
                // Selecting the matching tab keeps the tab strip in step with swipes.
                // requireNonNull throws if position has no tab.
                Objects.requireNonNull(tabLayout.getTabAt(position)).select();
            }
        });
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab tap moves the pager, which fires onPageSelected and resizes it when the
                // item changes.
                viewPager.setCurrentItem(tab.getPosition());
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // alpha runs from 0 when fully expanded to 1 when fully collapsed. For example, an
                // offset of -100 with a scroll range of 400 gives 0.25, so the name is drawn at
                // 0.75 and the toolbar at 0.25.
                float alpha = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                // At full collapse the name moves into the collapsing toolbar's title and the
                // username text is cleared. The other two branches undo this, so the title only
                // shows at full collapse.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    tvName.setAlpha(0);
                    toolbar.setAlpha(alpha);
                    collapsingToolbarLayout.setTitle(Name);
                    tvUsername.setText("");
                } else if (verticalOffset == 0) {
                    tvName.setAlpha(1);
                    toolbar.setAlpha(alpha);
                    collapsingToolbarLayout.setTitle("");
                    tvUsername.setText(userName);
                } else {
                    tvName.setAlpha(1 - alpha);
                    toolbar.setAlpha(alpha);
                    collapsingToolbarLayout.setTitle("");
                    tvUsername.setText(userName);
                }
            }
        });

        toolbar.setNavigationOnClickListener(new BackClickListener(root));

        return root;
    }

    private void getUserData() {
        // The server is queried by the account email, not by an id.
        Call<GetUserModelClass> call = retrofitInstance.retrofitAPI.getUserByGoogleId(userEmail);
        call.enqueue(new Callback<GetUserModelClass>() {
            @Override
            public void onResponse(@NonNull Call<GetUserModelClass> call, @NonNull Response<GetUserModelClass> response) {
                // The reply may come after the view is destroyed. Stopping here keeps the callback
                // from updating the views of a screen that is gone.
                if (getView() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    Log.d("@@@", "onResponse:" + response.body().getStatus().toString());

                    // A profile image that already points at a Google-hosted address is used as it
                    // is. Any other value is treated as a file name under the server's
                    // profileimages folder.
                    if (response.body().getData().getProfileImage().contains("https://lh3.googleusercontent.com")) {
                        profilePhoto = response.body().getData().getProfileImage();
                    } else {
                        profilePhoto = RetrofitInstance.serverUrl() + "profileimages/" + response.body().getData().getProfileImage();
                    }
                    coverPhoto = response.body().getData().getCoverImage();

                    // Both the disk and memory caches are bypassed, so every load fetches the
                    // image again rather than showing an older cached copy kept under the same
                    // address.
                    Glide.with(requireActivity()).load(profilePhoto).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imgProfile);

                    // An empty cover name leaves imgCover with its layout image. A non-empty one
                    // is a file name under coverimages.
                    if (!coverPhoto.equals("")) {
                        Glide.with(requireActivity()).load(RetrofitInstance.serverUrl() + "coverimages/" + coverPhoto).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imgCover);
                    }

                    if (response.body().getData().isVerifyAccount()) {
                        imgVerified.setVisibility(View.VISIBLE);
                    } else {
                        imgVerified.setVisibility(View.GONE);
                    }

                    // userID has to be set before getStickersData below, which sends it to the
                    // view model.
                    userID = response.body().getData().getUserId();
                    Name = response.body().getData().getName();
                    userName = response.body().getData().getUserName();
                    userBio = response.body().getData().getAbout();
                    userWeb = response.body().getData().getWebsite();

                    // An empty bio or website hides its view, though the text is still set below.
                    if (userBio.isEmpty()) {
                        tvBio.setVisibility(View.GONE);
                    }

                    if (userWeb.isEmpty()) {
                        tvWeb.setVisibility(View.GONE);
                    }

                    tvName.setText(Name);
                    tvUsername.setText(userName);
                    tvBio.setText(userBio);
                    tvWeb.setText(userWeb);

                    // Counts of a thousand or more are shortened, e.g. 1500 -> 1.5k
                    Integer followers = response.body().getData().getFollowers().size();

                    // value2 is the digit count minus one, and value3 picks the suffix from c. For
                    // example, 1,234,567 gives value2 6 and value3 2, and 1.234567 formats as
                    // 1.2M. A count of 0 takes the plain branch, because log10 gives negative
                    // infinity and the int cast yields Integer.MIN_VALUE, which fails the >= 3
                    // test.
                    char[] c = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
                    long value = followers;
                    int value2 = (int) Math.floor(Math.log10(value));
                    int value3 = value2 / 3;
                    if (value2 >= 3 && value3 < c.length) {
                        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
                        String Followers = decimalFormat.format(value / Math.pow(10, value3 * 3)) + c[value3];
                        tvFollowers.setText(Followers + "");
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("#,##0");
                        String Followers = decimalFormat.format(value);
                        tvFollowers.setText(Followers + "");
                    }

                    // Following uses the same scheme as followers, with value5 and value6 in the
                    // roles of value2 and value3. For example, 42 stays "42".
                    Integer following = response.body().getData().getFollowing().size();

                    char[] c2 = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
                    long value4 = following;
                    int value5 = (int) Math.floor(Math.log10(value4));
                    int value6 = value5 / 3;
                    if (value5 >= 3 && value6 < c2.length) {
                        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
                        String Following = decimalFormat.format(value4 / Math.pow(10, value6 * 3)) + c2[value6];
                        tvFollowing.setText(Following + "");
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("#,##0");
                        String Following = decimalFormat.format(value4);
                        tvFollowing.setText(Following + "");
                    }

                    // Sticker loading starts only now, once userID is known.
                    getStickersData();
                    // The dialog closes after any response or a failure.
                    dialog.dismiss();
                } else {
                    // An unsuccessful reply leaves the profile views unchanged.
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetUserModelClass> call, @NonNull Throwable t) {
                if (getView() == null) {
                    return;
                }
                // A network or conversion failure shows its message as a toast.
                Toast.makeText(requireActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * Empty creation extras mean the ViewModelProvider above passes nothing from this fragment,
     * such as its arguments, to the factory that builds MainViewModel.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public void getStickersData() {
        // The count reads 0 until a result with stickers arrives. This is only called from the
        // reply handler after getView was checked, so getViewLifecycleOwner has a view, and
        // observing with it stops updates once that view is destroyed.
        tvStickers.setText("0");
        mainViewModel.getStickerLiveData(userID).observe(getViewLifecycleOwner(), this::showStickerCount);
    }

    /**
     * The sticker lists of all groups in getData are joined, and the total is written once, at the
     * last group. For example, groups of 3 and 4 stickers show 7. A null response, no groups or a
     * zero total leave the text as it was. Each data element must be a DataGetSticker, or the cast
     * throws.
     */
    public void showStickerCount(GetStickerModelClass stickersResponse) {
        if (stickersResponse != null) {
            ArrayList<Object> stickerList = new ArrayList<>();
            for (int i = 0; i < stickersResponse.getData().size(); i++) {
                stickerList.addAll(((DataGetSticker) stickersResponse.getData().get(i)).getStickers());
                if (i == stickersResponse.getData().size() - 1 && stickerList.size() > 0) {
                    tvStickers.setText(stickerList.size() + "");
                }
            }
        }
    }

    private static final char[] magnitudes = {'k', 'M', 'G', 'T', 'P', 'E'};
}
