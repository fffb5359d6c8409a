/*
 * Shows Tag records as tiles built from tanorcategory_layout, binding each tag's image and name. A
 * tap on the image calls getSearch on the owning TanorGifVidFragment with the tag's search term.
 * The field holding that fragment is named tanorGifFragment even though its type is
 * TanorGifVidFragment. The list is kept by reference, so counts and binds follow its current
 * contents.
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
import com.bumptech.glide.h_2;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.fragment.TanorGifVidFragment;
import us.meldavel.lovestickers.couplelovestickers.tanorcategory.Tag;

public class CategoryVidAdapter extends RecyclerView.Adapter<CategoryVidAdapter.ViewHolder> {
    public List<Tag> listData;
    public Context context;
    public TanorGifVidFragment tanorGifFragment;

    @NonNull
    @Override
    public CategoryVidAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.tanorcategory_layout, parent, false);
        return new ViewHolder(view);
    }

    public CategoryVidAdapter(List<Tag> listData, Context context, TanorGifVidFragment tanorGifFragment) {
        this.listData = listData;
        this.context = context;
        this.tanorGifFragment = tanorGifFragment;
    }

    @Override
    public int getItemCount() {
        return this.listData.size();
    }

    @Override
    public void onBindViewHolder(CategoryVidAdapter.ViewHolder holder, int position) {
        // The listener below captures this Tag rather than the position, so a tap reports the tag
        // that was bound even if the list changes before the row is rebound.
        final Tag tag = listData.get(position);
        ((h_2) b_2.f(context).n(tag.getImage()).c()).C(holder.img);
        holder.tvTitle.setText(tag.getName());
        // Only the image view takes taps; the title text has no listener.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tanorGifFragment.getSearch(tag.getSearchterm());

            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView tvTitle;
        public ConstraintLayout consLay;

        /**
         * imageView4 and textView3 are the image and title ids in tanorcategory_layout.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imageView4);
            tvTitle = itemView.findViewById(R.id.textView3);
        }
    }

}
