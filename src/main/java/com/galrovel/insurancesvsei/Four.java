/*
 * Shows the whole items.txt asset as black 14sp text; loadDataFromAsset runs after tv1 is found.
 */
package com.galrovel.insurancesvsei;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class Four extends Activity {

    TextView tv1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page4);

        tv1 = findViewById(R.id.tv1);
        tv1.setTextColor(Color.BLACK);
        tv1.setTextSize(14);

        loadDataFromAsset();

    }

    public void loadDataFromAsset() {
        InputStream is;
        try {
            is = getAssets().open("items.txt");
            // available() sizes the buffer and one read fills it, decoded with the default
            // charset; an IOException is swallowed, leaving the text empty.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            tv1.setText(new String(buffer));
        } catch (IOException ex) {

        }
    }

}
