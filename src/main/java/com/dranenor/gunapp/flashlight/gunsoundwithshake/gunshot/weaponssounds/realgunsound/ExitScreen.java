/*
 * Asks whether to leave the app. The yes image calls finishAffinity, which finishes this activity
 * and those below it in the task that share its affinity. The no image starts DashboardActivity
 * and finishes this screen so it does not stay on the back stack.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class ExitScreen extends AppCompatActivity {

    public ImageView exitYesImage;
    public ImageView exitNoImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is requested before setContentView, since window features cannot
        // change once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exit_screen);
        this.exitYesImage = findViewById(R.id.exit_yes);
        this.exitNoImage = findViewById(R.id.exit_no);
        this.exitYesImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExitScreen.this.finishAffinity();
                    }
                });
        this.exitNoImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExitScreen.super.startActivity(new Intent(ExitScreen.this, DashboardActivity.class));
                        ExitScreen.super.finish();
                    }
                });
    }
}
