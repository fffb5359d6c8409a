/*
 * Shows a tab strip whose tabs each swap a different picker fragment into one container: position
 * 0 the ImagePickFragment, 1 the TanorGifFragment and 2 the CustomTextFragment. The image picker
 * is placed in onCreate before any tab is chosen, so the screen starts filled.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.fragment.CustomTextFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.ImagePickFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.TanorGifFragment;

public class PhotoPickerActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker);

        Objects.requireNonNull(getSupportActionBar()).hide();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container holds, so only one picker is live at a
        // time.
        ft.replace(R.id.parent_fragment_container, new ImagePickFragment());
        ft.commit();

        tabLayout = findViewById(R.id.TabStatic);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Each selection builds a new fragment, so switching away and back starts that
                // picker fresh; positions above 2 change nothing.
                if (tab.getPosition()==0){
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.parent_fragment_container, new ImagePickFragment());
                    ft.commit();
                }else if (tab.getPosition()==1){
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.parent_fragment_container, new TanorGifFragment());
                    ft.commit();
                }else if (tab.getPosition()==2){
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.parent_fragment_container, new CustomTextFragment());
                    ft.commit();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the current tab again does nothing, so the shown fragment is kept.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
