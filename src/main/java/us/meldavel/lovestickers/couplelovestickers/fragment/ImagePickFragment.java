/*
 * Lists still images from the device's MediaStore in a three-column grid and in a per-folder list,
 * and passes a chosen path to PhotoCrop_Activity through passData. onCreateView shows a
 * non-cancelable loading dialog and a shimmer placeholder, then LoadAllImagesAndFoldersTask scans
 * every image off the main thread. When that scan finishes, it fills the grid, builds folderList
 * from each folder's first image and dismisses the dialog. Tapping the header switches between the
 * folder list and the grid. addImages reloads the grid with LoadAllImagesTask or
 * LoadFolderImagesTask for the chosen label. Paths ending in webp are kept only when checkAnim
 * finds no animation chunk in the file header.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.AllImageAdapter;
import us.meldavel.lovestickers.couplelovestickers.adapters.FolderAdapter;
import us.meldavel.lovestickers.couplelovestickers.classes.FolderClass;
import us.meldavel.lovestickers.couplelovestickers.screen.PhotoCrop_Activity;

public class ImagePickFragment extends Fragment {

    public View view;

    /**
     * Grid of image paths. Its adapter is replaced on every load, and its shimmer is shown before
     * each task starts and hidden when the task posts its result.
     */
    public ShimmerRecyclerView rvImagesAll;

    /**
     * Starts hidden. The header toggle and addImages always leave one of this list and rvImagesAll
     * shown and the other gone.
     */
    public RecyclerView rvFolderList;

    public TextView tvFolderName;
    public ConstraintLayout consShowList;
    public ImageView imgClosePicker;
    /**
     * Folder paths already given an entry by getFile2, plus the "/All Photos" marker added after
     * the first scan. Its contains() checks are what stop getFile and getFile2 from adding a
     * folder twice.
     */
    public List<String> allList;

    /**
     * Entries shown by FolderAdapter. Labels begin with "/" (a last path segment, or "/All
     * Photos"). The first scan appends without clearing, so the list only grows.
     */
    public List<FolderClass> folderList;
    public FolderAdapter adapter;
    public AllImageAdapter adapter2;




    /**
     * Loading dialog created and shown in onCreateView. It must exist before onDestroyView, which
     * dismisses it unconditionally.
     */
    public Dialog dialog;


    public ImagePickFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_image_pick, container, false);

        tvFolderName = view.findViewById(R.id.tvFoldername);
        tvFolderName.setText("All Photos");
        rvFolderList = view.findViewById(R.id.rvImagesList);
        rvImagesAll = view.findViewById(R.id.rvImagesAll);
        rvFolderList.setVisibility(View.GONE);
        consShowList = view.findViewById(R.id.consShowImgList);
        imgClosePicker = view.findViewById(R.id.imageView25);
        // A header tap only swaps visibility and reloads nothing, so the folder list shows
        // whatever the first scan built.
        consShowList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rvFolderList.getVisibility()==View.VISIBLE){
                    rvFolderList.setVisibility(View.GONE);
                    rvImagesAll.setVisibility(View.VISIBLE);
                }else {
                    rvFolderList.setVisibility(View.VISIBLE);
                    rvImagesAll.setVisibility(View.GONE);
                }
            }
        });


        // Closing the picker finishes the host activity rather than popping this fragment.
        imgClosePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().finish();
            }
        });


        allList = new ArrayList<>();
        folderList = new ArrayList<>();
        // Shown before the scan starts. Since it is not cancelable, back presses and outside taps
        // cannot remove it.
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();
        // execute() posts onPostExecute to the main thread, which is busy running this method. So
        // showShimmerAdapter on the next line always runs before the task's hideShimmerAdapter.
        startImageLoadingTask();
        rvImagesAll.showShimmerAdapter();





        return view;
    }

    @Override
    public void onDestroyView() {
        // A scan that ends after the view has gone returns at once, so its dialog is closed here.
        dialog.dismiss();
        super.onDestroyView();
    }






    /**
     * Scans all images on the calling thread. For each folder not yet in allList it calls
     * getFile2, which queries that folder, adds its entry and rebuilds both adapters. Afterwards
     * it adds "/All Photos" with the first collected path. list.get(0) throws
     * IndexOutOfBoundsException when no path matches.
     */
    private void getFile() {
        ArrayList<String> list = new ArrayList<>();


        Uri allImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projectionAll = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursorAll = requireActivity().getContentResolver().query(allImagesUri, projectionAll, null,null, null);
        int columnIndexAll = cursorAll.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int columnIndex = cursorAll.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

        while (cursorAll.moveToNext()) {
            String path = cursorAll.getString(columnIndexAll);
            if (path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith("png") || path.endsWith("webp")) {

                list.add(path);
                // Parent folder path: "/sdcard/DCIM/Camera/a.jpg" gives "/sdcard/DCIM/Camera".
                // getFile2 stores it in allList, so later images of that folder skip the call.
                String imgPath = path.substring(0, path.lastIndexOf('/'));
                if(!allList.contains(imgPath)){
                    Log.d("imgPath",imgPath);
                    getFile2(imgPath);

                }

                Collections.reverse(list);
                rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                adapter2 = new AllImageAdapter(list, requireContext(), this);
                rvImagesAll.setAdapter(adapter2);
            }

        }
        Log.d("allpath",list.get(0));
        folderList.add(new FolderClass("/All Photos", list.get(0), ""));
        Collections.reverse(folderList);
        rvFolderList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new FolderAdapter(folderList, requireContext(), this);
        rvFolderList.setAdapter(adapter);

    }

    /**
     * Adds one folderList entry for the images whose path contains foldername. The entry is
     * labelled with foldername's last "/" segment and uses the first matching still image as its
     * thumbnail. No adapter is refreshed here, so rvFolderList must be rebound to show the entry.
     */
    private void getFile(String foldername) {
        ArrayList<String> list = new ArrayList<>();

        Uri allImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projectionAll = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        String selection = MediaStore.Images.Media.DATA + " like ?";
        // The '%' on both sides matches the name anywhere in the path, including inside parent or
        // longer folder names.
        Cursor cursorAll = requireActivity().getContentResolver().query(allImagesUri, projectionAll, selection,new String[]{'%'+foldername+'%'}, null);
        int columnIndexAll = cursorAll.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // Only the first matching image becomes the folder's thumbnail
        boolean folderAdded = false;

        while (cursorAll.moveToNext()) {
            String path = cursorAll.getString(columnIndexAll);
            if (path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith("png") || path.endsWith("webp")) {

                list.add(path);
                Collections.reverse(list);
                if (!folderAdded) {
                    folderList.add(new FolderClass(foldername.substring(foldername.lastIndexOf("/")), path, ""));
                    folderAdded = true;
                }
            }

        }
    }



    /**
     * Rebuilds the grid from every image path found on the calling thread. Folder state is left
     * alone, and webp files are not checked for animation.
     */
    private void getFile1() {
        ArrayList<String> list = new ArrayList<>();

        Uri allImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projectionAll = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        Cursor cursorAll = requireActivity().getContentResolver().query(allImagesUri, projectionAll, null,null, null);
        int columnIndexAll = cursorAll.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int columnIndex = cursorAll.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

        while (cursorAll.moveToNext()) {
            String path = cursorAll.getString(columnIndexAll);
            if (path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith("png") || path.endsWith("webp")) {

                list.add(path);
                String imgPath = path.substring(0, path.lastIndexOf('/'));

                Collections.reverse(list);
                rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                adapter2 = new AllImageAdapter(list, requireContext(), this);
                rvImagesAll.setAdapter(adapter2);
            }

        }

    }

    /**
     * Fills the grid with images whose path contains foldername. If the folder is new to allList,
     * it records the folder and adds an entry labelled with its last segment and thumbnailed by
     * list.get(0), which throws when nothing matched. The folder adapter is rebuilt on every call.
     */
    private void getFile2(String foldername) {


        ArrayList<String> list = new ArrayList<>();


        Uri allImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projectionAll = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        String selection = MediaStore.Images.Media.DATA + " like ?";
        Cursor cursorAll = requireActivity().getContentResolver().query(allImagesUri, projectionAll, selection,new String[]{'%'+foldername+'%'}, null);
        int columnIndexAll = cursorAll.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        while (cursorAll.moveToNext()) {
            String path = cursorAll.getString(columnIndexAll);
            if (path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith("png") || path.endsWith("webp")) {

                list.add(path);

                Collections.reverse(list);
                rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                adapter2 = new AllImageAdapter(list, requireContext(), this);
                rvImagesAll.setAdapter(adapter2);


            }

        }
        // Passing the same folder path twice adds only one entry.
        if (!allList.contains(foldername)) {
            allList.add(foldername);
            Log.d("ggg",foldername);
            folderList.add(new FolderClass(foldername.substring(foldername.lastIndexOf("/")), list.get(0), ""));
        }


        rvFolderList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new FolderAdapter(folderList, requireContext(), this);
        rvFolderList.setAdapter(adapter);

    }

    /**
     * Each call creates a new task, since an AsyncTask instance can be executed only once.
     */
    private void startImageLoadingTask() {
        LoadAllImagesAndFoldersTask task = new LoadAllImagesAndFoldersTask();
        task.execute();
    }

    private void startImageLoadingTask1() {
        LoadAllImagesTask task = new LoadAllImagesTask();
        task.execute();
    }

    /**
     * The label, such as "/Camera", is the task's single parameter.
     */
    private void startImageLoadingTask2(String foldername) {
        LoadFolderImagesTask task = new LoadFolderImagesTask();
        task.execute(foldername);
    }

    /**
     * Switches to the grid, sets the title to the label with every "/" removed ("/Camera" becomes
     * "Camera"), shows the shimmer and starts a load. Only the exact string "/All Photos" reloads
     * every image. Any other label is treated as a folder's last path segment.
     */
    public void addImages(String folderName) {
        rvFolderList.setVisibility(View.GONE);
        rvImagesAll.setVisibility(View.VISIBLE);
        if (folderName.equals("/All Photos")) {
            tvFolderName.setText(folderName.replace("/", ""));
            rvImagesAll.showShimmerAdapter();
            startImageLoadingTask1();

        } else {
            tvFolderName.setText(folderName.replace("/", ""));
            rvImagesAll.showShimmerAdapter();
            startImageLoadingTask2(folderName);
        }
    }



    /**
     * Forwards the string unchanged under the "imageUri" extra. It then finishes the host
     * activity, so backing out of the crop screen does not return here.
     */
    public void passData(String data) {
        Intent intent = new Intent(getContext(), PhotoCrop_Activity.class);
        intent.putExtra("imageUri", data);
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * Returns true when the file looks like an animated WebP (RIFF/WEBP header with an ANIM chunk).
     */
    public boolean checkAnim(String gifPath) {
        boolean isRiff = false;
        boolean isWebp = false;
        boolean isAnimated = false;
        // try-with-resources closes the stream. Any exception, including a missing file, skips the
        // remaining checks and leaves a later flag false, so the method returns false.
        try (InputStream inputStream = new FileInputStream(gifPath)) {
            byte[] buffer = new byte[4];
            // Bytes 0 to 3. The signature check compares byte 3 with byte 2, which holds for
            // "RIFF" because both are 'F'.
            inputStream.read(buffer);

            // Check for the RIFF file signature
            isRiff = buffer[0] == 'R' && buffer[1] == 'I' && buffer[2] == 'F' && buffer[3] == buffer[2];
            // Seek to the next 4 bytes to check for "WEBP"
            inputStream.skip(4);
            // Bytes 8 to 11, after skipping the 4-byte size field at bytes 4 to 7.
            inputStream.read(buffer);

            isWebp = buffer[0] == 'W' && buffer[1] == 'E' && buffer[2] == 'B' && buffer[3] == 'P';
            // Bytes 12 to 15 are the first chunk's tag. Skipping 14 passes a VP8X chunk's 4-byte
            // size and 10-byte payload, so the next read takes bytes 30 to 33, the tag of the
            // chunk that follows.
            inputStream.read(buffer);
            inputStream.skip(14);

            // Check for the presence of the "ANIM" chunk
            inputStream.read(buffer);
            isAnimated = buffer[0] == 'A' && buffer[1] == 'N' && buffer[2] == 'I' && buffer[3] == 'M';
        } catch (Exception e) {
            System.out.println("errrrrr "+e.getMessage());
        }

        // All three must hold, so a still WebP, a non-WebP file or an unreadable file yields
        // false.
        return isRiff && isWebp && isAnimated;
    }

    /**
     * First load: collects every still-image path in the background, then fills the grid and the
     * folder list from that one result on the main thread.
     */
    public final class LoadAllImagesAndFoldersTask extends AsyncTask<Void, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(Void... voids) {
            ArrayList<String> list = new ArrayList<>();

            Uri allImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projectionAll = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

            // requireActivity() throws IllegalStateException if the fragment has been detached by
            // the time this runs.
            Cursor cursorAll = requireActivity().getContentResolver().query(allImagesUri, projectionAll, null, null, null);
            if (cursorAll != null) {
                int columnIndexAll = cursorAll.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                while (cursorAll.moveToNext()) {
                    String path = cursorAll.getString(columnIndexAll);
                    // && binds tighter than ||, so checkAnim opens only paths ending in "webp";
                    // jpg, jpeg and png pass on their suffix alone. endsWith is case-sensitive, so
                    // "IMG.JPG" is left out.
                    if (path != null && (path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith("png") || path.endsWith("webp")&&!checkAnim(path))) {
                        list.add(path);
                        String imgPath = path.substring(0, path.lastIndexOf('/'));
                    }
                }
                cursorAll.close();
            }

            return list;
        }

        @Override
        protected void onPostExecute(ArrayList<String> imageList) {
            super.onPostExecute(imageList);
            // With no activity, requireContext() below would throw, so all UI work is skipped.
            if (getActivity() == null) return;
            rvImagesAll.hideShimmerAdapter();
            // No sort order was requested, so this flips the provider's order. Index 0 after the
            // flip becomes the "All Photos" thumbnail, and each folder's first image in this order
            // becomes its thumbnail.
            Collections.reverse(imageList);
            rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            AllImageAdapter allImageAdapter = new AllImageAdapter(imageList, requireContext(), ImagePickFragment.this);
            rvImagesAll.setAdapter(allImageAdapter);

            // Keyed by full parent path, so "/a/Camera" and "/b/Camera" get separate entries that
            // share the label "/Camera".
            Map<String, String> firstItemPerFolder = new HashMap<>();

            for (String imagePath : imageList) {
                String folderName = imagePath.substring(0, imagePath.lastIndexOf('/'));
                if (!firstItemPerFolder.containsKey(folderName)) {
                    firstItemPerFolder.put(folderName, imagePath);
                }
            }

            // HashMap iteration order is unspecified, so the folder entries come out in no
            // particular order.
            for (Map.Entry<String, String> entry : firstItemPerFolder.entrySet()) {
                String folderName = entry.getKey();
                String firstItem = entry.getValue();

                System.out.println("Folder: " + folderName + ", First Item: " + firstItem);
                // The label keeps its leading slash: "/sdcard/DCIM/Camera" gives "/Camera", the
                // form LoadFolderImagesTask compares against.
                folderList.add(new FolderClass(folderName.substring(folderName.lastIndexOf("/")), firstItem, ""));
            }
            // Appended last, then moved to the front by the reverse below. With no images there is
            // no "All Photos" entry at all.
            if (!imageList.isEmpty()) {
                folderList.add(new FolderClass("/All Photos", imageList.get(0), ""));
            }
            allList.add("/All Photos");
            Collections.reverse(folderList);
            rvFolderList.setLayoutManager(new LinearLayoutManager(requireContext()));
            FolderAdapter folderAdapter = new FolderAdapter(folderList, requireContext(), ImagePickFragment.this);
            rvFolderList.setAdapter(folderAdapter);



            // Here, or in onDestroyView when the view goes first, the dialog is dismissed. Since it
            // is not cancelable, it blocks the screen until this first load finishes.
            dialog.dismiss();
        }
    }

    /**
     * Reloads the grid with the still images whose parent folder's last segment equals the label.
     * A folder with that name under any parent contributes.
     */
    public final class LoadFolderImagesTask extends AsyncTask<String, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(String... strings) {
            String foldername = strings[0];
            ArrayList<String> list = new ArrayList<>();

            Uri imagesFolderUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projectionAll = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            Cursor cursorAll = null;
            try {
                // If the fragment is detached, requireActivity() throws. The catch below turns
                // that, or any query failure, into the list built so far, which may be empty.
                cursorAll = requireActivity().getContentResolver().query(imagesFolderUri, projectionAll, MediaStore.Images.Media.DATA + " like?", new String[]{'%' + foldername + '%'}, null);
                if (cursorAll != null) {
                    int columnIndexAll = cursorAll.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                    while (cursorAll.moveToNext()) {
                        String path = cursorAll.getString(columnIndexAll);
                        if (path != null && (path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith("png") || path.endsWith("webp")&&!checkAnim(path))) {


                            String imgPath = path.substring(0, path.lastIndexOf('/'));
                            // "/sdcard/DCIM/Camera/a.jpg" gives "/Camera", which equals the label
                            // "/Camera". "/sdcard/Camera2/b.jpg" also matches the LIKE but gives
                            // "/Camera2" and is dropped.
                            String imgfoldername = imgPath.substring(imgPath.lastIndexOf("/"));
                            Log.d("Mfoldername", foldername+";"+imgfoldername);
                            // The LIKE query also matches nested paths, so keep only the exact folder
                            if (imgfoldername.equals(foldername)) {
                                list.add(path);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the cursor even when the loop throws.
                if (cursorAll != null) {
                    cursorAll.close();
                }
            }

            return list;
        }

        @Override
        protected void onPostExecute(ArrayList<String> imageList) {
            super.onPostExecute(imageList);
            if (getActivity() == null) return;
            rvImagesAll.hideShimmerAdapter();
            // Same flip as the first scan, so a folder's grid keeps the order used for "All
            // Photos".
            Collections.reverse(imageList);
            rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));

            adapter2 = new AllImageAdapter(imageList, requireContext(), ImagePickFragment.this);
            rvImagesAll.setAdapter(adapter2);
        }
    }

    /**
     * Reloads every still image for the "All Photos" entry. Unlike the first scan, it leaves
     * folderList and allList untouched.
     */
    public final class LoadAllImagesTask extends AsyncTask<Void, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(Void... voids) {
            ArrayList<String> list = new ArrayList<>();

            Uri allImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projectionAll = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

            Cursor cursorAll = requireActivity().getContentResolver().query(allImagesUri, projectionAll, null, null, null);
            if (cursorAll != null) {
                int columnIndexAll = cursorAll.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                while (cursorAll.moveToNext()) {
                    String path = cursorAll.getString(columnIndexAll);
                    if (path != null && (path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith("png") || path.endsWith("webp")&&!checkAnim(path))) {
                        list.add(path);

                    }
                }
                cursorAll.close();
            }
            // Reversed here in the background, so onPostExecute uses the list as it is. The order
            // matches the first scan's grid.
            Collections.reverse(list);

            return list;
        }

        @Override
        protected void onPostExecute(ArrayList<String> imageList) {
            super.onPostExecute(imageList);
            if (getActivity() == null) return;
            rvImagesAll.hideShimmerAdapter();
            rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));

            adapter2 = new AllImageAdapter(imageList, requireContext(), ImagePickFragment.this);
            rvImagesAll.setAdapter(adapter2);
        }
    }

}
