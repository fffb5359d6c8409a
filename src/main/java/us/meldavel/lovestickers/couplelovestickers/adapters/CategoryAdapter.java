/*
 * Shows Tag records as tanorcategory_layout tiles with the tag's image and name. Tapping the image
 * passes the tag's search term to the owning TanorGifFragment through getSearch. The list is kept
 * by reference, so getItemCount and binds follow whatever it holds at the time.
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
import us.meldavel.lovestickers.couplelovestickers.fragment.TanorGifFragment;
import us.meldavel.lovestickers.couplelovestickers.tanorcategory.Tag;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    public List<Tag> listData;
    public Context context;
    public TanorGifFragment tanorGifFragment;

    @NonNull
    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.tanorcategory_layout, parent, false);
        return new ViewHolder(view);
    }

    public CategoryAdapter(List<Tag> listData, Context context, TanorGifFragment tanorGifFragment) {
        this.listData = listData;
        this.context = context;
        this.tanorGifFragment = tanorGifFragment;
    }

    @Override
    public int getItemCount() {
        return this.listData.size();
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.ViewHolder holder, int position) {
        // The listener below captures this Tag rather than the position, so a tap reports the tag
        // that was bound even if the list shifts before the row is rebound.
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
