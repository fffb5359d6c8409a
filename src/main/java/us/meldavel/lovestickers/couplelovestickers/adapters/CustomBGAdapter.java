package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.screen.VideoDecoActivity;

public class CustomBGAdapter extends RecyclerView.Adapter<CustomBGAdapter.ViewHolder> {
    public File cacheDir;

    public List<String> listData;
    public Context context;
    public File folder;

    public CustomBGAdapter(List<String> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = (View) inflater.inflate(R.layout.custombg_layout, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.imageView27);

        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Get the data model based on position
        final String url = listData.get(position);

        final String imageUrl = "file:///android_asset/custom/" + url;

        Glide.with(context)
                .asDrawable()
                .load(Uri.parse(imageUrl))
                .into(holder.img);

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cacheDir = context.getCacheDir();
                folder = new File(cacheDir, "/customBG/");

                File file = new File(folder + "/copy.png");
                // Every tap writes the same copy.png, so an existing copy is deleted first. If
                // there is no copy, the folder may not exist yet, so it is created before writing.
                if (file.exists()) {
                    file.delete();
                } else {
                    folder.mkdirs();
                }

                writeFileToStorage(folder, url, imageUrl);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Opens the asset custom/<urlPath> and writes it to copy.png inside downloadStickerPath. An
     * IOException from opening, copying or closing is logged with the asset name. The activity is
     * started only if copyFile's read loop finished.
     */
    public void writeFileToStorage(File downloadStickerPath, String urlPath, String localPath) {

        try {

            InputStream in = context.getAssets().open("custom/" + urlPath);
            OutputStream out = new FileOutputStream(new File(downloadStickerPath + "/", "copy.png"));

            copyFile(in, out);

            in.close();

            out.flush();
            out.close();
        } catch (IOException e) {
            Log.e("tag", "Failed to copy asset file: " + urlPath, e);
        }


    }

    /**
     * Copies in 1 KB chunks until read returns -1; a 2500-byte asset takes writes of 1024, 1024
     * and 452 bytes. The intent is sent here, after the last write but before writeFileToStorage
     * flushes and closes the output stream.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }

        cacheDir = context.getCacheDir();
        folder = new File(cacheDir, "/customBG/");

        Intent intent = new Intent(context, VideoDecoActivity.class);
        // This path must match the one written in writeFileToStorage: cacheDir/customBG/copy.png.
        intent.putExtra("imageUri", folder.toString() + "/copy.png");
        intent.putExtra("stickerType", "Static");
        context.startActivity(intent);
    }
}
