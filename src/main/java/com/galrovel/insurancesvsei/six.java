/*
 * Builds an insurance premium table for one chosen industry and hands it to another screen. The
 * spinner lists industry labels, and picking one stores the matching rate from a parallel array.
 * Pressing the button walks the salary grades, computes labour and health premiums for each grade
 * with that rate, and appends one formatted row per grade to the database. It then opens Five. The
 * database is opened in onCreate and closed in onDestroy, so it is usable between those calls.
 */
package com.galrovel.insurancesvsei;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.Format;

public class six extends AppCompatActivity {
    private WuDB db = null;
    Spinner spnPrefer;
    /**
     * Spinner labels; an item's position is also its index into rates, so the two arrays must stay
     * in the same order.
     */
    String[] industries={"1.農/林/牧業","2.漁業","3.石油及天然氣礦業/砂/石採取及其他礦業",
            "4.食品及飼品/飲料及菸草製造業","5.紡織業(紡織品製造業除外)",
            "6.紡織品製造業","7.成衣及服飾品製造業","8.皮革/毛皮及其製品製造業"
            ,"9.木竹製品及家具製造業","10.紙漿/紙及紙製品製造業"
            ,"11.印刷及資料儲存媒體複製業","12.石油及煤製品/化學原材料/" +
            "肥料/氮化合物/塑橡膠原料及人造纖維/" +
            "其他化學製品/藥品及醫用化學製品製造業","13.橡膠製品/塑膠製品製造業"
            ,"14.非金屬礦物製品製造業","15.基本金屬製造業"
            ,"16.金屬製品製造業(金屬刀具、手工具及模具、金屬容器製造業除外)"
            ,"17.金屬刀具/手工具及模具/金屬容器製造業","18.電子零組件/電腦/電子產品及光學製品/電力設備及配備製造業"
            ,"19.機械設備製造業/產業用機械設備維修及安裝業"
            ,"20.汽車及其零件/其他運輸工具及其零件製造業","21.其他製造業"
            ,"22.電力及燃氣供應業","23.廢水及污水處理業/廢棄物清除/處理及資源回收處理業/污染整治業"
            ,"24.用水供應業","25.建築工程業","26.土木工程業"
            ,"27.庭園景觀工程業","28.專門營造業(庭園景觀工程業/機電/管道及其他建築設備安裝業除外)"
            ,"29.機電/管道及其他建築設備安裝業"
            ,"30.批發業","31.零售業","32.陸上運輸業","33.水上運輸業","34.航空運輸業"
            ,"35.報關業及船務代理業","36.運輸輔助業(報關業及船務代理業、陸上運輸輔助業除外)倉儲業"
            ,"37.陸上運輸輔助業","38.郵政及快遞業","39.住宿業/餐飲業"
            ,"40.出版業/影片及電視節目業/聲音錄製及音樂發行業/廣播/電視節目編排及傳播業"
            ,"41.電信業","42.電腦程式設計/諮詢及相關服務業/資訊服務業"
            ,"43.金融服務業/保險業/證券期貨及金融輔助業","44.不動產開發業/不動產經營及相關服務業"
            ,"45.法律及會計服務業/企業總管理機構及管理顧問業/建築/工程服務及技術檢測/分析服務業/廣告業及市場研究業/專門設計業/獸醫業/其他專業/科學及技術服務業"
            ,"46.研究發展服務業","47.旅行及相關服務業"
            ,"48.租賃業/人力仲介及供應業/保全及偵探業/建築物及綠化服務業/行政支援服務業"
            ,"49.公共行政及國防/強制性社會安全/國際組織及外國機構"
            ,"50.教育業","51.醫療保健業/居住型照顧服務業/其他社會工作服務業"
            ,"52.創作及藝術表演業/圖書館/檔案保存/博物館及類似機構/博弈業/運動/娛樂及休閒服務業"
            ,"53.宗教/職業及類似組織","54.個人及家庭用品維修業","55.未分類其他服務業"};

    /**
     * Insured salary per grade for labour insurance; the button loop reads this and pricea at the
     * same index, so each entry pairs with the pricea entry in the same slot.
     */
    int[] price={11100,12540,13500,15840,16500,17280
            ,17880,19047,20008,21009
            ,22000,23100,24000,25200
            ,26400,27600,28800,30300
            ,31800,33300,34800,36300
            ,38200,40100,42000,43900
            ,45800,45800,45800,45800
            ,45800,45800,45800,45800
            ,45800,45800,45800,45800
            ,45800,45800,45800,45800
            ,45800,45800,45800,45800
            ,45800,45800,45800,45800
            ,45800,45800,45800,45800
            ,45800,45800,45800,45800,45800};
    /**
     * Insured amount per grade for health insurance, read in step with price by the button loop.
     */
    int[] pricea={24000,24000,24000,24000,24000,24000
            ,24000,24000,24000,24000
            ,24000,24000,24000,25200
            ,26400,27600,28800,30300
            ,31800,33300,34800,36300
            ,38200,40100,42000,43900
            ,45800,48200,50600,53000
            ,55400,57800,60800,63800
            ,66800,69800,72800,76500
            ,80200,83900,87600,92100
            ,96600,101100,105600,110100
            ,115500,120900,126300,131700
            ,137100,142500,147900,150000
            ,156400,162800,169200,175600,182000};
    /**
     * Injury rate in percent per industry, indexed by spinner position; 0.23 is divided by 100
     * before use.
     */
    double[] rates={0.23,0.19,0.96,
            0.21,0.21,0.16,
            0.13,0.18,0.47,
            0.4,0.2,0.21,
            0.27,0.41,0.47,
            0.39,0.28,0.11,
            0.28,0.26,0.2,
            0.24,0.37,0.22,
            0.61,0.39,0.41,
            0.53,0.48,0.16,
            0.18,0.41,0.92,
            0.21,0.16,0.22,
            0.17,0.17,0.17,
            0.12,0.13,0.11,
            0.11,0.15,0.13,
            0.11,0.13,0.23,
            0.16,0.11,0.11,
            0.15,0.13,0.24,0.17};
    /**
     * Holds the last picked rate; it is 0.0 until a selection event arrives, and then the injury
     * premium comes out as 0.
     */
    double selectedRate;
    Button btn3;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.page3);
            setTitle("職業工會");
            //--- 取得資料庫物件 ---
            db = new WuDB(this);
            // Opened here and closed in onDestroy; btn3listener appends through it, so it must be
            // open before any click.
            db.open();
            spnPrefer=findViewById(R.id.spnPrefer);
            btn3 = findViewById(R.id.btn3);
            btn3.setOnClickListener(btn3listener);
            //--- 選單內容 ---
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, industries);
            adapter.setDropDownViewResource(android.R.layout.simple_list_item_checked);
            spnPrefer.setAdapter(adapter);
            spnPrefer.setOnItemSelectedListener(spnPreferListener);
        }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    //選單
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainb, menu);
        return true;
    }
    //選單處理
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            //第四頁
            case R.id.menu_about1: {
                Intent intent = new Intent();
                intent.setClass(six.this, Four.class);
                startActivity(intent);
            }
            break;
        }
        // Runs for every item, including after Four has been started.
        return super.onOptionsItemSelected(item);
    }
    //下拉選單事件
    AdapterView.OnItemSelectedListener spnPreferListener =
            new AdapterView.OnItemSelectedListener(){
                public void onItemSelected(
                        AdapterView<?> parent, View v, int position, long id) {
                    // Position maps straight to rates, so the spinner adapter must keep the
                    // industries order.
                    selectedRate = rates[position];
                }

                public void onNothingSelected(AdapterView<?> parent){
                }
            };
    //Button事件
    private final View.OnClickListener btn3listener = new View.OnClickListener() {
        public void onClick(View v) {
            // Grouped whole numbers, so 11100 prints as 11,100.
            Format formatter = new DecimalFormat( "##,##0" );
            Format formatter2 = new DecimalFormat( "#.##" );
            // One row per salary grade; i indexes price and pricea together.
            for(int i=0;i<=58;i++){
                int laborSalary = price[i];
                int healthSalary = pricea[i];
                // Adding 0.5 before the int cast rounds half up for these positive values; for
                // grade 11100, 0.105*11100*0.6 = 699.3, which becomes 699.
                int ordinaryPremium =(int) (0.105*laborSalary*0.6+0.5);//普通傷害保險費
                // With rate 0.23 and salary 11100: 0.0023*11100*0.6 = 15.318, which becomes 15, so
                // the subtotal is 714.
                int injuryPremium =(int) (selectedRate/100.0*laborSalary*0.6+0.5);//職災保險費
                int laborPremium = injuryPremium+ordinaryPremium;//小計
                // For amount 24000: 24000*0.0469*0.6 = 675.36, which becomes 675, giving a month
                // total of 1389 and a season total of 4167 in the example above.
                int healthPremium =(int) ((healthSalary*0.0469)*0.6+0.5);//健保費
                int monthTotal = laborPremium+healthPremium;//投保保險費合計
                int seasonTotal = 3*(monthTotal);//每季保險費合計
                String rmk;
                // Only grades below 24000 get the remark text; the rest store an empty string.
                if (laborSalary<24000)
                    rmk="低收入適用/依各縣市政府補助"; else rmk="";//空隔用--在xml欄位
                String clasa1 = formatter.format(laborSalary);//月投保薪資
                String clasa2 = formatter.format(healthSalary);//投保金額
                String health1 = formatter.format(healthPremium);//健保費
                String labor1 = formatter.format(laborPremium);//小計
                String montht2 = formatter.format(monthTotal);//每月保險費合計
                String seasont1 = formatter.format(seasonTotal);//每季保險費合計
                String sixp1 = formatter2.format(selectedRate);//選擇的費率
                // Every press appends a whole new set of rows for the current rate, so pressing
                // twice writes each grade twice.
                db.append(clasa1,clasa2, labor1,health1,montht2,seasont1,sixp1,rmk,"","");
            }
            // Opened only after the loop, so all rows are written before Five starts.
            Intent intent = new Intent();
            //欲開啟類別
            intent.setClass(six.this, Five.class);
            //開啟
            startActivity(intent);
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //--- 關閉資料庫 ---
        db.close();
    }
}
