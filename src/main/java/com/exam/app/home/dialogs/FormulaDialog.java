/*
 * Fills its layout with the description text. When hintImage is non-empty, it loads that image
 * into the hint view with Picasso; otherwise it hides the view. All three values are fixed by the
 * constructor before onCreate reads them.
 */
package com.exam.app.home.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsavia.turningpoint.R;
import com.squareup.picasso.Picasso;

/**
 * Shows a question's description, and its hint image when it has one.
 */
public class FormulaDialog extends Dialog {
    public final String description, hintImage;
    public final boolean isFormula;

    public FormulaDialog(Context context, String description, String hintImage, boolean isFormula) {
        super(context);
        this.description = description;
        this.hintImage = hintImage;
        this.isFormula = isFormula;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, which search it.
        setContentView(R.layout.formula_dialog);
        ((TextView) findViewById(R.id.description)).setText(description);
        ImageView hint = findViewById(R.id.hint);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the view with GONE,
        // which also frees its space.
        if (TextUtils.isEmpty(hintImage)) {
            hint.setVisibility(View.GONE);
        } else {
            // Picasso loads asynchronously, so the image can appear after the dialog is already
            // shown.
            Picasso.get().load(hintImage).into(hint);
        }
    }
}
