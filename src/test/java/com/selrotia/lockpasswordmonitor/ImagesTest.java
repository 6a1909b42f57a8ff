package com.selrotia.lockpasswordmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import adapter.ImageGridAdapter;

import com.selrotia.lockpasswordmonitor.activities.DetailImageActivity;
import com.selrotia.lockpasswordmonitor.activities.EnableMonitorActivity;
import com.selrotia.lockpasswordmonitor.activities.IntruderImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import util.ImagePaths;

/** Intruder photos: opening the list, the grid and the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    private final File images = new File(ImagePaths.IMAGE_BASE_PATH);

    /** Points this test's external storage at the images folder's root, and removes the folder. */
    @Before
    public void removeImagesFolder() {
        ShadowEnvironment.setExternalStorageDirectory(images.getParentFile().getParentFile().getParentFile().getParentFile().toPath());
        File[] old = images.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        images.delete();
    }

    private void photo(String name) throws Exception {
        images.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(images, name))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private String nextScreen(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void checkImagesOpensListAfterInterstitial() {
        EnableMonitorActivity screen = Robolectric.buildActivity(EnableMonitorActivity.class).setup().get();
        View checkImages = screen.findViewById(R.id.check_images);
        assertNotNull(screen.interstitialAd);
        checkImages.performClick();
        assertEquals(IntruderImageActivity.class.getName(), nextScreen(screen));

        // A used interstitial fails to show and is dropped; from then on the list opens straight away.
        checkImages.performClick();
        assertNull(screen.interstitialAd);
        assertNull(nextScreen(screen));
        checkImages.performClick();
        assertEquals(IntruderImageActivity.class.getName(), nextScreen(screen));
    }

    private IntruderImageActivity intruderScreen() {
        IntruderImageActivity screen = Robolectric.buildActivity(IntruderImageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen;
    }

    @Test
    public void noFolderShowsNoImageText() {
        IntruderImageActivity screen = intruderScreen();
        assertEquals(View.VISIBLE, screen.noImageView.getVisibility());
        assertEquals(View.GONE, screen.imageGrid.getVisibility());
    }

    @Test
    public void gridShowsPhotosAndOpensTappedOne() throws Exception {
        photo("1600000000000.jpg");
        photo("1600000060000.jpg");
        IntruderImageActivity screen = intruderScreen();
        GridView grid = screen.imageGrid;
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, screen.noImageView.getVisibility());
        ListAdapter cells = grid.getAdapter();
        assertEquals(2, cells.getCount());

        ImageView cell = (ImageView) cells.getView(1, null, grid);
        assertNotNull(cell.getDrawable());
        cell.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailImageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(cells.getItem(1), detail.getStringExtra("image_data"));

        assertEquals(0, new ImageGridAdapter(screen, null).getCount());
    }

    @Test
    public void detailShowsPhotoTimeAndInterstitialOnTap() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        photo("1600000000000.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailImageActivity.class).putExtra("image_data", "1600000000000.jpg");
        DetailImageActivity screen = Robolectric.buildActivity(DetailImageActivity.class, intent).setup().get();
        assertEquals("13-09-2020 12:26:40 PM", screen.headingView.getText().toString());
        assertNotNull(screen.imageView.getDrawable());
        assertEquals("Ad", ((TextView) screen.findViewById(R.id.adView)).getText().toString());

        screen.imageView.performClick();
        assertEquals("Ad showed fullscreen content.", ShadowLog.getLogsForTag("DetailImageActivity").get(1).msg);
        screen.imageView.performClick();
        assertNull(screen.interstitialAd);
    }

    @Test
    public void detailOfNonNumberNameFails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailImageActivity.class).putExtra("image_data", "photo.jpg");
        assertThrows(NumberFormatException.class, () -> Robolectric.buildActivity(DetailImageActivity.class, intent).setup());
    }
}
