package com.zenbetor.streamingyug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Shows the privacy policy. Opened by the splash with "menupolicy" "false": Accept stores the consent and opens
 * the menu.
 */
public class ymymym_Privacy_Policy_Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ymymym_activity_privacy_policy);
        findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is stored as appprivacy in app_privacy before leaving. Finishing keeps
                // Back from returning here.
                getSharedPreferences("app_privacy", MODE_PRIVATE).edit().putBoolean("appprivacy", true).apply();
                startActivity(new Intent(ymymym_Privacy_Policy_Activity.this, ymymym_MenuActivity.class));
                finish();
            }
        });
    }
}
