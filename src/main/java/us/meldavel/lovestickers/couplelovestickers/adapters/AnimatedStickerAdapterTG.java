/*
 * Each row takes one JSON path from listData, reads the whole file into a string through
 * readInputStreamToString and passes it to the row's LottieAnimationView. That helper also counts
 * finished reads in mCount and clears the public isLoading flag when the count equals the list
 * size, so outside code can read the flag.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;

/**
 * Plays Lottie animations from JSON file paths. Each bind reads its file from disk on the UI
 * thread.
 */
@SuppressLint("SetTextI18n")
public class AnimatedStickerAdapterTG extends RecyclerView.Adapter<AnimatedStickerAdapterTG.ViewHolder> {

    public List<String> listData;
    public Context context;
    public static String BASE_URL = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.telegramUrl() + "file/botYOUR_BOT_TOKEN/";
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public List<LottieAnimationView> activeAnimations = new ArrayList<>();
    /**
     * Starts true and is only ever set false, by readInputStreamToString.
     */
    public boolean isLoading = true;
    /**
     * Counts every read, including repeat binds of a position when rows are recycled, so it is not
     * a count of distinct items.
     */
    public int mCount = 0;

    public AnimatedStickerAdapterTG(List<String> recyclerData, Context context) {
        this.listData = recyclerData;
        this.context = context;
    }

    @NonNull
    @Override
    public AnimatedStickerAdapterTG.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.animated_sticker_layouttg, parent, false);
        return new AnimatedStickerAdapterTG.ViewHolder(view);
    }


    /**
     * Joins lines without separators, which is fine for JSON whitespace. Each read adds one to
     * mCount. Once mCount equals the list size, isLoading turns false.
     */
    private String readInputStreamToString(InputStream inputStream) throws IOException {
        // No charset is given, so the platform default applies, which is UTF-8 on Android.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            stringBuilder.append(line);
        }
        // Closing the reader also closes the FileInputStream it wraps. A read that throws leaves
        // before this point and is not counted.
        reader.close();
        mCount += 1;
        if(mCount == listData.size())
            isLoading = false;
        Log.d("lhkg", mCount + "/" + isLoading);
        return stringBuilder.toString();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Every bind loads its own file, so recycled holders show the animation of their item.
            String filePath = listData.get(position);

            try {
                String jsonString = readInputStreamToString(new FileInputStream(filePath));

                // The cache key is the current time in milliseconds, so binds in different
                // milliseconds never share a key and each parses its own JSON.
                holder.imgProfile.setAnimationFromJson(jsonString, "" + System.currentTimeMillis());
            } catch (IOException e) {
                // A missing or unreadable file is only logged; the view keeps whatever animation
                // it already had.
                e.printStackTrace();
            }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout consLay;
        public TextView tvName;
        public LottieAnimationView imgProfile;
        public TextView tvUsername;
        public ViewGroup itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = (ViewGroup) itemView;
            // Only imgProfile is looked up; the cast requires the layout root to be a ViewGroup.
            this.imgProfile = (LottieAnimationView) itemView.findViewById(R.id.lottie_animation_view2);
        }
    }

}
