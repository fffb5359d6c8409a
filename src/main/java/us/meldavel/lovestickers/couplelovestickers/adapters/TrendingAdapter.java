/*
 * Shows trending stickers one per cell. Each cell loads BASE_URL plus the sticker's stickerurl,
 * with an optional transformation. Tapping a cell passes six of that sticker's fields, from
 * getStickerid to getAnimated, to TrendingFragment.passData, which decides what happens next. The
 * adapter holds the caller's list and the fragment by reference and changes neither.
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

import g4.i_2;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.apimodels.TrendingGetSticker;
import us.meldavel.lovestickers.couplelovestickers.fragment.TrendingFragment;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import w3.m_2;

public class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.ViewHolder> {

    public static String BASE_URL=us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "stickers/";

    public List<TrendingGetSticker> listData;
    public Context context;
    public TrendingFragment fragment;

    public TrendingAdapter(List<TrendingGetSticker> list, Context context, TrendingFragment fragment) {
        this.listData=list;
        this.context=context;
        this.fragment=fragment;
    }

    @NonNull
    @Override
    public TrendingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.singlesticker_layout, parent,false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TrendingGetSticker sticker=listData.get(position);

        // optional transformation, also applied in its GifDrawable form
        i_2 transformation=new i_2();
        // Because the transformations are optional, a resource type they cannot handle is shown as
        // decoded instead of failing the load.
        Glide.with(context)
                .load(BASE_URL+sticker.getStickerurl())
                .optionalTransform(transformation)
                .optionalTransform(GifDrawable.class, new m_2(transformation))
                .into(holder.imgSticker);
        // The lambda captures this bind's sticker, so the values sent match the cell shown.
        // passData receives the raw stickerurl, without BASE_URL in front.
        holder.imgSticker.setOnClickListener(view -> {

            String s=sticker.getStickerurl();
            fragment.passData(sticker.getStickerid(),s,sticker.getViews(),sticker.getStickerpackuserid(),sticker.getStickerpackid(),sticker.getAnimated());

        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public Button btFollow;
        public TextView tvPackName, tvStickerCount;
        public ImageView imgSticker;
        public ConstraintLayout consLay;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            // imageView7 shows the sticker. consViewSticker is looked up, but this adapter sets no
            // listener on it.
            imgSticker = itemView.findViewById(R.id.imageView7);
            consLay = itemView.findViewById(R.id.consViewSticker);

        }

    }
}
