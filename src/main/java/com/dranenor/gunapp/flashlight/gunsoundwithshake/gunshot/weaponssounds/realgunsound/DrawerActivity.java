/*
 * Builds the drawer-based start screen. It goes fullscreen, inflates the layout and ties a drawer
 * toggle to the action bar. Half a second after creation it shows a custom dialog that an outside
 * touch cannot dismiss. A start image plays a sound and opens DashboardActivity. The navigation
 * drawer offers rate, feedback and share actions, and each one hands off to other apps through
 * intents. Menu presses reach the drawer toggle through onOptionsItemSelected.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.listeners.AlertDialogCancelListener;

public class DrawerActivity extends AppCompatActivity {

    /**
     * Built during field initialisation on the activity's thread, so the no-argument constructor
     * binds it to the main looper; onCreate uses it to delay the first dialog.
     */
    public final Handler handler = new Handler();

    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public static final int NONE = 0;
    public NavigationView navigationView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_drawer);
        drawerLayout = findViewById(R.id.activity_main);
        // The two string resources are the toggle's accessibility descriptions for the open and
        // closed states, and adding it as a drawer listener lets it follow the drawer's slides.
        drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, R.string.drawer_open, R.string.drawer_close);
        this.drawerLayout.addDrawerListener(drawerToggle);
        // syncState runs after the listener is attached so the indicator matches the drawer's
        // current open or closed state.
        this.drawerToggle.syncState();
        // Enabling home-as-up shows the indicator the toggle drives; taps on it arrive in
        // onOptionsItemSelected.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar = getSupportActionBar();
        ColorDrawable colorDrawable
                = new ColorDrawable(Color.parseColor("#000000"));
        actionBar.setBackgroundDrawable(colorDrawable);
        navigationView = findViewById(R.id.nv);
        // The intro dialog is posted with a 500 ms delay rather than shown inside onCreate itself.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(DrawerActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.dialog_layout2, null);
                Button button = dialogLayout.findViewById(R.id.btnDialog2);
                builder.setView(dialogLayout);
                AlertDialog dialog = builder.create();
                // The feature request has to come before show, since window features cannot change
                // once the dialog's content is installed.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Outside touches do not close it; the only exit wired here is the layout's
                // button, which receives the dialog through AlertDialogCancelListener.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                button.setOnClickListener(new AlertDialogCancelListener(dialog));

            }
        }, 500);
        ImageView startButton = findViewById(R.id.startAppBtn);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new MediaPlayer is created on every tap and released when it completes; it is built
                // on the application context so it does not hold this activity.
                MediaPlayer startSound = MediaPlayer.create(DrawerActivity.this.getApplicationContext(), R.raw.start);
                startSound.start();
                startSound.setOnCompletionListener(MediaPlayer::release);
                // Dashboard is started without finishing this activity, so this screen stays on
                // the back stack beneath it.
                Intent startIntent = new Intent(DrawerActivity.this, DashboardActivity.class);
                DrawerActivity.super.startActivity(startIntent);

            }
        });
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.nav_rateUs: {
                                    // Rate opens this package's page in the store app, or its web
                                    // page when no store app is there, so the link follows the
                                    // application id without edits.
                                    Uri uri = Uri.parse("market://details?id=" + DrawerActivity.this.getPackageName());

                                    // Any exception from the first launch, not just a missing
                                    // handler, sends control to the https fallback; a failure in
                                    // that second launch is not caught.
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, uri) );
                                    } catch (Exception e) {
                                        startActivity(new Intent( Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id=" + DrawerActivity.this.getPackageName()) ));
                                    }


                                }
                                break;
                                case R.id.nav_feedback:
                                {
                                        // Mail goes out as a plain-text ACTION_SEND with a fixed
                                        // recipient and subject, and the chooser lets the user
                                        // pick any app that accepts it.
                                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                                    emailIntent.setData(Uri.parse("mailto:"));
                                    emailIntent.setType("text/plain");
                                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback For  Gun Shots App");
                                    try {
                                        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                                    } catch (android.content.ActivityNotFoundException ex) {
                                        Toast.makeText(DrawerActivity.this,
                                                "There is no email client installed.", Toast.LENGTH_SHORT).show();
                                    }
                                                          }
                                    break;
                            case R.id.nav_shareApp:
                            {
                                    Intent sendIntent = new Intent();
                                    sendIntent.setAction(Intent.ACTION_SEND);
                                    // The shared text carries a store link built from the running
                                    // package name, so it follows the application id.
                                    String addTxt= "Get it at-  https://play.google.com/store/apps/details?id=" + DrawerActivity.this.getPackageName();
                                    sendIntent.putExtra(Intent.EXTRA_TEXT,addTxt);
                                    sendIntent.setType("text/plain");
                                    // A null chooser title leaves the system's default heading in
                                    // place.
                                    Intent shareIntent = Intent.createChooser(sendIntent, null);
                                    startActivity(shareIntent);
            }
                            break;
                        }
                        // Returning true for every item, matched by a case or not, marks the
                        // selection as handled.
                        return true;
                    }
                });
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the first look so a tap on the home indicator opens or closes the
        // drawer; any other item falls through to the default handling.
        boolean handled = this.drawerToggle.onOptionsItemSelected(item);
        if (handled) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
