/*
 * Lists sticker packs from DataGetSticker records in stickerpackhome_layout rows, with one
 * ad_layout row after every four packs. getItemCount adds those ad slots and getItemViewType marks
 * every fifth position as an ad. onBindViewHolder maps an item position back to its list index,
 * then fills the pack name, up to five previews, the animated icon and the count-and-age line.
 * Tapping a row hands the pack as the "mList" parcelable with the add-to-WhatsApp action; tapping
 * the add area passes it to the IMethodCaller listener.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;

import fg.b0_2;

import g4.j_2;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.kotlinclasses.TimeDiff;

import w3.m_2;

public class CategorysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<DataGetSticker> listData;
    public Context context;
    public static String BASE_URL = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "stickers/";

    /**
     * The ad spacing is encoded in three places: ITEMS_PER_AD in getItemCount and the literal 5 in
     * getItemViewType and onBindViewHolder. They agree only while 5 equals ITEMS_PER_AD + 1.
     */
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int ITEMS_PER_AD = 4;

    private IMethodCaller listener;

    private boolean adLoaded = false;

    public CategorysAdapter(List<DataGetSticker> listData, Context context, IMethodCaller listener) {
        this.listData = listData;
        this.context = context;
        this.listener = listener;
    }

    // Every fifth row is an ad slot
    @Override
    public int getItemViewType(int position) {
        // Positions 4, 9, 14 and so on are ad rows; with 8 packs getItemCount is 10, which puts
        // ads at 4 and 9.
        return (position + 1) % 5 == 0 ? VIEW_TYPE_AD : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than VIEW_TYPE_ITEM gets the ad layout.
        if (viewType == VIEW_TYPE_ITEM) {
            return new ItemViewHolder(inflater.inflate(R.layout.stickerpackhome_layout, parent, false));
        } else {
            return new AdViewHolder(inflater.inflate(R.layout.ad_layout, parent, false));
        }

    }

    /**
     * Ids map to stickerpackhome_layout; consAddWp is the area whose tap hands the pack to the
     * listener.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView tvPackName, tvStickerCount;
        public ImageView img1, img2, img3, img4, img5, imgIcon;
        public ConstraintLayout consLay,consAdd;
        public Button btFollow;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPackName = itemView.findViewById(R.id.tvPackName);
            tvStickerCount = itemView.findViewById(R.id.tvStickerCount);
            img1 = itemView.findViewById(R.id.imgSticker1);
            img2 = itemView.findViewById(R.id.imgSticker2);
            img3 = itemView.findViewById(R.id.imgSticker3);
            img4 = itemView.findViewById(R.id.imgSticker4);
            img5 = itemView.findViewById(R.id.imgSticker5);
            imgIcon = itemView.findViewById(R.id.imgAnimatedICon);
            consLay = itemView.findViewById(R.id.consStickerPackList);
            consAdd = itemView.findViewById(R.id.consAddWp);
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
            public FrameLayout frameLayout;
            public AdViewHolder(View view){
                super(view);
            frameLayout = view.findViewById(R.id.frameAd);
            }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Skip the ad rows placed before this position
            int adjustedPosition = position - (position / 5);
            // Example: position 8 has one ad row before it (8 / 5 = 1), so it reads index 7, and
            // position 13 reads 13 - 2 = 11. The listeners below capture this index from the bind.
            DataGetSticker dataGetSticker = listData.get(adjustedPosition);
            itemHolder.tvPackName.setText(dataGetSticker.getStickerName());
            Long time = dataGetSticker.getDateCreated();
            int sticker = dataGetSticker.getStickers().size();
            // The animated flag is text: only the exact string "true" shows the icon, and any
            // other value hides it. Both branches set visibility, so a recycled row does not keep
            // the previous pack's state.
            if (dataGetSticker.getAnimated().equals("true")) {
                itemHolder.imgIcon.setVisibility(View.VISIBLE);
            } else {
                itemHolder.imgIcon.setVisibility(View.GONE);
            }
            {
                String stk1 = "";
                String stk2 = "";
                String stk3 = "";
                String stk4 = "";
                String stk5 = "";

                // Slots past the pack size stay "", so those views are requested with BASE_URL
                // alone. A pack with no stickers requests all five views that way.
                if (sticker >= 1) {
                    stk1 = dataGetSticker.getStickers().get(0).getStickerUrl();
                }
                if (sticker >= 2) {
                    stk2 = dataGetSticker.getStickers().get(1).getStickerUrl();
                }
                if (sticker >= 3) {
                    stk3 = dataGetSticker.getStickers().get(2).getStickerUrl();
                }
                if (sticker >= 4) {
                    stk4 = dataGetSticker.getStickers().get(3).getStickerUrl();
                }
                if (sticker >= 5) {
                    stk5 = dataGetSticker.getStickers().get(4).getStickerUrl();
                }

                // Same transformation for still images and animated GIFs
                j_2 transformation = new j_2();
                ((h_2) ((h_2) b_2.f(context).n(BASE_URL + stk1).u(transformation, false))
                        .s(w3.j_2.class, new m_2(transformation), false)).C(itemHolder.img1);
                ((h_2) ((h_2) b_2.f(context).n(BASE_URL + stk2).u(transformation, false))
                        .s(w3.j_2.class, new m_2(transformation), false)).C(itemHolder.img2);
                ((h_2) ((h_2) b_2.f(context).n(BASE_URL + stk3).u(transformation, false))
                        .s(w3.j_2.class, new m_2(transformation), false)).C(itemHolder.img3);
                ((h_2) ((h_2) b_2.f(context).n(BASE_URL + stk4).u(transformation, false))
                        .s(w3.j_2.class, new m_2(transformation), false)).C(itemHolder.img4);
                ((h_2) ((h_2) b_2.f(context).n(BASE_URL + stk5).u(transformation, false))
                        .s(w3.j_2.class, new m_2(transformation), false)).C(itemHolder.img5);
            }
            // Produces, for example, "3 stickers · " followed by TimeDiff's text for the creation
            // time; the count is the full sticker list size, not the five previews.
            itemHolder.tvStickerCount.setText(sticker + " stickers · " + new TimeDiff().getTimeAgo(time));
            // Reads listData at click time using the index captured at bind, so the pack passed is
            // whatever sits at that index when the row is tapped.
            itemHolder.consLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle args = new Bundle();
                    args.putParcelable("mList", listData.get(adjustedPosition));
                    b0_2.d(view).k(R.id.action_global_addToWhatsappFragment, args);
                }
            });
            itemHolder.consAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the same pack to the listener supplied at construction.
                    listener.addToWhatsapp(listData.get(adjustedPosition));

                }
            });
        } else {
            AdViewHolder adHolder = (AdViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 9 packs give 9 + 2 = 11 rows, with ads at 4 and 9 and the last pack at position
        // 10 reading index 8. 3 packs give 3 rows and no ad, because integer division adds no ad
        // for a trailing group under four.
        return listData.size() + (listData.size() / ITEMS_PER_AD);
    }
}
