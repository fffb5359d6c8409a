/*
 * Shows a two-column grid of GIF results loaded through RetrofitInstance.apiTanor, with a
 * horizontal tag strip, a search box and a header view above the grid. Results are appended into
 * one shared list that every TanorAdapter is built on, so a new search is always cancel call,
 * clear list, loadGif, initAdapter. Header visibility depends on scroll state and mType.
 * getDownload saves a chosen URL to a fixed cache file and, on completion, opens GifFrameActivity.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.c_2;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.b_2;
import ch.y_2;

import d5.d_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.CategoryAdapter;
import us.meldavel.lovestickers.couplelovestickers.adapters.TanorAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.screen.GifFrameActivity;
import us.meldavel.lovestickers.couplelovestickers.tanorcategory.Root2;
import us.meldavel.lovestickers.couplelovestickers.tanorcategory.Tag;
import us.meldavel.lovestickers.couplelovestickers.tanorclasses.Result;
import us.meldavel.lovestickers.couplelovestickers.tanorclasses.Root;

import w9.ii;

import x1.r_2;

import x4.e;

public class TanorGifFragment extends Fragment {
    /**
     * True while the header may be faded out by a drag. Set false once it is hidden, and true
     * again when scrolling stops or the view resets.
     */
    public boolean mType = true;
    public View view;
    public ConstraintLayout consView;
    public TanorAdapter adapter;
    public CategoryAdapter categoryAdapter;

    public Dialog dialog;

    public EditText etSearch;
    public ImageView imgClose;
    public RetrofitInstance retrofitInstance;

    /**
     * Holds the latest GIF request so that each reset or new search can cancel it before starting
     * another.
     */
    public b_2<Root> call;
    public RecyclerView recyclerView, rvCategory;

    public List<Tag> listTag;
    /**
     * Passed by reference to every TanorAdapter, so clearing it and appending results is how the
     * grid content changes.
     */
    public List<Result> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tanor_gif, container, false);

        list = new ArrayList<>();
        listTag = new ArrayList<>();
        recyclerView = view.findViewById(R.id.rvTanor);
        rvCategory = view.findViewById(R.id.recyclerView2);
        etSearch = view.findViewById(R.id.etTanorSearch);

        imgClose = view.findViewById(R.id.imgCloseTanor);
        consView = view.findViewById(R.id.constraintLayout2);

        retrofitInstance = new RetrofitInstance();

        rvCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new CategoryAdapter(listTag, getActivity(), this);
        rvCategory.setAdapter(categoryAdapter);

        // loadGif's response callback calls adapter.notifyDataSetChanged, and adapter is only
        // assigned by initAdapter on the next line.
        loadCategory();
        loadGif("trending");
        initAdapter();

        // The close icon stays hidden until non-blank text is typed.
        imgClose.setVisibility(View.GONE);

        e.a(requireContext());

        // Initialising the PRDownloader
        Context context = requireContext();
        b5.a_2 httpClient = new b5.a_2();
        // This is the shared static config object c5.a_2.f, so its fields are overwritten in place
        // each time the view is created.
        c5.a_2 downloaderConfig = c5.a_2.f;
        downloaderConfig.a = 20_000;
        downloaderConfig.b = 20_000;
        downloaderConfig.c = "PRDownloader";
        downloaderConfig.d = httpClient;
        downloaderConfig.e = new r_2(context);
        y4.a_2.a().a.b.execute(new e5.a_2());
        c5.b_2.a();

        // setText("") also fires onTextChanged, which already reloads trending when the text was
        // non-empty. The cancel below then drops that just-started request, so only this handler's
        // trending load fills the list.
        imgClose.setOnClickListener(view1 -> {
            etSearch.setText("");
            if (call != null) call.cancel();
            list.clear();
            loadGif("trending");
            initAdapter();

            mType = true;
            checkView();

            imgClose.setVisibility(View.GONE);
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only text restores trending. Other text only shows the close
                // icon; a search waits for the keyboard search action.
                if (etSearch.getText().toString().trim().equals("")) {

                    imgClose.setVisibility(View.GONE);
                    if (call != null) call.cancel();
                    list.clear();
                    loadGif("trending");
                    initAdapter();

                    mType = true;
                    checkView();

                } else {
                    imgClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String query = etSearch.getText().toString().trim();
                // A blank query is consumed without sending any request.
                if (query.equals("")) {
                    return true;
                }
                if (call != null) call.cancel();
                list.clear();
                loadGif(query);
                // The header is hidden while search results are shown.
                consView.setVisibility(View.GONE);
                initAdapter();
                return true;
            }
            return false;
        });

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, checkView decides from the first visible item whether the
                // header should show.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mType = true;
                    checkView();
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // On drag, the header fades over 500 ms and is hidden 500 ms later. mType
                    // clears only when that delayed hide runs, so drags within that window post
                    // another hide.
                    if (mType) {
                        consView.animate().alpha(0.0F).setDuration(500);
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            consView.setVisibility(View.GONE);
                            mType = false;
                        }, 500);
                    }
                }
            }
        });

        return view;
    }

    private void loadCategory() {
        b_2<Root2> call = retrofitInstance.apiTanor.getCategory("YOUR_TENOR_API_KEY", "YOUR_CLIENT_KEY");
        call.p(new ch.d_2<Root2>() {
            @Override
            public void a(@NonNull b_2<Root2> call, @NonNull y_2<Root2> response) {
                // An unsuccessful category response is ignored silently.
                if (!response.a()) {
                    return;
                }
                if (response.b == null) {
                    throw new AssertionError();
                }
                // Tags are appended, not replaced, so a second load would duplicate them in the
                // strip.
                listTag.addAll(response.b.getTags());
                categoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void b(@NonNull b_2<Root2> call, @NonNull Throwable t) {
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void checkView() {
        // The cast holds because initAdapter installs a GridLayoutManager, which extends
        // LinearLayoutManager. Position 3 hides the header. Position 0, or -1 for an empty grid,
        // shows it.
        if (((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition() > 0) {
            mType = false;
            consView.animate().alpha(0.0F).setDuration(500);
            // Visibility goes to GONE at once, so the fade started above is not seen.
            consView.setVisibility(View.GONE);
        } else {
            consView.setVisibility(View.VISIBLE);
            consView.animate().alpha(1.0F).setDuration(500);
        }
    }

    public void getDownload(String url) {
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The user cannot dismiss this dialog; only the completion callback b() and the error
        // callback a() below close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // The target is cacheDir/folder/trimvid.mp4. Any existing copy is deleted first, so each
        // download writes the same path afresh.
        File path = new File(requireContext().getCacheDir(), "/folder/");
        File myFile = new File(path + "/trimvid.mp4");
        if (myFile.exists())
            myFile.delete();
        d_2 downloadRequest = new d_2(url, String.valueOf(path), "trimvid.mp4");
        d5.a_2 d = new d5.a_2(downloadRequest);
        // ReadyListener and ErrorListener have empty bodies, so these callbacks have no effect on
        // the screen.
        d.m = new ReadyListener();
        d.n = new PauseListener();
        d.k = new ErrorListener();
        d.d(new x4.a_2() // onDownloadComplete
        {
            @Override
            public void b() {
                dialog.dismiss();
                startActivity(nextScreen());
            }

            // On failure the dialog is dismissed with no message and no navigation.
            @Override
            public void a(ii error) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Where a finished download of trimvid.mp4 goes: GifFrameActivity, to pick a frame.
     */
    public Intent nextScreen() {
        return new Intent(getContext(), GifFrameActivity.class);
    }

    /**
     * Runs the same search as the keyboard action and also writes the query into the box.
     * Non-empty text only reaches the watcher's branch that shows the close icon. An empty query
     * does nothing.
     */
    public void getSearch(String query) {
        if (!query.equals("")) {
            if (call != null) call.cancel();
            list.clear();
            loadGif(query);
            etSearch.setText(query);
            consView.setVisibility(View.GONE);
            initAdapter();
            // Places the cursor after the inserted query.
            etSearch.setSelection(etSearch.getText().length());
            // Asks the window to keep the soft keyboard hidden after a search started this way.
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Each call builds a fresh two-column layout manager and adapter over the same list, resetting
     * the grid to the top.
     */
    public void initAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new TanorAdapter(list, getActivity(), this);
        recyclerView.setAdapter(adapter);
    }

    public void loadGif(String key) {
        // key is either the search text or "trending". The request is stored in call so it can be
        // cancelled later.
        call = retrofitInstance.apiTanor.getGif(key, "YOUR_TENOR_API_KEY", "YOUR_CLIENT_KEY", "50");
        call.p(new ch.d_2<Root>() {
            @Override
            public void a(@NonNull b_2<Root> call, @NonNull y_2<Root> response) {
                // An unsuccessful response still notifies the adapter, so a cleared list shows as
                // an empty grid.
                if (response.a()) {
                    if (response.b == null) {
                        // A successful response with a null body is treated as impossible and
                        // raises AssertionError.
                        throw new AssertionError();
                    }
                    list.addAll(response.b.getResults());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void b(@NonNull b_2<Root> call, @NonNull Throwable t) {
                Log.d("dfdfff", String.valueOf(t.getLocalizedMessage()));
                // The failure is reported only while the fragment has an activity, because the
                // callback can arrive after detachment.
                if (getActivity() != null) c_2.m(t, getActivity(), Toast.LENGTH_SHORT);
            }
        });
    }

    @NonNull
    @Override
    public g1.a_2 getDefaultViewModelCreationExtras() {
        // Returns the fixed instance g1.a_2.a_3.b in place of the fragment's default creation
        // extras.
        return g1.a_2.a_3.b;
    }
}
