// Stand-in for the cast framework's session listener: starting, started, start failed, ending, ended, resuming, resumed, resume failed, suspended.
package cast;

public interface ListItemListener {
    void onItemAttached(ListItem session);

    void onItemRenamed(ListItem session, String sessionId);

    void onItemInserted(ListItem session, int error);

    void onItemDetached(ListItem session);

    void onItemRemoved(ListItem session, int error);

    void onItemTitled(ListItem session, String sessionId);

    void onItemSelected(ListItem session, boolean wasSuspended);

    void onItemChanged(ListItem session, int error);

    void onItemMoved(ListItem session, int reason);
}
