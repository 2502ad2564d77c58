package com.mivorio.dev287394.app397647;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

final class DialogFactory {
    /**
     * The about dialog: the app's name and a short text.
     */
    static Dialog createDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
