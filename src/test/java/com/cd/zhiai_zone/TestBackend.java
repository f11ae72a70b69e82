package com.cd.zhiai_zone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.cd.zhiai_zone.util.HttpRequestManager;

import java.lang.reflect.Field;

import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/** Runs one replacement backend for the tests and points the app's requests at it. */
public final class TestBackend {
    /**
     * One server for the whole JVM, shared by every test class.
     */
    private static BackendServer server;
    private static int phones;

    /** The running server (started on a free port on first use); sets zhiai.server each call. */
    public static synchronized BackendServer server() {
        // Port 0 lets the system choose a free port.
        if (server == null) server = BackendServer.start(0);
        // Set on every call, not only when the server starts.
        System.setProperty("zhiai.server", server.url());
        return server;
    }

    /** Stops and drops the request manager, which keeps its first context; each test has a new application. */
    public static void freshRequests() throws Exception {
        Field queue = HttpRequestManager.class.getDeclaredField("requestQueue");
        queue.setAccessible(true);
        RequestQueue old = (RequestQueue) queue.get(null);
        if (old != null) {
            // Every request is cancelled before the queue stops, so no answer from this test
            // arrives in the next one.
            old.cancelAll(request -> true);
            old.stop();
        }
        // Both static fields are cleared so the next manager is built for the current application.
        for (String name : new String[]{"instance", "requestQueue"}) {
            Field field = HttpRequestManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** A phone number no earlier test in this JVM has used. */
    public static synchronized String newPhone() {
        // Microseconds mod 1000000 times 100 plus the call count mod 100, padded to 8 digits:
        // 123456 and call 7 give "13912345607".
        return String.format("139%08d", (System.nanoTime() / 1000 % 1000000) * 100 + ++phones % 100);
    }

    /** Idles the main looper until the condition holds or 10 s pass; answers the condition. */
    public static boolean await(BooleanSupplier condition) {
        // The deadline is wall time; each pass first runs queued main-looper work, then sleeps 20
        // ms so other threads can answer. An interrupt answers false.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }
}
