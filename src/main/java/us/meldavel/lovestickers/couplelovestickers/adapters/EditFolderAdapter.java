/*
 * Shows folders for EditProfileFragment, each as a thumbnail plus a name. A tap on either the
 * thumbnail or the row asks the fragment to load that folder's images through addImages. Each
 * FolderClass supplies the name and a thumbnail that Glide loads. The adapter reads the list the
 * caller passed in and keeps no selection state.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.classes.FolderClass;
import us.meldavel.lovestickers.couplelovestickers.fragment.EditProfileFragment;

public class EditFolderAdapter extends RecyclerView.Adapter<EditFolderAdapter.ViewHolder> {

    public List<FolderClass> listData;
    public Context context;
    public EditProfileFragment fragment;
    public List<String> imageIcon = new ArrayList<>();
    public RecyclerView recyclerView;

    public EditFolderAdapter(List<FolderClass> listData, Context context, EditProfileFragment fragment) {
        this.listData = listData;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = (View) inflater.inflate(R.layout.spinner_value_layout, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public ConstraintLayout consLay;
        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.imageView);
            tvTitle = (TextView) itemView.findViewById(R.id.textView);
            consLay = (ConstraintLayout) itemView.findViewById(R.id.consFolder);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Get the data model based on position
        final FolderClass folderClass = listData.get(position);
        // Every "/" is removed for display only, so "Love/" shows as "Love". addImages still
        // receives the name with its slashes.
        holder.tvTitle.setText(folderClass.getFolderName().replace("/", ""));

        Glide.with(context)
                .load(folderClass.getFolderThumb())
                .into(holder.img);

        // The thumbnail and the row container both call addImages with the same folder name, so a
        // tap on either part of the row opens the folder.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.addImages(folderClass.getFolderName());
            }
        });

        holder.consLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.addImages(folderClass.getFolderName());
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
