/*
 * Stores three app-wide settings in one SharedPreferences file: whether the table has been
 * created, whether this is a first-time user, and an integer app type. Each setter writes one key
 * and commits at once. Each getter reads the stored value or falls back to a fixed default, so
 * values survive restarts and every instance opened on the same file sees them.
 */
package com.syvotro.bairntrial.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    private static final String PREF_NAME = "Create table";
    private static final String KEY_IS_TABLE_CREATED = "isTableCreated";
    private static final String KEY_IS_FIRST_TIME_USER = "isFirstTimeUser";
    private static final String KEY_APP_TYPE = "appType";

    private SharedPreferences pref;

    private SharedPreferences.Editor editor;

    private Context _context;

    /**
     * Zero is the value of Context.MODE_PRIVATE, so the preferences file can be read only by this
     * app.
     */
    private int PRIVATE_MODE = 0;

    public SessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Builds a new instance on every call instead of caching one; every instance opens the same
     * preferences file, so they all read the same values.
     */
    public static SessionManager getSingleton(Context context) {
        return new SessionManager(context);
    }

    public void setTableCreated(boolean isTableCreated) {
        editor.putBoolean(KEY_IS_TABLE_CREATED, isTableCreated);
        // commit writes synchronously and returns only after the value is stored, so a read right
        // after this sees the new value.
        editor.commit();
    }

    public void setFirstTimeUser(boolean isFirstTimeUser) {
        editor.putBoolean(KEY_IS_FIRST_TIME_USER, isFirstTimeUser);
        editor.commit();
    }

    public void setAppType(int appType) {
        editor.putInt(KEY_APP_TYPE, appType);
        editor.commit();
    }

    public boolean isTableCreated() {
        // Returns false when the key was never written.
        return pref.getBoolean(KEY_IS_TABLE_CREATED, false);
    }

    public int getAppType() {
        // Returns 1 when no app type has been stored.
        return pref.getInt(KEY_APP_TYPE, 1);
    }

    public boolean isFirstTimeUser() {
        // Returns true on a fresh install, until setFirstTimeUser(false) is called.
        return pref.getBoolean(KEY_IS_FIRST_TIME_USER, true);
    }
}
