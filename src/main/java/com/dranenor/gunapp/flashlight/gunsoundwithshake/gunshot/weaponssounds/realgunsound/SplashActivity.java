/*
 * Splash screen. In onCreate it goes fullscreen and checks connectivity; when there is no usable
 * network it schedules SplashRunnable to run after 4 s. It then lazily creates the shared database
 * client and reads the "ads" path once, passing the result to AdConfigListener. openDrawer is the
 * way out: it starts DrawerActivity and finishes the splash.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AdConfigListener;
import app.listeners.SplashAdLoadCallback;
import app.listeners.SplashRunnable;

import database.DatabaseClient;
import database.DatabasePath;
import database.DatabaseReference;
import database.PathValidation;
import database.RealtimeDatabase;

public class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public String openAdUnitId;
    public SplashAdLoadCallback openAdLoadCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide status bar and set layout
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_splash);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Check for internet connectivity
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network; a network that is still
            // connecting counts as online, so no fallback is scheduled for it.
            if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                // No connection: run the fallback after 4 seconds
                new Handler().postDelayed(new SplashRunnable(SplashActivity.this), 4000);
            }
        }

        // Initialize firebase-based ads configuration
        RealtimeDatabase database = RealtimeDatabase.getInstance();
        // Locking the singleton prevents two callers from both seeing a null client and each
        // creating one.
        synchronized (database) {
            if (database.client == null) {
                database.client = DatabaseClient.create(database.dataLocation, database.name);
            }
        }

        // Fetch remote ads configuration from Firebase
        PathValidation.validatePath("ads");
        DatabasePath adsPath = new DatabasePath("ads");
        final DatabaseReference adsReference = new DatabaseReference(database.client, adsPath);
        // The ads read runs even when the device is offline, alongside any fallback already
        // scheduled above.
        adsReference.readOnce(new AdConfigListener(this));
    }

    // Opens the DrawerActivity and closes the splash screen
    public static void openDrawer(SplashActivity splashActivity) {
        Intent intent = new Intent(splashActivity, DrawerActivity.class);
        splashActivity.startActivity(intent);
        // Calling finish removes the splash screen, so Back from DrawerActivity does not return to
        // it.
        splashActivity.finish();
    }
}
