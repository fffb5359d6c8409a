/*
 * Shows images for EditProfileFragment and hands the tapped image's string to the fragment through
 * passData. Each entry is passed to Glide unchanged.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.fragment.EditProfileFragment;

public class EditProfileAdapter extends RecyclerView.Adapter<EditProfileAdapter.ViewHolder> {

    public List<String> imageIcon;
    public Context context;
    public EditProfileFragment fragment;

    public EditProfileAdapter(List<String> imageIcon, Context context, EditProfileFragment fragment) {
        // The empty list is replaced on the next line, so the adapter works on the caller's own
        // list. Changes the caller makes show up once the adapter is notified.
        this.imageIcon = new ArrayList<>();
        this.imageIcon = imageIcon;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = (View) inflater.inflate(R.layout.image_layout, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.imageView3);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Get the data model based on position
        final String image = imageIcon.get(position);

        Glide.with(context)
                .load(image)
                .into(holder.img);

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // image is captured when the row is bound, so the listener sends the string of the
                // entry this holder showed at its last bind.
                fragment.passData(image);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageIcon.size();
    }
}
