/*
 * Launches SavesRestoringPortable under Robolectric to check that each of three save assets is
 * unpacked into its own folder on the first launch and is not restored again. The checks use the
 * files written and the toast count. setUp builds the three target folders before each test, and
 * tearDown removes what was left in the internal one. test2 expects a launch in a process where
 * test1 has already restored.
 */
package com.sellerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The restore runs once per process (its counter), so these run in a fixed order.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SavesRestoringPortableTest {

    /**
     * Index i pairs with folders[i]. For example, the OBB folder must end up holding a.txt that
     * reads "extobb.save a".
     */
    private static final String[] ASSETS = {"data.save", "extobb.save", "extdata.save"};

    private File[] folders;

    @Before
    public void setUp() {
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        Application app = RuntimeEnvironment.getApplication();
        // The order is the internal data folder, then the OBB folder, then the external
        // Android/data folder, which matches ASSETS index by index.
        folders = new File[]{
                new File(Environment.getDataDirectory(), "data/" + app.getPackageName()),
                app.getObbDir(),
                new File(Environment.getExternalStorageDirectory(), "Android/data/" + app.getPackageName())};
    }

    @After
    public void tearDown() {
        // The internal data folder is an absolute path on the real file system.
        deleteTree(folders[0]);
        // File.delete removes only an empty folder, so these two parents go only when nothing else
        // is left in them.
        folders[0].getParentFile().delete();
        Environment.getDataDirectory().delete();
    }

    @Test
    public void test1_firstLaunchRestoresEachSaveOnce() throws Exception {
        // setup() takes the activity through create, start and resume, so whatever it does on
        // launch has finished before the assertions.
        Robolectric.buildActivity(SavesRestoringPortable.class).setup();

        assertEquals(3, ShadowToast.shownToastCount());
        for (int i = 0; i < ASSETS.length; i++) {
            assertEquals(ASSETS[i] + " a", read(new File(folders[i], "a.txt")));
            assertEquals(ASSETS[i] + " b", read(new File(folders[i], "sub/b.txt")));
            // No escaped.txt may appear next to the target folder, which checks that the restore
            // writes only inside that folder.
            assertFalse(new File(folders[i].getParentFile(), "escaped.txt").exists());
            // The files are removed here so that the second launch can be judged by a.txt not
            // coming back.
            deleteTree(folders[i]);
        }

        Robolectric.buildActivity(SavesRestoringPortable.class).setup();

        // The toast count adds up within a test, so 6 means the second launch showed three more
        // toasts but restored no files.
        assertEquals(6, ShadowToast.shownToastCount());
        for (File folder : folders) {
            assertFalse(new File(folder, "a.txt").exists());
        }
    }

    @Test
    public void test2_secondRestoreInTheSameProcessIsRefused() {
        Robolectric.buildActivity(SavesRestoringPortable.class).setup();

        // Its three messages and an error for each save.
        assertEquals(6, ShadowToast.shownToastCount());
        for (File folder : folders) {
            assertFalse(new File(folder, "a.txt").exists());
        }
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Children are deleted first because File.delete fails on a folder that is not empty.
     * listFiles gives null for a plain file or a missing path, which then only gets the final
     * delete.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
