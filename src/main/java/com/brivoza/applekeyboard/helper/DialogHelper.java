/*
 * Shows an AlertDialog with a title, a message and a single positive button whose click goes to
 * the given listener; the dialog appears at once.
 */
package com.brivoza.applekeyboard.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogHelper {

    public static void show(Context context, String title, String message, String button, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, listener)
                .show();
    }
}
