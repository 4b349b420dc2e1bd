/*
 * Builds the app's main menu screen, where buttons open the reading screen, several prayer screens
 * and store or share links, and banner and interstitial ads are loaded. onCreate wires every
 * button and starts a full-screen overlay image that fades in and hides itself after five seconds
 * or once the interstitial finishes loading. Pressing back does not close the screen: onKeyDown
 * shows the interstitial if one is ready and opens a popup with links to other apps, an exit
 * button and a rate button, while the empty onBackPressed stops the default finish. The public
 * fields flag and value record which menu entry launched the next screen, and they can be read
 * through the static instance that onCreate registers.
 */
package com.valtaTia.Surah.Almuzamil.QuranPak;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Also acts as its own touch listener, though the overlay in onCreate uses a separate anonymous
 * listener.
 */
public class MenuScene extends Activity implements View.OnTouchListener {

    /**
     * Overlay image that covers the menu at start-up; it is hidden either by the 5000 ms timer or
     * by the interstitial's onAdLoaded callback, whichever comes first.
     */
    ImageView backgroundtransparentImage;
    /**
     * Most of these are only assigned in onCreate; moreBtn is declared but never assigned in this
     * class.
     */
    ImageButton appBtn, appResumeBtn, rateBtn, shareBtn, privacyBtn,
            imageButtonA, imageButtonB, imageButtonC, imageButtonD,
            imageButtonE, imageButtonF, imageButtonG, imageButtonH,
            imageButtonI, imageButtonJ, imageButtonK, imageButtonL,
            imageButtonM, imageButtonN, imageButtonO, imageButtonP, kalmasBtn,
            ayatKursiBtn, hajatBtn, jameelaBtn, imanMufasilBtn, janazaBtn, loheQuraniBtn, GanjulArshBtn,QufalBtn, moreBtn;
    /**
     * flag is 0 after the new-reading button and 1 after the resume button; value gets a different
     * number from each of the sixteen AllDaroodShareef buttons. Both start at 0 and keep their
     * last value until another button overwrites them.
     */
    public int value, flag;
    ListView list;
    Dialog myDialog;
    ImageView exit_btn, moreAppsBackPres_btn, rateUsBackPres_btn;
    ImageView icon_app_1, icon_app_2, icon_app_3, icon_app_4, icon_app_5, icon_app_6;
    /**
     * Static reference to the most recently created menu activity, set in onCreate so other
     * screens can read flag and value from it.
     */
    private static MenuScene instance;

    /**
     * Returns the instance registered by onCreate; only when none has been registered yet does it
     * create one with the plain constructor.
     */
    public static MenuScene getInstance() {
        if (instance == null) {
            instance = new MenuScene();
        }
        return instance;
    }

    public static void setInstance(MenuScene instance) {
        MenuScene.instance = instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registers this activity before any button can be pressed, so getInstance returns the
        // live screen and not a newly built object.
        setInstance(this);
        // One dialog is built here and reused by every ShowPopup call, which replaces its content
        // each time.
        myDialog = new Dialog(this);
        backgroundtransparentImage = findViewById(R.id.backgroundtop);

        // Returning true consumes every touch on the overlay, and bringToFront lifts it above its
        // sibling views, so buttons underneath cannot be pressed while it is visible.
        backgroundtransparentImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                backgroundtransparentImage.bringToFront();
                return true;
            }
        });
        // Starts the interstitial request early; its onAdLoaded callback may hide the overlay
        // before the five-second timer fires.
        loadInterstitial();
        // load the animation
        Animation aniFade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        // Fades in the overlay using the fade_in animation resource.
        backgroundtransparentImage.startAnimation(aniFade);
        // hide the overlay after 5 seconds
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // A Handler built without arguments uses the looper of the current thread, here
                // the main thread, so this runnable can safely change the view's visibility. An
                // INVISIBLE view keeps its layout space but no longer receives touches, which
                // unblocks the buttons.
                backgroundtransparentImage.setVisibility(View.INVISIBLE);
            }

        }, 5000L);
        //Start New QURAN
        appBtn = findViewById(R.id.imageButton1);
        appBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before startActivity; the launched screen is created later on the main
                // thread, so it can already see 0 here.
                flag = 0;
                Intent myIntent = new Intent(MenuScene.this, MainActivity.class);
                startActivity(myIntent);
            }
        });
        //Resume QURAN
        appResumeBtn = findViewById(R.id.imageButtonResume);
        appResumeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 marks the resume entry, unlike the 0 set by the button above; both open the
                // same MainActivity.
                flag = 1;
                Intent myIntent = new Intent(MenuScene.this, MainActivity.class);
                startActivity(myIntent);
            }
        });
        rateBtn = findViewById(R.id.btnRateUs);
        rateBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // rate us Coding Here
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Builds the store listing address from this app's own package name, so it stays
                // correct if the application id changes; the chooser lets the user pick which app
                // opens it.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                Intent chooser = Intent.createChooser(intent, "Launch Playstore");
                startActivity(chooser);
            }
        });
        shareBtn = findViewById(R.id.btnShare);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Sharing Coding Here
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                // Plain-text type lets any app that accepts text appear in the share chooser; the
                // message is the recommendation text followed by the store link for this package.
                sharingIntent.setType("text/plain");
                String shareBody = "\nLet me recommend you this application\n\n https://play.google.com/store/apps/details?id=" + getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

            }
        });
        privacyBtn = findViewById(R.id.btnPrivacyPolicy);
        privacyBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // privacy policy
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the privacy page in whichever browser the user picks from the chooser,
                // which reuses the same title as the rate button.
                intent.setData(Uri.parse("http://privacy.example/2018/10/introduction-give-value-to-your-privacy.html"));
                Intent chooser = Intent.createChooser(intent, "Launch Playstore");
                startActivity(chooser);
            }
        });
        //Darood Shareef

        imageButtonA = findViewById(R.id.imageButtonA);
        imageButtonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the sixteen buttons A to P opens the same AllDaroodShareef screen and
                // differs only in the number it stores in value.
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                // startActivity returns at once and the new activity starts later on the main
                // thread, so assigning value after the call still happens before that screen is
                // created.
                value = 1;
            }
        });

        imageButtonB = findViewById(R.id.imageButtonB);
        imageButtonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                value = 3;
            }
        });

        imageButtonC = findViewById(R.id.imageButtonC);
        imageButtonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                value = 7;
            }
        });

        imageButtonD = findViewById(R.id.imageButtonD);
        imageButtonD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                value = 13;
            }
        });


        imageButtonE = findViewById(R.id.imageButtonE);
        imageButtonE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                value = 17;
            }
        });

        imageButtonF = findViewById(R.id.imageButtonF);
        imageButtonF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                value = 18;
            }
        });

        imageButtonG = findViewById(R.id.imageButtonG);
        imageButtonG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                value = 19;
            }
        });

        imageButtonH = findViewById(R.id.imageButtonH);
        imageButtonH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                value = 21;
            }
        });

        imageButtonI = findViewById(R.id.imageButtonI);
        imageButtonI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                value = 22;
            }
        });

        imageButtonJ = findViewById(R.id.imageButtonJ);
        imageButtonJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                value = 26;
            }
        });

        imageButtonK = findViewById(R.id.imageButtonK);
        imageButtonK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                value = 31;
            }
        });

        imageButtonL = findViewById(R.id.imageButtonL);
        imageButtonL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                value = 35;
            }
        });

        imageButtonM = findViewById(R.id.imageButtonM);
        imageButtonM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                value = 40;
            }
        });

        imageButtonN = findViewById(R.id.imageButtonN);
        imageButtonN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                value = 43;
            }
        });

        imageButtonO = findViewById(R.id.imageButtonO);
        imageButtonO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                value = 46;
            }
        });

        imageButtonP = findViewById(R.id.imageButtonP);
        imageButtonP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AllDaroodShareef.class);
                startActivity(myIntent);
                value = 49;
            }
        });

        //Kalmas
        kalmasBtn = findViewById(R.id.imageButtonKalmas);
        // The buttons from here on each open their own screen class and do not touch flag or
        // value.
        kalmasBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, Kalmas.class);
                startActivity(myIntent);
            }
        });

//Ayat Ul Kursi
        ayatKursiBtn = findViewById(R.id.imageButtonAyatUlKursi);
        ayatKursiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, AyatUlKusi.class);
                startActivity(myIntent);
            }
        });
//Dua Hajat
        hajatBtn = findViewById(R.id.imageButtonHajat);
        hajatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, DuaHajat.class);
                startActivity(myIntent);
            }
        });
//Dua Jameela
        jameelaBtn = findViewById(R.id.imageButtonJameela);
        jameelaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, DuaJameela.class);
                startActivity(myIntent);
            }
        });
//Iman Mufasil
        imanMufasilBtn = findViewById(R.id.imageButtonMufasil);
        imanMufasilBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, ImanMufasil.class);
                startActivity(myIntent);
            }
        });
//Namaze Janaza
        janazaBtn = findViewById(R.id.imageButtonJanaza);
        janazaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, NamazeJanaza.class);
                startActivity(myIntent);
            }
        });

        //Dua Loh-e-Qurani
        loheQuraniBtn = findViewById(R.id.imageButtonLoheQurani);
        loheQuraniBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, LoheQurani.class);
                startActivity(myIntent);
            }
        });

        //Ganjul Arsh
        GanjulArshBtn = findViewById(R.id.imageButtonGanjulArsh);
        GanjulArshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, GanjulArsh.class);
                startActivity(myIntent);
            }
        });

        //Qufal
        QufalBtn = findViewById(R.id.imageButtonQufal);
        QufalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MenuScene.this, Qufal.class);
                startActivity(myIntent);
            }
        });

        // Banner ad in the layout; it is requested once per onCreate and has no listener here.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    //Check Internet Connection
    public boolean isOnline() {
        // Reads the currently active network from the system connectivity service;
        // getActiveNetworkInfo returns null when there is no active network.
        ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // Any of three conditions counts as offline: no active network, a network that is not
        // connected, or one reported as unavailable.
        if (netInfo == null || !netInfo.isConnected() || !netInfo.isAvailable()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MenuScene.this);
            // Not cancelable, so the dialog stays until its single button is pressed; that button
            // only cancels the dialog and changes no settings.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setMessage("No Internet connection !");
            alertDialogBuilder.setPositiveButton("Turn On Internet Connection",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
            // Returns false after showing the dialog, leaving the caller to decide what to do; the
            // online branch shows nothing and returns true.
            return false;

        } else
            return true;
    }

    /**
     * Set by loadInterstitial during onCreate and reused for every later show and reload.
     */
    private InterstitialAd interstitial;

    /**
     * Creates the interstitial, gives it the unit id from the Ads_Interstitial string resource,
     * and sends the first request; the listener then keeps a fresh ad ready after each one is
     * closed.
     */
    private void loadInterstitial() {
        interstitial = new InterstitialAd(MenuScene.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId(getString(R.string.Ads_Interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // A loaded ad removes the overlay at once instead of waiting for the five-second
                // timer.
                backgroundtransparentImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {
                // Requests the next ad as soon as one is dismissed, so a later back press can show
                // another without waiting.
                interstitial.loadAd(new AdRequest.Builder().build());
            }

        });

    }

    /**
     * Shows the ad only when it is fully loaded; otherwise the back press just shows the popup
     * without an ad.
     */
    public void displayInterstitial() {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
        // A new request is sent only when the ad is neither loading nor loaded. For example, after
        // a failed load both checks are false, so this call starts a fresh load; if a request is
        // still in flight, nothing new is sent.
        if (interstitial.isLoading() || interstitial.isLoaded()) {

        } else {
            interstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Left empty so the default back action does not finish the activity; the back key is handled
     * in onKeyDown instead.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Returns false so a touch is not consumed by this listener on any view it is attached to.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fills the shared dialog with the custompopup layout and wires its close text, six app icons,
     * exit, more-apps and rate controls; onKeyDown calls it on each back key press.
     */
    public void ShowPopup() {
        // Popup coding here
        myDialog.setContentView(R.layout.custompopup);
        TextView txtclose = myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        // Gives the dialog window a solid red background behind the popup layout.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.RED));
        // Shows the dialog before the remaining lookups; findViewById still works because the
        // content view was already set above.
        myDialog.show();
        exit_btn = myDialog.findViewById(R.id.exit);
        moreAppsBackPres_btn = myDialog.findViewById(R.id.moreAppsBackPres);
        rateUsBackPres_btn = myDialog.findViewById(R.id.RateUsBackPres);
        //icons of apps
        icon_app_1 = myDialog.findViewById(R.id.icon_app_1);//Darood E Muqadas
        icon_app_2 = myDialog.findViewById(R.id.icon_app_2);//Surah Rahman
        icon_app_3 = myDialog.findViewById(R.id.icon_app_3);//Surah Jinn
        icon_app_4 = myDialog.findViewById(R.id.icon_app_4);//Qul Pak
        icon_app_5 = myDialog.findViewById(R.id.icon_app_5);//Loh-e-Qurani
        icon_app_6 = myDialog.findViewById(R.id.icon_app_6);//Tanjeena

        // click on icons of apps
        icon_app_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.Darood.E.Muqadas"));
                startActivity(intent);
            }
        });
        //Surah Rahman
        icon_app_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.Surah.Rahman.Quran"));
                startActivity(intent);
            }
        });

        //Surah jinn
        icon_app_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.Surah.Jinn.Quran"));
                startActivity(intent);
            }
        });

//qul pak
        icon_app_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.qul"));
                startActivity(intent);
            }
        });

        //Loh-e-Qurani
        icon_app_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.Lohi.Qurani"));
                startActivity(intent);
            }
        });

        //Tanjeena
        icon_app_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.darood.e.tanjeena"));
                startActivity(intent);
            }
        });

        // Exit finishes the whole activity, which is the way this screen closes, since back only
        // opens this popup.
        exit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the developer's page in the store with a plain view intent.
        moreAppsBackPres_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                startActivity(intent);
            }
        });
        // Same behaviour as the menu's rate button: the store link is built from this app's
        // package name and shown through a chooser.
        rateUsBackPres_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rate us Coding Here
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                Intent chooser = Intent.createChooser(intent, "Launch Playstore");
                startActivity(chooser);
            }
        });

    }

    /**
     * The back key first tries to show the interstitial and then opens the popup, so an ad, if
     * ready, appears together with the popup.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            displayInterstitial();
            ShowPopup();
        }
        // Every key, back included, still goes to the default handler; because onBackPressed is
        // empty, the back press does not close the screen.
        return super.onKeyDown(keyCode, event);
    }
}
