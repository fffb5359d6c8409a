/*
 * Shows sticker packs in a RecyclerView, each row with the pack name, up to five sticker previews,
 * an animated badge, the sticker count and the pack's age. Tapping a row opens the add-to-WhatsApp
 * destination with that pack. onBindViewHolder picks a branch by how many stickers the pack has.
 * No stickers clears all five image views; one to four fill the first slots from the pack and give
 * the rest empty names; five or more show the first five. The adapter keeps the caller's list by
 * reference and never edits it.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import g4.i_2;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.kotlinclasses.TimeDiff;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import w3.m_2;

public class StickersPackAdapter extends RecyclerView.Adapter<StickersPackAdapter.ViewHolder> {

    /**
     * Each sticker's getStickerUrl value is appended to this prefix to form its preview URL. As a
     * static field it is evaluated once, when the class is first loaded.
     */
    public static String BASE_URL=us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "stickers/";
        public List<DataGetSticker> listData;
        public Context context;


        /**
         * The list is stored by reference, not copied, so changes the caller makes appear once the
         * adapter is told to refresh.
         */
        public StickersPackAdapter(List<DataGetSticker> data, Context context) {
            this.listData = data;
            this.context=context;
        }

        @NonNull
        @Override
        public StickersPackAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // stickerpack_layout must contain every id that ViewHolder looks up: five preview
            // slots, two texts, the badge and the clickable container.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stickerpack_layout, parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull StickersPackAdapter.ViewHolder holder, int position) {

            DataGetSticker mList=listData.get(position);
            holder.tvPackName.setText(mList.getStickerName());
            long  mtime=mList.getDateCreated();
            // This one count drives both the preview branch below and the count text at the end of
            // the bind.
            int stickerCount=mList.getStickers().size();
            String isAnimated=mList.getAnimated();

            // Only the exact string "true" shows the animated badge; any other value hides it, and
            // a null flag would throw.
            if (isAnimated.equals("true")){
                holder.imgIcon.setVisibility(View.VISIBLE);
            }
            else holder.imgIcon.setVisibility(View.GONE);




            // the same optional transformation is applied to every preview, also in its GifDrawable form
            if (stickerCount ==0){
                // Clearing every slot also cancels any load still running for the pack this
                // recycled row showed before, so no old previews show up late.
                Glide.with(context).clear(holder.img1);
                Glide.with(context).clear(holder.img2);
                Glide.with(context).clear(holder.img3);
                Glide.with(context).clear(holder.img4);
                Glide.with(context).clear(holder.img5);

            }
           else if (stickerCount ==1){

                // One sticker: s1 comes from index 0 and the four other slots get empty names. All
                // five views still receive a load request, so each one replaces whatever a
                // recycled row held before.
                String s1=mList.getStickers().get(0).getStickerUrl();
                String s2="";
                String s3="";
                String s4="";
                String s5="";

                // A new transformation instance is made on each bind and shared by all five loads
                // of this row.
                i_2 transformation=new i_2();


                // Each chain loads the full URL and applies the transformation optionally. If the
                // decoded resource is a type the transformation cannot handle, it is shown
                // untransformed instead of the load failing.
                Glide.with(context)
                        .load(BASE_URL+s1)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img1);
                Glide.with(context)
                        .load(BASE_URL+s2)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img2);
                Glide.with(context)
                        .load(BASE_URL+s3)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img3);
                Glide.with(context)
                        .load(BASE_URL+s4)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img4);
                Glide.with(context)
                        .load(BASE_URL+s5)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img5);

            }
            else if (stickerCount ==2) {

                // Two stickers: indexes 0 and 1 fill slots one and two, and slots three to five
                // get empty names.
                String s1=mList.getStickers().get(0).getStickerUrl();
                String s2=mList.getStickers().get(1).getStickerUrl();
                String s3="";
                String s4="";
                String s5="";

                i_2 transformation=new i_2();


                Glide.with(context)
                        .load(BASE_URL+s1)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img1);
                Glide.with(context)
                        .load(BASE_URL+s2)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img2);
                Glide.with(context)
                        .load(BASE_URL+s3)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img3);
                Glide.with(context)
                        .load(BASE_URL+s4)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img4);
                Glide.with(context)
                        .load(BASE_URL+s5)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img5);

            }

           else if (stickerCount ==3) {

                // Three stickers: indexes 0 to 2 fill the first three slots, and slots four and
                // five get empty names.
                String s1=mList.getStickers().get(0).getStickerUrl();
                String s2=mList.getStickers().get(1).getStickerUrl();
                String s3=mList.getStickers().get(2).getStickerUrl();
                String s4="";
                String s5="";

                i_2 transformation=new i_2();


                Glide.with(context)
                        .load(BASE_URL+s1)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img1);
                Glide.with(context)
                        .load(BASE_URL+s2)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img2);
                Glide.with(context)
                        .load(BASE_URL+s3)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img3);
                Glide.with(context)
                        .load(BASE_URL+s4)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img4);
                Glide.with(context)
                        .load(BASE_URL+s5)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img5);
            }
          else  if (stickerCount ==4) {

                // Four stickers: indexes 0 to 3 fill the first four slots, and only slot five gets
                // an empty name.
                String s1=mList.getStickers().get(0).getStickerUrl();
                String s2=mList.getStickers().get(1).getStickerUrl();
                String s3=mList.getStickers().get(2).getStickerUrl();
                String s4=mList.getStickers().get(3).getStickerUrl();
                String s5="";

                i_2 transformation=new i_2();


                Glide.with(context)
                        .load(BASE_URL+s1)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img1);
                Glide.with(context)
                        .load(BASE_URL+s2)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img2);
                Glide.with(context)
                        .load(BASE_URL+s3)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img3);
                Glide.with(context)
                        .load(BASE_URL+s4)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img4);
                Glide.with(context)
                        .load(BASE_URL+s5)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img5);
            }
            else {

                // Five or more stickers: indexes 0 to 4 fill the five slots and the rest are not
                // previewed. For example, a 9-sticker pack shows indexes 0 to 4 while the count
                // text still says 9.
                String s1=mList.getStickers().get(0).getStickerUrl();
                String s2=mList.getStickers().get(1).getStickerUrl();
                String s3=mList.getStickers().get(2).getStickerUrl();
                String s4=mList.getStickers().get(3).getStickerUrl();
                String s5=mList.getStickers().get(4).getStickerUrl();

                i_2 transformation=new i_2();


                Glide.with(context)
                        .load(BASE_URL+s1)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img1);
                Glide.with(context)
                        .load(BASE_URL+s2)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img2);
                Glide.with(context)
                        .load(BASE_URL+s3)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img3);
                Glide.with(context)
                        .load(BASE_URL+s4)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img4);
                Glide.with(context)
                        .load(BASE_URL+s5)
                        .optionalTransform(transformation)
                        .optionalTransform(GifDrawable.class, new m_2(transformation))
                        .into(holder.img5);
            }


            // The count is the full list size, not the number previewed. It is followed by a
            // middle dot and getTimeAgo of dateCreated.
            holder.tvStickerCount.setText(stickerCount + " stickers" +" \u00B7 "+new TimeDiff().getTimeAgo(mtime));

            holder.consLay.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The position is read at tap time, so a row that has moved still sends the pack
                // it now shows. The pack is stored in the bundle under the key mList.
                bundle.putParcelable("mList",listData.get(holder.getAbsoluteAdapterPosition()));
                NavController controller= Navigation.findNavController(view);
                controller.navigate(R.id.action_global_addToWhatsappFragment,bundle);

            });
            




        }

        @Override
        public int getItemCount() {
            return listData.size();
        }

        /**
         * Looks up each row's views once, when the row is created, so each bind only has to set
         * content on them.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            public Button btFollow;
            public TextView tvPackName, tvStickerCount;
            public ImageView img1,img2,img3,img4,img5,imgIcon;
            public ConstraintLayout consLay;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                tvPackName = itemView.findViewById(R.id.tvPackName);
                tvStickerCount = itemView.findViewById(R.id.tvStickerCount);


                // The slots are in display order; every bind branch fills img1 first and moves
                // along.
                img1 = itemView.findViewById(R.id.imgSticker1);
                img2 = itemView.findViewById(R.id.imgSticker2);
                img3 = itemView.findViewById(R.id.imgSticker3);
                img4 = itemView.findViewById(R.id.imgSticker4);
                img5 = itemView.findViewById(R.id.imgSticker5);
                imgIcon= itemView.findViewById(R.id.imgAnimatedICon);

                consLay= itemView.findViewById(R.id.consStickerPackList);


            }
        }
    }
