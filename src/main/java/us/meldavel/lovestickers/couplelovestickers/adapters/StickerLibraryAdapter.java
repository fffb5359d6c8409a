/*
 * Lists the user's own sticker packs in a RecyclerView, one row per pack showing its name, a
 * first-sticker preview, an animated badge, the sticker count and the pack's age. Tapping a row
 * opens the add-to-WhatsApp destination with that pack. The options icon hands this adapter and
 * the row's pack to StickerPackOptionsListener, whose menu calls back into deletePack or
 * updatePrivate. Each of those sends a Retrofit request and, only after a successful reply, edits
 * listData in place and refreshes every row. listData is the caller's own list object, so those
 * edits are visible to anyone else holding it.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;
import us.meldavel.lovestickers.couplelovestickers.kotlinclasses.TimeDiff;

public class StickerLibraryAdapter extends RecyclerView.Adapter<StickerLibraryAdapter.ViewHolder> {
    /**
     * Each sticker's getStickerUrl value is appended to this prefix to form the preview URL. As a
     * static field it is computed once, when the class is first loaded.
     */
    public static String BASE_URL = RetrofitInstance.serverUrl() + "stickers/";
    public RetrofitInstance retrofitInstance;
    public List<DataGetSticker> listData;
    public Context context;
    public View view;
    public String fPath;


    public StickerLibraryAdapter(List<DataGetSticker> data, Context context, String fPath) {
        this.listData = data;
        this.context = context;
        this.fPath = fPath;
        // Each adapter builds its own RetrofitInstance, and deletePack and updatePrivate send
        // their requests through its retrofitAPI.
        retrofitInstance = new RetrofitInstance();
    }

    @NonNull
    @Override
    public StickerLibraryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stickerpack_library, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StickerLibraryAdapter.ViewHolder holder, int position) {

        DataGetSticker mList = listData.get(position);
        holder.tvPackName.setText(mList.getStickerName());
        long mtime = mList.getDateCreated();
        int stickerCount = mList.getStickers().size();
        String isAnimated = mList.getAnimated();

        // The animated flag is a string, and only the exact text "true" shows the badge. Any other
        // value hides it, and a null flag would throw here.
        if (isAnimated.equals("true")) {
            holder.imgIcon.setVisibility(View.VISIBLE);
        } else holder.imgIcon.setVisibility(View.GONE);


        // Only the first sticker is previewed. An empty pack clears the preview instead, so get(0)
        // never runs on an empty list.
        if (stickerCount != 0) {
            String s1 = mList.getStickers().get(0).getStickerUrl();
            Glide.with(context)
                    .load(BASE_URL + s1)
                    .into(holder.img1);

        } else {
            Glide.with(context).clear(holder.img1);
        }


        holder.tvStickerCount.setText(stickerCount + " stickers" + " \u00B7 " + new TimeDiff().getTimeAgo(mtime));

        holder.consLay.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The position is read when the tap happens, not when the row was bound. A row that
            // has shifted after an insert or removal therefore still opens the pack it now shows.
            bundle.putParcelable("mList", listData.get(holder.getAbsoluteAdapterPosition()));
            NavController controller = Navigation.findNavController(view);
            controller.navigate(R.id.action_global_addToWhatsappFragment, bundle);

        });


        // A new listener is made on every bind, so it captures this row's pack.
        holder.imgOption.setOnClickListener(new StickerPackOptionsListener(this, mList));



    }

    /**
     * Asks the server to delete the pack with this id, then on an HTTP success status removes the
     * matching entry from listData. A failure or a non-success reply leaves the list and the
     * screen unchanged and shows no message.
     */
    final void deletePack(String id) {

        Call<ResponseModel> stickerCall = retrofitInstance.retrofitAPI.deletePack(id);
        stickerCall.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {

                if (response.isSuccessful()) {
                    // The pack is found by its id: rows picked before this reply may have gone, so
                    // the row position taken when the menu item was picked may no longer point at it.
                    for (int i = 0; i < listData.size(); i++) {
                        if (listData.get(i).getStickersId().equals(id)) {
                            listData.remove(i);
                            // Stopping at the first match means only one entry is removed, even if
                            // the same id appeared twice.
                            break;
                        }
                    }
                    // A full refresh rebinds every row, so positions and per-row listeners all
                    // match the shortened list.
                    notifyDataSetChanged();
                    Toast.makeText(context, "pack deleted successfully", Toast.LENGTH_SHORT).show();


                }

            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {


            }
        });

    }

    /**
     * Sends the new private flag for the pack id. After a successful reply, every local entry with
     * that id gets the same flag, and since StickerPackOptionsListener reads the flag on each tap,
     * the next popup offers the opposite choice. A failed request changes nothing locally.
     */
    final void updatePrivate(String id, String privateOnOff) {

        Call<ResponseModel> stickerCall = retrofitInstance.retrofitAPI.updatePrivate(id, privateOnOff);
        stickerCall.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {

                if (response.isSuccessful()) {

                    for (DataGetSticker pack : listData) {
                        if (pack.getStickersId().equals(id)) pack.setPrivateSticker(privateOnOff);
                    }
                    // Rebinding also gives each options icon a new listener built from the updated
                    // pack object.
                    notifyDataSetChanged();

                    Toast.makeText(context, "Sticker pack updated", Toast.LENGTH_SHORT).show();


                }

            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {


            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public Button btFollow;
        public TextView tvPackName, tvStickerCount;
        public ImageView img1, imgIcon;
        public ConstraintLayout consLay;
        public ImageView imgOption;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvPackName = itemView.findViewById(R.id.tvPackName);
            tvStickerCount = itemView.findViewById(R.id.tvStickerCount);

            img1 = itemView.findViewById(R.id.imgSticker1);
            imgIcon = itemView.findViewById(R.id.imgAnimatedICon);

            consLay = itemView.findViewById(R.id.consStickerPackList);

            // imgOption is the icon whose tap opens the pack's options popup.
            imgOption = itemView.findViewById(R.id.imageView32);


        }
    }


}
