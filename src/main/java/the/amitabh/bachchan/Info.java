/*
 * Shows a fixed ownership notice, in yellow, in the scrolling text view of the info layout.
 */
package the.amitabh.bachchan;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

public class Info extends Activity {
	TextView tv;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		tv = (TextView) findViewById(R.id.textViewWithScroll);
		tv.setText("");
		// The loop body runs once, for x = 1 only, so the cleared view receives the notice a
		// single time.
		for(int x = 1;x<2;x++)
		{
		    tv.append("This application is owned and developed by Sample Studio. Please visit www.sample-quiz.example for additional content. (c) Sample Studio. All rights reserved." +"\n");
		    tv.setTextColor(Color.YELLOW);
		}

		
	}
	}
