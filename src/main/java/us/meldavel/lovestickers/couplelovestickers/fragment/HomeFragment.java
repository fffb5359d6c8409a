/*
 * Builds the home screen: a ViewPager of fifteen sticker-category pages, linked to a tab strip,
 * plus a settings icon that opens the settings screen. Each page is given by its title and
 * fragment class.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;

import pager.TabPagerAdapter;
import pager.TabPagerItems;

import us.meldavel.lovestickers.couplelovestickers.R;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends Fragment {

    public ViewPager viewPager;
    public ImageView imgSetting;
    public TabPagerAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        viewPager = view.findViewById(R.id.viewpagerHome);


        // The child fragment manager keeps the tab pages nested inside this fragment's lifecycle
        // instead of the activity's.
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The order of the add calls sets both the tab order and the tab titles; the builder's
        // items field is read directly instead of through a build call.
        TabPagerItems demoItems = new TabPagerItems.Builder(requireActivity())
                .add("For you", ForYouFragment.class)
                .add("Trending", TrendingFragment.class)
                .add("Artist", ArtistFragment.class)
                .add("Following", FollowingStickerFragment.class)
                .add("Love", LoveFragment.class)
                .add("Regional", RegionalFragment.class)
                .add("Reaction", ReactionFragment.class)
                .add("Emoji", EmojiFragment.class)
                .add("Bts", BtsFragment.class)
                .add("Random", RandomFragment.class)
                .add("Baby", BabyFragment.class)
                .add("Cute", CuteFragment.class)
                .add("Religion", ReligionFragment.class)
                .add("Funny", FunnyFragment.class)
                .add("Festivals", FestivalFragment.class)
                .items;
        adapter = new TabPagerAdapter(childFragmentManager, demoItems);
        viewPager.setAdapter(adapter);
        DachshundTabLayout dachshundTabLayout = view.findViewById(R.id.tab_layout);
        // This is linked after setAdapter, so the pager already holds its pages when the tab strip
        // is attached.
        dachshundTabLayout.setupWithViewPager(viewPager);

        imgSetting = view.findViewById(R.id.imgSetting_Home);
        // The listener gets the root view, from which it resolves the navigation controller.
        imgSetting.setOnClickListener(new SettingClickListener(view));

        return view;
    }



}
