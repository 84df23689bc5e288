/*
 * Shows the activity_new_pistols layout and does nothing else: it binds no views and keeps no
 * state.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PistolTest extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pistols);

    }
}
