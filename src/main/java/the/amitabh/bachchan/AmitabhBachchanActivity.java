/*
 * Main menu activity that finds four buttons in its layout after setting it, registers itself as
 * their one click listener, and in onClick compares the clicked view by identity against each
 * stored field to start the quiz-set menu, Info or Terms, or finish.
 */
package the.amitabh.bachchan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Main menu: opens the quiz-set menu, Info or Terms, or closes itself on Exit.
 */
public class AmitabhBachchanActivity extends Activity implements View.OnClickListener{
	/**
	 * Stored so onClick can match the clicked view by reference; they stay null until onCreate
	 * runs.
	 */
	Button quiz,info,terms,exit;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, which otherwise returns null and the casts
		// below feed null into setOnClickListener.
		setContentView(R.layout.activity_amitabh_bachchan);
		quiz	=	(Button)findViewById(R.id.quizbutton);
		info	=	(Button)findViewById(R.id.infobutton);
		terms	=	(Button)findViewById(R.id.termsbutton);
		exit	=	(Button)findViewById(R.id.exitbutton);
		quiz.setOnClickListener(this);
		info.setOnClickListener(this);
		terms.setOnClickListener(this);
		exit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(v==quiz)
		{startActivity(new Intent(this, SecondMenu.class));}
		if(v==info)
		{startActivity(new Intent(this, Info.class));}
		if(v==terms)
		{startActivity(new Intent(this, Terms.class));}
		if(v==exit)
		{finish();}
	}
}
