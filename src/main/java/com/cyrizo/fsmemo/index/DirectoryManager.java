/*
 * Creates app directories on demand and resolves writable subdirectories. ensureDirectory creates
 * a directory only when the application context is Zoo, and it logs failures instead of throwing.
 * The static subDirectory returns null for any directory it cannot use.
 */
package com.cyrizo.fsmemo.index;

import android.content.Context;

import com.cyrizo.fsmemo.app.Zoo;
import com.cyrizo.fsmemo.app.di.ApplicationScope;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.google.common.collect.Sets;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.io.FileUtils;

@ApplicationScope
public class DirectoryManager {

    @Inject ErrorLogger storage;
    @Inject public Context context;
    private final Set<File> checkedFiles = Sets.newHashSet();

    @Inject DirectoryManager() {
    }

    /**
     * Returns dir unchanged in every case. The unlocked contains check skips the lock for known
     * entries, and the check inside the lock repeats it because another thread may have changed
     * the set meanwhile. A failed forceMkdir is only logged, so the caller still gets a directory
     * that may not exist.
     */
    public final File ensureDirectory(File dir) {
        if (context.getApplicationContext() instanceof Zoo
                && !checkedFiles.contains(dir)) {
            synchronized (checkedFiles) {
                if (!checkedFiles.contains(dir)) {
                    try {
                        FileUtils.forceMkdir(dir);
                    } catch (IOException e) {
                        storage.log(e);
                    }
                }
            }
        }
        return dir;
    }
    /**
     * Null root gives null. mkdirs is false when the directory already exists, so isDirectory
     * covers that case. An existing but read-only directory also gives null.
     */
    public static File subDirectory(File root, String name) {
        if (root == null) {
            return null;
        }
        File subDir = new File(root, name);
        if (subDir.mkdirs() || subDir.isDirectory()) {
            if (subDir.canWrite()) {
                return subDir;
            }
        }
        return null;
    }

}
