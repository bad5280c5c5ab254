/*
 * Reads the chief_minister table through one shared instance. getInstance creates that instance on
 * first use. open must run before either query, because both queries use the database it stores,
 * and close releases it. getData maps each row to a Data record and getName collects one column as
 * strings; both walk the cursor from the first row to past the last and then close it.
 */
package databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norvirel.maharashtrache_mukhyamantri.Data;

import java.util.ArrayList;

public class DatabaseAccess
{
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    private static DatabaseAccess instance;
    private String TABLE_NAME = "chief_minister";

    /**
     * Scratch fields that each row overwrites, so after a query they hold the last row's values.
     */
    String fname, born, died, work, desc, img, fname_desc, born_desc, political_desc, education, died_desc;
    String name;
    /**
     * Private constructor to avoid object creation from outside classes.
     *
     * @param context
     */
    private DatabaseAccess(Context context)
    {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Return a singleton instance of DatabaseAccess.
     *
     * @param context the Context
     * @return the instance of DatabaseAccess
     */
    public static DatabaseAccess getInstance(Context context)
    {
        // The first call's context builds the helper; later calls return the same object and
        // ignore their context.
        if (instance == null)
        {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * Open the database connection.
     */
    public void open()
    {
        this.database = openHelper.getWritableDatabase();
    }

    /**
     * Close the database connection.
     */
    public void close()
    {
        if (database != null)
        {
            this.database.close();
        }
    }


    /**
     * Read all chief_Minister from the database
     *
     * @return a List of chief_Minister
     */

    public ArrayList<Data> getData(String name)
    {
        ArrayList<Data> data = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME, null);
        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            // Column 0 is skipped. Columns 1 to 10 are read by position in the order the Data
            // constructor expects, so the table's column order must match.
            fname = cursor.getString(1);
            born = cursor.getString(2);
            died = cursor.getString(3);
            work = cursor.getString(4);
            img = cursor.getString(5);
            fname_desc = cursor.getString(6);
            born_desc = cursor.getString(7);
            education = cursor.getString(8);
            political_desc = cursor.getString(9);
            died_desc = cursor.getString(10);

            data.add(new Data(fname, born, died, work, img, fname_desc, born_desc, education, political_desc, died_desc));

            cursor.moveToNext();
        }
        cursor.close();
        return data;
    }

    public ArrayList<String> getName()
    {
        ArrayList<String> title_list = new ArrayList<String>();
        Cursor cursor = database.rawQuery("SELECT name FROM " + TABLE_NAME, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            name = cursor.getString(0);
            // String.valueOf turns a null cell into the text null rather than a null entry.
            title_list.add(String.valueOf(name));

            cursor.moveToNext();
        }
        cursor.close();
        return title_list;
    }

}
