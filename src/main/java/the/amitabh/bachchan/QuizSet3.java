/*
 * Runs the third question set as a multiple-choice screen, again on the quizset1 layout. onCreate
 * reads the question and option assets, where question p owns option lines p*4 to p*4+3, and
 * displays the current question. On OK, the answers asset is read again, the checked option's text
 * is compared with answer line p, and a match adds 10 points. A dialog that cannot be cancelled
 * follows, with Quit resetting p and the score and Next stepping through questions 0 to 14. The
 * static p and num carry the position and score over to later launches.
 */
package the.amitabh.bachchan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class QuizSet3 extends Activity implements View.OnClickListener{
	RadioButton  option1,option2,option3,option4; 
	TextView question;
	TextView scoreNum;
	Context context;
	Button ok;
	RadioGroup mRadioGroup;
	/**
	 * Static question index, kept after finish(), so reopening the screen continues where it
	 * stopped unless Quit reset it.
	 */
	public static int p=0;
	public ArrayList<String> questions = new ArrayList<String>();
	public ArrayList<String> options = new ArrayList<String>();
	public ArrayList<String> answers = new ArrayList<String>();
	/**
	 * Static score, raised by 10 for each correct answer and cleared only by Quit.
	 */
	static int num=0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quizset1);
		context = this;
		question=(TextView)findViewById(R.id.text1);
		scoreNum=(TextView)findViewById(R.id.text3);
		/* radiogroup */
		mRadioGroup	=	(RadioGroup)findViewById(R.id.QueGroup1);
		option1 	=	(RadioButton)findViewById(R.id.rb1);
		option2 	=	(RadioButton)findViewById(R.id.rb2);
		option3 	=	(RadioButton)findViewById(R.id.rb3);
		option4 	=	(RadioButton)findViewById(R.id.rb4);
		ok			=	(Button)findViewById(R.id.button);
		ok.setOnClickListener(this);
		{ 
			try {
				// Questions are read one per line. If this fails, onCreate returns here and no
				// options are loaded.
				InputStream iS=getAssets().open("files/AB Quiz III Questions.txt");
				InputStreamReader iR=new InputStreamReader(iS);  
				BufferedReader bR=new BufferedReader(iR);
				String line = null;
				while ((line = bR.readLine()) != null)   
				{	questions.add(line);}
				bR.close();
				int as=questions.size();
				String[] t = new String[as];
				t = questions.toArray(t);
				String[] t2 = new String[as];
				// Only the question shown at start gets "..." appended; Next displays the list
				// entries unchanged.
				String x="...";
				for(int i=0; i<t.length; i++)
				{
					t2[i] = t[i];
					t2[i]=t2[i].concat(x);
				}
				question.setText(t2[p]);
			}catch (IOException e) {
				return;
			}
		}
		{ 
			try {
				InputStream iS=getAssets().open("files/AB Quiz III Options.txt");
				InputStreamReader iR=new InputStreamReader(iS);
				{
					BufferedReader bR=new BufferedReader(iR);
					String line = null;
					while (true) {
						try {
							// A read error here returns from onCreate before the option buttons
							// get any text.
							if (((line = bR.readLine()) == null)) {							
								break;
							}
						} catch (IOException e) {
							return;
						}
						options.add(line);}  
					bR.close();
					int as=options.size();
					String[] t = new String[as];
					t = options.toArray(t);
					String[] t2 = new String[as];
					for(int i=0; i<t.length; i++)
					{
						t2[i] = t[i];
					}
					option1.setText(t2[p*4]);
					option2.setText(t2[p*4+1]);
					option3.setText(t2[p*4+2]);
					option4.setText(t2[p*4+3]);
				}
			} catch (IOException e) {
			}
		}

	}

	@Override
	public void onClick(View v) {
		// When no option is checked this stays "", which routes to the toast.
		String check="";
		if(v==ok)
		{ 
			{
				try {
					// Reloaded on every OK press and appended to answers; index p still finds the
					// right answer because earlier lines keep their positions.
					InputStream iS=getAssets().open("files/AB Quiz III Answers.txt");
					InputStreamReader iR=new InputStreamReader(iS);  
					BufferedReader bR=new BufferedReader(iR);
					try {
						String line = null;
						while ((line = bR.readLine()) != null)   
						{  answers.add(line);}  
						bR.close();
						int as=answers.size();
						String[] t = new String[as];
						t = answers.toArray(t);
						String[] t2 = new String[as];
						for(int i=0; i<t.length; i++)
						{
							t2[i] = t[i];
						}
					} catch (IOException e) {
						return;
					}
				} catch (IOException e) {
					return;
				}
			}


			// Later tests overwrite earlier ones, so option4 would take precedence if several were
			// checked.
			if (option1.isChecked() == true )
			{
				check=option1.getText().toString() ;
			}
			if (option2.isChecked() == true )
			{
				check=option2.getText().toString() ;
			}if (option3.isChecked() == true )
			{
				check=option3.getText().toString() ;
			}if (option4.isChecked() == true )
			{
				check=option4.getText().toString() ;
			}if (check.equals(""))
			{ 
				// An empty choice only shows the centered custom toast, keeping p and the score.
				LayoutInflater li = getLayoutInflater();
				View layout = li.inflate(R.layout.custom_toast,(ViewGroup) findViewById(R.id.customToastLayout));
				Toast toast = new Toast(getApplicationContext());
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.setView(layout);
				toast.show();}
			else
			{
				// The selected text must equal answer line p exactly to count as correct.
				if(check.equals(answers.get(p)))
				{System.out.println(answers.get(0));
				num=num+10;
				scoreNum.setText("Score : "+Integer.toString(num));
				}
				AlertDialog.Builder exitbuilder= new AlertDialog.Builder(this);
				String message =	(check.equals(answers.get(p)))	?
						" Excellent !!! Congratz "
						: "Oops! Right Answer is : "+ answers.get(p);
				// Cancelling is disabled, so the user has to answer the dialog with Quit or Next.
				exitbuilder.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("Quit",
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// p returns to 0 before the close so a new launch starts from the first
						// question. num is cleared afterwards, which still runs because finish()
						// returns normally.
						p=0;
						QuizSet3.this.finish();
						num=0;
					}
				})				
				.setNegativeButton("Next",
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// The old selection is removed so it cannot be submitted for the next
						// question.
						mRadioGroup.clearCheck();
						option1.setChecked(false);
						option2.setChecked(false);	
						option3.setChecked(false);	
						option4.setChecked(false);	
						dialog.dismiss();
						dialog.cancel();
						// This set stops at index 14, so p wraps to 0 there instead of at 19.
						if(p==14)
						{
							p=0;
						}
						else
						{
							p=p+1;

						}
						int c=p*4;
						question.setText(questions.get(p));
						option1.setText(options.get(c));
						option2.setText(options.get(c+1));
						option3.setText(options.get(c+2));
						option4.setText(options.get(c+3));
						// Checked after the views change, so advancing from 13 to 14 displays
						// question 14 and closes the screen, with p staying at 14.
						if(p==14)
						{QuizSet3.this.finish();}				
					}
				});  			
				AlertDialog alert = exitbuilder.create();
				alert.show();

			}
		} 
	}
}
