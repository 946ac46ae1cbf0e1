/*
 * Runs the full-screen home screen. It initializes the Audience Network SDK, starts several MyAds
 * loads, and shows the shared twelve-entry app list as one horizontal row through CallerAdapter.
 * The start button opens MainActivity, and the privacy item opens the policy link under the same
 * checks as the exit screen. The back key launches CallerLastScreen for result REQ_LAST; when that
 * screen returns RESULT_OK, this activity also returns RESULT_OK and finishes. onDestroy hands
 * cleanup to MyAds.destroyFbinterstitialAd1.
 */
package obrofen.master.videocallerscreen.CallerMasterUI;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;

import obrofen.master.videocallerscreen.MainActivity;
import obrofen.master.videocallerscreen.MyAds;
import obrofen.master.videocallerscreen.R;

public class CallerStartScreen extends AppCompatActivity implements View.OnClickListener {
    /**
     * The request code must be the same in startActivityForResult and onActivityResult; results
     * carrying any other code are ignored.
     */
    private final static int REQ_LAST = 3;
    private TextView erprivacy;
    private View menuselectitemButton;
    RecyclerView rv_splash;
    private CallerAdapter appListAdapter;
    RelativeLayout rlmoreappshead;
    TextView txtMore;

    private LinearLayout ll_ad_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh VmPolicy builder with no detect calls replaces the current VM policy, so no
        // VM-wide StrictMode checks are active from here on.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // The title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.carat_app_home);

        // The SDK is initialized before any of the MyAds loads below start.
        AudienceNetworkAds.initialize(this);

        // The ad container must be found before it is passed to MyAds.loadpFN.
        ll_ad_container = findViewById(R.id.ll_ad_container);
        MyAds.loadpFN(this, ll_ad_container);
        MyAds.loadpFI1(this);
        MyAds.loadpAI1(this);
        rv_splash = findViewById(R.id.rv_splash);
        rlmoreappshead = findViewById(R.id.rlmoreappshead);
        txtMore = findViewById(R.id.txtMore);
        // Clearing first keeps the static list at twelve entries. CallerLastScreen clears and
        // refills the same list object when it opens.
        MyAds.appDataArrayList.clear();
        MyAds.appDataArrayList.add(new CallerModelList("https://lh3.googleusercontent.com/elazb4vxb5RgJo4BFY0_wUofUs5-Agl3cWa0BC_f9j7ptF6ePfFk3X9YKRcmretiRh2u=s180", "God Video Ringtone For Incoming Call", "https://play.google.com/store/apps/details?id=obrofen.master.godvideoringtoneforincomingcall"));
        MyAds.appDataArrayList.add(new CallerModelList("https://lh3.googleusercontent.com/7mua-iClLBLBw12JBFTOLxTkUQB_0p4HPBsvQayJBfZdV1qhm20aSWO5CnQ9JrAXrTA=s180", "Video Caller ID 2020", "https://play.google.com/store/apps/details?id=obrofen.master.videocallerid"));
        MyAds.appDataArrayList.add(new CallerModelList("https://lh3.googleusercontent.com/1fwczo0liDOiYjDLjjZSfUtKOdxh1KmMVExw2wwdVjNTzblaHU4pURW9i-M9HNakkLw=s180", "Gujarati Video Ringtone For Incoming Call", "https://play.google.com/store/apps/details?id=obrofen.master.gujarativideoringtoneforincomingcall"));
        MyAds.appDataArrayList.add(new CallerModelList("https://lh3.googleusercontent.com/UQy45IkhtRxlXf5pyKCi2jESX1H66jHZqv5VOi9q-yMn4g9-CS_zHQ3tPnS5f52Gsw=s180", "Feeling Video Ringtone For incoming Call", "https://play.google.com/store/apps/details?id=obrofen.master.feelingvideoringtoneforincomingcall"));
        MyAds.appDataArrayList.add(new CallerModelList("https://lh3.googleusercontent.com/xcfjNZSXPFflAC1B3ZJ6ZsUPZS5QA-UTyz_9PFmrV9T5ctdCjms-aRMYVE6K40Jb2nU=s180", "Video Ringtone Full Screen New", "https://play.google.com/store/apps/details?id=obrofen.master.videoringtonefullscreen"));
        MyAds.appDataArrayList.add(new CallerModelList("https://lh3.googleusercontent.com/i54sK_k42YZ_fuzM3FOfMelJ6rnXfxLyY7hRBkC-yc7c8YcI2WMtsJLZu-dcG-JLtw=s180", "Tamil Video Ringtone For Incoming Call", "https://play.google.com/store/apps/details?id=obrofen.master.tamilvideoringtone"));
        MyAds.appDataArrayList.add(new CallerModelList("https://lh3.googleusercontent.com/EsxiAWfgPu49YCGnU_tXNj8AkrGU2Z9CfBqUtrMQZ2G3tLwHVeqVPw4rYY4wWlf0TOQ=s180", "Video Ringtone For Incoming Call", "https://play.google.com/store/apps/details?id=obrofen.master.videoringtoneforincomingcall"));
        MyAds.appDataArrayList.add(new CallerModelList("https://lh3.googleusercontent.com/CAoEZVZVV1PDsYa0EACTG3QR0CkU3QOXLcvOjU3tvhaXHVDQC5iHgslRC90JCRfIAS7h=s180", "Marathi Video Ringtone For Incoming Call", "https://play.google.com/store/apps/details?id=obrofen.master.marathivideoringtone"));
        MyAds.appDataArrayList.add(new CallerModelList("https://lh3.googleusercontent.com/gEutLSAbhs7gC6X-JQrCekr2pONAJxET_oSKdHQcVcpHvgmJvCpHfidPGuI_RGefEZ4=s180", "Full Screen Video Ringtone For Incoming Call", "https://play.google.com/store/apps/details?id=obrofen.master.fullscreenvideoringtone"));
        MyAds.appDataArrayList.add(new CallerModelList("https://lh3.googleusercontent.com/mQoalZ0i4poKTq9PIPS4N1rPdZBOuFUzg05X5F1MuRumeW2TtFmj5pf7tXh9WXlGY58=s180", "Punjabi Video Ringtone For Incoming Call", "https://play.google.com/store/apps/details?id=obrofen.master.punjabivideoringtone"));
        MyAds.appDataArrayList.add(new CallerModelList("https://lh3.googleusercontent.com/oWGkrD-1P3v2TohXcifRsFj-h9fh_9b2-VYjJi6coBejmAfoyADOmXuTFkfIQMTDfgE=s180", "Love Video Ringtone For Incoming Call", "https://play.google.com/store/apps/details?id=obrofen.master.lovevideoringtoneforincomingcall"));
        MyAds.appDataArrayList.add(new CallerModelList("https://lh3.googleusercontent.com/DU7bXxi2F6XA7yAEyZEjXqcfrp2OI_KNhbc2GNYhXKBfyspYCrhwTZcwXGD1VwZgegZ8=s180", "Romantic Video Ringtone For Incoming Call", "https://play.google.com/store/apps/details?id=obrofen.master.romanticvideoringtoneforincomingcall"));
        setRecyclerView(MyAds.appDataArrayList);
        txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(MyAds.google_play_account_link);
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    Toast toast = Toast.makeText(CallerStartScreen.this, "Something went wrong!", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });
        // bindview must run before addlistener, because addlistener uses the startapps and
        // erprivacy fields that bindview assigns; the other order would throw a
        // NullPointerException.
        bindview();
        addlistener();
    }




    private void setRecyclerView(ArrayList<CallerModelList> appListArrayList) {
        // A horizontal grid with a span of 1 puts all twelve entries in a single row that scrolls
        // sideways.
        rv_splash.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        appListAdapter = new CallerAdapter(this, appListArrayList);
        rv_splash.setAdapter(appListAdapter);

    }

    private void bindview() {
        startapps = findViewById(R.id.startapps);
        erprivacy = findViewById(R.id.erprivacy);
    }

    private void addlistener() {
        startapps.setOnClickListener(this);
        erprivacy.setOnClickListener(this);
    }

    /**
     * This field is declared after the methods that use it and is assigned only in bindview.
     */
    private ImageView startapps;

    /**
     * One handler serves both views and dispatches on the view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.startapps) {
            // This activity is not finished here, so pressing back in MainActivity returns to this
            // screen.
            startActivity(new Intent(CallerStartScreen.this, MainActivity.class));
        } else if (id == R.id.erprivacy) {
            // The policy page opens only when MyAds.CheckNet passes and the link is non-null and
            // non-empty; both failure cases show the same toast.
            if (MyAds.CheckNet(CallerStartScreen.this)) {
                if (MyAds.company_policy_about_use != null && !MyAds.company_policy_about_use.equals("")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyAds.company_policy_about_use)));

                } else {
                    Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must hold: RESULT_OK comes only from the yes button in CallerLastScreen.
        // Setting RESULT_OK here passes that answer on to whatever started this activity.
        if (resultCode == RESULT_OK && requestCode == REQ_LAST) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never closes this screen directly; each press opens the
        // exit screen instead.
        startActivityForResult(new Intent(CallerStartScreen.this, CallerLastScreen.class), REQ_LAST);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then MyAds releases the interstitial ad it holds.
        MyAds.destroyFbinterstitialAd1();
    }
}
