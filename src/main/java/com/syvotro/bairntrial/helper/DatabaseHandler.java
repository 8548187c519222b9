/*
 * Keeps children, a question bank of categories, sections, questions and age groups, and each
 * child's assessment answers in one local SQLite database, converting rows to and from the model
 * classes. Callers get the shared instance through getHelper. Most methods open a database, read a
 * cursor into model objects, then close the cursor and the database before returning, so no
 * connection is kept between calls. Each read method stores its cursor in the one cursor field.
 * onUpgrade empties the question-bank tables but keeps child and assessment rows, and getData runs
 * arbitrary SQL text for inspection.
 */
package com.syvotro.bairntrial.helper;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syvotro.bairntrial.bairnParent.BairnParentActivity;
import com.syvotro.bairntrial.models.AgeGroup;
import com.syvotro.bairntrial.models.Assessments;
import com.syvotro.bairntrial.models.Category;
import com.syvotro.bairntrial.models.Children;
import com.syvotro.bairntrial.models.Questions;
import com.syvotro.bairntrial.models.Sections;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {
    public final String TAG = DatabaseHandler.class.getSimpleName();
    // Database Name and Version
    private static final String DATABASE_NAME = "bairn";
    /**
     * SQLiteOpenHelper compares this number with the version stored in the database file: a new
     * file runs onCreate, and a file with a lower number runs onUpgrade. Raising it is therefore
     * the only way the upgrade path below gets triggered.
     */
    private static final int DATABASE_VERSION = 3;
    // All table names
    private final String TABLE_CHILDREN = "children";
    /**
     * categories, sections, questions and age_group are the tables onUpgrade empties; children and
     * assessments are kept across an upgrade.
     */
    private final String TABLE_CATEGORIES = "categories";
    private final String TABLE_QUESTIONS = "questions";
    private final String TABLE_SECTIONS = "sections";
    private final String TABLE_ASSESSMENTS = "assessments";
    private final String TABLE_AGE_GROUP = "age_group";
    // children Table Columns
    private final String KEY_CHILD_ID = "child_id";
    private final String KEY_CHILD_NAME = "child_name";
    private final String KEY_CHILD_DOB = "child_dob";
    private final String KEY_CHILD_GENDER = "child_gender";
    private final String KEY_CHILD_FILE_NUMBER = "child_file_number";
    private final String KEY_CHILD_CREATE_DATE = "child_create_date";
    private final String KEY_CHILD_UPDATE_DATE = "child_update_date";
    // categories Table Columns
    private final String KEY_CATEGORY_ID = "category_id";
    private final String KEY_CATEGORY_TITLE = "category_title";
    // questions Table Columns
    private final String KEY_QUESTION_ID = "question_id";
    private final String KEY_QUESTION_NUMBER = "question_number";
    private final String KEY_QUESTION_DES = "question_des";
    /**
     * Holds the same text as TABLE_AGE_GROUP but names a column of questions. That column stores
     * the numeric age group id which getAllQuestions(int, int), getQuestionCount and getAgeGroup
     * filter on, while assessments use age_group_id for the same purpose.
     */
    private final String KEY_AGE_GROUP = "age_group";
    // sections Table Columns
    private final String KEY_SECTION_ID = "section_id";
    private final String KEY_SECTION_NUMBER = "section_number";
    private final String KEY_SECTION_TITLE = "section_title";
    // assessment Table Columns
    private final String KEY_ASSESSMENT_ID = "assessment_id";
    private final String KEY_ASSESSMENT_DATE = "assessment_date";
    private final String KEY_ASSESSMENT_RESPONSE = "assessment_response";
    /**
     * Both report flags are stored as integers and matched exactly against the int passed to
     * getAllAssessmentOnReportCurrent and getAllAssessmentOnReportGoal.
     */
    private final String KEY_ON_REPORT_CURRENT = "on_report_current";
    private final String KEY_ON_REPORT_GOAL = "on_report_goal";
    /**
     * updateDevelopmentalAge writes an age group id into this column for a whole child, date and
     * section group of rows.
     */
    private final String KEY_DEVELOPMENTAL_AGE = "developmental_age";
    // Age Group
    private final String KEY_AGE_GROUP_ID = "age_group_id";
    private final String KEY_AGE_GROUP_TITLE = "age_group_title";
    /**
     * Needed only by onUpgrade, which builds a SessionManager from it and starts an activity with
     * it.
     */
    private Context context;
    /**
     * Shared instance handed out by getHelper; it keeps the Context it was first built with.
     */
    private static DatabaseHandler instance;
    /**
     * Reused by every read method: each one assigns its own query result here and closes it before
     * returning, so nothing should rely on this field after a method ends.
     */
    private Cursor cursor;

    /**
     * Assigned only inside onUpgrade.
     */
    SessionManager sessionManager;

    /**
     * Lazy creation under the class lock, so two threads calling at once still get one instance;
     * later calls ignore the context argument and return the existing object.
     */
    public static synchronized DatabaseHandler getHelper(Context context) {
        if (instance == null)
            instance = new DatabaseHandler(context);
        return instance;
    }

    /**
     * Public, so callers may still build separate helpers besides the one from getHelper; they all
     * open the same database file.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Dates are declared DATE or DATETIME, but SQLite stores the strings given by the models
        // as text, and the date lookups below compare those strings exactly. child_id INTEGER
        // PRIMARY KEY makes SQLite assign the id when an insert omits it.
        db.execSQL("CREATE TABLE " + TABLE_CHILDREN + "(" +
                KEY_CHILD_ID + " INTEGER PRIMARY KEY, " +
                KEY_CHILD_NAME + " TEXT, " +
                KEY_CHILD_DOB + " DATE, " +
                KEY_CHILD_GENDER + " INTEGER, " +
                KEY_CHILD_FILE_NUMBER + " INTEGER, " +
                KEY_CHILD_CREATE_DATE + " DATETIME, " +
                KEY_CHILD_UPDATE_DATE + " DATETIME )");
        // Reference table; addToCategories leaves category_id out so each insert gets the next
        // rowid.
        db.execSQL("CREATE TABLE " + TABLE_CATEGORIES + "(" +
                KEY_CATEGORY_ID + " INTEGER PRIMARY KEY, " +
                KEY_CATEGORY_TITLE + " TEXT)");
        // Each section row points to its category through category_id, which getAllSections(int)
        // and getSectionsCount filter on.
        db.execSQL("CREATE TABLE " + TABLE_SECTIONS + "(" +
                KEY_SECTION_ID + " INTEGER PRIMARY KEY, " +
                KEY_SECTION_NUMBER + " TEXT, " +
                KEY_SECTION_TITLE + " TEXT, " +
                KEY_CATEGORY_ID + " INTEGER, " +
                "FOREIGN KEY (" + KEY_CATEGORY_ID + ") REFERENCES " +
                TABLE_CATEGORIES + "(" + KEY_CATEGORY_ID + ")" + ")");
        // A question belongs to one section and one category and carries its age group id in the
        // age_group column.
        db.execSQL("CREATE TABLE " + TABLE_QUESTIONS + "(" +
                KEY_QUESTION_ID + " INTEGER PRIMARY KEY," +
                KEY_QUESTION_NUMBER + " TEXT, " +
                KEY_QUESTION_DES + " TEXT, " +
                KEY_AGE_GROUP + " INTEGER, " +
                KEY_SECTION_ID + " INTEGER, " +
                KEY_CATEGORY_ID + " INTEGER, " +
                "FOREIGN KEY (" + KEY_SECTION_ID + ") REFERENCES " +
                TABLE_SECTIONS + "(" + KEY_SECTION_ID + ")" +
                "FOREIGN KEY (" + KEY_CATEGORY_ID + ") REFERENCES " +
                TABLE_CATEGORIES + "(" + KEY_CATEGORY_ID + ")" + ")");
        // One row per answer, keyed by date, child and question, and also holding copies of
        // section, category and age group ids so reports can filter without joining to questions.
        db.execSQL("CREATE TABLE " + TABLE_ASSESSMENTS + "(" +
                KEY_ASSESSMENT_ID + " INTEGER PRIMARY KEY, " +
                KEY_ASSESSMENT_DATE + " DATE, " +
                KEY_CHILD_ID + " INTEGER, " +
                KEY_QUESTION_ID + " INTEGER, " +
                KEY_AGE_GROUP_ID +" INTEGER, " +
                KEY_SECTION_ID + " INTEGER, " +
                KEY_CATEGORY_ID + " INTEGER, " +
                KEY_ASSESSMENT_RESPONSE + " TEXT, " +
                KEY_ON_REPORT_CURRENT + " INTEGER, " +
                KEY_ON_REPORT_GOAL + " INTEGER, " +
                KEY_DEVELOPMENTAL_AGE + " INTEGER, " +
                " FOREIGN KEY(" + KEY_CHILD_ID + ") REFERENCES " +
                TABLE_CHILDREN + "(" + KEY_CHILD_ID + ")" + ", "
                + " FOREIGN KEY(" + KEY_QUESTION_ID + ") REFERENCES " +
                TABLE_QUESTIONS + "(" + KEY_QUESTION_ID + ")" + " "
                + " FOREIGN KEY(" + KEY_SECTION_ID + ") REFERENCES " +
                TABLE_SECTIONS + "(" + KEY_SECTION_ID + ")"
                + " FOREIGN KEY(" + KEY_CATEGORY_ID + ") REFERENCES " +
                TABLE_CATEGORIES + "(" + KEY_CATEGORY_ID + ")" + ")");
        // Looked up by id in getAgeGroupDetails and by title in getAgeGroupID.
        db.execSQL("CREATE TABLE " + TABLE_AGE_GROUP + "(" +
                KEY_AGE_GROUP_ID + " INTEGER PRIMARY KEY, " +
                KEY_AGE_GROUP_TITLE + " TEXT)");
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // SQLite refuses to add a column that already exists, and databases created by this
            // onCreate already have age_group_id, so the failure is caught and the upgrade carries
            // on. New column values on old rows default to 0, which the read methods parse as age
            // group 0.
            db.execSQL("ALTER TABLE " + TABLE_ASSESSMENTS +
                    " ADD COLUMN " + KEY_AGE_GROUP_ID +
                    " INTEGER DEFAULT 0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the question-bank tables are emptied; children and assessments keep their rows,
        // with their stored ids for questions, sections and categories.
        db.execSQL("DELETE FROM " + TABLE_CATEGORIES);
        db.execSQL("DELETE FROM " + TABLE_SECTIONS);
        db.execSQL("DELETE FROM " + TABLE_QUESTIONS);
        db.execSQL("DELETE FROM " + TABLE_AGE_GROUP);
        // setTableCreated(false) is stored through SessionManager before BairnParentActivity is
        // started from this helper's context, and both run inside the upgrade while the database
        // is still being opened.
        sessionManager = new SessionManager(context);
        sessionManager.setTableCreated(false);
        Intent intent = new Intent(context, BairnParentActivity.class);
        context.startActivity(intent);
    }

    public boolean isFieldExist(String tableName, String fieldName, SQLiteDatabase db) {
        boolean isExist = false;
        Cursor res = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        // One row per column of the table, its name in the "name" column.
        while (res.moveToNext()) {
            // The loop keeps reading after a match, so every column row is visited; the result is
            // only ever set to true.
            if (fieldName.equals(res.getString(res.getColumnIndex("name")))) {
                isExist = true;
            }
        }
        closeCursor(res);
        // The database passed in is closed here as well, so the caller cannot go on using that
        // handle afterwards.
        closeDatabase(db);
        return isExist;
    }

    // Add new child
    public int addToChildren(Children child) {
        // child_id is left out of the values, so SQLite assigns it. The returned value is the new
        // row id narrowed from long to int, or -1 when SQLiteDatabase.insert fails.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_CHILD_NAME, child.getChildName());
        values.put(KEY_CHILD_DOB, child.getChildDOB());
        values.put(KEY_CHILD_GENDER, child.getGender());
        values.put(KEY_CHILD_FILE_NUMBER, child.getFileNumber());
        values.put(KEY_CHILD_CREATE_DATE, child.getChildCreateDate());
        values.put(KEY_CHILD_UPDATE_DATE, child.getChildUpdateDate());

        // Inserting Row
        int id = (int) db.insert(TABLE_CHILDREN, null, values);
        closeDatabase(db);

        return id;
    }

    // Get single child details
    public Children getChildDetails(int childID) {
        // Looks up one child by primary key and builds it through the seven-argument Children
        // constructor.
        String selectQuery = "SELECT * FROM " + TABLE_CHILDREN +
                " WHERE " + KEY_CHILD_ID + "=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Children child = new Children();
        cursor = db.rawQuery(selectQuery,
                new String[]{"" + childID});
        // rawQuery returns a cursor object here, so this branch is taken even when no row matched.
        if (cursor != null) {
            // When no child has this id, moveToFirst returns false and the getString calls below
            // throw CursorIndexOutOfBoundsException, which this method does not catch, so the
            // cursor and database are then left open.
            cursor.moveToFirst();
            // Gender and file number are read as text and parsed back to int; a NULL value gives a
            // null string and Integer.parseInt throws NumberFormatException.
            child = new Children(
                    Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CHILD_ID))),
                    cursor.getString(cursor.getColumnIndex(KEY_CHILD_NAME)),
                    cursor.getString(cursor.getColumnIndex(KEY_CHILD_DOB)),
                    Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CHILD_GENDER))),
                    Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CHILD_FILE_NUMBER))),
                    cursor.getString(cursor.getColumnIndex(KEY_CHILD_CREATE_DATE)),
                    cursor.getString(cursor.getColumnIndex(KEY_CHILD_UPDATE_DATE)));
        }
        closeCursor(cursor);
        closeDatabase(db);
        return child;
    }

    // Get all children details
    public List<Children> getAllChildren() {
        // Returns every child row in the order SQLite yields them, or an empty list when the table
        // is empty, since moveToFirst is false then.
        List<Children> children = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_CHILDREN;
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, null);
        // The do-while runs only after moveToFirst succeeds, so the first row is read before
        // moveToNext is tried.
        if (cursor.moveToFirst()) {
            do {
                Children child = new Children();
                child.setChildID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CHILD_ID))));
                child.setChildName(cursor.getString(cursor.getColumnIndex(KEY_CHILD_NAME)));
                child.setChildDOB(cursor.getString(cursor.getColumnIndex(KEY_CHILD_DOB)));
                child.setGender(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CHILD_GENDER))));
                child.setFileNumber(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CHILD_FILE_NUMBER))));
                child.setChildCreateDate(cursor.getString(cursor.getColumnIndex(KEY_CHILD_CREATE_DATE)));
                child.setChildUpdateDate(cursor.getString(cursor.getColumnIndex(KEY_CHILD_UPDATE_DATE)));
                children.add(child);
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        closeDatabase(db);
        return children;
    }

    // Get children count
    public int getChildrenCount() {
        // Counts by fetching every row and asking the cursor for its size, so the cost grows with
        // the number of children.
        String countQuery = "SELECT  * FROM " + TABLE_CHILDREN;
        SQLiteDatabase db = this.getReadableDatabase();
        cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        closeCursor(cursor);
        closeDatabase(db);
        return count;
    }

    // Update children details
    public int updateChild(Children child) {
        // Rewrites every stored field except the id, including the create date, so the caller must
        // pass the original create date back in to keep it. Returns the number of rows changed: 1
        // for an existing id, 0 when no row has it.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_CHILD_NAME, child.getChildName());
        values.put(KEY_CHILD_DOB, child.getChildDOB());
        values.put(KEY_CHILD_GENDER, child.getGender());
        values.put(KEY_CHILD_FILE_NUMBER, child.getFileNumber());
        values.put(KEY_CHILD_CREATE_DATE, child.getChildCreateDate());
        values.put(KEY_CHILD_UPDATE_DATE, child.getChildUpdateDate());

        // updating row
        int success = db.update(TABLE_CHILDREN, values, KEY_CHILD_ID +
                " = ?", new String[]{String.valueOf(child.getChildID())});
        closeDatabase(db);
        return success;
    }

    // Delete child details
    public void deleteChild(int childID) {
        // Removes only the child row; that child's assessments stay until
        // deleteAssessmentByDateAndChildID or deleteAllAssessmentsByChildID removes them.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_CHILDREN, KEY_CHILD_ID + " = ?", new String[]{String.valueOf(childID)});
        closeDatabase(db);
    }

    // Add new Categories
    public int addToCategories(Category category) {
        // Only the title is written; the id comes from SQLite, and -1 is returned when the insert
        // fails.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_CATEGORY_TITLE, category.getCategoryTitle());

        // Inserting Row
        int id = (int) db.insert(TABLE_CATEGORIES, null, values);
        closeDatabase(db);

        return id;
    }

    // Get all categories details
    public List<Category> getAllCategories() {
        // Every category in stored order; an empty table gives an empty list.
        List<Category> categoryList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_CATEGORIES;
        SQLiteDatabase db = this.getWritableDatabase();

        cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Category category = new Category();
                category.setCategoryID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))));
                category.setCategoryTitle(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_TITLE)));
                categoryList.add(category);
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        closeDatabase(db);
        return categoryList;
    }

    // Add new section to sections
    public int addToSections(Sections section) {
        // category_id links the new section to its category; the returned id is what questions and
        // assessments later store as section_id.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SECTION_NUMBER, section.getSectionNumber());
        values.put(KEY_SECTION_TITLE, section.getSectionTitle());
        values.put(KEY_CATEGORY_ID, section.getCategoryID());
        // Inserting Row
        int id = (int) db.insert(TABLE_SECTIONS, null, values);
        closeDatabase(db);

        return id;
    }

    // Get single section details
    public Sections getSectionDetails(int sectionID) {
        // Fills a blank Sections object from the matching row; as in getChildDetails, an unknown
        // id makes the reads throw CursorIndexOutOfBoundsException, which is not caught here.
        String selectQuery = "SELECT * FROM " + TABLE_SECTIONS +
                " WHERE " + KEY_SECTION_ID + "=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Sections section = new Sections();

        cursor = db.rawQuery(selectQuery, new String[]{"" + sectionID});

        if (cursor != null) {
            // category_id is parsed to int, so a section stored without a category makes
            // Integer.parseInt throw NumberFormatException.
            cursor.moveToFirst();
            section.setSectionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))));
            section.setSectionNumber(cursor.getString(cursor.getColumnIndex(KEY_SECTION_NUMBER)));
            section.setSectionTitle(cursor.getString(cursor.getColumnIndex(KEY_SECTION_TITLE)));
            section.setCategoryID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))));
        }
        closeCursor(cursor);
        closeDatabase(db);

        return section;
    }

    // Get all section details
    public List<Sections> getAllSections() {
        // Every section regardless of category, mapped field by field through the setters.
        List<Sections> sections = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_SECTIONS;
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Sections section = new Sections();
                section.setSectionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))));
                section.setSectionNumber(cursor.getString(cursor.getColumnIndex(KEY_SECTION_NUMBER)));
                section.setSectionTitle(cursor.getString(cursor.getColumnIndex(KEY_SECTION_TITLE)));
                section.setCategoryID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))));
                sections.add(section);
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        closeDatabase(db);
        return sections;
    }

    // Get sections details by category id
    public List<Sections> getAllSections(int categoryID) {
        // Overload restricted to one category; the id is bound as the string form of the int, for
        // example 3 becomes "3".
        List<Sections> sections = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_SECTIONS +
                " WHERE " + KEY_CATEGORY_ID + "=?";
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, new String[]{"" + categoryID});
        if (cursor.moveToFirst()) {
            do {
                Sections section = new Sections();
                section.setSectionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))));
                section.setSectionNumber(cursor.getString(cursor.getColumnIndex(KEY_SECTION_NUMBER)));
                section.setSectionTitle(cursor.getString(cursor.getColumnIndex(KEY_SECTION_TITLE)));
                section.setCategoryID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))));
                sections.add(section);
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        closeDatabase(db);
        return sections;
    }

    // Get section count
    public int getSectionsCount(int categoryID) {
        // Same filter as getAllSections(int), but only the row count is kept.
        String countQuery = "SELECT  * FROM " + TABLE_SECTIONS + " WHERE " + KEY_CATEGORY_ID + "=?";
        SQLiteDatabase db = this.getReadableDatabase();
        cursor = db.rawQuery(countQuery, new String[]{"" + categoryID});
        int count = cursor.getCount();
        closeCursor(cursor);
        closeDatabase(db);
        return count;
    }

    // Add new question to questions
    public int addToQuestions(Questions question) {
        // Stores the question's age group id in the age_group column; the new question_id is
        // returned, or -1 on failure.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_QUESTION_NUMBER, question.getQuestionNumber());
        values.put(KEY_QUESTION_DES, question.getQuestionDes());
        values.put(KEY_AGE_GROUP, question.getAgeGroup());
        values.put(KEY_SECTION_ID, question.getSectionID());
        values.put(KEY_CATEGORY_ID, question.getCategoryID());
        // Inserting Row
        int id = (int) db.insert(TABLE_QUESTIONS, null, values);
        closeDatabase(db);
        return id;
    }

    // Get single question details
    public Questions getQuestionDetails(int questionID) {
        // Reads one question by primary key into a blank Questions object.
        String selectQuery = "SELECT * FROM " + TABLE_QUESTIONS + " WHERE " + KEY_QUESTION_ID + "=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Questions question = new Questions();
        cursor = db.rawQuery(selectQuery, new String[]{"" + questionID});
        // An unknown id makes the reads throw CursorIndexOutOfBoundsException, which is caught
        // here, so the caller gets the blank Questions object with its default field values
        // instead of an exception.
        try {
            if (cursor != null) {
                cursor.moveToFirst();
                question.setQuestionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_ID))));
                question.setQuestionNumber(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_NUMBER)));
                question.setQuestionDes(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_DES)));
                question.setAgeGroup(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP))));
                question.setSectionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))));
                question.setCategoryID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))));
            }
        } catch (CursorIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
        closeCursor(cursor);
        closeDatabase(db);
        return question;
    }

    // Get all questions details
    public List<Questions> getAllQuestions() {
        // Every question in the bank, with all six columns copied into each model.
        List<Questions> questions = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_QUESTIONS;
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Questions question = new Questions();
                question.setQuestionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_ID))));
                question.setQuestionNumber(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_NUMBER)));
                question.setQuestionDes(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_DES)));
                question.setAgeGroup(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP))));
                question.setSectionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))));
                question.setCategoryID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))));
                questions.add(question);
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        closeDatabase(db);
        return questions;
    }

    // Get questions details by section ID and age group
    public List<Questions> getAllQuestions(int sectionID, int ageGroupID) {
        List<Questions> questions = new ArrayList<>();
        // Both filters are bound as strings; for example (5, 2) selects the questions of section 5
        // whose age_group column holds 2.
        String selectQuery = "SELECT * FROM " + TABLE_QUESTIONS + " WHERE " + KEY_SECTION_ID + " =? AND " + KEY_AGE_GROUP + " =?";
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, new String[]{"" + sectionID, "" + ageGroupID});
        if (cursor.moveToFirst()) {
            do {
                Questions question = new Questions();
                question.setQuestionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_ID))));
                question.setQuestionNumber(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_NUMBER)));
                question.setQuestionDes(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_DES)));
                question.setAgeGroup(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP))));
                question.setSectionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))));
                question.setCategoryID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))));
                questions.add(question);
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        closeDatabase(db);
        return questions;
    }

    // Get next questions details by question ID
    public Questions getNextQuestion(int questionID) {
        // The id is concatenated into the SQL as an int, and the first row with a larger
        // question_id that SQLite yields is returned.
        String selectQuery = "SELECT * FROM " + TABLE_QUESTIONS +
                " WHERE " + KEY_QUESTION_ID + " > " + questionID +
                " LIMIT 1";
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, null);
        Questions question = new Questions();
        try {
            // When no question has a larger id, this is false and the blank Questions object is
            // returned, which the caller can use to detect the end.
            if (cursor.moveToNext()) {
                question.setQuestionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_ID))));
                question.setQuestionNumber(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_NUMBER)));
                question.setQuestionDes(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_DES)));
                question.setAgeGroup(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP))));
                question.setSectionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))));
                question.setCategoryID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))));
            }
        } catch (CursorIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
        closeCursor(cursor);
        closeDatabase(db);
        return question;
    }

    // Get previous questions details by question ID
    public Questions getPreviousQuestion(int questionID) {
        // Picks the largest id below the given one: with ids 10, 11 and 13 stored, 13 gives 11.
        // For the lowest id there is no row and the blank Questions object is returned.
        String selectQuery = "SELECT * FROM " + TABLE_QUESTIONS +
                " WHERE " + KEY_QUESTION_ID + " < " + questionID +
                " ORDER BY " + KEY_QUESTION_ID + " DESC LIMIT 1";
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, null);
        Questions question = new Questions();
        try {
            if (cursor.moveToFirst()) {
                question.setQuestionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_ID))));
                question.setQuestionNumber(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_NUMBER)));
                question.setQuestionDes(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_DES)));
                question.setAgeGroup(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP))));
                question.setSectionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))));
                question.setCategoryID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))));
            }
        } catch (CursorIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        closeCursor(cursor);
        closeDatabase(db);
        return question;
    }

    // Get question count by section ID
    public int getQuestionsCountBySectionID(int sectionID) {
        // Counts questions in one section across all age groups, unlike getQuestionCount which
        // also filters on age group.
        String countQuery = "SELECT  * FROM " + TABLE_QUESTIONS +
                " WHERE " + KEY_SECTION_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        cursor = db.rawQuery(countQuery, new String[]{"" + sectionID});
        int count = cursor.getCount();
        closeCursor(cursor);
        closeDatabase(db);
        return count;
    }

    // Get question count by age group and section ID
    public int getQuestionCount(int sectionID, int ageGroupID) {
        // Same query as getAllQuestions(int, int), reduced to its row count.
        String selectQuery = "SELECT * FROM " + TABLE_QUESTIONS + " WHERE " + KEY_SECTION_ID + " =? AND " + KEY_AGE_GROUP + " =?";
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, new String[]{"" + sectionID, "" + ageGroupID});
        int count = cursor.getCount();
        closeCursor(cursor);
        closeDatabase(db);
        return count;
    }

    // Get age group by section ID
    public List<AgeGroup> getAgeGroup(int sectionID) {
        List<AgeGroup> ageGroupList = new ArrayList<>();
        // DISTINCT returns each age group id used by the section's questions once; for example
        // questions with age groups 1, 1 and 3 give two entries.
        String selectQuery = "SELECT DISTINCT " + KEY_AGE_GROUP + " FROM " + TABLE_QUESTIONS +
                " WHERE " + KEY_SECTION_ID + " =?";
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, new String[]{"" + sectionID});
        if (cursor.moveToFirst()) {
            do {
                AgeGroup ageGroup = new AgeGroup();
                // Only the id is set, so each AgeGroup in this list has no name;
                // getAgeGroupDetails supplies the title for an id.
                ageGroup.setAgeGroupID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP))));
                ageGroupList.add(ageGroup);
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        closeDatabase(db);
        return ageGroupList;
    }

    // Add new assessment to assessments
    public int addToAssessments(Assessments assessment) {
        // Writes every assessment field, including the copied section, category and age group ids;
        // the new assessment_id is returned, or -1 on failure.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ASSESSMENT_DATE, assessment.getAssessmentDate());
        values.put(KEY_CHILD_ID, assessment.getChildID());
        values.put(KEY_QUESTION_ID, assessment.getQuestionID());
        // age_group_id is the column onUpgrade adds to older databases, so it is written
        // explicitly on every insert.
        values.put(KEY_AGE_GROUP_ID, assessment.getAgeGroupID());
        values.put(KEY_SECTION_ID, assessment.getSectionID());
        values.put(KEY_CATEGORY_ID, assessment.getCategoryID());
        values.put(KEY_ASSESSMENT_RESPONSE, assessment.getResponse());
        values.put(KEY_ON_REPORT_CURRENT, assessment.getOnReportCurrent());
        values.put(KEY_ON_REPORT_GOAL, assessment.getOnReportGoal());
        values.put(KEY_DEVELOPMENTAL_AGE, assessment.getDevelopmentalAge());
        // Inserting Row
        int id = (int) db.insert(TABLE_ASSESSMENTS, null, values);
        closeDatabase(db);
        return id;
    }

    // Get single assessment details by date, child ID and question id
    public Assessments getAssessmentDetails(String assessmentDate, int childID, int questionID) {
        // The date is bound as given, so it must match the stored string exactly, in the same
        // format, for a row to be found.
        String selectQuery = "SELECT * FROM " + TABLE_ASSESSMENTS +
                " WHERE " + KEY_ASSESSMENT_DATE + " =? AND " + KEY_CHILD_ID + "=? AND " + KEY_QUESTION_ID + " =?";
        SQLiteDatabase db = this.getReadableDatabase();
        Assessments assessment = new Assessments();
        cursor = db.rawQuery(selectQuery, new String[]{assessmentDate, "" + childID, "" + questionID});
        try {
            if (cursor != null) {
                // With no match, the constructor arguments throw CursorIndexOutOfBoundsException,
                // which is caught, and the blank Assessments created above is returned. If several
                // rows share date, child and question, the first one SQLite yields is used.
                cursor.moveToFirst();
                assessment = new Assessments(
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_ID))),
                        cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_DATE)),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CHILD_ID))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_ID))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP_ID))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))),
                        cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_RESPONSE)),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_CURRENT))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_GOAL))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DEVELOPMENTAL_AGE)))
                );
            }
        } catch (CursorIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
        closeCursor(cursor);
        closeDatabase(db);
        return assessment;
    }

    // Get single assessment details by assessment ID
    public Assessments getAssessmentDetails(int assessmentID) {
        // Primary-key lookup; an unknown id leads to the same caught exception and the blank
        // Assessments object.
        String selectQuery = "SELECT * FROM " + TABLE_ASSESSMENTS + " WHERE " + KEY_ASSESSMENT_ID + " =?";
        SQLiteDatabase db = this.getReadableDatabase();
        Assessments assessment = new Assessments();
        cursor = db.rawQuery(selectQuery, new String[]{"" + assessmentID});
        try {
            if (cursor != null) {
                cursor.moveToFirst();
                assessment = new Assessments(
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_ID))),
                        cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_DATE)),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CHILD_ID))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_ID))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP_ID))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))),
                        cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_RESPONSE)),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_CURRENT))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_GOAL))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DEVELOPMENTAL_AGE)))
                );
            }
        } catch (CursorIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
        closeCursor(cursor);
        closeDatabase(db);
        return assessment;
    }

    // Get developmental age by date, child ID and section ID
    public Assessments getDevelopmentalAge(int childID, String assessmentDate, int sectionID) {
        // LIMIT 1 keeps just one of the child's rows for that date and section.
        // updateDevelopmentalAge writes the same developmental_age to all of those rows, so any
        // one of them carries that value.
        String selectQuery = "SELECT * FROM " + TABLE_ASSESSMENTS + " WHERE " +
                KEY_CHILD_ID + " =? AND " +
                KEY_ASSESSMENT_DATE + "=? AND " + KEY_SECTION_ID + "=?" +
                " LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Assessments assessment = new Assessments();
        cursor = db.rawQuery(selectQuery, new String[]{"" + childID, assessmentDate, "" + sectionID});
        try {
            if (cursor != null) {
                cursor.moveToFirst();
                assessment = new Assessments(
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_ID))),
                        cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_DATE)),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CHILD_ID))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_ID))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP_ID))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))),
                        cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_RESPONSE)),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_CURRENT))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_GOAL))),
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DEVELOPMENTAL_AGE)))
                );
            }
        } catch (CursorIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
        closeCursor(cursor);
        closeDatabase(db);
        return assessment;
    }

    // Get all assessment details by date, child id and section id
    public List<Assessments> getAllAssessmentByDateChildIDAndSectionID(String assessmentDate, int childID, int sectionID) {
        List<Assessments> assessments = new ArrayList<>();
        // Every answer one child gave on one date within one section; an empty list when there are
        // none.
        String selectQuery = "SELECT * FROM " + TABLE_ASSESSMENTS + " WHERE " +
                KEY_ASSESSMENT_DATE + " =? AND " + KEY_CHILD_ID + " =? AND " +
                KEY_SECTION_ID + " =?";
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, new String[]{assessmentDate, "" + childID, "" + sectionID});
        if (cursor.moveToFirst()) {
            do {
                Assessments assessment = new Assessments();
                assessment.setAssessmentID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_ID))));
                assessment.setAssessmentDate(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_DATE)));
                assessment.setChildID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CHILD_ID))));
                assessment.setQuestionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_ID))));
                assessment.setAgeGroupID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP_ID))));
                assessment.setSectionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))));
                assessment.setCategoryID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))));
                assessment.setResponse(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_RESPONSE)));
                assessment.setOnReportCurrent(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_CURRENT))));
                assessment.setOnReportGoal(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_GOAL))));
                assessment.setDevelopmentalAge(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DEVELOPMENTAL_AGE))));
                assessments.add(assessment);
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        closeDatabase(db);
        return assessments;
    }

    // Get all assessment details by date, child id ,section id and age group
    public List<Assessments> getAllAssessmentByDateChildIDSectionIDAndAgeGroupID(String assessmentDate, int childID, int sectionID, int ageGroupID) {
        List<Assessments> assessments = new ArrayList<>();
        // Adds the age_group_id filter to the date, child and section filter, so each age group's
        // answers in a section can be read separately.
        String selectQuery = "SELECT * FROM " + TABLE_ASSESSMENTS + " WHERE " +
                KEY_ASSESSMENT_DATE + " =? AND " + KEY_CHILD_ID + " =? AND " +
                KEY_SECTION_ID + " =? AND " + KEY_AGE_GROUP_ID + "=?";
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, new String[]{assessmentDate, "" + childID, "" + sectionID, "" + ageGroupID});
        if (cursor.moveToFirst()) {
            do {
                Assessments assessment = new Assessments();
                assessment.setAssessmentID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_ID))));
                assessment.setAssessmentDate(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_DATE)));
                assessment.setChildID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CHILD_ID))));
                assessment.setQuestionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_ID))));
                assessment.setAgeGroupID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP_ID))));
                assessment.setSectionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))));
                assessment.setCategoryID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))));
                assessment.setResponse(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_RESPONSE)));
                assessment.setOnReportCurrent(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_CURRENT))));
                assessment.setOnReportGoal(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_GOAL))));
                assessment.setDevelopmentalAge(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DEVELOPMENTAL_AGE))));
                assessments.add(assessment);
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        closeDatabase(db);
        return assessments;
    }

    // Get all assessment details for current report by date, child ID, category ID and section ID
    public List<Assessments> getAllAssessmentOnReportCurrent(String assessmentDate, int childID, int categoryID, int sectionID, int onReportCurrent) {
        List<Assessments> assessments = new ArrayList<>();
        // onReportCurrent is matched exactly against on_report_current, together with date, child,
        // category and section.
        String selectQuery = "SELECT * FROM " + TABLE_ASSESSMENTS + " WHERE " +
                KEY_ASSESSMENT_DATE + " =? AND " + KEY_CHILD_ID + " =? AND " +
                KEY_CATEGORY_ID + "=? AND " + KEY_SECTION_ID + "=? AND " +
                KEY_ON_REPORT_CURRENT + " =?";
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, new String[]{assessmentDate, "" + childID, "" + categoryID, "" + sectionID, "" + onReportCurrent});
        if (cursor.moveToFirst()) {
            do {
                Assessments assessment = new Assessments();
                assessment.setAssessmentID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_ID))));
                assessment.setAssessmentDate(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_DATE)));
                assessment.setChildID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CHILD_ID))));
                assessment.setQuestionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_ID))));
                assessment.setAgeGroupID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP_ID))));
                assessment.setSectionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))));
                assessment.setCategoryID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))));
                assessment.setResponse(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_RESPONSE)));
                assessment.setOnReportCurrent(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_CURRENT))));
                assessment.setOnReportGoal(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_GOAL))));
                assessment.setDevelopmentalAge(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DEVELOPMENTAL_AGE))));
                assessments.add(assessment);
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        closeDatabase(db);
        return assessments;
    }

    // Get all assessment details for goal by date, child ID, category ID and section ID
    public List<Assessments> getAllAssessmentOnReportGoal(String assessmentDate, int childID, int categoryID, int sectionID, int onReportGoal) {
        List<Assessments> assessments = new ArrayList<>();
        // Same shape as getAllAssessmentOnReportCurrent, but the flag is matched against
        // on_report_goal.
        String selectQuery = "SELECT * FROM " + TABLE_ASSESSMENTS + " WHERE " +
                KEY_ASSESSMENT_DATE + " =? AND " + KEY_CHILD_ID + " =? AND " +
                KEY_CATEGORY_ID + "=? AND " + KEY_SECTION_ID + "=? AND " +
                KEY_ON_REPORT_GOAL + " =?";
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, new String[]{assessmentDate, "" + childID, "" + categoryID, "" + sectionID, "" + onReportGoal});
        if (cursor.moveToFirst()) {
            do {
                Assessments assessment = new Assessments();
                assessment.setAssessmentID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_ID))));
                assessment.setAssessmentDate(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_DATE)));
                assessment.setChildID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CHILD_ID))));
                assessment.setQuestionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_ID))));
                assessment.setAgeGroupID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP_ID))));
                assessment.setSectionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))));
                assessment.setCategoryID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))));
                assessment.setResponse(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_RESPONSE)));
                assessment.setOnReportCurrent(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_CURRENT))));
                assessment.setOnReportGoal(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_GOAL))));
                assessment.setDevelopmentalAge(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DEVELOPMENTAL_AGE))));
                assessments.add(assessment);
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        closeDatabase(db);
        return assessments;
    }

    // Get all assessment details by child id and question id
    public List<Assessments> getAllAssessment(int childID, int questionID) {
        List<Assessments> assessments = new ArrayList<>();
        // Every stored answer of one child to one question, across all dates.
        String selectQuery = "SELECT * FROM " + TABLE_ASSESSMENTS + " WHERE " +
                KEY_CHILD_ID + " =? AND " + KEY_QUESTION_ID + "=?";
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, new String[]{"" + childID, "" + questionID});
        if (cursor.moveToFirst()) {
            do {
                Assessments assessment = new Assessments();
                assessment.setAssessmentID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_ID))));
                assessment.setAssessmentDate(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_DATE)));
                assessment.setChildID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CHILD_ID))));
                assessment.setQuestionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_ID))));
                assessment.setAgeGroupID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP_ID))));
                assessment.setSectionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))));
                assessment.setCategoryID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))));
                assessment.setResponse(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_RESPONSE)));
                assessment.setOnReportCurrent(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_CURRENT))));
                assessment.setOnReportGoal(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_GOAL))));
                assessment.setDevelopmentalAge(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DEVELOPMENTAL_AGE))));
                assessments.add(assessment);
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        closeDatabase(db);
        return assessments;
    }

    // Get all assessment details by child id
    public List<Assessments> getAllAssessment(int childID) {
        List<Assessments> assessments = new ArrayList<>();
        // Every assessment row of the child, across all dates and sections.
        String selectQuery = "SELECT * FROM " + TABLE_ASSESSMENTS + " WHERE " + KEY_CHILD_ID + " =?";
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, new String[]{"" + childID});
        if (cursor.moveToFirst()) {
            do {
                Assessments assessment = new Assessments();
                assessment.setAssessmentID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_ID))));
                assessment.setAssessmentDate(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_DATE)));
                assessment.setChildID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CHILD_ID))));
                assessment.setQuestionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_QUESTION_ID))));
                assessment.setAgeGroupID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP_ID))));
                assessment.setSectionID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SECTION_ID))));
                assessment.setCategoryID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ID))));
                assessment.setResponse(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_RESPONSE)));
                assessment.setOnReportCurrent(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_CURRENT))));
                assessment.setOnReportGoal(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ON_REPORT_GOAL))));
                assessment.setDevelopmentalAge(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DEVELOPMENTAL_AGE))));
                assessments.add(assessment);
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        closeDatabase(db);
        return assessments;
    }

    // Get distinct assessment dates by child ID
    public List<Assessments> getDistinctAssessmentsByChildID(int childID) {
        List<Assessments> assessments = new ArrayList<>();
        // childID is concatenated as an int; DISTINCT gives each stored date string once, so the
        // result has one entry per assessment date.
        String selectQuery = "SELECT DISTINCT " + KEY_ASSESSMENT_DATE + " FROM " + TABLE_ASSESSMENTS +
                " WHERE " + KEY_CHILD_ID + " = " + childID;
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(selectQuery, null);
        // getCount is checked first because the do-while reads a row before it tries moveToNext.
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            do {
                // Each entry carries only the date and the child id; every other field keeps its
                // default value.
                Assessments assessment = new Assessments();
                assessment.setAssessmentDate(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENT_DATE)));
                assessment.setChildID(childID);
                assessments.add(assessment);
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        closeDatabase(db);
        return assessments;
    }

    // Update assessment details
    public int updateAssessment(Assessments assessment) {
        // The row is found by assessment_id, and the returned count is 1 when it exists, 0
        // otherwise.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ASSESSMENT_DATE, assessment.getAssessmentDate());
        values.put(KEY_CHILD_ID, assessment.getChildID());
        values.put(KEY_QUESTION_ID, assessment.getQuestionID());
        values.put(KEY_AGE_GROUP_ID, assessment.getAgeGroupID());
        // category_id is not among the values, so this update leaves the stored category
        // unchanged.
        values.put(KEY_SECTION_ID, assessment.getSectionID());
        values.put(KEY_ASSESSMENT_RESPONSE, assessment.getResponse());
        values.put(KEY_ON_REPORT_CURRENT, assessment.getOnReportCurrent());
        values.put(KEY_ON_REPORT_GOAL, assessment.getOnReportGoal());
        values.put(KEY_DEVELOPMENTAL_AGE, assessment.getDevelopmentalAge());

        // updating row
        int success = db.update(TABLE_ASSESSMENTS, values, KEY_ASSESSMENT_ID + " = ?",
                new String[]{String.valueOf(assessment.getAssessmentID())});
        closeDatabase(db);
        return success;
    }

    // Update developmental age
    public void updateDevelopmentalAge(int ageGroupID, int childID, String assessmentDate, int sectionID) {
        // ageGroupID is concatenated into the SET clause as an int, while the three filter values
        // are bound. For example (4, 2, date, 7) sets developmental_age to 4 on every row of child
        // 2 for that date in section 7.
        String selectQuery = "UPDATE " + TABLE_ASSESSMENTS +
                " SET " + KEY_DEVELOPMENTAL_AGE + "=" + ageGroupID +
                " WHERE " + KEY_CHILD_ID + "=? AND " +
                KEY_ASSESSMENT_DATE + "=? AND " + KEY_SECTION_ID + "=?";
        SQLiteDatabase db = this.getWritableDatabase();
        // execSQL returns nothing, so the caller cannot tell how many rows changed; zero matches
        // is not an error.
        db.execSQL(selectQuery, new Object[]{"" + childID, assessmentDate, "" + sectionID});
        closeDatabase(db);
    }

    // Delete assessment details by date and child ID
    public void deleteAssessmentByDateAndChildID(int childID, String assessmentDate) {
        // Removes one whole assessment session of a child: every row with that child id and
        // exactly that date string.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_ASSESSMENTS, KEY_CHILD_ID +
                        " =? AND " + KEY_ASSESSMENT_DATE + " =?",
                new String[]{String.valueOf(childID), assessmentDate});
        closeDatabase(db);
    }

    // Delete all assessment details by child id
    public void deleteAllAssessmentsByChildID(int childID) {
        // Removes every assessment row of the child, whatever its date.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_ASSESSMENTS, KEY_CHILD_ID + " = ?", new String[]{String.valueOf(childID)});
        closeDatabase(db);
    }

    // Add new Age Group
    public int addToAgeGroup(AgeGroup ageGroup) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Only the title is stored; SQLite assigns age_group_id, which questions then store in
        // their age_group column.
        values.put(KEY_AGE_GROUP_TITLE, ageGroup.getAgeGroupName());

        // Inserting Row
        int id = (int) db.insert(TABLE_AGE_GROUP, null, values);
        closeDatabase(db);

        return id;
    }

    // Get single age group details by ageGroupID
    public AgeGroup getAgeGroupDetails(int ageGroupID) {
        // Lookup by id; an unknown id makes the reads throw CursorIndexOutOfBoundsException, which
        // is not caught here.
        String selectQuery = "SELECT * FROM " + TABLE_AGE_GROUP + " WHERE " + KEY_AGE_GROUP_ID + "=?";
        SQLiteDatabase db = this.getReadableDatabase();
        AgeGroup ageGroup = new AgeGroup();

        cursor = db.rawQuery(selectQuery, new String[]{"" + ageGroupID});

        if (cursor != null) {
            cursor.moveToFirst();
            ageGroup.setAgeGroupID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP_ID))));
            ageGroup.setAgeGroupName(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP_TITLE)));
        }
        closeCursor(cursor);
        closeDatabase(db);

        return ageGroup;
    }

    // Get single age group details by age group title
    public AgeGroup getAgeGroupID(String ageGroupTitle) {
        // Looks an age group up by its exact title and returns both id and title.
        String selectQuery = "SELECT * FROM " + TABLE_AGE_GROUP + " WHERE " + KEY_AGE_GROUP_TITLE + "=?";
        SQLiteDatabase db = this.getReadableDatabase();
        AgeGroup ageGroup = new AgeGroup();

        // Concatenating with an empty string turns a null title into the text "null", so the bind
        // never receives null.
        cursor = db.rawQuery(selectQuery, new String[]{"" + ageGroupTitle});

        if (cursor != null) {
            cursor.moveToFirst();
            ageGroup.setAgeGroupID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP_ID))));
            ageGroup.setAgeGroupName(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP_TITLE)));
        }
        closeCursor(cursor);
        closeDatabase(db);

        return ageGroup;
    }

    // Get all age group details
    public List<AgeGroup> getAllAgeGroup() {
        List<AgeGroup> ageGroupList = new ArrayList<>();
        // All age groups with id and title, unlike getAgeGroup(int), which yields ids only.
        String selectQuery = "SELECT * FROM " + TABLE_AGE_GROUP;
        SQLiteDatabase db = this.getWritableDatabase();

        cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                AgeGroup ageGroup = new AgeGroup();
                ageGroup.setAgeGroupID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP_ID))));
                ageGroup.setAgeGroupName(cursor.getString(cursor.getColumnIndex(KEY_AGE_GROUP_TITLE)));
                ageGroupList.add(ageGroup);
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        closeDatabase(db);
        return ageGroupList;
    }

    /**
     * Called at the end of most methods. SQLiteOpenHelper opens a new connection on the next
     * getReadableDatabase or getWritableDatabase call after a close.
     */
    private void closeDatabase(SQLiteDatabase db) {
        if (db != null) db.close();
    }

    /**
     * Null check so callers can pass a cursor that was never assigned.
     */
    private void closeCursor(Cursor cursor) {
        if (cursor != null) cursor.close();
    }

    /**
     * Runs any SQL string exactly as given and returns two cursors. Index 0 holds the result
     * cursor, positioned on its first row, but only when the query returned at least one row;
     * otherwise it stays null. Index 1 always holds a one-column, one-row cursor with either
     * "Success" or the exception message. An empty result cursor is closed here; a returned one is
     * the caller's to close.
     */
    public ArrayList<Cursor> getData(String query) {
        // get writable database
        SQLiteDatabase sqlDB = this.getWritableDatabase();
        // Name of the single column of the message cursor returned at index 1.
        String[] columns = new String[]{"mesage"};
        //an array list of cursor to save two cursors one has results from the query
        //other cursor stores error message if any errors are triggered
        ArrayList<Cursor> cursors = new ArrayList<Cursor>(2);
        MatrixCursor messageCursor = new MatrixCursor(columns);
        // Two null entries are added first because ArrayList.set needs an existing index; the
        // initial capacity of 2 does not make indexes 0 and 1 valid.
        cursors.add(null);
        cursors.add(null);
        try {
            //execute the query results will be save in Cursor c
            Cursor c = sqlDB.rawQuery(query, null);
            //add value to messageCursor
            messageCursor.addRow(new Object[]{"Success"});
            cursors.set(1, messageCursor);
            // A cursor with rows is handed to the caller still open and positioned on its first
            // row.
            if (null != c && c.getCount() > 0) {
                cursors.set(0, c);
                c.moveToFirst();
                return cursors;
            }
            // An empty result is closed here, and index 0 stays null.
            closeCursor(c);
            return cursors;
        }
        catch (SQLException sqlEx)
        {
            // The message row is added only in the catch blocks, and "Success" is added only after
            // rawQuery returns, so the message cursor holds one row either way.
            Log.e("printing exception", sqlEx.getMessage());
            //if any exceptions are triggered save the error message to cursor an return the arraylist
            messageCursor.addRow(new Object[]{""+sqlEx.getMessage()});
            cursors.set(1, messageCursor);
            return cursors;
        }
        catch(Exception ex)
        {

            // Any other exception is reported the same way; the empty-string concatenation stores
            // the text "null" when the exception has no message.
            Log.e("printing exception", ex.getMessage());
            //if any exceptions are triggered save the error message to cursor an return the arraylist
            messageCursor.addRow(new Object[]{""+ex.getMessage()});
            cursors.set(1, messageCursor);
            return cursors;
        }
    }

}
