/*
 * Home screen whose three buttons each start one page: btnFirst opens First, btnSecond opens
 * Second and btnThree opens Three.
 */
package com.galrovel.insurancesvsei;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        open(R.id.btnFirst, First.class);
        open(R.id.btnSecond, Second.class);
        open(R.id.btnThree, Three.class);
    }

    /**
     * Each click builds a new explicit Intent. page is final so the anonymous listener can capture
     * it.
     */
    private void open(int buttonId, final Class<?> page) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, page));
            }
        });
    }
}
