/*
 * Copies a bundled SQLite file from the app's assets into app storage on each construction, then
 * answers single numeric lookups from its tables. The constructor calls prepareDatabase, which
 * briefly opens and closes the helper's own connection and then has copyDatabaseFromAssets
 * overwrite the target file. After that, openDatabase stores a read-write handle in the static
 * field that every getter shares. Each getter binds its arguments as text into a parameterised
 * SELECT of one column from TBP, TBP2, STBP, SDTBP, ATBP, ARKSP, ARKPI, ARKCH or sp. It parses the
 * first returned string with Double.parseDouble and returns 0 when no row matches. Because the
 * handle is static, constructing another instance closes the handle other callers hold, copies the
 * file again and reopens it.
 */
package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Extends SQLiteOpenHelper, yet every getter reads through the static database field that
 * openDatabase sets. The helper's own connection is opened only inside prepareDatabase and is
 * closed again before the asset copy starts.
 */
public class LicenseDatabase extends SQLiteOpenHelper {
    /**
     * Supplies the asset manager from which copyDatabaseFromAssets reads the bundled
     * LIC_37.sqlite, so it must stay usable for as long as a copy can run.
     */
    public final Context context;
    /**
     * Set once in the constructor from getDatabasePath for LIC_37.sqlite. copyDatabaseFromAssets,
     * databaseFileExists and openDatabase each append LIC_37.sqlite to it, and all three must keep
     * building the identical string so that the file opened is the file just written.
     */
    public String databasePath;
    /**
     * Shared by every instance in the process. Only openDatabase sets it, and
     * copyDatabaseFromAssets closes and clears it before the file is replaced, so all getters
     * query the file most recently opened.
     */
    public static SQLiteDatabase database = null;

    /**
     * Construction does the asset copy and the open synchronously, so it performs disk I/O on the
     * calling thread. A failed copy surfaces as java.lang.Error, and no file at the built path
     * surfaces as a SQLiteException from openDatabase.
     */
    public LicenseDatabase(Context context) {
        // The name and version 1 given here apply only to the helper connection that
        // prepareDatabase opens through getReadableDatabase; the static handle is opened directly
        // and uses neither.
        super(context, "LIC_37.sqlite", null, 1);
        this.context = context;
        this.databasePath = context.getDatabasePath("LIC_37.sqlite").getPath();

        // Runs on every construction, so each new instance overwrites the file with the asset
        // contents, and anything written through the previous read-write handle is replaced.
        prepareDatabase();
        // The copy above has closed and cleared any earlier handle, so this call opens the newly
        // copied file.
        openDatabase();
    }

    /**
     * Adds no tables; every table the getters read comes from the asset file copied in
     * prepareDatabase.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * The helper calls this from getReadableDatabase in prepareDatabase when the stored version is
     * nonzero and lower than the version passed to super. The two checks are separate ifs, not
     * else-if, so an oldVersion of 1 would run both statements in order and an oldVersion of 2
     * only the second.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE TBP");
        }
        if (oldVersion < 3) {
            db.execSQL("ALTER TABLE TBP");
        }
    }

    // Always replaces the database file with the copy shipped in the assets
    public void prepareDatabase() {
        boolean dbExist = databaseFileExists();
        // Opening through the helper creates its database file at context.getDatabasePath when the
        // file is absent, and with it the databases directory, which is also the directory the
        // copy writes into.
        this.getReadableDatabase();

        if (dbExist) {
            try {
                // Releases the helper connection opened just above before any copying begins; the
                // static handle is closed separately, at the start of copyDatabaseFromAssets.
                close();
                copyDatabaseFromAssets();
            } catch (IOException e) {
                // Error is not an Exception, so a caller that catches Exception around the
                // constructor does not intercept a failed copy, and construction ends there.
                throw new Error("Error copying database");
            }
        } else {
            try {
                close();
                copyDatabaseFromAssets();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Reports only whether some file exists at databasePath plus LIC_37.sqlite, the path the copy
     * writes and openDatabase opens; it neither opens the file nor checks its contents.
     */
    public final boolean databaseFileExists() {
        try {
            String myPath = this.databasePath + "LIC_37.sqlite";
            File dbFile = new File(myPath);
            return dbFile.exists();
        } catch (SQLiteException e) {
        }
        return false;
    }

    /**
     * Overwrites the target with the asset of the same name, byte for byte. FileOutputStream
     * truncates an existing file first, so copying a 40,000-byte asset over a 60,000-byte file
     * leaves exactly 40,000 bytes and no tail from the old file.
     */
    public final void copyDatabaseFromAssets() throws IOException {
        // The shared handle is closed and set to null before the file is overwritten, because
        // openDatabase opens a file only while the handle is null. Without this, getters would
        // keep reading through the connection made before the copy.
        if (database != null) {
            database.close();
            database = null;
        }
        // Must equal the path built in openDatabase and databaseFileExists, or the copied file and
        // the opened file would differ.
        String outFileName = this.databasePath + "LIC_37.sqlite";
        OutputStream myOutput = new FileOutputStream(outFileName);
        // AssetManager.open throws an IOException subtype when the assets hold no file of this
        // name, and prepareDatabase turns that into an Error.
        InputStream myInput = context.getAssets().open("LIC_37.sqlite");

        // Copies in 1,024-byte chunks. A 2,500-byte asset could go out as 1,024, 1,024 and 452
        // bytes before read returns -1 and the loop ends.
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            // Writes length bytes rather than buffer.length, so the final short chunk carries no
            // stale bytes left over from the previous read.
            myOutput.write(buffer, 0, length);
        }

        myInput.close();
        myOutput.flush();
        myOutput.close();
    }

    /**
     * Opens read-write without a create flag, so the file must already be at the built path. It
     * only opens the file while no handle is set.
     */
    public final void openDatabase() {
        String myPath = this.databasePath + "LIC_37.sqlite";
        // The null check makes the handle process-wide. A later asset copy clears it, so the next
        // call opens the new file.
        if (database == null)
            database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Returns Tbp from TBP2 for one Age, Term and Plan. Each int becomes text by concatenation
     * with an empty string, so (35, 20, 3) binds "35", "20" and "3" to the placeholders in that
     * order. Nothing here catches a NumberFormatException from parseDouble, so a non-numeric cell
     * such as "n/a" ends the call with that exception, while "1250.75" returns 1250.75.
     */
    public double getTbp2Tbp(int Age1, int term, int plan) {
        double data = 0;
        // Reads through the static handle, so a LicenseDatabase must already have been constructed
        // in this process. While database is still null, this line throws NullPointerException.
        Cursor query = database.rawQuery("SELECT Tbp FROM TBP2 WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        // moveToFirst is false for an empty result, so a key with no row returns the initial 0,
        // which callers cannot tell apart from a stored 0.
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                // The break leaves after the first row, so moveToNext never runs. With duplicate
                // keys, the value comes from whichever row SQLite yields first, because the query
                // has no ORDER BY.
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * Reads Yly from sp, keyed by Age and Plan only, with no Term. PLAN is a double, so 12 is
     * bound as "12.0", while getSpYlyIntPlan binds "12". Whether both reach the same row depends
     * on how SQLite compares that text with the Plan column.
     */
    public double getSpYly(int AGE, double PLAN) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT Yly FROM sp WHERE Age  = ? and Plan = ? ",
                new String[]{AGE + "", PLAN + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * Same Yly lookup as getSpYly but with an int PLAN, so Age 40 and Plan 12 bind "40" and "12"
     * with no decimal point; a missing pair returns 0.
     */
    public double getSpYlyIntPlan(int AGE, int PLAN) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT Yly FROM sp WHERE Age  = ? and Plan = ? ",
                new String[]{AGE + "", PLAN + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * Returns Qly from sp for Age and Plan. A double PLAN of 7.5 binds "7.5", and only a row whose
     * Plan compares equal to that text is read.
     */
    public double getSpQly(int AGE, double PLAN) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT Qly FROM sp WHERE Age  = ? and Plan = ? ",
                new String[]{AGE + "", PLAN + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * Int-keyed Qly lookup on sp: Age 25 and Plan 9 bind "25" and "9", and the Qly text of the
     * first matching row is parsed.
     */
    public double getSpQlyIntPlan(int AGE, int PLAN) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT Qly FROM sp WHERE Age  = ? and Plan = ? ",
                new String[]{AGE + "", PLAN + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * Mly from sp with a double PLAN: Age 50 with Plan 3.0 binds "50" and "3.0", and a missing
     * pair yields 0.
     */
    public double getSpMly(int AGE, double PLAN) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT Mly FROM sp WHERE Age  = ? and Plan = ? ",
                new String[]{AGE + "", PLAN + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * Mly from sp with an int PLAN, the counterpart of getSpMly; a Plan of 3 binds "3" here rather
     * than "3.0".
     */
    public double getSpMlyIntPlan(int AGE, int PLAN) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT Mly FROM sp WHERE Age  = ? and Plan = ? ",
                new String[]{AGE + "", PLAN + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * Hly from sp with a double PLAN. Like the other sp getters, it ignores Term, so Age and Plan
     * alone select the row.
     */
    public double getSpHly(int AGE, double PLAN) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT Hly FROM sp WHERE Age  = ? and Plan = ? ",
                new String[]{AGE + "", PLAN + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * Hly from sp with an int PLAN: Age 60 and Plan 14 bind "60" and "14", and several matching
     * rows still return only the first.
     */
    public double getSpHlyIntPlan(int AGE, int PLAN) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT Hly FROM sp WHERE Age  = ? and Plan = ? ",
                new String[]{AGE + "", PLAN + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * Tbp from ARKSP, keyed by Age, Term and Plan and bound in that order. The ARKPI and ARKCH
     * getters run the same query on other tables, so identical arguments can return different
     * values.
     */
    public double getArkspTbp(int Age, int term, int plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT Tbp FROM ARKSP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * Tbp from ARKPI: Age 45, term 10 and plan 2 bind "45", "10" and "2", and a missing
     * combination returns 0 rather than failing.
     */
    public double getArkpiTbp(int Age, int term, int plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT Tbp FROM ARKPI WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * Tbp from ARKCH with the same three-key match as getArkspTbp; only the first matching row is
     * parsed.
     */
    public double getArkchTbp(int Age, int term, int plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT Tbp FROM ARKCH WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * Tbp from TBP with int keys. getTbpTbpDoublePlan queries the same column but sends the plan
     * with a decimal part.
     */
    public double getTbpTbp(int Age1, int term, int plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT Tbp FROM TBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }


    /**
     * Tbp from STBP with a double plan: (30, 15, 4.0) binds "30", "15" and "4.0", so the Plan text
     * carries a ".0" that getStbpTbp would not send.
     */
    public double getStbpTbpDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT Tbp FROM STBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * Tbp from TBP with a double plan: plan 5.0 is sent as "5.0", where getTbpTbp sends "5".
     */
    public double getTbpTbpDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT Tbp FROM TBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * Tbp from STBP with int keys, the counterpart of getStbpTbpDoublePlan: (30, 15, 4) binds
     * "30", "15" and "4".
     */
    public double getStbpTbp(int Age1, int term, int plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT Tbp FROM STBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * First of the SDTBP getters taking (Age1, term, double plan). Each reads one Tbp column with
     * the same Age, Term, Plan match; only the selected column differs. Here the column is TbpET,
     * and (30, 15, 4.0) binds "30", "15" and "4.0". A plan of 10,000,000 or more would become text
     * in exponent form, such as "1.0E7".
     */
    public double getSdTbpETDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpET FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpEF from SDTBP. getSdTbpEFDoubleTerm reads the same column but takes plan second and term
     * as the double. So (30, 15, 4.0) here and (30, 4, 15.0) there both target Age 30, Term 15,
     * Plan 4, with the texts "15" and "4.0" here versus "15.0" and "4" there.
     */
    public double getSdTbpEFDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpEF FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpEFi from SDTBP, taken from the first matching row only; a missing Age, Term and Plan
     * combination returns 0.
     */
    public double getSdTbpEFiDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpEFi FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpEO from SDTBP. The term stays an int, so a term of 20 binds "20", while a plan of 2.5
     * binds "2.5".
     */
    public double getSdTbpEODoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpEO FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpETh from SDTBP, parsed from the first row; a cell holding "980.4" yields 980.4.
     */
    public double getSdTbpEThDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpETh FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpEZ from SDTBP. Arguments bind by position as Age, Term, Plan, so swapping term and plan
     * in a call changes which row is read.
     */
    public double getSdTbpEZDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpEZ FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFE from SDTBP with a double plan. There is no ORDER BY, so duplicate keys give whichever
     * row SQLite returns first.
     */
    public double getSdTbpFEDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFE FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFF from SDTBP: (42, 10, 1.0) binds "42", "10" and "1.0".
     */
    public double getSdTbpFFDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFF FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFFi from SDTBP; it relies on the static handle opened by an earlier construction.
     */
    public double getSdTbpFFiDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFFi FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFN from SDTBP; a non-numeric cell ends the call with NumberFormatException from
     * parseDouble.
     */
    public double getSdTbpFNDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFN FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFO from SDTBP. When nothing matches, moveToFirst is false and the result stays 0.
     */
    public double getSdTbpFODoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFO FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFS from SDTBP with the shared three-key match; a plan of 6.0 is sent as "6.0".
     */
    public double getSdTbpFSDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFS FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFSe from SDTBP: Age 18, term 25 and plan 3.0 bind "18", "25" and "3.0".
     */
    public double getSdTbpFSeDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFSe FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFT from SDTBP. Only TbpFT is selected, so cursor index 0 refers to it.
     */
    public double getSdTbpFTDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFT FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFTh from SDTBP; a stored "0" and a missing row both return 0.
     */
    public double getSdTbpFThDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFTh FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFZ from SDTBP; it reads only the first matching row.
     */
    public double getSdTbpFZDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFZ FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiE from SDTBP. The Fi-prefixed getters repeat the F pattern, and only the SELECT column
     * changes.
     */
    public double getSdTbpFiEDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiE FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiF from SDTBP: (27, 12, 2.0) binds "27", "12" and "2.0".
     */
    public double getSdTbpFiFDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiF FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiFi from SDTBP. The text form of the double plan decides which stored Plan values can
     * compare equal to it.
     */
    public double getSdTbpFiFiDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiFi FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiN from SDTBP. Before any construction, the static handle is null and rawQuery fails
     * with NullPointerException.
     */
    public double getSdTbpFiNDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiN FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiO from SDTBP; a cell holding "315.25" returns 315.25.
     */
    public double getSdTbpFiODoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiO FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiS from SDTBP. Here term is an int and plan a double, the reverse of
     * getSdTbpFiSDoubleTerm.
     */
    public double getSdTbpFiSDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiS FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiSe from SDTBP: Age 55, term 5 and plan 1.0 bind "55", "5" and "1.0".
     */
    public double getSdTbpFiSeDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiSe FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiT from SDTBP; an empty result leaves the initial 0 unchanged.
     */
    public double getSdTbpFiTDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiT FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiTh from SDTBP; with several rows for one key, the first row returned wins.
     */
    public double getSdTbpFiThDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiTh FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiZ from SDTBP. parseDouble accepts a sign, so a cell of "-12.5" parses to -12.5.
     */
    public double getSdTbpFiZDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiZ FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSE from SDTBP, the first of the S-prefixed columns, with the same Age, Term, Plan binding
     * as the rest of this family.
     */
    public double getSdTbpSEDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSE FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSF from SDTBP: (33, 18, 7.0) binds "33", "18" and "7.0".
     */
    public double getSdTbpSFDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSF FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSFi from SDTBP; when no row matches, it returns 0.
     */
    public double getSdTbpSFiDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSFi FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSN from SDTBP. parseDouble also reads exponent text, so "1.2E3" gives 1200.0.
     */
    public double getSdTbpSNDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSN FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSO from SDTBP. It uses the shared static connection, so it sees the file copied by the
     * latest construction.
     */
    public double getSdTbpSODoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSO FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSS from SDTBP; a plan of 10.5 binds "10.5".
     */
    public double getSdTbpSSDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSS FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSSe from SDTBP: Age 29, term 30 and plan 2.0 bind "29", "30" and "2.0".
     */
    public double getSdTbpSSeDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSSe FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpST from SDTBP; only the first row is read, even when the key repeats.
     */
    public double getSdTbpSTDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpST FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSTh from SDTBP; a NumberFormatException from a non-numeric cell propagates to the caller.
     */
    public double getSdTbpSThDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSTh FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSZ from SDTBP; it returns 0 when Age, Term and Plan match no row.
     */
    public double getSdTbpSZDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSZ FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeE from SDTBP, the first of the Se-prefixed columns; its key binding matches the S
     * family.
     */
    public double getSdTbpSeEDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeE FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeF from SDTBP: (48, 8, 3.0) binds "48", "8" and "3.0".
     */
    public double getSdTbpSeFDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeF FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeFi from SDTBP; a cell holding "77" parses to 77.0.
     */
    public double getSdTbpSeFiDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeFi FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeN from SDTBP. The plan text carries a decimal part, unlike in the int-plan getters.
     */
    public double getSdTbpSeNDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeN FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeO from SDTBP; a missing key returns 0.
     */
    public double getSdTbpSeODoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeO FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeS from SDTBP. The argument order Age1, term, plan is the order of the placeholders.
     */
    public double getSdTbpSeSDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeS FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeSe from SDTBP: Age 21, term 16 and plan 4.0 bind "21", "16" and "4.0".
     */
    public double getSdTbpSeSeDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeSe FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeT from SDTBP; duplicate keys give the first row SQLite returns.
     */
    public double getSdTbpSeTDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeT FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeTh from SDTBP; a parse failure is not caught here.
     */
    public double getSdTbpSeThDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeTh FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeZ from SDTBP; it reads through the static handle that openDatabase set.
     */
    public double getSdTbpSeZDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeZ FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTE from SDTBP, the first of the T-prefixed columns, with the same three-key match.
     */
    public double getSdTbpTEDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTE FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTF from SDTBP: (38, 22, 1.0) binds "38", "22" and "1.0".
     */
    public double getSdTbpTFDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTF FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTFi from SDTBP; an empty result returns 0.
     */
    public double getSdTbpTFiDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTFi FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTN from SDTBP; a cell holding "2048.0" yields 2048.0.
     */
    public double getSdTbpTNDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTN FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTO from SDTBP; only the first matching row is read.
     */
    public double getSdTbpTODoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTO FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTS from SDTBP; a plan of 8.0 binds "8.0".
     */
    public double getSdTbpTSDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTS FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTSe from SDTBP: Age 62, term 7 and plan 2.0 bind "62", "7" and "2.0".
     */
    public double getSdTbpTSeDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTSe FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTT from SDTBP; when nothing matches, the result stays 0.
     */
    public double getSdTbpTTDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTT FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTTh from SDTBP; non-numeric text throws NumberFormatException out of the call.
     */
    public double getSdTbpTThDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTTh FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTZ from SDTBP, the last column of the double-plan family, with the same binding and
     * first-row rule.
     */
    public double getSdTbpTZDoublePlan(int Age1, int term, double plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTZ FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * First of four ATBP getters that differ only in their column: TbpY here, then TbpQ, TbpM and
     * TbpH. The keys are ints bound as Age, Term, Plan, so (40, 20, 1) binds "40", "20" and "1".
     */
    public double getAtbpTbpY(int Age, int term, int plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpY FROM ATBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpQ from ATBP with the same key as getAtbpTbpY, so the four ATBP getters called with the
     * same arguments read four columns for the same key.
     */
    public double getAtbpTbpQ(int Age, int term, int plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpQ FROM ATBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpM from ATBP; a missing key returns 0.
     */
    public double getAtbpTbpM(int Age, int term, int plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpM FROM ATBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpH from ATBP; only the first matching row is parsed.
     */
    public double getAtbpTbpH(int Age, int term, int plan) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpH FROM ATBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * First of the SDTBP getters taking (Age1, plan, double term). The SQL still binds Age, Term,
     * Plan in that order, so getSdTbpEFDoubleTerm(30, 4, 15.0) sends "30", "15.0" and "4". Plan is
     * the second parameter but the third bound value.
     */
    public double getSdTbpEFDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpEF FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpEFi with a double term. A term of 10 arrives as "10.0", while the int plan stays without
     * a decimal point.
     */
    public double getSdTbpEFiDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpEFi FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpEO with a double term: (35, 2, 20.0) binds "35", "20.0" and "2".
     */
    public double getSdTbpEODoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpEO FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpET with a double term. It reads the same column as getSdTbpETDoublePlan, with term and
     * plan swapped in the parameter list.
     */
    public double getSdTbpETDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpET FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpETh with a double term; when no row matches, it returns 0.
     */
    public double getSdTbpEThDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpETh FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpEZ with a double term; the first matching row is parsed.
     */
    public double getSdTbpEZDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpEZ FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFE with a double term: (44, 3, 12.0) binds "44", "12.0" and "3".
     */
    public double getSdTbpFEDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFE FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFF with a double term; non-numeric text throws NumberFormatException.
     */
    public double getSdTbpFFDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFF FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFFi with a double term; a term of 7.5 binds "7.5".
     */
    public double getSdTbpFFiDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFFi FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFN with a double term; duplicate keys give the first row returned.
     */
    public double getSdTbpFNDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFN FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFO with a double term; it needs the static handle opened by an earlier construction.
     */
    public double getSdTbpFODoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFO FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFS with a double term; a missing combination returns 0.
     */
    public double getSdTbpFSDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFS FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFSe with a double term: (26, 5, 30.0) binds "26", "30.0" and "5".
     */
    public double getSdTbpFSeDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFSe FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFT with a double term. The cursor yields one column, read at index 0.
     */
    public double getSdTbpFTDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFT FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFTh with a double term; a cell holding "410.6" returns 410.6.
     */
    public double getSdTbpFThDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFTh FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFZ with a double term. Passing the arguments in the DoublePlan order here would bind plan
     * and term to each other's placeholders.
     */
    public double getSdTbpFZDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFZ FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiE with a double term; across the Fi getters, only the selected column changes.
     */
    public double getSdTbpFiEDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiE FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiF with a double term: (52, 1, 10.0) binds "52", "10.0" and "1".
     */
    public double getSdTbpFiFDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiF FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiFi with a double term; when nothing matches, it returns 0.
     */
    public double getSdTbpFiFiDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiFi FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiN with a double term; only the first row is read.
     */
    public double getSdTbpFiNDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiN FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiO with a double term. The term text "25.0" must compare equal to the stored Term for a
     * row to match.
     */
    public double getSdTbpFiODoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiO FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiS with a double term, the counterpart of getSdTbpFiSDoublePlan.
     */
    public double getSdTbpFiSDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiS FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiSe with a double term: (19, 6, 14.0) binds "19", "14.0" and "6".
     */
    public double getSdTbpFiSeDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiSe FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiT with a double term; a parse failure propagates to the caller.
     */
    public double getSdTbpFiTDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiT FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiTh with a double term; a stored 0 and a missing row return the same value.
     */
    public double getSdTbpFiThDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiTh FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpFiZ with a double term; a cell of "-3.25" parses to -3.25.
     */
    public double getSdTbpFiZDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpFiZ FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSE with a double term, with the same binding order as the rest of this family.
     */
    public double getSdTbpSEDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSE FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSF with a double term: (36, 2, 18.0) binds "36", "18.0" and "2".
     */
    public double getSdTbpSFDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSF FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSFi with a double term; an empty result gives 0.
     */
    public double getSdTbpSFiDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSFi FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSN with a double term; duplicate keys give the first row.
     */
    public double getSdTbpSNDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSN FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSO with a double term; a cell holding "5E2" gives 500.0.
     */
    public double getSdTbpSODoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSO FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSS with a double term; a term of 9 binds "9.0".
     */
    public double getSdTbpSSDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSS FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSSe with a double term: (57, 8, 11.0) binds "57", "11.0" and "8".
     */
    public double getSdTbpSSeDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSSe FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpST with a double term; it reads through the shared static handle.
     */
    public double getSdTbpSTDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpST FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSTh with a double term; non-numeric text ends the call with NumberFormatException.
     */
    public double getSdTbpSThDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSTh FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSZ with a double term; when no row matches, it returns 0.
     */
    public double getSdTbpSZDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSZ FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeE with a double term; the Se getters differ only in the selected column.
     */
    public double getSdTbpSeEDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeE FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeF with a double term: (23, 4, 16.0) binds "23", "16.0" and "4".
     */
    public double getSdTbpSeFDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeF FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeFi with a double term; only the first row is read.
     */
    public double getSdTbpSeFiDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeFi FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeN with a double term; a term of 12.5 binds "12.5".
     */
    public double getSdTbpSeNDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeN FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeO with a double term; a missing key returns 0.
     */
    public double getSdTbpSeODoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeO FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeS with a double term. Plan is the second parameter but the third bound value.
     */
    public double getSdTbpSeSDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeS FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeSe with a double term: (31, 9, 21.0) binds "31", "21.0" and "9".
     */
    public double getSdTbpSeSeDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeSe FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeT with a double term; duplicate keys resolve to the first row returned.
     */
    public double getSdTbpSeTDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeT FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeTh with a double term; a cell holding "88.8" returns 88.8.
     */
    public double getSdTbpSeThDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeTh FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpSeZ with a double term; parse failures are not caught.
     */
    public double getSdTbpSeZDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpSeZ FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTE with a double term, with the same three-key match as the rest.
     */
    public double getSdTbpTEDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTE FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTF with a double term: (47, 7, 13.0) binds "47", "13.0" and "7".
     */
    public double getSdTbpTFDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTF FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTFi with a double term; when nothing matches, the result stays 0.
     */
    public double getSdTbpTFiDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTFi FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTN with a double term; only the first matching row is read.
     */
    public double getSdTbpTNDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTN FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTO with a double term; an earlier construction must have opened the static handle.
     */
    public double getSdTbpTODoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTO FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTS with a double term; a term of 6 binds "6.0".
     */
    public double getSdTbpTSDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTS FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTSe with a double term: (58, 3, 17.0) binds "58", "17.0" and "3".
     */
    public double getSdTbpTSeDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTSe FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTT with a double term; a stored 0 and a missing row both return 0.
     */
    public double getSdTbpTTDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTT FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTTh with a double term; a cell holding "1500" parses to 1500.0.
     */
    public double getSdTbpTThDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTTh FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }

    /**
     * TbpTZ with a double term, the last getter, following the same binding and first-row rule as
     * getSdTbpEFDoubleTerm.
     */
    public double getSdTbpTZDoubleTerm(int Age1, int plan, double term) {
        double data = 0;
        Cursor query = database.rawQuery("SELECT TbpTZ FROM SDTBP WHERE Age  = ? and Term = ? and Plan = ? ",
                new String[]{Age1 + "", term + "", plan + ""});
        if (query.moveToFirst()) {
            do {
                // Convert the String value to double
                data = Double.parseDouble(query.getString(0));
                break;
            } while (query.moveToNext());
        }
        query.close();
        return data;
    }
}
