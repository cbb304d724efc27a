/*
 * WorkManager worker that downloads one URL over HttpURLConnection into a file named after
 * key_file_name and returns that file's FileProvider URI. Companion.target picks the folder and
 * strips any path from the name, Companion.uri builds the content URI, and findDownloadedFileUri
 * reuses both to find an earlier download by name.
 */
package com.tornetra.client.common.workers;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tornetra.client.model.FileViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file (input keys key_file_url, key_file_name) into the app's downloads folder
 * and hands back its content URI under key_file_uri. The file sheet enqueues it and reads the
 * result; the companion finds a copy downloaded before.
 */
public final class FileDownloadWorker extends Worker {
    public static final Companion companion = new Companion();

    public FileDownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        String url = getInputData().getString("key_file_url");
        String name = getInputData().getString("key_file_name");
        // Without both inputs the work fails at once, before any network call.
        if (url == null || name == null) {
            return Result.failure();
        }
        File target = Companion.target(getApplicationContext(), name);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Any status but 200 fails before the output stream opens, so no file is written.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return Result.failure();
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream; an
                    // existing file of the same name is overwritten.
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // Removes the target so that a partly written file is not later reported by
            // findDownloadedFileUri.
            target.delete();
            return Result.failure();
        }
        return Result.success(new Data.Builder().putString("key_file_uri", Companion.uri(getApplicationContext(), target).toString()).build());
    }

    public static final class Companion {
        static File target(Context context, String name) {
            File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (folder == null) {
                // getExternalFilesDir returns null when shared storage is unavailable, and then a
                // downloads folder under the app's internal files directory is used.
                folder = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
            }
            folder.mkdirs();
            // new File(name).getName() keeps only the last path part, so a name such as
            // "docs/a.pdf" is saved as "a.pdf" in the folder.
            return new File(folder, new File(name).getName());
        }

        /** A content URI through the app's FileProvider, which other apps may be granted to read. */
        static Uri uri(Context context, File file) {
            // The authority is the package name plus ".fileprovider"; getUriForFile throws
            // IllegalArgumentException unless a provider with that authority covers the file's
            // folder.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }

        /**
         * The URI of the file's downloaded copy, or null when it was not downloaded yet.
         */
        public final Uri findDownloadedFileUri(FileViewModel file, Context context) {
            File target = target(context, file.getFilename());
            // Only the file's existence under that name is checked; its size and content are not
            // compared.
            return target.exists() ? uri(context, target) : null;
        }
    }
}
