/*
 * Lets the user pick an mp4 or gif from device storage. It scans MediaStore's external files table
 * on AsyncTask threads, shows every match in a three-column grid, and groups matches by parent
 * directory into a folder list that the header toggles to. Opening the view blocks the screen with
 * a loading dialog and a shimmer while LoadFoldersTask fills both lists. addImages, given a folder
 * entry's name, reruns a scan for all videos or for that one folder. passData hands a chosen
 * string to VideoTrimActivity and closes this screen. Folder names carry a leading slash, and
 * addImages and LoadFolderVideosTask both match on that form.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.AllVideoAdapter;
import us.meldavel.lovestickers.couplelovestickers.adapters.VideoFolderAdapter;
import us.meldavel.lovestickers.couplelovestickers.classes.FolderClass;
import us.meldavel.lovestickers.couplelovestickers.screen.VideoTrimActivity;

public class VideoPickFragment extends Fragment {

    public ImageView imgClose;
    public RecyclerView rvFolderList;
    public ShimmerRecyclerView rvImagesAll;
    public ConstraintLayout consShowList;
    public VideoFolderAdapter adapter;
    public AllVideoAdapter adapter2;
    /**
     * Parent directory paths that getFile2 has already turned into folder entries, so each
     * directory is added only once.
     */
    public List<String> allList;
    /**
     * Entries for the folder list. LoadFoldersTask appends to it and then reverses it, and it is
     * created anew on each onCreateView.
     */
    public List<FolderClass> folderList;
    public TextView tvFolderName;

    public Dialog dialog;

    public VideoPickFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_pick, container, false);
        tvFolderName = view.findViewById(R.id.tvFoldername);
        tvFolderName.setText("All Videos");
        rvFolderList = view.findViewById(R.id.rvImagesList);
        rvImagesAll = view.findViewById(R.id.rvImagesAll);
        // The folder list starts hidden so the grid of all videos shows first, and the click
        // handler below keeps exactly one of the two lists visible.
        rvFolderList.setVisibility(View.GONE);
        consShowList = view.findViewById(R.id.consShowImgList);
        // Each click swaps which of the two lists is showing.
        consShowList.setOnClickListener(view1 -> {
            if (rvFolderList.getVisibility() == View.VISIBLE) {
                rvFolderList.setVisibility(View.GONE);
                rvImagesAll.setVisibility(View.VISIBLE);
            } else {
                rvFolderList.setVisibility(View.VISIBLE);
                rvImagesAll.setVisibility(View.GONE);
            }

        });
        // Both lists are recreated here so a new view starts with no folder entries left from an
        // earlier one.
        allList = new ArrayList<>();
        folderList = new ArrayList<>();

        // The loading dialog cannot be cancelled and is shown before the folder task starts. It is
        // dismissed at the end of LoadFoldersTask.onPostExecute, or in onDestroyView, so the screen
        // stays blocked until that first load finishes.
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the loading layout show, without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();
        startImageLoadingTask();
        // Paired with the hideShimmerAdapter() call in each task's onPostExecute.
        rvImagesAll.showShimmerAdapter();
        imgClose = view.findViewById(R.id.imageView25);
        // Closing finishes the whole host activity, not just this fragment.
        imgClose.setOnClickListener(view12 -> requireActivity().finish());
        return view;
    }

    @Override
    public void onDestroyView() {
        // A scan that ends after the view has gone returns at once, so its dialog is closed here.
        dialog.dismiss();
        super.onDestroyView();
    }

    /**
     * Walks every external MediaStore row on the calling thread and keeps paths that end in mp4 or
     * gif. For each parent directory not yet in allList it calls getFile2 to add a folder entry,
     * and it rebuilds the grid adapter after every match. After the loop it appends an "/All
     * Videos" entry built from filePaths.get(0), so it expects at least one match. It then
     * reverses folderList so that this entry leads.
     */
    private void getFile() {
        ArrayList<String> filePaths = new ArrayList<>();
        String folder;
        // Query MediaStore to retrieve videos and gifs

        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        Cursor cursor = requireActivity().getContentResolver().query(uri, projection, null, null, null);
        int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
        int folderColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

        while (cursor.moveToNext()) {
            String filePath = cursor.getString(dataColumnIndex);
            // The parent directory is everything before the last slash, e.g.
            // "/storage/emulated/0/DCIM/a.mp4" gives "/storage/emulated/0/DCIM".
            folder = filePath.substring(0, filePath.lastIndexOf('/'));

            if (filePath.endsWith("mp4") || filePath.endsWith("gif")) {
                filePaths.add(filePath);
                // allList is only filled inside getFile2, so this check and the one there together
                // keep each directory to a single entry.
                if (!allList.contains(folder)) {
                    getFile2(folder);
                }

                Collections.reverse(filePaths);
                // Setup RecyclerView with GridLayoutManager and AllVideoAdapter
                rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                adapter2 = new AllVideoAdapter(filePaths, requireContext(), VideoPickFragment.this);
                rvImagesAll.setAdapter(adapter2);

            }
        }

        folderList.add(new FolderClass("/All Videos", filePaths.get(0),""));
        Collections.reverse(folderList);
        rvFolderList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new VideoFolderAdapter(folderList, requireContext(), VideoPickFragment.this);
        rvFolderList.setAdapter(adapter);
    }

    /**
     * Fills the grid with mp4 or gif paths whose DATA contains folderPath anywhere. Files in
     * subdirectories, or in other paths that share that text, also match.
     */
    private void getFile(String folderPath) {
        ArrayList<String> filePaths = new ArrayList<>();

        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        String selection = MediaStore.Images.ImageColumns.DATA + " like?";
        String[] selectionArgs = new String[]{"%" + folderPath + "%"};

        Cursor cursor = requireActivity().getContentResolver().query(uri, projection, selection, selectionArgs, null);
        int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);

        while (cursor.moveToNext()) {
            String filePath = cursor.getString(dataColumnIndex);
            if (filePath.endsWith("mp4") || filePath.endsWith("gif")) {
                filePaths.add(filePath);
                Collections.reverse(filePaths);

                // Setup RecyclerView with GridLayoutManager and AllVideoAdapter
                rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                adapter2 = new AllVideoAdapter(filePaths, requireContext(), VideoPickFragment.this);
                rvImagesAll.setAdapter(adapter2);
            }
        }
    }

    /**
     * Queries the rows whose path contains folderPath and shows them in the grid. If the directory
     * is new to allList, it records it and adds a folder entry named by its last segment with the
     * slash, e.g. "/storage/emulated/0/DCIM" gives "/DCIM", using filePaths2.get(0) as the
     * thumbnail path. It rebuilds the folder adapter on every call, whether or not an entry was
     * added.
     */
    private void getFile2(String folderPath) {
        ArrayList<String> filePaths2 = new ArrayList<>();

        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        String selection = MediaStore.Images.ImageColumns.DATA + " like?";
        String[] selectionArgs = new String[]{"%" + folderPath + "%"};

        Cursor cursor = requireActivity().getContentResolver().query(uri, projection, selection, selectionArgs, null);
        int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);

        while (cursor.moveToNext()) {
            String filePath = cursor.getString(dataColumnIndex);
            if (filePath.endsWith("mp4") || filePath.endsWith("gif")) {
                filePaths2.add(filePath);
                Collections.reverse(filePaths2);

                // Setup RecyclerView with GridLayoutManager and AllVideoAdapter
                rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                adapter2 = new AllVideoAdapter(filePaths2, requireContext(), VideoPickFragment.this);
                rvImagesAll.setAdapter(adapter2);
            }
        }
        if (!allList.contains(folderPath)) {
            allList.add(folderPath);
            Log.d("ggg", folderPath);
            folderList.add(new FolderClass(folderPath.substring(folderPath.lastIndexOf("/")), filePaths2.get(0),""));
        }
        rvFolderList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new VideoFolderAdapter(folderList, requireContext(), VideoPickFragment.this);
        rvFolderList.setAdapter(adapter);
    }

    /**
     * Runs the same full scan as getFile() but only refreshes the grid. It builds no folder
     * entries.
     */
    private void getFile1() {
        ArrayList<String> filePaths = new ArrayList<>();
        String folder;
        // Query MediaStore to retrieve videos and gifs

        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        Cursor cursor = requireActivity().getContentResolver().query(uri, projection, null, null, null);
        int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
        int folderColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

        while (cursor.moveToNext()) {
            String filePath = cursor.getString(dataColumnIndex);
            if (filePath.endsWith("mp4") || filePath.endsWith("gif")) {
                filePaths.add(filePath);
                folder = filePath.substring(0, filePath.lastIndexOf('/'));

                Collections.reverse(filePaths);
                // Setup RecyclerView with GridLayoutManager and AllVideoAdapter
                rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                adapter2 = new AllVideoAdapter(filePaths, requireContext(), VideoPickFragment.this);
                rvImagesAll.setAdapter(adapter2);

            }
        }

    }

    /**
     * Each call creates a new task instance, since an AsyncTask can be executed only once.
     */
    private void startImageLoadingTask() {
        new LoadFoldersTask().execute();
    }
    private void startImageLoadingTask1() {
        new LoadAllVideosTask().execute();
    }
    /**
     * The folder name, such as "/Camera", reaches doInBackground as params[0].
     */
    private void startImageLoadingTask2(String folder) {
        new LoadFolderVideosTask().execute(folder);
    }

    /**
     * Starts VideoTrimActivity with the given string under the "videoUri" extra, then finishes the
     * host activity so Back does not return to the picker.
     */
    public void passData(String uri) {
        // Create an Intent to start the destination activity
        Intent intent = new Intent(getContext(), VideoTrimActivity.class);
        // Pass the selected video path to the destination activity
        intent.putExtra("videoUri", uri);
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * Switches to the grid and reloads it for a folder entry's name. "/All Videos" rescans
     * everything, and any other name rescans one folder. The header shows the name with every
     * slash removed, e.g. "/Camera" becomes "Camera". The shimmer shown here is hidden by the
     * task's onPostExecute.
     */
    public void addImages(String folderName) {
        rvFolderList.setVisibility(View.GONE);
        rvImagesAll.setVisibility(View.VISIBLE);
        // This must match exactly the label LoadFoldersTask gives its all-videos entry, leading
        // slash included.
        if (folderName.equals("/All Videos")){
            tvFolderName.setText(folderName.replace("/", ""));
            rvImagesAll.showShimmerAdapter();
            startImageLoadingTask1();

        }else {
            tvFolderName.setText(folderName.replace("/", ""));
            rvImagesAll.showShimmerAdapter();
            startImageLoadingTask2(folderName);
        }
    }
    /**
     * Runs the first load. It gathers every mp4 or gif path off the main thread, then on the main
     * thread fills the grid, builds one folder entry per parent directory and closes the loading
     * dialog.
     */
    public final class LoadFoldersTask extends AsyncTask<Void, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(Void... voids) {
            ArrayList<String> filePaths = new ArrayList<>();

            Uri uri = MediaStore.Files.getContentUri("external");
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            Cursor cursor = requireActivity().getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null) {
                int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);

                while (cursor.moveToNext()) {
                    String filePath = cursor.getString(dataColumnIndex);

                    // The test is on the path's ending, case-sensitive and without a dot. So
                    // "clip.MP4" is skipped, and any path ending in the letters mp4 or gif is
                    // kept.
                    if (filePath.endsWith("mp4") || filePath.endsWith("gif")) {
                        filePaths.add(filePath);
                        String folder = filePath.substring(0, filePath.lastIndexOf('/'));
                    }
                }

                cursor.close();
            }

            return filePaths;
        }

        @Override
        protected void onPostExecute(ArrayList<String> filePaths) {
            super.onPostExecute(filePaths);
            // Once the fragment is detached there are no views to fill, so it stops here.
            // onDestroyView has already closed the dialog.
            if (getActivity() == null) return;
            rvImagesAll.hideShimmerAdapter();
            // No sort order is requested, so reversing puts the provider's last rows first.
            Collections.reverse(filePaths);

            // Setup RecyclerView with GridLayoutManager and AllVideoAdapter
            rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            AllVideoAdapter allVideoAdapter = new AllVideoAdapter(filePaths, requireContext(), VideoPickFragment.this);
            rvImagesAll.setAdapter(allVideoAdapter);

            // Organize videos by folder
            HashMap<String, String> folderMap = new HashMap<>();

            // Because the list is already reversed, each folder keeps the first path in that
            // reversed order as its thumbnail. For example, if the cursor gives a.mp4 and then
            // b.mp4 in DCIM, DCIM maps to b.mp4.
            for (String filePath : filePaths) {
                String folder = filePath.substring(0, filePath.lastIndexOf('/'));

                if (!folderMap.containsKey(folder)) {
                    folderMap.put(folder, filePath);
                }
            }

            // Display the folder items
            for (Map.Entry<String, String> entry : folderMap.entrySet()) {
                String folder = entry.getKey();
                String firstImagePath = entry.getValue();

                System.out.println("Folder: " + folder + ", First Item: " + firstImagePath);
                // The name keeps its leading slash, e.g. "/storage/emulated/0/DCIM" gives "/DCIM".
                // LoadFolderVideosTask compares against that exact form.
                folderList.add(new FolderClass(folder.substring(folder.lastIndexOf("/")), firstImagePath,""));
            }

            // The all-videos entry needs a thumbnail path, so it is added only when at least one
            // file was found.
            if (!filePaths.isEmpty()) {
                folderList.add(new FolderClass("/All Videos", filePaths.get(0),""));
            }
            // Reversing moves the all-videos entry, which was added last, to the top of the list.
            Collections.reverse(folderList);
            rvFolderList.setLayoutManager(new LinearLayoutManager(requireContext()));
            adapter = new VideoFolderAdapter(folderList, requireContext(), VideoPickFragment.this);
            rvFolderList.setAdapter(adapter);

            dialog.dismiss();

        }
    }

    /**
     * Reruns the full scan for the "/All Videos" entry and replaces the grid. Unlike
     * LoadFoldersTask, it reverses the list in the background and leaves folderList and the dialog
     * alone.
     */
    public final class LoadAllVideosTask extends AsyncTask<Void, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(Void... voids) {
            ArrayList<String> filePaths1 = new ArrayList<>();

            Uri uri = MediaStore.Files.getContentUri("external");
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            Cursor cursor = requireActivity().getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null) {
                int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);

                while (cursor.moveToNext()) {
                    String filePath = cursor.getString(dataColumnIndex);

                    if (filePath.endsWith("mp4") || filePath.endsWith("gif")) {
                        filePaths1.add(filePath);
                    }
                }

                cursor.close();
            }

            Collections.reverse(filePaths1);
            return filePaths1;
        }

        @Override
        protected void onPostExecute(ArrayList<String> filePaths1) {
            super.onPostExecute(filePaths1);
            // This is the same detach guard as in LoadFoldersTask.
            if (getActivity() == null) return;
            rvImagesAll.hideShimmerAdapter();
            rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            AllVideoAdapter allVideoAdapter = new AllVideoAdapter(filePaths1, requireContext(), VideoPickFragment.this);
            rvImagesAll.setAdapter(allVideoAdapter);
        }
    }

    /**
     * Loads one folder's files for a name like "/Camera". The LIKE clause only narrows the rows to
     * paths containing that text, and the exact name test decides the rest. So files in "/Camera2"
     * or "/Camera/sub" are dropped, but files from two different directories that both end in
     * "/Camera" are shown together.
     */
    public final class LoadFolderVideosTask extends AsyncTask<String, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(String... params) {
            String folderPath = params[0];
            ArrayList<String> filePaths2 = new ArrayList<>();

            Uri uri = MediaStore.Files.getContentUri("external");
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            String selection = MediaStore.Images.ImageColumns.DATA + " like?";
            // The % on both sides makes a substring match. Binding the text as an argument to the
            // ? keeps it out of the SQL itself.
            String[] selectionArgs = new String[]{"%" + folderPath + "%"};

            Cursor cursor = null;
            // Any exception during the query or the loop is printed, and the paths gathered so far
            // are still returned. The finally block closes the cursor either way.
            try {
                cursor = requireActivity().getContentResolver().query(uri, projection, selection, selectionArgs, null);

                if (cursor != null) {
                    int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);

                    while (cursor.moveToNext()) {
                        String filePath = cursor.getString(dataColumnIndex);
                        if (filePath.endsWith("mp4") || filePath.endsWith("gif")) {
                            String folder = filePath.substring(0, filePath.lastIndexOf('/'));
                            // For ".../DCIM/Camera/v.mp4", folder is ".../DCIM/Camera" and
                            // mfoldername is "/Camera", the same form the folder entries carry.
                            String mfoldername = folder.substring(folder.lastIndexOf("/"));
                            Log.d("Mfoldername", folderPath + ";" + mfoldername);
                            if (mfoldername.equals(folderPath)) {
                                filePaths2.add(filePath);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            // Reversed so the order matches the other loaders.
            Collections.reverse(filePaths2);
            return filePaths2;
        }

        @Override
        protected void onPostExecute(ArrayList<String> filePaths2) {
            super.onPostExecute(filePaths2);
            // Stops here without touching views if the fragment has already been detached.
            if (getActivity() == null) return;
            rvImagesAll.hideShimmerAdapter();
            rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            AllVideoAdapter allVideoAdapter = new AllVideoAdapter(filePaths2, requireContext(), VideoPickFragment.this);
            rvImagesAll.setAdapter(allVideoAdapter);
        }
    }
}
