/*
 * Lists folders, one row per FolderClass, each with its name and thumbnail. Tapping a row starts
 * PhotoPickAdminActivity and passes it that folder's name together with the pack type given to the
 * constructor. Every row in one adapter therefore shares the same pack type.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.classes.FolderClass;
import us.meldavel.lovestickers.couplelovestickers.screen.PhotoPickAdminActivity;

public class AdminFolderAdapter extends RecyclerView.Adapter<AdminFolderAdapter.ViewHolder> {

    public List<FolderClass> listData;
    public List<String> imageIcon= new ArrayList<>();
    public Context context;
    public String packType;

    public RecyclerView recyclerView;

    public AdminFolderAdapter(List<FolderClass> listData, Context context,String packType) {
        this.listData = listData;
        this.context = context;
        this.packType = packType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.spinner_value_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FolderClass data = listData.get(position);

        // Every slash is stripped for display only: a folder named Pets/ shows as Pets, while the
        // extra still carries Pets/.
        holder.tvTitle.setText(data.getFolderName().replace("/",""));

        // Glide replaces whatever image a recycled row was showing with this folder's thumbnail.
        Glide.with(context).load(data.getFolderThumb()).into(holder.img);

        // The listener is set again on each bind because holders are reused. The final data
        // captured here ties the tap to this row's folder.
        holder.consLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PhotoPickAdminActivity.class);
                intent.putExtra("packType",packType);
                intent.putExtra("folderName",data.getFolderName());
                context.startActivity(intent);

            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView img;
        public ConstraintLayout consLay;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imageView);
            tvTitle = itemView.findViewById(R.id.textView);
            consLay = itemView.findViewById(R.id.consFolder);
        }
    }
}
