/*
 * Shows the ssa string resource as the page2 text under a fixed title.
 */
package com.galrovel.insurancesvsei;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class Second extends Activity {

    TextView tv1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page2);

        setTitle("使用說明");

        tv1 = findViewById(R.id.tv1);
        tv1.setText(R.string.ssa);

    }

}
