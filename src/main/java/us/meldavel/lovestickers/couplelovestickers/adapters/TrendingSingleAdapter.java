/*
 * Shows trending sticker records as images in a RecyclerView. Each image is loaded from the
 * server's "stickers/" path plus the record's sticker url. Tapping an image hands that record's
 * id, url, views, pack user id, pack id and animated flag to the SingleStickerFragment given at
 * construction, through passData. The list, context and fragment come in through the constructor,
 * and the adapter only reads the list.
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

import com.bumptech.glide.b_2;

import g4.i_2;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.apimodels.TrendingGetSticker;
import us.meldavel.lovestickers.couplelovestickers.fragment.SingleStickerFragment;

import w3.j_2;
import w3.m_2;

public class TrendingSingleAdapter extends RecyclerView.Adapter<TrendingSingleAdapter.ViewHolder> {

    public List<TrendingGetSticker> listData;
    public Context context;
    public SingleStickerFragment fragment;
    public static String BASE_URL=us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "stickers/";

    public TrendingSingleAdapter(List<TrendingGetSticker> listData,Context context,SingleStickerFragment fragment) {
        this.listData = listData;
        this.context = context;
        this.fragment=fragment;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.singlesticker_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrendingSingleAdapter.ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so listData must not
        // change size unless the adapter is told about it.
        TrendingGetSticker sticker = listData.get(position);



        // Same transformation for static images and animated WebP frames
        i_2 options = new i_2();
        b_2.f(context)
                .n(BASE_URL+sticker.getStickerurl())
                        .u(options,false)
                        .s(j_2.class, new m_2(options), false)
                        .C(holder.imgSticker);

        // The listener captures this bind's sticker, and each later bind of a recycled holder
        // replaces it with one for the new item.
        holder.imgSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Despite its name, sticId holds the sticker url, which passData receives as its
                // second argument, after the id.
                String sticId=sticker.getStickerurl();

                    fragment.passData(sticker.getStickerid(), sticId,
                            sticker.getViews(),sticker.getStickerpackuserid(),sticker.getStickerpackid(),sticker.getAnimated());

            }
        });}

    @Override
    public int getItemCount() {
        // The count follows listData directly, so a null list throws here.
        return listData.size()  ;
    }

    /**
     * Only imgSticker and consLay are looked up, so tvPackName, tvStickerCount and btFollow stay
     * null, and no code may call them through this holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvPackName,tvStickerCount;
        public ImageView imgSticker;
        public ConstraintLayout consLay;
        public Button btFollow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgSticker = (ImageView)itemView.findViewById(R.id.imageView7);

            consLay=(ConstraintLayout)itemView.findViewById(R.id.consViewSticker);

        }
    }}
