/*
 * Builds a search screen: the keyboard search action on an edit text reveals a two-tab TabLayout
 * with a ViewPager and gives the pager a new ArtistPager built with the typed text. Tabs and pages
 * are kept in step by two listeners that drive each other. Focusing the field slides in a cancel
 * text by animating its width. Clicking it clears the field, which hides the results through the
 * text watcher, and collapses the cancel text again.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.ArtistPager;

public class SearchFragment extends Fragment {

    public View view;
    public SharedPreferences preferences3;
    public String PREFS_Frag = "Fragment";
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public EditText etSearch;
    public TextView tvCancel;
    /**
     * Last submitted query; it is kept on the fragment instance, so a rebuilt view's first adapter
     * gets the previous search.
     */
    public String searchText = "";

    public SearchFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_search, container, false);

        //sharedPreferences
        preferences3 = requireContext().getSharedPreferences(PREFS_Frag, Context.MODE_PRIVATE);

        //get id of viewPager, tabLayout
        viewPager = view.findViewById(R.id.pager);
        tabLayout = view.findViewById(R.id.tabLayout);
        etSearch = view.findViewById(R.id.etSearchFrag);
        tvCancel = view.findViewById(R.id.tvCancel_Search);
        tvCancel.setVisibility(View.GONE);

        // The branch runs only while the key was never written (default empty string); it hides
        // the results and stores "false", so every later creation skips it and leaves visibility
        // untouched.
        if (preferences3.getString("searchFrag", "").equals("")) {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            SharedPreferences.Editor editor = preferences3.edit();
            editor.putString("searchFrag", "false");
            editor.apply();
        }

        //Adapter Set
        TabLayout.Tab packsTab = tabLayout.newTab();
        packsTab.setText("Packs");
        tabLayout.addTab(packsTab);
        TabLayout.Tab accountsTab = tabLayout.newTab();
        accountsTab.setText("Accounts");
        tabLayout.addTab(accountsTab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The first adapter receives the tab count, 2 here, and the current searchText, which is
        // empty on a fresh instance.
        viewPager.setAdapter((new ArtistPager(getChildFragmentManager(), tabLayout.getTabCount(), searchText)));
        viewPager.measure(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);

        // Select the tab that belongs to the page swiped to
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, whose listener sets the same page again; that
                // reports no new page selection, so the cycle ends. requireNonNull throws for a
                // position that has no tab.
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                Objects.requireNonNull(tab);
                tab.select();
            }
        });
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        });

        //Check Empty OnSearch View
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only hides: emptying the field, including the clear done by the cancel text,
                // removes the results, but typing never shows them; that happens only on the
                // keyboard search action.
                if (etSearch.getText().toString().equals("")) {
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //OnFocus Editext
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                if (!hasfocus) {
                    return;
                }
                // Invisible rather than gone, so the text keeps its place in the layout while its
                // width grows, hiding the label until the widening is finished.
                tvCancel.setVisibility(View.INVISIBLE);
                // Width in pixels goes from 0 to 140 over 500 ms; with the default decelerate
                // curve 1-(1-t)^2, at 250 ms t is 0.5, so the width is 0.75 × 140 = 105.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 140);
                valueAnimator.setDuration(500);
                valueAnimator.setInterpolator(new DecelerateInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int value = (int) valueAnimator.getAnimatedValue();
                        tvCancel.getLayoutParams().width = value;
                        tvCancel.requestLayout();
                    }
                });
                valueAnimator.start();

                // The delay matches the animation's 500 ms, so the label appears when the width
                // reaches 140.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvCancel.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }
        });

        //Cancel Button
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getCurrentFocus can be null when nothing is focused; the resulting exception is
                // caught and ignored, so the keyboard step is skipped and the rest still runs.
                try {
                    ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                // Emptying the text fires the watcher above, which hides the tabs and pager;
                // clearing focus afterwards reaches the focus listener's early return.
                etSearch.setText("");
                etSearch.clearFocus();

                tvCancel.setVisibility(View.INVISIBLE);
                // Collapses from the current width to 0, e.g. 140 to 0 after a full open, while
                // the label stays invisible; its visibility is only restored by the next focus.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(tvCancel.getWidth(), 0);
                valueAnimator.setDuration(500);
                valueAnimator.setInterpolator(new DecelerateInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int value = (int) valueAnimator.getAnimatedValue();
                        tvCancel.getLayoutParams().width = value;
                        tvCancel.requestLayout();
                    }
                });
                valueAnimator.start();
            }
        });

        // Set an action listener to the keyboard's SEARCH button
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Any other editor action returns false, so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // An empty query is accepted too: it still reveals the results and builds an
                    // adapter with an empty string.
                    searchText = etSearch.getText().toString();
                    tabLayout.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    // A new adapter is installed for each search instead of updating the old one,
                    // so each search hands the new text to a fresh ArtistPager.
                    viewPager.setAdapter((new ArtistPager(getChildFragmentManager(), tabLayout.getTabCount(), searchText)));
                    viewPager.measure(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);
                    InputMethodManager imm = (InputMethodManager) requireContext().getSystemService((Context.INPUT_METHOD_SERVICE));
                    if (imm != null) {
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                    handled = true;
                }
                return handled;
            }
        });

        return view;
    }
}
