/*
 * Builds a centred TextView in code, with no layout file, and shows the title that getInstance
 * stored in the fragment arguments.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Placeholder page that only shows its title.
 */
public class SimpleCardFragment extends Fragment {

    private static final String KEY_TITLE = "title";

    public static SimpleCardFragment getInstance(String title) {
        SimpleCardFragment sf = new SimpleCardFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView tvTitle = new TextView(getActivity());
        tvTitle.setGravity(Gravity.CENTER);
        // getArguments is non-null only when the fragment was created through getInstance or had
        // arguments set some other way.
        tvTitle.setText(getArguments().getString(KEY_TITLE));
        return tvTitle;
    }
}
