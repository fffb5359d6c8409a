/*
 * Shows sticker files from local storage in rows of static_sticker_layouttg.
 * getImagesFromDownloadFolder builds such a list by scanning one directory for files with a webp
 * extension. onBindViewHolder passes each File's absolute form to the chain bound to imageView2.
 * The request settings are built in a separate g_2 object and applied with b, instead of being
 * chained on the request as in the other sticker adapters.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.b_2;

import g4.j_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import p4.g_2;

import us.meldavel.lovestickers.couplelovestickers.R;

import w3.m_2;

@SuppressLint("SetTextI18n")
public class StickerHomeAdapterTG extends RecyclerView.Adapter<StickerHomeAdapterTG.ViewHolder> {
    public Context context;

    public List<File> listData;

    public RecyclerView recyclerView;

    public static String BASE_URL = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.telegramUrl() + "file/bot<TELEGRAM_BOT_TOKEN>/";


    public StickerHomeAdapterTG(List<File> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public StickerHomeAdapterTG.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = androidx.appcompat.widget.a_2.d(parent, R.layout.static_sticker_layouttg, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Scans only the direct children of the folder, not subfolders. A missing path, a path that
     * names a regular file, or a null from listFiles all give an empty list rather than null. The
     * order is whatever listFiles returns, which the File API does not promise.
     */
    public static List<File> getImagesFromDownloadFolder(String downloadFolderPath) {
        List<File> imageFiles = new ArrayList<>();
        File downloadFolder = new File(downloadFolderPath);

        if (downloadFolder.exists() && downloadFolder.isDirectory()) {

            File[] files = downloadFolder.listFiles();

            if (files != null) {
                for (File file : files) {
                    if (file.isFile() && isImageFile(file)) {

                        imageFiles.add(file);
                    }
                }
            }
        }

        return imageFiles;
    }

    /**
     * Takes the text after the last dot and lowercases it, so "heart.WEBP" passes and
     * "heart.webp.png" fails. A name with no dot is compared whole, because lastIndexOf gives -1
     * and the substring then starts at 0.
     */
    private static boolean isImageFile(File file) {
        String fileName = file.getName();
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();

        return extension.equals("webp");
    }



    @Override
    public void onBindViewHolder(@NonNull StickerHomeAdapterTG.ViewHolder holder, int position) {
        File stickerPic = listData.get(position);

        j_2 options = new j_2();
        g_2 extension = new g_2();
        // u receives true here, where the other adapters in this package pass false.
        extension = extension.k(R.drawable.ic_launcher_foreground)
                .u(options, true)
                .s(w3.j_2.class, new m_2(options), false);

        b_2.f(context)
                .m(stickerPic.getAbsoluteFile())
                .b(extension)
                .C(holder.img1);

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup itemView;
        public ImageView img1, img2, img3, img4;
        public TextView tvName, tvUsername;
        public ConstraintLayout consLay;
        public LinearLayout layMain;
        public ImageView imgDownload, imgAdd;
        public Button button;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // This field hides the base class's itemView behind a ViewGroup cast, so the layout
            // root must be a ViewGroup or construction throws ClassCastException.
            this.itemView = (ViewGroup) itemView;
            img1= itemView.findViewById(R.id.imageView2);

        }
    }


}
