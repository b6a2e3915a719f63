package com.quadalio.electronics.resistor_colorcode_calculator;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.c.h;

import com.google.android.gms.ads.AdView;

import d.b.b.a.a.k;
import d.b.b.a.a.m;
import d.b.b.a.e.a.b0;
import d.b.b.a.e.a.db;
import d.b.b.a.e.a.dn2;
import d.b.b.a.e.a.hl;
import d.b.b.a.e.a.jo2;
import d.b.b.a.e.a.ko2;
import d.b.b.a.e.a.l0;
import d.b.b.a.e.a.lo2;
import d.b.b.a.e.a.mo2;
import d.b.b.a.e.a.sl2;
import d.b.b.a.e.a.xa;

import app.ui.AdEventListener;
import app.ui.IconAdapter;
import app.ui.IconItem;

import app.rate.e_2;
import app.rate.f;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Home screen. It starts the ads SDK, sets up the rating prompt, loads a banner and an
 * interstitial, and shows the calculators as a grid.
 */
public class MainActivity extends h {

    public ArrayList<IconItem> items;
    public RecyclerView recyclerView;
    public IconAdapter adapter;


    // Instantiate an AdView view
    public AdView bannerAd;

    //Interstitial ad
    public static d.b.b.a.a.a0.a interstitialAd;
    public static int counter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Initializing the mobile ads SDK
        AdEventListener initListener = AdEventListener.INSTANCE;
        ko2 adsManager = ko2.e();
        // d_4 is set before the setup calls run under the lock. A later onCreate, such as after a
        // rotation, therefore takes the first branch and only adds its listener instead of running
        // setup again.
        synchronized (adsManager.b) {
            if (adsManager.d_4) {
                ko2.e().a_4.add(initListener);
            } else if (adsManager.e) {
                adsManager.a();
            } else {
                adsManager.d_4 = true;
                ko2.e().a_4.add(initListener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (xa.b == null) {
                        xa.b = new xa();
                    }
                    xa.b.a(this, null);
                    adsManager.d(this);
                    adsManager.c.m1(adsManager.new a(null));
                    adsManager.c.C2(new db());
                    adsManager.c.v0();
                    dn2 adsService = adsManager.c;
                    jo2 initTask = new jo2(adsManager, this);
                    adsService.z6(null, new d.b.b.a.c.b_2<>(initTask));
                    l0.a(this);
                    b0<Boolean> initFlag = l0.a3;
                    if (!sl2.j.f.a(initFlag).booleanValue() && !adsManager.b().endsWith("0")) {
                        d.b.b.a.a.x.a.A2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.h = new lo2(adsManager);
                        hl.b.post(new mo2(adsManager, initListener));
                    }
                } catch (RemoteException e1) {
                    // A RemoteException from setup is only logged, so onCreate continues and the
                    // rest of the screen still loads.
                    d.b.b.a.a.x.a.o2("MobileAdsSettingManager initialization failed", e1);
                }
            }
        }


        //Ratings prompt
        e.a.a.a reviewPrompter = e.a.a.a.d(this);
        reviewPrompter.c = 1;
        reviewPrompter.d = 2;
        reviewPrompter.e = 1;

        e_2 promptState = reviewPrompter.b;
        promptState.a = true;
        reviewPrompter.f = false;
        f callback = new f() {
            @Override
            public void a(int number) {
                Log.d(MainActivity.class.getName(), Integer.toString(number));
            }
        };
        promptState.b = new WeakReference<>(callback);

        reviewPrompter.b();

        e.a.a.a.c(this);


        //Banner ad
        bannerAd = (AdView) findViewById(R.id.homebanner);
        d.b.b.a.a.e_2.a adBuilder = new d.b.b.a.a.e_2.a();
        d.b.b.a.a.e_2 adRequest = new d.b.b.a.a.e_2(adBuilder);
        //Loading ad
        bannerAd.a(adRequest);

        //Interstitial ad
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";
        // The load reports back asynchronously. The ad is kept in a static field, so it outlives
        // this activity instance. A failed load clears the field.
        d.b.b.a.a.a0.a.a(this,
                adUnitId,
                adRequest,
                new d.b.b.a.a.a0.b_2() {
                    @Override
                    public void a(m loadAdError) {
                        // Ad failed to load
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object interstitialAdFromListener) {
                        interstitialAd = (d.b.b.a.a.a0.a) interstitialAdFromListener;
                    }
                });

        // Log tag
        String TAG = "TAG";

        // Set the full screen content callback so it will be notified of full screen events
        if (interstitialAd != null){
            interstitialAd.b(new k() {
                @Override
                public void a() {
                    // Called when fullscreen content is dismissed.
                    Log.d(TAG, "The ad was dismissed.");
                }

                @Override
                public void b(d.b.b.a.a.a adError) {
                // Called when fullscreen content failed to show.
                    Log.d(TAG, "The ad failed to show.");
                }

                // Clearing the static reference once the ad is shown keeps the same ad from being
                // shown twice.
                @Override
                public void c() {
                    // Called when fullscreen content is shown.
                    // Clear the reference once shown
                    interstitialAd = null;
                    Log.d(TAG, "The ad was shown.");
                }

            });
        }






        //Initializing Recycler view
        recyclerView = findViewById(R.id.homerc);

        //Initializing array
        items = new ArrayList<>();
        // The list order is the grid order, filled two per row.
        items.add(new IconItem(R.drawable.fourbandresistor,"Four band resistor"));
        items.add(new IconItem(R.drawable.fivebandresistor,"Five band resistor"));
        items.add(new IconItem(R.drawable.smd,"SMD resistor"));
        items.add(new IconItem(R.drawable.rseries,"Resistors in series"));
        items.add(new IconItem(R.drawable.rparallel,"Resistors in parallel"));
        items.add(new IconItem(R.drawable.vdivider,"Voltage divider"));
        items.add(new IconItem(R.drawable.resistivityicon,"Resistivity calculator"));
        items.add(new IconItem(R.drawable.ledresistor,"LED resistor"));


        adapter=new IconAdapter(items);

        // Two columns, vertical scrolling, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2,RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(adapter);

        //Rate the app prompt
        //Ratings prompt
        e.a.a.a reviewPrompter2 = e.a.a.a.d(this);
        reviewPrompter2.c = 1;
        reviewPrompter2.d = 2;
        reviewPrompter2.e = 2;

        e_2 promptState2 = reviewPrompter2.b;
        promptState2.a = true;
        reviewPrompter2.f = false;
        f callback2 = new f() {
            @Override
            public void a(int number) {
                Log.d(MainActivity.class.getName(), Integer.toString(number));
            }
        };
        promptState2.b = new WeakReference<>(callback2);

        reviewPrompter2.b();

        e.a.a.a.c(this);
    }
}
