/*
 * Shows Result items in a RecyclerView, each as one image. Each row loads the result's nanogif
 * URL, centre-cropped. Tapping an image hands that result's tinymp4 URL to
 * TanorGifFragment.getDownload, so the fragment, not the adapter, handles what is fetched. Items
 * come from the caller's list and are never changed here.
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
import us.meldavel.lovestickers.couplelovestickers.fragment.TanorGifFragment;
import us.meldavel.lovestickers.couplelovestickers.tanorclasses.Result;

public class TanorAdapter extends RecyclerView.Adapter<TanorAdapter.ViewHolder> {
    public List<Result> listData;
    public Context context;
    public TanorGifFragment tanorGifFragment;
    public RecyclerView recyclerView;


    public TanorAdapter(List<Result> data, Context context, TanorGifFragment tanorGifFragment) {
        this.recyclerView=recyclerView;
        this.listData = data;
        this.context=context;
        this.tanorGifFragment=tanorGifFragment;
    }

    @NonNull
    @Override
    public TanorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tanorgif_layout, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TanorAdapter.ViewHolder holder, int position) {

        Result result=listData.get(position);

        // The preview uses the nanogif format while a tap sends the tinymp4 format, so the file
        // shown and the file passed on are two different media formats of the same result.
        Glide.with(context)
                .load(result.getMedia_formats().getNanogif().getUrl())
                .centerCrop()
                .into(holder.img);
        // The lambda captures the result of this bind, and rebinding a recycled row replaces the
        // listener. A tap therefore always sends the item the row currently shows.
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


            // imageView3 in tanorgif_layout is the only view this holder binds.
            img = itemView.findViewById(R.id.imageView3);



        }

    }


}
