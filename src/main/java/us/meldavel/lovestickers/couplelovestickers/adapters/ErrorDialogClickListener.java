/*
 * Click handler that shows a fixed error dialog built on the context given to the constructor, so
 * that context must be able to show dialogs. AllImageAdapter.checkAnim attaches it. The OK button
 * has no listener and only closes the dialog.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

public final class ErrorDialogClickListener implements View.OnClickListener {

    @NonNull
    public final Context context;

    public ErrorDialogClickListener(@NonNull Context ctx) {
        super();
        this.context = ctx;
    }

    @Override
    public final void onClick(@Nullable View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle("Oops! Something went wrong.");
        builder.setMessage("An unknown error occurred. Please try again later.");
        builder.setPositiveButton("OK", null);
        builder.create().show();
    }
}
