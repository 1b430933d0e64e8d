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
    private InterstitialAd nInterstitialAd;
    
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

        Date now=new Date(); //現在時間
        int year = now.getYear()+1900;
   

        db = new WuDB(this);
        db.open();

        listview01 = (ListView) findViewById(R.id.listview01);

        mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);


        nInterstitialAd = new InterstitialAd(this);
        nInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        nInterstitialAd.loadAd(adRequest2);

        Format formatter = new DecimalFormat("##,##0");
        int yspara=0;
        int sp1=0;
        int sp2=0;
        int sp5=0;
        int sp6=0;
        int sp7=0;
        double sp8=0;
        double sp10=0;
        double sp20=0;
        double sp40=0;

        if (year>=2021){

       for(int i=0; i<=58;i++) {
           sp5 = price21a[i];  //計算分攤使用
           sp6 = price21b[i];
           if (price21a[i] <= 24000) {//最低投保薪資24000
               sp5 = 24000;
           }

           if (price21b[i] > 45800) { //最高投保薪資45800
               sp6 = 45800;
           }
           sp7 = price21a[i];

           sp1 = (int) (sp5 * 0.0517 * 0.3 + 0.5);  //qlabor
           sp8 = 0.0517;
           sp10 = 0.105;   //eshealth
           sp20 = 0.01;
           sp40 = 0.6;
           sp2 = (int) (sp6 * sp10 * 0.2 + 0.5) + (int) (sp6 * sp20 * 0.2 + 0.5);  //qhealth 0.2
           int sp9 = (int) (sp6 * sp10 * 0.7 + 0.5) + (int) (sp6 * sp20 * 0.7 + 0.5);  //health 0.7
          double d2 = sp5 * sp8;
          double d3 = d2*sp40*1.58;


           String shealth = formatter.format(sp6) ;
           String slabor = formatter.format(sp5);
           String stotal = formatter.format(sp2);
           String sqlabor = formatter.format(sp1);
           String sqtotal = formatter.format(sp1+sp2);
           String ssixp   = formatter.format((int)(d3+0.5));
           String sseason = formatter.format(sp9);

           yspara = (int)(sp7*(0.06)); //6% of the unadjusted insured salary

           String sremark = formatter.format(yspara);
           String sremark7 = formatter.format((int)(d3+0.5)+sp9+yspara);
            
           db.append(shealth, slabor, stotal, sqlabor, sqtotal, sseason, ssixp, sremark,sremark7,"以上金額含1%就業險,但不含行業職災險");
       }

        cursor = db.getAll();
        UpdateAdapter(cursor);

        setTitle("2021勞健保費分攤明細");
        }


        if (year == 2020){
            for(int i=0; i<=59;i++) {
                sp5 = price20a[i];  //計算分攤使用
                sp6 = price20b[i];
                if (price20a[i] <= 23800) {
                    sp5 = 23800;
                }

                if (price20b[i] > 45800) {
                    sp6 = 45800;
                }
                sp7 = price20a[i];

                sp1 = (int) (sp5 * 0.0469 * 0.3 + 0.5);  //qlabor
                sp8 = 0.0469;
                sp10 = 0.1;   //eshealth
                sp20 = 0.01;
                sp40 = 0.6;
                sp2 = (int) (sp6 * sp10 * 0.2 + 0.5) + (int) (sp6 * sp20 * 0.2 + 0.5);  //qhealth 0.2
                int sp9 = (int) (sp6 * sp10 * 0.7 + 0.5) + (int) (sp6 * sp20 * 0.7 + 0.5);  //health 0.7

                double d2 = sp5 * sp8;
                double d3 = d2*sp40*1.58;


                String shealth = formatter.format(sp6) ;
                String slabor = formatter.format(sp5);
                String stotal = formatter.format(sp2);
                String sqlabor = formatter.format(sp1);
                String sqtotal = formatter.format(sp1+sp2);
                String ssixp   = formatter.format((int)(d3+0.5));
                String sseason = formatter.format(sp9);

                yspara = (int)(sp7*(0.06)); //6% of the unadjusted insured salary

                String sremark = formatter.format(yspara);
                String sremark7 = formatter.format((int)(d3+0.5)+sp9+yspara);

                db.append(shealth, slabor, stotal, sqlabor, sqtotal, sseason, ssixp, sremark,sremark7,"以上金額含1%就業險,但不含行業職災險");
            }

            cursor = db.getAll();
            UpdateAdapter(cursor);

            setTitle("2020勞健保費分攤明細");
        }
    }

   
    @Override
    public  void onBackPressed() {
            super.onBackPressed();
            if (nInterstitialAd.isLoaded()) {
                nInterstitialAd.show();
            }
            deleteDatabase("db12.db");
        
    }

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
        db.close();

    }

}
