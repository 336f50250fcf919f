/*
 * Click handler that closes the subcategory screen's sort dialog without saving any sort choice.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

class SubcategoryDismissClickListener implements View.OnClickListener {
    final MovieSubcategoryActivity activity;

    SubcategoryDismissClickListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sortDialog.dismiss();
    }
}
