/*
 * Shows the app's licence terms in a scrolling text view. onCreate inflates the terms layout,
 * clears the view, appends the fixed licence paragraph once and colours it blue.
 */
package the.amitabh.bachchan;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

public class Terms extends Activity {
	/**
	 * Set in onCreate and null until then.
	 */
	TextView tv;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.terms);
		// The cast assumes this id names a TextView in the terms layout; any other view type
		// throws ClassCastException when the screen opens.
		tv = (TextView) findViewById(R.id.textViewWithScroll);
		// Clearing first leaves only the appended text, whatever the layout preset.
		tv.setText("");
		
		// Runs once, for x = 1, because the next check, 2 < 2, fails, so the paragraph appears a
		// single time.
		for (int x = 1; x < 2; x++) {
			tv.append("This is a proprietary mobile software application product owned and made available by Acme Apps Co. As a potential user or registered user of this application, you are required to read and consent to these terms and conditions. Upon completion of the procedure for downloading, you shall be given a personal,limited, non-exclusive, non-transferable non-sub licensable and revocable license to use this application on your mobile device. This application is not sold to you but merely licensed. You acknowledge that this application  contains proprietary and confidential information that is protected by applicable intellectual property and other laws. Acme and/ or its partners own all rights title, Intellectual Property Rights and interest in and to software, content, features, information and every other aspect of the application. Agree to comply with all local laws and regulations regarding the download, installation and/or use of the application. You may terminate these Terms and Conditions at any time, by permanently deleting the application in its entirety. Agree to hold harmless and indemnify Acme and its subsidiaries, affiliates, directors officers, employees and partners from and against any claim, suit or action arising from or in any way related to your use of the application or your violation of these Terms and Conditions.\n");
			// The colour applies to the whole view, including the text appended above.
			tv.setTextColor(Color.BLUE);

		}
		
	}
}
