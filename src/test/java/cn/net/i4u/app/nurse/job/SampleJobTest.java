/*
 * Robolectric tests that drive the movie list, collection, download and upload screens against a
 * stub server, and check both what the screens show and what the server holds. Server state is
 * shared with the server's threads, so every read or write of it takes the `server.state` lock.
 * The helpers reach private fragment fields by reflection and lay out a RecyclerView at a fixed
 * size so that its rows exist. After each dialog tap they idle the main looper, so the work the
 * app posted has run before the next assertion.
 */
package cn.net.i4u.app.nurse.job;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import cn.net.i4u.app.nurse.JobTest;
import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.CollectActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.DownloadActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.MovieActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.UploadActivity;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.LoadLayout;
import stub.server.State;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sample screens on the replacement server. */
public class SampleJobTest extends JobTest {

    /** The list of the activity's fragment field (mPlayingMovieFragment / mCommingMovieFragment). */
    private static RecyclerView movies(MovieActivity a, String fragment) {
        // Reads the named private fragment field and finds its list inside the fragment's view.
        // The fragment must already have a view, otherwise `getView()` is null and this throws.
        return ((Fragment) field(a, fragment)).getView().findViewById(R.id.rv_movie);
    }

    private static Object field(Object o, String name) {
        return field(o, o.getClass(), name);
    }

    /**
     * `getDeclaredField` searches only `cls` itself, not its superclasses, so the field must be
     * declared on that exact class. Reflection failures are rethrown unchecked, so callers need no
     * throws clause.
     */
    private static Object field(Object o, Class<?> cls, String name) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static View row(RecyclerView rv, int position) {
        // A RecyclerView binds view holders only during layout. Measuring and laying it out at
        // exactly 480x4000 gives room for rows near the top, so `findViewHolderForAdapterPosition`
        // returns non-null for them. A position that was not laid out gives null, and `.itemView`
        // then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a movie and confirms the dialog that asks to collect it. */
    private static void collect(RecyclerView rv, int position) {
        row(rv, position).performClick();
        // The latest dialog is the one the row tap just opened. Confirming it and then idling lets
        // the app handle the collect result before the caller checks the toast and the drawer
        // count.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String drawerCount(MovieActivity a) {
        NavigationView nv = a.findViewById(R.id.nv_menu);
        // The drawer item's title carries the number of collected movies, e.g. "我的收藏 (1)".
        return nv.getMenu().findItem(R.id.menu_collect).getTitle().toString();
    }

    private static void addPlaying(int n) {
        // Each new movie gets a fresh id from `nextId` and is marked showing, so `playingOnServer`
        // counts it.
        synchronized (server.state) {
            for (int i = 0; i < n; i++) {
                State.Movie mv = new State.Movie();
                mv.id = "mx" + server.state.nextId();
                mv.title = "片" + mv.id;
                mv.poster = "image.png";
                mv.average = "7.0";
                mv.showing = true;
                server.state.movies.add(mv);
            }
        }
    }

    private static int playingOnServer() {
        synchronized (server.state) {
            // Only movies with `showing` set are counted; coming movies are left out.
            return (int) server.state.movies.stream().filter(m -> m.showing).count();
        }
    }

    @Test
    public void moviesListAndCollectOne() {
        MovieActivity a = start(MovieActivity.class);
        RecyclerView rv = movies(a, "mPlayingMovieFragment");
        waitFor(() -> rv.getAdapter().getItemCount() > 1);
        // The list holds at most one page of 10 plus one footer row. With, say, 3 playing movies
        // on the server this expects 4 items; with 15 it expects 11.
        assertEquals(Math.min(10, playingOnServer()) + 1, rv.getAdapter().getItemCount());
        assertEquals("我的收藏 (0)", drawerCount(a));
        assertEquals("流浪星球", text(row(rv, 0), R.id.tv_movie_title));
        assertEquals("评分：8.1", text(row(rv, 0), R.id.tv_movie_rating));
        collect(rv, 1);
        assertEquals("已加入我的收藏", toast());
        assertEquals("我的收藏 (1)", drawerCount(a));
    }

    @Test
    public void moviesPageOnLoadMoreRefreshAndComingTab() throws Exception {
        // Adding 10 movies makes sure there is more than one page of playing movies, so the
        // next-page request has rows to return.
        addPlaying(10);
        int playing = playingOnServer();
        MovieActivity a = start(MovieActivity.class);
        RecyclerView rv = movies(a, "mPlayingMovieFragment");
        waitFor(() -> rv.getAdapter().getItemCount() > 1);
        assertEquals(10 + 1, rv.getAdapter().getItemCount());          // a page and the footer
        // an upward swipe that comes to rest on the footer asks for the next page
        rv.scrollBy(0, 100000);
        // `scrollBy` first moves the list to its end, so the fling comes to rest with the footer
        // in view.
        rv.fling(0, 8000);
        waitFor(() -> rv.getAdapter().getItemCount() > 11);
        // After the second page the count is at most 20 rows plus the footer, e.g. 13 playing
        // movies give 14 items.
        assertEquals(Math.min(20, playing) + 1, rv.getAdapter().getItemCount());
        // pull to refresh starts again at 0
        SwipeRefreshLayout srl = ((Fragment) field(a, "mPlayingMovieFragment")).getView().findViewById(R.id.srl_movie);
        srl.setRefreshing(true);
        // The refresh listener is private in SwipeRefreshLayout. Setting refreshing and calling
        // the listener directly mimics a pull, and the wait ends when the app turns refreshing off
        // after reloading.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
        waitFor(() -> !srl.isRefreshing());
        // The reload replaces both loaded pages with the first page alone.
        assertEquals(10 + 1, rv.getAdapter().getItemCount());
        // the coming tab loads when shown
        ((TabLayout) a.findViewById(R.id.tl_movie)).getTabAt(1).select();
        RecyclerView coming = movies(a, "mCommingMovieFragment");
        waitFor(() -> coming.getAdapter().getItemCount() > 1);
        // Expects three adapter items on the coming tab, given the seeded coming movies.
        assertEquals(3, coming.getAdapter().getItemCount());
        assertEquals("春天的故事", text(row(coming, 0), R.id.tv_movie_title));
    }

    @Test
    public void collectionListsAndDeletes() {
        MovieActivity a = start(MovieActivity.class);
        RecyclerView rv = movies(a, "mPlayingMovieFragment");
        waitFor(() -> rv.getAdapter().getItemCount() > 1);
        collect(rv, 0);
        // Collecting rows 0 and 2 lets the collection screen show that it keeps that order.
        collect(rv, 2);
        assertEquals("我的收藏 (2)", drawerCount(a));
        NavigationView nv = a.findViewById(R.id.nv_menu);
        // `performIdentifierAction` runs the drawer item's handler as a tap would. The intent it
        // starts is only recorded, so the test starts CollectActivity itself with that intent.
        nv.getMenu().performIdentifierAction(R.id.menu_collect, 0);
        Intent open = nextStarted();
        assertEquals(CollectActivity.class.getName(), open.getComponent().getClassName());
        CollectActivity c = start(CollectActivity.class, open);
        RecyclerView list = c.findViewById(R.id.rv_collect);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("流浪星球", text(row(list, 0), R.id.tv_collect_title));
        assertEquals("远山", text(row(list, 1), R.id.tv_collect_title));
        // Deleting here also lowers the drawer count in MovieActivity, which is still open.
        row(list, 0).findViewById(R.id.tv_collect_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("远山", text(row(list, 0), R.id.tv_collect_title));
        assertEquals("我的收藏 (1)", drawerCount(a));
        row(list, 0).findViewById(R.id.tv_collect_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the last entry is deleted, the LoadLayout switches to NO_DATA. The name is written
        // out in full because `State` already refers to the stub server's class.
        assertEquals(cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.State.NO_DATA, ((LoadLayout) c.findViewById(R.id.ll_collect)).getLayoutState());
        assertEquals("我的收藏 (0)", drawerCount(a));
    }

    @Test
    public void downloadSavesTheServersFile() throws Exception {
        DownloadActivity a = start(DownloadActivity.class);
        click(a, R.id.btn_download);
        waitForToast("下载成功");
        // The reference bytes come from the stub server's seed directory. They are compared byte
        // for byte with the file at the path the screen shows.
        byte[] served = Files.readAllBytes(server.seedDir.resolve("files").resolve("app.apk"));
        String path = text(a.getWindow().getDecorView(), R.id.tv_path);
        assertTrue(path.endsWith("/app.apk"));
        assertArrayEquals(served, Files.readAllBytes(new File(path).toPath()));
        assertEquals(100, ((ProgressBar) a.findViewById(R.id.pb_download)).getProgress());
        // When the download is complete, both sides of the length text equal the file size, e.g.
        // "2048 B / 2048 B".
        assertEquals(served.length + " B / " + served.length + " B", text(a.getWindow().getDecorView(), R.id.tv_length));
        assertTrue(text(a.getWindow().getDecorView(), R.id.tv_speed).endsWith("/s"));
        assertTrue(a.findViewById(R.id.btn_download).isEnabled());
    }

    @Test
    public void downloadThatCannotBeSavedReportsProgress() {
        DownloadActivity a = start(DownloadActivity.class);
        // The test relies on the app saving into the external cache when there is one, and
        // otherwise into the internal cache. A directory named app.apk in that folder makes the
        // write fail.
        File cache = a.getExternalCacheDir() != null ? a.getExternalCacheDir() : a.getCacheDir();
        assertTrue(new File(cache, "app.apk").mkdirs());             // the save fails: a folder is in the way
        click(a, R.id.btn_download);
        // The failure toast still reports 100%, so the transfer finished and only the save failed.
        // The path text stays empty.
        waitFor(() -> toast() != null && toast().startsWith("下载失败（已完成100%）"));
        assertEquals("", text(a.getWindow().getDecorView(), R.id.tv_path));
    }

    @Test
    public void uploadAnAlbumPhoto() throws Exception {
        UploadActivity a = start(UploadActivity.class);
        // Upload stays disabled until a photo has been chosen.
        assertFalse(a.findViewById(R.id.btn_upload).isEnabled());
        pickSource(a, 0);
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        byte[] photo = jpeg();
        // `registerInputStream` makes the shadow content resolver return the JPEG bytes when the
        // app opens this URI. `receiveResult` then delivers the pick result to the activity.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photo));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(a.findViewById(R.id.btn_upload).isEnabled());
        // The file count is taken under the lock before the upload, so the test can then require
        // exactly one new stored file.
        int before;
        synchronized (server.state) {
            before = server.state.files.size();
        }
        click(a, R.id.btn_upload);
        waitForToast("上传成功");
        assertEquals(100, ((ProgressBar) a.findViewById(R.id.pb_upload)).getProgress());
        synchronized (server.state) {
            assertEquals(before + 1, server.state.files.size());
            // The stored bytes must be identical to the picked photo.
            assertTrue(server.state.files.values().stream().anyMatch(f -> java.util.Arrays.equals(photo, f.data)));
        }
    }

    @Test
    public void cameraAsksPermissionFirst() throws Exception {
        UploadActivity a = start(UploadActivity.class);
        pickSource(a, 1);
        // Choosing the camera first shows an explanation dialog. Only its positive button leads on
        // to the system permission request.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        int code = shadowOf(a).getLastRequestedPermission().requestCode;
        assertEquals(Manifest.permission.CAMERA, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // A denied result is delivered straight to the activity. It must show "操作失败" and start no
        // intent.
        a.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("操作失败", toast());
        assertEquals(null, nextStarted());
        // The shadow application grants the permission before the granted result arrives, so a
        // permission check the app makes after the result passes. Only then is the capture intent
        // started, with an output URI from the app's file provider.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        a.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("cn.net.i4u.app.nurse.file_provider", out.getAuthority());
        // the camera app writes the photo where it was asked to
        Files.write(new File(a.getCacheDir(), "upload_camera.jpg").toPath(), jpeg());
        // The result carries no data. The screen must read the file it gave the camera, which the
        // test wrote just before.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(a.findViewById(R.id.btn_upload).isEnabled());
    }

    private static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A real 16x12 bitmap compressed at quality 90 yields valid JPEG bytes, so any code that
        // decodes the photo gets a real image.
        Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Taps the photo and picks the source: 0 album, 1 camera. */
    private static void pickSource(UploadActivity a, int which) {
        click(a, R.id.iv_select_photo);
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // `performItemClick` with position and id equal to `which` picks that entry of the
        // dialog's list. Idling then runs the dialog's handler.
        choose.getListView().performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
