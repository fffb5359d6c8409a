/*
 * Lists media folders, each row showing the folder name and a thumbnail loaded from the folder's
 * thumb path. A tap on either the thumbnail or the row's layout calls VideoPickFragment.addImages
 * with the folder name as stored, so the fragment gets the name with its slashes.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.b_2;

import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.classes.FolderClass;
import us.meldavel.lovestickers.couplelovestickers.fragment.VideoPickFragment;

public class VideoFolderAdapter extends RecyclerView.Adapter<VideoFolderAdapter.ViewHolder> {

    public List<FolderClass> listData;
    public Context context;
    public VideoPickFragment fragment;
    public RecyclerView recyclerView;
    public List<String> imageIcon = new ArrayList<>();

    public VideoFolderAdapter(List<FolderClass> listData, Context context, VideoPickFragment fragment) {
        this.listData = listData;
        this.context = context;
        this.fragment = fragment;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_value_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoFolderAdapter.ViewHolder holder, int position) {
        FolderClass folder=listData.get(position);
        // Every "/" is removed for display only, for example "/Movies/" shows as "Movies", while
        // the click handlers still pass "/Movies/".
        holder.tvTitle.setText(folder.getFolderName().replace("/",""));

        // Folder thumbnail
        b_2.f(context).n(folder.getFolderThumb()).C(holder.img);

        // This listener and the one on consLay make the same call, so tapping the image or the
        // row's layout has the same effect.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.addImages(folder.getFolderName());

            }
        });
        holder.consLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fragment.addImages(folder.getFolderName());

            }
        });

    }

    /**
     * All three views are looked up by id in spinner_value_layout; if an id is missing there,
     * findViewById returns null and onBindViewHolder throws.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public ImageView img;
        public ConstraintLayout consLay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = (ImageView)itemView.findViewById(R.id.imageView);
            tvTitle = (TextView) itemView.findViewById(R.id.textView);
            consLay=(ConstraintLayout)itemView.findViewById(R.id.consFolder);
        }
    }}
