/*
 * Lists every row that WuDB.getAll returns, binding ten columns in order to ten TextViews of
 * mylayouta through a SimpleCursorAdapter. The database opens in onCreate and is emptied on back.
 * The cursor and connection close in onDestroy, so the cursor stays live while the list shows it.
 */
package com.galrovel.insurancesvsei;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

public class Five extends AppCompatActivity {

    private WuDB db = null;
    Cursor cursor;
    ListView listview01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page1);
        setTitle("職業工會保費明細");

        db = new WuDB(this);
        db.open();

        listview01 = (ListView) findViewById(R.id.listview01);
        cursor = db.getAll();
        // Column i fills view i, so sixp, the seventh column, lands in textView14. Flags 0
        // registers no content observer.
        listview01.setAdapter(new SimpleCursorAdapter(this, R.layout.mylayouta, cursor, new String[]{"clasa", "clasb", "labor", "health",
                "montht", "seasont", "sixp", "rmk", "tota", "totb"}, new int[]{R.id.textView2, R.id.textView4, R.id.textView6, R.id.textView8,
                R.id.textView10, R.id.textView12, R.id.textView14, R.id.textView17, R.id.textView20, R.id.textView22}, 0));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        db.deleteAll(); // Three keeps db12.db open: empty the table so the next calculation lists only its own rows
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cursor is closed before the database that produced it.
        cursor.close();
        db.close();
    }
}
