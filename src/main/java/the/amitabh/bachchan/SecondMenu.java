/*
 * Quiz-set menu activity that binds three buttons to itself as listener and, on a click, starts
 * the quiz-set activity whose button matches the clicked view.
 */
package the.amitabh.bachchan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Quiz-set menu: opens QuizSet1, QuizSet2 or QuizSet3.
 */
public class SecondMenu extends Activity implements View.OnClickListener{
	Button set1,set2,set3;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secondmenu);
		set1	=	(Button)findViewById(R.id.quizset1button);
		set2	=	(Button)findViewById(R.id.quizset2button);
		set3	=	(Button)findViewById(R.id.quizset3button);
		set1.setOnClickListener(this);
		set2.setOnClickListener(this);
		set3.setOnClickListener(this);
	}

	/**
	 * A click on any other view starts nothing, and this menu never calls finish, so it stays open
	 * beneath the started set.
	 */
	@Override
	public void onClick(View v) {
		if(v==set1)
		{startActivity(new Intent(this, QuizSet1.class));}
		if(v==set2)
		{startActivity(new Intent(this, QuizSet2.class));}
		if(v==set3)
		{startActivity(new Intent(this, QuizSet3.class));}
	}
}
