package app.statussaver.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Locale;

/** The status saver's helpers: the storage gate, the language, media types and the save folder. */
public final class PermissionHelper {
    public static final String[] storagePermission = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /** The video that VideoPlayerActivity plays. */
    public static String currentVideoPath;

    /** True while one of the permissions is NOT yet granted: the caller has to ask for them. */
    public static boolean hasPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /** Shows this context's screens in the language ("en", "hi", "ar"). */
    public static void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Whether a status (a document URI or a file path) is a video, by its name's extension, which
     * a storage document URI carries in its last segment: no query, as grid rows ask on each bind.
     */
    public static boolean isVideoFile(Context context, String path) {
        String type = URLConnection.guessContentTypeFromName(path.startsWith("content") ? Uri.parse(path).getLastPathSegment() : path);
        return type != null && type.startsWith("video");
    }

    /** The folder that saved statuses are copied into. */
    public static File saveFolder(Context context) {
        File folder = new File(context.getExternalFilesDir(null), "StatusSaver");
        folder.mkdirs();
        return folder;
    }

    /** Copies the status into the save folder under its own name. */
    public static void saveToGallery(Context context, String path) throws IOException {
        File target = new File(saveFolder(context), name(context, path));
        try (InputStream in = path.startsWith("content") ? context.getContentResolver().openInputStream(Uri.parse(path))
                : new java.io.FileInputStream(path);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static String name(Context context, String path) {
        if (path.startsWith("content")) {
            String name = DocumentFile.fromSingleUri(context, Uri.parse(path)).getName();
            return name != null ? name : Uri.parse(path).getLastPathSegment();
        }
        return new File(path).getName();
    }
}
