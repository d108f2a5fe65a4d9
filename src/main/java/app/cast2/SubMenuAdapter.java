/*
 * Shows an array of strings as a RecyclerView list, one text row each. Every row gets the same
 * click action, which shows an interstitial and then opens the sub-menu activity, so the tapped
 * position is not passed on.
 */
package app.cast2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.streamingyug.R;

public class SubMenuAdapter extends RecyclerView.Adapter {
    public String[] items;
    public Activity activity;
    public LayoutInflater inflater;

    public class TextHolder extends RecyclerView.ViewHolder {
        public TextView labelView;

        public TextHolder(View view) {
            super(view);
            labelView = (TextView) view.findViewById(R.id.tvname);
        }
    }

    public SubMenuAdapter( Activity activity, String[] titles) {
        this.items = titles;
        this.activity = activity;
        // The inflater is created once from the activity and reused for every row.
        this.inflater = LayoutInflater.from(activity);
    }

    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return new TextHolder(inflater.inflate(R.layout.ymymym_tvlist_item, parent, false));
    }

    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        TextHolder textHolder = (TextHolder) holder;
        textHolder.labelView.setText(items[position]);
        textHolder.itemView.setOnClickListener(new SubMenuClickListener(this));
    }

    public int getItemCount() {
        // The row count follows the array length, so a null array fails here.
        return items.length;
    }
}
