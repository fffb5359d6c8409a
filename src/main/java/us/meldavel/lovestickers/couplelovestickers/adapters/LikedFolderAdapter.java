/*
 * Shows liked-item folders as rows, each with a title and an icon loaded through Glide. Each bind
 * attaches a LikedFolderClickListener built with that row's LikedFolderClass, so what a tap does
 * is decided entirely by that listener from the folder's title.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.classes.LikedFolderClass;

public class LikedFolderAdapter extends RecyclerView.Adapter<LikedFolderAdapter.ViewHolder>{

    public List<LikedFolderClass> listData;
    public Context context;

    /**
     * Computed once when the class is initialised, so a different serverUrl() result later is not
     * reflected here.
     */
    public static String BASE_URL = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "stickers/";

    public LikedFolderAdapter(List<LikedFolderClass> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.likedfolder_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final LikedFolderClass likedFolderClass = listData.get(position);

            holder.tvTitle.setText(likedFolderClass.getmTitle());

            // The placeholder shows while the icon loads; Glide also clears any earlier load into
            // the same recycled ImageView before starting this one.
            Glide.with(context)
                    .load(likedFolderClass.getmIcon())
                    .placeholder(R.drawable.likedpack)
                    .into(holder.imgIcon);

        // A new listener per bind replaces the one left by the row this holder showed before.
        holder.consLay.setOnClickListener(new LikedFolderClickListener(likedFolderClass));

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up the icon, the title and the clickable container from likedfolder_layout once per
     * row view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgIcon;
        public TextView tvTitle;
        public Button btFollow;
        public ConstraintLayout consLay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgIcon = itemView.findViewById(R.id.imageView36);
            tvTitle = itemView.findViewById(R.id.textView47);
            consLay = itemView.findViewById(R.id.consLiked);
        }
    }
}
