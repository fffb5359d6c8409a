/*
 * Serves sticker pack metadata, sticker lists and sticker files from Hawk-stored packs through a
 * read-only provider. onCreate registers the four URI patterns and opens Hawk. query and getType
 * choose a branch by the matched code, and openAssetFile opens the file that findFile resolves.
 * Every lookup reads the pack list again through getStickerPacks, so each request sees what Hawk
 * holds at that moment and no pack data is kept between calls.
 */
package us.meldavel.lovestickers.couplelovestickers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The sticker provider WhatsApp reads after an ENABLE_STICKER_PACK intent: metadata, metadata/<id>, stickers/<id> and
 * the files stickers_asset/<id>/<file>. Packs are the StickerPacks kept by Hawk under "sticker_packs", where a pack added
 * again stands later in the list and is the one read; a pack id not among them gets its sticker list from Hawk under
 * the id.
 * Telegram packs keep their files in their own folder, the others under cacheDir/stickers_asset/<id>/ with the tray
 * in try/. The placeholder test.webp comes from the app's assets.
 */
public class StickerContentProvider extends ContentProvider {
    public static final String TAG = "StickerContentProvider";

    /**
     * Codes the matcher returns for the four path patterns; a URI that matches none gives NO_MATCH
     * and falls to the default branches.
     */
    private static final int METADATA = 1;
    private static final int METADATA_SINGLE_PACK = 2;
    private static final int STICKERS = 3;
    private static final int STICKERS_ASSET = 4;

    /**
     * Filled in onCreate; before that every URI gives NO_MATCH.
     */
    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public boolean onCreate() {
        String authority = BuildConfig.CONTENT_PROVIDER_AUTHORITY;
        matcher.addURI(authority, "metadata", METADATA);
        matcher.addURI(authority, "metadata/*", METADATA_SINGLE_PACK);
        matcher.addURI(authority, "stickers/*", STICKERS);
        matcher.addURI(authority, "stickers_asset/*/*", STICKERS_ASSET);
        // A provider's onCreate can run before the Application's own start-up code, so Hawk is
        // opened here before any query reads it.
        Hawk.init(getContext()).build();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (matcher.match(uri)) {
            case METADATA:
                return packCursor(getStickerPacks());
            // An unknown id gives an empty cursor with the usual columns rather than an error.
            case METADATA_SINGLE_PACK: {
                List<StickerPack> packs = new ArrayList<>();
                StickerPack pack = findPack(uri.getLastPathSegment());
                if (pack != null) {
                    packs.add(pack);
                }
                return packCursor(packs);
            }
            case STICKERS:
                // The pack id is the last segment, so stickers/abc lists the stickers of pack
                // "abc".
                return stickerCursor(getStickers(uri.getLastPathSegment()));
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        if (matcher.match(uri) != STICKERS_ASSET) {
            throw new FileNotFoundException("Unknown URI: " + uri);
        }
        List<String> segments = uri.getPathSegments();
        // Segment 0 is "stickers_asset", so stickers_asset/abc/1.webp gives the identifier "abc"
        // and the file name "1.webp".
        String identifier = segments.get(1);
        String fileName = segments.get(2);
        File file = findFile(identifier, fileName);
        // Only the placeholder is restored from the assets; any other missing file makes
        // ParcelFileDescriptor.open throw FileNotFoundException.
        if (!file.exists() && fileName.equals("test.webp")) {
            file = copyAsset(fileName);
        }
        Log.d(TAG, "open " + file);
        // The file is opened read-only from offset 0 with an unknown length, so the reader takes
        // it to its end.
        return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0,
                AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    @Override
    public String getType(Uri uri) {
        String authority = BuildConfig.CONTENT_PROVIDER_AUTHORITY;
        switch (matcher.match(uri)) {
            case METADATA:
                return "vnd.android.cursor.dir/vnd." + authority + ".metadata";
            case METADATA_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd." + authority + ".metadata";
            case STICKERS:
                return "vnd.android.cursor.dir/vnd." + authority + ".stickers";
            case STICKERS_ASSET:
                // Chosen by suffix alone: "tray.png" gives image/png, and any other name,
                // including one with no suffix, gives image/webp.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    /**
     * Hawk gives the default empty list when nothing is stored. The packs are keyed by identifier
     * in a LinkedHashMap, so a repeated id keeps the position of its first entry but the object of
     * its last. A null sticker list is replaced by an empty one so that callers can loop over it.
     */
    public List<StickerPack> getStickerPacks() {
        List<StickerPack> stored = Hawk.get("sticker_packs", new ArrayList<StickerPack>());
        Map<String, StickerPack> packs = new LinkedHashMap<>();
        for (StickerPack pack : stored) {
            if (pack.stickers == null) {
                pack.stickers = new ArrayList<>();
            }
            packs.put(pack.identifier, pack);
        }
        return new ArrayList<>(packs.values());
    }

    /**
     * Searches a freshly read pack list one pack at a time and returns null when no pack has that
     * id, including when the id is null.
     */
    public StickerPack findPack(String identifier) {
        for (StickerPack pack : getStickerPacks()) {
            if (pack.identifier.equals(identifier)) {
                return pack;
            }
        }
        return null;
    }

    /**
     * Falls back to a sticker list that Hawk keeps under the bare id, or an empty list when there
     * is none.
     */
    public List<Sticker> getStickers(String identifier) {
        StickerPack pack = findPack(identifier);
        if (pack != null) {
            return pack.stickers;
        }
        return Hawk.get(identifier, new ArrayList<Sticker>());
    }

    /**
     * For a non-Telegram pack "abc" with the tray "tray.png", the name "tray.png" resolves to
     * cacheDir/stickers_asset/abc/try/tray.png and "1.webp" to cacheDir/stickers_asset/abc/1.webp.
     * For an unknown id the tray name is taken to be "try.png". A Telegram pack joins its
     * folderPath and the file name directly.
     */
    public File findFile(String identifier, String fileName) {
        StickerPack pack = findPack(identifier);
        if (pack != null && "Telegram".equals(pack.source)) {
            return new File(pack.folderPath, fileName);
        }
        File folder = new File(getContext().getCacheDir(), "stickers_asset/" + identifier);
        String trayImageFile = pack != null ? pack.trayImageFile : "try.png";
        return fileName.equals(trayImageFile) ? new File(folder, "try/" + fileName) : new File(folder, fileName);
    }

    /**
     * Copies the asset to cacheDir/<fileName> in 8192-byte chunks and overwrites any earlier copy.
     * An IOException is rethrown as FileNotFoundException because openAssetFile declares only
     * that.
     */
    private File copyAsset(String fileName) throws FileNotFoundException {
        File file = new File(getContext().getCacheDir(), fileName);
        try (InputStream in = getContext().getAssets().open(fileName); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new FileNotFoundException(fileName + ": " + e);
        }
        return file;
    }

    /**
     * Column names and row values are matched by position, so both arrays must change together.
     * Every pack reports an empty ios_app_download_link, image_data_version "1" and
     * whatsapp_will_not_cache_stickers 0, and the icon column carries trayImageFile.
     */
    private Cursor packCursor(List<StickerPack> packs) {
        MatrixCursor cursor = new MatrixCursor(new String[]{
                "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon",
                "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
                "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
                "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
                "animated_sticker_pack"});
        for (StickerPack pack : packs) {
            cursor.addRow(new Object[]{
                    pack.identifier, pack.name, pack.publisher, pack.trayImageFile, pack.androidPlayStoreLink, "",
                    pack.publisherEmail, pack.publisherWebsite, pack.privacyPolicyWebsite,
                    pack.licenseAgreementWebsite, "1", 0, pack.animatedStickerPack ? 1 : 0});
        }
        return cursor;
    }

    private Cursor stickerCursor(List<Sticker> stickers) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
        for (Sticker sticker : stickers) {
            // A sticker's emojis are joined with commas into one column.
            cursor.addRow(new Object[]{sticker.imageFileName, TextUtils.join(",", sticker.emojis)});
        }
        return cursor;
    }

    /**
     * Writes are not supported here; the provider only reads packs.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
