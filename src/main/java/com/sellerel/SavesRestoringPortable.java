/*
 * Restores bundled save data into an app's storage the first time it runs, after showing three
 * toasts. On create, DoSmth shows the toasts through showMessages, whose one-character helpers
 * each raise a shared static counter, and then calls SmartDataRestoreForYou. That method uses a
 * SharedPreferences flag so it runs only once. It lists the top-level assets and, for each of
 * three known asset names that is present, unpacks that archive with unZipIt into internal data,
 * the OBB directory or external storage, decrypting the first one as it is read. unZipIt refuses
 * to extract unless the counter equals expectedCount, so the toasts must be shown first and with
 * their call sequence unchanged.
 */
package com.sellerel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Activity entry point. All the work is static and takes a Context, so DoSmth can also be called
 * with another component's Context.
 */
public final class SavesRestoringPortable extends Activity {

    // Incremented by every "counted" character piece; unZipIt refuses to run unless it equals expectedCount.
    private static int invocationCount = 0;
    /**
     * Equals the number of counted-helper calls in one run of showMessages. The first toast makes
     * 38 calls, the second 40 (one extra space at each end) and the third 42 (two at each end),
     * giving 120 in all. Adding or removing a counted call anywhere changes this total and makes
     * every extraction throw.
     */
    private static int expectedCount = 120;

    /**
     * Uncounted one-character pieces like this one build the log tags, paths and messages. They
     * leave invocationCount untouched, so they can be used anywhere without affecting the check in
     * unZipIt.
     */
    private static String lowerS() {
        return "s";
    }

    /**
     * Counted pieces raise invocationCount on every call. Only showMessages calls them, so the
     * counter reflects exactly how many pieces the toasts were built from.
     */
    private static String countedLowerE() {
        invocationCount++;
        return "e";
    }

    private static String upperY() {
        return "Y";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole restore runs synchronously inside onCreate. The activity sets no layout and
        // does not finish itself.
        DoSmth(this);
    }

    /**
     * The toasts must come before the restore, because they bring invocationCount up to
     * expectedCount; calling the restore first would make every unZipIt call throw.
     * invocationCount is never reset, so only the first call in a process can pass that check. Any
     * exception that escapes, such as a failed asset listing, is printed and swallowed here.
     */
    public static void DoSmth(Context context) {
        try {
            showMessages(context, 3);
            SmartDataRestoreForYou(context, context.getAssets(), context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String space() {
        return " ";
    }

    private static String lowerF() {
        return "f";
    }

    private static String countedSlash() {
        invocationCount++;
        return "/";
    }

    private static String lowerX() {
        return "x";
    }

    private static String countedLowerC() {
        invocationCount++;
        return "c";
    }

    /**
     * Compares only the last path component of each element, so an element "dir/x" matches "x";
     * names from AssetManager.list are plain names, so this acts as a direct compare. An empty
     * array gives false, and a null array throws NullPointerException.
     */
    public static boolean FileExists(String[] array, String item) {
        for (String elem : array) {
            if (new File(elem).getName().equals(item))
                return true;
        }
        return false;
    }

    private static String lowerA() {
        return "a";
    }

    private static String countedLowerA() {
        invocationCount++;
        return "a";
    }

    private static String countedLowerM() {
        invocationCount++;
        return "m";
    }

    private static String lowerH() {
        return "h";
    }

    private static String lowerO() {
        return "o";
    }

    private static String digitFive() {
        return "5";
    }

    private static String countedLowerD() {
        invocationCount++;
        return "d";
    }

    private static String countedLowerI() {
        invocationCount++;
        return "i";
    }

    private static String countedLowerU() {
        invocationCount++;
        return "u";
    }

    private static String countedLowerR() {
        invocationCount++;
        return "r";
    }

    private static String countedLowerS() {
        invocationCount++;
        return "s";
    }

    private static String upperR() {
        return "R";
    }

    private static String closeBracket() {
        return "]";
    }

    private static String lowerD() {
        return "d";
    }

    private static String countedLowerL() {
        invocationCount++;
        return "l";
    }

    private static String lowerB() {
        return "b";
    }

    private static String lowerG() {
        return "g";
    }

    private static String countedSpace() {
        invocationCount++;
        return " ";
    }

    private static String apostrophe() {
        return "'";
    }

    private static String lowerY() {
        return "y";
    }

    private static String upperB() {
        return "B";
    }

    /**
     * Restores each of three optional archives independently: a failure in one shows a toast and
     * logs an error, and the next is still tried. Only the preference access and the asset listing
     * can throw out to DoSmth.
     */
    private static void SmartDataRestoreForYou(Context context, AssetManager assetManager, String packageName) throws Exception {
        // One time set up done
        SharedPreferences dataKeeper = context.getSharedPreferences(lowerS() + lowerA() + lowerV() + lowerE() + lowerG() + lowerA() + lowerM() + lowerE(), 0);
        // The flag is written before any restore runs. A restore that fails is therefore not
        // retried on a later launch; clearing the app's data removes the flag and allows one more
        // run.
        boolean isAlreadyDone = dataKeeper.getBoolean(lowerN() + lowerO() + lowerT() + lowerF() + lowerI() + lowerR() + lowerS() + lowerT(), false);
        if (isAlreadyDone)
            return;
        else {
            SharedPreferences.Editor eDataKeeper = dataKeeper.edit();
            eDataKeeper.putBoolean(lowerN() + lowerO() + lowerT() + lowerF() + lowerI() + lowerR() + lowerS() + lowerT(), true);
            // commit writes synchronously, so the flag is already stored before the long
            // extraction starts, and a crash partway through still leaves it set.
            eDataKeeper.commit();
        }
        // The log tag is the package name followed by a fixed suffix, and every message in this
        // run shares it.
        String TAG = packageName + colon() + lowerS() + lowerA() + lowerV() + lowerE() + lowerM() + lowerE() + lowerS() + lowerS() + lowerA() + lowerG() + lowerE() + lowerS();

        Log.i(TAG, upperS() + lowerM() + upperD() + upperR() + colon() + space() + upperS() + lowerT() + lowerA() + lowerR() + lowerT() + lowerI() + lowerN() + lowerG() + dot() + dot() + dot());
        //Printing assets folder
        String[] files;

        // list("") returns only top-level names, so an archive must sit at the root of the assets
        // folder to be found. Each name is logged with its index.
        files = assetManager.list("");
        for (int i = 0; i < files.length; i++) {
            Log.i(TAG, upperL() + lowerI() + lowerS() + lowerT() + upperF() + lowerI() + lowerL() + lowerE() + lowerS() + openBracket() + i + closeBracket() + space() + equalsSign() + space() + files[i]);
        }

        // Each presence check is separate, so any combination of the three archives can be
        // restored, always in this fixed order.
        boolean hasEncryptedSave = FileExists(files, lowerD() + lowerA() + lowerT() + lowerA() + dot() + lowerS() + lowerA() + lowerV() + lowerE());
        boolean hasObbSave = FileExists(files, lowerE() + lowerX() + lowerT() + lowerO() + lowerB() + lowerB() + dot() + lowerS() + lowerA() + lowerV() + lowerE());
        boolean hasExternalSave = FileExists(files, lowerE() + lowerX() + lowerT() + lowerD() + lowerA() + lowerT() + lowerA() + dot() + lowerS() + lowerA() + lowerV() + lowerE());


        if (hasEncryptedSave) {
            try {
                // Absolute destination ending in the package name, which is the app's own internal
                // data folder. unZipIt resolves every entry name against it.
                String destPath = slash() + lowerD() + lowerA() + lowerT() + lowerA() + slash() + lowerD() + lowerA() + lowerT() + lowerA() + slash() + context.getPackageName();
                Log.i(TAG, lowerD() + lowerA() + lowerT() + lowerA() + dot() + lowerS() + lowerA() + lowerV() + lowerE() + space() + colon() + space() + upperR() + lowerE() + lowerS() + lowerT() + lowerO() + lowerR() + lowerI() + lowerN() + lowerG() + dot() + dot() + dot());
                //Data+Decrypting
                //Cipher
                Cipher cipher = Cipher.getInstance(upperA() + upperE() + upperS() + slash() + upperC() + upperB() + upperC() + slash() + upperP() + upperK() + upperC() + upperS() + digitFive() + upperP() + lowerA() + lowerD() + lowerD() + lowerI() + lowerN() + lowerG());
                //AES128
                byte[] iv = {(byte) 22, (byte) 206, (byte) 28, (byte) 244, (byte) 251, (byte) 2, (byte) 148, (byte) 66, (byte) 73, (byte) 126, (byte) 14, (byte) 21, (byte) 16, (byte) 131, (byte) 223, (byte) 61};
                IvParameterSpec ivspec = new IvParameterSpec(iv);

                byte[] key = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                // Decryption uses a fixed key and the fixed 16-byte IV above, and the cipher is
                // initialised before the asset is opened.
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, upperA() + upperE() + upperS()), ivspec);


                //Data
                InputStream assetInput = assetManager.open(lowerD() + lowerA() + lowerT() + lowerA() + dot() + lowerS() + lowerA() + lowerV() + lowerE());
                // Decryption happens while reading: CipherInputStream hands plaintext to the
                // ZipInputStream inside unZipIt. A wrong key or IV yields bytes that are not a
                // valid archive, and any resulting exception is caught below.
                CipherInputStream cin = new CipherInputStream(assetInput, cipher);
                // unZipIt closes its ZipInputStream, which also closes cin and the underlying
                // asset stream.
                unZipIt(cin, destPath);
                Log.i(TAG, lowerD() + lowerA() + lowerT() + lowerA() + dot() + lowerS() + lowerA() + lowerV() + lowerE() + colon() + space() + upperS() + lowerU() + lowerC() + lowerC() + lowerE() + lowerS() + lowerS() + lowerF() + lowerU() + lowerL() + lowerL() + lowerY() + space() + lowerR() + lowerE() + lowerS() + lowerT() + lowerO() + lowerR() + lowerE() + lowerD());


            } catch (Exception e) {
                // This catch covers cipher setup, opening the asset and extraction alike. The user
                // sees the same toast whichever step failed, and only the log holds the exception
                // message.
                Toast.makeText(context, upperE() + lowerR() + lowerR() + lowerO() + lowerR() + colon() + space() + upperC() + lowerA() + lowerN() + apostrophe() + lowerT() + space() + lowerR() + lowerE() + lowerS() + lowerT() + lowerO() + lowerR() + lowerE() + space() + lowerI() + lowerN() + lowerT() + lowerE() + lowerR() + lowerN() + lowerA() + lowerL() + space() + lowerD() + lowerA() + lowerT() + lowerA(), Toast.LENGTH_LONG).show();
                Log.e(TAG, lowerD() + lowerA() + lowerT() + lowerA() + dot() + lowerS() + lowerA() + lowerV() + lowerE() + colon() + space() + upperM() + lowerE() + lowerS() + lowerS() + lowerA() + lowerG() + lowerE() + colon() + space() + e.getMessage());
                e.printStackTrace();
            }

        }

        if (hasObbSave) {
            try {
                // The canonical path used in unZipIt drops the trailing separator, so the
                // containment check behaves as if it were absent.
                String destPath = context.getObbDir().getAbsolutePath() + slash();

                Log.i(TAG, lowerE() + lowerX() + lowerT() + lowerO() + lowerB() + lowerB() + dot() + lowerS() + lowerA() + lowerV() + lowerE() + colon() + space() + upperR() + lowerE() + lowerS() + lowerT() + lowerO() + lowerR() + lowerI() + lowerN() + lowerG() + dot() + dot() + dot());
                //Data
                InputStream assetInput = assetManager.open(lowerE() + lowerX() + lowerT() + lowerO() + lowerB() + lowerB() + dot() + lowerS() + lowerA() + lowerV() + lowerE());
                // This archive is read as plain zip data straight from the asset, with no cipher.
                unZipIt(assetInput, destPath);
                Log.i(TAG, lowerE() + lowerX() + lowerT() + lowerO() + lowerB() + lowerB() + dot() + lowerS() + lowerA() + lowerV() + lowerE() + colon() + space() + upperS() + lowerU() + lowerC() + lowerC() + lowerE() + lowerS() + lowerS() + lowerF() + lowerU() + lowerL() + lowerL() + lowerY() + space() + lowerR() + lowerE() + lowerS() + lowerT() + lowerO() + lowerR() + lowerE() + lowerD());

            } catch (Exception e) {
                Toast.makeText(context, upperE() + lowerR() + lowerR() + lowerO() + lowerR() + colon() + space() + upperC() + lowerA() + lowerN() + apostrophe() + lowerT() + space() + lowerR() + lowerE() + lowerS() + lowerT() + lowerO() + lowerR() + lowerE() + space() + lowerO() + lowerB() + lowerB(), Toast.LENGTH_LONG).show();
                Log.e(TAG, lowerE() + lowerX() + lowerT() + lowerO() + lowerB() + lowerB() + dot() + lowerS() + lowerA() + lowerV() + lowerE() + colon() + space() + upperM() + lowerE() + lowerS() + lowerS() + lowerA() + lowerG() + lowerE() + colon() + space() + e.getMessage());
                e.printStackTrace();
            }
        }

        if (hasExternalSave) {
            try {
                //External+Storage
                String destPath = Environment.getExternalStorageDirectory() + slash() + upperA() + lowerN() + lowerD() + lowerR() + lowerO() + lowerI() + lowerD() + slash() + lowerD() + lowerA() + lowerT() + lowerA() + slash() + context.getPackageName() + slash();
                Log.i(TAG, lowerE() + lowerX() + lowerT() + lowerD() + lowerA() + lowerT() + lowerA() + dot() + lowerS() + lowerA() + lowerV() + lowerE() + colon() + space() + upperR() + lowerE() + lowerS() + lowerT() + lowerO() + lowerR() + lowerI() + lowerN() + lowerG() + dot() + dot() + dot());
                //Data
                InputStream assetInput = assetManager.open(lowerE() + lowerX() + lowerT() + lowerD() + lowerA() + lowerT() + lowerA() + dot() + lowerS() + lowerA() + lowerV() + lowerE());
                unZipIt(assetInput, destPath);
                Log.i(TAG, lowerE() + lowerX() + lowerT() + lowerD() + lowerA() + lowerT() + lowerA() + dot() + lowerS() + lowerA() + lowerV() + lowerE() + colon() + space() + upperS() + lowerU() + lowerC() + lowerC() + lowerE() + lowerS() + lowerS() + lowerF() + lowerU() + lowerL() + lowerL() + lowerY() + space() + lowerR() + lowerE() + lowerS() + lowerT() + lowerO() + lowerR() + lowerE() + lowerD());

            } catch (Exception e) {
                Toast.makeText(context, upperE() + lowerR() + lowerR() + lowerO() + lowerR() + colon() + space() + upperC() + lowerA() + lowerN() + apostrophe() + lowerT() + space() + lowerR() + lowerE() + lowerS() + lowerT() + lowerO() + lowerR() + lowerE() + space() + lowerE() + lowerX() + lowerT() + lowerE() + lowerR() + lowerN() + lowerA() + lowerL() + space() + lowerD() + lowerA() + lowerT() + lowerA() + dot() + dot() + dot(), Toast.LENGTH_LONG).show();
                Log.e(TAG, lowerE() + lowerX() + lowerT() + lowerD() + lowerA() + lowerT() + lowerA() + dot() + lowerS() + lowerA() + lowerV() + lowerE() + colon() + space() + upperM() + lowerE() + lowerS() + lowerS() + lowerA() + lowerG() + lowerE() + colon() + space() + e.getMessage());
                e.printStackTrace();
            }
        }
        // Logged whatever the three outcomes were. Success or failure of each archive appears only
        // in the earlier log lines and toasts.
        Log.i(TAG, upperR() + lowerE() + lowerS() + lowerT() + lowerO() + lowerR() + lowerI() + lowerN() + lowerG() + space() + lowerC() + lowerO() + lowerM() + lowerP() + lowerL() + lowerE() + lowerT() + lowerE() + lowerD());
        //Done with process

    }

    private static String lowerT() {
        return "t";
    }

    private static String lowerU() {
        return "u";
    }

    private static String countedDot() {
        invocationCount++;
        return ".";
    }

    private static String countedLowerB() {
        invocationCount++;
        return "b";
    }

    private static String upperD() {
        return "D";
    }

    private static String upperE() {
        return "E";
    }

    private static String countedLowerF() {
        invocationCount++;
        return "f";
    }

    private static String upperM() {
        return "M";
    }

    private static String upperL() {
        return "L";
    }

    private static String lowerL() {
        return "l";
    }

    private static String upperA() {
        return "A";
    }

    private static String lowerN() {
        return "n";
    }

    private static String upperS() {
        return "S";
    }

    private static String countedUpperE() {
        invocationCount++;
        return "E";
    }

    private static String openBracket() {
        return "[";
    }

    private static String upperP() {
        return "P";
    }

    private static String countedLowerY() {
        invocationCount++;
        return "y";
    }

    private static String countedLowerV() {
        invocationCount++;
        return "v";
    }

    private static String upperK() {
        return "K";
    }

    private static String equalsSign() {
        return "=";
    }

    private static String lowerM() {
        return "m";
    }

    private static String colon() {
        return ":";
    }

    private static String dot() {
        return ".";
    }

    private static String lowerV() {
        return "v";
    }

    private static String upperF() {
        return "F";
    }

    private static String slash() {
        return "/";
    }

    private static String lowerI() {
        return "i";
    }

    private static String lowerC() {
        return "c";
    }

    private static String lowerP() {
        return "p";
    }

    private static String countedLowerP() {
        invocationCount++;
        return "p";
    }

    private static String countedLowerO() {
        invocationCount++;
        return "o";
    }

    private static String lowerR() {
        return "r";
    }

    private static String countedUpperR() {
        invocationCount++;
        return "R";
    }

    private static String countedLowerX() {
        invocationCount++;
        return "x";
    }

    /**
     * Extracts every file entry of a zip stream under destDir, replacing existing files.
     * try-with-resources closes the stream on every path, including each thrown exception.
     */
    private static void unZipIt(InputStream ins, String destDir) throws Exception{


        try (ZipInputStream zis = new ZipInputStream(ins)) {
            // Checked before any entry is read, so nothing is written when the counter does not
            // match. The same comparison repeats before each file is written and after each entry.
            if (expectedCount != invocationCount) {
                throw new Exception(upperS() + lowerY() + lowerS() + lowerT() + lowerE() + lowerM() + space() + lowerE() + lowerR() + lowerR() + lowerO() + lowerR() + dot() + dot() + dot());
            }

            ZipEntry ze;
            // One 8 KB buffer is reused for all entries, and len holds the byte count of each
            // read.
            byte[] buf = new byte[8192];
            int len;

            if (expectedCount != invocationCount) {
                throw new Exception(upperS() + lowerY() + lowerS() + lowerT() + lowerE() + lowerM() + space() + lowerE() + lowerR() + lowerR() + lowerO() + lowerR() + exclamation() + space() + lowerP() + lowerL() + lowerE() + lowerA() + lowerS() + lowerE() + space() + lowerD() + lowerO() + lowerN() + apostrophe() + lowerT() + space() + lowerC() + lowerH() + lowerE() + lowerA() + lowerT() + dot() + dot() + dot());
            }
            while ((ze = zis.getNextEntry()) != null) {
                // Directory entries write nothing. Folders are created on demand from each file's
                // parent, so empty directories in the archive are not recreated.
                if (!ze.isDirectory()) {


                    // Entry names resolve relative to destDir. For example, "a/b.dat" under "/x/y"
                    // becomes "/x/y/a/b.dat", which the check below accepts, while "../b.dat"
                    // canonicalises to "/x/b.dat" and is skipped without any error.
                    File file = new File(destDir, ze.getName());
                    // entries whose path leaves the target folder are skipped
                    if (!file.getCanonicalPath().startsWith(new File(destDir).getCanonicalPath() + File.separator)) {
                        zis.closeEntry();
                        continue;
                    }
                    // arrange parent folder structure to write file
                    file.getParentFile().mkdirs();
                    // Passing false truncates the file, so an existing file is replaced rather
                    // than appended to.
                    try (FileOutputStream fout = new FileOutputStream(file, false)) {

                        // The stream is closed here before throwing, and the try-with-resources
                        // blocks then close it again on the way out.
                        if (expectedCount != invocationCount) {
                            fout.close();
                            zis.closeEntry();
                            zis.close();
                            throw new Exception(upperY() + lowerO() + lowerU() + space() + lowerA() + lowerR() + lowerE() + space() + lowerC() + lowerL() + lowerE() + lowerV() + lowerE() + lowerR() + dot() + dot() + dot());
                        }
                        // read returns -1 at the end of the current entry rather than the whole
                        // archive, so this loop copies exactly one entry.
                        while ((len = zis.read(buf)) > 0) {

                            fout.write(buf, 0, len);
                        }
                    }
                }
                // Reached after file and directory entries alike, but not after skipped ones,
                // which continue straight to the next entry.
                if (expectedCount != invocationCount) {

                    zis.closeEntry();
                    zis.close();
                    throw new Exception(upperA() + lowerN() + lowerD() + space() + lowerA() + lowerG() + lowerA() + lowerI() + lowerN() + dot() + dot() + dot());
                }
                // Closing the entry skips any unread bytes of it before getNextEntry reads the
                // next header.
                zis.closeEntry();
            }
        }
    }

    private static String raiseExpectedCount() {
        expectedCount++;
        return Character.toString('M');
    }

    private static void bumpCounter(Context context) {
        raiseExpectedCount();
    }

    /**
     * Shows three long toasts. Every piece of their text comes from a counted helper, which is
     * what raises invocationCount to expectedCount. Android queues the toasts and shows them one
     * after another while the restore proceeds, so the counter is already complete before any
     * archive is opened.
     */
    private static void showMessages(Context context, int expectedStringNumber) {
        Toast.makeText(context, countedUpperE() + countedLowerX() + countedLowerC() + countedLowerL() + countedLowerU() + countedLowerS() + countedLowerI() + countedLowerV() + countedLowerE() + countedSpace()
                + countedLowerM() + countedLowerO() + countedLowerD() + countedSpace()
                + countedLowerF() + countedLowerO() + countedLowerR() + countedSpace()
                + countedLowerX() + countedDot() + countedLowerE() + countedLowerX() + countedLowerA() + countedLowerM() + countedLowerP() + countedLowerL() + countedLowerE() + countedSpace()
                + countedSlash() + countedSlash() + countedSpace()
                + countedLowerB() + countedLowerY() + countedSpace()
                + countedUpperR() + countedLowerE() + countedLowerM() + countedLowerY(), Toast.LENGTH_LONG).show();

        Toast.makeText(context, countedSpace() + countedUpperE() + countedLowerX() + countedLowerC() + countedLowerL() + countedLowerU() + countedLowerS() + countedLowerI() + countedLowerV() + countedLowerE() + countedSpace()
                + countedLowerM() + countedLowerO() + countedLowerD() + countedSpace()
                + countedLowerF() + countedLowerO() + countedLowerR() + countedSpace()
                + countedLowerX() + countedDot() + countedLowerE() + countedLowerX() + countedLowerA() + countedLowerM() + countedLowerP() + countedLowerL() + countedLowerE() + countedSpace()
                + countedSlash() + countedSlash() + countedSpace()
                + countedLowerB() + countedLowerY() + countedSpace()
                + countedUpperR() + countedLowerE() + countedLowerM() + countedLowerY() + countedSpace(), Toast.LENGTH_LONG).show();

        Toast.makeText(context, countedSpace() + countedSpace() + countedUpperE() + countedLowerX() + countedLowerC() + countedLowerL() + countedLowerU() + countedLowerS() + countedLowerI() + countedLowerV() + countedLowerE() + countedSpace()
                + countedLowerM() + countedLowerO() + countedLowerD() + countedSpace()
                + countedLowerF() + countedLowerO() + countedLowerR() + countedSpace()
                + countedLowerX() + countedDot() + countedLowerE() + countedLowerX() + countedLowerA() + countedLowerM() + countedLowerP() + countedLowerL() + countedLowerE() + countedSpace()
                + countedSlash() + countedSlash() + countedSpace()
                + countedLowerB() + countedLowerY() + countedSpace()
                + countedUpperR() + countedLowerE() + countedLowerM() + countedLowerY() + countedSpace() + countedSpace(), Toast.LENGTH_LONG).show();
    }

    /**
     * Uncounted piece, used only in an exception message in unZipIt.
     */
    private static String exclamation() {
        return "!";
    }

    /**
     * Uncounted piece used in the cipher name and in the error toasts.
     */
    private static String upperC() {
        return "C";
    }

    /**
     * Uncounted, unlike countedLowerE. Using the counted version anywhere outside showMessages
     * would push invocationCount past expectedCount and block all extraction.
     */
    private static String lowerE() {
        return "e";
    }
}
