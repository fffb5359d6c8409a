/*
 * Binds Result items into rows the same way TanorAdapter does: a centre-cropped nanogif preview
 * per row. Taps go to a TanorGifVidFragment, which receives the result's tinymp4 URL through
 * getDownload. The caller's list and fragment are held by reference, and neither is changed here.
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

import com.bumptech.glide.Glide;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.fragment.TanorGifVidFragment;
import us.meldavel.lovestickers.couplelovestickers.tanorclasses.Result;

public class TanorVidAdapter extends RecyclerView.Adapter<TanorVidAdapter.ViewHolder> {
    public List<Result> listData;
    public Context context;
    public TanorGifVidFragment tanorGifFragment;
    public RecyclerView recyclerView;


    public TanorVidAdapter(List<Result> data, Context context, TanorGifVidFragment tanorGifFragment) {
        this.recyclerView=recyclerView;
        this.listData = data;
        this.context=context;
        this.tanorGifFragment=tanorGifFragment;
    }

    @NonNull
    @Override
    public TanorVidAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The same tanorgif_layout is inflated, so the holder looks up the same imageView3 id.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tanorgif_layout, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TanorVidAdapter.ViewHolder holder, int position) {

        Result result=listData.get(position);

        // The preview comes from the small nanogif format, centre-cropped to fill the image view.
        Glide.with(context)
                .load(result.getMedia_formats().getNanogif().getUrl())
                .centerCrop()
                .into(holder.img);


        // A tap passes this row's tinymp4 URL to the fragment. The listener is set again on every
        // bind, so a recycled row never sends an earlier result.
        holder.img.setOnClickListener(view -> {

            tanorGifFragment.getDownload(result.getMedia_formats().getTinymp4().getUrl());


        });



    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout consLay;
        public TextView tvTitle;
        public ImageView img;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            // Only the image is bound; the layout must provide imageView3.
            img = itemView.findViewById(R.id.imageView3);



        }

    }


}
