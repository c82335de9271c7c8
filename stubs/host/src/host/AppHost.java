package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The app's host here, in place of an Android device: under Robolectric it does the device's part only (the
 * Application, the manifest's content providers), launches the manifest's launcher activity against the stand-in
 * backend, and follows the screens that the app itself opens, printing each one's name and texts and writing a PNG
 * of it to target/screens. Started by the README's start command; the tests use its helpers to start the app the
 * same way.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /** Starts the backend and the manifest's content providers, then the launcher activity. */
    public static Activity launch() throws Exception {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        ProviderInfo[] providers = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            for (ProviderInfo p : providers) {
                Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
            }
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = pm.queryIntentActivities(main, 0).get(0);
        main.setClassName(app, launcher.activityInfo.name);
        return open(main);
    }

    /** Creates, starts and resumes the activity that an intent names, as the device would. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Runs the main looper until the app starts another activity; returns its intent, or null after the time. */
    public static Intent nextStarted(long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        Application app = RuntimeEnvironment.getApplication();
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    /** Runs the main looper for a while, so that replies from the backend arrive. */
    public static void settle(long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The texts of the visible TextViews (buttons and fields included) of a view tree. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(texts(g.getChildAt(i)));
            }
        }
        return out;
    }

    /** Prints a screen's name and texts and writes a PNG of it. */
    public static void show(Activity activity, int number) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + number + ": " + activity.getClass().getName());
        for (String t : texts(root)) {
            System.out.println("    " + t);
        }
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, number + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    (picture: " + png.getPath() + ")");
    }

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        int number = 1;
        while (true) {
            settle(500);
            show(screen, number++);
            Intent next = nextStarted(10000);
            if (next == null || next.getComponent() == null) {
                break;
            }
            screen = open(next);
        }
    }
}
