/*
 * Runs the home screen: three image cards each play a short touch sound and open a category
 * screen, and a banner ad is loaded into its layout. Pressing back does not leave directly; it
 * opens a custom exit dialog whose Yes and No buttons are handled by separate listener classes.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.listeners.AppCompatDialogCancelListener;
import app.listeners.DashboardExitListener;
import ads.BannerAdLoader;

public class DashboardActivity extends AppCompatActivity {
    public ImageView pistolsCard, assaultRiflesCard, machineGunCard;
    public LinearLayout bannerLayout;

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the screen stays open until the Yes listener,
        // which receives the activity, acts. The No listener receives the dialog. Touching outside
        // does not close the dialog, but setCancelable is left at its default, so the back key can
        // still cancel it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.exit_dialog, null);
        CircleImageView exitYesButton = layout.findViewById(R.id.exit_yes);
        CircleImageView exitNoButton = layout.findViewById(R.id.exit_no);
        builder.setView(layout);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the inflated exit layout supply the whole visible
        // shape.
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        exitYesButton.setOnClickListener(new DashboardExitListener(this));

        exitNoButton.setOnClickListener(new AppCompatDialogCancelListener(dialog));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dashboard);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        bannerLayout = findViewById(R.id.banner_dashboard);
        pistolsCard = findViewById(R.id.pistolsCard);
        assaultRiflesCard = findViewById(R.id.asseltRiflesCard);
        machineGunCard = findViewById(R.id.machineGunCard);

        BannerAdLoader.loadBanner(bannerLayout, getApplicationContext());
        pistolsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates its own MediaPlayer and releases it when playback completes.
                // startActivity runs right after start, so the sound plays while the next screen
                // opens. MediaPlayer.create returns null if the resource cannot be prepared.
                MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(),
                        R.raw.touch_sounds);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                startActivity(new Intent(DashboardActivity.this, PistolsActivity.class));
            }
        });
        assaultRiflesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                // Follows the same sound-then-navigate sequence as the pistols card, but opens the
                // assault rifle category.
                startActivity(new Intent(DashboardActivity.this, AssaultCategoryActivity.class));
            }
        });
        machineGunCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                startActivity(new Intent(DashboardActivity.this, MachineGunCategoryActivity.class));
            }
        });
    }

}
