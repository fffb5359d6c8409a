/*
 * Shows image file paths and reports a tapped path back to ImagePickFragment through passData.
 * Each bind hides the GIF indicator, loads the file with Glide and sets the tap handler. checkAnim
 * is a separate check that sorts files by their header bytes. A file whose last header check
 * matches gets a tap that opens ErrorDialogClickListener's dialog instead of being loaded and
 * selectable.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.fragment.ImagePickFragment;

import z3.l_2;

@SuppressLint("NewApi")
public class AllImageAdapter extends RecyclerView.Adapter<AllImageAdapter.ViewHolder> {

    public List<String> imageIcon= new ArrayList<>();
    public Context context;
    public ImagePickFragment fragment;
    public ContentResolver cr;


    public AllImageAdapter(List<String> imageIcon, Context context,ImagePickFragment fragment) {
        this.imageIcon = imageIcon;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.image_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return imageIcon.size();
    }

    /**
     * Reads fixed header offsets: bytes 0-3 set isRiff, 4-7 are skipped, 8-11 set isWebp, 12-15
     * are read, 16-29 are skipped and 30-33 decide result. The click handler is chosen from that
     * last match alone, but the returned value is true only if all three matched.
     */
    public boolean checkAnim(String path, Context context, ImageView img){

        boolean result = false;
        boolean isRiff = false;
        boolean isWebp = false;

        try(InputStream inputStream = new FileInputStream(path)){
            byte[] fourbytes = new byte[4];

            inputStream.read(fourbytes);

            if(fourbytes[0] == 0x52 && fourbytes[1] == 0x49 && fourbytes[2] == 0x46 && fourbytes[3] == 0x46){
                isRiff = true;
            }

            inputStream.skip(4);

            inputStream.read(fourbytes);

            if(fourbytes[0] == 0x57 && fourbytes[1] == 0x45 && fourbytes[2] == 0x42 && fourbytes[3] == 0x50){
                isWebp = true;
            }

            inputStream.read(fourbytes);


            int flag = fourbytes[0];


            inputStream.skip(14);

            inputStream.read(fourbytes);

            if(fourbytes[0] == 0x41 && fourbytes[1] == 0x4e && fourbytes[2] == 0x49){
                if(fourbytes[3] == 0x4d){
                    result = true;
                }
            }

            // On a match the image is left unloaded and a tap shows the error dialog. Otherwise
            // the image is loaded and a tap selects the path.
            if(result) {
                img.setOnClickListener(new ErrorDialogClickListener(context));
            }else {
                Glide.with(context).load(path).diskCacheStrategy(l_2.a).into(img);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fragment.passData(path);
                    }
                });
            }

        }catch(Exception e){
            // A missing or unreadable file lands here. No listener is set, and any flags set
            // before the failure keep their values.
            System.out.println("errrrrr "+e.getMessage());
        }

        // Both earlier signatures must match for a true result, whatever the last check found.
        if(isRiff == false || isWebp ==false){
            result = false;
        }


        return result;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String path = imageIcon.get(position);

        // The indicator is hidden on every bind, since a recycled holder could carry earlier
        // visibility.
        holder.consGifIndi.setVisibility(View.GONE);
        Glide.with(context).load(path).diskCacheStrategy(l_2.a).into(holder.img);
        // The final path captured here ties each reused holder's tap to the item it currently
        // shows.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.passData(path);

            }
        });


    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView img;
        public ConstraintLayout consGifIndi;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imageView3);
            consGifIndi = itemView.findViewById(R.id.consGifIndi);
        }
    }
}
