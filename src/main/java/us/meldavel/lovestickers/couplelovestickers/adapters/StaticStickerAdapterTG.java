/*
 * Shows stickers from a list of source strings, one per row of static_sticker_layouttg. Each
 * string goes as it is into the chain bound to imageView2, with R.drawable.ic_launcher_foreground
 * given to k. BASE_URL is not prefixed to the strings, so each must already be a complete source.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.b_2;

import g4.j_2;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;

import w3.m_2;

@SuppressLint("SetTextI18n")
public class StaticStickerAdapterTG extends RecyclerView.Adapter<StaticStickerAdapterTG.ViewHolder> {

    public static String BASE_URL = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.telegramUrl() + "file/bot<TELEGRAM_BOT_TOKEN>/";

    public Context context;
    public List<String> listData;

    public StaticStickerAdapterTG(List<String> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public StaticStickerAdapterTG.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = androidx.appcompat.widget.a_2.d(parent, R.layout.static_sticker_layouttg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StaticStickerAdapterTG.ViewHolder holder, int position) {
        String stickerPic = listData.get(position);

        // A fresh options object is made on every bind. It goes to u and, wrapped in m_2, to s.
        j_2 options = new j_2();

        b_2.f(context)
                .n(stickerPic)
                .k(R.drawable.ic_launcher_foreground)
                .u(options, false)
                .s(w3.j_2.class, new m_2(options), false)
                .C(holder.imgProfile);

    }



    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Only imgProfile is looked up, so the name fields and consLay stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgProfile;

        public TextView tvName, tvUsername;

        public ConstraintLayout consLay;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgProfile= itemView.findViewById(R.id.imageView2);

        }
    }

}
