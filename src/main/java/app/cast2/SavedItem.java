/*
 * Serializable holder pairing an integer index with a text label.
 */
package app.cast2;

import java.io.Serializable;

public class SavedItem implements Serializable {

    public int index;
    public String label;

}
