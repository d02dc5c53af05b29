/*
 * Opens the offerwall's SQLite file through one shared helper and creates its four tables on first
 * use. Every way of getting a database goes through getWritableDatabase, which adds one to
 * openCount. closeDatabase and release take one away and close the connection when the count is
 * back at zero. All of these are synchronized on the instance, so only one thread changes the
 * count at a time.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import net.youmi.overseas.android.YoumiOffersWallSdk;

/**
 * The offerwall's database with its four tables. Every open (openDatabase, getReadableDatabase,
 * getWritableDatabase) is paired with a closeDatabase or release; the last one closes it.
 */
public final class DatabaseManager extends SQLiteOpenHelper {
    private static DatabaseManager instance;
    private final Context context;
    private int openCount;

    private DatabaseManager(Context context) {
        super(context, "youmi_offers_wall.db", null, 1);
        this.context = context;
    }

    /** The database of the application the SDK was started with. */
    public static synchronized DatabaseManager getInstance() {
        Context app = YoumiOffersWallSdk.getInstance();
        // A context different from the one YoumiOffersWallSdk now returns gets a fresh helper,
        // whose openCount starts at zero.
        if (instance == null || instance.context != app) {
            instance = new DatabaseManager(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The three task tables are each UNIQUE on (userId, packageName), so a user has at most
        // one row per app in each; youmi_installed_packages has one row per user.
        db.execSQL("CREATE TABLE youmi_package_intent (userId TEXT, packageName TEXT, intent TEXT,"
                + " reportId TEXT, taskId INTEGER, adId INTEGER, stepId INTEGER, step INTEGER,"
                + " UNIQUE(userId, packageName))");
        db.execSQL("CREATE TABLE youmi_app_running_time (userId TEXT, packageName TEXT,"
                + " ranTime INTEGER, targetTime INTEGER, reportId TEXT, taskId INTEGER, adId INTEGER,"
                + " stepId INTEGER, step INTEGER, UNIQUE(userId, packageName))");
        db.execSQL("CREATE TABLE youmi_install_task_info (userId TEXT, packageName TEXT,"
                + " reportId TEXT, taskId INTEGER, adId INTEGER, stepId INTEGER, step INTEGER,"
                + " UNIQUE(userId, packageName))");
        db.execSQL("CREATE TABLE youmi_installed_packages (userId TEXT UNIQUE, packages TEXT)");
    }

    /**
     * Called only when the stored version differs from 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }

    public synchronized void closeDatabase() {
        release();
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        // Reads share the one writable connection, so they count toward openCount just as writes
        // do.
        return getWritableDatabase();
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        openCount++;
        return super.getWritableDatabase();
    }

    public synchronized void release() {
        // For example, two opens and one release leave the connection open; the second release
        // brings the count to 0 and closes it.
        if (--openCount == 0) {
            close();
        }
    }
}
