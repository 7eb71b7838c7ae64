/*
 * Robolectric tests for AudioListBaseActivity that replace the media store with MediaProvider.
 * MediaProvider is registered under MediaStore.AUTHORITY and answers every query with a
 * MatrixCursor built from the static rows list. Tests add rows through audio and start the screen
 * through open, which waits until the list has items or the warning shows. They then check the
 * duration and extension filters, the confirm dialog that returns a picked row, and that the
 * cursor ends closed.
 */
package com.brarefen.common.baseUi;

import static com.fenvidor.excel.TestSupport.idle;
import static com.fenvidor.excel.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;


import com.brarefen.common.R;
import com.brarefen.common.entity.AudioInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioListBaseActivityTest {
    /**
     * Static because Robolectric creates the provider instance, so this list is how the test
     * reaches it; cleared before every test.
     */
    private static final List<Object[]> rows = new ArrayList<>();
    /**
     * The cursor from the latest query, kept so tests can assert the activity closed it.
     */
    private static Cursor lastCursor;

    /** The device's media store: one audio row per entry of rows. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Projection, selection and sort order are ignored, so any filtering seen in the list
            // comes from the activity; columns are id, path, duration, artist, title and size.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.SIZE});
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            lastCursor = cursor;
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void audio(long id, String path, long duration, String artist) {
        // The path is also used as the title column and every size is 1024; the expected names are
        // the file name without folder or extension, e.g. /sdcard/Music/short.m4a shows short.
        rows.add(new Object[]{id, path, duration, artist, path, 1024L});
    }

    @Before
    public void setUp() {
        // Without this, rows from an earlier test would leak through the static list.
        rows.clear();
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(AudioListBaseActivity.class, intent).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The list is not yet filled when setup returns, so this polls for either outcome; an
        // empty result is detected only through the warning view.
        waitFor(() -> recycler.getAdapter().getItemCount() > 0
                || activity.findViewById(R.id.tv_warn).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String name(RecyclerView recycler, int position) {
        // Measuring and laying out a 320 by 2000 area makes the RecyclerView create child views;
        // position is a child index, which equals the adapter position here only because every row
        // fits.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 320, 2000);
        return ((TextView) recycler.getChildAt(position).findViewById(R.id.tv_audio_name)).getText().toString();
    }

    @Test
    public void listsMatchingAudioAndReturnsTheConfirmedPick() {
        // Expected survivors are ids 1, 3, 4 and 8: 1999 ms is below and 3600001 ms above the
        // default bounds, so 2000 and 3600000 are both inclusive; loud.MP3 shows the extension
        // check is case-sensitive and song.flac that flac is rejected.
        audio(1, "/sdcard/Music/晴天.mp3", 269000, "周杰伦");
        audio(2, "/sdcard/Music/clip.wav", 1999, null);
        audio(3, "/sdcard/Music/short.m4a", 2000, null);
        audio(4, "/sdcard/Music/hour.ogg", 3600000, null);
        audio(5, "/sdcard/Music/long.aac", 3600001, null);
        audio(6, "/sdcard/Music/loud.MP3", 5000, null);
        audio(7, "/sdcard/Music/song.flac", 5000, null);
        // The media store has no duration for this one: it is read from the file.
        audio(8, "/sdcard/Music/new.mp3", 0, null);
        // Robolectric's retriever reports 5000 ms for this path, which places the row inside the
        // bounds.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("/sdcard/Music/new.mp3"),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");

        Activity activity = open(null);
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Rows keep cursor order in the list.
        assertEquals(4, recycler.getAdapter().getItemCount());
        assertEquals("晴天", name(recycler, 0));
        assertEquals("short", name(recycler, 1));
        assertEquals("hour", name(recycler, 2));
        assertEquals("new", name(recycler, 3));
        View first = recycler.getChildAt(0);
        // 269000 ms is 4 min 29 s, shown as mm:ss.
        assertEquals("04:29", ((TextView) first.findViewById(R.id.tv_audio_duration)).getText().toString());
        assertEquals("周杰伦", ((TextView) first.findViewById(R.id.tv_audio_artist)).getText().toString());

        // Tapping a row opens a confirm dialog; the negative button must leave the activity open.
        first.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        first.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AudioInfo picked = (AudioInfo) shadowOf(activity).getResultIntent().getSerializableExtra("audio");
        assertEquals("/sdcard/Music/晴天.mp3", picked.getPath());
        assertEquals("mp3", picked.getType());
        // The activity is expected to close the cursor once it has read the rows.
        assertTrue(lastCursor.isClosed());
    }

    @Test
    public void aRowThatFailsEndsTheScanWithWhatWasFoundAndClosesTheCursor() {
        audio(1, "/sdcard/Music/a.mp3", 5000, null);
        // The null path in row 2 is expected to stop the scan: row 1 stays, row 3 is never read,
        // and the cursor is still closed.
        audio(2, null, 5000, null);
        audio(3, "/sdcard/Music/c.mp3", 5000, null);
        Activity activity = open(null);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertTrue(lastCursor.isClosed());
    }

    @Test
    public void extrasSetTheBoundsAndAnEmptyResultWarns() {
        // 9999 ms and 20001 ms fall just outside the 10000 to 20000 window set through the extras,
        // so the list is empty and tv_warn is shown.
        audio(1, "/sdcard/Music/a.mp3", 9999, null);
        audio(2, "/sdcard/Music/b.mp3", 20001, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioListBaseActivity.class);
        intent.putExtra("mintime", 10000);
        intent.putExtra("maxtime", 20000);
        Activity activity = open(intent);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_warn).getVisibility());
    }
}
