/*
 * Shows a sticker list led by one extra tile for adding a sticker. Adapter position 0 is always
 * the add tile, and positions 1 onward map to listData shifted back by one. getItemViewType,
 * getItemCount and onBindViewHolder must therefore keep that offset in step. Adding a sticker and
 * reporting a rejected one are handed to the hosting AddSticker_Activity, reached by casting the
 * stored context.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import g4.j_2;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.models.AddStickerModel;
import us.meldavel.lovestickers.couplelovestickers.screen.AddSticker_Activity;

import w3.m_2;

public class AddStickerAdapter extends RecyclerView.Adapter<AddStickerAdapter.ViewHolder> {

    public List<AddStickerModel> listData;
    public Context context;
    public int VIEW_TYPE_DEFAULT = 0;
    public int VIEW_TYPE_IMAGE = 1;


    public AddStickerAdapter(List<AddStickerModel> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }




    @Override
    public int getItemViewType(int position) {

        // Only the first position is the add tile; every other position is an image.
        if (position == 0)
            return VIEW_TYPE_DEFAULT;

        return VIEW_TYPE_IMAGE;
    }



    public AddStickerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_IMAGE) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.singlesticker_layout, parent, false);
            return new AddStickerAdapter.ViewHolder(view);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.additem_layout, parent, false);
            return new AddStickerAdapter.ViewHolder(view);
        }


    }

    @Override
    public void onBindViewHolder(AddStickerAdapter.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == VIEW_TYPE_IMAGE) {
            // Subtracting one skips the add tile: with 3 stickers getItemCount is 4, and position
            // 2 shows listData.get(1).
            AddStickerModel data = listData.get(position - 1);
           // A size above 511 is not drawn. Any earlier image on this recycled holder is cleared,
           // and the path goes to ShowError, but only when the context is an AddSticker_Activity.
           if(data.getStickerSize() >511){
               Glide.with(context).clear(holder.img);
               Context c = context;
               if(c instanceof AddSticker_Activity){
                   AddSticker_Activity activity = (AddSticker_Activity) c;
                   activity.ShowError(data.getStickerPath());
               }
           }else{
               j_2 transformation = new j_2();
               Glide.with(context)
                       .load(data.getStickerPath()).optionalTransform(transformation)
                       .into(holder.img);
           }



        } else {
            Log.d("listSize",""+listData.size());
            // The count is read when the tile is clicked, not when it is bound, so it includes
            // stickers added since. A list of size 30 gets a toast instead of addSticker.
            holder.consAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listData.size() == 30){
                        Toast.makeText(context, "You can create only 30 sticker at once", Toast.LENGTH_SHORT).show();
                    }else{
                        Context c = context;
                        if(c instanceof AddSticker_Activity){
                            AddSticker_Activity activity = (AddSticker_Activity) c;
                            activity.addSticker();
                        }
                    }

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // One more than the list size, to make room for the add tile, so an empty list still shows
        // it.
        return listData.size() + 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout consAdd;
        public ImageView img;

        /**
         * Both layouts share this holder; the image branch uses only img and the add branch only
         * consAdd.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imageView7);
            consAdd = itemView.findViewById(R.id.condAddRv);
        }
    }
}
