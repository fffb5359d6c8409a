/*
 * Shows a grid of images from a list of paths and lets the user mark between 3 and 30 of them. The
 * selection is kept as a set of adapter positions. Each tap on an image toggles one position,
 * redraws that row's selection card and updates the count shown on tvContinue. Tapping tvContinue
 * checks the count. When the count is in range and the context is a PhotoPickAdminActivity, it
 * maps the positions back to paths and passes them to staticImages.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.ContentResolver;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.screen.PhotoPickAdminActivity;

public class PhotoPickAdminAdapter extends RecyclerView.Adapter<PhotoPickAdminAdapter.ViewHolder> {

    private List<String> imageIcon= new ArrayList<>();
    private Context context;
    private ContentResolver cr;
    private TextView tvContinue;
    /**
     * Stores indexes into imageIcon, not paths, so an entry points to the right image only while
     * the list keeps its order.
     */
    private Set<Integer> selectedPositions = new HashSet<>();

    public PhotoPickAdminAdapter(List<String> imageIcon, Context context, TextView tvContinue) {
        this.imageIcon = imageIcon;
        this.context = context;
        this.tvContinue = tvContinue;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.allimageadmin_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final String imgpath =  imageIcon.get(position);

        // The GIF indicator is hidden on every row this adapter binds.
        holder.consGifIndi.setVisibility(View.GONE);

        Glide.with(context).load(imgpath).into(holder.img);

        // Both branches are needed because a recycled holder would otherwise keep the card
        // visibility left by another row.
        if (selectedPositions.contains(position)) {
            holder.cardSelect.setVisibility(View.VISIBLE);
        } else {
            holder.cardSelect.setVisibility(View.GONE);
        }

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (selectedPositions.contains(holder.getAbsoluteAdapterPosition())) {
                    // Deselect the image
                    selectedPositions.remove(holder.getAbsoluteAdapterPosition());
                } else {
                    // Select the image
                    if (selectedPositions.size() == 30){
                        // Example: with 30 positions stored, tapping an unselected image shows
                        // this toast and returns before notifyItemChanged, so nothing changes;
                        // tapping an already selected image still removes it.
                        Toast.makeText(context,"Maximum Select Limit 30 Stickers",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        selectedPositions.add(holder.getAbsoluteAdapterPosition());
                    }
                }

                // Update the UI for the clicked item
                notifyItemChanged(holder.getAbsoluteAdapterPosition());
                // Example: selecting a third image shows Continue(3).
                tvContinue.setText("Continue(" + selectedPositions.size() + ")");
            }
        });

        // Set again on each bind, but every version reads the same selectedPositions, so it makes
        // no difference which bind set it last.
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with 2 images selected, only the minimum toast appears and nothing is
                // passed on.
                if (selectedPositions.size() < 3){
                    Toast.makeText(context,"Minimum Select 3 Stickers",
                            Toast.LENGTH_SHORT).show();
                }else if (selectedPositions.size() > 30){
                    Toast.makeText(context,"Maximum Select Limit 30 Stickers",
                            Toast.LENGTH_SHORT).show();
                }else {

                    if (context instanceof PhotoPickAdminActivity){

                        ArrayList<String> list = new ArrayList<>();

                        // HashSet iteration order is unspecified, so the paths may follow neither
                        // the tap order nor the grid order.
                        for (Integer n : selectedPositions) {
                            int j = n;
                            list.add(imageIcon.get(j));
                        }

                        ((PhotoPickAdminActivity)context).staticImages(list);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return imageIcon.size();
    }

    /**
     * Looks up the image, the selection card and the two containers from allimageadmin_layout once
     * per row view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public ImageView img;
        public CardView cardSelect;
        public ConstraintLayout consMAin, consGifIndi;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.imageView3);
            consGifIndi = itemView.findViewById(R.id.consGifIndi);
            consMAin = itemView.findViewById(R.id.consImage);
            cardSelect = itemView.findViewById(R.id.cardSelect);
        }
    }
}
