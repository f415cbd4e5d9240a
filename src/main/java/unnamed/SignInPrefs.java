/*
 * Reads string values from a fixed preferences file, one read at a time under the instance's lock;
 * a missing key gives null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefs {
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final SharedPreferences prefs;
    public static SignInPrefs instance;

    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Mode 0 opens the file as private to the app.
     */
    public SignInPrefs(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public final String readValue(String str) {
        lock.lock();
        try {
            String string = this.prefs.getString(str, null);
            return string;
        } finally {
            lock.unlock();
        }
    }
}
