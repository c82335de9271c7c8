/*
 * Plays the device's part when a screen takes a picture, in Robolectric tests. A ContentProvider
 * registered under the MediaStore authority keeps a static list of files, one per inserted row.
 * Three helpers answer the permission request, the camera capture and the gallery pick that the
 * screen starts for result. A row id is the list position plus one, so insert, query, openFile and
 * delete all map a Uri back through file. install must run before the screen asks for pictures;
 * camera and gallery each write a small one-colour PNG into the row's file before returning
 * RESULT_OK.
 */
package com.welnezo.android.UpdateProfile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's part when a screen takes a picture: its media store (rows with a file each, as MediaStore keeps
 * them), the user's answer to the permission dialog, and the camera and gallery apps answering the started intent.
 */
public class DeviceMedia extends ContentProvider {

    /**
     * Static so the provider instance Robolectric creates and the static helpers see the same
     * rows; index i holds row id i + 1.
     */
    private static final List<File> rows = new ArrayList<>();

    /** Mounts the storage and puts the media store in place. */
    static void install() {
        // Clearing makes row ids start again at 1 on each install.
        rows.clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    /** The user allows what the screen asked for on the system's permission dialog. */
    static void allow(Activity screen) {
        // Takes the next request the screen started for result; the assertion fails if it is
        // anything but a permission request.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        String[] names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(screen.getApplication()).grantPermissions(names);
        // A new int array is all zeros, which is PERMISSION_GRANTED for every name. Granting on
        // the application first means a later permission check by the screen also passes.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
    }

    /** The camera app takes a picture of one colour into the row the screen gave it, and returns. */
    static void camera(Activity screen, int color) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // The screen must pass an EXTRA_OUTPUT Uri from this provider; its id selects the file the
        // picture is written to.
        picture(started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class), color);
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
    }

    /** The gallery app returns a stored picture of one colour. */
    static void gallery(Activity screen, int color) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        // Inserting through the resolver gives a Uri with an id from this provider. The picture is
        // written there before the result hands the Uri back as data.
        Uri photo = screen.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        picture(photo, color);
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(photo));
    }

    private static void picture(Uri row, int color) throws Exception {
        // A 64 × 48 bitmap in one colour. PNG is lossless and ignores the quality value, so the
        // colour is stored exactly.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file(row))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static File file(Uri row) {
        // parseId reads the Uri's last segment, and subtracting 1 turns row id 1 into index 0. An
        // id of 0 or past the list throws IndexOutOfBoundsException.
        return rows.get((int) ContentUris.parseId(row) - 1);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new file is named after the new row's number: the first insert gives IMG_1.png and
        // id 1. The file itself exists only once picture writes it.
        rows.add(new File(getContext().getFilesDir(), "IMG_" + (rows.size() + 1) + ".png"));
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Whatever projection is asked for, the answer is one row with just the DATA column,
        // holding the file path.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        cursor.addRow(new Object[]{file(uri).getPath()});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Opened read-only whatever mode the caller asks for.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Deletes the file but keeps the list entry, so later row ids do not shift.
        return file(uri).delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }
}
