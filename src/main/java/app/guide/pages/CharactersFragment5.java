/*
 * Supplies one page of a tabbed pager by inflating the fragmentpersonajes5 layout; the empty
 * public constructor lets the framework recreate it.
 */
package app.guide.pages;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guide.freefire.skills.free.diamond.R;

public class CharactersFragment5 extends Fragment {
    public CharactersFragment5() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment host, which adds the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragmentpersonajes5, container, false);
    }
}
