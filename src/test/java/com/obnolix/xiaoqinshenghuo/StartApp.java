package com.obnolix.xiaoqinshenghuo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the app as a phone would (MyApplication from the manifest, then the
 * manifest's launcher activity, each started activity in turn) against the backend stand-in, and shows
 * what the screen shows: its visible texts, and target/start.png where native graphics runs.
 * With -Dstart.account=13800000000 -Dstart.password=abc123 the account is stored first, as the login screen
 * stores it, and the launcher logs in.
 * Not a test (no *Test name): `mvn -q test-compile exec:exec@start`.
 */
@RunWith(AppRunner.class)
public class StartApp {

    public static void main(String[] args) {
        String arch = System.getProperty("os.arch");
        if (System.getProperty("robolectric.graphicsMode") == null && ("amd64".equals(arch) || "x86_64".equals(arch))) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String account = System.getProperty("start.account");
        if (account != null && !account.isEmpty()) {
            com.obnolix.xiaoqinshenghuo.utils.SPUtils.setSharePre(RuntimeEnvironment.getApplication(), "account", account);
            com.obnolix.xiaoqinshenghuo.utils.SPUtils.setSharePre(RuntimeEnvironment.getApplication(), "password",
                    com.obnolix.xiaoqinshenghuo.utils.ProjectUtils.encryptionMd5(System.getProperty("start.password", "")));
        }
        Activity screen = launch();
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("PNG: " + png(screen.getWindow().getDecorView(), new File("target/start.png")).getAbsolutePath());
        }
    }

    /** Draws the view (a window's decor view: what a person sees) to a PNG file; needs native graphics. */
    public static File png(View root, File png) throws java.io.IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /**
     * Taps the view as a person would: fails unless it is shown, has a width and height above 0 and lies
     * inside its window (scrolled into view first where a scrolling parent holds it); then clicks it.
     */
    public static void tap(View view) {
        String name = view.getClass().getSimpleName();
        try {
            name = view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generatedOrNoId) {
            // a view made in code has no resource name: its class names it
        }
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError(name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
        }
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        android.graphics.Rect seen = new android.graphics.Rect();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.getLocalVisibleRect(seen) || at[0] + view.getWidth() <= 0 || at[1] + view.getHeight() <= 0
                || at[0] >= window.getWidth() || at[1] >= window.getHeight()) {
            throw new AssertionError(name + " lies outside the window (at " + at[0] + "," + at[1] + ")");
        }
        view.performClick();
        idle();
    }

    /**
     * Taps the views one after another while the network's replies wait (the io scheduler holds the
     * requests), as on a slow network; then lets the replies arrive and gives them 1 s to land.
     */
    public static void tapWhileRepliesWait(View... views) {
        SlowNetwork slowNetwork = new SlowNetwork();
        try (slowNetwork) {
            for (View view : views) {
                tap(view);
            }
        }
        slowNetwork.triggerActions();
        long until = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > until);
    }

    /**
     * A slow network: from its making until close() the io scheduler holds the requests, so their replies
     * wait; triggerActions() lets the replies held so far arrive.
     */
    public static final class SlowNetwork implements AutoCloseable {
        private final io.reactivex.schedulers.TestScheduler replies = new io.reactivex.schedulers.TestScheduler();

        public SlowNetwork() {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(io -> replies);
        }

        public void triggerActions() {
            replies.triggerActions();
        }

        @Override
        public void close() {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** Waits for the image's picture and reads the QR code in it, as a phone's scanner does. */
    public static String qrIn(android.widget.ImageView image) throws com.google.zxing.ReaderException {
        if (!await(() -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
            throw new AssertionError("the image shows no picture");
        }
        Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /**
     * Swipes up as a person does: a finger goes down on the shown part of the view, moves up by dp in ten
     * steps 16 ms apart and lifts; the touches go to the window (its decor view), so the screen's own
     * scrolling (a CoordinatorLayout's app bar too) moves the page. Then lets the page settle (1 s).
     */
    public static void swipeUp(View over, int dp) {
        android.graphics.Rect seen = new android.graphics.Rect();
        if (!over.isShown() || !over.getGlobalVisibleRect(seen)) {
            throw new AssertionError(over.getClass().getSimpleName() + " is not shown");
        }
        float x = seen.exactCenterX();
        float y = seen.bottom - seen.height() / 4f;
        float step = dp * over.getResources().getDisplayMetrics().density / 10f;
        View window = over.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    action, x, y - step * Math.min(i, 10), 0);
            event.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
            window.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The backend stand-in's account (its password passes the app's own password rule). */
    public static final String ACCOUNT = "13800000000";
    public static final String PASSWORD = "abc123";

    /**
     * Starts the app with the account stored as the login screen stores it, so the launcher logs in
     * (PassportApi.login against the backend stand-in) and opens the main screen.
     */
    public static com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity launchLoggedIn() {
        com.obnolix.xiaoqinshenghuo.utils.SPUtils.setSharePre(RuntimeEnvironment.getApplication(), "account", ACCOUNT);
        com.obnolix.xiaoqinshenghuo.utils.SPUtils.setSharePre(RuntimeEnvironment.getApplication(), "password",
                com.obnolix.xiaoqinshenghuo.utils.ProjectUtils.encryptionMd5(PASSWORD));
        return (com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity) launch();
    }

    /**
     * Opens a screen on top of the main screen the way the app does (START_FRAGMENT_IN_MAIN with a
     * StartBrotherEvent, which MainFragment starts) and waits until it is shown.
     */
    public static <T extends com.obnolix.xiaoqinshenghuo.base.BaseSupportFragment> T open(
            com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity main, T fragment) {
        com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil.sendEvent(new com.obnolix.xiaoqinshenghuo.eventbus.Event<>(com.obnolix.xiaoqinshenghuo.eventbus.EventCode.START_FRAGMENT_IN_MAIN,
                new com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent(fragment)));
        await(() -> fragment.isResumed() && fragment.getView() != null);
        return fragment;
    }

    /** Starts the manifest's launcher (the auto-login splash) and the screen it moves on to (login or main). */
    public static Activity launch() {
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? splash : start(next);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive from io threads), at most 10 s. */
    public static boolean await(BooleanSupplier condition) {
        return await(condition, StartApp::idle);
    }

    /** As await, but lets the app's clock run too (for what the app posts with a delay), at most 10 s. */
    public static boolean awaitWithClock(BooleanSupplier condition) {
        return await(condition, () -> shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)));
    }

    private static boolean await(BooleanSupplier condition, Runnable step) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            step.run();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a person sees: each shown TextView's text, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * The records the backend stand-in holds in a collection, as JSON text. The server lives outside
     * the test's sandbox (AppRunner), so it is reached through the class loader that started the tests.
     */
    public static String stored(String collection) {
        try {
            Class<?> runner = ClassLoader.getSystemClassLoader().loadClass("com.obnolix.xiaoqinshenghuo.AppRunner");
            java.lang.reflect.Field serverField = runner.getDeclaredField("server");
            serverField.setAccessible(true);
            Object server = serverField.get(null);
            java.lang.reflect.Field storeField = server.getClass().getDeclaredField("store");
            storeField.setAccessible(true);
            Object records = ((java.util.Map<?, ?>) storeField.get(server)).get(collection);
            return records == null ? "[]" : records.toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first view of the type in the tree under view (depth first), or null. */
    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
