package com.DraneRix;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**Das ist eine Datenbank-Hilfe-Klasse
 * This is the Database Helper class
 *
 */
 
//Die Klasse muss die Klasse SQLiteOpenHelper erweitern!
//The class must extend the class SQLiteOpenHelper!
public class DataBaseHelper extends SQLiteOpenHelper{
		
		//Grundeinstellungen / Basic settings
		public static final String KEY_ROWID = "_id";
		public static String KEY_VERSION = "version";
		public static String KEY_LANG_MIX = "lang_mix";
		public static String KEY_QUESTION = "german";
		public static String KEY_ANSWER = "english";
		private static String DB_PATH = "/data/data/com.DraneRix/databases/";
		private static String TABLE_NAME = "CO_CC_L1_2000_en";
		private static final String DB_NAME = "CO_CC_L1_2000";		
		private static final int DATENBANK_VERSION = 1;
		
		private final Context myContext; //The context
		private SQLiteDatabase myDataBase;
		private SQLiteDatabase myData;
		
		/**Erstellt die DatabaseHelper , Constructs the database helper*/
		public DataBaseHelper(Context context) {
			super(context, DataBaseHelper.getDbName(),null, getDatenbankVersion());
			this.myContext = context;
			// The table is picked from the ISO 639 language code that the device reports (ja, ko, da,
			// el, sv, nb for Norwegian Bokmål, and Indonesian also as the legacy "in"), so switching
			// the device language changes which table the queries read. Any language not listed here
			// falls back to the English table.
			String my_language = Locale.getDefault().getLanguage();
			//Set the table name depending on language
			if (my_language.equalsIgnoreCase("en")) {
				// TABLE_NAME is static, so the helper constructed last decides the table returned
				// by getTableName() for every caller.
				TABLE_NAME = "CO_CC_L1_2000_en";}
		    	else if (my_language.equalsIgnoreCase("de")) {
		    		TABLE_NAME = "CO_CC_L1_2000_de";}
		    	else if (my_language.equalsIgnoreCase("es")) {
		    		TABLE_NAME = "CO_CC_L1_2000_es";}
		    	else if (my_language.equalsIgnoreCase("fr")) {
		    		TABLE_NAME = "CO_CC_L1_2000_fr";}
		    	else if (my_language.equalsIgnoreCase("it")) {
		    		TABLE_NAME = "CO_CC_L1_2000_it";}
		    	else if (my_language.equalsIgnoreCase("zh")) {
		    		TABLE_NAME = "CO_CC_L1_2000_cn";}
		    	else if (my_language.equalsIgnoreCase("pt")) {
		    		TABLE_NAME = "CO_CC_L1_2000_pt";}
		    	else if (my_language.equalsIgnoreCase("ja")) {
		    		TABLE_NAME = "CO_CC_L1_2000_jp";}
		    	else if (my_language.equalsIgnoreCase("ru")) {
		    		TABLE_NAME = "CO_CC_L1_2000_ru";}
		    	else if (my_language.equalsIgnoreCase("ko")) {
		    		TABLE_NAME = "CO_CC_L1_2000_kr";}
		    	else if (my_language.equalsIgnoreCase("nl")) {
		    		TABLE_NAME = "CO_CC_L1_2000_nl";}
		    	else if (my_language.equalsIgnoreCase("id") || my_language.equalsIgnoreCase("in")) {
		    		TABLE_NAME = "CO_CC_L1_2000_id";}
		    	else if (my_language.equalsIgnoreCase("da")) {
		    		TABLE_NAME = "CO_CC_L1_2000_dk";}
		    	else if (my_language.equalsIgnoreCase("fi")) {
		    		TABLE_NAME = "CO_CC_L1_2000_fi";}
		    	else if (my_language.equalsIgnoreCase("el")) {
		    		TABLE_NAME = "CO_CC_L1_2000_gr";}
		    	else if (my_language.equalsIgnoreCase("pl")) {
		    		TABLE_NAME = "CO_CC_L1_2000_pl";}
		    	else if (my_language.equalsIgnoreCase("no") || my_language.equalsIgnoreCase("nb")) {
		    		TABLE_NAME = "CO_CC_L1_2000_no";}
		    	else if (my_language.equalsIgnoreCase("sv")) {
		    		TABLE_NAME = "CO_CC_L1_2000_se";}
		    	else if (my_language.equalsIgnoreCase("tr")) {
		    		TABLE_NAME = "CO_CC_L1_2000_tr";}
		    	else {TABLE_NAME = "CO_CC_L1_2000_en";} //If everything fails load this table
		}	
	
		/**One time database creation.
		 *  1. Determines if the database already exists in the system. 
		 *      If so nothing happens.
		 *  2. If not the prepared database is copied from the assets
		 * */
		public void createDataBase() throws IOException {
			// A database that cannot be opened read-only counts as missing and is copied from the
			// assets again.
			boolean myDataExist = checkDataBase();
			if (myDataExist) {	//Database already exists
					}
			else {	//The database does not exist, so copy it
					this.CopyFiles();
			}//end else
		}//end public
			
		/**Copies the database from the assets folder to the system specific path*/
		private void CopyFiles() {
		// Both streams are closed when the copy ends, also when it fails.
		try (
			// The asset must carry exactly the database name, with no extension, because the same
			// name is used for the asset and for the target file.
			InputStream myInput = myContext.getAssets().open(DataBaseHelper.getDbName())) {
			// Path to the database file
			File outfile = new File(DB_PATH, DataBaseHelper.getDbName());
			// The databases directory does not exist until the first database is created, so it is
			// made here before the file is written.
			outfile.getParentFile().mkdirs();
		    outfile.createNewFile();
		    // transfer bytes from the inputfile to the outputfile
		    if (myInput == null) {
		      throw new RuntimeException("stream is null");
		    }
		    try (FileOutputStream out = new FileOutputStream(outfile)) {
		      byte[] buf = new byte[128];
		      int len;
		      // read returns -1 at end of stream, which ends the loop. The 128-byte buffer only
		      // sets how many bytes are moved per step.
		      while ((len = myInput.read(buf)) > 0) {
		        out.write(buf, 0, len);
		      }
		    }
		  } catch (IOException e) {
		    // Copy failures come out as RuntimeException, not as the IOException that
		    // createDataBase declares.
		    throw new RuntimeException(e);
		  }
		}	
			
		/**
		 * Determines if the database is already existent
		 * @return true if existing*/	
		private boolean checkDataBase() {
			SQLiteDatabase checkDB = null;
			try {
				String myPath = DB_PATH + DataBaseHelper.getDbName();
				checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
			} catch (SQLiteException e){//database does't exist yet.
			}
			if (checkDB != null) {
				checkDB.close();
			}
			// This is true only when the open succeeded. The handle is closed again at once, so
			// checking leaves nothing open.
			return checkDB != null;
		}
		/**
		 * Opens the database read-only*/
		public void openDataBase() throws SQLException {
			String myPath = DB_PATH + DataBaseHelper.getDbName();
			// This is the handle that close() releases. The query methods open handles of their
			// own.
			myDataBase = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
		}
		
		/**
		*Get the database version
		 * @return version*/
		public static int getDatenbankVersion() {
			return DATENBANK_VERSION;
		}
		/**Get the database name
		 * @return String name of the database*/
		public static String getDbName() {
			return DB_NAME;
		}
		
		/**Get the selected table name
		 * @return String name of the table*/
		public static String getTableName() {
			return TABLE_NAME;
		}

		@Override
		public synchronized void close() {
			if(myDataBase != null)
				myDataBase.close();
			// The parent close releases any database that SQLiteOpenHelper itself opened.
			super.close();
		}
	
		/** The database is copied from the assets, nothing to create here
		 * @param db - the database*/		
		@Override
		public void onCreate(SQLiteDatabase db) {}
		
		/**Bei einem Versionswechsel wird onUpgrade ausgeführt.
		 * Das bedeutet es wird eine Tabelle "gedropped" bzw. gelöscht und onCreate aufgerufen.
		 * @param db - the database*/
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + DataBaseHelper.getTableName());
			onCreate(db);
		}
		
		/**Holt aus der Datenbank die Frage mit Hilfe von der Id
		 * @param questionid - Question id from database
		 * @param langFrom - the setted language of first side
		 * @return cur - cursor with the question*/
		public Cursor getQuestion (int questionid,String langFrom) {
			// The column name is taken from langFrom and kept in the static KEY_QUESTION, so it
			// must name a column of the selected table.
			KEY_QUESTION = langFrom;
			String myPath = DB_PATH + DataBaseHelper.getDbName();
			myData = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
			Cursor cur = myData.rawQuery("select " + KEY_QUESTION + " from " + DataBaseHelper.getTableName() + 
					" where _id='"+ questionid +"'", null);
			// When no row has this id, the cursor is empty and moveToFirst returns false.
			cur.moveToFirst();
			myData.close();
			return cur;
		}
		
		/**Holt aus der Datenbank die richtige Antwort mit Hilfe von der Id
		 * @param rightid - Id of the right answer
		 * @param langTo - column of the answer language
		 * @return - cursor with the answer*/
		public Cursor getRightAns (int rightid,String langTo) {
			KEY_ANSWER = langTo;
			String myPath = DB_PATH + DataBaseHelper.getDbName();
			myData = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
			Cursor cur = myData.rawQuery("select " + KEY_ANSWER + " from " + DataBaseHelper.getTableName() +
					" where _id='"+ rightid + "'",null);
			cur.moveToFirst();
			myData.close();
			return cur;
		}
		
		/**Holt aus der Datenbank eine falsche Antwort mit Hilfe von der Id
		 * @param quizid - Id
		 * @param langTo - column of the answer language
		 * @return - cursor with the answer*/
		public Cursor getWrongAns (int quizid,String langTo) {
			// This runs the same query as getRightAns. Whether the answer counts as wrong depends
			// only on the id the caller passes.
			KEY_ANSWER = langTo;
			String myPath = DB_PATH + DataBaseHelper.getDbName();
			myData = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
			Cursor cur = myData.rawQuery("select " + KEY_ANSWER + " from " + DataBaseHelper.getTableName() +
					" where _id='"+ quizid + "'",null);
			cur.moveToFirst();
			myData.close();
			return cur;
		}
}
