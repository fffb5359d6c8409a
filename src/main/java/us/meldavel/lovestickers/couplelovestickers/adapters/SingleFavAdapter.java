/*
 * Shows a user's liked stickers as tiles from singlesticker_layout. Each tile's image source is
 * BASE_URL plus the sticker's stored path. A tap hands the sticker's id, URL, view count, owner
 * user id, animated flag and pack id to PassData on the SingleLikedFragment given at construction.
 * That fragment, not this adapter, decides what a tap does.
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

import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSingleFav;
import us.meldavel.lovestickers.couplelovestickers.fragment.SingleLikedFragment;

public class SingleFavAdapter extends RecyclerView.Adapter<SingleFavAdapter.ViewHolder> {
    public Context context;
    public List<DataGetSingleFav> listData;

    /**
     * Fixed at class load from the server URL plus "stickers/", so it does not follow later
     * changes to serverUrl().
     */
    public static String BASE_URL = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "stickers/";

    public SingleLikedFragment fragment;

    public String sType;


    public SingleFavAdapter(List<DataGetSingleFav> listData, Context context, SingleLikedFragment fragment, String sType) {
        this.listData = listData;
        this.context = context;
        this.fragment = fragment;
        this.sType = sType;
    }

    @NonNull
    @Override
    public SingleFavAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = androidx.appcompat.widget.a_2.d(parent, R.layout.singlesticker_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SingleFavAdapter.ViewHolder holder, int position) {
        DataGetSingleFav model = listData.get(position);
        String stickerUrl = model.getStickerurl();
        b_2.f(context).n(BASE_URL + stickerUrl).C(holder.imgIcon);

        // The listener captures model from this bind, so a tap reports the item that was bound to
        // the row. This can differ from the current list entry if the list changed without a
        // rebind.
        holder.consLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.PassData(model.getStickerid(), model.getStickerurl(), model.getViews(), model.getStickerpackuserid(), model.getAnimated(), model.getStickerpackid());
            }
        });
    }


    /**
     * Only imageView7 and consViewSticker are looked up, so the other fields stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public ImageView imgIcon;
        public ConstraintLayout consLay;

        public Button btFollow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgIcon = itemView.findViewById(R.id.imageView7);

            consLay = itemView.findViewById(R.id.consViewSticker);

        }
    }

    public List<String> mList = new ArrayList<>();
}
