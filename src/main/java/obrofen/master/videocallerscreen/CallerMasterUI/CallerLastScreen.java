/*
 * Runs a full-screen exit screen with an ad container, a privacy-policy link, a 4-column grid of
 * twelve app entries and yes/no buttons. onCreate first wires the buttons and the ad through
 * bindview, then refills the static MyAds.appDataArrayList and hands it to a CallerAdapter.
 * Pressing yes sets RESULT_OK and finishes; CallerStartScreen, which opens this screen for a
 * result, then finishes as well. Pressing no just finishes, and the back key is ignored, so only
 * these two buttons close the screen.
 */
package obrofen.master.videocallerscreen.CallerMasterUI;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import obrofen.master.videocallerscreen.MyAds;
import obrofen.master.videocallerscreen.R;

public class CallerLastScreen extends AppCompatActivity implements View.OnClickListener {
    RecyclerView rv_splash;
    TextView txtMore, yes, no;
    RelativeLayout rlmoreappshead;
    private LinearLayout ll_ad_container;
    private TextView privacypolicy;
    private CallerAdapter appListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.oneway_end);

        // bindview runs right after the layout is set because it looks up views in it and starts
        // the ad load into ll_ad_container.
        bindview();
        rv_splash = findViewById(R.id.rv_splash);
        rlmoreappshead = findViewById(R.id.rlmoreappshead);
        txtMore = findViewById(R.id.txtMore);
        // Clearing first keeps the list at exactly twelve entries however often onCreate runs. The
        // same static list is also cleared and refilled by CallerStartScreen.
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
        // The adapter keeps a reference to this shared static list rather than a private copy.
        setRecyclerView(MyAds.appDataArrayList);
        txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link comes from MyAds.google_play_account_link. If no app can view it, the
                // catch below shows a toast instead of crashing.
                Uri uri = Uri.parse(MyAds.google_play_account_link);
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    Toast toast = Toast.makeText(CallerLastScreen.this, "Something went wrong!", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });

    }


    private void setRecyclerView(ArrayList<CallerModelList> appListArrayList) {
        // Four columns in a vertical grid lay the twelve entries out as three rows.
        rv_splash.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        appListAdapter = new CallerAdapter(this, appListArrayList);
        rv_splash.setAdapter(appListAdapter);

    }


    /**
     * The body is empty and super is never called, so the back key does nothing and the user must
     * tap yes or no.
     */
    @Override
    public void onBackPressed() {

    }

    private void bindview() {
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
        // The container has to be found before it is passed to MyAds.loadpANS.
        ll_ad_container = findViewById(R.id.ll_ad_container);
        MyAds.loadpANS(this, ll_ad_container);
        privacypolicy = findViewById(R.id.privacypolicy);

        privacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The policy page opens only when MyAds.CheckNet passes and the policy string is
                // non-null and non-empty. Otherwise the same "check internet" toast is shown in
                // both cases.
                if (MyAds.CheckNet(CallerLastScreen.this)) {
                    if (MyAds.company_policy_about_use != null && !MyAds.company_policy_about_use.equals("")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MyAds.company_policy_about_use));
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * One handler serves both buttons and dispatches on the view id; any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.yes) {
            // RESULT_OK reaches CallerStartScreen's onActivityResult, which then finishes too. The
            // no branch leaves the default RESULT_CANCELED, so the start screen stays open.
            setResult(RESULT_OK);
            finish();
        } else if (id == R.id.no) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


}
