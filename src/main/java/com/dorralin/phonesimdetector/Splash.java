package com.dorralin.phonesimdetector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Launcher screen. It stays in the task, so that SimInformation's back handler returns to it.
 */
public class Splash extends Activity {
    Button btnSim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // The splash layout must contain btn_sim, or setOnClickListener throws
        // NullPointerException.
        btnSim = findViewById(R.id.btn_sim);
        btnSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No flags are set, so Splash stays below SimInformation in the task.
                startActivity(new Intent(Splash.this, SimInformation.class));
            }
        });
    }
}
