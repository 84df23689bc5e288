/*
 * Start screen. 500 ms after creation it shows a custom dialog built from dialog_layout2, with a
 * transparent background, and wires the dialog's button to DialogCancelListener. Tapping the start
 * image plays a sound and opens DashboardActivity.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DialogCancelListener;

public class StartActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;

    public final Handler delayHandler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request must come before setContentView, which is why it sits ahead of the
        // layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);

        // Show dialog after a short delay
        delayHandler.postDelayed(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(StartActivity.this);
            LayoutInflater inflater = getLayoutInflater();

            View dialogView = inflater.inflate(R.layout.dialog_layout2, null);
            Button gotItButton = dialogView.findViewById(R.id.btnDialog2);

            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A color of 0 is fully transparent, so only the inflated layout's own background is
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Outside taps no longer dismiss the dialog; Back can still cancel it, because
            // setCancelable is left at its default.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            // The button listener is attached after show and is given this dialog instance, so it
            // acts on exactly the dialog that was shown.
            gotItButton.setOnClickListener(new DialogCancelListener(dialog));
        }, 500);

        // Proceed to dashboard on button click
        ImageView startAppBtn = findViewById(R.id.startAppBtn);
        startAppBtn.setOnClickListener(view -> {
            // A new player is created on every tap and released once its sound has played.
            MediaPlayer sound = MediaPlayer.create(getApplicationContext(), R.raw.start);
            sound.start();
            sound.setOnCompletionListener(MediaPlayer::release);

            Intent intent = new Intent(StartActivity.this, DashboardActivity.class);
            // finish is not called, so the start screen stays beneath the dashboard and each tap
            // opens a new DashboardActivity.
            startActivity(intent);
        });
    }
}
