// Stand-in for the media router's route selector: the control categories a route must support.
package c1;

import android.os.Bundle;

import java.util.ArrayList;

public class i_2 {
    public final ArrayList<String> categories;

    public i_2(Bundle bundle, ArrayList<String> categories) {
        this.categories = categories;
    }
}
