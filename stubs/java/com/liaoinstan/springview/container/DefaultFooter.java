// Stand-in for the SpringView DefaultFooter: a small progress spinner shown under the content while
// more is loading.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public class DefaultFooter {
    private final ProgressBar view;

    public DefaultFooter(Context context) {
        view = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
    }

    public View getView() {
        return view;
    }
}
