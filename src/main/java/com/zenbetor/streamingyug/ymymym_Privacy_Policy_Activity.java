package com.zenbetor.streamingyug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Shows the privacy policy. Opened by the splash with "menupolicy" "false": Accept stores the consent and opens
 * the menu. With "true" (from the menu) it only shows the policy.
 */
public class ymymym_Privacy_Policy_Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ymymym_activity_privacy_policy);
        View accept = findViewById(R.id.accept);
        if ("true".equals(getIntent().getStringExtra("menupolicy"))) {
            accept.setVisibility(View.GONE);
            return;
        }
        accept.setOnClickListener(v -> {
            getSharedPreferences("app_privacy", MODE_PRIVATE).edit().putBoolean("appprivacy", true).apply();
            startActivity(new Intent(this, ymymym_MenuActivity.class));
            finish();
        });
    }
}
