/*
 * Home screen setup: the menu titles come from a string array resource and are shown in a list,
 * and a MenuListener is registered with CastSession for as long as this activity lives. The
 * devices item in the options menu is titled from the static castSession each time the menu is
 * prepared, and selecting it opens the device list.
 */
package com.zenbetor.streamingyug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cast2.MenuListener;
import app.cast2.SubMenuAdapter;
import com.google.android.gms.cast.framework.CastSession;

/** Home screen: the menu titles, and a device item that shows the session and opens the device list. */
public class ymymym_MenuActivity extends Activity {
    /** The current cast session, set by MenuListener when a session starts. */
    public static CastSession castSession;
    /**
     * Kept so onDestroy removes the same listener instance that onCreate added.
     */
    MenuListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ymymym_activity_menu);
        RecyclerView list = findViewById(R.id.menu_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new SubMenuAdapter(this, getResources().getStringArray(R.array.menu_titles)));
        listener = new MenuListener(this);
        CastSession.addListener(this, listener);
    }

    @Override
    protected void onDestroy() {
        CastSession.removeListener(listener);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ymymym_menu_main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // onPrepareOptionsMenu runs before each display, so the title follows session changes:
        // with a session it is connected_to filled with the receiver, otherwise devices.
        menu.findItem(R.id.action_devices).setTitle(
                castSession != null ? getString(R.string.connected_to, castSession.receiver) : getString(R.string.devices));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other items go to the default handling.
        if (item.getItemId() != R.id.action_devices) return super.onOptionsItemSelected(item);
        startActivity(new Intent(this, ymymym_Activity_DeviceList.class));
        return true;
    }
}
