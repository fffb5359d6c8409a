/*
 * Shows emoji images read from the app's assets. On a tap it adds a copy of the tapped image as a
 * new 200 by 200 view centered in cons_move, then passes that view to the host activity's
 * imgClick. stickerType picks the host: "Static" goes to VideoDecoActivity and any other value to
 * VideoEditActivity. Nothing is passed if the context is not that activity. Each bind decodes the
 * asset again from a fresh stream.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.models.EmojiModel;
import us.meldavel.lovestickers.couplelovestickers.screen.VideoDecoActivity;
import us.meldavel.lovestickers.couplelovestickers.videoedit.VideoEditActivity;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.ViewHolder> {

    public List<EmojiModel> listData;
    public Context context;
    public ConstraintLayout cons_move;
    public String stickerType;

    public EmojiAdapter(List<EmojiModel> listData, Context context, ConstraintLayout cons_move, String stickerType) {
        this.listData = listData;
        this.context = context;
        this.cons_move=cons_move;
        this.stickerType=stickerType;
    }

    @Override
    public EmojiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = (View) inflater.inflate(R.layout.emoji_view, parent, false);
        return new EmojiAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            img=(ImageView) itemView.findViewById(R.id.imgEmoji_view);

        }
    }

    @Override
    public void onBindViewHolder(final EmojiAdapter.ViewHolder holder, final int position) {
        // Get the data model based on position
        EmojiModel model = (EmojiModel) listData.get(position);
        try {
            // The asset path is url and title joined with no separator, so url "emoji/" and title
            // "smile.png" open emoji/smile.png; url needs its own trailing slash.
            // try-with-resources closes the stream once it is decoded.
            try (InputStream in = context.getAssets().open(model.getUrl()+model.getTitle())) {
                Drawable d =  Drawable.createFromStream(in, null);
                holder.img.setImageDrawable(d);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView image = new ImageView(context);
                // The new view shares the Drawable object shown in the list instead of decoding
                // the asset again.
                image.setImageDrawable(holder.img.getDrawable());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200,200);
                image.setPadding(10,10,10,10);

                image.setLayoutParams(layoutParams);
                image.setId(View.generateViewId());
                // Index 0 puts the sticker first among cons_move's children, so it is drawn
                // beneath the views already there.
                cons_move.addView(image,0);

                // Pinning all four edges to the parent with a fixed 200 px size centers the
                // sticker in cons_move. The id from generateViewId is what lets the ConstraintSet
                // address the view.
                ConstraintSet set = new ConstraintSet();
                set.constrainWidth(image.getId(), 200);
                set.constrainHeight(image.getId(), 200);
                set.connect(image.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                set.connect(image.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                set.connect(image.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                set.connect(image.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                set.applyTo(cons_move);


                // stickerType must be non-null, since equals is called on it.
                if(stickerType.equals("Static")){
                    if(context instanceof VideoDecoActivity) {
                        ((VideoDecoActivity)context).imgClick(image);
                    }
                }else{
                    if(context instanceof VideoEditActivity) {
                        ((VideoEditActivity)context).imgClick(image);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
