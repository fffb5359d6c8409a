/*
 * Shows one user's profile. onCreateView reads the profile id from the arguments, binds the views
 * and starts the loads whose replies fill them in. The view model's LiveData feeds onUserLoaded
 * (photos, names, bio, counts) and onStickersLoaded (sticker total). Direct API calls fetch the
 * viewer's own following list in getMyFollowing and fresh counts in getUserData2. The follow
 * button's text doubles as the follow state: getMyFollowing sets it, a tap hides it and calls
 * doFollow or unFollow, and their replies show it again and adjust the follower label. myId and
 * listData2 are filled only by getMyFollowing.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.support.v4.media.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.i0_2;
import androidx.viewpager.widget.ViewPager;

import ch.b_2;
import ch.d_2;
import ch.y_2;

import com.amar.library.ui.StickyScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import fg.b0_2;

import if_.s_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import oc.q;

import us.meldavel.lovestickers.couplelovestickers.Notification.sendNotification;
import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.Pager;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetStickerModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;
import us.meldavel.lovestickers.couplelovestickers.customview.HeightWrappingViewPager;
import us.meldavel.lovestickers.couplelovestickers.screen.LoginActivity;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

public class UserDetailFragment extends Fragment {
    public StickyScrollView scrollView;
    public RetrofitInstance retrofitInstance;
    public ImageView imgCover, imgProfile, imgVerified;
    public TextView tvName, tvUsername, tvStickers, tvFollowers, tvFollowing, tvBio, tvWeb;
    public String userEmail , profilePhoto, coverPhoto;
    /**
     * userID is the profile on screen; it is read from the arguments and later replaced by the id
     * in the loaded record. MyUserID is the stored preference, where "Skip" selects the guest
     * path. myId is the viewer's own id and stays null until getMyFollowing succeeds.
     */
    public String userID, userName, MyUserID,PREFS_USER = "UserDetail", userBio, userWeb,
            myId, Name, userPrivate;
    public SharedPreferences preferences2;
    public FirebaseAuth firebaseAuth;
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public HeightWrappingViewPager viewPager;
    public Button btProEdit;
    public LinearLayout Llay_Followers,LayFollowing;
    public Dialog dialog;
    public TabLayout tabLayout;
    public ProgressBar progressBar;
    /**
     * Ids the signed-in viewer follows, filled once by getMyFollowing and checked against userID
     * to pick the button label.
     */
    public List<String> listData2;
    private MainViewModel mainViewModel;
    public int windowHeight;
    public UserDetailFragment() {}

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_user_detail, viewGroup, false);
        windowHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

        // The profile id travels under the key "2", the same key the follower and following list
        // navigations below write. A missing key yields "", and no arguments at all leaves userID
        // null.
        if(getArguments()!=null){
            userID = getArguments().getString(String.valueOf(2),"");
        }
        retrofitInstance = new RetrofitInstance();
        firebaseAuth=FirebaseAuth.getInstance();
        // The loading dialog is not cancelable, so once shown it stays up until onUserLoaded
        // dismisses it.
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        a_2.f(Color.TRANSPARENT, dialog.getWindow());
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar2);
        imgVerified =(ImageView)view.findViewById(R.id.imageView35);
        listData2 = new ArrayList<>();

        // init runs before getStickersData and getUserData ask the view model for LiveData further
        // down.
        mainViewModel = new i0_2(this).a(MainViewModel.class);
        mainViewModel.init();

        imgCover = (ImageView)view.findViewById(R.id.imgBanner);
        imgProfile = (ImageView)view.findViewById(R.id.imgProfile);

        tvName =(TextView) view.findViewById(R.id.textView21);
        tvUsername =(TextView) view.findViewById(R.id.textView25);
        tvStickers =(TextView) view.findViewById(R.id.textView26);
        tvFollowers =(TextView) view.findViewById(R.id.textView28);
        tvFollowing =(TextView) view.findViewById(R.id.textView30);
        tvBio =(TextView) view.findViewById(R.id.textView32);
        tvWeb =(TextView) view.findViewById(R.id.textView33);
        btProEdit =(Button) view.findViewById(R.id.btEditProfile);
        Llay_Followers=(LinearLayout)view.findViewById(R.id.Llay_Followers);
        LayFollowing = (LinearLayout)view.findViewById(R.id.Llay_FolloweruDetail);
        preferences2 = requireContext().getSharedPreferences(PREFS_USER,Context.MODE_PRIVATE);
        // Defaults to "" when nothing is stored, which takes the signed-in branch below rather
        // than the guest one.
        MyUserID = preferences2.getString("myUserID", "");

        // Signed-in path: the dialog is shown and the viewer's following list requested only when
        // firebaseAuth.f is non-null. getMyFollowing then labels and reveals the button.
        if(!MyUserID.equals("Skip")){
            q user = firebaseAuth.f;
            if(user!=null){
                dialog.show();
                userEmail = user.w();
                getMyFollowing();
            }
        }
        else{
            // Guest path: the button reads Follow, and its click handler sends the guest to
            // LoginActivity instead of calling the API.
            progressBar.setVisibility(View.GONE);
            btProEdit.setBackgroundResource(R.drawable.bt_follow);
            btProEdit.setTextColor(Color.parseColor("#FFFFFF"));
            btProEdit.setText("Follow");
            btProEdit.setVisibility(View.VISIBLE);
        }

        scrollView = (StickyScrollView)view.findViewById(R.id.scrollview);

        // The lambdas read the userID field at click time, so after onUserLoaded has run they pass
        // the id from the loaded record, not the one from the arguments.
        Llay_Followers.setOnClickListener(view1 -> {
            Bundle bundle = new Bundle();
            bundle.putString(String.valueOf(2), userID);
            // view is the fragment's inflated root captured from onCreateView, not the clicked
            // layout.
            b0_2.d(view).k(R.id.action_global_followersListFragment2, bundle);
        });

        LayFollowing.setOnClickListener(view1 -> {
            Bundle bundle = new Bundle();
            bundle.putString(String.valueOf(2), userID);
            b0_2.d(view).k(R.id.action_global_followingListFragment, bundle);
        });

        // The label set by getMyFollowing or by the follow callbacks decides the request:
        // "Following" unfollows and any other text follows, both using myId as the viewer.
        btProEdit.setOnClickListener(v -> {
            if(!MyUserID.equals("Skip")) {
                if (btProEdit.getText().equals("Following")) {
                    unFollow(myId, userID);
                    // The button stays hidden until the request answers, so a second tap cannot
                    // send another request. The request callbacks show it again.
                    btProEdit.setVisibility(View.GONE);
                } else {
                    doFollow(myId, userID);
                    btProEdit.setVisibility(View.GONE);
                }
            }
            else{
                Intent j = new Intent(requireContext(), LoginActivity.class);
                j.putExtra("keyName", "value");
                startActivity(j);
            }
        });

        appBarLayout = (AppBarLayout)view.findViewById(R.id.appBarLayout);
        toolbar = (Toolbar)view.findViewById(R.id.toolbar);
        collapsingToolbarLayout = (CollapsingToolbarLayout)view.findViewById(R.id.collpaseToolbar);

        viewPager = (HeightWrappingViewPager) view.findViewById(R.id.pager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        // Two tabs are added, so tabLayout.getTabCount() gives Pager a count of 2, and tab
        // positions match page indexes through the two listeners below.
        TabLayout.Tab listTab = tabLayout.newTab();
        listTab.setIcon(R.drawable.listicon_png);
        tabLayout.addTab(listTab);
        TabLayout.Tab heartTab = tabLayout.newTab();
        heartTab.setIcon(R.drawable.heart_iconn);
        tabLayout.addTab(heartTab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        // Pager receives userID as it stands now, taken from the arguments, before onUserLoaded
        // can replace it.
        Pager adapter = new Pager(getChildFragmentManager(), tabLayout.getTabCount(), userID);
        viewPager.setAdapter(adapter);

        // Both observers are tied to the view lifecycle, so replies that arrive after the view is
        // destroyed are not delivered to onStickersLoaded or onUserLoaded.
        getStickersData();
        getUserData();

        viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            // Resizes the wrapping pager to fit the selected page. Each child is measured at the
            // pager's exact width with an unspecified height, so it reports its full natural
            // height.
            @Override
            public void onPageSelected(int position) {
                int height =0;
                int widthSpec = View.MeasureSpec.makeMeasureSpec(viewPager.getWidth(), View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                if(position==0){
                    // Tallest child, but at least 1500px
                    height = 1500;
                    for (int i = 0; i < viewPager.getChildCount(); i++) {
                        final View child = viewPager.getChildAt(i);
                        child.measure(widthSpec, heightSpec);
                        int h = child.getMeasuredHeight();
                        if (h > height) height = h;
                    }
                    ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                    layoutParams.height = height;
                    viewPager.setLayoutParams(layoutParams);
                }
                else{

                    // Half of the tallest child, but at least 1500px
                    height = 3000;
                    // Example with children measuring 1200 and 4000px: page 0 gets max(1500, 4000)
                    // = 4000, and page 1 gets max(3000, 4000) / 2 = 2000. If both children are
                    // under 3000, page 1 gets 1500.
                    for (int i = 0; i < viewPager.getChildCount(); i++) {
                        final View child = viewPager.getChildAt(i);
                        child.measure(widthSpec, heightSpec);
                        int h = child.getMeasuredHeight();
                        if (h > height) height = h;
                    }

                    ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                    layoutParams.height = height/2;
                    viewPager.setLayoutParams(layoutParams);
                }
                // Keeps the tab row in step when the page changes by swiping; onTabSelected then
                // calls setCurrentItem on the page already showing.
                Objects.requireNonNull(tabLayout.getTabAt(position)).select();
            }
        });

        // Selecting a tab moves the pager, whose onPageSelected resizes it; reselecting the
        // current tab does nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is 0 when the bar is fully expanded and -getTotalScrollRange() when fully
                // collapsed, so alpha runs from 0 to 1. For example, range 400 and i = -100 give
                // alpha 0.25, toolbar alpha 0.25 and name alpha 0.75.
                float alpha = (float) Math.abs(i) / (float)appBarLayout.getTotalScrollRange();
                // Fully collapsed: the name in the header is hidden and moves into the collapsing
                // toolbar title, and the username line is blanked.
                if(Math.abs(i)==appBarLayout.getTotalScrollRange()){
                    tvName.setAlpha(0);
                    toolbar.setAlpha(alpha);
                    collapsingToolbarLayout.setTitle(Name);
                    tvUsername.setText("");
                }
                else{
                    if(i==0){
                        tvName.setAlpha(1);
                    }
                    else {
                        // 1 - alpha fades the name out as the bar collapses.
                        tvName.setAlpha(1 - alpha);
                    }
                    toolbar.setAlpha(alpha);
                    // In any other position the title is cleared and the username put back,
                    // undoing the collapsed branch.
                    collapsingToolbarLayout.setTitle("");
                    tvUsername.setText(userName);
                }
            }
        });

        // Fetches the counts again straight from the API, apart from the LiveData load. Both write
        // the same labels, so the later reply decides what is shown.
        getUserData2();
        // NavigateUpListener gets the root view, not the toolbar, as the view it passes on.
        toolbar.setNavigationOnClickListener(new NavigateUpListener(view));

        return view;
    }

    public void onUserLoaded(final GetUserModelClass response){

        // Links that already contain the Google-hosted address checked below are used as is; any
        // other value is treated as a file name under the server's profileimages folder.
        profilePhoto = response.getData().getProfileImage();

        if(profilePhoto.contains("https://lh3.googleusercontent.com")){
            profilePhoto = response.getData().getProfileImage();
        }
        else{
            profilePhoto = RetrofitInstance.serverUrl() + "profileimages/" + response.getData().getProfileImage();
        }

       s_2.d().e(profilePhoto).a(imgProfile, null);

        coverPhoto = response.getData().getCoverImage();
        // An empty cover name skips loading, so imgCover keeps whatever the layout shows.
        if(!coverPhoto.equals("")){
            s_2.d().e(RetrofitInstance.serverUrl() + "coverimages/" + coverPhoto).a(imgCover, null);
        }

        boolean isVerify = response.getData().isVerifyAccount();
        if(isVerify){
            imgVerified.setVisibility(View.VISIBLE);
        }
        else{
            imgVerified.setVisibility(View.GONE);
        }

        // Replaces userID with the record's id, which later follow taps and list navigations use.
        userID = response.getData().getUserId();
        Name = response.getData().getName();
        userName = response.getData().getUserName();
        userBio = response.getData().getAbout();
        userWeb = response.getData().getWebsite();

        // An empty bio or website hides its line; this method only ever hides these two views.
        if(userBio.isEmpty()){
            tvBio.setVisibility(View.GONE);
        }
        if(userWeb.isEmpty()){
            tvWeb.setVisibility(View.GONE);
        }

        tvName.setText(Name);
        tvUsername.setText(userName);
        tvBio.setText(userBio);
        tvWeb.setText(userWeb);

        // Compact count format: tmp1 is the digit count minus one and tmp2 the thousands group.
        // 999 gives tmp1 = 2 and prints "999"; 1234 gives tmp1 = 3, tmp2 = 1 and 1.234, so "1.2k";
        // 12,500,000 gives tmp2 = 2 and "12.5M". For 0, log10 is negative infinity and the int
        // cast yields Integer.MIN_VALUE, so it prints "0". The blank first suffix is never used,
        // since tmp2 = 0 implies tmp1 < 3.
        Integer count = response.getData().getFollowers().size();
        char[] c2 = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        long value = count.longValue();
        int tmp1 = (int)Math.floor(Math.log10((double) value));
        int tmp2 = tmp1 / 3;
        String result2 =  tmp1 < 3 || tmp2 >= c2.length ? new DecimalFormat("#,##0").format((double) value)  : new DecimalFormat("#0.0").format((double) value / Math.pow(10.0D, tmp2 * 3)) + c2[tmp2];
        tvFollowers.setText(""+result2);

        // Same formatting for the following count.
        Integer count2 = response.getData().getFollowing().size();
        char[] c3 = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        long value2 = count2.longValue();
        int tmp3 = (int)Math.floor(Math.log10((double) value2));
        int tmp4 = tmp3 / 3;
        String result3 =  tmp3 < 3 || tmp4 >= c3.length ? new DecimalFormat("#,##0").format((double) value2)  : new DecimalFormat("#0.0").format((double) value2 / Math.pow(10.0D, tmp4 * 3)) + c3[tmp4];
        tvFollowing.setText(""+result3);

        // Ends the loading dialog shown on the signed-in path; on the guest path it was never
        // shown.
        dialog.dismiss();
    }

    /**
     * Loads the viewer's own record by userEmail, keeps whom they follow in listData2 and their id
     * in myId, then reveals the button labelled by whether userID is in that list.
     */
    private void getMyFollowing() {
        retrofitInstance.retrofitAPI.getUserByGoogleId(userEmail)
                .p(new d_2<GetUserModelClass>() {
                    @Override
                    public void a(b_2<GetUserModelClass> call, y_2<GetUserModelClass> response) {
                        // When response.a() is false the button is left untouched and myId stays
                        // null.
                        if (!response.a()) return;
                        assert response.b != null;
                        listData2.addAll(response.b.getData().getFollowing());
                        myId = response.b.getData().getUserId();
                        btProEdit.setVisibility(View.VISIBLE);
                        // userID may be the argument id or the loaded record's id here, depending
                        // on which reply arrived first.
                        if(listData2.contains(userID)){
                            btProEdit.setBackgroundResource(R.drawable.bt_editpro);
                            btProEdit.setTextColor(Color.parseColor("#000000"));
                            btProEdit.setText("Following");
                        }
                        else{
                            btProEdit.setBackgroundResource(R.drawable.bt_follow);
                            btProEdit.setTextColor(Color.parseColor("#FFFFFF"));
                            btProEdit.setText("Follow");
                        }
                    }

                    @Override
                    public void b(b_2<GetUserModelClass> call, Throwable t) {
                        // Errors go to c_2.m only while the fragment still has an activity; after
                        // that the callback does nothing.
                        if (getActivity() != null) c_2.m(t, getActivity(),Toast.LENGTH_SHORT);
                    }
                });
    }

    private void getStickersData() {
        // Starts at "0" because onStickersLoaded writes the label only when the total is above
        // zero.
        tvStickers.setText("0");
        mainViewModel.getStickerLiveData(userID).observe(getViewLifecycleOwner(), this::onStickersLoaded);
    }

    private void getUserData() {
        mainViewModel.getUserByIdLiveData(userID).observe(getViewLifecycleOwner(), this::onUserLoaded);
    }

    /**
     * Refreshes only the follower and following labels, with the formatting traced in
     * onUserLoaded. doFollow and unFollow call it when the follower label cannot be parsed.
     */
    private void getUserData2(){
        retrofitInstance.retrofitAPI.getUserById(userID)
                .p(new d_2<GetUserModelClass>() {
                    @Override
                    public void a(b_2<GetUserModelClass> call, y_2<GetUserModelClass> response) {
                        if (!response.a()) return;
                        assert response.b != null;
                        Integer count = response.b.getData().getFollowers().size();
                        char[] c2 = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
                        long value = count.longValue();
                        int tmp1 = (int)Math.floor(Math.log10((double) value));
                        int tmp2 = tmp1 / 3;
                        String result2 =  tmp1 < 3 || tmp2 >= c2.length ? new DecimalFormat("#,##0").format((double) value)  : new DecimalFormat("#0.0").format((double) value / Math.pow(10.0D, tmp2 * 3)) + c2[tmp2];
                        tvFollowers.setText(""+result2);

                        Integer count2 = response.b.getData().getFollowing().size();
                        char[] c3 = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
                        long value2 = count2.longValue();
                        int tmp3 = (int)Math.floor(Math.log10((double) value2));
                        int tmp4 = tmp3 / 3;
                        String result3 =  tmp3 < 3 || tmp4 >= c3.length ? new DecimalFormat("#,##0").format((double) value2)  : new DecimalFormat("#0.0").format((double) value2 / Math.pow(10.0D, tmp4 * 3)) + c3[tmp4];
                        tvFollowing.setText(""+result3);
                    }

                    @Override
                    public void b(b_2<GetUserModelClass> call, Throwable t) {
                        if (getActivity() != null) c_2.m(t, getActivity(),Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Sums the stickers of every entry in getData() and writes the total after the last entry; for
     * example, entries with 3, 0 and 2 stickers give "5". A null model, an empty list or a zero
     * total leaves the label unchanged.
     */
    public void onStickersLoaded(GetStickerModelClass myStickersModelClass) {
        if(myStickersModelClass!=null) {
            List<Object> stickers = new ArrayList<>();
            for (int i = 0; i < myStickersModelClass.getData().size(); i++) {
                stickers.addAll(myStickersModelClass.getData().get(i).getStickers());
                if (i == myStickersModelClass.getData().size() - 1) {
                    if(stickers.size()>0) {
                        // Display stickers count
                        tvStickers.setText(stickers.size() + "");
                    }
                }
            }
        }
    }

    /**
     * Sends the follow request. The button hidden by the click handler is shown again on every
     * reply or failure, but the label and count change only on a reply where response.a() holds
     * and getStatus() is true.
     */
    public void doFollow(final String myUserId, final String userId){
        retrofitInstance.retrofitAPI.addFollow(myUserId, userId)
                .p(new d_2<ResponseModel>() {
                    @Override
                    public void a(b_2<ResponseModel> call, y_2<ResponseModel> response) {
                        btProEdit.setVisibility(View.VISIBLE);
                        if (!response.a()) return;
                        assert response.b != null;
                        if(response.b.getStatus()){
                            btProEdit.setBackgroundResource(R.drawable.bt_editpro);
                            btProEdit.setTextColor(Color.parseColor("#000000"));
                            btProEdit.setText("Following");
                            // parseInt needs a plain integer label, which the formatting above
                            // gives only for counts under 1,000. Text such as "1.2k" makes it
                            // throw NumberFormatException, and then the counts are fetched again.
                            try {
                                int i = Integer.parseInt(tvFollowers.getText().toString());
                                // A plain label such as "41" becomes "42" without another request.
                                i++;
                                tvFollowers.setText(""+i);
                            } catch (NumberFormatException e) {
                                getUserData2();
                            }
                            sendNotification notification = new sendNotification(myUserId, userId, btProEdit.getContext());
                        }
                    }

                    @Override
                    public void b(b_2<ResponseModel> call, Throwable t) {
                        btProEdit.setVisibility(View.VISIBLE);
                        if (getActivity() != null) c_2.m(t, getActivity(),Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Mirror of doFollow for removing the follow: on success the button returns to the white
     * Follow style and the follower label drops by one. When the label is not a plain number it is
     * refetched the same way, and no notification is built.
     */
    public void unFollow(final String myUserId, final String userId){
        retrofitInstance.retrofitAPI.removeFollow(myUserId, userId)
                .p(new d_2<ResponseModel>() {
                    @Override
                    public void a(b_2<ResponseModel> call, y_2<ResponseModel> response) {
                        btProEdit.setVisibility(View.VISIBLE);
                        if (!response.a()) return;
                        assert response.b != null;
                        if(response.b.getStatus()){
                            btProEdit.setBackgroundResource(R.drawable.bt_follow);
                            btProEdit.setTextColor(Color.parseColor("#FFFFFF"));
                            btProEdit.setText("Follow");
                            try {
                                int i = Integer.parseInt(tvFollowers.getText().toString());
                                i--;
                                tvFollowers.setText(""+ i);
                            } catch (NumberFormatException e) {
                                getUserData2();
                            }
                        }
                    }

                    @Override
                    public void b(b_2<ResponseModel> call, Throwable t) {
                        btProEdit.setVisibility(View.VISIBLE);
                        if (getActivity() != null) c_2.m(t, getActivity(),Toast.LENGTH_SHORT);
                    }
                });
    }
}
