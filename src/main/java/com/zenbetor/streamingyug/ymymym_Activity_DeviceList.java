package com.zenbetor.streamingyug;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.mediarouter.media.RouteDiscovery;

import java.util.List;

import com.google.android.gms.cast.framework.CastSession;

/** Lists the receivers discovery finds; tapping one starts a cast session on it. */
public class ymymym_Activity_DeviceList extends Activity {
    /** This screen while it is open, so MenuListener can close it once the session runs the pending cast. */
    public static ymymym_Activity_DeviceList instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here and cleared in onDestroy. It is non-null only while a device list is open.
        instance = this;
        setContentView(R.layout.ymymym_activity_device_list);
        // Receivers are read once at creation; the list does not refresh while open.
        List<String> receivers = RouteDiscovery.routes(this);
        ListView list = findViewById(R.id.device_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, receivers));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap only starts the connection. This screen stays open until MenuListener
                // closes it through instance.
                CastSession.connect(receivers.get(position));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so an older screen's late destroy can't clear a
        // newer screen's reference.
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
