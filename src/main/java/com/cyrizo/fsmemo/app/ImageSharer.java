/*
 * Saves bitmaps as temporary PNG files, sends image URIs to other apps, and copies a file into the
 * public pictures folder. saveBitmap returns a file URI, and that URI is what the share methods
 * and copyToGallery take. copyToGallery reads that URI's path as a local file. On failure,
 * saveBitmap reports a typed exception to the injected result listener and returns null. The share
 * and copy methods log to the error logger and return false.
 */
package com.cyrizo.fsmemo.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.common.RandomStringGenerator;
import com.cyrizo.fsmemo.core.ErrorType;
import com.cyrizo.fsmemo.core.TypedException;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.BitmapTrimmer;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.app.PermissionActivity;
import com.cyrizo.fsmemo.index.DirectoryManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import java8.util.Optional;

@ActivityScope
public class ImageSharer {

    @javax.inject.Inject
    public PermissionActivity appContext;

    @javax.inject.Inject
    ErrorLogger errorReporter;

    @javax.inject.Inject
    DirectoryManager fileStorage;

    @javax.inject.Inject
    OnResultListener errorSink;

    @javax.inject.Inject
    LocalizedResources localizedResources;

    /**
     * Produces random base names for temporary files. The loop in saveBitmap keeps drawing until a
     * name is free.
     */
    private final RandomStringGenerator nameGenerator = new RandomStringGenerator();

    @javax.inject.Inject
    ImageSharer() {

    }

    @android.support.annotation.Nullable
    public final Uri saveBitmap(final Optional<Bitmap> bitmapSource) {
        final Bitmap bitmap = bitmapSource.orElse(null);
        if (bitmap != null) {
            try {
                // The external cache is tried first. If its .temp subfolder is unavailable, the
                // internal cache is used, and a STORAGE error is raised only when both fail.
                File temporaryFolder = DirectoryManager.subDirectory(fileStorage.context.getExternalCacheDir(), ".temp");
                if (temporaryFolder == null) {
                    temporaryFolder = DirectoryManager.subDirectory(fileStorage.context.getCacheDir(), ".temp");
                    if (temporaryFolder == null) {
                        throw new TypedException(ErrorType.STORAGE, "Cache storage inaccessible");
                    }
                }
                final File targetFolder = fileStorage.ensureDirectory(temporaryFolder);
                File targetFile;
                // New names are drawn until one does not exist, so an earlier temporary file is
                // never overwritten.
                do {
                    targetFile = new File(targetFolder, nameGenerator.nextString() + ".png");
                } while (targetFile.exists());
                BitmapTrimmer.saveAsPng(bitmap, targetFile);
                return Uri.fromFile(targetFile);
            } catch (final FileNotFoundException error) {
                errorSink.onResult(new TypedException(ErrorType.STORAGE, "Failed to open temporary file", error));
            } catch (final TypedException error) {
                errorSink.onResult(error);
            }
        } else {
            errorSink.onResult(new TypedException(ErrorType.DATA, "Bitmap does not exist"));
        }
        return null;
    }

    public final boolean shareToWhatsApp(final Uri bmpUri) {
        // The intent is limited to one fixed package. If no activity in it handles the send,
        // startActivity throws ActivityNotFoundException and the method returns false.
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        final String type = "image/*";
        shareIntent.setType(type);
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        try {
            appContext.startActivity(shareIntent);
            return true;
        } catch (final ActivityNotFoundException exception) {
            errorReporter.log(exception, "whatsappError: Whatsapp have not been installed.");
            return false;
        }
    }

    public final boolean shareWithChooser(final Uri uri) {
        final Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        final String type = "image/*";
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            appContext.startActivity(Intent.createChooser(shareIntent, "Share"));
            return true;
        } catch (final ActivityNotFoundException exception) {
            errorReporter.log(exception, "appError: apps have not been installed.");
            return false;
        }
    }

    /**
     * Returns true only after the copy has been written and the media-scan broadcast sent. Any
     * IOException is logged and gives false.
     */
    final boolean copyToGallery(final Uri uri) {
        boolean result = false;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            final String path = uri.getPath();
            final String root = Environment.getExternalStorageDirectory().getPath() + '/';
            final File outFile;

            final File dir = new File(root + "Pictures/MEMO");
            // The result of mkdirs is ignored. A folder that is still missing shows up as an
            // IOException when the output stream opens.
            dir.mkdirs();
            // Names use the time to the second. A second copy in the same second gets a numeric
            // suffix, for example Image-<date>_101530.png and then Image-<date>_101530_1.png.
            final String fileName = "Image-" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png";
            File candidate = new File(dir, fileName);
            for (int i = 1; candidate.exists(); i++) {
                candidate = new File(dir, fileName.replace(".png", "_" + i + ".png"));
            }
            outFile = candidate;

            final String outFileName = outFile.getAbsolutePath();
            in = new BufferedInputStream(new FileInputStream(path));
            out = new BufferedOutputStream(
                    new FileOutputStream(outFileName, false));

            final byte[] buf = new byte[1024];
            int count;
            // Copies in chunks of up to 1024 bytes until read returns -1. An empty source
            // therefore yields an empty output file.
            while ((count = in.read(buf)) != -1) {
                out.write(buf, 0, count);
            }
            out.close();
            // Clearing the reference after a successful close stops the finally block from closing
            // the stream a second time.
            out = null;

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outFile));
            // Asks the media scanner to index the new file so that gallery apps list it.
            appContext.sendBroadcast(intent);

            result = true;

        } catch (IOException e) {
            errorReporter.log(e);

        } finally {
            // Errors while closing are only logged. They do not change result.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }

            } catch (IOException e) {
                errorReporter.log(e);
            }
        }

        return result;
    }
}
