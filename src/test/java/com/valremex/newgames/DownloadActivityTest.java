/*
 * Robolectric tests that drive DownloadActivity through saving a mod to a user-chosen document.
 * Each test starts in openAndPick, which clicks the download button and keeps the create-document
 * request it launched; the test then answers that request. The nested provider serves the
 * "docs.test" authority from a temporary directory, so the tests can read the bytes written and
 * see deletions. A writable document should receive the asset after its existing bytes, post a
 * notification and keep the chosen URI across recreation. A read-only one should fail, lose the
 * document and post nothing, and a cancelled answer should change nothing.
 */
package com.valremex.newgames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.view.View;
import com.google.common.io.ByteStreams;
import com.google.common.primitives.Bytes;
import com.valremex.newgames.hor3e.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    /** The user's document store: "/ro/" documents open read-only, so a write to them fails. */
    public static class Documents extends ContentProvider {
        /**
         * Static so the tests and the provider instance Robolectric creates share one directory;
         * openAndPick replaces it before each test.
         */
        static File dir;

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()),
                        uri.getPath().startsWith("/ro/") ? ParcelFileDescriptor.MODE_READ_ONLY
                                : ParcelFileDescriptor.parseMode(mode));
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // The only deletion this provider performs is here, for the delete-document method;
            // every method, including this one, returns a null Bundle.
            if (DocumentsContract.METHOD_DELETE_DOCUMENT.equals(method)) {
                Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
                new File(dir, uri.getLastPathSegment()).delete();
            }
            return null;
        }

        /**
         * onCreate returns true so the provider counts as started; the remaining methods give
         * empty answers, since the tests go through openFile and call only.
         */
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private ActivityController<DownloadActivity> controller;
    private DownloadActivity activity;
    /**
     * The create-document intent captured in openAndPick, which every test passes back to
     * receiveResult.
     */
    private Intent request;

    @Before
    public void openAndPick() throws Exception {
        Documents.dir = Files.createTempDirectory("docs").toFile();
        Robolectric.setupContentProvider(Documents.class, "docs.test");
        controller = Robolectric.buildActivity(DownloadActivity.class).setup();
        activity = controller.get();
        assertEquals(activity.getString(R.string.text_download), activity.getBinding().text.getText().toString());
        assertEquals(activity.getString(R.string.button_download), activity.getBinding().buttonNext.getText().toString());
        activity.getBinding().buttonNext.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        request = started.intent;
        assertEquals(1111, started.requestCode);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        assertEquals("application/zip", request.getType());
        assertEquals("mod.zip", request.getStringExtra(Intent.EXTRA_TITLE));
    }

    private File answer(String path, int toast) throws Exception {
        File document = new File(Documents.dir, "mod.zip");
        Files.write(document.toPath(), new byte[] {1, 2, 3});
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://docs.test" + path)));
        assertEquals(activity.getString(toast), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.getBinding().loadingLayout.loadingLayout.getVisibility());
        return document;
    }

    @Test
    public void savesModAfterTheDocumentsBytesAndNotifies() throws Exception {
        // "/rw/" opens with the mode the activity asks for, so the write is expected to succeed.
        File document = answer("/rw/mod.zip", R.string.saved_in_downloads);
        byte[] mod = ByteStreams.toByteArray(activity.getAssets().open("mod.zip"));
        // For an asset of N bytes the file should hold N + 3 bytes, with 1, 2, 3 first, which
        // shows the write did not truncate the document.
        assertArrayEquals(Bytes.concat(new byte[] {1, 2, 3}, mod), Files.readAllBytes(document.toPath()));

        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(1001);
        assertEquals("notifications", notification.getChannelId());
        assertEquals(activity.getString(R.string.notif_title), shadowOf(notification).getContentTitle());
        assertEquals(activity.getString(R.string.notif_body), shadowOf(notification).getContentText());
        // Tapping the notification should open the system downloads view through an immutable
        // PendingIntent.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, open.getAction());
        assertTrue(notification.contentIntent.isImmutable());

        // recreate rebuilds the activity, so the chosen URI must come back from saved state and
        // not from the old instance.
        controller.recreate();
        assertEquals(Uri.parse("content://docs.test/rw/mod.zip"), controller.get().getSelectedFileUri());
    }

    @Test
    public void failedCopyDeletesThePartialDocument() throws Exception {
        // "/ro/" makes the provider open read-only, so the copy fails. The file can only disappear
        // through the provider's delete-document call, so it must be gone, and notification 1001
        // must not exist.
        File document = answer("/ro/mod.zip", R.string.save_failed);
        assertFalse(document.exists());
        assertNull(shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(1001));
    }

    @Test
    public void otherAnswersAreOnlyLogged() {
        // A cancelled answer with null data should store no URI and show no toast.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertNull(activity.getSelectedFileUri());
        assertNull(ShadowToast.getLatestToast());
    }
}
