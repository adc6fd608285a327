/*
 * Runs a three-choice capital-city quiz screen backed by DataBaseHelper. Pressing OK calls
 * displayQuestion, which draws four distinct random indices, asks the helper for a question and
 * answers in the direction chosen by the two label strings, and puts the right answer on one
 * randomly picked button. Each answer listener scores the pick, locks the buttons and, in
 * automatic mode, schedules later clicks on the show-answer and OK buttons through a Timer and a
 * Handler. After the round limit, displayQuestion shows a result dialog and zeroes the counters.
 * The game state goes into the instance Bundle and comes back in onCreate, while the direction
 * labels and several texts live in static fields that every instance shares.
 */
package com.DraneRix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class FirstSide extends Activity {

	public static final String KEY_LIST_PREFERENCE_LANGUAGE = "list_preference_language";

	private static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	
	/**
	 * Fixed direction labels that appear only in the feedback mail body; unlike strFromLang and
	 * strToLang they never change.
	 */
	private static final String strFinalToLang="Capi";
	private static final String strFinalFromLang="Ctry";
	/**
	 * Database direction keys, derived from the labels by getLanguageFrom and getLanguageTo and
	 * passed to every question and answer query.
	 */
	private static String strLanguageFrom;
	private static String strLanguageTo;
	/**
	 * Current direction labels, static and also saved in the Bundle; the direction button swaps
	 * them and onStart copies them into the two label views.
	 */
	private static String strFromLang="Ctry";
	private static String strToLang="Capi";
	/**
	 * Read once in onCreate from TelephonyManager and used only in the feedback mail.
	 */
	private static String strOperatorname;
	private static String strOperatoriso;
	private static 	 String url_market="https://market.android.com/details?id=com.DraneRix";
	/**
	 * Base of the Wikipedia link; the wiki button overwrites it on every click with the edition
	 * for the device language.
	 */
	private static 	  String url="http://en.m.wikipedia.org/wiki/";
	private static 	  String strTellFriend1="Hi, I found a cool App. I think you might like it! Click here: "+url_market;
			
	/**
	 * Parts of the About dialog text, joined with LINE_SEPARATOR in onOptionsItemSelected.
	 */
	private  static  String strInfoAbout1 = "Quiz of Capital Cities";
	private  static  String strInfoAbout2 = "Check your knowledge about Capitals of Countries with this easy to use app." ;
	private  static  String strInfoAbout3 = "If your choice is correct, the button will light up in green. If you\u2019re wrong, it will be red.";
	private  static  String strInfoAbout5 = "With a click of the blue button on the top left, you can toggle the direction."  ;
	private  static  String strInfoAbout6 = "Copyright \u00a9 2010 Quiz Author, Example City" ;
	private  static  String strInfoAbout8 = "With a click of the blue button in the middle on the top, you can activate an automatic running for this app. Try it out! It'll help you a lot!";
	private  static  String strInfoAbout9 = "If you set the automatic running-button in off-mode you will get more helpful buttons:";
	private  static  String strInfoAbout12 = "The Answer-button is for showing the right answer.";
	private  static  String strInfoAbout13 = "The Reset-button is for resetting your last answer.";
	private final static  String LINE_SEPARATOR = System.getProperty("line.separator");
	
	/**
	 * Upper bounds for rightButtonNumber that split its range among the three answer buttons in
	 * displayQuestion.
	 */
	private static final int rightButtonLimitA=71;
	private static final int rightButtonLimitB=141;
	/**
	 * Both are exclusive bounds for Random.nextInt: the first for the button pick and the second
	 * for the database indices 0 to 209.
	 */
	private static final int intFinRandom=210;
	private static final int intFinRandomCounter=210;
	/**
	 * Answers per game; once counter_round reaches it, displayQuestion shows the result dialog and
	 * resets the counters.
	 */
	private static final int intFinRoundCounter=20;
	private static String RightAns="";
	/**
	 * Receives the restored question text; onSaveInstanceState writes a local of the same name,
	 * not this field.
	 */
	private static String Question="";
	/**
	 * Caption of the OK button, Start until the first question and Next after it; being static, it
	 * outlives a recreated activity.
	 */
	private static String stringOk="Start";
	/**
	 * Last result percentage, kept across recreation through the Bundle.
	 */
	private static double roundedPercent = 0;
	/**
	 * Device language code, set in onCreate and matched by the wiki button.
	 */
	private static String LANGUAGE="EN";
	
	
	public SharedPreferences mPrefs;
	public  static SharedPreferences prefsCounterRound;
	public  static SharedPreferences prefsCounterScore;
	public SharedPreferences prefsstrFromLang; 
	public SharedPreferences prefsstrToLang; 
	
	public SharedPreferences prefslanguage_mix;

	/**
	 * Recipient and subject of the feedback mail; the tell-a-friend mail reuses the subject.
	 */
	String[] recipients={"quiz.feedback@mail.example"};
	String mysubject = "Quiz of Capital Cities";
	
	private TextView tvRound, tvScore,tvFromLang,tvToLang;
	
	/**
	 * All three are set to Toast.LENGTH_SHORT in onCreate.
	 */
	private int duration,durationReset,durationAutomatic_on_off;
	/**
	 * While true, the answer listeners schedule the follow-up clicks themselves, and the reset and
	 * show-answer buttons stay hidden.
	 */
	private boolean automatic_on_checked=true;
	CharSequence textAutomatic_on = "Automatic running is activated."; 
	CharSequence textAutomatic_off = "Automatic running is deactivated."; 
	
	private AdView adView;

	private Random myRandom = new Random();
	/**
	 * Set by displayQuestion: the button pick and four distinct database indices, the first for
	 * the right answer.
	 */
	private int rightButtonNumber=0;
	private int rightAnswerIndex = 0;
	private int wrongAnswerIndexA = 0;
	private int wrongAnswerIndexB = 0;
	private int wrongAnswerIndexC = 0;

	/**
	 * Right answers and answered questions of the current game, shown by showCounters.
	 */
	private int counter_score = 0;
	private int counter_round = 0;
	
	/**
	 * True when no question awaits an answer, that is before the first question and after each
	 * pick. OK draws a question only then, and the show-answer button reveals the answer only
	 * then.
	 */
	private boolean checked = true;
	/**
	 * Mark the button that holds the right answer; displayQuestion clears all three and then sets
	 * exactly one.
	 */
	private boolean check_answer_a = false;
	private boolean check_answer_b = false;
	private boolean check_answer_c = false;
	/**
	 * Set after a reset so that only one reset is accepted per question; displayQuestion clears it
	 * again.
	 */
	private boolean chk_delete = false;
	
	private Button btn_fs_question;
	private Button btn_fs_answer_a;
	private Button btn_fs_answer_b;
	private Button btn_fs_answer_c;
	private Button btn_fs_ok;
	private Button btn_fs_replay;
	private Button btn_fs_right_answer;
	private Button btn_fs_wiki;
	private Button btn_fs_language_mix;
	private Button btn_fs_automatic_on_off;
	

	private SharedPreferences sharedPreferences;

	  //text for Toast

	CharSequence text = "Please, choose an answer!";
	/**
	 * Toast texts for the OK, reset and show-answer buttons and for a change of direction.
	 */
	CharSequence textResetNull = "Reset not necessary! There are no scores.";
	CharSequence textReset = "Reset was successful!";
	CharSequence textRightAnswer  = "Right answer'll displayed after you selected a wrong answer";
	CharSequence textOneReset  = "Per round is only one reset allowed";
	CharSequence textChangedLanguage  = "Direction has changed! Go on with your training.";
	//Context for Toast messages
	Context context;
	Context contextReset;
	
	/**
	 * Backgrounds whose level shows each button's state. displayQuestion sets 1, a right pick 2
	 * and a wrong pick 3, while the automatic button uses 5 for on and 4 for off.
	 */
	private Drawable drawable_b;
	private Drawable drawable_a;
	private Drawable drawable_automatic_on_off;
	private Drawable drawable_c;
	
	/**
	 * Built during field initialisation with this activity; onCreate calls createDataBase before
	 * any question can be drawn.
	 */
	final DataBaseHelper db = new DataBaseHelper(this);
	 String label;
	 
	  /**
	   * Cursors for the question (c1) and for answer buttons A to C (c2 to c4) of the current
	   * question.
	   */
	  Cursor c1;
	 Cursor c2;
	 Cursor c3;
	 Cursor c4;
	 Cursor c5;
	 
	 int counter=1;



	/**
	 * Builds the screen and wires every listener. It then either rebuilds a saved game from the
	 * Bundle or starts with the answers locked and the direction keys taken from the layout
	 * labels.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.firstside);
		
		//device language, used for the Wikipedia link
		LANGUAGE=Locale.getDefault().getLanguage();
		
		// Get the SharedPreferences for the app
		sharedPreferences = PreferenceManager
		.getDefaultSharedPreferences(FirstSide.this);		

		// Create the adView
	    adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);
	    // Lookup the LinearLayout that holds the ad
	    LinearLayout layout = (LinearLayout)findViewById(R.id.LinearLayout05);
	    // Add the adView to it
	    layout.addView(adView);
	    // Initiate a generic request to load it with an ad
	    adView.loadAd(new AdRequest());
		
	    
	    
	    		//look for Database in folder	    		
	    try {
	        	// An IOException here is only printed, and setup goes on.
	        	db.createDataBase();
	    		} 
	    	catch (IOException e) {
				e.printStackTrace();
	    		}		  			 

		
		// set a OnClickListener for the Button-Answer button_ok
		btn_fs_ok = (Button) this.findViewById(R.id.btn_fs_ok);
		// The caption comes from the static stringOk, so a recreated activity keeps showing Start
		// or Next.
		btn_fs_ok.setOnClickListener(btn_fs_ok_Listener);
		btn_fs_ok.setText(stringOk);
		
		// set a OnClickListener for the Button-Wikipedia button_wiki
		btn_fs_wiki= (Button) this.findViewById(R.id.btn_fs_wiki);
		btn_fs_wiki.setOnClickListener(btn_fs_wiki_Listener);

		// set a OnClickListener for the Button-Reset button_replay
		btn_fs_replay = (Button) this.findViewById(R.id.btn_fs_replay);
		btn_fs_replay.setOnClickListener(btn_fs_replay_Listener);
		// Hidden at start because automatic mode starts on; the toggle or a restored off state
		// shows them.
		btn_fs_replay.setVisibility(View.GONE);
		
		// set a OnClickListener for the Button-Direction button_language_mix
		btn_fs_language_mix = (Button) this.findViewById(R.id.btn_fs_language_mix);
		btn_fs_language_mix.setOnClickListener(btn_fs_language_mix_Listener);
		
		// Button-question  button_question
		btn_fs_question = (Button) this.findViewById(R.id.btn_fs_question);
		
		// set a OnClickListener for the Button-A button_a
		btn_fs_answer_a = (Button) this.findViewById(R.id.btn_fs_answer_a);
		btn_fs_answer_a.setOnClickListener(btn_fs_answer_a_Listener);

		// set a OnClickListener for the Button-B button_b
		btn_fs_answer_b = (Button) this.findViewById(R.id.btn_fs_answer_b);
		btn_fs_answer_b.setOnClickListener(btn_fs_answer_b_Listener);

		// set a OnClickListener for the Button-C button_c
		btn_fs_answer_c = (Button) this.findViewById(R.id.btn_fs_answer_c);
		btn_fs_answer_c.setOnClickListener(btn_fs_answer_c_Listener);

		// set a OnClickListener for the Button-right answer button_answer
		btn_fs_right_answer = (Button) this.findViewById(R.id.btn_fs_answer);
		btn_fs_right_answer.setOnClickListener(btn_fs_right_answer_Listener);
		btn_fs_right_answer.setVisibility(View.GONE);

		//Change Background of Buttons
		drawable_a = this.getResources().getDrawable(R.drawable.level_of_buttons);
		// Each button loads its own drawable, so setting the level on one changes only that
		// button.
		drawable_b = this.getResources().getDrawable(R.drawable.level_of_buttons);
		drawable_c = this.getResources().getDrawable(R.drawable.level_of_buttons);

		btn_fs_answer_a.setBackgroundDrawable(drawable_a);
		btn_fs_answer_b.setBackgroundDrawable(drawable_b);
		btn_fs_answer_c.setBackgroundDrawable(drawable_c);
		
		//Time for Toasts
		context = getApplicationContext();
		duration = Toast.LENGTH_SHORT;
		durationReset=Toast.LENGTH_SHORT;
		
		tvScore = (TextView) findViewById(R.id.tv_fs_score);
		tvRound = (TextView) findViewById(R.id.tv_fs_round);
		
		tvFromLang = (TextView) findViewById(R.id.tv_fs_from_lang);
		// The starting direction comes from the layout's label texts, so those must be Ctry and
		// Capi for the mappings in getLanguageFrom and getLanguageTo.
		strFromLang= String.valueOf(tvFromLang.getText());
		tvToLang = (TextView) findViewById(R.id.tv_fs_to_lang);
		strToLang= String.valueOf(tvToLang.getText());

		// set a OnClickListener for the Button-Automatic button_automatic_on_off
		btn_fs_automatic_on_off = (Button) this.findViewById(R.id.btn_fs_automatic_on_off);
		btn_fs_automatic_on_off.setOnClickListener(btn_fs_automatic_on_off_Listener);



		drawable_automatic_on_off = this.getResources().getDrawable(R.drawable.level_of_buttons);

		
		btn_fs_automatic_on_off.setBackgroundDrawable(drawable_automatic_on_off);
		// Level 5 matches automatic_on_checked starting as true.
		drawable_automatic_on_off.setLevel(5);
	

		
		//Time for Toasts
		durationAutomatic_on_off = Toast.LENGTH_SHORT;
		
		
		
		 // The operator name and country code are captured here only for the feedback mail.
		 TelephonyManager tm = (TelephonyManager)this.getSystemService(TELEPHONY_SERVICE);
		    strOperatorname=tm.getNetworkOperatorName();
		    strOperatoriso =tm.getNetworkCountryIso();
		 
		/**
		 * Restore the counter values and the texts for the question- and answer-buttons
		 */

		  // Read values from the "savedInstanceState"-object and put them in selected views		
				if (savedInstanceState != null) {
					
					// The direction labels read here are pushed into the views by onStart, which
					// runs after onCreate.
					counter_score = savedInstanceState.getInt("MyCounter_score");
					counter_round = savedInstanceState.getInt("MyCounter_round");
							
					stringOk=savedInstanceState.getString("MyStringOk");	
					strFromLang= savedInstanceState.getString("MystrFromLang");
					strToLang= savedInstanceState.getString("MystrToLang");
					
					Question= savedInstanceState.getString("MyQuestion");	
					String strNameA= savedInstanceState.getString("MyStrNameA");	
					String strNameB= savedInstanceState.getString("MyStrNameB");	
					String strNameC= savedInstanceState.getString("MyStrNameC");	
					
					// restore the text of the Button-question  button_question
					btn_fs_question = (Button) this.findViewById(R.id.btn_fs_question);
					btn_fs_question.setText(Question);
					
					
					// Level 5 shows automatic mode as on and level 4 as off, and off shows the reset
					// and answer buttons, as in the toggle listener.
					automatic_on_checked = savedInstanceState.getBoolean("MyAutomatic_on_off");
					if(automatic_on_checked==true){
						drawable_automatic_on_off.setLevel(5); 
					}else{
						drawable_automatic_on_off.setLevel(4); 	
						btn_fs_replay.setVisibility(View.VISIBLE);
						btn_fs_right_answer.setVisibility(View.VISIBLE);
					}
					
					btn_fs_answer_a = (Button) this.findViewById(R.id.btn_fs_answer_a);
					btn_fs_answer_a.setText(strNameA);

					btn_fs_answer_b = (Button) this.findViewById(R.id.btn_fs_answer_b);
					btn_fs_answer_b.setText(strNameB);
					
					btn_fs_answer_c = (Button) this.findViewById(R.id.btn_fs_answer_c);
					btn_fs_answer_c.setText(strNameC);
			
					// The right-answer flags must come back along with the button texts, because
					// scoring reads the flags and not the texts.
					check_answer_a =savedInstanceState.getBoolean("MyCheck_answer_a");
					check_answer_b =savedInstanceState.getBoolean("MyCheck_answer_b");
					check_answer_c =savedInstanceState.getBoolean("MyCheck_answer_c");
					chk_delete =savedInstanceState.getBoolean("MyChk_delete");
					
					checked =savedInstanceState.getBoolean("MyChecked");
					// checked is true before the first question and after an answer, and then the
					// answer buttons stay disabled until OK draws a question, as before recreation.
					if(checked){
						disableButtons();
					}
					roundedPercent =savedInstanceState.getDouble("MyintPercent");
									
			
				} else {
					// Fresh start: the answer buttons stay locked until OK. The direction keys are
					// set from the labels now, and OK derives them again before each question.
					disableButtons();
					getLanguageFrom();
					getLanguageTo();
				}	
			
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	
	/**
	 * Pushes the shared direction labels into the views and redraws the counters. The result
	 * dialogs call it directly to show 0/20 after a game is reset.
	 */
	@Override
	protected void onStart() {
	super.onStart();
	
	
	tvFromLang.setText(strFromLang);
	tvToLang.setText(strToLang);

	// Reading the views back leaves the fields holding exactly the text the labels show.
	strFromLang=String.valueOf(tvFromLang.getText());
	strToLang=String.valueOf(tvToLang.getText());
	
	showCounters();
	
	
}

	@Override
	protected void onPause() {
		super.onPause();
		
	}

	/**
	 * The ad view is destroyed before the activity's own teardown.
	 */
	@Override
	public void onDestroy() {
	    // Destroy the AdView.
	    adView.destroy();
	    super.onDestroy();
	    
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.firstside, menu);
		return true;

	}

	/**
	 * Handles the five menu items and returns true for them; any other item goes to the
	 * superclass, and its result is returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		Intent i;
		switch (item.getItemId()) {
			case R.id.menu_firstside_info_about:
			// Handle the press of the About menu item.
				
				 AlertDialog.Builder builder = new AlertDialog.Builder(this);
				 builder.setIcon(R.drawable.ic_menu_info_details);
				 builder.setTitle(R.string.dialog_fs_titel_info_about);
				 builder.setMessage(strInfoAbout1+LINE_SEPARATOR+strInfoAbout6+LINE_SEPARATOR+LINE_SEPARATOR+strInfoAbout2+LINE_SEPARATOR+strInfoAbout3+LINE_SEPARATOR+strInfoAbout5+LINE_SEPARATOR+LINE_SEPARATOR+strInfoAbout8+LINE_SEPARATOR+LINE_SEPARATOR+strInfoAbout9+LINE_SEPARATOR+strInfoAbout12+LINE_SEPARATOR+LINE_SEPARATOR+strInfoAbout13+LINE_SEPARATOR);
				 builder.setPositiveButton(R.string.btn_fs_dialog_ok, new DialogInterface.OnClickListener() {
	          	    public void onClick(DialogInterface dialog, int whichButton) {
	          	    
	          	 	    // Closing the dialog calls onResume, which here only runs the superclass
	          	 	    // method.
	          	 	    FirstSide.this.onResume();
	          	    }
				 });

					AlertDialog alert = builder.create();
					alert.show();
					
									
			break;

			case R.id.menu_firstside_follow_us:
			// Handle the press of the Follow-Us menu item.
			
			i = new Intent(Intent.ACTION_VIEW);
			
			// The URL for this application in Market
			i.setData(Uri.parse(url_market));

			// Opens the app's store page in whatever app handles the view intent.
			startActivity(i);	

			break;
			
			case R.id.menu_firstside_cancel:
			// Handle the press of the Cancel menu item.
			
			finish();
			
			break;
			case R.id.menu_firstside_tell_friends:{
	    			// Handle the press of the tell-friends menu item.

					Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND); 
					// The friend mail leaves the recipient empty and carries the store link in its
					// body.
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, "");

					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, mysubject);
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, strTellFriend1+LINE_SEPARATOR+LINE_SEPARATOR);

					// The message/rfc822 type steers the chooser toward mail apps.
					emailIntent.setType("message/rfc822");

					startActivity(Intent.createChooser(emailIntent, "Send a msg..."));

					break;
				}
			
			case R.id.menu_firstside_feedback:{
					// Handle the press of the Feedback menu item.
					
					Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND); 
					// The body appends the fixed direction labels, the database version, name and
					// table from DataBaseHelper, and the operator details read in onCreate.
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, mysubject);
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, 
							"YOUR MESSAGE HERE..."
							+ LINE_SEPARATOR
						    + LINE_SEPARATOR
						    + LINE_SEPARATOR
							+ "PLEASE, DO NOT DELETE INFO BELOW!!!"
							+ LINE_SEPARATOR
							+ "LANGUAGE FROM:\t" + strFinalFromLang
							+ LINE_SEPARATOR
							+ "LANGUAGE TO:\t" + strFinalToLang
							+ LINE_SEPARATOR
							+ "VERSION:\t\t" + DataBaseHelper.getDatenbankVersion()
							+ LINE_SEPARATOR
							+ "DB NAME:\t\t" + DataBaseHelper.getDbName()
							+ LINE_SEPARATOR
							+ "TABLE NAME:\t" + DataBaseHelper.getTableName()
						    + LINE_SEPARATOR
						    + "OPERATOR NAME:\t" + strOperatorname
						    + LINE_SEPARATOR
						    + "OPERATOR ISO:\t" + strOperatoriso
							+ LINE_SEPARATOR);

					emailIntent.setType("message/rfc822");

					startActivity(Intent.createChooser(emailIntent, "Send a msg..."));
			
					break;
				}
							
				
			default:
			handled = super.onOptionsItemSelected(item);

			break;
		}
		return handled;
			
			}
	
	/**
	 * Only the labels change here. The database keys are derived again on the next OK press, so a
	 * question already on screen keeps its old direction, and the new one applies from the next
	 * question.
	 */
	private OnClickListener btn_fs_language_mix_Listener = new OnClickListener() {
		   @Override
		   public void onClick(View v) {
			
			   // Any 'from' label other than Ctry (case ignored) switches to Ctry→Capi, and Ctry
			   // switches to Capi→Ctry. The labels must keep exactly these texts, because
			   // getLanguageFrom and getLanguageTo test them.
			   int result = strFromLang.compareToIgnoreCase("Ctry");
					
			   if (result!= 0) {
					strFromLang="Ctry";
					strToLang="Capi";
					tvFromLang.setText(strFromLang);
					tvToLang.setText(strToLang);
					
					  Toast toastChangeLanguage = Toast.makeText(context, textChangedLanguage, duration); 
					  toastChangeLanguage.show();
					
				} else if (result == 0) {
					strFromLang="Capi";
					strToLang="Ctry";
					tvFromLang.setText(strFromLang);
					tvToLang.setText(strToLang);

					  Toast toastChangeLanguage = Toast.makeText(context, textChangedLanguage, duration); 
					  toastChangeLanguage.show();

			}
				
		}
		
	};
	
	/**
	 * Opens the Wikipedia article titled by the question button's text, in the mobile edition for
	 * the device language.
	 */
	private OnClickListener btn_fs_wiki_Listener = new OnClickListener() {
		   @Override
		   public void onClick(View v) {

			   String country=String.valueOf(btn_fs_question.getText());

		   			// A caption equal to Question, case ignored, is taken to mean that no question
		   			// has been drawn, and only a toast appears.
		   			if(country.equalsIgnoreCase("Question")){
		   				 CharSequence text = "You've to start the game at first";
		 				  Toast toast = Toast.makeText(context, text, duration); 
						  toast.show();
		   			}else{
		   				
		   				// Spaces become underscores to form the article title, so New Zealand
		   				// becomes New_Zealand.
		   				country=country.replace(" ", "_");
		   				
		   				if(LANGUAGE.equalsIgnoreCase("en")){
		 				   url="http://en.m.wikipedia.org/wiki/";
		   				}else if(LANGUAGE.equalsIgnoreCase("de")){
		 				   url="http://de.m.wikipedia.org/wiki/";
		   				}else if(LANGUAGE.equalsIgnoreCase("es")){
		 				   url="http://es.m.wikipedia.org/wiki/";
		   				}else if(LANGUAGE.equalsIgnoreCase("fr")){
		 				   url="http://fr.m.wikipedia.org/wiki/";
		   				}else if(LANGUAGE.equalsIgnoreCase("it")){
		 				   url="http://it.m.wikipedia.org/wiki/";
		   				}else if(LANGUAGE.equalsIgnoreCase("zh")){
		 				   url="http://zh.m.wikipedia.org/wiki/";
		   				}else if(LANGUAGE.equalsIgnoreCase("pt")){
		 				   url="http://pt.m.wikipedia.org/wiki/";
		   				}else if(LANGUAGE.equalsIgnoreCase("ja")){
		   				   url="http://ja.m.wikipedia.org/wiki/";
		   				}else if(LANGUAGE.equalsIgnoreCase("ru")){
		   				   url="http://ru.m.wikipedia.org/wiki/";
		   				}else if(LANGUAGE.equalsIgnoreCase("ko")){
		   				   url="http://ko.m.wikipedia.org/wiki/";
		   				}else if(LANGUAGE.equalsIgnoreCase("nl")){
		   				   url="http://nl.m.wikipedia.org/wiki/";
		   				}
		   				else if(LANGUAGE.equalsIgnoreCase("id") || LANGUAGE.equalsIgnoreCase("in")){
				 				   url="http://id.m.wikipedia.org/wiki/";
			   				}else if(LANGUAGE.equalsIgnoreCase("da")){
			 				   url="http://da.m.wikipedia.org/wiki/";
			   				}else if(LANGUAGE.equalsIgnoreCase("fi")){
			 				   url="http://fi.m.wikipedia.org/wiki/";
			   				}else if(LANGUAGE.equalsIgnoreCase("el")){
			 				   url="http://el.m.wikipedia.org/wiki/";
			   				}else if(LANGUAGE.equalsIgnoreCase("pl")){
			 				   url="http://pl.m.wikipedia.org/wiki/";
			   				}else if(LANGUAGE.equalsIgnoreCase("no") || LANGUAGE.equalsIgnoreCase("nb")){
			 				   url="http://no.m.wikipedia.org/wiki/";
			   				}else if(LANGUAGE.equalsIgnoreCase("sv")){
			 				   url="http://sv.m.wikipedia.org/wiki/";
			   				}
		   				else if(LANGUAGE.equalsIgnoreCase("tr")){
			   				   url="http://tr.m.wikipedia.org/wiki/";
			   				}
		   				else{
		   				   // Any language not listed falls back to the English edition.
		   				   url="http://en.m.wikipedia.org/wiki/";
		   				
		   				}
				
				
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url+country));
						
						startActivity(i);
		   				
		   			}
		   		
		}
		
	};


	/**
	 * Draws the next question when none is pending, and otherwise only asks for an answer. In
	 * automatic mode the answer listeners trigger it through performClick.
	 */
	private OnClickListener btn_fs_ok_Listener = new OnClickListener() {
		   @Override
		   public void onClick(View v) {
	
			   if(!checked){

					  Toast toast = Toast.makeText(context, text, duration); 
					  toast.show();
					  			  
	    		   
			   } else if(checked){	
				   
				   // Deriving the keys here is what makes a direction change apply from the next
				   // question.
				   getLanguageFrom();
				   getLanguageTo();

				   // checked is cleared only once a question is on screen, so OK can try again
				   // after a failed query.
				   try {
					displayQuestion();
					checked=false;
				   } catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				   } catch (Exception e) {
					e.printStackTrace();
				   }
			
			   } 	   
		}
		
	};
	
	/**
	 * Takes back the last answered round once per question. Only counter_round drops while
	 * counter_score stays, so score 5 and round 6 become score 5 and round 5.
	 */
	private OnClickListener btn_fs_replay_Listener = new OnClickListener() {
		   @Override
		   public void onClick(View v) {

			   // The first two branches act the same. With the score above zero but the round at
			   // zero, no branch matches and the click does nothing.
			   if(counter_score>0 && counter_round>0){
				   	// Only a click with the button in its pressed state counts here; performClick
				   	// from code does not set that state.
				   	if(btn_fs_replay.isPressed()){
				   		
				   		if(chk_delete==false){
				   			counter_round--;
				   			tvRound.setText(Integer.toString(counter_round)+"/"+Integer.toString(intFinRoundCounter));
				   		    	
					   		chk_delete=true;
	
				   		Toast toastReset = Toast.makeText(context, textReset, durationReset); 
						toastReset.show();

				   		}else if(chk_delete==true){	
				   			Toast toastReset = Toast.makeText(context, textOneReset, durationReset); 
							toastReset.show();
				     	}
					
				   	}
				
				}else	if(counter_round>0){
			   		if(btn_fs_replay.isPressed()){
				   		
				   		if(chk_delete==false){
				   			counter_round--;
				   			tvRound.setText(Integer.toString(counter_round)+"/"+Integer.toString(intFinRoundCounter));
				   		    	
					   		chk_delete=true;

					   		Toast toastReset = Toast.makeText(context, textReset, durationReset); 
							toastReset.show();
				
					   		
				   		}else if(chk_delete==true){	
				   			Toast toastReset = Toast.makeText(context, textOneReset, durationReset); 
							toastReset.show();
				     	}
					
				   	}
			   		
			   	}else if(counter_score==0 && counter_round==0){
				   	if(btn_fs_replay.isPressed()){
				   		Toast toastReset = Toast.makeText(context, textResetNull, durationReset); 
						toastReset.show();
				   	}
			   	}
			 	   	
		   	}
		   
		
		
	};
	
	/**
	 * Switches automatic mode on only from off with the button pressed. Every other click,
	 * including one while it is already on, switches it off and shows the reset and show-answer
	 * buttons.
	 */
	private OnClickListener btn_fs_automatic_on_off_Listener = new OnClickListener() {
		   @Override
		   public void onClick(View v) {
			   
			   if(automatic_on_checked==false && btn_fs_automatic_on_off.isPressed()){
				   
				   drawable_automatic_on_off.setLevel(5);
				   automatic_on_checked=true;
				   btn_fs_replay.setVisibility(View.GONE);
				    btn_fs_right_answer.setVisibility(View.GONE);

				   Toast toast_automatic_on = Toast.makeText(context, textAutomatic_on, durationAutomatic_on_off); 
				   toast_automatic_on.show();
			   }else{
				   drawable_automatic_on_off.setLevel(4); 
				   automatic_on_checked=false;
				   btn_fs_replay.setVisibility(View.VISIBLE);
				    btn_fs_right_answer.setVisibility(View.VISIBLE);
				    Toast toast_automatic_off = Toast.makeText(context, textAutomatic_off, durationAutomatic_on_off); 
					toast_automatic_off.show();
			   }
			   
			   }
				   
	};

	/**
	 * Scores a pick on button A. A pressed click with A marked right counts as correct, and
	 * anything else counts as wrong. Either way the round advances, the answers lock, and in
	 * automatic mode the follow-up clicks are scheduled.
	 */
	private OnClickListener btn_fs_answer_a_Listener = new OnClickListener() {
		   @Override
		   public void onClick(View v) {
			   
			   // Because of the isPressed test, a click from code on the right button falls into
			   // the wrong-answer branch.
			   if(check_answer_a==true && btn_fs_answer_a.isPressed()){ 
						drawable_a.setLevel(2);
					   counter_score++;
					   counter_round++;

					   // Setting checked lets OK draw the next question and lets the show-answer
					   // button reveal the right one.
					   checked=true;
					   
					   disableButtons();
					   
					   // Timer runs its task on its own background thread, so the Handler created
					   // here on the UI thread posts the click back to that thread. After 1500 ms,
					   // OK draws the next question.
					   if(automatic_on_checked==true){
						     final Handler handler = new Handler();

						        final Timer t = new Timer();
						        TimerTask tt = new TimerTask() {

						           public void run() {

						              handler.post(new Runnable() {
						                 public void run() {

						                	 btn_fs_ok.performClick();

						                 }
						              });
						           }
						        };

						        t.schedule(tt, 1500);
						        
			       	    	 }
					   
					  }else{
						  // Wrong pick: after 1000 ms the show-answer button marks the right
						  // choice, and after 3000 ms OK moves on, so the right answer stays
						  // visible for about two seconds.
						  drawable_a.setLevel(3); 
						  checked=true;
						  counter_round++;
						  disableButtons();
						  
						  if(automatic_on_checked==true){
							     final Handler handler = new Handler();

							        final Timer t = new Timer();
							        TimerTask tt = new TimerTask() {

							           public void run() {

							              handler.post(new Runnable() {
							                 public void run() {

							                	 btn_fs_right_answer.performClick();
							                	 
							                 }
							              });
							           }
							        };

							        t.schedule(tt, 1000);
				       	    	 }
						  
						  if(automatic_on_checked==true){
							     final Handler handler = new Handler();

							        final Timer t = new Timer();
							        TimerTask tt = new TimerTask() {

							           public void run() {

							              handler.post(new Runnable() {
							                 public void run() {
							                 
							                	btn_fs_ok.performClick();
							                 }
							              });
							           }
							        };

							        t.schedule(tt, 3000);

							}
					  }		
			   // The labels show the new score and round as soon as the answer is scored.
			   showCounters();
			   }
					
   
	}; 

	/**
	 * Same scoring, locking and timing as button A, applied to button B and its flag.
	 */
	private OnClickListener btn_fs_answer_b_Listener = new OnClickListener() {
		   @Override
		   public void onClick(View v) {
			   
			   if(check_answer_b==true && btn_fs_answer_b.isPressed()){							
					  
						   drawable_b.setLevel(2); 
						   counter_score++;
						   counter_round++;

						   checked=true;
						   
						   disableButtons();
						   
						   if(automatic_on_checked==true){
							     final Handler handler = new Handler();

							        final Timer t = new Timer();
							        TimerTask tt = new TimerTask() {

							           public void run() {

							              handler.post(new Runnable() {
							                 public void run() {

							                	 btn_fs_ok.performClick();

							                 }
							              });
							           }
							        };

							        t.schedule(tt, 1500);
							        
				       	    	 }
						   
					  }else{
						  drawable_b.setLevel(3); 
						  checked=true;
						  counter_round++;
						  			  
						  disableButtons();
						  
						  if(automatic_on_checked==true){
						     final Handler handler = new Handler();

						        final Timer t = new Timer();
						        TimerTask tt = new TimerTask() {

						           public void run() {

						              handler.post(new Runnable() {
						                 public void run() {

						                	 btn_fs_right_answer.performClick();

						                 }
						              });
						           }
						        };

						        t.schedule(tt, 1000);
			       	    	 }
						  
						  if(automatic_on_checked==true){
							     final Handler handler = new Handler();

							        final Timer t = new Timer();
							        TimerTask tt = new TimerTask() {

							           public void run() {

							              handler.post(new Runnable() {
							                 public void run() {
							                 
							                	btn_fs_ok.performClick();
							                 }
							              });
							           }
							        };

							        t.schedule(tt, 3000);

							}
						  
						  
					  }
			   showCounters();
			   }	


	}; 

	/**
	 * Same scoring, locking and timing as button A, applied to button C and its flag.
	 */
	private OnClickListener btn_fs_answer_c_Listener = new OnClickListener() {
		   @Override
		   public void onClick(View v) {
			   
			   if(check_answer_c==true && btn_fs_answer_c.isPressed()){ 	
				 
					   drawable_c.setLevel(2); 
					   counter_score++;
					   counter_round++;
					   checked=true;
					   
					   disableButtons();
					   
					   if(automatic_on_checked==true){
						     final Handler handler = new Handler();

						        final Timer t = new Timer();
						        TimerTask tt = new TimerTask() {

						           public void run() {

						              handler.post(new Runnable() {
						                 public void run() {

						                	 btn_fs_ok.performClick();

						                 }
						              });
						           }
						        };

						        t.schedule(tt, 1500);
			       	    	 }
					   
					  }else{
						 drawable_c.setLevel(3); 
						  checked=true;
						  counter_round++;
						  disableButtons();
						  
						  if(automatic_on_checked==true){
							     final Handler handler = new Handler();

							        final Timer t = new Timer();
							        TimerTask tt = new TimerTask() {

							           public void run() {

							              handler.post(new Runnable() {
							                 public void run() {

							                	 btn_fs_right_answer.performClick();

							                 }
							              });
							           }
							        };

							        t.schedule(tt, 1000);
				       	    	 }
						  
						  if(automatic_on_checked==true){
							     final Handler handler = new Handler();

							        final Timer t = new Timer();
							        TimerTask tt = new TimerTask() {

							           public void run() {

							              handler.post(new Runnable() {
							                 public void run() {
							                 
							                	btn_fs_ok.performClick();
							                 }
							              });
							           }
							        };

							        t.schedule(tt, 3000);

							}
					  }
			   showCounters();
			   }

	}; 

	/**
	 * Marks the right button at the same level as a correct pick, but only once the question is
	 * answered; before that it shows a toast. Before the first question all flags are false, so
	 * nothing changes.
	 */
	private OnClickListener btn_fs_right_answer_Listener = new OnClickListener() {
		   @Override
		   public void onClick(View v) {
			   

			   if(checked){
				   if(check_answer_a==true){
					   drawable_a.setLevel(2);
				   	}else if(check_answer_b==true){
				   		drawable_b.setLevel(2);
				   	}else if(check_answer_c==true){
				   		drawable_c.setLevel(2);
				   	}
			   	}else{
			   		

				     Toast toastRightAnswer = Toast.makeText(context, textRightAnswer, duration); 
				     toastRightAnswer.show();

			   	}
			   					 
		   }
		   
	};

	/**
	 * Draws a question and three answers from the database, places the right answer on a randomly
	 * chosen button and unlocks the buttons. Once counter_round has reached the round limit, it
	 * also shows the result dialog and resets the game.
	 */
	private void displayQuestion() throws UnsupportedEncodingException, Exception{
	// generate a random number between 0 and 209 to choose the button of the right answer
		disableButtons();
		// The buttons stay locked while the new texts are set and are enabled only after every
		// cursor has been read.
		rightButtonNumber = myRandom.nextInt(intFinRandom);
		
		int[] values = new int[4];
		
		// generate 4 random & different values
		for (int i = 0; i < values.length; i++) {
			// Each slot is drawn again until its value differs from every slot filled before it,
			// so the four indices are distinct. i-- retries the same slot after a duplicate.
			// values[0] becomes the right answer and values[1..3] the wrong-answer candidates.
			int value = myRandom.nextInt(intFinRandomCounter);
			boolean valueAlreadyPresent = false;
			for (int j = 0; j < i; j++) {
				if (values[j] == value) {
				valueAlreadyPresent = true;
				break;
				}
			}
			if (!valueAlreadyPresent){
				values[i] = value;
			}else{
				i--;
			}
		}
		
		//save in variables
		rightAnswerIndex= values[0];
		wrongAnswerIndexA= values[1];
		wrongAnswerIndexB= values[2];
		wrongAnswerIndexC= values[3];
	
		// The question text is column 0 of the cursor for the right index in the from-direction.
		// The right answer uses the same index with the to-direction key.
		c1= db.getQuestion(rightAnswerIndex, strLanguageFrom);
		btn_fs_question.setText(c1.getString(0));
	
		
		 			//reset the right-answer flags of all 3 buttons
				check_answer_a=false;
				check_answer_b=false;
				check_answer_c=false;
					 
				//Bestimmen in welcher Variable man die rightAnswerIndex einträgt
				if(rightButtonNumber<=rightButtonLimitA){
					 // rightButtonNumber (0–209) picks the button that gets the right answer. 0–71
					 // gives A (72 values), 142–209 gives B (68 values) and 72–141 gives C (70
					 // values), so the three positions are not equally likely.
					 c2=db.getRightAns(rightAnswerIndex, strLanguageTo);
					 check_answer_a=true;
					 btn_fs_answer_a.setText(c2.getString(0));
				
				}else if(rightButtonNumber>rightButtonLimitB){
					 c3=db.getRightAns(rightAnswerIndex, strLanguageTo);
					 check_answer_b=true;
					 btn_fs_answer_b.setText(c3.getString(0));
				} else{
					 c4=db.getRightAns(rightAnswerIndex, strLanguageTo);
					 check_answer_c=true;
					 btn_fs_answer_c.setText(c4.getString(0));
				}
				
				//nun Anzeigen der restlichen Layer
			
				if(check_answer_a==false){
					// Only the two buttons without the right answer are filled, each from its own
					// wrong index. With the right answer on B, A uses wrongAnswerIndexA and C uses
					// wrongAnswerIndexC, and wrongAnswerIndexB goes unused. All four indices
					// differ, so no wrong button gets the right index.
					c2=db.getWrongAns(wrongAnswerIndexA, strLanguageTo);					
					btn_fs_answer_a.setText(c2.getString(0));
				}
				if(check_answer_b==false){
					c3=db.getWrongAns(wrongAnswerIndexB, strLanguageTo);
					btn_fs_answer_b.setText(c3.getString(0));
				}
				if(check_answer_c==false){
					c4=db.getWrongAns(wrongAnswerIndexC, strLanguageTo);
					btn_fs_answer_c.setText(c4.getString(0));
				}
				// Each of the four cursors was read once, so all are closed here.
				c1.close();
				c2.close();
				c3.close();
				c4.close();

				  //Background of the buttons
				  drawable_a.setLevel(1); 
				  // Level 1 on all three clears the right or wrong marking left by the previous
				  // pick.
				  drawable_b.setLevel(1); 
				  drawable_c.setLevel(1); 				
				  
				  btn_fs_answer_a.setEnabled(true);
				  btn_fs_answer_b.setEnabled(true);
				  btn_fs_answer_c.setEnabled(true);
				  
				  stringOk="Next";
				  // From the first question on, OK reads Next, and the static field keeps that
				  // caption across recreation.
				  btn_fs_ok.setText(stringOk);				
				  
				  showCounters();
				  
				  // Each new question allows one reset again.
				  chk_delete=false;
				  
				  // The check runs after the new question is drawn and after showCounters, so the
				  // result appears on the OK press that follows the twentieth answer. The label
				  // still reads 20/20 until the dialog's OK redraws it, and the question behind
				  // the dialog becomes round one of the next game.
				  if(counter_round>=intFinRoundCounter){

					  // Example: 13 right of 20 gives 7 wrong, percent 65.0 and roundedPercent 65,
					  // so the 50 to 80 branch runs and the title reads Right Answers: 65.0 %.
					  int wrongAnswers=intFinRoundCounter-counter_score;
					  double percent=(double)counter_score/intFinRoundCounter*100;
					  roundedPercent=Math.round(percent);		  
					  
					  // The bands are below 1, from 1 to under 30, 30 to under 50, 50 to under 80,
					  // 80 to under 100, and 100 or more. With 20 rounds the percentage moves in
					  // steps of 5.
					  if(roundedPercent<1){
					  
						  AlertDialog.Builder builder = new AlertDialog.Builder(this);
						  builder.setIcon(R.drawable.co_ca_quiz);
						  builder.setTitle("Right Answers: "+roundedPercent+" %");
						  builder.setMessage("That was not so good, try it again!"+LINE_SEPARATOR+LINE_SEPARATOR+"Wrong Answers: "+Integer.toString(wrongAnswers)+LINE_SEPARATOR+"Right  Answers: "+Integer.toString(counter_score));
					  
						  // The counters are zeroed before the dialog shows; the message has
						  // already captured the old numbers.
						  counter_score=0;
						  counter_round=0;
						  builder.setPositiveButton(R.string.btn_fs_dialog_ok, new DialogInterface.OnClickListener() {
	          	    	  public void onClick(DialogInterface dialog, int whichButton) {
	          	    	     
	         	    		  // onStart is called to redraw the direction labels and the zeroed
	         	    		  // counters.
	         	    		  FirstSide.this.onStart();
	        	    		  
	        	    		  }
	            		  });
	            	
	            		  AlertDialog alert = builder.create();
	            		  alert.show();
					  }else if(roundedPercent>=1 && percent<30){
						 	AlertDialog.Builder builder  = new AlertDialog.Builder(this);
	   					 	builder.setIcon(R.drawable.co_ca_quiz);
	   					 	builder.setTitle("Right Answers: "+roundedPercent+" %");
	   					 	builder.setMessage("That was quite good, but you can do it even better!  Now go on, do it again!"+LINE_SEPARATOR+LINE_SEPARATOR+"Wrong Answers: "+Integer.toString(wrongAnswers)+LINE_SEPARATOR+"Right  Answers: "+Integer.toString(counter_score));
						  
	   				 		counter_score=0;
						  	counter_round=0;
						  	builder.setPositiveButton(R.string.btn_fs_dialog_ok, new DialogInterface.OnClickListener() {
	          	    	  	public void onClick(DialogInterface dialog, int whichButton) {
	        	    		  
	         	    		  FirstSide.this.onStart();
	        	    		  }
	            		  });
	            	
	            		  AlertDialog alert = builder.create();
	            		  alert.show();
										
					  }else if(roundedPercent>=30 && percent<50){
						 	AlertDialog.Builder builder  = new AlertDialog.Builder(this);
	   					 	builder.setIcon(R.drawable.co_ca_quiz);
	   					 	builder.setTitle("Right Answers: "+roundedPercent+" %");
	   					 	builder.setMessage("That was really great, but you can do it even better! Now go on, do it again!"+LINE_SEPARATOR+LINE_SEPARATOR+"Wrong Answers: "+Integer.toString(wrongAnswers)+LINE_SEPARATOR+"Right  Answers: "+Integer.toString(counter_score));
						  
	   				 		counter_score=0;
						  	counter_round=0;
						  	builder.setPositiveButton(R.string.btn_fs_dialog_ok, new DialogInterface.OnClickListener() {
	          	    	  	public void onClick(DialogInterface dialog, int whichButton) {
	        	    		  
	         	    		  FirstSide.this.onStart();
	        	    		  }
	            		  });
	            	
	            		  AlertDialog alert = builder.create();
	            		  alert.show();
					  }else if(roundedPercent>=50 && roundedPercent<80){
						 	AlertDialog.Builder builder  = new AlertDialog.Builder(this);
	   					 	builder.setIcon(R.drawable.co_ca_quiz);
	   					 	builder.setTitle("Right Answers: "+roundedPercent+" %");
	   					 	builder.setMessage("That was really great, you have almost reached the target! Now go on, do it again!"+LINE_SEPARATOR+LINE_SEPARATOR+"Wrong Answers: "+Integer.toString(wrongAnswers)+LINE_SEPARATOR+"Right  Answers: "+Integer.toString(counter_score)+LINE_SEPARATOR+LINE_SEPARATOR+"Please, if you like this App, give it five stars!");
	   					
	   					counter_score=0;
						counter_round=0;
						// The three higher bands add a rating button that opens the app's store
						// page.
						builder.setNeutralButton(R.string.btn_fs_dialog_rating, new DialogInterface.OnClickListener() {
																		   
						    public void onClick(DialogInterface dialog, int whichButton) {
						          // user clicked the rating button
						      	Intent i = new Intent(Intent.ACTION_VIEW);
							
							    i.setData(Uri.parse(url_market));
							    startActivity(i);	          
						    }
						});
							  
						builder.setPositiveButton(R.string.btn_fs_dialog_ok, new DialogInterface.OnClickListener() {
	          	    		public void onClick(DialogInterface dialog, int whichButton) {
	        	    		  
	         	    		  FirstSide.this.onStart();
	        	    		  }
	            		  });
	            	
	            		  AlertDialog alert = builder.create();
	            		  alert.show();
						  
					  }else if(roundedPercent>=80 && roundedPercent<100){
						 	AlertDialog.Builder builder  = new AlertDialog.Builder(this);
	   					 	builder.setIcon(R.drawable.co_ca_quiz);
	   					 	builder.setTitle("Right Answers: "+roundedPercent+" %");
	   					 	builder.setMessage("Excellent! Now try again!"+LINE_SEPARATOR+LINE_SEPARATOR+"Wrong Answers: "+Integer.toString(wrongAnswers)+LINE_SEPARATOR+"Right  Answers: "+Integer.toString(counter_score)+LINE_SEPARATOR+LINE_SEPARATOR+"Please, if you like this App, give it five stars!");
	   					 	
	   					counter_score=0;
						counter_round=0;
						builder.setNeutralButton(R.string.btn_fs_dialog_rating, new DialogInterface.OnClickListener() {
						    public void onClick(DialogInterface dialog, int whichButton) {
						       
						      	Intent i = new Intent(Intent.ACTION_VIEW);
							
							    i.setData(Uri.parse(url_market));

							    startActivity(i);	          
						    }
						});
							  
						builder.setPositiveButton(R.string.btn_fs_dialog_ok, new DialogInterface.OnClickListener() {
	          	    		public void onClick(DialogInterface dialog, int whichButton) {
	        	    		  
	         	    		  FirstSide.this.onStart();
	        	    		  }
	            		  });
	            	
	            		  AlertDialog alert = builder.create();
	            		  alert.show();
						  
					  }else{
						    AlertDialog.Builder builder  = new AlertDialog.Builder(this);
	   					 	builder.setIcon(R.drawable.co_ca_quiz);
	   					 	builder.setTitle("Right Answers: "+roundedPercent+" %");
	   					 	builder.setMessage("Perfect, congratulations!"+LINE_SEPARATOR+LINE_SEPARATOR+"Wrong Answers: "+Integer.toString(wrongAnswers)+LINE_SEPARATOR+"Right  Answers: "+Integer.toString(counter_score)+LINE_SEPARATOR+LINE_SEPARATOR+"Like this app? Give it 5 stars!");
	   					 	
	   					counter_score=0;
						counter_round=0;
						builder.setNeutralButton(R.string.btn_fs_dialog_rating, new DialogInterface.OnClickListener() {
						    public void onClick(DialogInterface dialog, int whichButton) {
						       
						    	Intent i = new Intent(Intent.ACTION_VIEW);
							
							    i.setData(Uri.parse(url_market));

							    startActivity(i);	          
						    }
						});
							  
						builder.setPositiveButton(R.string.btn_fs_dialog_ok, new DialogInterface.OnClickListener() {
	          	    		public void onClick(DialogInterface dialog, int whichButton) {
	        	    		  
	         	    		  FirstSide.this.onStart();
	        	    		  }
	            		  });
	            	
	            		  AlertDialog alert = builder.create();
	            		  alert.show();
					  }
			
						
				  }
				
	}

	/**
	 * Shows the score as "(13)" and the round as "13/20".
	 */
	private void showCounters(){
		tvScore.setText("("+Integer.toString(counter_score)+")");
		tvRound.setText(Integer.toString(counter_round)+"/"+Integer.toString(intFinRoundCounter));
	}

	/**
	 * Called by displayQuestion and after every scored pick, so each question can be answered only
	 * once.
	 */
	private void disableButtons(){
		
		  btn_fs_answer_a.setEnabled(false);
		  btn_fs_answer_b.setEnabled(false);
		  btn_fs_answer_c.setEnabled(false);
		  
	}
	
	/**
	 * Ctry, case ignored, selects one key and any other label the other, so any label text still
	 * yields one of the two keys.
	 */
	private void getLanguageFrom(){
		
		   if (strFromLang.equalsIgnoreCase("Ctry"))  { 
				strLanguageFrom = "german";
			   }else{
				strLanguageFrom = "english";  
			}
	}

	/**
	 * Works like getLanguageFrom for the answer side. For both label pairs the direction button
	 * sets, from and to always get different keys.
	 */
	private void getLanguageTo(){
		
		   if (strToLang.equalsIgnoreCase("Capi"))  { 
				strLanguageTo = "english";
			   } else{
				strLanguageTo = "german";  
			} 
	}


	/**
	 * onSaveInstance
	 * Save the counter values and the texts of the question- and answer-buttons
	 */
	
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState){
		//Save the value of the counter to it
		savedInstanceState.putInt("MyCounter_score", counter_score);
		savedInstanceState.putInt("MyCounter_round", counter_round);
		
		//Save Buttons
		savedInstanceState.putString("MyStringOk", stringOk);
		// Direction, question and answer texts, flags and mode are all saved, so onCreate can
		// rebuild the same screen.
		savedInstanceState.putString("MystrFromLang", strFromLang);
		savedInstanceState.putString("MystrToLang", strToLang);

		// save the text of the Button-question  button_question
		btn_fs_question = (Button) this.findViewById(R.id.btn_fs_question);
		// This local shadows the static Question field, so only the Bundle receives the text.
		String Question= String.valueOf(btn_fs_question.getText());
		savedInstanceState.putString("MyQuestion", Question);
	
		savedInstanceState.putBoolean("MyAutomatic_on_off", automatic_on_checked);
		
		// save the text of the Button-answer button_a
		btn_fs_answer_a = (Button) this.findViewById(R.id.btn_fs_answer_a);
		String strNameA=String.valueOf(btn_fs_answer_a.getText());
		savedInstanceState.putString("MyStrNameA", strNameA);	



		// save the text of the Button-answer button_b
		btn_fs_answer_b = (Button) this.findViewById(R.id.btn_fs_answer_b);
		String strNameB=String.valueOf(btn_fs_answer_b.getText());
		savedInstanceState.putString("MyStrNameB", strNameB);	


		// save the text of the Button-answer button_c
		btn_fs_answer_c = (Button) this.findViewById(R.id.btn_fs_answer_c);
		String strNameC=String.valueOf(btn_fs_answer_c.getText());
		savedInstanceState.putString("MyStrNameC", strNameC);	

		
		
		savedInstanceState.putBoolean("MyCheck_answer_a", check_answer_a);
		savedInstanceState.putBoolean("MyCheck_answer_b", check_answer_b);
		savedInstanceState.putBoolean("MyCheck_answer_c", check_answer_c);
		savedInstanceState.putBoolean("MyChk_delete", chk_delete);

		savedInstanceState.putBoolean("MyChecked", checked);
		savedInstanceState.putDouble("MyintPercent", roundedPercent);
		
		// The superclass call comes last and also saves the views' own state.
		super.onSaveInstanceState(savedInstanceState);
	}

	
	/**
	 * onRestoreInstance
	 * Read the counter values
	 */

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
	// Runs after onStart and sets the counters to the same values onCreate already restored; the
	// labels are not redrawn here.
	super.onRestoreInstanceState(savedInstanceState);
	
	counter_score = savedInstanceState.getInt("MyCounter_score");
	counter_round = savedInstanceState.getInt("MyCounter_round");

			
	
	}


}
