package com.zenbetor.streamingyug;

import android.app.Activity;
import android.os.Bundle;

/** Says the app is under maintenance; the settings' maintenanceStatus "on" leads here. */
public class ymymym_Maintenance extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing here leads elsewhere; the screen only shows its layout.
        setContentView(R.layout.ymymym_activity_maintenance);
    }
}
