package app.cast2;

import cast.FolderItem;
import cast.ListItem;
import cast.ListItemListener;

import com.zenbetor.streamingyug.ymymym_Activity_DeviceList;
import com.zenbetor.streamingyug.ymymym_MenuActivity;

/**
 * Forwards list events to the menu activity. Insert, remove and change rebuild the options menu;
 * select and rename run applySelection.
 */
public class MenuListener implements ListItemListener {

    public final ymymym_MenuActivity menu;

    public MenuListener(final ymymym_MenuActivity menu) {
        this.menu = menu;
    }

    @Override
    public void onItemAttached(final ListItem item) {
        final FolderItem folderItem = (FolderItem) item;
    }

    @Override
    public void onItemDetached(final ListItem item) {
        final FolderItem folderItem = (FolderItem) item;
    }

    @Override
    public void onItemInserted(final ListItem item, final int position) {
        final FolderItem folderItem = (FolderItem) item;
        menu.invalidateOptionsMenu();
    }

    @Override
    public void onItemRemoved(final ListItem item, final int position) {
        final FolderItem folderItem = (FolderItem) item;
        menu.invalidateOptionsMenu();
    }

    @Override
    public void onItemChanged(final ListItem item, final int position) {
        final FolderItem folderItem = (FolderItem) item;
        menu.invalidateOptionsMenu();
    }

    @Override
    public void onItemMoved(final ListItem item, final int position) {
        final FolderItem folderItem = (FolderItem) item;
    }

    @Override
    public void onItemSelected(final ListItem item, final boolean lazy) {
        applySelection((FolderItem) item);
    }

    @Override
    public void onItemRenamed(final ListItem item, final String newTitle) {
        applySelection((FolderItem) item);
    }

    @Override
    public void onItemTitled(final ListItem item, final String title) {
        final FolderItem folderItem = (FolderItem) item;
    }

    // Runs the pending launch, if any, and closes the device list.
    public final void applySelection(final FolderItem item) {
        // Stored before the launch so the cast calls can use the new item.
        ymymym_MenuActivity.N = item;

        if (CastLauncher.sourceType != null && !CastLauncher.sourceType.isEmpty()) {
            if (CastLauncher.sourceType.equals("image")) {
                CastLauncher.castImages(menu, CastLauncher.pendingPaths, CastLauncher.pendingIndex);
            } else if (CastLauncher.sourceType.equals("recent")) {
                CastLauncher.castHistory(menu, CastLauncher.pendingHistory, CastLauncher.pendingIndex, CastLauncher.pendingTitle);
            } else if (CastLauncher.sourceType.equals("video")) {
                CastLauncher.castVideos(menu, CastLauncher.pendingPaths, CastLauncher.pendingIndex, CastLauncher.pendingTitle);
            } else if (CastLauncher.sourceType.equals("url")) {
                // An unknown non-empty sourceType launches nothing but still closes the device
                // list and is cleared.
                CastLauncher.castUrl(menu, CastLauncher.pendingUrl);
            }
            if (ymymym_Activity_DeviceList.instance != null) {
                ymymym_Activity_DeviceList.instance.finish();
            }
            CastLauncher.sourceType = "";
        }

        menu.invalidateOptionsMenu();
    }
}
