/*
 * Builds a table of labor insurance, health insurance and pension amounts for each insured-salary
 * grade, and shows it in a list alongside a banner ad and an interstitial ad. onCreate picks the
 * grade tables by the current year and computes employee and employer shares for each grade. It
 * formats each grade's results and appends them as a row to a WuDB store, then reads all rows back
 * with getAll and binds them through UpdateAdapter. The store is closed in onDestroy, and
 * onBackPressed deletes the db12.db database file.
 */
package com.galrovel.insurancesvsei;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Date;

public class First extends AppCompatActivity {

    private WuDB db = null;
    Cursor cursor;
    ListView listview01;

    AdView mAdView1;
    private InterstitialAd mInterstitialAd;
    
    /**
     * Grade amounts used from 2021 on: price21a supplies the health and pension salary and
     * price21b the labor salary. Both hold 59 entries to match the loop bound i<=58, so adding a
     * grade means changing both arrays and the bound.
     */
    int[] price21a = new int[]
    { 11100, 12540, 13500, 15840,
            16500, 17280, 17880, 19047, 20008, 21009, 22000, 23100, 24000,
            25200, 26400, 27600, 28800, 30300, 31800, 33300, 34800, 36300, 38200,
            40100, 42000, 43900, 45800, 48200, 50600, 53000, 55400, 57800, 60800,
            63800, 66800, 69800, 72800, 76500, 80200, 83900, 87600, 92100, 96600,
            101100, 105600, 110100, 115500, 120900, 126300, 131700, 137100, 142500,
            147900, 150000, 156400, 162800, 169200, 175600, 182000 };

    int[] price21b = new int[]
    { 11100, 12540, 13500, 15840,
            16500, 17280, 17880, 19047, 20008, 21009, 22000, 23100, 24000,
            25200, 26400, 27600, 28800, 30300, 31800, 33300, 34800, 36300, 38200,
            40100, 42000, 43900, 45800, 48200, 50600, 53000, 55400, 57800, 60800,
            63800, 66800, 69800, 72800, 76500, 80200, 83900, 87600, 92100, 96600,
            101100, 105600, 110100, 115500, 120900, 126300, 131700, 137100, 142500,
            147900, 150000, 156400, 162800, 169200, 175600, 182000 };

    /**
     * The 2020 grades carry an extra 23800 entry, giving 60 entries for the loop bound i<=59;
     * price20a feeds health and pension, price20b labor.
     */
    int[] price20a = new int[]
            { 11100, 12540, 13500, 15840,
                    16500, 17280, 17880, 19047, 20008, 21009, 22000, 23100, 23800,
                    24000, 25200, 26400, 27600, 28800, 30300, 31800, 33300, 34800,
                    36300, 38200, 40100, 42000, 43900, 45800, 48200, 50600, 53000,
                    55400, 57800, 60800, 63800, 66800, 69800, 72800, 76500, 80200,
                    83900, 87600, 92100, 96600, 101100, 105600, 110100, 115500,
                    120900, 126300, 131700, 137100, 142500, 147900, 150000, 156400,
                    162800, 169200, 175600, 182000 };

    int[] price20b = new int[]
            {
                    11100, 12540, 13500, 15840,
                    16500, 17280, 17880, 19047, 20008, 21009, 22000, 23100, 23800,
                    24000, 25200, 26400, 27600, 28800, 30300, 31800, 33300, 34800,
                    36300, 38200, 40100, 42000, 43900, 45800, 48200, 50600, 53000,
                    55400, 57800, 60800, 63800, 66800, 69800, 72800, 76500, 80200,
                    83900, 87600, 92100, 96600, 101100, 105600, 110100, 115500,
                    120900, 126300, 131700, 137100, 142500, 147900, 150000, 156400,
                    162800, 169200, 175600, 182000
            };
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page1);

        // Date.getYear counts from 1900, hence the +1900; only 2020 and later produce rows, and an
        // earlier year leaves the list with no adapter.
        Date now=new Date(); //現在時間
        int year = now.getYear()+1900;
   

        // The store must be open before append and getAll below; onDestroy closes it.
        db = new WuDB(this);
        db.open();

        listview01 = findViewById(R.id.listview01);

        mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);

        // Groups thousands with commas and drops decimals, so 11100 prints as "11,100".
        Format formatter = new DecimalFormat("##,##0");
        int pension=0;
        int healthShare=0;
        int laborShare=0;
        int healthSalary=0;
        int laborSalary=0;
        int salary=0;
        double healthRate=0;
        double laborRate=0;
        double employmentRate=0;
        double employerShare=0;

        if (year>=2021){

       for(int i=0; i<=58;i++) {
           healthSalary = price21a[i];  //計算分攤使用
           laborSalary = price21b[i];
           // Only the health salary is raised to the floor; the labor salary keeps low grades, so
           // 11100 stays 11100 for labor but becomes 24000 for health.
           if (price21a[i] <= 24000) {//最低投保薪資24000
               healthSalary = 24000;
           }

           // Only the labor salary is capped; the health salary has no cap, so grades above 45800
           // keep raising the health amounts.
           if (price21b[i] > 45800) { //最高投保薪資45800
               laborSalary = 45800;
           }
           // Pension works from the raw table amount, untouched by the floor or the cap.
           salary = price21a[i];

           // Adding 0.5 before the int cast rounds these positive values to the nearest whole:
           // 24000*0.0517*0.3 = 372.24 gives 372.
           healthShare = (int) (healthSalary * 0.0517 * 0.3 + 0.5);
           healthRate = 0.0517;
           laborRate = 0.105;
           employmentRate = 0.01;
           employerShare = 0.6;
           // Each part is rounded separately before summing: for grade 11100, 233.1 becomes 233
           // and 22.2 becomes 22, so the share is 255.
           laborShare = (int) (laborSalary * laborRate * 0.2 + 0.5) + (int) (laborSalary * employmentRate * 0.2 + 0.5);
           // The same parts at 0.7: 815.85 becomes 816 and 77.7 becomes 78, so the employer pays
           // 894.
           int employerLabor = (int) (laborSalary * laborRate * 0.7 + 0.5) + (int) (laborSalary * employmentRate * 0.7 + 0.5);
          double healthPremium = healthSalary * healthRate;
          // For the 24000 health salary: 1240.8*0.6*1.58 = 1176.28, which prints as 1176 after
          // rounding below.
          double employerHealth = healthPremium*employerShare*1.58;


           String slabor = formatter.format(laborSalary) ;
           String shealth = formatter.format(healthSalary);
           String sqlabor = formatter.format(laborShare);
           String sqhealth = formatter.format(healthShare);
           String sqtotal = formatter.format(healthShare+laborShare);
           String ssixp   = formatter.format((int)(employerHealth+0.5));
           String sseason = formatter.format(employerLabor);

           // The cast truncates: 11100*0.06 = 666.
           pension = (int)(salary*(0.06)); //6% of the unadjusted insured salary

           String sremark = formatter.format(pension);
           // For grade 11100 the row total is 1176+894+666 = 2736.
           String stotal = formatter.format((int)(employerHealth+0.5)+employerLabor+pension);
            
           // The ten values must stay in the order of WuDB.append's parameters. The last one is a
           // fixed note repeated on every row.
           db.append(slabor, shealth, sqlabor, sqhealth, sqtotal, sseason, ssixp, sremark,stotal,"以上金額含1%就業險,但不含行業職災險");
       }

        // Queried only after every grade has been appended, so the list shows the whole table at
        // once.
        cursor = db.getAll();
        UpdateAdapter(cursor);

        setTitle("2021勞健保費分攤明細");
        }


        // Repeats the 2021 steps with the 2020 rates and a 23800 floor; because this tests ==2020,
        // years before 2020 skip both branches.
        if (year == 2020){
            for(int i=0; i<=59;i++) {
                healthSalary = price20a[i];  //計算分攤使用
                laborSalary = price20b[i];
                // For example, grade 23100 is raised to 23800 for health, while labor keeps 23100.
                if (price20a[i] <= 23800) {
                    healthSalary = 23800;
                }

                if (price20b[i] > 45800) {
                    laborSalary = 45800;
                }
                salary = price20a[i];

                healthShare = (int) (healthSalary * 0.0469 * 0.3 + 0.5);
                healthRate = 0.0469;
                laborRate = 0.1;
                employmentRate = 0.01;
                employerShare = 0.6;
                laborShare = (int) (laborSalary * laborRate * 0.2 + 0.5) + (int) (laborSalary * employmentRate * 0.2 + 0.5);
                int employerLabor = (int) (laborSalary * laborRate * 0.7 + 0.5) + (int) (laborSalary * employmentRate * 0.7 + 0.5);

                double healthPremium = healthSalary * healthRate;
                double employerHealth = healthPremium*employerShare*1.58;


                String slabor = formatter.format(laborSalary) ;
                String shealth = formatter.format(healthSalary);
                String sqlabor = formatter.format(laborShare);
                String sqhealth = formatter.format(healthShare);
                String sqtotal = formatter.format(healthShare+laborShare);
                String ssixp   = formatter.format((int)(employerHealth+0.5));
                String sseason = formatter.format(employerLabor);

                pension = (int)(salary*(0.06)); //6% of the unadjusted insured salary

                String sremark = formatter.format(pension);
                String stotal = formatter.format((int)(employerHealth+0.5)+employerLabor+pension);

                db.append(slabor, shealth, sqlabor, sqhealth, sqtotal, sseason, ssixp, sremark,stotal,"以上金額含1%就業險,但不含行業職災險");
            }

            cursor = db.getAll();
            UpdateAdapter(cursor);

            setTitle("2020勞健保費分攤明細");
        }
    }

   
    @Override
    public  void onBackPressed() {
            super.onBackPressed();
            // The interstitial loads asynchronously from onCreate; it is shown only if loading has
            // finished, otherwise nothing appears.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            // The db12.db database file is removed on every back press.
            deleteDatabase("db12.db");
        
    }

    /**
     * Maps ten cursor columns by position onto ten TextViews in mylayouta. SimpleCursorAdapter
     * also needs an _id column in the cursor. Flags 0 registers no content observer, so the list
     * does not refresh by itself.
     */
    public  void UpdateAdapter(Cursor c)
    {
        if (c!=null&& c.getCount()>=0)
        {
            SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,R.layout.mylayouta, c,new String[]{"clasa", "clasb", "labor", "health",
                "montht", "seasont","sixp","rmk","tota","totb"}, new int[]{R.id.textView2, R.id.textView4, R.id.textView6, R.id.textView8,
                    R.id.textView10, R.id.textView12, R.id.textView14, R.id.textView17, R.id.textView20, R.id.textView22},0);

            listview01.setAdapter(adapter);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the store opened in onCreate.
        db.close();

    }

}
