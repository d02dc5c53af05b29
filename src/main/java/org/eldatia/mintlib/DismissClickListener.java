/*
 * Closes the game's dialog whenever the attached view is clicked.
 */
package org.eldatia.mintlib;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
   public final HtmlGame game;

   public DismissClickListener(final HtmlGame game) {
      this.game = game;
   }

   @Override
   public final void onClick(final View v) {
      game.dialog.dismiss();
   }
}
