package com.zenbetor.streamingyug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** Start screen the splash opens when mainActivity2Status is "on" (3 to 7 are the same screen): Start opens the menu. */
public class ymymym_MainActivity2 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ymymym_activity_main_start);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ymymym_MainActivity2.this, ymymym_MenuActivity.class));
                // Finishing keeps Back in the menu from returning to this start screen. Screens 3
                // to 7 inherit this.
                finish();
            }
        });
    }
}
