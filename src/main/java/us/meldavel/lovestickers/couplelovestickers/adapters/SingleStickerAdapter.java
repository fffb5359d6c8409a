/*
 * Lists every sticker of one pack as a tile from singlesticker_layout. The adapter holds the pack
 * itself rather than a list, and the item count is the size of the pack's sticker list. Each
 * tile's image source is BASE_URL plus the sticker's path. A tap calls PassData on the
 * AddToWhatsappFragment passed in, with the sticker's id, URL, view count and user id.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.b_2;

import g4.j_2;

import java.util.ArrayList;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.StickerList;
import us.meldavel.lovestickers.couplelovestickers.fragment.AddToWhatsappFragment;

import w3.m_2;

public class SingleStickerAdapter extends RecyclerView.Adapter<SingleStickerAdapter.ViewHolder> {
    public Context context;
    public DataGetSticker listData;

    public static String BASE_URL = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "stickers/";

    public AddToWhatsappFragment fragment;

    public SingleStickerAdapter(DataGetSticker listData, Context context, AddToWhatsappFragment fragment) {
        this.listData = listData;
        this.context = context;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public SingleStickerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = androidx.appcompat.widget.a_2.d(parent, R.layout.singlesticker_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count follows the pack's sticker list at each call, so a pack with an empty list
        // shows no tiles.
        return listData.getStickers().size();
    }

    @Override
    public void onBindViewHolder(@NonNull SingleStickerAdapter.ViewHolder holder, int position) {
        ArrayList<StickerList> stickers = listData.getStickers();

        // A fresh options object is made on every bind. The same instance goes to u and, wrapped
        // in m_2, to s together with the w3.j_2 class.
        j_2 options = new j_2();

        b_2.f(context)
                .n(BASE_URL + stickers.get(position).getStickerUrl())
                .u(options, false)
                .s(w3.j_2.class, new m_2(options), false)
                .C(holder.imgSticker);

        holder.consLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time with getLayoutPosition, so the data sent
                // matches the sticker the row currently shows rather than the position captured at
                // bind. It is read once per argument, and all four reads give the same value
                // within one click.
                fragment.PassData(
                        stickers.get(holder.getLayoutPosition()).getStickerId(),
                        stickers.get(holder.getLayoutPosition()).getStickerUrl(),
                        stickers.get(holder.getLayoutPosition()).getStickerViewsCount(),
                        stickers.get(holder.getLayoutPosition()).getUserId()
                );
            }
        });

    }


    /**
     * Only imageView7 and consViewSticker are looked up, so the other fields stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvPackName, tvStickerCount;
        public ImageView imgSticker;
        public ConstraintLayout consLay;

        public Button btFollow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgSticker = itemView.findViewById(R.id.imageView7);

            consLay = itemView.findViewById(R.id.consViewSticker);

        }
    }

}
