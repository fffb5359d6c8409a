/*
 * Hosts a two-tab picker in which tab 0 shows a VideoPickFragment and tab 1 a TanorGifVidFragment,
 * each replacing the single container's content. onCreate places the tab 0 fragment first so the
 * screen starts filled.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.fragment.TanorGifVidFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.VideoPickFragment;

public class VideoPickerActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_picker);

        Objects.requireNonNull(getSupportActionBar()).hide();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.parent_fragment_container, new VideoPickFragment());
        ft.commit();

        tabLayout = findViewById(R.id.TabStatic);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Every selection creates a fresh fragment, dropping any state the previous one
                // held; positions other than 0 and 1 leave the container unchanged.
                if (tab.getPosition()==0){
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.parent_fragment_container, new VideoPickFragment());
                    ft.commit();
                }else if (tab.getPosition()==1){
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.parent_fragment_container, new TanorGifVidFragment());
                    ft.commit();
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the shown tab keeps the current fragment.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
