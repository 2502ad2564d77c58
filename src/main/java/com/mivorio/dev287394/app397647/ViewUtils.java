package com.mivorio.dev287394.app397647;

import android.view.View;

final class ViewUtils {
    /**
     * The view with the given id inside the given view (the view itself included), or null.
     */
    static View findView(View view, int id) {
        return view.findViewById(id);
    }
}
