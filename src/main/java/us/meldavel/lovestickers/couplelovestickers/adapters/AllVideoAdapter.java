/*
 * Shows a grid of local media paths to pick from. Each row loads its path with Glide and shows
 * consGifIndi for any path not ending in mp4. Tapping an mp4 reads its width, height and duration,
 * and hands the path to VideoPickFragment.passData only if it lasts at most 60 seconds and fits
 * within 2048 by 1080. Any other path goes straight to VideoEditActivity as a GIF.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.fragment.VideoPickFragment;
import us.meldavel.lovestickers.couplelovestickers.videoedit.VideoEditActivity;

public class AllVideoAdapter extends RecyclerView.Adapter<AllVideoAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's list, whose reference the adapter keeps.
     */
    public List<String> imageIcon = new ArrayList<String>();
    public Context context;
    public VideoPickFragment fragment;

    public AllVideoAdapter(
            List<String> listdata, Context ctx, VideoPickFragment fragment) {
        this.imageIcon = listdata;
        this.context = ctx;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public AllVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * The OK button has no listener, so pressing it only dismisses the alert.
     */
    private void showAlert(Context context, String message) {
        // create the alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Opps.!!!");
        builder.setMessage(message);
        builder.setNegativeButton("OK", null);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        AlertDialog alertDialog = builder.create();

        alertDialog.show();
    }

    @Override
    public void onBindViewHolder(@NonNull AllVideoAdapter.ViewHolder holder, int position) {
        final String image = imageIcon.get(position);

                Glide
                        .with(context)
                        .load(image)
                        .into(holder.img);

                // The suffix check is case-sensitive, so "clip.MP4" shows the indicator and opens
                // as a GIF when tapped.
                if(image.endsWith("mp4")) {
                    holder.consGifIndi.setVisibility(View.GONE);
                } else {
                    holder.consGifIndi.setVisibility(View.VISIBLE);
                }

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (image.endsWith("mp4")) {
                    // Runs on the UI thread inside the click. If setDataSource throws, release
                    // still runs in finally and the exception leaves onClick.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    String widthText;
                    String heightText;
                    String durationText;
                    try {
                        retriever.setDataSource(image);
                        widthText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        heightText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                        durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception e) {
                            // nothing more to free
                        }
                    }
                    // If any of the three values is missing, the pick stops with an alert.
                    if (widthText == null || heightText == null || durationText == null) {
                        showAlert(context, "This video cannot be read. please select another video!");
                        return;
                    }

                    int width = Integer.parseInt(widthText);
                    int height = Integer.parseInt(heightText);
                    // Duration arrives in milliseconds and integer division truncates: 60999 ms
                    // becomes 60 and passes, while 61000 ms becomes 61 and is refused.
                    int duration = (int) (Long.parseLong(durationText) / 1000);

                    if (duration > 60) {
                        showAlert(
                                context,
                                "You Cannot select a video longer than 60 seconds. please select another video!"
                        );
                    } else if(width > 2048 || height > 1080) {
                        showAlert(
                                context,
                                "Video file above than 2k resolution not supported. please select another video!"
                        );
                    } else {
                        // Only a video that passed every check reaches the fragment.
                        fragment.passData(image);
                    }
                } else {
                    // Non-mp4 paths open the editor directly, with the path under gifPath.
                    Intent intent = new Intent(context, VideoEditActivity.class);
                    intent.putExtra("stickerType", "Gif");
                    intent.putExtra("gifPath", image);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageIcon.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView img;
        public ConstraintLayout consGifIndi;

        public ViewHolder(View itemView) {
            super(itemView);
            this.img = (ImageView) itemView.findViewById(R.id.imageView3);
            consGifIndi = (ConstraintLayout) itemView.findViewById(R.id.consGifIndi);
        }
    }
}
