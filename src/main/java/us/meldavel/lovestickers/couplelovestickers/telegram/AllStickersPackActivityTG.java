/*
 * Lists the sticker sets saved in the app's cache Stickers folder and fetches new ones by set
 * name. onCreate prepares the folder, views, loading dialog and bottom sheet. It then fetches the
 * set named in the "packName" extra, unless a saved entry already starts with that name. onResume
 * rebuilds the list from the folder each time the screen returns. A fetch shows the shared dialog,
 * asks stickerApi for the set and hands the dialog, its text view and the sticker list to one of
 * three downloader classes, chosen by set type. loadStickers rebuilds the list and dismisses the
 * dialog it is given, and downloadAgain deletes one saved entry before fetching the set again.
 */
package us.meldavel.lovestickers.couplelovestickers.telegram;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.y_2;
import ch.z_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.AllStickerAdapterTG;
import us.meldavel.lovestickers.couplelovestickers.api.TelegramStickerApiTG;
import us.meldavel.lovestickers.couplelovestickers.apimodels.RootSticker;
import us.meldavel.lovestickers.couplelovestickers.classes.AllStickersClassTG;
import us.meldavel.lovestickers.couplelovestickers.codeclass.AnimatedStickerTG;
import us.meldavel.lovestickers.couplelovestickers.codeclass.StaticStickersTG;
import us.meldavel.lovestickers.couplelovestickers.codeclass.WebmStickerTG;
import us.meldavel.lovestickers.couplelovestickers.interfaces.ILoadStaticTG;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;

public class AllStickersPackActivityTG extends AppCompatActivity implements ILoadStaticTG {

    public String BASE_URL = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.telegramUrl() + "file/bot<YOUR_BOT_TOKEN>/";

    public RecyclerView recyclerView;
    public AllStickerAdapterTG allStickerAdapter;
    /**
     * Backing list shared with allStickerAdapter; the code here clears and refills it in place
     * rather than replacing it, so the adapter keeps seeing the same object.
     */
    public List<AllStickersClassTG> allStickerList = new ArrayList<>();

    public TextView tvDownloadDialog, tvBSName, tvBSCount;

    public ConstraintLayout consEmpty;

    public Dialog dialog;
    public LottieAnimationView lottieAnimationView;

    /**
     * Set to fetch; an empty value means onCreate fetches nothing. downloadAgain overwrites it and
     * onBackPressed clears it.
     */
    public String stickerSetName;
    public String botToken = "<YOUR_BOT_TOKEN>";
    public TelegramStickerApiTG stickerApi;
    public z_2 retrofit;

    public LinearLayout bottomSheet;
    public BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    public Button btBottomSheet;

    public FloatingActionButton floatingActionButton;
    public ViewGroup container;
    public Animation fabOpenAnimation, fabCloseAnimation;
    public boolean isFabOpen = false;

    public File path = null;
    public File stickerFolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_stickers_packtg);

        ActionBar bar = getSupportActionBar();
        Objects.requireNonNull(bar).hide();

        // App-specific cache directory; every folder lookup below rebuilds the same Stickers path
        // from this value.
        path = this.getCacheDir();
        stickerFolder = new File(path, "/Telegram/Stickers");

        // If mkdirs fails and the folder is still absent, the later isDirectory checks skip both
        // the duplicate test and the listing.
        if (!stickerFolder.exists()) {
            stickerFolder.mkdirs();
        }

        // A missing extras bundle and a missing key both give an empty name, which skips the fetch
        // below.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            stickerSetName = b.getString("packName", "");
        } else {
            stickerSetName = "";
        }
        lottieAnimationView = findViewById(R.id.lottie_animation_view);

        bottomSheet = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet starts hidden with its fixed button gone; onBackPressed returns to this same
        // state.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        btBottomSheet = findViewById(R.id.fixedButton);
        btBottomSheet.setVisibility(View.GONE);

        // One dialog is reused for every fetch. Because it is not cancelable, a back press cannot
        // close it, so each path that shows it has to dismiss it or hand it on.
        dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.loading_dialogtg);
        dialog.setCancelable(false);

        tvDownloadDialog = dialog.findViewById(R.id.textView);

        consEmpty = findViewById(R.id.consEmpty);
        consEmpty.setVisibility(View.GONE);

        boolean isDownloaded = false;

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        allStickerAdapter = new AllStickerAdapterTG(allStickerList, this);
        recyclerView.setAdapter(allStickerAdapter);

        tvBSName = findViewById(R.id.textView3);
        tvBSCount = findViewById(R.id.textView4);

        // An entry counts as the same set when the text before its first '&' equals
        // stickerSetName. For example, entry "cats&A&B&3" matches set "cats", so a toast replaces
        // the fetch; one match is enough, hence the break.
        if (!stickerSetName.equals("")) {
            File file = new File(path + "/Telegram/Stickers/");
            if (file.isDirectory()) {
                listFile = file.listFiles();
                if (listFile != null) {
                    for (int i = 0; i < Objects.requireNonNull(listFile).length; i++) {
                        String nameWithExtension = new File(String.valueOf(listFile[i])).getName();
                        String[] nameArray = nameWithExtension.split("&");
                        if (nameArray[0].equals(stickerSetName)) {
                            Toast.makeText(getApplicationContext(), "Already Downloaded", Toast.LENGTH_SHORT).show();
                            isDownloaded = true;
                            break;
                        }
                    }
                    if (!isDownloaded) {
                        loadSticker();
                    }
                } else {
                    // listFiles returns null on an I/O error, and a fetch is still started in that
                    // case.
                    loadSticker();
                }
            }
        }

        fabOpenAnimation = AnimationUtils.loadAnimation(this, R.anim.fab_open_animation);
        fabCloseAnimation = AnimationUtils.loadAnimation(this, R.anim.fab_close_animation);

        container = findViewById(R.id.container);
        floatingActionButton = findViewById(R.id.floatingActionButton);
        floatingActionButton.setOnClickListener(v -> showPopupMenu());
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is rebuilt from disk on every resume, which also picks up sets saved while the
        // screen was away.
        allStickerList.clear();
        getFromSdcard();
    }

    public final void showPopupMenu() {
        PopupMenu popupMenu = new PopupMenu(this, floatingActionButton);
        popupMenu.inflate(R.menu.menu_optionstg);
        // setForceShowIcon exists only from API 29 (Q), so older devices show the menu without
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true);
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            // Options 1–3 open browser view intents; option 4 opens EnterNameActivityTG, which
            // relaunches this activity with a "packName" extra.
            switch (item.getItemId()) {
                case R.id.option1:
                    Intent in1 = new Intent(Intent.ACTION_VIEW);
                    in1.setData(Uri.parse("https://telegramchannels.me/stickers"));
                    startActivity(in1);
                    return true;
                case R.id.option2:
                    Intent in2 = new Intent(Intent.ACTION_VIEW);
                    in2.setData(Uri.parse("https://telegramhub.net/"));
                    startActivity(in2);
                    return true;
                case R.id.option3:
                    Intent in3 = new Intent(Intent.ACTION_VIEW);
                    in3.setData(Uri.parse("https://tlgrm.eu/stickers"));
                    startActivity(in3);
                    return true;
                case R.id.option4:
                    startActivity(new Intent(AllStickersPackActivityTG.this, EnterNameActivityTG.class));
                    return true;
                default:
                    return false;
            }
        });

        // The FAB is hidden while the menu is open; the dismiss listener restores it after both a
        // selection and an outside tap.
        popupMenu.setOnDismissListener(menu -> {
            floatingActionButton.setVisibility(View.VISIBLE);
        });
        floatingActionButton.setVisibility(View.INVISIBLE);
        popupMenu.show();
    }

    /**
     * Most recent folder listing, written by onCreate and by both rebuild methods.
     */
    public File[] listFile;

    /**
     * Rebuilds allStickerList and stickerFilePath in listing order, and shows consEmpty when the
     * listing is null or empty. Each entry name must split on '&' into at least four parts with an
     * integer fourth part. For example, "cats&A&B&12" yields "cats", "A", "B" and 12, while fewer
     * parts or a non-number throws.
     */
    public void getFromSdcard() {
        allStickerList.clear();
        stickerFilePath.clear();
        File file = new File(path + "/Telegram/Stickers/");
        if (file.isDirectory()) {
            listFile = file.listFiles();
            if (listFile == null || listFile.length == 0) {
                consEmpty.setVisibility(View.VISIBLE);
                allStickerList.clear();
                allStickerAdapter.notifyDataSetChanged();
            } else {
                consEmpty.setVisibility(View.GONE);
                for (int i = 0; i < Objects.requireNonNull(listFile).length; i++) {
                    stickerFilePath.add(listFile[i].getAbsolutePath());

                    String nameWithExtension = new File(String.valueOf(listFile[i])).getName();
                    String[] nameArray = nameWithExtension.split("&");
                    allStickerList.add(new AllStickersClassTG(listFile[i].getAbsolutePath(), nameArray[0], nameArray[1], nameArray[2], Integer.parseInt(nameArray[3])));
                    allStickerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Same rebuild as getFromSdcard, plus dismissing dialog1 once the folder has been listed.
     * Unlike getFromSdcard, a null listing hides consEmpty; only an empty listing shows it.
     */
    public final void getFromSdcard2(Dialog dialog1) {
        allStickerList.clear();
        stickerFilePath.clear();

        File file = new File(path + "/Telegram/Stickers/");
        if (file.isDirectory()) {
            listFile = file.listFiles();
            if (listFile == null) {
                consEmpty.setVisibility(View.GONE);
                allStickerList.clear();
                allStickerAdapter.notifyDataSetChanged();
                dialog1.dismiss();
            } else if (listFile.length == 0) {
                consEmpty.setVisibility(View.VISIBLE);
                allStickerList.clear();
                allStickerAdapter.notifyDataSetChanged();
                dialog1.dismiss();
            } else {
                consEmpty.setVisibility(View.GONE);
                for (int i = 0; i < Objects.requireNonNull(listFile).length; i++) {
                    stickerFilePath.add(listFile[i].getAbsolutePath());

                    String nameWithExtension = new File(String.valueOf(listFile[i])).getName();
                    String[] nameArray = nameWithExtension.split("&");
                    allStickerList.add(new AllStickersClassTG(listFile[i].getAbsolutePath(), nameArray[0], nameArray[1], nameArray[2], Integer.parseInt(nameArray[3])));
                    allStickerAdapter.notifyDataSetChanged();
                    dialog1.dismiss();
                }
            }
        }
    }

    /**
     * Absolute entry paths, kept in the same order as allStickerList.
     */
    public ArrayList<String> stickerFilePath = new ArrayList<>();


    @Override
    public void onBackPressed() {
        // Only the expanded state closes the sheet; any other state falls through to leaving the
        // screen.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            btBottomSheet.setVisibility(View.GONE);
        } else {
            // Starts HomeActivity explicitly and finishes, instead of the default back behaviour.
            stickerSetName = "";
            startActivity(new Intent(AllStickersPackActivityTG.this, HomeActivity.class));
            finish();
        }
    }

    /**
     * Deletes depth-first: children go before their folder, because File.delete fails on a
     * non-empty directory. A plain file skips the listing and is deleted directly. Failures are
     * only printed, so a caller cannot tell whether the entry is gone.
     */
    public void deleteFolderWithFiles(File folder) {
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteFolderWithFiles(file);
                }
            }
        }
        if (!folder.delete()) {
            System.out.println("Failed to delete folder: " + folder.getAbsolutePath());
        }
    }

    /**
     * Removes the saved entry at absolutePath, then fetches stickerSetName again. The list itself
     * is not refreshed here.
     */
    public void downloadAgain(String absolutePath, String stickerSetName) {
        deleteFolderWithFiles(new File(absolutePath));

        this.stickerSetName = stickerSetName;
        downloadAgainSticker();
    }

    /**
     * Same request, branching and dialog handling as loadSticker, reached through downloadAgain
     * instead of onCreate.
     */
    public final void downloadAgainSticker() {
        // Shown before the request. It is dismissed here only on the two failure paths; on success
        // it stays open and is handed to the chosen downloader.
        dialog.show();

        // A new client and stickerApi are built on every call from the shared base address.
        z_2.b_2 ob = new z_2.b_2();
        ob.b(us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.telegramUrl());
        ob.a(dh.a_2.c());
        retrofit = ob.c();
        stickerApi = retrofit.b(TelegramStickerApiTG.class);

        stickerApi.getStickerSet(botToken, stickerSetName).p(new ch.d_2<RootSticker.Root>() {
            @Override
            public void a(ch.b_2<RootSticker.Root> call, y_2<RootSticker.Root> response) {
                // A non-successful response dismisses the dialog and reports that the pack was not
                // found.
                if (response.a()) {
                    if (response.b == null) {
                        throw new AssertionError();
                    }
                    // is_animated is checked first, so a set flagged both animated and video goes
                    // to AnimatedStickerTG. Only a set with neither flag goes to StaticStickersTG.
                    boolean isAnimated = response.b.getResult().is_animated;
                    boolean isWebM = response.b.getResult().is_video;

                    if (isAnimated) {
                        String json = stickerSetName;
                        String title = response.b.getResult().getTitle();
                        tvBSName.setText(title);
                        // Bottom sheet count label, e.g. a set of 30 stickers shows "30 Stickers".
                        tvBSCount.setText(response.b.getResult().stickers.size() + " Stickers");
                        // Only this branch also passes the activity a second time and the Lottie
                        // view.
                        new AnimatedStickerTG(AllStickersPackActivityTG.this, dialog, tvDownloadDialog, response.b.getResult().getStickers(), json, title, AllStickersPackActivityTG.this, lottieAnimationView);
                    } else if (isWebM) {
                        String json = stickerSetName;
                        String title = response.b.getResult().getTitle();
                        tvBSName.setText(title);
                        tvBSCount.setText(response.b.getResult().stickers.size() + " Stickers");
                        new WebmStickerTG(AllStickersPackActivityTG.this, dialog, tvDownloadDialog, response.b.getResult().getStickers(), json, title);
                    } else {
                        String json = stickerSetName;
                        String title = response.b.getResult().getTitle();
                        tvBSName.setText(title);
                        tvBSCount.setText(response.b.getResult().stickers.size() + " Stickers");
                        new StaticStickersTG(AllStickersPackActivityTG.this, dialog, tvDownloadDialog, response.b.getResult().getStickers(), json, title);
                    }
                } else {
                    dialog.dismiss();
                    Toast.makeText(AllStickersPackActivityTG.this, "sticker pack not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void b(ch.b_2<RootSticker.Root> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(AllStickersPackActivityTG.this, "something went wrong. try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * First-fetch path called from onCreate once the duplicate check finds no saved entry for
     * stickerSetName.
     */
    public final void loadSticker() {
        dialog.show();
        z_2.b_2 ob = new z_2.b_2();
        ob.b(us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.telegramUrl());
        ob.a(dh.a_2.c());
        retrofit = ob.c();
        stickerApi = retrofit.b(TelegramStickerApiTG.class);

        stickerApi.getStickerSet(botToken, stickerSetName).p(new ch.d_2<RootSticker.Root>() {
            @Override
            public void a(ch.b_2<RootSticker.Root> call, y_2<RootSticker.Root> response) {
                if (response.a()) {
                    if (response.b == null) {
                        throw new AssertionError();
                    }
                    // The same flag order applies here: animated wins over video, and static is
                    // the fallback.
                    boolean isAnimated = response.b.getResult().is_animated;
                    boolean isWebM = response.b.getResult().is_video;

                    if (isAnimated) {
                        String json = stickerSetName;
                        String title = response.b.getResult().getTitle();
                        tvBSName.setText(title);
                        tvBSCount.setText(response.b.getResult().stickers.size() + " Stickers");
                        new AnimatedStickerTG(AllStickersPackActivityTG.this, dialog, tvDownloadDialog, response.b.getResult().getStickers(), json, title, AllStickersPackActivityTG.this, lottieAnimationView);
                    } else if (isWebM) {
                        String json = stickerSetName;
                        String title = response.b.getResult().getTitle();
                        tvBSName.setText(title);
                        tvBSCount.setText(response.b.getResult().stickers.size() + " Stickers");
                        new WebmStickerTG(AllStickersPackActivityTG.this, dialog, tvDownloadDialog, response.b.getResult().getStickers(), json, title);
                    } else {
                        String json = stickerSetName;
                        String title = response.b.getResult().getTitle();
                        tvBSName.setText(title);
                        tvBSCount.setText(response.b.getResult().stickers.size() + " Stickers");
                        new StaticStickersTG(AllStickersPackActivityTG.this, dialog, tvDownloadDialog, response.b.getResult().getStickers(), json, title);
                    }
                } else {
                    // The dialog is closed here because no downloader receives it on this path.
                    dialog.dismiss();
                    Toast.makeText(AllStickersPackActivityTG.this, "sticker pack not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void b(ch.b_2<RootSticker.Root> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(AllStickersPackActivityTG.this, "something went wrong. try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void loadStickers(Dialog dialog1) {
        allStickerList.clear();
        getFromSdcard2(dialog1);
    }
}
