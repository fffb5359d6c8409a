/*
 * Binds a list of sticker packs into rows from searchpack_layout. Each row shows the pack name, an
 * animated marker, the first sticker's image, and a line with the sticker count and age. The image
 * source is BASE_URL followed by the sticker's stored path. Tapping a row puts the whole pack into
 * a Bundle under "mList" and passes it with action_global_addToWhatsappFragment to b0_2.d(v).k.
 * The list and context are kept exactly as given, so the caller must keep the list in step with
 * the change notifications it sends to the adapter.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.b_2;

import fg.b0_2;

import g4.i_2;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.kotlinclasses.TimeDiff;

import w3.j_2;
import w3.m_2;

public class SearchPackAdapter extends RecyclerView.Adapter<SearchPackAdapter.ViewHolder> {
    public Context context;
    public List<DataGetSticker> listData;

    /**
     * Built once when the class loads from the RetrofitInstance server URL plus "stickers/", so
     * later changes to serverUrl() do not reach it.
     */
    public static String BASE_URL = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "stickers/";


    public SearchPackAdapter(List<DataGetSticker> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public SearchPackAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = androidx.appcompat.widget.a_2.d(parent, R.layout.searchpack_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchPackAdapter.ViewHolder holder, int position) {
        DataGetSticker data = listData.get(position);

        holder.tvPackName.setText(data.getStickerName());
        long dateCreated = data.getDateCreated();
        int sticker_count = data.getStickers().size();

        String animated = data.getAnimated();
        // Only the exact lowercase string "true" shows the icon, so values such as "TRUE" or "yes"
        // hide it.
        if (animated.equals("true")){
            holder.imgIcon.setVisibility(View.VISIBLE);
        }else{
            // Both branches set visibility because rows are recycled, and without the else branch
            // a reused row could keep the icon from an earlier animated pack.
            holder.imgIcon.setVisibility(View.GONE);
        }

        // A pack with zero stickers has no first URL, so get(0) is skipped to avoid an index
        // error.
        if (sticker_count != 0) {

            String stickerUrl = data.getStickers().get(0).getStickerUrl();
            i_2 options = new i_2();

            b_2.f(context)
                    .n(BASE_URL + stickerUrl)
                    .u(options, false)
                    .s(j_2.class, new m_2(options), false)
                    .C(holder.img1);

        } else {
            // Empty packs still run the chain for holder.img1 with a null string, so this row's
            // image view gets a request instead of being left as the previous bind set it.
            b_2.f(context).n((String) null).C(holder.img1);
        }

        // For example, a pack with 3 stickers gives "3 stickers · " followed by what getTimeAgo
        // returns for dateCreated. The word stays "stickers" even for a count of 1.
        holder.tvStickerCount.setText(sticker_count + " " + "stickers" + " " + "·" + " " + new TimeDiff().getTimeAgo(dateCreated));

        holder.consLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundlex = new Bundle();
                // The position is read at click time rather than captured at bind, so if rows were
                // inserted or removed since binding, the pack now at this holder is the one sent.
                // DataGetSticker must be Parcelable for putParcelable.
                bundlex.putParcelable("mList", listData.get(holder.getAbsoluteAdapterPosition()));
                b0_2.d(v).k(R.id.action_global_addToWhatsappFragment, bundlex);
            }
        });


    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up the row's views once when the row is inflated, so each bind only sets values on
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvPackName, tvStickerCount;
        public ImageView img1, imgIcon;

        public ConstraintLayout consLay;

        public Button btFollow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvPackName = itemView.findViewById(R.id.tvPackName);
            tvStickerCount = itemView.findViewById(R.id.tvStickerCount);
            img1 = itemView.findViewById(R.id.imgSticker1);
            imgIcon = itemView.findViewById(R.id.imgAnimatedICon);

            consLay = itemView.findViewById(R.id.consStickerPackList);

        }
    }
}
