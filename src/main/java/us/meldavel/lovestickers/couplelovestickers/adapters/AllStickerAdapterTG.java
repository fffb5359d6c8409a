/*
 * Lists the sticker packs saved on disk, with the last element of listData first. Each row shows
 * the pack title and up to four .webp previews read from the pack's folder. Each bind counts the
 * folder's non-empty .webp files and compares that count with the pack's expected size to put the
 * row in a Download or Complete state. That state is stored twice, as the tag on imgAdd and as the
 * visibility of imgDownload, and the click listeners read it back. In Download state imgAdd offers
 * to delete the folder and imgDownload asks the hosting AllStickersPackActivityTG to fetch the
 * pack again. In Complete state the row opens StickerHomeActivityTG.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import g4.j_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import p4.g_2;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.classes.AllStickersClassTG;
import us.meldavel.lovestickers.couplelovestickers.telegram.AllStickersPackActivityTG;
import us.meldavel.lovestickers.couplelovestickers.telegram.StickerHomeActivityTG;

import w3.m_2;

@SuppressLint("SetTextI18n")
public class AllStickerAdapterTG extends RecyclerView.Adapter<AllStickerAdapterTG.ViewHolder> {

    /**
     * Packs in their stored order; rows show them reversed, so the last element is row 0.
     */
    public List<AllStickersClassTG> listData;
    public Context context;
    public static String BASE_URL = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.telegramUrl() + "file/botYOUR_BOT_TOKEN/";
    public RecyclerView recyclerView;
    /**
     * Overwritten on every bind and read only within that bind.
     */
    public List<AllStickersClassTG> listReverse;
    public int maxImages = 5;


    /**
     * Keeps the caller's list reference. The context serves Glide, dialogs and startActivity, and
     * the refresh and re-download callbacks reach it only when it is an AllStickersPackActivityTG.
     */
    public AllStickerAdapterTG(List<AllStickersClassTG> recyclerData, Context context) {
        this.listData = recyclerData;
        this.context = context;
    }

    @NonNull
    @Override
    public AllStickerAdapterTG.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.allsticker_layouttg, parent, false);
        return new AllStickerAdapterTG.ViewHolder(view);
    }

    /**
     * Collects each regular, non-empty file ending in .webp directly inside directoryPath, without
     * descending into subfolders, in the order listFiles returns, which is unsorted. A missing
     * path, a plain file or a failed listing all give an empty list, not null.
     */
    public static List<File> getImagesFromDownloadFolder(String directoryPath, int maxImages) {
        List<File> imageFiles = new ArrayList<>();

        File directory = new File(directoryPath);
        if (directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                int imagesToAdd = Math.min(maxImages, files.length);

                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    if (file.isFile() && isImageFile(file)) {
                        if (file.length() != 0) {
                            imageFiles.add(file);
                        }
                    }
                }
            }
        }

        return imageFiles;
    }

    /**
     * Compares the lowercased text after the last dot, so "a.WEBP" matches. With no dot,
     * lastIndexOf gives -1 and the whole name is compared, so a file named just "webp" matches
     * too.
     */
    private static boolean isImageFile(File file) {
        String fileName = file.getName();
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        // Only WebP files count as sticker images
        return extension.equals("webp");
    }

    /**
     * Deletes depth-first, because File.delete removes only an empty directory. The first child
     * that fails stops the walk and returns false, leaving that child, its later siblings and the
     * folder in place. Given a plain file, it just deletes it.
     */
    public boolean deleteFolderWithFiles(File folder) {
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!deleteFolderWithFiles(file)) {
                        return false;
                    }
                }
            }
        }

        return folder.delete();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The reversed copy is rebuilt from listData on each bind: for packs [A, B, C], position 0
        // binds C and position 2 binds A.
        listReverse = new ArrayList<>();
        listReverse.addAll(listData);
        Collections.reverse(listReverse);

        AllStickersClassTG data = listReverse.get(position);

        holder.tvName.setText(data.getPackTitle());


        // Holds every non-empty .webp in the pack folder; its size drives both the previews and
        // the Download or Complete state below.
        List<File> imageFiles = getImagesFromDownloadFolder(data.getFilePath(), maxImages);

        // One options object per bind, shared by every load in this row; the same j_2 instance
        // goes to the u call and into the m_2 passed to s.
        j_2 circularBorderBitmapTransformation = new j_2();
        g_2 options =
                new g_2()
                        .k(R.drawable.ic_launcher_foreground)
                        .u(circularBorderBitmapTransformation, true)
                        .s(
                                w3.j_2.class,
                                new m_2(circularBorderBitmapTransformation),
                                false);


        Log.d(data.getPackTitle(), imageFiles.size() + "/" + data.getStSize());
        Log.d("gghhh", data.getIsAnimated());

        // Clearing cancels requests still pending on these views, so a load started for a previous
        // pack can't land in a recycled row.
        Glide.with(context).clear(holder.img1);
        Glide.with(context).clear(holder.img2);
        Glide.with(context).clear(holder.img3);
        Glide.with(context).clear(holder.img4);
        // Clearing shows the placeholder, so the slots are emptied as a new row has them.
        holder.img1.setImageDrawable(null);
        holder.img2.setImageDrawable(null);
        holder.img3.setImageDrawable(null);
        holder.img4.setImageDrawable(null);

        // Slots fill in order: n files fill the first n of img1 to img4, and five or more still
        // fill only four. Slots without a file stay empty from the reset above.
        if (imageFiles.size() != 0) {
            if (imageFiles.size() == 1) {
                Glide
                        .with(context)
                        .load(imageFiles.get(0))
                        .apply(options)
                        .into(holder.img1);
            } else if (imageFiles.size() == 2) {
                Glide
                        .with(context)
                        .load(imageFiles.get(0))
                        .apply(options)
                        .into(holder.img1);

                Glide
                        .with(context)
                        .load(imageFiles.get(1))
                        .apply(options)
                        .into(holder.img2);
            } else if (imageFiles.size() == 3) {
                Glide
                        .with(context)
                        .load(imageFiles.get(0))
                        .apply(options)
                        .into(holder.img1);

                Glide
                        .with(context)
                        .load(imageFiles.get(1))
                        .apply(options)
                        .into(holder.img2);

                Glide
                        .with(context)
                        .load(imageFiles.get(2))
                        .apply(options)
                        .into(holder.img3);
            } else {
                Glide
                        .with(context)
                        .load(imageFiles.get(0))
                        .apply(options)
                        .into(holder.img1);

                Glide
                        .with(context)
                        .load(imageFiles.get(1))
                        .apply(options)
                        .into(holder.img2);

                Glide
                        .with(context)
                        .load(imageFiles.get(2))
                        .apply(options)
                        .into(holder.img3);

                Glide
                        .with(context)
                        .load(imageFiles.get(3))
                        .apply(options)
                        .into(holder.img4);
            }
        }


        // A pack counts as Complete when it is short by at most five files: with getStSize() at
        // 30, 24 files gives 24 < 25 and Download, while 25 files gives Complete.
        if (imageFiles.size() < data.getStSize() - 5) {
            holder.button.setText("Download");
            holder.imgDownload.setVisibility(View.VISIBLE);
            holder.imgAdd.setImageResource(R.drawable.ic_baseline_close_24);
            // The imgAdd listener compares this tag with the literal "Download", so text and tag
            // must keep matching strings.
            holder.imgAdd.setTag("Download");
        } else {
            holder.button.setText("Complete");
            holder.imgDownload.setVisibility(View.INVISIBLE);
            holder.imgAdd.setImageResource(R.drawable.ic_baseline_add_24);
            holder.imgAdd.setTag("Complete");
        }


        // Listeners are replaced on every bind, so each one captures the data and holder for the
        // row's current position.
        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Download state: ask first, then delete the whole pack folder.
                if (holder.imgAdd.getTag().equals("Download")) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(
                            "Are you Sure to delete this Sticker Pack.?");
                    builder.setCancelable(true);

                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            File internalFolder = new File(data.getFilePath());
                            boolean deleted = deleteFolderWithFiles(internalFolder);

                            dialog.dismiss();

                            // Only a full successful delete calls getFromSdcard on the hosting
                            // activity; a partial failure leaves the list as it is.
                            if (deleted) {
                                if (context instanceof AllStickersPackActivityTG) {
                                    ((AllStickersPackActivityTG) context).getFromSdcard();
                                }
                            }
                        }
                    });
                    // CancelDialogListener cancels the dialog and nothing is deleted.
                    builder.setNegativeButton("No", new CancelDialogListener());

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                } else if (holder.imgDownload.getVisibility() != View.VISIBLE) {
                    Intent intent = new Intent(context, StickerHomeActivityTG.class);
                    intent.putExtra("stickerPath", data.getFilePath());
                    // stickerType is true only when getIsAnimated is exactly "true",
                    // case-sensitive.
                    intent.putExtra("stickerType", data.getIsAnimated().equals("true"));
                    context.startActivity(intent);
                }


            }
        });

        // The button only shows the state text; its taps go to a listener that does nothing.
        holder.button.setOnClickListener(new EmptyClickListener());

        // The row opens the pack only in Complete state; in Download state taps are ignored.
        holder.layMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.imgDownload.getVisibility() != View.VISIBLE) {
                    Intent intent = new Intent(context, StickerHomeActivityTG.class);
                    intent.putExtra("stickerPath", data.getFilePath());
                    intent.putExtra("stickerType", data.getIsAnimated().equals("true"));
                    context.startActivity(intent);
                }
            }
        });

        // Visible only in Download state; outside an AllStickersPackActivityTG the tap does
        // nothing.
        holder.imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof AllStickersPackActivityTG) {
                    ((AllStickersPackActivityTG) context).downloadAgain(data.getFilePath(), data.getPackName());
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Same size as listReverse, so every position maps into it.
        return listData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout consLay;
        public TextView tvName;
        public Button button;
        public ImageView img1, img2, img3, img4, imgAdd, imgDownload;
        public TextView tvUsername;
        public LinearLayout layMain;
        /**
         * Hides the base class field. The cast requires the layout root to be a ViewGroup, or
         * holder creation throws ClassCastException.
         */
        public ViewGroup itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = (ViewGroup) itemView;
            this.tvName = (TextView) itemView.findViewById(R.id.textView2);
            this.img1 = (ImageView) itemView.findViewById(R.id.imageView3);
            this.img2 = (ImageView) itemView.findViewById(R.id.imageView4);
            this.img3 = (ImageView) itemView.findViewById(R.id.imageView5);
            this.img4 = (ImageView) itemView.findViewById(R.id.imageView6);
            this.button = (Button) itemView.findViewById(R.id.button3);
            this.imgDownload = (ImageView) itemView.findViewById(R.id.imageView7);
            this.imgAdd = (ImageView) itemView.findViewById(R.id.imageView8);
            this.layMain = (LinearLayout) itemView.findViewById(R.id.LLayoutMain);
        }
    }

}
